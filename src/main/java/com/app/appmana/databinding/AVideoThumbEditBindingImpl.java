/*
 * Binds a VideoThumbViewModel to a layout holding a root LinearLayout, three ImageViews, two
 * TextViews, a RecyclerView and an included header_video_next binding. Setting the view model, or
 * a change to any of its three observed fields (thumb, buttonTitle, atv), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views tied to them. The atv value chooses which ImageView is visible
 * and which TextView is coloured blue_1, and both TextViews forward clicks to the view model's
 * click method. The included header gets the button title and is invalidated, rebound and given
 * the lifecycle owner together with this binding.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;

public class AVideoThumbEditBindingImpl extends AVideoThumbEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root in slot 0 includes the header_video_next layout, whose
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_video_next"},
            new int[] {6},
            new int[] {R.layout.header_video_next});
        // rView is found by its id rather than by a binding tag and goes into slot 7, which the
        // private constructor casts to the RecyclerView passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.app.appmana.databinding.HeaderVideoNextBinding mboundView0;
    /**
     * One click listener, created on the first bind with a non-null view model and afterwards
     * reused by pointing it at each new view model.
     */
    private com.app.appmana.databinding.AVideoThumbEditBindingImpl.OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 thumb, 0x2 buttonTitle, 0x4 atv, 0x8 the view model itself, 0x10 full
     * invalidation. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x10 at once.
     */
    private long mDirtyFlags = -1L;

    public AVideoThumbEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-slot array by slot index
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AVideoThumbEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root
, Object[] bindings
 ) {
        // The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange; slots 3 and 5
        // go to the base class's TextViews and slot 7 to its RecyclerView.
        super(bindingComponent, root,3, (RecyclerView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (com.app.appmana.databinding.HeaderVideoNextBinding) bindings[6];
        // Ties the header binding to this one so it is handled as part of this binding.
        this.setContainedBinding(this.mboundView0);
        this.tvPhoto.setTag(null);
        this.tvTruncate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view-model value reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests, so every section runs,
                // even when no view model has been set.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding accepts for its view model; any other id returns false
        // so the caller knows it was not handled.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model-dependent mask in executeBindings (0x18, 0x19, 0x1a, 0x1c) contains
            // 0x8, so a new view model refreshes all of them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 thumb, 1
        // buttonTitle, 2 atv.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAtv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAtv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAtv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTitle = null;
        java.lang.String viewModelButtonTitleGet = null;
        boolean atvIsTruncate = false;
        java.lang.String viewModelThumbGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAtv = null;
        int viewModelAtvGetValue = 0;
        int viewModelAtvIsTruncateViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        int viewModelAtvIsPhotoTvColorBlue = 0;
        int viewModelAtvIsTruncateTvColorBlue = 0;
        int viewModelAtvIsPhotoViewVISIBLEViewGONE = 0;
        boolean atvIsPhoto = false;

        // 0x1f covers all five bits; if any is set, at least one value must be read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.thumb;
                }
                // Moves the change listener from any earlier thumb field onto this one; a null
                // field only drops the registration.
                updateRegistration(0, viewModelThumb);


                if (viewModelThumb != null) {
                    // read viewModel.thumb.get()
                    viewModelThumbGet = viewModelThumb.get();
                }
            }
            // Only a new view model or a full invalidation refreshes the click listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.buttonTitle;
                }
                updateRegistration(1, viewModelButtonTitle);


                if (viewModelButtonTitle != null) {
                    // read viewModel.buttonTitle.get()
                    viewModelButtonTitleGet = viewModelButtonTitle.get();
                }
            }
            // Runs for an atv change, a new view model or full invalidation, and derives both
            // visibilities and both text colours from the one atv value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.atv
                        viewModelAtv = viewModel.atv;
                    }
                    updateRegistration(2, viewModelAtv);


                    if (viewModelAtv != null) {
                        // read viewModel.atv.get(), null reads as 0
                        viewModelAtvGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAtv.get());
                    }


                    // read viewModel.atv.get() == 0
                    atvIsTruncate = (viewModelAtvGetValue) == (0);
                    // read viewModel.atv.get() == 1
                    atvIsPhoto = (viewModelAtvGetValue) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(atvIsTruncate) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(atvIsPhoto) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.atv.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelAtvIsTruncateViewVISIBLEViewGONE = ((atvIsTruncate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.atv.get() == 0 ? @color/blue_1 : @color/gray_1
                    viewModelAtvIsTruncateTvColorBlue = ((atvIsTruncate) ? (getColorFromResource(tvTruncate, R.color.blue_1)) : (getColorFromResource(tvTruncate, R.color.gray_1)));
                    // read viewModel.atv.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelAtvIsPhotoViewVISIBLEViewGONE = ((atvIsPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.atv.get() == 1 ? @color/blue_1 : @color/gray_1
                    viewModelAtvIsPhotoTvColorBlue = ((atvIsPhoto) ? (getColorFromResource(tvPhoto, R.color.blue_1)) : (getColorFromResource(tvPhoto, R.color.gray_1)));
            }
        }
        // The button title is handed to the header binding; it may be null when there is no view
        // model or field.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setButtonTitle(viewModelButtonTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The thumb string, null when the view model or its field is missing, is passed with
            // the first ImageView to the static loadResImage.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.mboundView1, viewModelThumbGet);
        }
        // Example: atv 1 shows mboundView4, hides mboundView2, colours tvPhoto blue_1 and
        // tvTruncate gray_1. Atv 0, a null atv or a null view model all read as 0 and give the
        // reverse. Atv 2 hides both images and greys both texts.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelAtvIsTruncateViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelAtvIsPhotoViewVISIBLEViewGONE);
            this.tvPhoto.setTextColor(viewModelAtvIsPhotoTvColorBlue);
            this.tvTruncate.setTextColor(viewModelAtvIsTruncateTvColorBlue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both TextViews share one listener; with a null view model the listener is null and
            // their clicks are removed.
            this.tvPhoto.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvTruncate.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // The header's pending bindings run last, after its button title was set above, so the new
        // title shows in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Routes a click to the view model's click method and holds one view model at a time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the views with no listener, instead of
            // one that would call click on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
