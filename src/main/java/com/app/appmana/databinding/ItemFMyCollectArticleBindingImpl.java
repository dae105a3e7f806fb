/*
 * Binds one collected-article list row. It copies six observable fields of a
 * PchMyCollectViewModel.ArticleItem into the row's image, avatar, nickname, view-count and title
 * views, and forwards taps on the row and on the more button to an OnItemClickListener. Setters
 * and observable changes only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes just the views whose bits are set. Each pass
 * re-registers the observables it reads, so later set calls on them come back through
 * onFieldChange as new bits. Click handling reads the current listener, handler and item when the
 * tap happens, not when the views were bound.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener of both OnClickListener objects built in the constructor, so each tap
 * arrives in _internalCallbackOnClick with the id its callback was created with.
 */
public class ItemFMyCollectArticleBindingImpl extends ItemFMyCollectArticleBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only lookup table, so mapBindings locates views
        // only through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFMyCollectArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, bindings[0] to bindings[6], which the private
        // constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFMyCollectArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the slot given to each updateRegistration; the four views after it become the public
        // fields of the base binding.
        super(bindingComponent, root, 6
            , (com.app.appmana.ui.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped so the layout's binding tags do not stay on
        // them; setRootTag then links the root view to this binding.
        this.ivImg.setTag(null);
        this.llArticleItem.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        this.tvasff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone forces a full refresh because every mask tested in executeBindings
                // includes 0x200, so all six fields are read and the click listeners are attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the listener and handler bits that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the listener, 4 the handler and 7 the item; any other id is ignored and
        // false is returned.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (4 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel.ArticleItem) variable);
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
            // Bit 0x40 is in no mask of executeBindings, so a new listener updates no view; it
            // still takes effect because _internalCallbackOnClick reads mListener at tap time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // As with the listener, 0x80 changes no view; the handler only travels to onItemClick
            // on a tap.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel.ArticleItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new item (or null) makes the next pass reread all
            // six of its fields and move each registration to the new observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 image, 1 imageVisibility, 2
        // viewCount, 3 title, 4 avatar, 5 nickname. Each handler sets bit 1 << localFieldId, e.g.
        // slot 3 sets 0x8; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // An ObservableField set reports field id 0, which marks the image bit and returns true so
        // a rebind is requested; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use, so a change that
        // lands during this pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        android.os.Handler handler = mHandler;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.Integer viewModelImageVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageVisibility = null;
        java.lang.String viewModelViewCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewCount = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel.ArticleItem viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelImageVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        boolean viewModelImageVisibilityViewVISIBLE = false;

        // 0x33f covers the six field bits plus the item bit 0x100 and the full-refresh bit 0x200.
        // Example: only title changed, so dirtyFlags = 0x8; 0x8 & 0x33f is non-zero, only the
        // 0x308 block matches, and just title is read and only tvasff gets new text.
        if ((dirtyFlags & 0x33fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.image
                        viewModelImage = viewModel.image;
                    }
                    // The slot is registered even when the field is null, which keeps slot 0 in
                    // step with the current item: passing null drops the listener on the previous
                    // item's observable.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read ViewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageVisibility
                        viewModelImageVisibility = viewModel.imageVisibility;
                    }
                    updateRegistration(1, viewModelImageVisibility);


                    // A null item or field leaves the Integer null, and safeUnbox turns that into
                    // 0. Only a stored value of exactly 1 shows ivImg; anything else, e.g. 0, 8 or
                    // null, hides it with GONE.
                    if (viewModelImageVisibility != null) {
                        // read ViewModel.imageVisibility.get()
                        viewModelImageVisibilityGet = viewModelImageVisibility.get();
                    }


                    // read ViewModel.imageVisibility.get() == 1
                    viewModelImageVisibilityViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibilityGet)) == 1;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelImageVisibilityViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read ViewModel.imageVisibility.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelImageVisibilityViewVISIBLEViewGONE = ((viewModelImageVisibilityViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.viewCount
                        viewModelViewCount = viewModel.viewCount;
                    }
                    updateRegistration(2, viewModelViewCount);


                    if (viewModelViewCount != null) {
                        // read ViewModel.viewCount.get()
                        viewModelViewCountGet = viewModelViewCount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(4, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read ViewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read ViewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // ivImg gets the image string through loadThumbImage when the image field, the item or
            // a full refresh is dirty; the string is null when there is no item.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadThumbImage(this.ivImg, viewModelImageGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Visibility has its own block, so a change to imageVisibility alone does not reload
            // the thumbnail.
            this.ivImg.setVisibility(viewModelImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full refresh; they never need replacing because
            // they read the listener, handler and item when tapped.
            this.llArticleItem.setOnClickListener(mCallback9);
            this.more.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The avatar string goes through two calls on mboundView3 in this order: first the
            // library setImageUri adapter, then loadImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView3, viewModelAvatarGet);
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView3, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Nickname, view count and title each have their own block and bit, so one changed
            // text field touches only its TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelViewCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvasff, viewModelTitleGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Receives taps from both callbacks; the listener, handler and item are read here at tap time,
     * so values set after binding are the ones passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // listener != null
        boolean userListenerBooleanParamsListenerNull = false;
        // handler
        android.os.Handler handler = mHandler;
        // listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        // viewModel
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel.ArticleItem viewModel = mViewModel;



        // Ids 1 (row) and 2 (more button) make the same call; only the tapped view passed first
        // differs between them.
        switch(sourceId) {
            case 2: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                // With no listener set the tap is dropped; a null item or handler is still passed
                // through.
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel, handler);
                }
                break;
            }
            case 1: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel, handler);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.imageVisibility
        flag 2 (0x4L): viewModel.viewCount
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel.nickname
        flag 6 (0x40L): listener
        flag 7 (0x80L): handler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): click listeners
        flag 10 (0x400L): viewModel.imageVisibility != 1
        flag 11 (0x800L): viewModel.imageVisibility == 1
    flag mapping end*/
}
