/*
 * Binds the home-link edit field to the view model's homeLink in both directions and passes the
 * view model's viewTitle to an included header. A dirty mask tracks changes: 0x1 for viewTitle,
 * 0x2 for homeLink, 0x4 for a new view model and 0x8 for a full refresh. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings takes and clears them, re-reads
 * the affected fields, moves listeners and updates the views. User edits return through an inverse
 * listener that writes homeLink, which raises bit 0x2 again.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;

public class APchHomelinkEditBindingImpl extends APchHomelinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views in all: the root at 0 holds one include of header_pch_save at index 3; with
        // no id table, no view is exposed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        sViewsWithIds = null;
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
     * Called when the field reports a user edit: it reads the field's text and stores it in
     * viewModel.homeLink. If the model or that field is null, the edit is silently dropped. The
     * set triggers onChangeViewModelHomeLink, so a later pass pushes the value back through
     * setValue.
     */
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.homeLink
            //         is mViewModel.homeLink.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // mViewModel.homeLink != null
            boolean mViewModelHomeLinkJavaLangObjectNull = false;
            // mViewModel.homeLink
            androidx.databinding.ObservableField<java.lang.String> mViewModelHomeLink = null;
            // mViewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM mViewModel = APchHomelinkEditBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelHomeLink = mViewModel.homeLink;

                mViewModelHomeLinkJavaLangObjectNull = (mViewModelHomeLink) != (null);
                if (mViewModelHomeLinkJavaLangObjectNull) {




                    mViewModelHomeLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x8 before
     * bindings run.
     */
    private long mDirtyFlags = -1L;
    public APchHomelinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchHomelinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local id 0 for viewTitle and local id 1 for homeLink.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Registering the header as contained makes this binding its owner for rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which installs the listener and hint and loads initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the masks 0xd, 0xe and 0x8 in executeBindings, so this
                // single bit forces every binding.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the included header decides.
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
        // Only variable id 7 is handled, by routing it to setViewModel; other ids return false.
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
            // 0x4 is in both 0xd and 0xe, so a new model re-reads the title and the link but skips
            // the one-time 0x8 setup.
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
        // Slots other than 0 and 1 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeLink(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLink, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the link
        // dirty.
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
            // Snapshot and clear under the lock, so a change during the pass sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelViewTitleGet = null;
        java.lang.String ViewModelHomeLinkGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHomeLink = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a homeLink change sets only 0x2. 0x2 & 0xd is 0, so the title block is
                // skipped, while 0x2 & 0xe is nonzero, so only the link block runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.viewTitle
                            ViewModelViewTitle = mViewModel.viewTitle;
                        }
                        // Re-registering keeps slot 0 on the current model's viewTitle; a null
                        // model unregisters it and the header gets null.
                        updateRegistration(0, ViewModelViewTitle);


                        if (ViewModelViewTitle != null) {
                            // read mViewModel.viewTitle.get()
                            ViewModelViewTitleGet = ViewModelViewTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mViewModel != null) {
                            // read mViewModel.homeLink
                            ViewModelHomeLink = mViewModel.homeLink;
                        }
                        // Slot 1 likewise follows the current homeLink, and a missing field leaves
                        // the text null.
                        updateRegistration(1, ViewModelHomeLink);


                        if (ViewModelHomeLink != null) {
                            // read mViewModel.homeLink.get()
                            ViewModelHomeLinkGet = ViewModelHomeLink.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setViewTitle(ViewModelViewTitleGet);
        }
        // Only on a full refresh: installs the inverse listener and sets the hint string, neither
        // of which depends on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.pch_edit_homeLink_hint));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the current link, possibly null, into the field.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, ViewModelHomeLinkGet, 0, null);
        }
        // The header's pending bindings run after its title has been handed over.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.homeLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
