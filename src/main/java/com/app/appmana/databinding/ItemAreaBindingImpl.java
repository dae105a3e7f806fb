/*
 * Concrete binding for the item_area row: a root LinearLayout, a name TextView and a code
 * TextView. Setters and changes in the observed fields set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes those bits, re-reads only the parts they touch, re-registers the
 * current view model's two ObservableFields and writes the texts. Clicks on the root go through
 * mCallback1 to _internalCallbackOnClick, which forwards them to the listener with the view model,
 * both read at click time.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows AreaItem.name and AreaItem.code and passes clicks on the row to the listener, together
 * with the current view model. Bits: 0x1 name, 0x2 code, 0x4 listener, 0x8 view model, 0x10 full
 * refresh.
 */
public class ItemAreaBindingImpl extends ItemAreaBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root row, 1 the name text and 2 the code text.
        // None is found by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields: local id 0 is viewModel.name and 1 is viewModel.code.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first pass attaches the click listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 5 is the listener and id 7 is the view model; any other id returns false.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem) variable);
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
            // No view reads the listener; the click reads mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both read masks, so a new view model re-reads and re-registers both
            // name and code.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField reports its changes with field id 0, so only that id marks the name
        // dirty. Returning true tells the base class the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; a change that lands during this pass
            // sets its bit again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem viewModel = mViewModel;

        // 0x1b combines name, code, view model and full refresh, so a pass caused only by
        // setListener skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a name change alone gives flags 0x1. 0x1 & 0x19 is non-zero but 0x1 & 0x1a
            // is zero, so only the name is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering moves the watch from the old name field to the current one,
                    // or drops it when the view model or its field is null.
                    updateRegistration(0, viewModelName);


                    // With a null view model or field the text stays null, so setText receives
                    // null and the view is cleared rather than left with the old value.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Works like the name step, using slot 1 for the code field.
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener = mListener;
        // ViewModel
        com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem ViewModel = mViewModel;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;


        // Because mListener is read at click time, a listener set after the last binding pass
        // still receives the click.
        ListenerJavaLangObjectNull = (Listener) != (null);
        // Without a listener the click is ignored.
        if (ListenerJavaLangObjectNull) {



            // ViewModel is passed as it is, so it is null when none was set.
            Listener.onItemClick(callbackArg_0, ViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
