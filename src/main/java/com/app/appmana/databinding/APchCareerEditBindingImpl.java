/*
 * Two-way binds the career text of a nick-name view model to a counting edit view, and passes
 * viewTitle to an included save header. Setters and observable-field callbacks OR bits into
 * mDirtyFlags, and executeBindings snapshots them and writes only the affected views. User edits
 * travel back through the inverse listener into viewModel.career. When that value changes, its
 * callback marks the career bit, and the next pass pushes the value to the view. Invalidation,
 * pending checks, the lifecycle owner and binding passes are forwarded to the header binding.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.view.custom.CustomCountEditView;

public class APchCareerEditBindingImpl extends APchCareerEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array of 4 slots: 0 is the root layout, 1 the edit view, 2 the hint text view and 3 the
        // header_pch_save include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {com.app.appmana.R.layout.header_pch_save});
        // No views are looked up by id; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final HeaderPchSaveBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Called when the edit view's value changes. It reads the text with getValue and stores it in
     * viewModel.career, and does nothing if the view model or its career field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.career.get()
            //         is viewModel.career.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomCountEditView.getValue(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.career
            androidx.databinding.ObservableField<java.lang.String> viewModelCareer = null;
            // viewModel
            PchEditNickNameVM viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCareer = viewModel.career;

                boolean viewModelCareerJavaLangObjectNull = false;
                viewModelCareerJavaLangObjectNull = (viewModelCareer) != (null);
                if (viewModelCareerJavaLangObjectNull) {




                    viewModelCareer.set(callbackArg_0);
                }
            }
        }
    };

    public APchCareerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchCareerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: viewTitle as local id 0 and career as id 1. This
        // layout exposes no public views.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (HeaderPchSaveBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in masks 0xf, 0xd, 0xe and 0x8, so it alone refreshes every
                // view and reattaches the inverse listener.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id changes nothing and returns false.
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
            // Bit 0x4 lies in both 0xd and 0xe, so both fields are re-read and their listeners
            // moved to the new view model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCareer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only BR._all, the id ObservableField uses for its change notice, marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCareer(androidx.databinding.ObservableField<java.lang.String> ViewModelCareer, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and reset happen under the lock, so changes that arrive during the pass set
            // new bits rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;
        java.lang.String viewModelCareerGet = null;

        // 0xf covers every bit. For example, a career change (0x2) skips the title block (0x2 &
        // 0xd = 0) but enters the career block (0x2 & 0xe = 2).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                updateRegistration(0, viewModelViewTitle);
                if (viewModelViewTitle != null) {
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCareer = null;
                if (viewModel != null) {
                    // read viewModel.career
                    viewModelCareer = viewModel.career;
                }
                // Slot 1 now follows the current career field. A null view model unregisters it,
                // and null is then passed to setValue.
                updateRegistration(1, viewModelCareer);
                if (viewModelCareer != null) {
                    viewModelCareerGet = viewModelCareer.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        // Runs only on full invalidation, so the inverse listener and the hint string from
        // R.string.pch_edit_career_hint are set once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.pch_edit_career_hint));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Reached on a career change, a new view model or a full invalidation; the other
            // arguments stay fixed.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, 30, viewModelCareerGet, null, null);
        }
        // The header is rebound last, after its title input has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.career
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
