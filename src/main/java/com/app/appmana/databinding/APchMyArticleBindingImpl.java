/*
 * Binds a PchMyArticleViewModel to the my-article layout. The view model's viewTitle text goes to
 * the included search header, its total text goes to a TextView, and its click handler goes to two
 * order TextViews. Setters and observable-field callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, pushes only the
 * affected values to the views, and then runs the header's own bindings. The constructor maps
 * every view before calling invalidateAll, so the first pass writes all values.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class APchMyArticleBindingImpl extends APchMyArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 here matches the 7 binding slots passed to mapBindings. The header_pch_search
        // include under root index 0 fills slot 4, which the constructor casts to the header
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_search"},
            new int[] {4},
            new int[] {R.layout.header_pch_search});
        // Views that have only an id are given slots 5 and 6. The constructor casts these to the
        // count TextView and the XRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_aticle_count, 5);
        sViewsWithIds.put(R.id.rView, 6);
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSearchBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public APchMyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 7-slot array that the private
        // constructor casts by index. Those indices must stay in step with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private APchMyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: viewTitle as local
        // field 0 and total as local field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llLayout.setTag(null);
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSearchBinding) bindings[4];
        // Registers the header binding with this one; its pending values are flushed at the end of
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOrder1.setTag(null);
        this.tvOrder2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask tested in executeBindings (0xd, 0xe, 0xc) contains
                // it, so this single bit makes the next pass re-read the title, the total and the
                // listener.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included header counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 (viewModel) is accepted; any other id returns false to report that
        // the value was not used. A non-PchMyArticleViewModel passed with id 7 throws
        // ClassCastException.
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is contained in masks 0xd, 0xe and 0xc, so a new view model, including
            // null, refreshes the title, the total and the click listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside mask 0xd, so a title change rewrites just the header
                    // title. Returning true lets the base class schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0xe, so a change to total rewrites only the count
                    // text.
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
            // Flags are copied and cleared in one locked step. A change arriving mid-pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a title change the flags are 0x1. Then 0x1 & 0xd is nonzero, so this
            // block runs, while 0x1 & 0xe is zero, so the total is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Moves the listener for slot 0 onto the current viewTitle field, or drops it when
                // that field is null, so later set() calls reach onChangeViewModelViewTitle.
                updateRegistration(0, viewModelViewTitle);

                // With no view model or no field, the title stays null and null is what gets
                // written to the header.
                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateRegistration(1, viewModelTotal);

                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // The single listener object is reused across passes. setValue returns null
                    // for a null view model, which clears the click listeners below.
                    if (viewModel != null) {
                        // read (viewModel::click)
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its total field is missing, the count TextView receives null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both order views share one listener, and the view model's click receives whichever
            // view was tapped.
            this.tvOrder1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOrder2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings after its title was set above, so the new title
        // appears in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel value) {
            this.value = value;
            // Returning null when no view model is present lets the caller unset the click
            // listener instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this object is attached, because setValue returns null
            // otherwise.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
