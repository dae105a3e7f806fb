/*
 * Binds one language row: the LanguageItem's observable title fills the TextView, and its
 * observable checked flag shows or hides the ImageView. A tap on liItem is passed to the
 * item-click listener. The setters and the observable-field callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits and pushes only the
 * values whose bits are set. The bits are: 0x1 checked changed, 0x2 title changed, 0x4 handler,
 * 0x8 listener, 0x10 view model and 0x20 full invalidate. 0x40 and 0x80 are only set inside
 * executeBindings.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLanguageBindingImpl extends ItemLanguageBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the bound views, indexed by their binding tags.
        // No layouts are included and no views are looked up by id, so sIncludes and sViewsWithIds
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: slot 0 for checked and
        // slot 1 for title, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // Bound views have their binding tags cleared once they are mapped, so the tags are not
        // seen again as bindings.
        this.liItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds text, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because each mask in executeBindings (0x33, 0x31, 0x32,
                // 0x20) contains it, so every branch runs.
                mDirtyFlags = 0x20L;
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
        // An unknown variable id leaves the binding unchanged and returns false, telling the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x4 is in none of the masks executeBindings tests, so the rebind
            // this triggers touches no view; the handler is only read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like the handler, the listener bit 0x8 updates no view; a later click simply reads
            // the new mListener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new view model re-registers both observable
            // fields and refreshes both the text and the image visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for checked and 1 for title. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Other ids return false,
        // and no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Reading and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        android.os.Handler Handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = false;
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem ViewModel = mViewModel;

        // 0x33 combines checked (0x1), title (0x2), view model (0x10) and invalidate (0x20). A
        // lone handler or listener change fails this test.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = ViewModel.checked;
                }
                // Re-registers slot 0 on the current checked field, so changes are followed even
                // after the view model is swapped. A null field leaves the slot watching nothing.
                updateRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read ViewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checked.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checked.get()) ? View.VISIBLE : View.GONE
                viewModelCheckedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, a title-only change gives dirty 0x2: 0x2 & 0x31 is 0, so checked and
        // visibility are skipped, while 0x2 & 0x32 is non-zero, so the title is read and set.
        if ((dirtyFlags & 0x32L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = ViewModel.title;
                }
                // Slot 1 follows the current title field in the same way slot 0 follows checked.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full invalidate
            // rather than on every pass.
            this.liItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model, a null checked
            // field or a null value all hide the image (GONE).
            this.mboundView3.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
    }
    /**
     * Copies the fields into locals so one click sees a single consistent set of values. Nothing
     * happens when no listener is set, and sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // Handler
            android.os.Handler Handler = mHandler;
            // Listener != null
            boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;
            // Listener
            com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener = mListener;
            // ViewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem ViewModel = mViewModel;


            // Listener != null
            androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (Listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {



            // The clicked view, the current view model and the handler are passed as they are, so
            // the view model and the handler may be null.
            Listener.onItemClick(callbackArg_0, ViewModel, Handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
