/*
 * Keeps the views of the introduction layout in step with a PchIntroductionViewModel. It shows an
 * introduction text and two link rows, each showing the WeChat or QQ link value and hidden while
 * that value is null, plus two RecyclerViews fed by list and ItemBinding pairs. A new view model,
 * a change to one of five observed fields, or a full invalidation only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock.
 * It re-reads just the members whose bits are set and writes them to the views, so several changes
 * made before the pass runs are applied together.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class APchIntroductionBindingImpl extends APchIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout includes no other binding layout and names no
        // view found by id alone, so every view reaches the bindings array by its position.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field's digit is its index in the bindings array: 2 is the introduction text, 4 and 5
     * the WeChat row and its text, 6 and 7 the QQ row and its text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public APchIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: slots 1 and 3 are the two RecyclerViews handed to the base
        // class, and the rest are held in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private APchIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, local ids 0 to 4 as dispatched in
        // onFieldChange; bindings[3] becomes rV2 and bindings[1] becomes recylerView.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to place each view in the bindings array, so each is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rV2.setTag(null);
        this.recylerView.setTag(null);
        // Marks the root view so the binding can later be found again from it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the full-invalidation bit, so
        // the first pass writes every view and also installs the grid layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because every group mask in executeBindings includes
                // 0x40, so all groups are re-read and rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the view-model bit 0x20 before it
            // has been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one routed to setViewModel and the same id is announced in
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel ViewModel) {
        // Storing the view model only sets bit 0x20; the views change on the next pass, where
        // every group reads the new object and moves its registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 list, 1
        // introduction, 2 wechatLink, 3 list2, 4 qqLink. An unknown slot marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWechatLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelList2((androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item>) object, fieldId);
            case 4 :
                return onChangeViewModelQqLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<java.lang.String> ViewModelList, int fieldId) {
        // Only field id 0, the whole-value change, dirties the list; any other property id returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatLink(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatLink, int fieldId) {
        // Bit 0x4 drives both the WeChat row's visibility and its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList2(androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item> ViewModelList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQqLink(androidx.databinding.ObservableField<java.lang.String> ViewModelQqLink, int fieldId) {
        // Bit 0x10 covers the QQ row's visibility and text together.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands while
            // this pass runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, 0 or false; each one is only written to a view under the same mask
        // that filled it.
        java.lang.String viewModelIntroductionGet = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelListItemBinding = null;
        int viewModelWechatLinkVisibility = 0;
        java.lang.String viewModelWechatLinkGet = null;
        int viewModelQqLinkVisibility = 0;
        java.lang.String viewModelQqLinkGet = null;
        androidx.databinding.ObservableList<com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item> viewModelList2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel.Item> viewModelList2ItemBinding = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqLink = null;
        boolean viewModelQqLinkGetNull = false;
        boolean viewModelWechatLinkGetNull = false;

        // 0x7f is all seven change bits, 0x1 through 0x40; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is list 0x1, viewModel 0x20 and full invalidation 0x40. For example, flags 0x20
            // give 0x20 & 0x61 = 0x20, which is nonzero, so a new view model re-reads the list and
            // its item binding.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.list
                    viewModelList = viewModel.list;
                    // read ViewModel.items
                    viewModelListItemBinding = viewModel.items;
                }
                // Moves the listener in slot 0 to the current list, or drops it when the view
                // model is null, so a replaced list no longer marks this binding dirty.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.introduction
                    viewModelIntroduction = viewModel.introduction;
                }
                updateRegistration(1, viewModelIntroduction);


                if (viewModelIntroduction != null) {
                    // read ViewModel.introduction.get()
                    viewModelIntroductionGet = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.items2
                    viewModelList2ItemBinding = viewModel.items2;
                    // read ViewModel.list2
                    viewModelList2 = viewModel.list2;
                }
                updateRegistration(3, viewModelList2);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.wechatLink
                    viewModelWechatLink = viewModel.wechatLink;
                }
                updateRegistration(2, viewModelWechatLink);


                // If the view model or the wechatLink field is null the value stays null and the
                // row is hidden; any non-null value, even one with no characters, keeps the row
                // VISIBLE.
                if (viewModelWechatLink != null) {
                    // read ViewModel.wechatLink.get()
                    viewModelWechatLinkGet = viewModelWechatLink.get();
                }
                // read (ViewModel.wechatLink.get()) == (null)
                viewModelWechatLinkGetNull = (viewModelWechatLinkGet) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelWechatLinkGetNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ((ViewModel.wechatLink.get()) == (null)) ? (View.GONE) : (View.VISIBLE)
                viewModelWechatLinkVisibility = ((viewModelWechatLinkGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.qqLink
                    viewModelQqLink = viewModel.qqLink;
                }
                updateRegistration(4, viewModelQqLink);


                // The same null rule as the WeChat link decides the QQ row's visibility.
                if (viewModelQqLink != null) {
                    // read ViewModel.qqLink.get()
                    viewModelQqLinkGet = viewModelQqLink.get();
                }
                // read (ViewModel.qqLink.get()) == (null)
                viewModelQqLinkGetNull = (viewModelQqLinkGet) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelQqLinkGetNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read ((ViewModel.qqLink.get()) == (null)) ? (View.GONE) : (View.VISIBLE)
                viewModelQqLinkVisibility = ((viewModelQqLinkGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // This runs only under 0x62, so a change to a link or a list leaves the introduction
            // text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIntroductionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility goes on the LinearLayout row and the text goes on its TextView, so a null
            // link hides the whole row.
            this.mboundView4.setVisibility(viewModelWechatLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWechatLinkGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView6.setVisibility(viewModelQqLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelQqLinkGet);
        }
        // Layout managers are set only on a full invalidation, not when the view model is swapped:
        // rV2 gets a 5-column grid and recylerView a 3-column grid.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rV2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(5));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recylerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // When the view model is null, both the item binding and the list passed here are
            // null; the four trailing nulls leave the optional adapter parameters unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rV2, viewModelList2ItemBinding, viewModelList2, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each list has its own view and data, so the order of this call and the one for rV2
            // does not matter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recylerView, viewModelListItemBinding, viewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.list
        flag 1 (0x2L): ViewModel.introduction
        flag 2 (0x4L): ViewModel.wechatLink
        flag 3 (0x8L): ViewModel.list2
        flag 4 (0x10L): ViewModel.qqLink
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): (ViewModel.wechatLink.get()) == (null) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (ViewModel.wechatLink.get()) == (null) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (ViewModel.qqLink.get()) == (null) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (ViewModel.qqLink.get()) == (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
