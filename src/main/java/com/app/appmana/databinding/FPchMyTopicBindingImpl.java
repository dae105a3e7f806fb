/*
 * Binds the my-topic fragment layout to a PchMyTopicViewModel; its only effect on the views is
 * routing the create-topic text view's clicks to the view model's click method. The constructor
 * locates the views once: mapBindings fills a five-slot array from layout tags and the id table
 * below, and the super constructor takes slots 1 to 4. Setting the view model or invalidating
 * everything raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and then applies the listener.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;

/**
 * DataBinder implementation for element: f_pch_my_topic.xml
 *
 */
public class FPchMyTopicBindingImpl extends FPchMyTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: lin_1 to 2, rView to 3 and lin_2 to 4.
        // Slot 0 is the root and slot 1 is the create-topic text view; both are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_1, 2);
        sViewsWithIds.put(R.id.rView, 3);
        sViewsWithIds.put(R.id.lin_2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance is kept across rebinds. It is created on first use, and
     * afterwards only its target view model is swapped.
     */
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    // Forwards clicks to the view model.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PchMyTopicViewModel value;
        /**
         * Returns null when given a null view model, so the chained result can go straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(PchMyTopicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }

    public FPchMyTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FPchMyTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTopic.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass applies the listener
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and any other id returns false. A value that is not a
        // PchMyTopicViewModel throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((PchMyTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PchMyTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
        PchMyTopicViewModel ViewModel = mViewModel;

        // Mask 0x3 covers both the view-model bit and the invalidate-all bit. For example, right
        // after construction the flags are 0x2, so this branch still runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the next branch removes any
                // click handler from tvCreateTopic.
                if (ViewModel != null) {
                    // read ViewModel::click
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCreateTopic.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
