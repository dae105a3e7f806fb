/*
 * Binds one followed-user list row to a PchMyFollowsViewModel.UserItem. Setting the item or
 * changing one of its five observable fields sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits and refreshes only the views that depend on them: the
 * follow and unfollow buttons, the nickname, signature and area texts, the avatar image, and the
 * click listeners. All dirty-bit reads and writes are synchronized on the binding, so changes can
 * arrive from other threads while binding runs on the view side.
 */
package com.app.appmana.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;

public class ItemPchMyFollowsBindingImpl extends ItemPchMyFollowsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.widget.TextView tvSignature;
    @NonNull
    private final android.widget.TextView tvAreaTitle;
    /**
     * Bits 0x1 to 0x20 follow the flag list at the end of the class, and 0x40 forces a full
     * refresh. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemPchMyFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings returns an array of 8 slots, indices 0 to 7, which the private constructor
        // below unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPchMyFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The count 5 is the number of observable slots, ids 0 to 4, which updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Each view's tag is cleared once the view has been located, so the tag is free for other
        // uses at runtime.
        this.btnFollow.setTag(null);
        this.btnUnfollow.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.tvSignature = (android.widget.TextView) bindings[4];
        this.tvSignature.setTag(null);
        this.tvAreaTitle = (android.widget.TextView) bindings[5];
        this.tvAreaTitle.setTag(null);
        this.tvOpenUser1.setTag(null);
        this.tvOpenUser2.setTag(null);
        // invalidateAll runs last so the first executeBindings pass fills every view, including
        // when the item is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing because 0x40 is part of every section mask in
            // executeBindings, so the other bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the same id that setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel.UserItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel.UserItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every section mask, so a new item rebinds every view and
            // re-registers all five observables against the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isFollow, 1
        // signature, 2 avatar, 3 nickName, 4 areaTitle. Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAreaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        // Only whole-field notifications count here, which is what ObservableField.set sends. For
        // any other fieldId the method returns false and no rebind happens.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAreaTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaTitle, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignatureGet = null;
        java.lang.String viewModelNickNameGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel.UserItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaTitle = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAreaTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        boolean viewModelIsFollowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String btnFollowText = null;
        int btnFollowTextColor = 0;
        int btnFollowVisibility = 0;
        java.lang.String btnUnfollowText = null;
        int btnUnfollowTextColor = 0;
        int btnUnfollowVisibility = 0;

        // 0x7f covers bits 0 to 6. When it is zero, nothing is computed and every view keeps its
        // value.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is isFollow, item or full refresh. If only isFollow changed, dirtyFlags is 0x1,
            // so this section and the button updates run and the text sections are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow;
                }
                // Registering on every pass moves the listener to the current item's field. A null
                // field, such as when there is no item, leaves the slot without a listener.
                updateRegistration(0, viewModelIsFollow);

                // read viewModel.isFollow.get(); a missing value counts as false
                viewModelIsFollowGet = safeUnbox(viewModelIsFollow != null ? viewModelIsFollow.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsFollowGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // With isFollow true, btnFollow gets gray_1 and the unfollow string, but it is
                // hidden further down. With false, it gets blue_1 and the follow string and is
                // shown.
                btnFollowTextColor = viewModelIsFollowGet ? getColorFromResource(btnFollow, R.color.gray_1)
                        : getColorFromResource(btnFollow, R.color.blue_1);
                Resources btnFollowResources = btnFollow.getResources();
                btnFollowText = viewModelIsFollowGet ? btnFollowResources.getString(R.string.unfollow)
                        : btnFollowResources.getString(R.string.follow);
                Resources btnUnfollowResources = btnUnfollow.getResources();
                btnUnfollowText = viewModelIsFollowGet ? btnUnfollowResources.getString(R.string.unfollow)
                        : btnUnfollowResources.getString(R.string.follow);
                btnUnfollowTextColor = viewModelIsFollowGet ? getColorFromResource(btnUnfollow, R.color.gray_1)
                        : getColorFromResource(btnUnfollow, R.color.blue_1);
                // The visibilities come from the same boolean with opposite results, so exactly
                // one of the two buttons is VISIBLE and the other is GONE.
                btnUnfollowVisibility = viewModelIsFollowGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x61L) != 0) {
                    // read !(viewModel.isFollow.get())
                    dirtyFlags |= (!viewModelIsFollowGet) ? (0x40000L) : (0x20000L);
                }
                btnFollowVisibility = (!viewModelIsFollowGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::click
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                }
                // Slot 1 is tied to the signature field. A null field or null value leaves the
                // text null.
                updateRegistration(1, viewModelSignature);

                if (viewModelSignature != null) {
                    // read viewModel.signature.get()
                    viewModelSignatureGet = viewModelSignature.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(2, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(3, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.areaTitle
                    viewModelAreaTitle = viewModel.areaTitle;
                }
                updateRegistration(4, viewModelAreaTitle);

                if (viewModelAreaTitle != null) {
                    // read viewModel.areaTitle.get()
                    viewModelAreaTitleGet = viewModelAreaTitle.get();
                }
            }
        }
        // The results are applied only when their inputs changed, so an update that touches only
        // text leaves the buttons' text, colour and visibility alone.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
            this.btnFollow.setTextColor(btnFollowTextColor);
            this.btnFollow.setVisibility(btnFollowVisibility);
            TextViewBindingAdapter.setText(this.btnUnfollow, btnUnfollowText);
            this.btnUnfollow.setTextColor(btnUnfollowTextColor);
            this.btnUnfollow.setVisibility(btnUnfollowVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // One listener serves all four views, so the item's click method must tell them apart
            // using the View it receives. A null listener, when there is no item, clears clicks on
            // all four.
            this.btnFollow.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.btnUnfollow.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOpenUser1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvOpenUser2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvSignature, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvAreaTitle, viewModelAreaTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The avatar URL is loaded into tvOpenUser1 through the shared static loader whenever
            // the avatar field, the item or a full refresh is dirty.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.tvOpenUser1, viewModelAvatarGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the item that clicks are forwarded to. It is replaced on each rebind that
         * carries a non-null item.
         */
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel.UserItem value;

        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel.UserItem value) {
            this.value = value;
            // Returning null for a null item means the caller ends up with no listener, so the
            // views become unclickable instead of forwarding to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // item, and only the returned instance is attached.
            this.value.click(arg0);
        }
    }
}
// flag 0 ViewModel.isFollow
// flag 1 ViewModel.signature
// flag 2 ViewModel.avatar
// flag 3 ViewModel.nickName
// flag 4 ViewModel.areaTitle
// flag 5 ViewModel
