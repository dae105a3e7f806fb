/*
 * Binds a PchSettingViewModel to the settings screen by watching six of its ObservableFields and
 * recording which ones changed as bits in mDirtyFlags. On each pass it pushes only the affected
 * values into the rows, the logout views and the included header. Field callbacks and setViewModel
 * set bits under a lock and ask for a rebind. executeBindings takes and clears the bits, moves
 * listeners to the fields it reads, writes the views, then runs the header's own bindings. The
 * constructor calls invalidateAll, so the first pass fills every row, including the fixed ones.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchSettingViewModel;
import com.app.appmana.view.custom.CustomLanguageNewCbSelect;
import com.app.appmana.view.custom.CustomLanguageTvSelect;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class APchSettingBindingImpl extends APchSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (slot 0) holds one include of header_pch_back, whose binding lands in slot
        // 11 of the 15-slot array. rl_idea, tv_idea_title and iv_right are found by id into slots
        // 12 to 14.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"header_pch_back"}, new int[]{11}, new int[]{R.layout.header_pch_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_idea, 12);
        sViewsWithIds.put(R.id.tv_idea_title, 13);
        sViewsWithIds.put(R.id.iv_right, 14);
    }

    /**
     * Bit set of pending updates, guarded by this; the flag mapping at the end of the class lists
     * what each bit means. The constructor's invalidateAll replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final HeaderPchBackBinding mboundView0;
    @NonNull
    private final CustomLanguageNewCbSelect mboundView4;
    @NonNull
    private final CustomLanguageNewCbSelect mboundView6;


    public APchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // by slot. The private constructor then sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private APchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 watched fields: viewTitle, versionTitle, checkVersionTitle, cacheTitle, isLogin and
        // lanTitle, with local ids 0-5.
        super(bindingComponent, root, 6,
                (LinearLayout) bindings[0],
                (ImageView) bindings[14],
                (CustomLanguageTvSelect) bindings[7],
                (CustomLanguageTvSelect) bindings[1],
                (CustomLanguageTvSelect) bindings[8],
                (CustomLanguageTvSelect) bindings[5],
                (CustomLanguageTvSelect) bindings[2],
                (CustomLanguageTvSelect) bindings[3],
                (RelativeLayout) bindings[12],
                (LanguageTextView) bindings[13],
                (LinearLayout) bindings[9],
                (LanguageTextView) bindings[10]);
        // Clears the tag of each view taken from a bound slot. The three views reached by id are
        // left as they are.
        this.contentView.setTag(null);
        this.llAbout.setTag(null);
        this.llAccountSafe.setTag(null);
        this.llCheck.setTag(null);
        this.llClear.setTag(null);
        this.llLanguage.setTag(null);
        this.llPush.setTag(null);
        this.mboundView0 = (HeaderPchBackBinding) bindings[11];
        // Registering the header as a contained binding lets this binding drive it. This is why
        // invalidateAll, hasPendingBindings and setLifecycleOwner also reach mboundView0.
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (CustomLanguageNewCbSelect) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CustomLanguageNewCbSelect) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLogout.setTag(null);
        this.tvLogoutUser.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((PchSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x260, 0x60, 0x70). A new model
     * therefore re-reads every field and moves the listeners to its fields.
     */
    @Override
    public void setViewModel(@Nullable PchSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding, so both follow one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVersionTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCheckVersionTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCacheTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelLanTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observable changed. Only then is the bit set and true returned,
     * which tells the caller a rebind is needed. The other handlers follow the same rule with
     * their own bit.
     */
    private boolean onChangeViewModelViewTitle(ObservableField<String> viewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersionTitle(ObservableField<String> viewModelVersionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckVersionTitle(ObservableField<String> viewModelCheckVersionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCacheTitle(ObservableField<String> viewModelCacheTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLanTitle(ObservableField<String> viewModelLanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // lanTitle uses 0x200 rather than 0x20, since 0x20 already marks a new view model.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> viewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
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
        String viewModelViewTitleGet = null;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        PchSettingViewModel.CheckedChangeListener viewModelCheckedChangeListener = null;
        String viewModelVersionTitleGet = null;
        String viewModelCheckVersionTitleGet = null;
        boolean viewModelIsLoginGet = false;
        String viewModelCacheTitleGet = null;
        String viewModelLanTitleGet = null;

        synchronized (this) {
            // The bits are copied and cleared under the lock. A field change during this pass
            // therefore sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PchSettingViewModel viewModel = mViewModel;
        // 0x27f covers flags 0-6 and 9. 0x80 and 0x100 are only ever set inside this method.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Example: after only versionTitle changes, dirtyFlags is 0x2. 0x2 & 0x27f is
            // non-zero, and of all the masks only 0x62 matches, so versionTitle alone is read and
            // only llAbout is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.viewTitle
                ObservableField<String> viewModelViewTitle = null;
                if (viewModel != null) {
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // updateRegistration moves the slot-0 listener to the current field, or removes it
                // when the model or field is null, so a replaced model stops reporting changes
                // here.
                updateRegistration(0, viewModelViewTitle);


                // With a null model or field the value stays null, and the header title is set to
                // null.
                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.versionTitle
                ObservableField<String> viewModelVersionTitle = null;
                if (viewModel != null) {
                    viewModelVersionTitle = viewModel.versionTitle;
                }
                updateRegistration(1, viewModelVersionTitle);


                if (viewModelVersionTitle != null) {
                    // read viewModel.versionTitle.get()
                    viewModelVersionTitleGet = viewModelVersionTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.checkVersionTitle
                ObservableField<String> viewModelCheckVersionTitle = null;
                if (viewModel != null) {
                    viewModelCheckVersionTitle = viewModel.checkVersionTitle;
                }
                updateRegistration(2, viewModelCheckVersionTitle);


                if (viewModelCheckVersionTitle != null) {
                    // read viewModel.checkVersionTitle.get()
                    viewModelCheckVersionTitleGet = viewModelCheckVersionTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.cacheTitle
                ObservableField<String> viewModelCacheTitle = null;
                if (viewModel != null) {
                    viewModelCacheTitle = viewModel.cacheTitle;
                }
                updateRegistration(3, viewModelCacheTitle);


                if (viewModelCacheTitle != null) {
                    // read viewModel.cacheTitle.get()
                    viewModelCacheTitleGet = viewModelCacheTitle.get();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                // read viewModel.lanTitle
                ObservableField<String> viewModelLanTitle = null;
                if (viewModel != null) {
                    viewModelLanTitle = viewModel.lanTitle;
                }
                updateRegistration(5, viewModelLanTitle);


                if (viewModelLanTitle != null) {
                    // read viewModel.lanTitle.get()
                    viewModelLanTitleGet = viewModelLanTitle.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {



                // The listener is read directly and not observed. Swapping it within the same
                // model is therefore picked up only on a pass that carries 0x20 or 0x40.
                if (viewModel != null) {
                    // read viewModel.checkedChangeListener
                    viewModelCheckedChangeListener = viewModel.checkedChangeListener;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.isLogin
                ObservableField<Boolean> viewModelIsLogin = null;
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.isLogin;
                }
                updateRegistration(4, viewModelIsLogin);


                // safeUnbox turns a null Boolean into false, so an unset isLogin hides the logout
                // views.
                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin.get());
                }
            if((dirtyFlags & 0x70L) != 0) {
                // Example: isLogin true sets 0x100 and yields View.VISIBLE; false or null sets
                // 0x80 and yields View.GONE.
                if(viewModelIsLoginGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
            viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each row gets a fixed string and the value read above; the remaining arguments are
            // null.
            CustomLanguageTvSelect.setValue(this.llAbout, "setting_about_title", viewModelVersionTitleGet, null, null, null, null, null);
        }
        // These rows are set on invalidateAll and never on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            CustomLanguageTvSelect.setValue(this.llAccountSafe, "setting_account_safe", null, null, null, null, null, null);
            CustomLanguageTvSelect.setValue(this.llPush, "setting_push_title", null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            CustomLanguageTvSelect.setValue(this.llLanguage, "setting_language_title", viewModelLanTitleGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CustomLanguageTvSelect.setValue(this.llCheck, "setting_check_title", viewModelCheckVersionTitleGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CustomLanguageTvSelect.setValue(this.llClear, "setting_clear_title", viewModelCacheTitleGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only the title is handed over here; the header applies it when executeBindingsOn
            // runs at the end of this pass.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both checkbox rows share one listener from the model and differ only in their
            // strings.
            CustomLanguageNewCbSelect.setValue(this.mboundView4, "setting_dynamic_title", null, viewModelCheckedChangeListener, "cs_dynamic", false);
            CustomLanguageNewCbSelect.setValue(this.mboundView6, "setting_videoplay_title", null, viewModelCheckedChangeListener, "cs_videoplay", false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both logout views share one visibility value, so they always show or hide together.
            this.tvLogout.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.tvLogoutUser.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        // Runs the header's pending bindings after this pass, including the title set above and
        // any bits from its own invalidateAll.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.versionTitle
        flag 2 (0x4L): viewModel.checkVersionTitle
        flag 3 (0x8L): viewModel.cacheTitle
        flag 4 (0x10L): viewModel.isLogin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.lanTitle
    flag mapping end*/
}
