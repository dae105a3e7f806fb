/*
 * Connects a set-password screen's SetPwdViewModel to its views: the password EditText shows
 * viewModel.password and takes its input type from viewModel.isVisible, typed text is written back
 * into password, and the next Button forwards clicks to viewModel.click. Changes arrive through
 * setViewModel or through the two registered ObservableFields, and each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose source bits are set. invalidateAll must run once, as the
 * constructor does, so that the text watcher gets installed.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class ALoginSetPasswordBindingImpl extends ALoginSetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the visibility icon is looked up by id, and it goes to slot 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_visible, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public ALoginSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is etPassword, 2 is next and 3 is the
        // visibility icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ALoginSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch: isVisible under local id 0 and
        // password under local id 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings binds everything and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. 0x8 alone still
                // passes every mask checked in executeBindings, because 0xf, 0xd, 0xe, 0xc and 0x8
                // all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not yet applied.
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
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x4 is part of 0xd, 0xe and 0xc, so a new viewModel re-reads isVisible and password
        // and rebuilds the click listener.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration in executeBindings: 0 for
        // viewModel.isVisible and 1 for viewModel.password. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVisible, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks isVisible dirty. Returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as for isVisible, but it sets flag 0x2, so only the password text is bound
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsVisibleGetInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVisible = null;
        com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel viewModel = mViewModel;
        int viewModelIsVisibleGetViewModelEditInputType = 0;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.Integer viewModelIsVisibleGet = null;

        // 0xf is the union of all four source flags: isVisible, password, viewModel and full
        // invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so isVisible is re-read after a full invalidation, a new
            // viewModel, or a change to isVisible itself.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    // Registering under local id 0 sends later isVisible changes to
                    // onChangeViewModelIsVisible. When there is no viewModel, null is registered
                    // and the previous field is no longer watched.
                    updateRegistration(0, viewModelIsVisible);
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }


                // read viewModel.isVisible.get() == 0
                viewModelIsVisibleGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGet) == 0;
            // safeUnbox maps null to 0, so a null viewModel, field or value counts as isVisible 0
            // and selects the hidden-input case. A value of 1 selects the visible-input case.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsVisibleGetInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // hidden password input (129) while isVisible is 0, visible password input (144) otherwise
                viewModelIsVisibleGetViewModelEditInputType = ((viewModelIsVisibleGetInt0) ? (129) : (144));
            }

            // 0xc = 0x8 | 0x4, so the listener depends only on which viewModel is bound. With no
            // viewModel it stays null and next ends up with no click listener.
            if (((dirtyFlags & 0xcL) != 0)) {
                if (viewModel != null) {
                    // read ViewModelClick(viewModel);
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // 0xe = 0x8 | 0x4 | 0x2, the password counterpart of the isVisible block, registered
            // under local id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // View writes come after all reads, each under the same mask that guarded the computation
        // of its value.
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.etPassword.setInputType(viewModelIsVisibleGetViewModelEditInputType);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Only the full-invalidation flag installs the watcher, so it is attached from the
        // constructor and again on any later invalidateAll. The watcher's listener carries user
        // edits back into viewModel.password.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.next.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel value;
        /**
         * Returns null for a null viewModel, so the button gets no listener instead of one that
         * would call click on null.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the binding installs only listeners that setValue
            // returned, and setValue returns null for a null value.
            this.value.click(arg0); 
        }
    }
    /**
     * Inverse binding that runs when etPassword's text changes and writes the current text into
     * viewModel.password. It does nothing when viewModel or password is null. The set then reaches
     * onChangeViewModelPassword, which marks flag 0x2 for a rebind of the text.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isVisible.get() == 0 is false
        flag 5 (0x20L): viewModel.isVisible.get() == 0 is true
    flag mapping end*/
}
