/*
 * Binds a school-edit view model's viewTitle to an included back header and a city adapter to a
 * RecyclerView. setAdapter, setViewModel and the viewTitle callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, and writes the
 * header title and the adapter only when their masks match. The header binding is nested and
 * receives invalidation, pending checks, the lifecycle owner and its own binding pass from here.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.BR;

public class APchCityEditBindingImpl extends APchCityEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root layout, 1 the RecyclerView and 2 the header_pch_back
        // include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {2},
            new int[] {com.app.appmana.R.layout.header_pch_back});
        // No views are found by id; both bound views are reached through tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final HeaderPchBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public APchCityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchCityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is tracked: viewTitle as local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (HeaderPchBackBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xa, so one pass sets both the title and the
                // adapter.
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
        // Id 1 selects the adapter and id 7 the view model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setAdapter((com.app.appmana.mvvm.module.personal_center.adapter.CityAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.CityAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 appears only in 0xa, so a new adapter is pushed without rereading viewTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, so the title is re-read and its listener moved to the new view
            // model's field.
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
        // Only local id 0 exists; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.adapter.CityAdapter adapter = mAdapter;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;

        // Example: after setViewModel, dirty 0x4 & 0xd = 0x4, so viewTitle is read and
        // re-registered. With a null view model, the header title is set to null.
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
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        // 0xa matches an adapter change or a full invalidation. A title change alone (0x1) leaves
        // the RecyclerView adapter untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rView.setAdapter(adapter);
        }
        // Runs the header's pending bindings after the new title has been given to it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
