/*
 * Binds the a_pch_my_works layout to a PchMyWorksAViewModel and a MyWorksAdapter, including a
 * search header pulled in from another layout. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later swaps the flags to
 * zero, reads viewTitle, total and the click handler from the view model, and writes to each view
 * only when a bit in that view's mask is set. The header binding is driven as a child:
 * invalidation, pending checks and the lifecycle owner are forwarded to it, and its own bindings
 * run at the end of each pass.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel;

public class APchMyWorksBindingImpl extends APchMyWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indices 0 to 4 hold this layout's own views and index 5 receives the
        // header_pch_search binding included inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_search"},
            new int[] {5},
            new int[] {R.layout.header_pch_search});
        // No view here is bound by id alone, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.app.appmana.databinding.HeaderPchSearchBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * One listener instance is reused across rebinds; only its view-model reference is swapped.
     */
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public APchMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private APchMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local field ids 0 (viewTitle) and 1
        // (total) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSearchBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rView.setTag(null);
        this.tvOrder1.setTag(null);
        this.tvOrder2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone forces a full refresh because every mask
                // tested in executeBindings (0x19, 0x1a, 0x14, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too so its own fields refresh in the same pass.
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
        // Pending work in the included header also counts, so a true result covers both levels.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and id 7 to setViewModel; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setAdapter((com.app.appmana.mvvm.module.personal_center.adapter.MyWorksAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.MyWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new adapter re-runs rView.setAdapter and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the viewTitle, total and click masks, so a new view model re-reads all
            // three and moves the observers onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so lifecycle-aware updates work inside it as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a notification with fieldId 0 marks viewTitle dirty (bit 0x1); other ids are
        // ignored and reported unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        // Same rule for total, which sets bit 0x2.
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
            // Snapshot and clear under the lock so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        com.app.appmana.mvvm.module.personal_center.adapter.MyWorksAdapter adapter = mAdapter;
        java.lang.String viewModelTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;

        // 0x1b covers every bit that needs the view model (0x1, 0x2, 0x8, 0x10); a change to the
        // adapter alone (0x4) skips these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    // Called even with null, so the observer on a previous view model's field is
                    // dropped when the view model is replaced or cleared.
                    updateRegistration(0, viewModelViewTitle);


                    // With a null view model or field the title stays null, and null is what the
                    // header receives.
                    if (viewModelViewTitle != null) {
                        // read viewModel.viewTitle.get()
                        viewModelViewTitleGet = viewModelViewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the view model is null this block is skipped and the local listener
                    // stays null, so both order views lose their listener below.
                    if (viewModel != null) {
                        // read viewModel::click
                        if (mViewModelClickAndroidViewViewOnClickListener == null) {
                            mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: after only total changes, dirtyFlags is 0x2; 0x2 & 0x19 is 0, so the header
            // title is untouched, while 0x2 & 0x1a is nonzero and the total text is rewritten.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both order views share one listener; the view model's click receives whichever view
            // was tapped.
            this.tvOrder1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOrder2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // Runs after setViewTitle so the header applies the new title within this same pass.
        executeBindingsOn(mboundView0);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PchMyWorksAViewModel value;
        public OnClickListenerImpl setValue(PchMyWorksAViewModel value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
