/*
 * Binds a BindPhoneViewModel to the act_bind_mobile layout. The phone field fills editPhone and is
 * filled from it, areaCode and its colour feed cvAreaSelects, areaName fills tvArea, and
 * btnGetCode calls the view model's click. A new view model or a change to any of its three
 * observed fields sets bits in mDirtyFlags and requests a rebind; executeBindings then clears the
 * bits and updates only the affected views. Text typed into editPhone flows the other way, through
 * an inverse listener that writes into viewModel.phone, which in turn marks the phone bit.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActBindMobileBindingImpl extends ActBindMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so all five views are reached
        // through binding slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One click listener, created on the first bind with a non-null view model and reused
     * afterwards.
     */
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // Writes the edited phone text back into viewModel.phone
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // With no view model or no phone field, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This set triggers onChangeViewModelPhone, so executeBindings writes the same
                    // text back into editPhone; TextViewBindingAdapter.setText skips text equal to
                    // what the view already shows, which keeps the edit from looping.
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 tvArea, 2 cvAreaSelects, 3 editPhone, 4 btnGetCode,
        // as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root
, Object[] bindings
 ) {
        // 3 observed local fields: phone, areaCode and areaName.
        super(bindingComponent, root,3, (android.widget.Button) bindings[4], (com.app.appmana.view.custom.CustomSelectTextView) bindings[2], (com.app.appmana.view.custom.CustomLoginEditView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnGetCode.setTag(null);
        this.cvAreaSelects.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the editPhone text watcher, so the inverse
                // listener is attached on construction and after each invalidateAll.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding accepts for its view model; other ids return false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside every view-model mask in executeBindings, so a new view model
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 areaCode, 2 areaName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; true asks the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock, so changes arriving mid-bind set new bits and force
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        int viewModelAreaCodeTextColor = 0;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        java.lang.String viewModelAreaNameGet = null;
        java.lang.String viewModelAreaCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the change listener to the current phone field; a null field only drops
                // it.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }


            // areaCodeTextColor is a plain field and is not observed, so a new colour reaches
            // cvAreaSelects only with an areaCode change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaCodeTextColor
                    viewModelAreaCodeTextColor = viewModel.areaCodeTextColor;
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.areaCode;
                }
                // Only areaCode is registered here; the colour has no listener of its own.
                updateRegistration(1, viewModelAreaCode);


                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = viewModelAreaCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.areaName;
                    }
                    updateRegistration(2, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
        }
        // With a null view model the listener is null and btnGetCode loses its click handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Without a view model, cvAreaSelects receives null text and colour 0.
            com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelects, viewModelAreaCodeGet, viewModelAreaCodeTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for bits 0x1, 0x8 or 0x10, so changes to only areaCode or areaName leave
            // editPhone untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is attached,
            // so text changes reach viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for bits 0x4, 0x8 or 0x10; with no view model tvArea gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaNameGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves btnGetCode with no listener, instead of
            // one that would call click on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because a listener holding null is never handed to a view.
            this.value.click(arg0); 
        }
    }
}
