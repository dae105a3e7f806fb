/*
 * Binds the QQ-link edit screen to a PchEditNickNameVM. The view model's qqLink field flows both
 * ways through a CustomCountEditView, its viewTitle field feeds an included header_pch_save
 * binding, and a fixed hint string fills a TextView. Pending work is kept as bits in mDirtyFlags:
 * qqLink 0x1, viewTitle 0x2, view model 0x4 and full refresh 0x8. setViewModel, the field
 * callbacks and invalidateAll set these bits and request a rebind, and executeBindings later reads
 * and clears them to choose which views to update. Text typed into the count view goes back into
 * qqLink through an inverse listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class APchQqlinkEditBindingImpl extends APchQqlinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used, and the header_pch_save layout is included under the root
        // (slot 0) with its binding stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        // No view here is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final HeaderPchSaveBinding mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        // Copies the count view's current value back into viewModel.qqLink. If the view model or
        // its qqLink field is null, the edit is dropped instead of stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.qqLink.value
            // is viewModel.qqLink.set((java.lang.String) value)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.qqLink != null
            boolean viewModelQqLinkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQqLinkJavaLangObjectNull = (viewModel.qqLink) != (null);
                if (viewModelQqLinkJavaLangObjectNull) {




                    viewModel.qqLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public APchQqlinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchQqlinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are passed to updateRegistration in executeBindings: slot 0 for
        // qqLink and slot 1 for viewTitle.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The header binding is registered as a child, so its pending work and lifecycle follow
        // this binding.
        this.mboundView01 = (HeaderPchSaveBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs 0x8. Both masks 0xd and 0xe contain 0x8, so the next pass
        // rereads both fields and also reattaches the inverse listener and the hint.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included header is refreshed along with this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding has flags set or when the header binding still has its
        // own work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as the view model. Any other id leaves the binding
        // unchanged and returns false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model forces a fresh read and
            // re-registration of both qqLink and viewTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for qqLink and 1 for
        // viewTitle. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQqLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQqLink(androidx.databinding.ObservableField<java.lang.String> ViewModelQqLink, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. A change that arrives while this
        // pass runs then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQqLinkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqLink = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a qqLink change sets 0x1. Since 0x1 & 0xd is nonzero, qqLink is reread;
            // since 0x1 & 0xe is zero, the header title is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqLink
                        viewModelQqLink = viewModel.qqLink;
                    }
                    // This registers even when the field is null, which replaces the previous
                    // slot-0 registration so an old view model's field stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelQqLink);


                    if (viewModelQqLink != null) {
                        // read viewModel.qqLink.get()
                        viewModelQqLinkGet = viewModelQqLink.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    updateRegistration(1, viewModelViewTitle);


                    if (viewModelViewTitle != null) {
                        // read viewModel.viewTitle.get()
                        viewModelViewTitleGet = viewModelViewTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setViewTitle(viewModelViewTitleGet);
        }
        // Only a full refresh attaches the inverse listener and sets the hint text, since neither
        // depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.pch_edit_qqLink_hint));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or its qqLink field is null, the value pushed here is null.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, viewModelQqLinkGet, 0, null);
        }
        // The header's pending bindings run last, after setViewTitle has given it the new title.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
