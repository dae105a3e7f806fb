/*
 * Binds the single text field of an edit screen to the view model's facebookLink in both
 * directions, and feeds the view model's viewTitle into an included header. A four-bit dirty mask
 * records what changed: 0x1 means viewTitle changed, 0x2 means facebookLink changed, 0x4 means a
 * new view model was set, and 0x8 means a full refresh. Setters and observable callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the mask, re-reads the
 * affected fields, moves listeners onto them and pushes their values into the views. Text typed
 * into the field comes back through an inverse listener that writes into facebookLink, which in
 * turn raises bit 0x2.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;

public class APchFacebooklinkEditBindingImpl extends APchFacebooklinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped in all; the root (slot 0) holds one include of header_pch_save,
        // stored at index 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id prefix lands at index 4, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.prefix, 4);
    }
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Runs when the field reports a user edit: it reads the field's current text and stores it in
     * viewModel.facebookLink. If the view model or that field is null, the edit is dropped without
     * error. The set raises onChangeViewModelFacebookLink, so a later pass writes the value back
     * through setValue.
     */
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.facebookLink
            //         is mViewModel.facebookLink.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // mViewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM mViewModel = APchFacebooklinkEditBindingImpl.this.mViewModel;
            // mViewModel.facebookLink
            androidx.databinding.ObservableField<java.lang.String> mViewModelFacebookLink = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelFacebookLink = mViewModel.facebookLink;

                boolean mViewModelFacebookLinkJavaLangObjectNull = false;
                mViewModelFacebookLinkJavaLangObjectNull = (mViewModelFacebookLink) != (null);
                if (mViewModelFacebookLinkJavaLangObjectNull) {




                    mViewModelFacebookLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public APchFacebooklinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private APchFacebooklinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: local id 0 tracks viewTitle and local id 1
        // tracks facebookLink.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Registering the header as a contained binding makes this binding its owner for rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the listener, hint and initial values are in place
        // once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone satisfies every mask in
                // executeBindings (0xd, 0xe and 0x8), so this one bit forces every binding.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, by routing it to setViewModel; any other id changes
        // nothing and returns false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both viewTitle and
            // facebookLink and moves their listeners. It does not repeat the one-time 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the data bindings, when the binding is part of a data binding inclusion
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids other than 0 and 1 are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFacebookLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // ObservableField.set reports field id 0 for a whole-value change; any other id marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookLink(androidx.databinding.ObservableField<java.lang.String> ViewModelFacebookLink, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelViewTitleGet = null;
        java.lang.String ViewModelFacebookLinkGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFacebookLink = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after facebookLink changes, only 0x2 is set. 0x2 & 0xd is 0, so the
                // title is skipped, while 0x2 & 0xe is nonzero, so only the link is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.viewTitle
                            ViewModelViewTitle = mViewModel.viewTitle;
                        }
                        // Re-registering on each pass keeps the listener on the current model's
                        // field; with no view model, the null unregisters slot 0 and the header
                        // gets a null title.
                        updateRegistration(0, ViewModelViewTitle);


                        if (ViewModelViewTitle != null) {
                            // read mViewModel.viewTitle.get()
                            ViewModelViewTitleGet = ViewModelViewTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.facebookLink
                            ViewModelFacebookLink = mViewModel.facebookLink;
                        }
                        // Same for slot 1: the listener follows whichever facebookLink the current
                        // model holds, and a missing one yields null text.
                        updateRegistration(1, ViewModelFacebookLink);


                        if (ViewModelFacebookLink != null) {
                            // read mViewModel.facebookLink.get()
                            ViewModelFacebookLinkGet = ViewModelFacebookLink.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setViewTitle(ViewModelViewTitleGet);
        }
        // Runs only on a full refresh: installs the inverse listener and sets the hint text from
        // resources, neither of which depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.pch_edit_facebookLink_hint));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the current link, which may be null, into the field.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, ViewModelFacebookLinkGet, 0, null);
        }
        // Runs the header's pending bindings after its title has been handed over above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.facebookLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
