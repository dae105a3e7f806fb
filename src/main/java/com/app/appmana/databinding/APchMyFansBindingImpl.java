/*
 * Binds the fans-list screen, which has a root LinearLayout, an included back-header binding and
 * an XRecyclerView. The setters store the adapter or the view model, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, passes the view model's
 * observable title to the header, gives the adapter to the list, and then runs the header's own
 * pending bindings. When the observed title field changes, onFieldChange sets its own bit, so only
 * the title work is redone. The constructor ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class APchMyFansBindingImpl extends APchMyFansBinding {

    /**
     * Slot 0, the root, includes header_pch_back, and its binding is stored at index 2 of the
     * three-slot bindings array. sViewsWithIds stays null because no view in this layout is found
     * by id alone.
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

    public APchMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: index 0 is the LinearLayout, 1 is the
        // XRecyclerView and 2 is the header binding, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks, and only slot 0
        // (viewModel.viewTitle) is used.
        super(bindingComponent, root, 1
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[2];
        // Registers the header as a child binding of this one, so invalidateAll,
        // hasPendingBindings and setLifecycleOwner below can pass through to it.
        setContainedBinding(this.mboundView2);
        this.rView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them because 0x8 alone is enough: every
                // mask in executeBindings (0xd and 0xa) contains it, so the next pass redoes
                // everything.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any local bit is set or when the included header still has
            // unfinished work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 (adapter) and 7 (viewModel) are the only variables handled here; any other id
        // leaves everything unchanged and returns false.
        if (1 == variableId) {
            setAdapter((com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new adapter is reattached to the list without
            // reading the title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model makes the next pass read its
            // viewTitle and move the observer onto that field.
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
                // Local field 0 is the viewTitle ObservableField that executeBindings registered
                // through updateRegistration(0, ...).
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only fieldId 0, meaning the whole value, marks the title dirty; other property ids
        // return false, so nothing is rebound.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter adapter = mAdapter;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.String viewModelViewTitleGet = null;

        // Mask 0xd is viewTitle (0x1), viewModel (0x4) and invalidate-all (0x8). For example,
        // after setViewModel the flags are 0x4, and 0x4 & 0xd is not 0, so the title is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // This runs even when the field is null, so an observer left on a previous view
                // model's field is released.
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
        // Mask 0xa is adapter (0x2) plus invalidate-all (0x8), so a title-only change (0x1) leaves
        // the list's adapter alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rView.setAdapter(adapter);
        }
        // The header's bindings run after its new title is set in this same pass.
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
