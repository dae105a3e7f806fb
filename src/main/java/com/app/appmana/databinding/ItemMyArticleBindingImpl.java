/*
 * Keeps the item_my_article views in step with an ArticleItem. setViewModel stores the item and
 * requests a rebind; executeBindings then reads the item's seven observable fields, registers this
 * binding on each through updateRegistration, and writes text, the image, visibility and color to
 * the views. When one observed field later changes, onFieldChange turns its slot into a single
 * dirty bit, so the next pass recomputes only that field's views. mDirtyFlags is the shared state:
 * setters and change handlers set bits under the instance lock, and executeBindings takes and
 * clears all of them at once. Clicks on the row and on the more button reach mListener through two
 * OnClickListener callbacks and _internalCallbackOnClick.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class ItemMyArticleBindingImpl extends ItemMyArticleBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click callback for the row container (source id 1). mCallback16 serves the more button
     * (source id 2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemMyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root row at 0, then the image, tvasff, the date text, the count text,
        // the status text and the more button at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 gives one registration slot, 0 to 6, for each observable the
        // binding pass reads. onFieldChange uses the same numbers.
        super(bindingComponent, root, 7
            , (com.app.appmana.ui.widget.RoundImageView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's layout tag is cleared now that the view is held in a field. setRootTag
        // then ties this binding to the root.
        this.ivImg.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.more.setTag(null);
        this.tvItem.setTag(null);
        this.tvStatus.setTag(null);
        this.tvasff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only 0x200 set. Every section mask includes that bit, so
        // all views are written and both click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It replaces the flags instead of being ORed in,
                // because it already covers every section.
                mDirtyFlags = 0x200L;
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
        // Ids 5 and 7 are the only variables this layout takes. Any other id returns false, so the
        // caller knows nothing was set.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No section mask contains bit 0x80, so a new listener changes no view; the click callbacks
     * read mListener when a click arrives.
     */
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Every view model section mask contains bit 0x100, so a new item re-reads all seven fields
     * and moves each registration to the new item's observables.
     */
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 date title, 1
        // image, 2 image visibility, 3 view count, 4 status, 5 title, 6 status title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField sends on set, marks the slot
     * dirty. Returning true lets the base class schedule a rebind. The six handlers below work the
     * same way with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem viewModel = mViewModel;
        // With a null item every section leaves these defaults, so texts and the image URL stay
        // null.
        java.lang.String viewModelDateTitleGet = null;
        java.lang.String viewModelImageGet = null;
        int viewModelImageVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViewCountGet = null;
        java.lang.Integer viewModelStatusGet = null;
        boolean viewModelStatusEqualsThree = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelStatusTitleGet = null;
        int viewModelStatusColor = 0;
        int viewModelStatusEqualsOneViewVISIBLEViewGONE = 0;
        int viewModelStatusVisibility = 0;

        // 0x37f covers every field bit plus 0x100 and 0x200 but not the listener bit 0x80, so a
        // listener-only change skips all reads.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each section runs when its own field bit, the view model bit 0x100 or the refresh
            // bit 0x200 is set. For the date title, 0x301 = 0x200 | 0x100 | 0x1.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDateTitle = null;
                if (viewModel != null) {
                    // read viewModel.dateTitle
                    viewModelDateTitle = viewModel.dateTitle;
                }
                // Registering even a null observable keeps slot 0 in step with the current item
                // and drops the listener on a previous item's field.
                updateRegistration(0, viewModelDateTitle);
                if (viewModelDateTitle != null) {
                    // read viewModel.dateTitle.get()
                    viewModelDateTitleGet = viewModelDateTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                updateRegistration(1, viewModelImage);
                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelImageVisibility = null;
                if (viewModel != null) {
                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel.imageVisibility;
                }
                updateRegistration(2, viewModelImageVisibility);
                // read viewModel.imageVisibility.get() == 1
                boolean viewModelImageVisibilityViewVISIBLE = ViewDataBinding.safeUnbox(viewModelImageVisibility != null ? viewModelImageVisibility.get() : null) == 1;
                // Records the branch taken only in the local copy: 0x8000 for visible, 0x4000 for
                // gone.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelImageVisibilityViewVISIBLE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                viewModelImageVisibilityViewVISIBLEViewGONE = viewModelImageVisibilityViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelViewCount = null;
                if (viewModel != null) {
                    // read viewModel.viewCount
                    viewModelViewCount = viewModel.viewCount;
                }
                updateRegistration(3, viewModelViewCount);
                if (viewModelViewCount != null) {
                    // read viewModel.viewCount.get()
                    viewModelViewCountGet = viewModelViewCount.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(4, viewModelStatus);
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                // A null status leaves the equals-3 test false, which sends it down the not-3
                // path.
                if (viewModelStatusGet != null) {
                    // read viewModel.status.get().equals(3)
                    viewModelStatusEqualsThree = viewModelStatusGet.equals(3);
                }
                // Status 3 sets 0x20000 and 0x80000. Any other status sets 0x10000 and 0x40000,
                // which open the status-equals-1 section below.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelStatusEqualsThree) {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;
                if (viewModel != null) {
                    // read viewModel.statusTitle
                    viewModelStatusTitle = viewModel.statusTitle;
                }
                updateRegistration(6, viewModelStatusTitle);
                if (viewModelStatusTitle != null) {
                    // read viewModel.statusTitle.get()
                    viewModelStatusTitleGet = viewModelStatusTitle.get();
                }
            }
        }
        // Runs only when status is not 3 (0x50000 = 0x10000 | 0x40000), since status 3 needs no
        // further test.
        if ((dirtyFlags & 0x50000L) != 0) {
            boolean viewModelStatusEqualsOne = false;
            if (viewModelStatusGet != null) {
                // read viewModel.status.get().equals(1)
                viewModelStatusEqualsOne = viewModelStatusGet.equals(1);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelStatusEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelStatusEqualsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // For a status other than 3: 1 gives red_2, and anything else gives transparent.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read viewModel.status.get().equals(1) ? @color/red_2 : @color/transparent
                viewModelStatusColor = getColorFromResource(tvStatus, viewModelStatusEqualsOne ? R.color.red_2 : R.color.transparent);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read viewModel.status.get().equals(1) ? View.VISIBLE : View.GONE
                viewModelStatusEqualsOneViewVISIBLEViewGONE = viewModelStatusEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Final status styling: 3 gives VISIBLE with red_1, 1 gives VISIBLE with red_2, and
        // anything else, null included, gives GONE with transparent. For example, status 2 is
        // neither 3 nor 1, so the text is GONE and transparent.
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModelStatusEqualsThree) {
                // read viewModel.status.get().equals(3) ? @color/red_1
                viewModelStatusColor = getColorFromResource(tvStatus, R.color.red_1);
            }
            // When status is 3 the 0x50000 section was skipped, so its GONE default is never
            // picked here.
            viewModelStatusVisibility = viewModelStatusEqualsThree ? android.view.View.VISIBLE : viewModelStatusEqualsOneViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The image URL, which may be null, is passed together with ivImg to
            // ManaBaseViewModel.loadThumbImage.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadThumbImage(this.ivImg, viewModelImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.ivImg.setVisibility(viewModelImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewCountGet);
        }
        // Set only on a full refresh. The callback objects never change, so later passes need not
        // touch them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.more.setOnClickListener(mCallback16);
            this.tvItem.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Visibility and color are written together because both come from the status value.
            // The status text itself follows its own bit, 0x40.
            this.tvStatus.setVisibility(viewModelStatusVisibility);
            this.tvStatus.setTextColor(viewModelStatusColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvasff, viewModelTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the item row (1) and the more button (2) report clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // listener
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        // viewModel
        com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both sources call the same onItemClick with the clicked view and the current item, so
        // the listener tells the row from the button by the view it receives. With no listener the
        // click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
