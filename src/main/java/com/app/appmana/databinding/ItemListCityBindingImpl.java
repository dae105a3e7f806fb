/*
 * Binds an AreaBean to a city row: zh is shown in the name TextView, and a tap on name calls the
 * item-click listener with the current view model. Setters OR dirty bits into mDirtyFlags: 0x1
 * listener, 0x2 view model and 0x4 full invalidate. executeBindings tests the mask 0x6 for the
 * text and 0x4 for attaching the click handler. So a new listener alone schedules a pass that
 * changes no view, and the click handler reads mListener at tap time.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class ItemListCityBindingImpl extends ItemListCityBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contact_content has no binding tag and is found by id into slot 2, giving the three-slot
        // array mapBindings fills.
        sViewsWithIds.put(R.id.contact_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ItemListCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tag cleared. contactContent was found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x6 and 0x4, so the first pass sets the text and attaches the
                // click handler.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.domain.AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is outside every mask in executeBindings, so this rebind updates no view. The
            // new listener takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.domain.AreaBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelZh = null;
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener = mListener;
        com.app.appmana.mvvm.module.personal_center.domain.AreaBean ViewModel = mViewModel;

        // A new view model (0x2) or a full invalidate (0x4) re-reads zh. A null view model leaves
        // it null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.zh
                    viewModelZh = ViewModel.getZh();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelZh);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate.
            this.name.setOnClickListener(mCallback17);
        }
    }
    /**
     * Reads mListener and mViewModel once into locals and calls the listener only when one is set;
     * the view model passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener = mListener;
        // ViewModel
        com.app.appmana.mvvm.module.personal_center.domain.AreaBean ViewModel = mViewModel;
        // Listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;


        // Listener != null
        androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (Listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {



            Listener.onItemClick(callbackArg_0, ViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
