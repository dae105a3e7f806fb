/*
 * Binds the topic screen, which has two tab labels, one indicator view per tab, a pager and the
 * included back header. The view model's atv field picks the tab: 0 shows view 2 and colours
 * tvJoin black, 1 shows view 4 and colours tvCreate black, and any other value hides both
 * indicators and greys both labels. Both labels send clicks to the view model's click(View)
 * through one reused listener. Three dirty-bit masks decide which of the tab state, the header
 * title and the listeners each pass redoes.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class APchMyTopicBindingImpl extends APchMyTopicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: the header include fills index 5, and view_pager, found by
        // id, fills index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {5},
            new int[] {com.app.appmana.R.layout.header_pch_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.appmana.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView5;
    // listeners
    private com.app.appmana.databinding.APchMyTopicBindingImpl.OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public APchMyTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private APchMyTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: 0 for viewTitle and 1 for atv. Note that index 3 is
        // tvCreate and index 1 is tvJoin.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.app.appmana.view.custom.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.tvCreate.setTag(null);
        this.tvJoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xe, 0xd and 0xc), so every block runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id 7 is accepted here; there is no adapter variable in this layout.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model re-reads atv and viewTitle and
            // rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 is the atv field registered in executeBindings, and a change to it sets
                // bit 0x2.
                return onChangeViewModelAtv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAtv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAtv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so switching tabs redoes the colours and
                    // indicators but leaves the title and listeners as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel viewModel = mViewModel;
        int tvCreateTextColor = 0;
        int tvJoinTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        boolean viewModelAtvInt0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAtv = null;
        int viewModelAtvGet = 0;
        boolean viewModelAtvInt1 = false;
        com.app.appmana.databinding.APchMyTopicBindingImpl.OnClickListenerImpl viewModelClickListener = null;

        // 0xe is atv (0x2), viewModel (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.atv
                    viewModelAtv = viewModel.atv;
                }
                updateRegistration(1, viewModelAtv);


                // a missing value counts as 0
                viewModelAtvGet = safeUnbox(viewModelAtv != null ? viewModelAtv.get() : null);


                // For example, atv 1 gives viewModelAtvInt0 false and viewModelAtvInt1 true, and
                // atv 5 makes both false.
                viewModelAtvInt0 = viewModelAtvGet==0;
                viewModelAtvInt1 = viewModelAtvGet==1;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAtvInt0) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAtvInt1) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }


                // the selected tab's label is black, the other one gray
                tvCreateTextColor = ((viewModelAtvInt1) ? (getColorFromResource(tvCreate, R.color.black_1)) : (getColorFromResource(tvCreate, R.color.gray_1)));
                // Only atv 0 makes tvJoin black. With atv 5 both labels get gray_1.
                tvJoinTextColor = ((viewModelAtvInt0) ? (getColorFromResource(tvJoin, R.color.black_1)) : (getColorFromResource(tvJoin, R.color.gray_1)));
        }

        // 0xd is viewTitle (0x1), viewModel (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // This is registered even when the field is null, so a previous field's observer
                // is released.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
        }

        // Without a view model, viewModelClickListener stays null, and the block at the end sets
        // both labels' listeners to null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            if (mViewModelClickAndroidViewViewOnClickListener == null) {
                mViewModelClickAndroidViewViewOnClickListener = new com.app.appmana.databinding.APchMyTopicBindingImpl.OnClickListenerImpl();
            }
            // setValue returns the reused instance for a non-null view model and null otherwise.
            viewModelClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // View 2 is visible only when atv is 0 and view 4 only when atv is 1; otherwise they
            // are GONE and take up no space.
            this.mboundView2.setVisibility((viewModelAtvInt0) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility((viewModelAtvInt1) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvCreate.setTextColor(tvCreateTextColor);
            this.tvJoin.setTextColor(tvJoinTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setViewTitle(viewModelViewTitleGet);
        }
        // 0xc is viewModel (0x4) plus invalidate-all (0x8), so atv or title changes keep the
        // current listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvCreate.setOnClickListener(viewModelClickListener);
            this.tvJoin.setOnClickListener(viewModelClickListener);
        }
        // The header's bindings run after its title is updated in the same pass.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to, and each rebind that sets a view
         * model replaces it.
         */
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null here: a non-null value is the only case in which setValue returns
            // this listener, so it is the only case in which the listener is attached.
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewTitle
        0x2L: viewModel.atv
        0x4L: viewModel
        0x8L: invalidate all
    flag mapping end*/
}
