/*
 * Binds one fan-list row to a PchMyFansViewModel.UserItem: the item's observable isFollow,
 * signature, avatar, nickName and areaTitle fields feed two follow buttons, an image, three text
 * views and a shared click handler. Setting the item or any of its fields sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits, so only
 * the views whose bits are set get new values. Each pass also re-registers this binding as
 * observer of the current item's fields in slots 0–4, which routes their changes back through
 * onFieldChange.
 */
package com.app.appmana.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.BR;
import com.app.appmana.R;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel;

/**
 * 粉丝列表
 */
public class ItemPchMyFansBindingImpl extends ItemPchMyFansBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Text targets for the item's nickName, signature and areaTitle, in that order, as set at the
     * end of executeBindings.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // dirty flags, all bits set until the first bind
    private long mDirtyFlags = -1L;

    // ＝＝ 构造方法区域 ＝＝
    public ItemPchMyFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 8 tagged views; mapBindings returns them in an array indexed by tag
        // number, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPchMyFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per UserItem field (slots 0–4); index 7 is
        // btnFollow, 6 btnUnfollow, 1 the ImageView and 2 the LinearLayout.
        super(bindingComponent, root, 5
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // Binding Fields
        this.btnFollow.setTag(null);
        // Tags are cleared once the views are captured, so the tag values used for mapping do not
        // stay on the views.
        this.btnUnfollow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOpenUser1.setTag(null);
        this.tvOpenUser2.setTag(null);
        // Links the root view back to this binding, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask that executeBindings tests (0x61, 0x60, 0x62, 0x64,
            // 0x68, 0x70), so one full invalidation refreshes all views.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and leaves this binding unchanged.
        if (7 == variableId) {
            setViewModel((PchMyFansViewModel.UserItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PchMyFansViewModel.UserItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is also part of every mask, so a new item, null included, rebinds all views and
            // moves the field registrations to the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // === Listeners to variable invalidations ===

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 isFollow, 1
        // signature, 2 avatar, 3 nickName, 4 areaTitle.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFollow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSignature((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelAreaTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFollow(ObservableField<Boolean> ViewModelIsFollow, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other property id returns
        // false and causes no rebind. The four handlers below follow the same pattern with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelSignature(ObservableField<String> ViewModelSignature, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelAreaTitle(ObservableField<String> ViewModelAreaTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    // === Binding executes ===

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being set raises fresh bits for the next pass instead of being lost. Bits:
        // 0x1–0x10 for the five fields, 0x20 for a new item, 0x40 for a full invalidation.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PchMyFansViewModel.UserItem viewModel = mViewModel;
        int btnFollowTextColor = 0;
        int btnUnfollowTextColor = 0;
        int btnFollowVisibility = 0;
        int btnUnfollowVisibility = 0;
        String btnFollowText = null;
        String btnUnfollowText = null;
        boolean viewModelIsFollowGet = false;
        String viewModelSignatureGet = null;
        ObservableField<String> viewModelSignature = null;
        String viewModelAreaTitleGet = null;
        ObservableField<String> viewModelAreaTitle = null;
        String viewModelNickNameGet = null;
        ObservableField<String> viewModelNickName = null;
        String viewModelAvatarGet = null;
        ObservableField<String> viewModelAvatar = null;
        ObservableField<Boolean> viewModelIsFollow = null;
        View.OnClickListener viewModelClickAndroidViewViewOnClickListener1 = null;

        // 0x7f is the union of all seven bits; the nested masks then pick out the work needed, for
        // example 0x61 covers isFollow plus the two full-refresh bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                // With a null item the field stays null, the registration in slot 0 is dropped and
                // safeUnbox yields false, so the row shows the not-followed state.
                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow;
                }
                // Re-points slot 0 at the current item's isFollow field, so a set on that field
                // reaches onChangeViewModelIsFollow.
                updateRegistration(0, viewModelIsFollow);

                // read viewModel.isFollow.get(), a missing value counts as false
                viewModelIsFollowGet = ViewDataBinding.safeUnbox(viewModelIsFollow != null ? viewModelIsFollow.get() : null);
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

                // read viewModel.isFollow.get() ? @color/gray_1 : @color/blue_1
                btnFollowTextColor = viewModelIsFollowGet ? getColorFromResource(btnFollow, R.color.gray_1) : getColorFromResource(btnFollow, R.color.blue_1);
                // read viewModel.isFollow.get() ? @string/unfollow : @string/follow
                Resources btnFollowResources = btnFollow.getResources();
                // Both buttons get the same text and color. For example, isFollow true gives the
                // unfollow string in gray_1, and false gives the follow string in blue_1.
                btnFollowText = viewModelIsFollowGet ? btnFollowResources.getString(R.string.unfollow) : btnFollowResources.getString(R.string.follow);
                // read viewModel.isFollow.get() ? @string/unfollow : @string/follow
                Resources btnUnfollowResources = btnUnfollow.getResources();
                btnUnfollowText = viewModelIsFollowGet ? btnUnfollowResources.getString(R.string.unfollow) : btnUnfollowResources.getString(R.string.follow);
                // read viewModel.isFollow.get() ? @color/gray_1 : @color/blue_1
                btnUnfollowTextColor = viewModelIsFollowGet ? getColorFromResource(btnUnfollow, R.color.gray_1) : getColorFromResource(btnUnfollow, R.color.blue_1);
                // read viewModel.isFollow.get() ? View.VISIBLE : View.GONE
                btnUnfollowVisibility = viewModelIsFollowGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (!viewModelIsFollowGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read !viewModel.isFollow.get() ? View.VISIBLE : View.GONE
                btnFollowVisibility = !viewModelIsFollowGet ? View.VISIBLE : View.GONE;
            }
            // The single cached OnClickListenerImpl is retargeted at the current item rather than
            // a new listener being created on each pass.
            if ((dirtyFlags & 0x60L) != 0) {

                // When the item is null the listener local stays null, so the calls below remove
                // any click handler left from an earlier item.
                if (viewModel != null) {
                    // read viewModel::click
                    viewModelClickAndroidViewViewOnClickListener1 = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                }
                // Slot 1 now follows this item's signature; a null field removes the old
                // registration, and the text view then gets null text.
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
                // Slot 2 now follows this item's avatar, so a new avatar value reloads only the
                // image, through mask 0x64.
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
        // Exactly one button is visible: isFollow true shows btnUnfollow and sets btnFollow to
        // GONE, while false does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
            this.btnFollow.setTextColor(btnFollowTextColor);
            this.btnFollow.setVisibility(btnFollowVisibility);
            TextViewBindingAdapter.setText(this.btnUnfollow, btnUnfollowText);
            this.btnUnfollow.setTextColor(btnUnfollowTextColor);
            this.btnUnfollow.setVisibility(btnUnfollowVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The two buttons, the image and the row layout share one listener, so UserItem.click
            // receives the clicked View to tell them apart.
            this.btnFollow.setOnClickListener(viewModelClickAndroidViewViewOnClickListener1);
            this.btnUnfollow.setOnClickListener(viewModelClickAndroidViewViewOnClickListener1);
            this.tvOpenUser1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener1);
            this.tvOpenUser2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener1);
        }
        // For example, a change to nickName alone leaves mDirtyFlags at 0x8; only the 0x7f and
        // 0x68 tests pass, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAreaTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The avatar string goes to ManaBaseViewModel.loadImage with the ImageView named
            // tvOpenUser1 as its target.
            ManaBaseViewModel.loadImage(this.tvOpenUser1, viewModelAvatarGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PchMyFansViewModel.UserItem value;

        /**
         * Returns null for a null item, so callers install no listener at all rather than one that
         * has nothing to call.
         */
        public OnClickListenerImpl setValue(PchMyFansViewModel.UserItem viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on setValue having been given a non-null item, which executeBindings checks
            // before installing this listener.
            this.value.click(arg0);
        }
    }
}
