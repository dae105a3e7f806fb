/*
 * Connects the field-edit screen's PchEditFieldVM to an included header by passing it viewTitle;
 * nothing else in the layout is bound. Three dirty bits drive the work: 0x1 when viewTitle
 * changes, 0x2 when a new view model is set, and 0x4 for a full refresh. Setters and the
 * observable callback only set bits and request a rebind. executeBindings then takes and clears
 * them, re-registers on viewTitle, hands its value to the header and runs the header's own
 * bindings.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class APchFieldEditBindingImpl extends APchFieldEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views in total: the root at index 0, the included header_pch_save at 1 and
        // flowlayout at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {1},
            new int[] {R.layout.header_pch_save});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flowlayout, 2);
    }
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    private long mDirtyFlags = -1L;
    public APchFieldEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchFieldEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, used for viewTitle.
        super(bindingComponent, root, 1
            , (com.app.appmana.view.custom.layout.MyFollowLayout) bindings[2]
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full refresh re-reads the title; the header
                // is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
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
        // Only variable id 7 is handled, by routing it to setViewModel; any other id returns false
        // and changes nothing.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new model moves the listener to its viewTitle and refreshes
            // the header.
            mDirtyFlags |= 0x2L;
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
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a whole-value change (field id 0, as ObservableField.set reports) marks the title
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
            // get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelViewTitleGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditFieldVM mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle = null;

        // Every bit falls inside 0x7, so any pending change re-reads the title. With a null view
        // model, slot 0 is unregistered and the header receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.viewTitle
                    ViewModelViewTitle = mViewModel.viewTitle;
                }
                updateRegistration(0, ViewModelViewTitle);


                if (ViewModelViewTitle != null) {
                    // read mViewModel.viewTitle.get()
                    ViewModelViewTitleGet = ViewModelViewTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewTitle(ViewModelViewTitleGet);
        }
        // The header's pending bindings run after its title has been handed over.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
