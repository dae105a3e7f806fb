/*
 * Binds a personal-center layout to a PciViewModel. It fills the follow, fans and video counters,
 * nickname, area, company name and avatar, sets the visibility of the login, verification and
 * approval sections, attaches three item lists to RecyclerViews and routes clicks on eight views
 * to one handler. Each observable of the view model is registered under a local field id from 0 to
 * 14, and a change sets the matching bit in mDirtyFlags and asks for a rebind. executeBindings
 * copies and clears that mask under a lock, rereads only the values whose bits are set,
 * re-registers on the current observables and then writes to the views. The view-model bit 0x8000
 * and the invalidate-all bit 0x10000 are part of every test mask, so a new view model or a full
 * invalidation refreshes every view.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

/**
 * Concrete binding for the personal-center layout; the base class declares the id-bearing view
 * fields and mViewModel, and this class fills them and keeps them in step with the view model.
 */
public class APersonalCenterIndexBindingImpl extends APersonalCenterIndexBinding  {

    /**
     * No layouts are included, so mapBindings receives null and no child bindings exist to check
     * in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 23 to 26 are filled by looking these ids up, while slots 0 to 22 hold the
     * views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these four ids go in the map; changing a slot number here also means changing the
        // matching bindings[23] to bindings[26] casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 23);
        sViewsWithIds.put(R.id.iv_message_rl, 24);
        sViewsWithIds.put(R.id.iv_userType, 25);
        sViewsWithIds.put(R.id.tokenWeb, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundViewN field holds a view that has expressions but no id field in the base class,
     * and N is its slot, so mboundView21 is bindings[21]; all are assigned once in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Cached click listener, created on the first bind with a non-null view model and later
     * pointed at each new view model instead of being recreated.
     */
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so that hasPendingBindings reports true right after construction;
     * the constructor's invalidateAll then replaces it with 0x10000. Bits 0 to 14 stand for
     * observables, bit 15 for the view model and bit 16 for invalidate-all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view and fills a 27-slot array (indexes 0 to
     * 26), which the private constructor then casts into typed view references.
     */
    public APersonalCenterIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the views to the base class in the order its
     * constructor declares; a slot moved in the layout must be moved here too.
     */
    private APersonalCenterIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many local observable ids (0 to 14) to track, which must
        // match the cases in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.app.appmana.view.custom.layout.LanguageTextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.app.appmana.view.custom.layout.LanguageTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.app.appmana.view.custom.layout.LanguageTextView) bindings[18]
            );
        // Clears the tag on each view that mapBindings located by tag, so these views no longer
        // carry the marker used to find them.
        this.ivEdit.setTag(null);
        this.ivMessage.setTag(null);
        this.ivPersonalHome.setTag(null);
        this.ivWorks.setTag(null);
        this.llRenVerified.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rV1.setTag(null);
        this.rV2.setTag(null);
        this.rVRecruit.setTag(null);
        this.refresh.setTag(null);
        this.tvArea.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRegister.setTag(null);
        // Links the root view to this binding so the binding can later be reached from the root
        // view.
        setRootTag(root);
        // Schedules the first complete bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Replaces the mask with only bit 16 instead of OR-ing, which is enough because 0x10000 is
     * part of every test mask in executeBindings, so every value is reread and every view written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen; any
        // non-zero mask means a bind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is the view model; any other id returns false so the caller knows this layout
     * has no such variable. A null passed for id 7 is still accepted and clears the bound data.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel ViewModel) {
        // Stores the new view model before flagging it, so the next executeBindings reads the new
        // instance; null is allowed and makes every read fall back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 15, which every mask includes, so a swapped view model rebinds all views
            // and moves every observable registration to the new instance's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the view-model property (id 7) changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the first argument that
     * executeBindings passed to updateRegistration. A true result means a bit was set and a rebind
     * is needed, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelList3((androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem>) object, fieldId);
            case 3 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerified((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNoApprove((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsApprove((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVideoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelList2((androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem>) object, fieldId);
            case 11 :
                return onChangeViewModelList4((androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem>) object, fieldId);
            case 12 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAreaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows this pattern: only a notification with fieldId 0 (the whole observable
     * changed) sets its bit and returns true. Any other fieldId returns false and leaves the views
     * as they are. Here bit 0x1 later makes the rV1 adapter be set again.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to the follow-count text in mboundView11 being reread and rewritten.
     */
    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 resets the rVRecruit adapter from list3 and items3; the visibility of rVRecruit
     * depends on bit 0x40 instead.
     */
    private boolean onChangeViewModelList3(androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> ViewModelList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings recompute the visibility of llRenVerified from the verified
     * value.
     */
    private boolean onChangeViewModelVerified(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of mboundView21, whose adapter is driven separately by bit
     * 0x800.
     */
    private boolean onChangeViewModelIsNoApprove(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNoApprove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApprove(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsApprove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCount(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes two opposite visibilities at once, for mboundView1 and for
     * mboundView16.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 resets the rV2 adapter from list2 and items2.
     */
    private boolean onChangeViewModelList2(androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> ViewModelList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList4(androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> ViewModelList4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads the avatar image into mboundView4 through ManaBaseViewModel.loadImage.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the last observable bit; bit 0x8000 right above it belongs to the view model
     * itself.
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes all view values from the view model in one pass and then writes them; only groups
     * whose bits are set are touched, so a single changed counter rewrites just one TextView.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change that arrives during this pass
        // sets a fresh bit and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or one of its fields is null. Each visibility
        // int is computed in the same block whose mask guards its use, so the default 0 never
        // reaches a view.
        java.lang.String viewModelFollowCountGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelItems2 = null;
        boolean viewModelIsNoApproveGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoApproveGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFansCountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelList3 = null;
        boolean viewModelIsApproveGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsApproveGetViewVISIBLEViewGONE = 0;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs concurrently.
        com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel viewModel = mViewModel;
        java.lang.String viewModelVideoCountGet = null;
        java.lang.String viewModelCompanyNameGet = null;
        androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelList2 = null;
        androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelList4 = null;
        java.lang.String viewModelAvatarGet = null;
        int viewModelIsLoginGetViewGONEViewVISIBLE = 0;
        int viewModelIsLoginGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAreaTitleGet = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelItems4 = null;
        java.lang.String viewModelNicknameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelItems1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelItems3 = null;
        androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem> viewModelList1 = null;
        int viewModelVerifiedGetInt = 0;
        boolean viewModelVerifiedGetIntEquals1 = false;
        boolean viewModelIsLoginGetBoolean = false;
        boolean viewModelIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVerified1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNoApprove1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsApprove1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoCount1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname1 = null;

        // 0x1ffff covers bits 0 to 16, that is, any observable, the view model or invalidate-all;
        // bits 17 and up are never present in the copied mask.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 (list) plus bits 15 and 16; list and items are read together
            // because setAdapter needs the item binding and the list as a pair.
            if ((dirtyFlags & 0x18001L) != 0) {
                    // read viewModel != null ? viewModel.list : null
                    viewModelList1 = (viewModel != null) ? viewModel.list : null;
                    // read viewModel != null ? viewModel.items : null
                    viewModelItems1 = (viewModel != null) ? viewModel.items : null;
                // Moves the change listener for id 0 to the current list, dropping the one on any
                // earlier list; with a null view model the list is null and nothing stays
                // registered.
                updateRegistration(0, viewModelList1);
            }
            // 0x18400 tests bit 10 (list2), which feeds the rV2 adapter.
            if ((dirtyFlags & 0x18400L) != 0) {
                    // read viewModel != null ? viewModel.items2 : null
                    viewModelItems2 = (viewModel != null) ? viewModel.items2 : null;
                    // read viewModel != null ? viewModel.list2 : null
                    viewModelList2 = (viewModel != null) ? viewModel.list2 : null;
                updateRegistration(10, viewModelList2);
            }
            // 0x18800 tests bit 11 (list4), which feeds the adapter of mboundView21.
            if ((dirtyFlags & 0x18800L) != 0) {
                    // read viewModel != null ? viewModel.items4 : null
                    viewModelItems4 = (viewModel != null) ? viewModel.items4 : null;
                    // read viewModel != null ? viewModel.list4 : null
                    viewModelList4 = (viewModel != null) ? viewModel.list4 : null;
                updateRegistration(11, viewModelList4);
            }
            // 0x18002 tests bit 1; the followCount field is registered under id 1 and its string
            // is read only when the field exists.
            if ((dirtyFlags & 0x18002L) != 0) {
                    // read viewModel != null ? viewModel.followCount : null
                    viewModelFollowCount1 = (viewModel != null) ? viewModel.followCount : null;
                updateRegistration(1, viewModelFollowCount1);


                // With a null field the text stays null, and the view is still written with that
                // null.
                if (viewModelFollowCount1 != null) {
                    // read viewModel.followCount.get()
                    viewModelFollowCountGet = viewModelFollowCount1.get();
                }
            }
            // 0x18004 tests bit 2 (list3), which feeds the rVRecruit adapter.
            if ((dirtyFlags & 0x18004L) != 0) {
                    // read viewModel != null ? viewModel.list3 : null
                    viewModelList3 = (viewModel != null) ? viewModel.list3 : null;
                    // read viewModel != null ? viewModel.items3 : null
                    viewModelItems3 = (viewModel != null) ? viewModel.items3 : null;
                updateRegistration(2, viewModelList3);
            }
            // 0x18008 tests bit 3; the fansCount field is registered under id 3 for the text in
            // mboundView13.
            if ((dirtyFlags & 0x18008L) != 0) {
                    // read viewModel != null ? viewModel.fansCount : null
                    viewModelFansCount1 = (viewModel != null) ? viewModel.fansCount : null;
                updateRegistration(3, viewModelFansCount1);


                if (viewModelFansCount1 != null) {
                    // read viewModel.fansCount.get()
                    viewModelFansCountGet = viewModelFansCount1.get();
                }
            }
            // 0x18010 tests bit 4; the verified value decides whether llRenVerified is shown.
            if ((dirtyFlags & 0x18010L) != 0) {
                    // read viewModel != null ? viewModel.verified : null
                    viewModelVerified1 = (viewModel != null) ? viewModel.verified : null;
                // Registering the verified field under id 4 sends its later changes to
                // onChangeViewModelVerified.
                updateRegistration(4, viewModelVerified1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verified.get())
                    viewModelVerifiedGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerified1 != null ? viewModelVerified1.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verified.get()) == 1
                    viewModelVerifiedGetIntEquals1 = (viewModelVerifiedGetInt==1);
                // This repeats the outer mask test, so the branch is always entered here; it
                // records the chosen case in bit 18 (equal to 1) or bit 17 on the local copy only,
                // and mDirtyFlags is not touched.
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelVerifiedGetIntEquals1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verified.get()) == 1 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetViewVISIBLEViewGONE = ((viewModelVerifiedGetIntEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18020 tests bit 5. A null field or null value unboxes to false, so mboundView21 is
            // hidden; only a stored true shows it.
            if ((dirtyFlags & 0x18020L) != 0) {
                    // read viewModel != null ? viewModel.isNoApprove : null
                    viewModelIsNoApprove1 = (viewModel != null) ? viewModel.isNoApprove : null;
                updateRegistration(5, viewModelIsNoApprove1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoApprove.get())
                    viewModelIsNoApproveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoApprove1 != null ? viewModelIsNoApprove1.get() : null);
                // Records the chosen case in local bit 22 (true) or 21 (false); the visibility
                // below is what the views actually receive.
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelIsNoApproveGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoApprove.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoApproveGetViewVISIBLEViewGONE = ((viewModelIsNoApproveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18040 tests bit 6 and controls only the visibility of rVRecruit, while its content
            // comes from list3 under bit 2.
            if ((dirtyFlags & 0x18040L) != 0) {
                    // read viewModel != null ? viewModel.isApprove : null
                    viewModelIsApprove1 = (viewModel != null) ? viewModel.isApprove : null;
                updateRegistration(6, viewModelIsApprove1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprove.get())
                    viewModelIsApproveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprove1 != null ? viewModelIsApprove1.get() : null);
                // Records the chosen case in local bit 26 (true) or 25 (false) of the copied mask.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelIsApproveGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprove.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsApproveGetViewVISIBLEViewGONE = ((viewModelIsApproveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model, so it is rebuilt just for bits 15 and
            // 16. With a non-null view model the cached instance is created once and pointed at
            // it; with a null view model the views get a null listener.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // read viewModel != null ? viewModel.click(view) : null
                    viewModelClickAndroidViewViewOnClickListener = (viewModel == null) ? null : (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x18080 tests bit 7; the video count string goes to mboundView15.
            if ((dirtyFlags & 0x18080L) != 0) {
                    // read viewModel != null ? viewModel.videoCount : null
                    viewModelVideoCount1 = (viewModel != null) ? viewModel.videoCount : null;
                updateRegistration(7, viewModelVideoCount1);


                if (viewModelVideoCount1 != null) {
                    // read viewModel.videoCount.get()
                    viewModelVideoCountGet = viewModelVideoCount1.get();
                }
            }
            // 0x18100 tests bit 8. For example, isLogin true gives mboundView1 VISIBLE and
            // mboundView16 GONE, while false or null gives the reverse, so exactly one of the two
            // is shown.
            if ((dirtyFlags & 0x18100L) != 0) {
                    // read viewModel != null ? viewModel.isLogin : null
                    viewModelIsLogin = (viewModel != null) ? viewModel.isLogin : null;
                updateRegistration(8, viewModelIsLogin);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                    viewModelIsLoginGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                    viewModelIsLoginGet = !viewModelIsLoginGetBoolean;
                // Records the value of isLogin in local bit 24 (true) or 23 (false).
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelIsLoginGetBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Records the negated value in local bit 20 (not logged in) or 19; both blocks
                // only change the local copy.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoginGetViewVISIBLEViewGONE = ((viewModelIsLoginGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.GONE : View.VISIBLE
                    viewModelIsLoginGetViewGONEViewVISIBLE = ((viewModelIsLoginGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x18200 tests bit 9; the company name string goes to mboundView7.
            if ((dirtyFlags & 0x18200L) != 0) {
                    // read viewModel != null ? viewModel.companyName : null
                    viewModelCompanyName1 = (viewModel != null) ? viewModel.companyName : null;
                updateRegistration(9, viewModelCompanyName1);


                if (viewModelCompanyName1 != null) {
                    // read viewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName1.get();
                }
            }
            // 0x19000 is bit 12 (avatar) plus bits 15 and 16; the avatar string may stay null and
            // is still passed to loadImage.
            if ((dirtyFlags & 0x19000L) != 0) {
                    // read viewModel != null ? viewModel.avatar : null
                    viewModelAvatar1 = (viewModel != null) ? viewModel.avatar : null;
                updateRegistration(12, viewModelAvatar1);


                if (viewModelAvatar1 != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar1.get();
                }
            }
            // 0x1a000 is bit 13 (areaTitle) plus bits 15 and 16, feeding tvArea.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    // read viewModel != null ? viewModel.areaTitle : null
                    viewModelAreaTitle1 = (viewModel != null) ? viewModel.areaTitle : null;
                updateRegistration(13, viewModelAreaTitle1);


                if (viewModelAreaTitle1 != null) {
                    // read viewModel.areaTitle.get()
                    viewModelAreaTitleGet = viewModelAreaTitle1.get();
                }
            }
            // 0x1c000 is bit 14 (nickname) plus bits 15 and 16, feeding tvNickname.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    // read viewModel != null ? viewModel.nickname : null
                    viewModelNickname1 = (viewModel != null) ? viewModel.nickname : null;
                updateRegistration(14, viewModelNickname1);


                if (viewModelNickname1 != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // All eight views share one listener that forwards the clicked view to
            // PciViewModel.click, which receives the view so it can tell which one was tapped.
            this.ivEdit.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivPersonalHome.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.ivWorks.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvFans.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvFollow.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Shown only when verified equals 1; for example 1 gives VISIBLE, while 0, 2 or null
            // give GONE.
            this.llRenVerified.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifiedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // These two writes share one mask, so the login-dependent sections always switch
            // together.
            this.mboundView1.setVisibility(viewModelIsLoginGetViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelIsLoginGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Counter texts are written only when their own bit or a full refresh is set; the same
            // applies to mboundView13 and mboundView15 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFollowCountGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelVideoCountGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The visibility of mboundView21 follows isNoApprove, and its adapter follows list4
            // under a different mask, so either one can update without the other.
            this.mboundView21.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoApproveGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Connects the RecyclerView to items4 and list4; the trailing nulls leave the optional
            // adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView21, viewModelItems4, viewModelList4, null, null, null, null);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Loads the avatar through the static helper in ManaBaseViewModel whenever the avatar
            // or the view model changes.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView4, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Writes the company name, which is null when the field or the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // rV1 gets items and list as a pair, so a change to either one under bit 0 resets
            // both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rV1, viewModelItems1, viewModelList1, null, null, null, null);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // rV2 is bound the same way from items2 and list2 under bit 10.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rV2, viewModelItems2, viewModelList2, null, null, null, null);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The visibility of rVRecruit follows isApprove (bit 6), separately from its content.
            this.rVRecruit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsApproveGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The content of rVRecruit comes from items3 and list3 (bit 2).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rVRecruit, viewModelItems3, viewModelList3, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Area title text; it is rewritten only for bit 13, the view model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaTitleGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Nickname text; it is rewritten only for bit 14, the view model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; executeBindings sets it before the listener is
         * attached to any view.
         */
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel value;
        /**
         * Returns null for a null value, so a caller that assigns the result gets no listener
         * rather than one pointing at nothing; it returns this for a non-null value so the call
         * can be chained into an assignment.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click to the stored view model; every instance attached by executeBindings
            // was set with a non-null view model first.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.followCount
        flag 2 (0x4L): viewModel.list3
        flag 3 (0x8L): viewModel.fansCount
        flag 4 (0x10L): viewModel.verified
        flag 5 (0x20L): viewModel.isNoApprove
        flag 6 (0x40L): viewModel.isApprove
        flag 7 (0x80L): viewModel.videoCount
        flag 8 (0x100L): viewModel.isLogin
        flag 9 (0x200L): viewModel.companyName
        flag 10 (0x400L): viewModel.list2
        flag 11 (0x800L): viewModel.list4
        flag 12 (0x1000L): viewModel.avatar
        flag 13 (0x2000L): viewModel.areaTitle
        flag 14 (0x4000L): viewModel.nickname
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verified.get()) == 1
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verified.get()) == 1
        flag 19 (0x80000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
        flag 20 (0x100000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoApprove.get())
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoApprove.get())
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprove.get())
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprove.get())
    flag mapping end*/
}
