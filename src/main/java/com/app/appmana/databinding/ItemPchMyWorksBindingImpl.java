/*
 * Binds one list row to a VideoItem and an item click listener, copying the item's observable
 * thumb, view count, duration, status, date, title and status title into the row's views. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose bits are set. Each observable
 * field read from the item is registered in its own slot, 0 to 6, so a later set on that field
 * comes back through onFieldChange with the slot number. The status value also sets the status
 * title's colour and visibility, and tapping the more button hands the tapped view and current
 * item to the listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class ItemPchMyWorksBindingImpl extends ItemPchMyWorksBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are left null, so mapBindings gets no included layouts and no extra id-to-index
     * entries.
     */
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
    private final android.widget.TextView viewCountView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView statusTitleView;
    /**
     * Single click wrapper created with source id 1. It forwards taps to _internalCallbackOnClick,
     * which looks up the listener at tap time.
     */
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;

    /**
     * One bit per input: 0x1 thumb, 0x2 view count, 0x4 duration, 0x8 status, 0x10 date, 0x20
     * title, 0x40 status title, 0x80 listener, 0x100 view model, and 0x200 for a full rebind. It
     * starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x200. It is
     * read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    public ItemPchMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped from the root, and the next constructor reads them from the array
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPchMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the registration ids 0 to 6 used in
        // executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.ivScreenshot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewCountView = (android.widget.TextView) bindings[4];
        this.viewCountView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.statusTitleView = (android.widget.TextView) bindings[6];
        this.statusTitleView.setTag(null);
        this.more.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        moreClickListener = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x200, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setListener and id 7 to setViewModel. Any other id returns false, telling
        // the caller the variable is not part of this layout. A value of the wrong type fails the
        // cast with a ClassCastException.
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
            // Only 0x80 is set, and no mask in executeBindings contains 0x80. The click path reads
            // mListener at tap time, so no view needs updating.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new item causes all seven fields to be read
            // again and every slot to be re-registered on the new item's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case turns it into that
        // field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Any other id
        // returns false, and no rebind follows. Returning true makes the library request one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvOldViewModelStatusAndroidColorRedTvNewViewModelStatusInt3ViewAndroidColorRedColorRedNewViewModelStatusInt1ViewAndroidColorRed1AndroidColorGreyColorDarkOldViewModelStatusAndroidColorRedAndroidColorGrey = 0;
        int ViewModelStatusIntValueOf = 0;
        int ViewModelStatusIntValueOfViewVISIBLEViewGONE = 0;
        boolean ViewModelStatusIntValueOf1 = false;
        boolean ViewModelStatusIntValueOf3 = false;
        java.lang.String viewModelDate = null;
        java.lang.Integer viewModelStatus = null;
        java.lang.String viewModelThumb = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelViewCount = null;
        java.lang.String viewModelStatusTitle = null;
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        // Both inputs are read once, so the whole pass works on one item even if setViewModel runs
        // meanwhile.
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;

        // 0x37f covers every field bit plus 0x100 and 0x200 but not 0x80. A listener-only change
        // (0x80 & 0x37f == 0) therefore reads nothing.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelThumbField = null;

                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumbField = viewModel.thumb;
                    }
                    // Registering null releases slot 0, so with no item or no field the old item's
                    // thumb stops reporting changes.
                    updateRegistration(0, viewModelThumbField);
                    // With no item or no field, viewModelThumb stays null and null is what reaches
                    // the image loader.
                    if (viewModelThumbField != null) {
                        viewModelThumb = viewModelThumbField.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelViewCountField = null;

                    if (viewModel != null) {
                        // read viewModel.viewCount
                        viewModelViewCountField = viewModel.viewCount;
                    }
                    updateRegistration(1, viewModelViewCountField);
                    if (viewModelViewCountField != null) {
                        viewModelViewCount = viewModelViewCountField.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDurationField = null;

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDurationField = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDurationField);
                    if (viewModelDurationField != null) {
                        viewModelDuration = viewModelDurationField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusField = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusField = viewModel.status;
                    }
                    // Slot 3 watches status, and safeUnbox turns a null item, field or value into
                    // 0.
                    updateRegistration(3, viewModelStatusField);
                    if (viewModelStatusField != null) {
                        viewModelStatus = viewModelStatusField.get();
                    }


                    // read safeUnbox(viewModel.status)
                    ViewModelStatusIntValueOf = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus);


                    // read safeUnbox(viewModel.status) == 1
                    ViewModelStatusIntValueOf1 = ViewModelStatusIntValueOf == 1;
                if((dirtyFlags & 0x308L) != 0) {
                    if(ViewModelStatusIntValueOf1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (safeUnbox(viewModel.status) == 1) ? (@color/red_2) : (@color/red_1)
                    tvOldViewModelStatusAndroidColorRedTvNewViewModelStatusInt3ViewAndroidColorRedColorRedNewViewModelStatusInt1ViewAndroidColorRed1AndroidColorGreyColorDarkOldViewModelStatusAndroidColorRedAndroidColorGrey = ((ViewModelStatusIntValueOf1) ? (getColorFromResource(statusTitleView, R.color.red_2)) : (getColorFromResource(statusTitleView, R.color.red_1)));


                    // read safeUnbox(viewModel.status) == 3
                    ViewModelStatusIntValueOf3 = ViewModelStatusIntValueOf == 3;


                if((dirtyFlags & 0x308L) != 0) {
                    // Worked cases: status 1 gives red_2 and VISIBLE. Status 3 gives red_1 and
                    // VISIBLE. Status 2, or a missing value unboxed to 0, gives red_1 and GONE.
                    if(ViewModelStatusIntValueOf1 || ViewModelStatusIntValueOf3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // visible only while the status is 1 or 3
                    ViewModelStatusIntValueOfViewVISIBLEViewGONE = ((ViewModelStatusIntValueOf1 || ViewModelStatusIntValueOf3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDateField = null;

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDateField = viewModel.date;
                    }
                    // Slot 4 watches date. A null field releases it the same way as the other
                    // slots.
                    updateRegistration(4, viewModelDateField);
                    if (viewModelDateField != null) {
                        viewModelDate = viewModelDateField.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.statusTitle
                        viewModelStatusTitleField = viewModel.statusTitle;
                    }
                    updateRegistration(6, viewModelStatusTitleField);
                    if (viewModelStatusTitleField != null) {
                        viewModelStatusTitle = viewModelStatusTitleField.get();
                    }
            }
        }

        // From here each view is written only when its own field bit, 0x100 or 0x200 is set. A
        // value left null by the read phase is passed on as null, so text views show empty text.
        if ((dirtyFlags & 0x301L) != 0) {

            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.ivScreenshot, viewModelThumb);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewModelViewCount);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitleView, viewModelStatusTitle);
        }
        // Colour and visibility both come from the status bit, so they are always reapplied
        // together.
        if ((dirtyFlags & 0x308L) != 0) {

            this.statusTitleView.setTextColor(tvOldViewModelStatusAndroidColorRedTvNewViewModelStatusInt3ViewAndroidColorRedColorRedNewViewModelStatusInt1ViewAndroidColorRed1AndroidColorGreyColorDarkOldViewModelStatusAndroidColorRedAndroidColorGrey);
            this.statusTitleView.setVisibility(ViewModelStatusIntValueOfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on a full rebind, because the wrapper never changes and reads listener and
            // item only when tapped.
            this.more.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDuration);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both are read at tap time, so the latest setListener or setViewModel applies even before
        // a rebind runs.
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;


        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        // Without a listener the tap does nothing. With one, the item is passed even when it is
        // null.
        if (listenerNotNull) {



            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
}
