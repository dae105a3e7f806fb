/*
 * Concrete binding for the phone-login layout, kept in sync with LoginPhoneViewModel through a bit
 * set in mDirtyFlags. Setting the view model, or a change in one of its four observable fields
 * (areaName, cbxUrl, phone, areaCode), ORs a bit into the set and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 * Two inverse listeners copy the checkbox state and the phone text back into the view model. One
 * shared OnClickListenerImpl sends the clicks of five views to viewModel.click.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APhoneLoginBindingImpl extends APhoneLoginBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to bind from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are assigned slots 10 to 14 in the
        // bindings array, after slots 0 to 9 for the root and the expression-bound views.
        // mapBindings uses this table to place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_wechat, 12);
        sViewsWithIds.put(R.id.iv_qq, 13);
        sViewsWithIds.put(R.id.iv_weibo, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbxUrlandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes it into viewModel.cbxUrl.
        // mViewModel is read once into a local so the null checks and the write use the same
        // object. If the model or its cbxUrl field is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.cbxUrl.get()
            //         is viewModel.cbxUrl.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbxUrl.isChecked();
            // localize variables for thread safety
            // viewModel.cbxUrl != null
            boolean viewModelCbxUrlJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cbxUrl
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbxUrl = null;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCbxUrl = viewModel.cbxUrl;

                viewModelCbxUrlJavaLangObjectNull = (viewModelCbxUrl) != (null);
                if (viewModelCbxUrlJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // once executeBindings has registered it in slot 1. A real change therefore
                    // comes back as flag 0x2 and re-applies the checked state.
                    viewModelCbxUrl.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the checkbox handler for editPhone. It reads the current text as a String and
        // writes it into viewModel.phone, and drops it when the model or the field is null.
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
            com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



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

    public APhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 15-slot array: slot 0 is the root,
        // slots 1 to 9 are tagged views with expressions, and slots 10 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private APhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observable slots 0 to 3 that updateRegistration and
        // onFieldChange use. The array indexes must match the slot numbers mapBindings assigned.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (com.app.appmana.view.custom.CustomSelectTextView) bindings[3]
            , (com.app.appmana.view.custom.CustomLoginEditView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.app.appmana.view.custom.CustomVideoView) bindings[10]
            );
        // Clears the binding tags that the layout placed on these views once mapping is done, so
        // the views carry no leftover tag values.
        this.btnGetCode.setTag(null);
        this.cbxUrl.setTag(null);
        this.cvAreaSelect.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvArea.setTag(null);
        this.tvOpenUrl.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSecret.setTag(null);
        // Ties this binding to the root view so a later bind() on that root can find it.
        setRootTag(root);
        // Schedules the first full binding pass; nothing is written to the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes (for example 0x31 &
                // 0x20 is nonzero). Setting it alone therefore refreshes every view and also
                // re-attaches the two inverse listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked because change
            // callbacks can set bits from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: viewModel variable id
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is part of every mask except 0x20. A new model therefore refreshes the click
     * listener and all four fields and moves the observer registrations to the new model's fields,
     * but it does not re-attach the inverse listeners.
     */
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its bindable viewModel property (id 7) changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for areaName,
        // 1 for cbxUrl, 2 for phone, 3 for areaCode. A true result means a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCbxUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        // ObservableField reports a change of its value with fieldId 0. Other ids are ignored, so
        // nothing is marked dirty for them.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCbxUrl(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCbxUrl, int fieldId) {
        // Sets flag 0x2, which the cbxUrl masks 0x32 test.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Sets flag 0x4, which selects the phone read and the editPhone text update.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        // Sets flag 0x8, which selects the areaCode read and the cvAreaSelect update.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means that a change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaNameField = null;
        java.lang.Boolean viewModelCbxUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbxUrl = null;
        boolean viewModelCbxUrlBoxUnboxViewModelCbxUrlGetJavaLangObjectNullFalse = false;
        com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAreaCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;

        // 0x3f covers all six flags, so an empty set skips all work.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.click : null
                OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
                // The listener is rebuilt only when the model or the initial flag changed. If the
                // model is null it stays null, and the five setOnClickListener calls below then
                // remove any earlier listener.
                if ((dirtyFlags & 0x30L) != 0 && viewModelJavaLangObjectNull) {


                    // A single OnClickListenerImpl instance is reused across passes and only
                    // repointed at the current model.
                    viewModelClickAndroidViewViewOnClickListener = ((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            // Example: a change to areaName alone sets 0x1. 0x1 & 0x31 is nonzero, so this block
            // runs, while 0x1 & 0x32 is 0, so the cbxUrl block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaNameField = viewModel.areaName;
                    }
                    // Moves observation in slot 0 to the current field. When the model is null the
                    // field is null, so the slot stops observing and tvArea is set to null text.
                    updateRegistration(0, viewModelAreaNameField);
                    if (viewModelAreaNameField != null) {
                        viewModelAreaName = viewModelAreaNameField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cbxUrl
                        viewModelCbxUrl = viewModel.cbxUrl;
                    }
                    updateRegistration(1, viewModelCbxUrl);
                    if (viewModelCbxUrl != null) {
                        viewModelCbxUrlGet = viewModelCbxUrl.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cbxUrl.get())
                    viewModelCbxUrlBoxUnboxViewModelCbxUrlGetJavaLangObjectNullFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCbxUrlGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                    }
                    updateRegistration(3, viewModelAreaCode);
                    if (viewModelAreaCode != null) {
                        viewModelAreaCodeGet = viewModelAreaCode.get();
                    }
            }
            // All five views share one listener, so the model's click method receives the clicked
            // view and must tell the views apart itself.
            if ((dirtyFlags & 0x30L) != 0) {

                this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
                this.tvAccountLogin.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
                this.tvOpenUrl.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
                this.tvRegister.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
                this.tvSecret.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxUrl, viewModelCbxUrlBoxUnboxViewModelCbxUrlGetJavaLangObjectNullFalse);
            }
            // Only invalidateAll sets 0x20. The listeners are therefore attached on the
            // constructor's first pass and re-attached only by later invalidateAll calls, not by
            // model or field changes.
            if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxUrl, null, cbxUrlandroidCheckedAttrChanged);
                // The inverse listener is passed as the last argument, so text edits reach
                // editPhoneandroidTextAttrChanged and from there viewModel.phone.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // Pushes the current area code into the custom select view through its static
                // setter, with null for the third argument.
                com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelect, viewModelAreaCodeGet, null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // The library's setText compares against the current text first. Text that came
                // back through the inverse listener unchanged is therefore not re-applied, which
                // would otherwise disturb the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaName);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target model for clicks; repointed on each pass by setValue.
         */
        private com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel value;

        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue hands back
            // this only for a non-null model.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaName
        flag 1 (0x2L): viewModel.cbxUrl
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.areaCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
