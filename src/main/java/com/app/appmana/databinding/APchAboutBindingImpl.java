/*
 * Binds a PchAboutViewModel to an about page made of a header from an included header_pch_back
 * layout, a version TextView and seven CustomPchTvSelect rows. Five ObservableFields of the view
 * model are registered under local ids 0 to 4, and each change sets one bit from 0x1 to 0x10 in
 * mDirtyFlags. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes the
 * flags, reads only the dirty values, then writes the header title, the version text and the row
 * values, and every row shares one listener that calls viewModel.click. The included header
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchAboutBindingImpl extends APchAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the bound views at 1 to 8 and the included header at 9.
        // setIncludes records that the root, index 0, includes header_pch_back into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {9},
            new int[] {com.app.appmana.R.layout.header_pch_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView2;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView3;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView4;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView5;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView6;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView7;
    @NonNull
    private final com.app.appmana.view.custom.CustomPchTvSelect mboundView8;
    /**
     * Binding of the included header. It comes from slot 9, while the root layout is held in
     * mboundView01.
     */
    @Nullable
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public APchAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private APchAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observables can be watched, which matches the five cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.app.appmana.view.custom.CustomPchTvSelect) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[9];
        // Registers the header as a child binding so that its pending work runs along with this
        // binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets flag 0x40 and invalidates the header so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, because each of them contains
                // it.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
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
        // A change still pending inside the header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask and of 0x60 and 0x7c, so a new view model re-reads
            // all five fields, rebuilds the listener and rebinds every row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Passes the owner down so the included header observes with the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the local ids given to updateRegistration: 0 viewTitle, 1
        // versionTitle, 2 weiboLink, 3 weatchLink and 4 webLink.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeiboLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeatchLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWebLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Each of the five handlers reacts only to fieldId 0, a whole-value change. It sets its
        // own bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeiboLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWeiboLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatchLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatchLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWebLink, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionTitleGet = null;
        java.lang.String viewModelWeatchLinkGet = null;
        java.lang.String viewModelWeiboLinkGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeiboLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionTitle = null;
        java.lang.String viewModelWebLinkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebLink = null;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatchLink = null;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so the title is re-read on full invalidation, on a new
            // view model, or on a viewTitle change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    // Registering under local id 0 sends later viewTitle changes to
                    // onChangeViewModelViewTitle. A null field drops the previous registration.
                    updateRegistration(0, viewModelViewTitle);
                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            // 0x62 and 0x64 follow the same pattern for versionTitle (bit 0x2, id 1) and weiboLink
            // (bit 0x4, id 2).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionTitle
                        viewModelVersionTitle = viewModel.versionTitle;
                    }
                    updateRegistration(1, viewModelVersionTitle);
                if (viewModelVersionTitle != null) {
                    // read viewModel.versionTitle.get()
                    viewModelVersionTitleGet = viewModelVersionTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weiboLink
                        viewModelWeiboLink = viewModel.weiboLink;
                    }
                    updateRegistration(2, viewModelWeiboLink);
                if (viewModelWeiboLink != null) {
                    // read viewModel.weiboLink.get()
                    viewModelWeiboLinkGet = viewModelWeiboLink.get();
                }
            }

            // 0x7c = 0x40 | 0x20 | 0x10 | 0x8 | 0x4, the union of the masks of every row update
            // below, so the listener is ready whenever any row is rebound. For example, a
            // weiboLink change alone (0x4) still rebuilds it before mboundView4 is set.
            if (((dirtyFlags & 0x7cL) != 0)) {
                if (viewModel != null) {
                    // read ViewModelClick(viewModel);
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x68 and 0x70 cover weatchLink (bit 0x8, id 3) and webLink (bit 0x10, id 4).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatchLink
                        viewModelWeatchLink = viewModel.weatchLink;
                    }
                    updateRegistration(3, viewModelWeatchLink);
                if (viewModelWeatchLink != null) {
                    // read viewModel.weatchLink.get()
                    viewModelWeatchLinkGet = viewModelWeatchLink.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webLink
                        viewModelWebLink = viewModel.webLink;
                    }
                    updateRegistration(4, viewModelWebLink);
                if (viewModelWebLink != null) {
                    // read viewModel.webLink.get()
                    viewModelWebLinkGet = viewModelWebLink.get();
                }
            }
        }
        // View writes follow, each under the mask that produced its value.
        if ((dirtyFlags & 0x61L) != 0) {

            // The view title goes to the included header, not to a view of this layout.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Each link row gets a title from string resources, the link text, the shared listener
            // and its own key string. The link rows differ from each other only in these values.
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView2, this.mboundView2.getResources().getString(R.string.setting_about_web), viewModelWebLinkGet, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_web", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView3, this.mboundView3.getResources().getString(R.string.setting_about_weatch), viewModelWeatchLinkGet, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_weatch", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView4, this.mboundView4.getResources().getString(R.string.setting_about_weibo), viewModelWeiboLinkGet, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_weibo", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView5, this.mboundView5.getResources().getString(R.string.setting_about_user_agreement), (java.lang.String)null, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_user_agreement", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView6, this.mboundView6.getResources().getString(R.string.setting_about_user_policy), (java.lang.String)null, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_user_policy", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView7, this.mboundView7.getResources().getString(R.string.setting_about_user_thrid_work), (java.lang.String)null, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_user_work", (java.lang.String)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.app.appmana.view.custom.CustomPchTvSelect.setValue(this.mboundView8, this.mboundView8.getResources().getString(R.string.setting_about_copyright), (java.lang.String)null, (android.view.View.OnClickListener)viewModelClickAndroidViewViewOnClickListener, "cs_copyright", (java.lang.String)null, (java.lang.Boolean)false, (java.lang.Boolean)null);
        }
        // Runs the header's pending bindings after this binding's own writes, which include the
        // title set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the rows get a null listener instead of one
            // that would call click on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x40 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.versionTitle
        flag 2 (0x4L): viewModel.weiboLink
        flag 3 (0x8L): viewModel.weatchLink
        flag 4 (0x10L): viewModel.webLink
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
