/*
 * Binds a ForgotPwdViewModel to the forgot-password layout, which shows either a mail set of rows
 * or a phone set depending on activ. Five observable fields (activ, emailUrl, areaName, phone,
 * areaCode) each own one dirty bit and one registration slot. The view model uses bit 0x20, and
 * 0x40 forces a full refresh. executeBindings snapshots and clears the mask, reads only the dirty
 * sources, derives row visibility and tab colors from activ, and then writes to the views. Two
 * inverse listeners copy edited text from the phone and email views back into phone and emailUrl,
 * and one click stub is shared by four views.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class AForgetPasswordBindingImpl extends AForgetPasswordBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index map
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Email edit view with no public field. Its text is bound both ways to viewModel.emailUrl.
     */
    @NonNull
    private final com.app.appmana.view.custom.CustomLoginEditView mboundView10;
    /**
     * Its visibility is GONE when activ is 1 and VISIBLE otherwise; the same rule applies to
     * mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its visibility is GONE when activ is 0 and VISIBLE otherwise; the same rule applies to
     * mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone edit view's text into viewModel.phone. It does nothing if the view
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // The set notifies slot 3, which marks bit 0x8 and schedules the phone text to
                    // be rebound.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email edit view's text into viewModel.emailUrl, with the same null guards as
        // the phone listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailUrl.get()
            //         is viewModel.emailUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.emailUrl != null
            boolean viewModelEmailUrlJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailUrl
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailUrl = null;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailUrl = viewModel.emailUrl;

                viewModelEmailUrlJavaLangObjectNull = (viewModelEmailUrl) != (null);
                if (viewModelEmailUrlJavaLangObjectNull) {




                    // The set notifies slot 1, which marks bit 0x2 and rebinds the email text.
                    viewModelEmailUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 views, indexed 0 to 11. The constructor casts six of them into
        // public fields and keeps six as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 slots: activ, emailUrl, areaName, phone and areaCode, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (com.app.appmana.view.custom.CustomSelectTextView) bindings[7]
            , (com.app.appmana.view.custom.CustomLoginEditView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnGetCode.setTag(null);
        this.cvAreaSelect.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.app.appmana.view.custom.CustomLoginEditView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArea.setTag(null);
        this.tvMail.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, which installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing. Every test in executeBindings includes that bit
                // (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so one bit refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 sets the view model. It matches the id passed to notifyPropertyChanged. Other
        // ids return false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x60 to 0x70), so a new view model rereads all five
            // fields and the click listener. Watchers are not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 activ, 1 emailUrl, 2 areaName, 3
        // phone, 4 areaCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActiv, int fieldId) {
        // Only a whole-object change (BR._all) marks activ dirty. Other fieldIds are ignored.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailUrl, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelActivGet = null;
        int viewModelMailRowVisibilityViewVISIBLEViewGONE = 0;
        com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
        int viewModelPhoneRowVisibilityViewVISIBLEViewGONE = 0;
        int mailButtonColor = 0;
        int phoneButtonColor = 0;
        java.lang.String viewModelEmailUrlGet = null;
        java.lang.String viewModelPhoneGet = null;
        int viewModelAreaCodeTextColor = 0;
        java.lang.String viewModelAreaNameGet = null;
        java.lang.String viewModelAreaCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActiv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;

        // 0x7f is the union of the seven source bits. If none are set, no values are read, and no
        // view is written, because every write test below also falls within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is view model or full refresh. The stub is reused and pointed at the current
            // view model, and stays null when there is none.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::click
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // activ is reread when its own bit, the view model or a full refresh is dirty. Both
            // the visibilities and the two tab colors below depend on it.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activ
                    viewModelActiv = viewModel.activ;
                }
                // Moves slot 0 to the current activ field so its changes reach onFieldChange.
                updateRegistration(0, viewModelActiv);


                if (viewModelActiv != null) {
                    // read viewModel.activ.get()
                    viewModelActivGet = viewModelActiv.get();
                }
                // read unboxed viewModel.activ.get(), 0 when null
                int viewModelActivGetInt = ViewDataBinding.safeUnbox(viewModelActivGet);


                // read ViewModel.activ.get() == 1
                boolean viewModelActivGetEquals1 = false;
                // read ViewModel.activ.get() == 0
                boolean viewModelActivGetEquals0 = false;

                if((dirtyFlags & 0x61L) != 0) {
                                            // A null activ unboxes to 0 and so counts as equal to
                                            // 0. Example: activ 0 hides mboundView4 and
                                            // mboundView9, shows mboundView2 and mboundView5,
                                            // colors tvPhone blue_1 and tvMail black_1. Activ 1
                                            // does the reverse. Any other value, say 2, shows all
                                            // four rows and leaves both tabs black_1.
                                            viewModelActivGetEquals1 = viewModelActivGetInt == 1;
                }
                if((dirtyFlags & 0x61L) != 0) {
                                            viewModelActivGetEquals0 = viewModelActivGetInt == 0;
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelActivGetEquals1) {
                                    // These bits are set only on the local snapshot. mDirtyFlags
                                    // is not touched.
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                    }
                    else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x0800L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelActivGetEquals0) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                    }
                    else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModelActivGetEquals1 ? View.GONE : View.VISIBLE
                viewModelMailRowVisibilityViewVISIBLEViewGONE = ((viewModelActivGetEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModelActivGetEquals1 ? getColorFromResource(tvMail, R.color.blue_1) : getColorFromResource(tvMail, R.color.black_1)
                mailButtonColor = ((viewModelActivGetEquals1) ? (getColorFromResource(tvMail, R.color.blue_1)) : (getColorFromResource(tvMail, R.color.black_1)));
                // read viewModelActivGetEquals0 ? View.GONE : View.VISIBLE
                viewModelPhoneRowVisibilityViewVISIBLEViewGONE = ((viewModelActivGetEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModelActivGetEquals0 ? getColorFromResource(tvPhone, R.color.blue_1) : getColorFromResource(tvPhone, R.color.black_1)
                phoneButtonColor = ((viewModelActivGetEquals0) ? (getColorFromResource(tvPhone, R.color.blue_1)) : (getColorFromResource(tvPhone, R.color.black_1)));
            }
            // 0x62 covers the emailUrl field, the view model and a full refresh, and keeps slot 1
            // on the current field.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailUrl
                        viewModelEmailUrl = viewModel.emailUrl;
                    }
                    updateRegistration(1, viewModelEmailUrl);


                    if (viewModelEmailUrl != null) {
                        // read viewModel.emailUrl.get()
                        viewModelEmailUrlGet = viewModelEmailUrl.get();
                    }
            }
            // 0x64 covers the areaName field and keeps slot 2 on the current field.
            if ((dirtyFlags & 0x64L) != 0) {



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
            // 0x68 covers the phone field and keeps slot 3 on the current field.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // areaCodeTextColor is a plain field with no registration. It is reread only when
            // areaCode, the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.areaCodeTextColor
                        viewModelAreaCodeTextColor = viewModel.areaCodeTextColor;
                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                    }
                    updateRegistration(4, viewModelAreaCode);


                    if (viewModelAreaCode != null) {
                        // read viewModel.areaCode.get()
                        viewModelAreaCodeGet = viewModelAreaCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full refresh (0x40). A view model swap leaves the existing
            // watchers in place, and they read mViewModel at change time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView10androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Email text follows emailUrl. It stays null when the view model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailUrlGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All four views get the same stub. The only thing that tells viewModel.click which
            // view was tapped is the clicked view it is passed.
            this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.cvAreaSelect.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvMail.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvPhone.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With a null view model this passes null text and color 0.
            com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelect, viewModelAreaCodeGet, viewModelAreaCodeTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two rows of each set share one visibility value.
            this.mboundView2.setVisibility(viewModelMailRowVisibilityViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelPhoneRowVisibilityViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelMailRowVisibilityViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelPhoneRowVisibilityViewVISIBLEViewGONE);
            // Colors are resolved from resources through each tab's own view when activ is
            // evaluated, not here.
            this.tvMail.setTextColor(mailButtonColor);
            this.tvPhone.setTextColor(phoneButtonColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Area name text follows viewModel.areaName and is null when it is unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives clicks from all four views.
         */
        private com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel value;
        /**
         * Returns null for a null view model, so the views get no listener instead of a stub with
         * no target.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activ
        flag 1 (0x2L): viewModel.emailUrl
        flag 2 (0x4L): viewModel.areaName
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.areaCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.activ.get() == 0 is false
        flag 8 (0x100L): viewModel.activ.get() == 0 is true
        flag 9 (0x200L): viewModel.activ.get() == 1 is false
        flag 10 (0x400L): viewModel.activ.get() == 1 is true
        flag 11 (0x800L): viewModel.activ.get() == 1 is false
        flag 12 (0x1000L): viewModel.activ.get() == 1 is true
        flag 13 (0x2000L): viewModel.activ.get() == 0 is false
        flag 14 (0x4000L): viewModel.activ.get() == 0 is true
    flag mapping end*/
}
