/*
 * Fills one activity row of a collect list from an ActivityItem whose priceType, thumb, timeFrame,
 * price, title and place are ObservableFields, and sends clicks on three views to a listener. The
 * setters and the field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears that mask under the lock, and for each set bit (or the
 * viewModel bit 0x100, or the full-refresh bit 0x200) it rereads only the matching fields, moves
 * its observers onto them, and then writes text, color and image. Clicks enter through the
 * generated OnClickListener with ids 1 to 3 and reach _internalCallbackOnClick, which hands the
 * clicked view and the current viewModel to the listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class ItemFMyCollectActivityBindingImpl extends ItemFMyCollectActivityBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only follow_industry needs an id lookup; mapBindings fills slots 0 to 7 from the views'
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.follow_industry, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemFMyCollectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFMyCollectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, local ids 0 to 5, one per ViewModel field registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[7]
            , (com.app.appmana.view.custom.layout.MyFollowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.collectMore.setTag(null);
        this.linerActivity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thumbActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.app.appmana.generated.callback.OnClickListener(this, 3);
        // The source ids only identify which view fired; every id in 1 to 3 ends in the same
        // listener call.
        mCallback21 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        // Sets 0x200, which forces the first executeBindings to run every branch and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone reaches every branch because each test mask (0x301, 0x302, 0x304,
                // 0x308, 0x310, 0x320 and the outer 0x33f) contains it, and it is the only bit
                // that installs the click listeners.
                mDirtyFlags = 0x200L;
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
        // Ids 5 and 7 match the notifyPropertyChanged calls below; any id other than 5, 4 or 7
        // returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (4 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 is in none of executeBindings' masks, so this rebind updates no view;
            // clicks read mListener at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.os.Handler Handler) {
        // Stores only the field, with no dirty bit, notification or rebind; executeBindings never
        // reads mHandler.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new viewModel makes the next pass reread all six
            // fields and move the observers onto the new object's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so 0 is
        // priceType through 5 is place; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPriceType, int fieldId) {
        // BR._all is the id ObservableField reports on set; returning true lets the base class
        // schedule a rebind for bit 0x1.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the thumb read and the image load.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeFrame, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the timeFrame read and mboundView4's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the price read and mboundView6's text, but not its color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the title read and mboundView3's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelPlace, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the place read and mboundView5's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // gets its own rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem viewModel = mViewModel;
        java.lang.String viewModelThumbGet = null;
        java.lang.String viewModelTimeFrameGet = null;
        java.lang.String viewModelPriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGet = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelPriceTypeColorRes = 0;
        int viewModelPriceTypeColor = 0;
        java.lang.String viewModelPlaceGet = null;
        java.lang.Integer viewModelPriceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPriceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeFrame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGetInt = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlace = null;

        // 0x33f is the union of the six field masks; a pass triggered only by 0x40 skips every
        // read.
        if ((dirtyFlags & 0x33fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceType
                        viewModelPriceType = viewModel.priceType;
                    }
                    // Moves the observer for slot 0 to the current field, or drops it when
                    // viewModel or the field is null, so changes on a replaced ViewModel no longer
                    // reach this row.
                    updateRegistration(0, viewModelPriceType);


                    if (viewModelPriceType != null) {
                        // read viewModel.priceType.get()
                        viewModelPriceTypeGet = viewModelPriceType.get();
                    }
                    // safeUnbox turns null into 0, so a null viewModel, a null field or an unset
                    // value all count as 0 and pick red_3; for example, priceType 2 gives gray_3.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceTypeGet);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGetInt = (androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGet) == (0);
                // 0x800 and 0x400 only record the chosen color branch on the local copy; no later
                // test in this method checks them.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGetInt) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priceType.get()) == 0 ? @color/red_3 : @color/gray_3
                    viewModelPriceTypeColorRes = androidxDatabindingViewDataBindingSafeUnboxViewModelPriceTypeGetInt
                        ? R.color.red_3
                        : R.color.gray_3;

                    // The color id is resolved through mboundView6's resources, the same view that
                    // receives it.
                    viewModelPriceTypeColor = ((androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, viewModelPriceTypeColorRes)));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumb = viewModel.thumb;
                    }
                    updateRegistration(1, viewModelThumb);


                    if (viewModelThumb != null) {
                        // read viewModel.thumb.get()
                        viewModelThumbGet = viewModelThumb.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeFrame
                        viewModelTimeFrame = viewModel.timeFrame;
                    }
                    updateRegistration(2, viewModelTimeFrame);


                    if (viewModelTimeFrame != null) {
                        // read viewModel.timeFrame.get()
                        viewModelTimeFrameGet = viewModelTimeFrame.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.place
                        viewModelPlace = viewModel.place;
                    }
                    updateRegistration(5, viewModelPlace);


                    if (viewModelPlace != null) {
                        // read viewModel.place.get()
                        viewModelPlaceGet = viewModelPlace.get();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the click listeners are attached once and not on
        // ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.collectMore.setOnClickListener(mCallback23);
            this.linerActivity.setOnClickListener(mCallback21);
            this.thumbActivity.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeFrameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPlaceGet);
        }
        // Color and text of mboundView6 have separate masks: a priceType change recolors without
        // rereading price, and a price change rewrites text without recoloring.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView6.setTextColor(viewModelPriceTypeColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // viewModelThumbGet is null here whenever viewModel or its thumb field is null,
                // and that null is passed to loadResImage.
                com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.thumbActivity, viewModelThumbGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three click callbacks (ids 1 to 3) are handled
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes clicks do nothing; the viewModel is passed even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceType
        flag 1 (0x2L): viewModel.thumb
        flag 2 (0x4L): viewModel.timeFrame
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.place
        flag 6 (0x40L): listener
        flag 8 (0x100L): viewModel
        flag 10 (0x400L): safeUnbox(viewModel.priceType.get()) != 0 -> @color/gray_3
        flag 11 (0x800L): safeUnbox(viewModel.priceType.get()) == 0 -> @color/red_3
    flag mapping end*/
}
