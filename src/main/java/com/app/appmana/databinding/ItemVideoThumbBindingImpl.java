/*
 * Binds a VideoThumbItem and an item click listener to a thumbnail row made of a LinearLayout
 * root, an ImageView and an overlay View. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later copies and clears those bits under the
 * lock, then reads only the view-model fields whose bits are set. The checked field drives the
 * image's border drawable and the overlay's visibility, the url field drives thumbnail loading,
 * and a click on the root hands the clicked view and current view model to the listener.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.appmana.R;
import com.app.appmana.generated.callback.OnClickListener;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public class ItemVideoThumbBindingImpl extends ItemVideoThumbBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills only the three binding slots that the constructor
     * reads back.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        BaseBindingAdapter.OnItemClickListener listener = mListener;
        // viewModel
        VideoThumbItem viewModel = mViewModel;
        // listener != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (listener) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the listener is null-checked; a null view model is still passed to onItemClick,
            // so receivers must accept it.
            listener.onItemClick(callbackArg_0, viewModel);
        }
    }

    public ItemVideoThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: index 0 is the root LinearLayout, 1 the ImageView and
        // 2 the overlay View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observable fields this binding can watch, matching local ids 0 (checked)
        // and 1 (url) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is reset to null once the view has been located, so the tags are not
        // left on the views.
        this.liItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Ensures the first executeBindings sets the click listener, which only happens when bit
        // 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x10 alone, which
                // still rebinds everything because every mask in executeBindings (0x1b, 0x1a,
                // 0x19, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or observable change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the listener and viewModel ids also passed to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new listener alone updates no
            // views; the click handler reads mListener at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads checked and url and
            // re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for
        // viewModel.checked, 1 for viewModel.url.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // fieldId 0 is reported when the field's value is set; other ids return false and trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Same rule as for checked, but marks bit 0x2 so only the url section and thumbnail load
        // rerun.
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
            // Copying and clearing under the lock means a change arriving mid-binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGet = null;
        int viewModelCheckedViewGONEViewVISIBLE = 0;
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem viewModel = mViewModel;
        boolean viewModelCheckedGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = false;
        android.graphics.drawable.Drawable viewModelCheckedViewMboundView1AndroidDrawableBgBoderWhite24ViewModelCheckedMboundView1AndroidDrawableNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        // 0x1b covers checked, url, viewModel and the full-rebind bit; if only url changed (0x2),
        // the inner checked block is skipped because 0x2 & 0x19 is 0.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Runs even when viewModelChecked is null, which drops the observer left on a
                // previous view model's checked field.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.get())
                viewModelCheckedGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
            // By here a null checked value has been unboxed to false, so a missing view model or
            // field gives no border and a visible overlay.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCheckedGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCheckedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.get()) ? @drawable/bg_boder_white_2_4 : null
                viewModelCheckedViewMboundView1AndroidDrawableBgBoderWhite24ViewModelCheckedMboundView1AndroidDrawableNull = ((viewModelCheckedGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCheckedGet) ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_boder_white_2_4) : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.get()) ? View.GONE : View.VISIBLE
                viewModelCheckedViewGONEViewVISIBLE = ((viewModelCheckedGetAndroidDatabindingViewDataBindingSafeUnboxViewModelCheckedGet) ? View.GONE : View.VISIBLE);
            }
        }
        // Runs for bits 0x2, 0x8 or 0x10; a null view model or url field leaves viewModelUrlGet
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Passing null when there is no url field unregisters any previous one, so old
                // view models stop triggering rebinds.
                updateRegistration(1, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit sets the click listener, since mCallback3 never changes
            // after construction.
            this.liItem.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Called whenever url, view model or full-rebind bits are set, including with a null
            // url.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadThumbImage(this.mboundView1, viewModelUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // checked true gives the border drawable and a GONE overlay; false or null gives no
            // background and a VISIBLE overlay.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelCheckedViewMboundView1AndroidDrawableBgBoderWhite24ViewModelCheckedMboundView1AndroidDrawableNull);
            this.mboundView2.setVisibility(viewModelCheckedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.checked.get() false
        flag 6 (0x40L): viewModel.checked.get() true
        flag 7 (0x80L): viewModel.checked.get() false
        flag 8 (0x100L): viewModel.checked.get() true
    flag mapping end*/
}
