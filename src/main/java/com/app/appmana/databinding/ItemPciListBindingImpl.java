/*
 * Keeps the item_pci_list row in sync with a PciViewModel.ListItem whose eight ObservableField
 * members drive two texts, five visibilities and an image, and forwards clicks on the row
 * container to the listener. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * fields whose bits are set, re-registers observers on them, and then writes the affected views.
 * Bits 0x1 to 0x80 stand for the eight fields in onFieldChange order, 0x100 for the listener,
 * 0x200 for the model and 0x400 for a full invalidation. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPciListBindingImpl extends ItemPciListBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings collects all nine views through the binding tags the
        // layout gives them rather than through view ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container that receives mCallback18 as its click listener on a full invalidation.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows resumeCount as text; its visibility follows showResumeCount separately.
     */
    @NonNull
    private final com.app.appmana.view.custom.layout.LanguageTextView mboundView5;
    /**
     * Hidden when resumeComplete is true and shown otherwise.
     */
    @NonNull
    private final com.app.appmana.view.custom.layout.LanguageTextView mboundView6;
    /**
     * Its visibility follows isvisible.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills a nine-slot array; the private constructor casts slots 2, 3, 7 and 4 into
     * the public handles and keeps slots 0, 1, 5, 6 and 8 as private views.
     */
    public ItemPciListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPciListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.app.appmana.view.custom.layout.LanguageTextView) bindings[4]
            );
        // Clearing each tag drops the binding marker mapBindings used to find the view; setRootTag
        // then stores this binding on the root so a later bind(root) returns it.
        this.ivImg.setTag(null);
        this.ivPoint.setTag(null);
        this.llAuthentication.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.app.appmana.view.custom.layout.LanguageTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.appmana.view.custom.layout.LanguageTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAccountTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass reads every field and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone passes every mask in executeBindings, since
                // each mask contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value that exists before the constructor's
            // invalidateAll, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to setListener and id 7 to setViewModel; any other id is left alone and
        // reported as false.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x100 lies outside every mask in executeBindings, so a new listener causes a
            // pass that touches no view; clicks read mListener directly instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every per-field mask, so a new model makes the next pass re-read all
            // eight fields and move each observer registration to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n; slot 3 (imageId) sets 0x8. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResumeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResumeComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsvisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPointvisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAuth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowResumeCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResumeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelResumeCount, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set; any other id leaves no
        // dirty bit and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResumeComplete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResumeComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsvisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointvisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuth(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResumeCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowResumeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a change arriving while views are being
        // written sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResumeCountGet = null;
        int ivPointAndroidVisible1Visible0Gone = 0;
        int viewModelIsAuthViewVISIBLEViewGONE = 0;
        int viewModelIsvisibleViewVISIBLEViewGONE = 0;
        int viewModelImageIdSafeUnbox = 0;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem viewModel = mViewModel;
        int viewModelResumeCompleteViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelShowResumeCountViewVISIBLEViewGONE = 0;

        // 0x6ff covers the eight field bits, the model bit and full invalidation, so only a
        // listener-only change skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each block re-reads one field when its own bit, the model bit or full invalidation
            // is set; for resumeCount that is 0x1 | 0x200 | 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.resumeCount
                    androidx.databinding.ObservableField<java.lang.String> viewModelResumeCount = viewModel != null ? viewModel.resumeCount : null;
                    // Moves slot 0's observer to the current model's field, or drops it when the
                    // model is null, so a previous model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelResumeCount);
                    // read viewModel.resumeCount.get()
                    viewModelResumeCountGet = viewModelResumeCount != null ? viewModelResumeCount.get() : null;
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.resumeComplete
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelResumeComplete = viewModel != null ? viewModel.resumeComplete : null;
                    updateRegistration(1, viewModelResumeComplete);
                    // read viewModel.resumeComplete.get()
                    boolean viewModelResumeCompleteGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResumeComplete != null ? viewModelResumeComplete.get() : null);


                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelResumeCompleteGetUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.resumeComplete.get() ? View.GONE : View.VISIBLE
                viewModelResumeCompleteViewGONEViewVISIBLE = ((viewModelResumeCompleteGetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.isvisible
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsvisible = viewModel != null ? viewModel.isvisible : null;
                    updateRegistration(2, viewModelIsvisible);
                    // read viewModel.isvisible.get()
                    boolean viewModelIsvisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsvisible != null ? viewModelIsvisible.get() : null);


                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsvisibleGetUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isvisible.get() ? View.VISIBLE : View.GONE
                viewModelIsvisibleViewVISIBLEViewGONE = ((viewModelIsvisibleGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.imageId
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelImageId = viewModel != null ? viewModel.imageId : null;
                    updateRegistration(3, viewModelImageId);
                    // read viewModel.imageId.get()
                    viewModelImageIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageId != null ? viewModelImageId.get() : null);

            }

            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.pointvisible
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelPointvisible = viewModel != null ? viewModel.pointvisible : null;
                    updateRegistration(4, viewModelPointvisible);
                    // read viewModel.pointvisible.get() == 1
                    boolean androidPointvisibleVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointvisible != null ? viewModelPointvisible.get() : null) == 1;
                if((dirtyFlags & 0x610L) != 0) {
                    if(androidPointvisibleVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.pointvisible.get() == 1 ? View.VISIBLE : View.GONE
                    ivPointAndroidVisible1Visible0Gone = ((androidPointvisibleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.isAuth
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAuth = viewModel != null ? viewModel.isAuth : null;
                    updateRegistration(5, viewModelIsAuth);
                    // read viewModel.isAuth.get()
                    boolean viewModelIsAuthSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuth != null ? viewModelIsAuth.get() : null);


                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsAuthSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isAuth.get() ? View.VISIBLE : View.GONE
                viewModelIsAuthViewVISIBLEViewGONE = ((viewModelIsAuthSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.showResumeCount
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowResumeCount = viewModel != null ? viewModel.showResumeCount : null;
                    updateRegistration(6, viewModelShowResumeCount);
                    // read viewModel.showResumeCount.get()
                    boolean viewModelShowResumeCountGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResumeCount != null ? viewModelShowResumeCount.get() : null);


                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelShowResumeCountGetUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.showResumeCount.get() ? View.VISIBLE : View.GONE
                viewModelShowResumeCountViewVISIBLEViewGONE = ((viewModelShowResumeCountGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.title
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateRegistration(7, viewModelTitle);
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;

            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // Writes run after all reads and reuse the same masks, so a view is touched only when
            // the value it depends on was recomputed in this pass.
            com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem.loadResImage(this.ivImg, viewModelImageIdSafeUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.ivPoint.setVisibility(ivPointAndroidVisible1Visible0Gone);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.llAuthentication.setVisibility(viewModelIsAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The callback object never changes, so only a full invalidation attaches it and later
            // passes skip this.
            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Text and visibility of mboundView5 have separate bits, so a resumeCount change
            // leaves its visibility alone and the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResumeCountGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView5.setVisibility(viewModelShowResumeCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView6.setVisibility(viewModelResumeCompleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView8.setVisibility(viewModelIsvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null model or title leaves viewModelTitleGet null, and that null is what setText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.OnItemClickListener listener = mListener;
        // viewModel
        com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel.ListItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click does nothing; otherwise the listener gets the model held at
        // click time, which is null if none was ever set.
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
