/*
 * Keeps one "my works" list row in step with a VideoItem and a click listener through Android data
 * binding. Each setter or observable field change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, re-reads only the fields whose bits are
 * set, re-registers their observers, and writes text, image, color and visibility to the row's
 * views. Both clickable views report to one callback method. That method hands the click to the
 * current listener along with the current view model.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.BR;
import com.app.appmana.R;

public class ItemMyWorksTyBindingImpl extends ItemMyWorksTyBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills the 10 view slots from the layout alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the view count text. mboundView6 holds the date and mboundView7 holds the status
     * title.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The two click callbacks are created once in the constructor and carry source ids 1 and 2,
     * which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 10 view slots, then hands them to the private constructor.
     */
    public ItemMyWorksTyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyWorksTyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can watch, matching local ids 0 to 7
        // in onFieldChange. Slot order here must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the view is captured, and setRootTag then links
        // the root back to this binding.
        this.ivScreenshot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myworksMore.setTag(null);
        this.myworksVideo.setTag(null);
        this.tvOpen.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        // This must come last, after the views and callbacks exist, so the first pass can attach
        // the click listeners gated on 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough, because every update mask in executeBindings
                // includes 0x400. A full pass therefore refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-only bit 0x100, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the listener and 7 is the view model. Any other id is rejected with
        // false, so a caller can tell the layout has no such variable.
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

    /**
     * Bit 0x100 is in none of the update masks, so a new listener changes no views. Clicks read
     * mListener at click time and pick it up anyway.
     */
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every field mask, so a new view model makes the next pass re-read,
     * re-register and redraw all eight fields. With a null model, all of them resolve to null.
     */
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case's
        // cast matches the field registered there. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        java.lang.String thumbUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewCount = null;
        java.lang.String viewModelViewCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsOpen = null;
        java.lang.Integer viewModelIsOpenGet = null;
        boolean viewModelIsOpenInt0 = false;
        java.lang.String viewModelIsOpenText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusGet = null;
        int viewModelStatusInt = 0;
        boolean viewModelStatusIs1 = false;
        boolean viewModelStatusIs2 = false;
        boolean viewModelStatusIs3 = false;
        boolean viewModelStatusTitleShown = false;
        int viewModelStatusColor = 0;
        int tvOpenVisibility = 0;
        int viewModelStatusTitleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;
        java.lang.String viewModelStatusTitleGet = null;

        // 0x6ff covers every field bit plus 0x200 and 0x400, leaving out only the listener bit, so
        // a listener-only change skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumb = viewModel.thumb;
                    }
                    // Moves the observer from any previously registered field to this one, or
                    // drops it when the field is null. Later set() calls on the field then come
                    // back through onFieldChange.
                    updateRegistration(0, viewModelThumb);


                    if (viewModelThumb != null) {
                        // read viewModel.thumb.get()
                        thumbUrl = viewModelThumb.get();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewCount
                        viewModelViewCount = viewModel.viewCount;
                    }
                    updateRegistration(1, viewModelViewCount);


                    if (viewModelViewCount != null) {
                        // read viewModel.viewCount.get()
                        viewModelViewCountGet = viewModelViewCount.get();
                    }
                }
            // A null model, field or value unboxes to 0. For example, isOpen null gives 0 == 0, so
            // tvOpen shows work_open, and isOpen 1 gives work_no_open.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                updateRegistration(2, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }


                // read (safeUnbox(viewModel.isOpen.get()) == 0)
                viewModelIsOpenInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGet)) == (0);
            if((dirtyFlags & 0x604L) != 0) {
                if(viewModelIsOpenInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (safeUnbox(viewModel.isOpen.get()) == 0) ? @string/work_open : @string/work_no_open
                viewModelIsOpenText = (viewModelIsOpenInt0) ? (tvOpen.getResources().getString(R.string.work_open)) : (tvOpen.getResources().getString(R.string.work_no_open));
            }


                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(3, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
            // Status is unboxed once and compared to 1 and 2 here. The comparison to 3 is made
            // only when status is not 1.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(6, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read safeUnbox(viewModel.status.get())
                viewModelStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet);
                // read (safeUnbox(viewModel.status.get()) == 1)
                viewModelStatusIs1 = (viewModelStatusInt) == (1);
                // read (safeUnbox(viewModel.status.get()) == 2)
                viewModelStatusIs2 = (viewModelStatusInt) == (2);
            // On the local copy, 0x2000 marks "status is not 1", and it is what later gates the
            // status == 3 check.
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelStatusIs1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelStatusIs2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.status.get() == 1 ? @color/red_2 : @color/red_1
                viewModelStatusColor = (viewModelStatusIs1) ? (getColorFromResource(mboundView7, R.color.red_2)) : (getColorFromResource(mboundView7, R.color.red_1));
                // read viewModel.status.get() == 2 ? View.VISIBLE : View.GONE
                tvOpenVisibility = (viewModelStatusIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // statusTitle only supplies mboundView7's text. Its color and visibility come from
                // status.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusTitle
                        viewModelStatusTitle = viewModel.statusTitle;
                    }
                    updateRegistration(7, viewModelStatusTitle);


                    if (viewModelStatusTitle != null) {
                        // read viewModel.statusTitle.get()
                        viewModelStatusTitleGet = viewModelStatusTitle.get();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

                // read (safeUnbox(viewModel.status.get()) == 3)
                viewModelStatusIs3 = (viewModelStatusInt) == (3);
        }

        // Worked case: status 3 sets 0x2000, so Is3 is true, the title is VISIBLE, its color is
        // red_1 and tvOpen is GONE. Status 1 shows the title in red_2. Status 2 shows tvOpen and
        // hides the title. Status null acts as 0 and hides both.
        if ((dirtyFlags & 0x640L) != 0) {

                // read (viewModel.status.get() == 1) ? true : (viewModel.status.get() == 3)
                viewModelStatusTitleShown = ((viewModelStatusIs1) ? (true) : (viewModelStatusIs3));
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelStatusTitleShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ((viewModel.status.get() == 1) ? true : (viewModel.status.get() == 3)) ? View.VISIBLE : View.GONE
                viewModelStatusTitleVisibility = (viewModelStatusTitleShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.ivScreenshot, thumbUrl);
        }
        // Each view is written only when its own field bit, 0x200 or 0x400 is set, so unrelated
        // changes leave it untouched.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelViewCountGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusTitleGet);
        }
        // These three writes all derive from status, so they share status's mask and always change
        // together.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.mboundView7.setTextColor(viewModelStatusColor);
            this.mboundView7.setVisibility(viewModelStatusTitleVisibility);
            this.tvOpen.setVisibility(tvOpenVisibility);
        }
        // Listeners are attached only on a full rebind. They stay attached across later partial
        // passes because the callbacks are fixed objects.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.myworksMore.setOnClickListener(mCallback13);
            this.myworksVideo.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, viewModelIsOpenText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        // With no listener, clicks on either view do nothing.
        switch(sourceId) {
            case 1: {
                if(listenerJavaLangObjectNull) {


                    // Source 1 is myworksVideo and source 2 is myworksMore. Both make the same
                    // call, so the listener must tell them apart by the clicked view it receives.
                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                if(listenerJavaLangObjectNull) {


                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}
