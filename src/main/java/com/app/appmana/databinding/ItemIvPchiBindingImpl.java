/*
 * Binds a PchIntroductionViewModel.Item to a single image view: the item's observable integer
 * imgResource goes to PciViewModel.ListItem.loadResImage, and a click on the image forwards the
 * item to an OnItemClickListener. Setters and changes of imgResource set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock. It re-observes the
 * field and reloads the image only when the field, the item or the full-rebind bit is set. Clicks
 * reach _internalCallbackOnClick through mCallback6.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIvPchiBindingImpl extends ItemIvPchiBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Click adapter with source id 1, set on the image view on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemIvPchiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIvPchiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for imgResource.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings uses (0xd and 0x8), so the first pass
                // loads the image and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // These are the same ids the setters notify with; any other id returns false.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is outside mask 0xd, so a listener change alone causes no view work; the click
            // callback reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new item makes executeBindings re-read and re-observe its
            // imgResource.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item's imgResource; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImgResource, int fieldId) {
        // fieldId 0 marks a whole-value set on the ObservableField; returning true makes the base
        // class schedule a rebind.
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
        // Copy and clear under the lock, so a change made during binding raises a new bit rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImgResourceGetInt0 = 0;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImgResource = null;
        java.lang.Integer viewModelImgResourceGet = null;

        // 0xd is imgResource (0x1) plus item (0x4) plus full rebind (0x8); for example, flags of
        // 0x2 from setListener give 0x2 & 0xd = 0, so nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.imgResource : null
                    viewModelImgResource = ((viewModel) != null) ? viewModel.imgResource : null;


                    // Moves the slot 0 observer to the current field, or drops it when the item or
                    // the field is null.
                    updateRegistration(0, viewModelImgResource);


                    // If the item or field is null, or the field holds null, the value stays null
                    // and safeUnbox then yields 0, so loadResImage receives 0.
                    if (viewModelImgResource != null) {
                        // read viewModel.imgResource.get()
                        viewModelImgResourceGet = viewModelImgResource.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imgResource.get())
                    viewModelImgResourceGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgResourceGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the full-rebind bit, once per invalidateAll.
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the unboxed id, which is 0 when no value is present.
            com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem.loadResImage(this.mboundView1, viewModelImgResourceGetInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item viewModel = mViewModel;



        listenerJavaLangObjectNull = (listener) != (null);
        // Clicks are dropped while no listener is set.
        if (listenerJavaLangObjectNull) {






            // Only the item held at click time is passed, not the clicked view, and it may be
            // null.
            listener.onItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgResource
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
