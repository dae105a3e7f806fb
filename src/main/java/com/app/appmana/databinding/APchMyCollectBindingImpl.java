/*
 * Binds a PchMyCollectViewModel to a three-tab collect screen: the included back header, video,
 * article and activity tabs, an indicator view under each tab, and a view pager. The integer atv
 * picks the selected tab. Value 0 selects video, 1 selects article and 2 selects activity; the
 * selected tab turns black_1 with its indicator visible, while the others turn gray_1 with their
 * indicators gone. Setters and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and updates only the views whose masks they hit, then
 * flushes the header binding.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchMyCollectBindingImpl extends APchMyCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: header_pch_back under root index 0 fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {7},
            new int[] {R.layout.header_pch_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has only an id and takes slot 8.
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public APchMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array whose indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private APchMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: viewTitle as local field 0 and atv as local field 1. The tabs come
        // from slots 5, 3 and 1, and their indicators from slots 6, 4 and 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.app.appmana.view.custom.NoScrollViewPager) bindings[8]
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvActivity.setTag(null);
        this.tvArticle.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is contained in every mask tested in executeBindings, so it alone
                // forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The header's own dirty state must be reset as well.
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
        // Pending work in the header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is handled; other ids return false. A value of the wrong type under id 7
        // throws ClassCastException.
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes the header title,
            // the tab state and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: 0 for viewTitle and 1 for atv.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAtv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 hits only mask 0xd, so just the header title is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAtv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAtv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 hits only mask 0xe, so only tab colours and indicator visibility are
                    // recomputed.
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
            // Copying and clearing under one lock keeps changes that arrive during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAtv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel viewModel = mViewModel;
        int viewModelAtvInt0ViewVisibleViewGone = 0;
        int viewModelAtvInt1ViewVisibleViewGone = 0;
        int viewModelAtvInt2ViewVisibleViewGone = 0;
        int viewModelAtvInt0TvVideoAndroidColorBlack1TvVideoAndroidColorGray1 = 0;
        int viewModelAtvInt1TvArticleAndroidColorBlack1TvArticleAndroidColorGray1 = 0;
        int viewModelAtvInt2TvActivityAndroidColorBlack1TvActivityAndroidColorGray1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Re-targets slot 0 to the current viewTitle field, or unregisters it when null.
                updateRegistration(0, viewModelViewTitle);

                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // Reuses one listener. A null view model makes setValue return null, which
                    // removes the tab click handlers.
                    if (viewModel != null) {
                        // read (viewModel::click)
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.atv
                    viewModelAtv = viewModel.atv;
                }
                // Re-targets slot 1 to the current atv field so later set() calls reach
                // onChangeViewModelAtv.
                updateRegistration(1, viewModelAtv);

                // read viewModel.atv.get()
                int viewModelAtvGet = ViewDataBinding.safeUnbox(viewModelAtv != null ? viewModelAtv.get() : null);
                // safeUnbox turns a null atv, or a missing view model, into 0, so that case
                // selects the video tab.
                boolean viewModelAtvInt2 = viewModelAtvGet == 2;
                boolean viewModelAtvInt0 = viewModelAtvGet == 0;
                boolean viewModelAtvInt1 = viewModelAtvGet == 1;

                if (viewModelAtvInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                if (viewModelAtvInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                if (viewModelAtvInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }

                // Example: when atv is 1, only mboundView4 is visible and only tvArticle is
                // black_1. A value outside 0 to 2, such as 3, leaves all indicators gone and every
                // tab gray_1.
                viewModelAtvInt2ViewVisibleViewGone = viewModelAtvInt2 ? View.VISIBLE : View.GONE;
                // getColorFromResource resolves the colour through the view's own context.
                viewModelAtvInt2TvActivityAndroidColorBlack1TvActivityAndroidColorGray1 = viewModelAtvInt2 ? (getColorFromResource(tvActivity, R.color.black_1)) : (getColorFromResource(tvActivity, R.color.gray_1));
                viewModelAtvInt0TvVideoAndroidColorBlack1TvVideoAndroidColorGray1 = viewModelAtvInt0 ? (getColorFromResource(tvVideo, R.color.black_1)) : (getColorFromResource(tvVideo, R.color.gray_1));
                viewModelAtvInt0ViewVisibleViewGone = viewModelAtvInt0 ? View.VISIBLE : View.GONE;
                viewModelAtvInt1TvArticleAndroidColorBlack1TvArticleAndroidColorGray1 = viewModelAtvInt1 ? (getColorFromResource(tvArticle, R.color.black_1)) : (getColorFromResource(tvArticle, R.color.gray_1));
                viewModelAtvInt1ViewVisibleViewGone = viewModelAtvInt1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Indicators pair with tabs as follows: mboundView2 with video, mboundView4 with
            // article, and mboundView6 with activity.
            this.mboundView2.setVisibility(viewModelAtvInt0ViewVisibleViewGone);
            this.mboundView4.setVisibility(viewModelAtvInt1ViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelAtvInt2ViewVisibleViewGone);
            this.tvActivity.setTextColor(viewModelAtvInt2TvActivityAndroidColorBlack1TvActivityAndroidColorGray1);
            this.tvArticle.setTextColor(viewModelAtvInt1TvArticleAndroidColorBlack1TvArticleAndroidColorGray1);
            this.tvVideo.setTextColor(viewModelAtvInt0TvVideoAndroidColorBlack1TvVideoAndroidColorGray1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three tabs share one listener; the view model's click receives the tapped view.
            this.tvActivity.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvArticle.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // Flushes the header after its title was set above, so it updates in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel value) {
            this.value = value;
            // Returning null lets the caller clear listeners when there is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.atv
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): branches of viewModel.atv == 0, 1, 2
    flag mapping end*/
}
