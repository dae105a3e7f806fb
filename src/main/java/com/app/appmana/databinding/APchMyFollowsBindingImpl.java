/*
 * Binds the follows-list screen, which has a root LinearLayout, the included back header and an
 * XRecyclerView. setAdapter and setViewModel record the new value, set a dirty bit and request a
 * rebind. executeBindings then takes the bits, reads the title from the view model's observable
 * field, sets it on the header, attaches the adapter when its bit calls for it, and finishes the
 * header's pending bindings. A change to the title field comes back through onFieldChange as bit
 * 0x1.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class APchMyFollowsBindingImpl extends APchMyFollowsBinding {

    /**
     * The header_pch_back include belongs to root slot 0 and fills index 2 of three. sViewsWithIds
     * is null because no view needs an id-only lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {2},
            new int[] {com.app.appmana.R.layout.header_pch_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView2;

    public APchMyFollowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings builds holds the LinearLayout at 0, the XRecyclerView at 1
        // and the header binding at 2, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchMyFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one tracked observable field is viewModel.viewTitle, held in local slot 0.
        super(bindingComponent, root, 1
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[2];
        // Makes the header a child binding, so this binding's invalidate, pending-check and
        // lifecycle calls also reach it.
        setContainedBinding(this.mboundView2);
        this.rView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks (0xd and 0xa), so this single bit makes the next
                // executeBindings refresh the title and the adapter.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when no local bit is set, the header may still have work, and that also counts as
        // pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (adapter) and 7 (viewModel) are accepted, and any other id returns false
        // without changing anything.
        if (1 == variableId) {
            setAdapter((com.app.appmana.mvvm.module.personal_center.adapter.MyFollowAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.MyFollowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 matches only mask 0xa, so swapping the adapter does not touch the header title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches mask 0xd, so the next pass re-reads viewTitle from the new view model
            // and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewTitle field registered in executeBindings, and no other slot
                // is in use.
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and returns true; any other property id
        // is ignored.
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
            // The flags are read and reset under the lock, so bits set by another thread during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.adapter.MyFollowAdapter adapter = mAdapter;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.String viewModelViewTitleGet = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, a title-only change gives flags 0x1, 0x1 &
        // 0xd is 0x1, and the block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // This is called with null as well, so when the view model or its field is gone,
                // the observer on the old field is dropped.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setViewTitle(viewModelViewTitleGet);
        }
        // 0xa is adapter (0x2) plus invalidate-all (0x8). Flags of 0x4 alone (a new view model)
        // skip this block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rView.setAdapter(adapter);
        }
        // Runs the header's rebind now that setViewTitle has marked it dirty.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewTitle
        0x2L: adapter
        0x4L: viewModel
        0x8L: invalidate all
    flag mapping end*/
}
