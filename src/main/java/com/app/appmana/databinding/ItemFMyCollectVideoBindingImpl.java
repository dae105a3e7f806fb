/*
 * Binds one collected-video list row. It copies five observable fields of a VideoItem (title,
 * thumb, avatar, duration, nickname) into the row's views, and sends taps on the thumbnail, title,
 * user area and more button to an OnItemClickListener. Setters and observable changes OR bits into
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears the bits and
 * updates only the views they name. Each pass re-registers the observables it reads so their later
 * changes return through onFieldChange. Click handling reads the listener and item when the tap
 * happens.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the Listener for the four OnClickListener objects, so every tap lands in
 * _internalCallbackOnClick with its own id.
 */
public class ItemFMyCollectVideoBindingImpl extends ItemFMyCollectVideoBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFMyCollectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields eight views, bindings[0] to bindings[7], which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFMyCollectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: title 0, thumb 1, avatar 2, duration 3, nickname 4, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Layout tags are cleared after mapping, and setRootTag ties the root view to this
        // binding.
        this.collectMore.setTag(null);
        this.ivThumb.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.app.appmana.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.app.appmana.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x100, so this one bit rereads all five
                // fields and attaches the four click listeners.
                mDirtyFlags = 0x100L;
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
        // Variable id 4 is the handler, 5 the listener and 7 the item; other ids return false.
        if (4 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (5 == variableId) {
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
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x40 is tested by no mask in executeBindings, so a new listener redraws nothing;
            // taps pick it up because _internalCallbackOnClick reads mListener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask (0x181 to 0x190) but not in 0x100, so a new item rereads
            // all five fields without reattaching the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; its handler sets bit 1 << localFieldId, e.g.
        // duration at slot 3 sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0, the id an ObservableField set reports, marks the bit and returns true,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
        // The flags are copied and zeroed under the setters' lock, so bits set during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelThumbGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

        // 0x19f covers field bits 0x1 to 0x10, item bit 0x80 and full-refresh bit 0x100. Example:
        // setViewModel after binding leaves 0x80; every field block (0x181, 0x182, 0x184, 0x188,
        // 0x190) matches, but the 0x100 listener block does not.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering a null field clears the slot, so the previous item's title stops
                    // feeding this row.
                    updateRegistration(0, viewModelTitle);


                    // With no item or no field the value stays null, and tvTitle is later given
                    // null text.
                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.thumb
                        viewModelThumb = viewModel.thumb;
                    }
                    updateRegistration(1, viewModelThumb);


                    if (viewModelThumb != null) {
                        // read ViewModel.thumb.get()
                        viewModelThumbGet = viewModelThumb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(2, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read ViewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(3, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read ViewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, since they read their values at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.collectMore.setOnClickListener(mCallback5);
            this.ivThumb.setOnClickListener(mCallback2);
            this.ivUser.setOnClickListener(mCallback4);
            this.tvTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The thumbnail string goes to ivThumb through loadResImage whenever thumb, the item
            // or a full refresh is dirty.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.ivThumb, viewModelThumbGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The avatar string is loaded into mboundView5 through loadImage.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView5, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Nickname, duration and title each have their own bit and block, so one changed field
            // updates only its TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Unlike the article row, onItemClick here gets only the tapped view and the item; listener
     * and item are read when the tap happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem viewModel = mViewModel;
        // listener != null
        boolean userListenerBooleanParamsListenerNull = false;
        // listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;



        // All four ids make the same call; only the tapped view passed first tells them apart.
        switch(sourceId) {
            case 4: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                // Without a listener the tap is dropped; a null item is still passed through.
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // listener != null
                userListenerBooleanParamsListenerNull = (listener) != (null);
                if (userListenerBooleanParamsListenerNull) {

                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.thumb
        flag 2 (0x4L): viewModel.avatar
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.nickname
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): click listeners
    flag mapping end*/
}
