/*
 * Binds the registration screen's views to a RegisterViewModel: it pushes observable values into
 * the views and writes user edits back into the model. Observable fields and setViewModel set bits
 * in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes a snapshot of
 * those bits and clears them, then reads only the fields whose bits are set and updates only the
 * views that depend on them. Three inverse listeners copy the checkbox state, the phone text and
 * the email text back into their ObservableFields. One cached OnClickListenerImpl forwards clicks
 * from six views to the model's click method, and the activ value decides which pair of containers
 * is hidden and which of tvMail or tvPhone is drawn in blue_1.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.RegisterViewModel;

public class ARegisterBindingImpl extends ARegisterBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all 15 views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the email input; its text is bound both ways to viewModel.emailUrl.
     */
    @NonNull
    private final com.app.appmana.view.custom.CustomLoginEditView mboundView10;
    /**
     * mboundView2 and mboundView5 hide when activ is 1; mboundView4 and mboundView9 hide when
     * activ is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbxUrlandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox is toggled and writes its state into viewModel.cbxUrl. If the
        // model or the field is null the value is dropped, so a toggle made before a model is set
        // is lost.
        @Override
        public void onChange() {
            // Inverse of viewModel.cbxUrl.get()
            //         is viewModel.cbxUrl.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbxUrl.isChecked();
            // localize variables for thread safety
            // viewModel.cbxUrl != null
            boolean viewModelCbxUrlJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cbxUrl
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbxUrl = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCbxUrl = viewModel.cbxUrl;

                viewModelCbxUrlJavaLangObjectNull = (viewModelCbxUrl) != (null);
                if (viewModelCbxUrlJavaLangObjectNull) {




                    // set notifies observers with field id 0, which reaches
                    // onChangeViewModelCbxUrl and sets bit 0x10, so the checkbox is bound again on
                    // the next pass.
                    viewModelCbxUrl.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in editPhone and copies the text into viewModel.phone, skipping the
     * write when the model or the field is null.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // The write sets dirty bit 0x4 through onChangeViewModelPhone, which schedules
                    // setText on editPhone in the next pass.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in the email input (mboundView10) and copies the text into
     * viewModel.emailUrl, skipping the write when the model or the field is null.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailUrl.get()
            //         is viewModel.emailUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.emailUrl != null
            boolean viewModelEmailUrlJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailUrl
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailUrl = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailUrl = viewModel.emailUrl;

                viewModelEmailUrlJavaLangObjectNull = (viewModelEmailUrl) != (null);
                if (viewModelEmailUrlJavaLangObjectNull) {




                    // The write sets dirty bit 0x8 through onChangeViewModelEmailUrl.
                    viewModelEmailUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy and fills a 15-slot array indexed by each view's
     * binding tag; the private constructor then casts each slot to its view type.
     */
    public ARegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ARegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching slots 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (com.app.appmana.view.custom.CustomSelectTextView) bindings[7]
            , (com.app.appmana.view.custom.CustomLoginEditView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's binding tag is cleared once mapBindings has placed the view in the array.
        this.btnGetCode.setTag(null);
        this.cbxUrl.setTag(null);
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
        this.tvOpenUrl.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSecret.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x80 is part of every mask tested in
                // executeBindings: on its own it re-reads every field and also attaches the
                // inverse listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            // Any other id is rejected, and the false return tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every model-dependent mask, so every field is read again and
            // re-registered from the new model, or unregistered when it is null.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 7 (viewModel) changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit: 0 activ 0x1, 1 areaName 0x2, 2 phone 0x4, 3 emailUrl 0x8, 4 cbxUrl 0x10, 5 areaCode
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCbxUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * This and the five handlers below set their bit only for fieldId 0, the whole-value change
     * that ObservableField.set reports; returning true asks the framework for a rebind.
     */
    private boolean onChangeViewModelActiv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActiv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCbxUrl(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCbxUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelActiv1 = 0;
        int viewModelActiv4 = 0;
        int viewModelActiv5 = 0;
        java.lang.String viewModelAreaNameGet = null;
        java.lang.String viewModelEmailUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActiv = null;
        java.lang.Integer viewModelActivGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        int viewModelActiv2 = 0;
        int viewModelActiv3 = 0;
        android.view.View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
        int viewModelActiv6 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        java.lang.Boolean viewModelCbxUrlGet = null;
        int viewModelAreaCodeTextColor = 0;
        java.lang.String viewModelAreaCodeGet = null;
        int viewModelActiv7 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbxUrl = null;
        RegisterViewModel viewModel = mViewModel;
        boolean viewModelCbxUrlJavaLangObjectNull1 = false;

        // 0xff tests bits 0 to 7: any observed field, a new model, or a full refresh.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means activ changed (0x1), the model was set (0x40) or everything is being
            // refreshed (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activ
                        viewModelActiv = viewModel.activ;
                    }
                    // Moves observer slot 0 to the current activ field; with a null model the
                    // field is null and the slot is unregistered.
                    updateRegistration(0, viewModelActiv);


                    if (viewModelActiv != null) {
                        // read viewModel.activ.get()
                        viewModelActivGet = viewModelActiv.get();
                    }


                    // read safeUnbox(viewModel.activ.get())
                    viewModelActiv1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivGet);
                    // read (safeUnbox(viewModel.activ.get())) == (0)
                    viewModelActiv2 = ((viewModelActiv1) == (0)) ? (1) : (0);
                    // read (safeUnbox(viewModel.activ.get())) == (1)
                    viewModelActiv3 = ((viewModelActiv1) == (1)) ? (1) : (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelActiv3 != 0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelActiv2 != 0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (safeUnbox(viewModel.activ.get())) == (1) ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.black_1)
                    viewModelActiv4 = ((viewModelActiv3) != (0)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.blue_1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.black_1));
                    // read (safeUnbox(viewModel.activ.get())) == (1) ? View.GONE : View.VISIBLE
                    viewModelActiv5 = ((viewModelActiv3) != (0)) ? (View.GONE) : (View.VISIBLE);
                    // read (safeUnbox(viewModel.activ.get())) == (0) ? View.GONE : View.VISIBLE
                    viewModelActiv6 = ((viewModelActiv2) != (0)) ? (View.GONE) : (View.VISIBLE);
                    // read (safeUnbox(viewModel.activ.get())) == (0) ? androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.black_1)
                    viewModelActiv7 = ((viewModelActiv2) != (0)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.blue_1)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.black_1));
            }
            // 0xc2 covers areaName, whose text goes to tvArea.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.areaName;
                    }
                    updateRegistration(1, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            // 0xc4 covers phone, whose text goes to editPhone.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // areaCodeTextColor is a plain field, not observed, so it is read again only when
            // areaCode changes or the model is set or refreshed; changing the color alone leaves
            // the view unchanged.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                        // read viewModel.areaCodeTextColor
                        viewModelAreaCodeTextColor = viewModel.areaCodeTextColor;
                    }
                    updateRegistration(5, viewModelAreaCode);


                    if (viewModelAreaCode != null) {
                        // read viewModel.areaCode.get()
                        viewModelAreaCodeGet = viewModelAreaCode.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // With a null model the local listener stays null, so the six views below lose
                    // their click listeners.
                    if (viewModel != null) {


                            // A single listener is created on first use and reused; setValue
                            // points it at the current model.
                            if (mViewModelClickAndroidViewViewOnClickListener == null) {
                                mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0xc8 covers emailUrl, whose text goes to the email input.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailUrl
                        viewModelEmailUrl = viewModel.emailUrl;
                    }
                    updateRegistration(3, viewModelEmailUrl);


                    if (viewModelEmailUrl != null) {
                        // read viewModel.emailUrl.get()
                        viewModelEmailUrlGet = viewModelEmailUrl.get();
                    }
            }
            // 0xd0 covers cbxUrl; safeUnbox turns a null value into false, so the checkbox shows
            // as unchecked.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cbxUrl
                        viewModelCbxUrl = viewModel.cbxUrl;
                    }
                    updateRegistration(4, viewModelCbxUrl);


                    if (viewModelCbxUrl != null) {
                        // read viewModel.cbxUrl.get()
                        viewModelCbxUrlGet = viewModelCbxUrl.get();
                    }


                    // read safeUnbox(viewModel.cbxUrl.get())
                    viewModelCbxUrlJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCbxUrlGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // All six views share one listener, so the model's click method receives the tapped
            // view and must tell them apart.
            this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.cvAreaSelect.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvMail.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOpenUrl.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvPhone.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvSecret.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxUrl, viewModelCbxUrlJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This runs only on a full refresh (0x80), so the listeners are attached once after
            // construction. They read mViewModel when an event fires, so writes still reach a
            // model set later.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxUrl, (null), cbxUrlandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (null), (null), (null), editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (null), (null), (null), mboundView10androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Area code text and color are passed together to CustomSelectTextView's static
            // setValue.
            com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelect, viewModelAreaCodeGet, viewModelAreaCodeTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailUrlGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With activ 1, mboundView2 and mboundView5 are GONE, 4 and 9 are VISIBLE, tvMail is
            // blue_1 and tvPhone is black_1; activ 0 gives the mirror image. A null model or field
            // unboxes to 0, and a value such as 2 leaves all four VISIBLE and both labels black_1.
            this.mboundView2.setVisibility(viewModelActiv5);
            this.mboundView4.setVisibility(viewModelActiv6);
            this.mboundView5.setVisibility(viewModelActiv5);
            this.mboundView9.setVisibility(viewModelActiv6);
            this.tvMail.setTextColor(viewModelActiv4);
            this.tvPhone.setTextColor(viewModelActiv7);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvArea shows areaName, or null text when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.activ
        flag 1 (0x2L): viewModel.areaName
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.emailUrl
        flag 4 (0x10L): viewModel.cbxUrl
        flag 5 (0x20L): viewModel.areaCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.activ == 1 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.activ == 1 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.activ == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.activ == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.activ == 1 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.black_1)
        flag 13 (0x2000L): viewModel.activ == 1 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvMail, R.color.black_1)
        flag 14 (0x4000L): viewModel.activ == 0 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.black_1)
        flag 15 (0x8000L): viewModel.activ == 0 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.blue_1) : androidx.databinding.ViewDataBinding.getColorFromResource(tvPhone, R.color.black_1)
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This holds the model the clicks are forwarded to; onClick dereferences it without a
         * check.
         */
        private RegisterViewModel value;
        public OnClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all instead
            // of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.click(arg0);
        }
    }
}
