/*
 * Binds an edit screen to a PchEditNickNameVM. viewTitle goes to the included save header, and
 * weiboLink goes to a CustomCountEditView. Text the user types is written back into weiboLink.
 * Local id 0 (bit 0x1) is viewTitle, and id 1 (bit 0x2) is weiboLink. Listeners and setViewModel
 * only mark bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * updates the matching views and then runs the header's own bindings.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.app.appmana.R;

public class APchWeibolinkEditBindingImpl extends APchWeibolinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used, and the header include's binding goes into slot 3 beneath the view
        // at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {com.app.appmana.R.layout.header_pch_save});
        // Every slot is found through binding tags or the include; no id-only views are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    // listeners
    private InverseBindingListener mboundView1changeValue = new InverseBindingListener() {
        // Inverse listener: when the edit view's text changes, it is read and written to
        // viewModel.weiboLink. It is skipped if the viewModel or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.weiboLink.get()
            //         is viewModel.weiboLink.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel.weiboLink != null
            boolean viewModelWeiboLinkJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.weiboLink
            androidx.databinding.ObservableField<java.lang.String> viewModelWeiboLink = null;



            viewModelWeiboLinkJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWeiboLinkJavaLangObjectNull) {


                viewModelWeiboLink = viewModel.weiboLink;

                viewModelWeiboLinkJavaLangObjectNull = (viewModelWeiboLink) != (null);
                if (viewModelWeiboLinkJavaLangObjectNull) {




                    // This set is seen by the listener registered under local id 1, which marks
                    // bit 0x2.
                    viewModelWeiboLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public APchWeibolinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count and must agree with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchWeibolinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked by local id.
        super(bindingComponent, root, 2
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag mapBindings relied on to find the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Child registration, so the header is refreshed along with this binding.
        setContainedBinding(this.mboundView0);
        // Ties the root to this binding so a later bind on it returns the same object.
        setRootTag(root);
        // Guarantees the first executeBindings pass touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 bit is enough here, since each mask used in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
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
        // An included header with pending work makes this report true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            // Variables other than the viewModel id are not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so both observables are read from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Informs listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the lifecycleOwnable property of included layout bindings.
        // Some included layout in this layout may have DataBinding or ViewDataBinding as
        // its root or in its descendants to execute part of data binding processing.
        // The LifecycleOwner should be propagated into such the binding for section
        // lifecycle-aware behavior.
        // If the included layout don't know about its LifecycleOwner, the bindings
        // will stop updating themselves from data changes automatically.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id given to updateRegistration: 0 for viewTitle, 1 for weiboLink.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeiboLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // A viewTitle change with fieldId 0 sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeiboLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWeiboLink, int fieldId) {
        // Other field ids are ignored and no rebind is asked for.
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
        // Copy and clear happen together under the lock, so a change made during the update is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewTitle = null;
        java.lang.String weiboLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeiboLink = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a viewTitle change alone gives 0x1. 0x1 & 0xd is 0x1, so the title is
            // refreshed. 0x1 & 0xe is 0, so the edit view keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.viewTitle
                if (viewModel != null) {
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Re-registers id 0 on the current field. If there is no viewModel, null is passed
                // and any old registration under that id is removed.
                updateRegistration(0, viewModelViewTitle);
                // read viewModel.viewTitle.get()
                viewTitle = (viewModelViewTitle != null) ? viewModelViewTitle.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.weiboLink
                if (viewModel != null) {
                    viewModelWeiboLink = viewModel.weiboLink;
                }
                updateRegistration(1, viewModelWeiboLink);
                // read viewModel.weiboLink.get()
                weiboLink = (viewModelWeiboLink != null) ? viewModelWeiboLink.get() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setViewTitle(viewTitle);
        }
        // Only a full invalidate applies the reverse listener and the hint string.
        if ((dirtyFlags & 0x8L) != 0) {
            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (mboundView2.getResources().getString(R.string.pch_edit_homeLink_hint)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the link, which may be null, into the edit view.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, weiboLink, 0, null);
        }
        // The included header's bindings run last, after its title has been set.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.weiboLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
