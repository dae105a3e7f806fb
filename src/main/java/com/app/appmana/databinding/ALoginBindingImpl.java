/*
 * Binds LoginViewModel to the a_login views in both directions. The observable userName, password
 * and cbxUrl fields flow into the two edit views and the checkbox, and edits or checks flow back
 * through three InverseBindingListener fields. Each change sets bits in mDirtyFlags under the
 * object lock (0x1 userName, 0x2 cbxUrl, 0x4 password, 0x8 view model replaced, 0x10 full
 * invalidate), and requestRebind then schedules executeBindings. executeBindings takes and clears
 * the flags and refreshes only the views whose mask matches. updateRegistration ties each field to
 * a local slot 0–2, so its changes come back through onFieldChange.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.LoginViewModel;

public class ALoginBindingImpl extends ALoginBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 17, so mapBindings places the views it finds by id at
     * those indexes; the constructor casts the slots by the same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 12);
        sViewsWithIds.put(R.id.login_top, 13);
        sViewsWithIds.put(R.id.login_logo_rl, 14);
        sViewsWithIds.put(R.id.iv_wechat, 15);
        sViewsWithIds.put(R.id.iv_qq, 16);
        sViewsWithIds.put(R.id.iv_weibo, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Fires when the checkbox state changes and copies isChecked into viewModel.cbxUrl. With no
     * view model, or a null field, the new state is dropped and stored nowhere.
     */
    private InverseBindingListener cbxUrlandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cbxUrl.get()
            //         is viewModel.cbxUrl.set((boolean) callbackArg)
            boolean callbackArg = cbxUrl.isChecked();
            // viewModel.cbxUrl
            final ObservableField<Boolean> viewModelCbxUrl = (mViewModel != null) ? mViewModel.cbxUrl : null;
            // viewModel.cbxUrl != null
            boolean viewModelCbxUrlJavaLangObjectNull = (viewModelCbxUrl) != (null);



            if (viewModelCbxUrlJavaLangObjectNull) {
                viewModelCbxUrl.set(callbackArg);
            }
        }
    };
    /**
     * The same write-back for the password view, which reads its text as a String through
     * TextViewBindingAdapter.getTextString.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(editPassword);
            // viewModel.password
            final ObservableField<String> viewModelPassword = (mViewModel != null) ? mViewModel.password : null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);



            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword.set(callbackArg);
            }
        }
    };
    /**
     * Write-back from the username view into viewModel.userName; it is skipped when the model or
     * the field is null.
     */
    private InverseBindingListener editUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg)
            String callbackArg = TextViewBindingAdapter.getTextString(editUsername);
            // viewModel.userName
            final ObservableField<String> viewModelUserName = (mViewModel != null) ? mViewModel.userName : null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);



            if (viewModelUserNameJavaLangObjectNull) {
                viewModelUserName.set(callbackArg);
            }
        }
    };
    /**
     * Cached so that later rebinds reuse one listener object and only change the model it points
     * at.
     */
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 18 slots, indexes 0 to 17, which the private constructor then casts to
     * each view type.
     */
    public ALoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 3 as the local field count, one slot for each observed ObservableField. Each slot
     * index must match its parameter position, e.g. bindings[8] is the checkbox and bindings[1] is
     * ivClose.
     */
    private ALoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[8]
                , (com.app.appmana.view.custom.CustomLoginEditView) bindings[4]
                , (com.app.appmana.view.custom.CustomLoginEditView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.Button) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.app.appmana.view.custom.CustomVideoView) bindings[12]
                );
        this.cbxUrl.setTag(null);
        this.editPassword.setTag(null);
        this.editUsername.setTag(null);
        this.ivClose.setTag(null);
        this.login.setTag(null);
        // The root RelativeLayout sits at slot 0 and is kept in a private field, since
        // ALoginBinding has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qualifications.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvOpenUrl.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSecret.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first binding pass installs the listeners and
        // pushes every value, even before a view model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, because 0x10 on its own already matches
     * every mask checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7, the view model, is accepted; any other id returns false and changes
     * nothing. A non-null object for id 7 that is not a LoginViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every field and the click target, because each
            // mask (0x18, 0x19, 0x1a, 0x1c) includes it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 7 changed, before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is userName, 1 is cbxUrl and 2 is
     * password. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCbxUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field value changed. Only that case sets bit 0x1 and returns true,
     * which leads to a rebind.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the checkbox when the whole value changes.
     */
    private boolean onChangeViewModelCbxUrl(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCbxUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the password text when the whole value changes.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means that changes arriving during this pass
     * set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.app.appmana.mvvm.module.login.viewmodel.LoginViewModel viewModel = mViewModel;
        boolean viewModelCbxUrlGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbxUrl = null;
        java.lang.String viewModelPasswordGet = null;
        com.app.appmana.databinding.ALoginBindingImpl.OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // Example: after setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the click
        // target is updated and every field block also runs. After only a userName change the
        // flags are 0x1, so only the two 0x19 blocks run.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the listener variable stays null, so the click listeners below
                // are removed.
                if (viewModel != null) {
                    // read ViewModel::click(android.view.View)
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Moves slot 0 onto the current field, which drops the observer left on a previous
                // model's field; a null field simply unregisters the slot.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read ViewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.cbxUrl
                    viewModelCbxUrl = viewModel.cbxUrl;
                }
                updateRegistration(1, viewModelCbxUrl);


                // A null field leaves viewModelCbxUrlGet false, and safeUnbox turns a null Boolean
                // inside the field into false as well.
                if (viewModelCbxUrl != null) {
                    // read ViewModel.cbxUrl.get()
                    viewModelCbxUrlGet = ViewDataBinding.safeUnbox(viewModelCbxUrl.get());
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 2 follows the current password field in the same way.
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read ViewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxUrl, viewModelCbxUrlGet);
        }
        // Runs only on a full invalidation, such as the first pass. The checkbox listener and the
        // text watchers are attached then and stay in place across view model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxUrl, (null), cbxUrlandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (null), (null), (null), editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUsername, (null), (null), (null), editUsernameandroidTextAttrChanged);
            // The input type is set only on this full pass, and only when getBuildSdkInt() is 3 or
            // higher.
            if (getBuildSdkInt() >= 3) {
                this.editPassword.setInputType(0x81);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUsername, viewModelUserNameGet);
        }
        // The same listener instance, or null, goes on all eight views, so every click reaches
        // viewModel.click with the clicked view as its argument.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivClose.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.login.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.qualifications.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvForgetPwd.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOpenUrl.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvPhoneLogin.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvSecret.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced in place on each rebind.
         */
        private LoginViewModel value;
        /**
         * Returns null for a null model, so the result can be set directly as the listener and
         * thereby clears it.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.click(arg0);
        }
    }
}
