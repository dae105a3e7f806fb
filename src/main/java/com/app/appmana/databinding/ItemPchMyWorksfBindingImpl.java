/*
 * Binds one row to a VideoItem and an item click listener, copying the item's observable date,
 * title, thumb, view count and duration into the row's views. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * updates just the matching views. Each field read is registered in its own slot, 0 to 4, so a
 * later set on that field comes back through onFieldChange. Tapping the whole video row hands the
 * tapped view and current item to the listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPchMyWorksfBindingImpl extends ItemPchMyWorksfBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView viewCountView;
    /**
     * Single click wrapper created with source id 1, forwarding taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener videoClickListener;

    /**
     * Bits: 0x1 date, 0x2 title, 0x4 thumb, 0x8 view count, 0x10 duration, 0x20 listener, 0x40
     * view model, and 0x80 full rebind. It starts at -1 until the constructor's invalidateAll sets
     * it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ItemPchMyWorksfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the root and read by fixed index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPchMyWorksfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots. bindings[2], [1], [3] and [4] fill ivScreenshot, myworksVideo,
        // tvTime and tvTitle, in the base constructor's order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivScreenshot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.viewCountView = (android.widget.TextView) bindings[6];
        this.viewCountView.setTag(null);
        this.myworksVideo.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        videoClickListener = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this alone refreshes
                // every view.
                mDirtyFlags = 0x80L;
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
        // Id 5 sets the listener and id 7 the item. Other ids return false, meaning the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem) variable);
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
            // 0x20 appears in no mask in executeBindings, because the click path reads mListener
            // at tap time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so a new item causes every field to be read again and
            // re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the read order in executeBindings: 0 date, 1 title, 2 thumb, 3 view count,
        // 4 duration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty. Returning true makes the library request a rebind.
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
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelThumb = null;
        java.lang.String viewModelViewCount = null;
        java.lang.String viewModelDuration = null;
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;

        // 0xdf leaves out 0x20. A listener-only change (0x20 & 0xdf == 0) skips all reads and all
        // view updates.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDateField = null;

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDateField = viewModel.date;
                    }
                    // Registering null releases slot 0, so a missing item or field stops callbacks
                    // from the previous item's date.
                    updateRegistration(0, viewModelDateField);
                    if (viewModelDateField != null) {
                        viewModelDate = viewModelDateField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelThumbField = null;

                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumbField = viewModel.thumb;
                    }
                    updateRegistration(2, viewModelThumbField);
                    if (viewModelThumbField != null) {
                        viewModelThumb = viewModelThumbField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelViewCountField = null;

                    if (viewModel != null) {
                        // read viewModel.viewCount
                        viewModelViewCountField = viewModel.viewCount;
                    }
                    updateRegistration(3, viewModelViewCountField);
                    if (viewModelViewCountField != null) {
                        viewModelViewCount = viewModelViewCountField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDurationField = null;

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDurationField = viewModel.duration;
                    }
                    updateRegistration(4, viewModelDurationField);
                    if (viewModelDurationField != null) {
                        viewModelDuration = viewModelDurationField.get();
                    }
            }
        }

        // Each view is written only when its field bit, 0x40 or 0x80 is set. Null values from the
        // read phase pass through unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.ivScreenshot, viewModelThumb);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewModelViewCount);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The whole video row is the click target, and it is set only on a full rebind since
            // the wrapper never changes.
            this.myworksVideo.setOnClickListener(videoClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDuration);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the latest listener and item apply without waiting for a rebind.
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;


        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        // Without a listener the tap is ignored. A null item is still passed when a listener
        // exists.
        if (listenerNotNull) {



            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
}
