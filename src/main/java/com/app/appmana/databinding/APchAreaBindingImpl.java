/*
 * Binds a view model and an adapter to a screen made of a list, a search field, a side bar, a
 * value text and an included back header, and writes changes into the views lazily. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, reads viewTitle and atv from the
 * view model, and writes only the parts whose bits are set. The header's binding is nested, so
 * invalidation, pending checks, the lifecycle owner and binding passes are forwarded to it.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.BR;

public class APchAreaBindingImpl extends APchAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes header_pch_area_back, whose binding lands at index 2 of the 6-slot array
        // that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_area_back"},
            new int[] {2},
            new int[] {com.app.appmana.R.layout.header_pch_area_back});
        // These views are found by id rather than by binding tag. search_input, tv_val and sidrbar
        // go to indices 3, 4 and 5, which the private constructor casts to the search edit text,
        // the value text view and the side bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.appmana.R.id.search_input, 3);
        sViewsWithIds.put(com.app.appmana.R.id.tv_val, 4);
        sViewsWithIds.put(com.app.appmana.R.id.sidrbar, 5);
    }
    /**
     * Binding of the included header; it receives viewTitle and atv and is rebound at the end of
     * every executeBindings pass.
     */
    @NonNull
    private final HeaderPchAreaBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public APchAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private APchAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: viewTitle as local id 0
        // and atv as id 1. Index 1 is the list view and index 0 the root linear layout.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[1]
            , (com.app.appmana.view.custom.contact.widget.CustomEditText) bindings[3]
            , (com.app.appmana.view.custom.contact.widget.SideBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.lView.setTag(null);
        this.mboundView0 = (HeaderPchAreaBackBinding) bindings[2];
        // Marks the header as owned by this binding so its rebinds run as part of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 alone matches every mask in
                // executeBindings (0x1b, 0x19, 0x1a and 0x14 all contain it), so one pass
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the header still has work; either one
        // alone returns true.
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
        // Ids other than 1 and 7 change nothing and return false, so callers can tell that the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new adapter is pushed to the list without
            // rereading the view model fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes viewTitle and atv be
            // re-read and their listeners moved to the new fields.
            mDirtyFlags |= 0x8L;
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
        // Local id 0 is viewTitle and 1 is atv, matching the updateRegistration slots in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAtv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // ObservableField reports its changes as BR._all; any other property id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAtv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAtv, int fieldId) {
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
            // Flags are copied and zeroed under the lock. A change that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter adapter = mAdapter;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;
        java.lang.Integer viewModelAtvGet = null;

        // 0x1b is the union of the two inner masks. For example, after setAdapter only (0x4) the
        // test fails and neither field is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Moves listener slot 0 to the current field and drops any listener on a previous
                // view model's field. With a null view model it passes null, and the header title
                // becomes null.
                updateRegistration(0, viewModelViewTitle);
                if (viewModelViewTitle != null) {
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelAtv = null;
                if (viewModel != null) {
                    // read viewModel.atv
                    viewModelAtv = viewModel.atv;
                }
                updateRegistration(1, viewModelAtv);
                if (viewModelAtv != null) {
                    viewModelAtvGet = viewModelAtv.get();
                }
            }
        }
        // Example: dirty 0x4 & 0x14 = 0x4, so only the adapter is pushed; dirty 0x1 & 0x14 = 0, so
        // the adapter step is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.lView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setAtv(viewModelAtvGet);
        }
        // Runs the header's own pending bindings after its inputs are set, so it shows the new
        // title and atv in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.atv
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
