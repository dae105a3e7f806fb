/*
 * Keeps the a_login_gj_phone views in step with a LoginGjPhoneViewModel through a bitmask of dirty
 * flags. Setters and observable callbacks only set bits and call requestRebind; executeBindings
 * later takes and clears the mask and runs just the blocks whose mask overlaps it. The view
 * model's areaName, phone and areaCode fields are registered as observables, so calling set() on
 * any of them raises its own bit. Text typed into editPhone flows back into viewModel.phone
 * through an inverse listener, while btnGetCode clicks go to the model's click method through a
 * reusable listener object. Bits set while a pass is running stay pending and are handled in the
 * next pass.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * Tracks three observables (areaName, phone, areaCode) as local fields 0 to 2, plus the view model
 * as flag 3. The flag map at the bottom gives each bit.
 */
public class ALoginGjPhoneBindingImpl extends ALoginGjPhoneBinding  {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 5 and 6, after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the edited phone text back into viewModel.phone. It is dropped when the view
        // model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ALoginGjPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: 0 is the root RelativeLayout, 1
        // tvArea, 2 cvAreaSelect, 3 editPhone, 4 btnGetCode, and 5 and 6 are the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ALoginGjPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tracked observables, local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.app.appmana.view.custom.CustomSelectTextView) bindings[2]
            , (com.app.appmana.view.custom.CustomLoginEditView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.app.appmana.view.custom.CustomVideoView) bindings[5]
            );
        // Clears the tags that marked the bound views for mapBindings, so the views keep no
        // binding data in their tags; ivBack and videoview are located by id and carry no such
        // tag.
        this.btnGetCode.setTag(null);
        this.cvAreaSelect.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // object.
        setRootTag(root);
        // The first pass must run every block, including the one that attaches the text watcher,
        // so the constructor ends by invalidating everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces every block to run, including the one-time listener setup that
                // only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7, the view model, is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        // 7: viewModel variable id
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel ViewModel) {
        // Bit 0x8 overlaps the masks 0x18, 0x19, 0x1a and 0x1c, so a new model makes the next pass
        // re-read all three fields and re-point the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners registered on this binding for property id 7 learn that the view model was
        // replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is areaName, 1 phone, 2
        // areaCode; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        // An ObservableField reports fieldId 0 from set(), so this covers every change to
        // areaName; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Phone changes raise bit 0x2, including those that the inverse listener makes while the
        // user types.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        // Area code changes raise bit 0x4, which selects only the cvAreaSelect block.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaNameField = null;
        com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAreaCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;

        // 0x1f covers all five bits. For example, a phone edit alone leaves 0x2, so of the inner
        // blocks only those masked 0x1a run and the other views are not touched.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.click : null
                OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
                // The listener is worked out only when the model was replaced (0x8) or on a full
                // invalidation (0x10); one OnClickListenerImpl instance is created lazily and then
                // re-pointed at each new model.
                if ((dirtyFlags & 0x18L) != 0 && viewModelJavaLangObjectNull) {


                    viewModelClickAndroidViewViewOnClickListener = ((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaNameField = viewModel.areaName;
                    }
                    // Moves slot 0's listener from the previously registered field to this one;
                    // with a null field it only drops the old registration, so fields of a
                    // replaced model no longer cause rebinds.
                    updateRegistration(0, viewModelAreaNameField);
                    if (viewModelAreaNameField != null) {
                        viewModelAreaName = viewModelAreaNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registering phone in slot 1 is what routes its set() calls to
                    // onChangeViewModelPhone.
                    updateRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                    }
                    // Slot 2 tracks areaCode, and its changes raise bit 0x4.
                    updateRegistration(2, viewModelAreaCode);
                    if (viewModelAreaCode != null) {
                        viewModelAreaCodeGet = viewModelAreaCode.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the listener variable stays null, so replacing the model with
                // null removes the click handler.
                this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            }
            // Runs only on a full invalidation, which attaches the inverse listener once.
            if ((dirtyFlags & 0x10L) != 0) {

                // The watcher calls editPhoneandroidTextAttrChanged after each edit; it is
                // installed only under 0x10, that is from the constructor or invalidateAll, so it
                // is not stacked on every pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Passes the area code, which is null when the model or field is null, to the
                // view's static setValue with null as the third argument.
                com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelect, viewModelAreaCodeGet, null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Writing viewModel.phone through the inverse listener raises 0x2, so this line
                // also runs after user edits and pushes the model's text back into editPhone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaName);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the model given at the latest rebind that carried bit 0x8 or 0x10.
         */
        private com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel value;

        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the button gets no handler instead of one
            // that would call into null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // setValue is reached only after a non-null check on the model, so value is set
            // whenever this instance is attached to the button.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaName
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.areaCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
