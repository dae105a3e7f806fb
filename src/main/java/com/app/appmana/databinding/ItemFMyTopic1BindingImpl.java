/*
 * Binds a TopicItem to the topic row: six observable fields of the item feed the screenshot image
 * and five text views, and two views forward clicks to the listener along with the item. Each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes the bits
 * and touches only the views whose inputs changed. Observers are attached to the item's fields
 * inside executeBindings through updateRegistration, so a field is watched only after a binding
 * pass has run. The bit for each input is listed in the flag mapping at the end of the class.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the two click wrappers route back into
 * _internalCallbackOnClick with their own source id.
 */
public class ItemFMyTopic1BindingImpl extends ItemFMyTopic1Binding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The mboundView fields are views the layout binds but the base class does not expose; each
     * number is the view's index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This wrapper has source id 1 and is set on ivScreenshot; mCallback20 has id 2 and goes on
     * mboundView2. Both are created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemFMyTopic1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns eight views indexed by binding tag, which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFMyTopic1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 6 is the number of observable fields this binding can watch, matching local ids 0
        // to 5 in onFieldChange. bindings[1] and bindings[4] are the two views the base class
        // exposes.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to locate the view.
        this.ivScreenshot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.app.appmana.generated.callback.OnClickListener(this, 2);
        // This runs last, after every view and callback field is set, because the rebind it
        // requests reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, also replaces the all-ones starting value.
                // Every mask tested in executeBindings includes 0x100, so this one bit redraws
                // everything and attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the same ids that setListener and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.TopicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x40, so a new listener changes no view; the
            // click handlers read mListener at the moment of the click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.TopicItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new item makes executeBindings re-read
            // all six fields and move the observers onto the new item's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 introduction, 1 title, 2 thumb,
        // 3 memberCount, 4 activityCount, 5 videCount. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMemberCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVideCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduction, int fieldId) {
        // Only a notification with field id 0 marks the bit; other ids return false and schedule
        // nothing. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.TopicItem viewModel = mViewModel;
        java.lang.String viewModelIntroductionGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelThumbGet = null;
        java.lang.String viewModelMemberCountText = null;
        java.lang.String viewModelActivityCountText = null;
        java.lang.String viewModelVideCountText = null;

        // 0x1bf covers bits 0 to 5, the item bit 0x80 and the full-rebind bit 0x100. It leaves out
        // the listener bit 0x40, so setting only the listener skips every read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIntroduction = null;
                if (viewModel != null) {
                    // read viewModel.introduction
                    viewModelIntroduction = viewModel.introduction;
                }
                // This is called even when the field is null, so the object watched in slot 0
                // always matches the current item and any earlier one is dropped. Slots 1 to 5
                // below do the same.
                updateRegistration(0, viewModelIntroduction);
                if (viewModelIntroduction != null) {
                    // read viewModel.introduction.get()
                    viewModelIntroductionGet = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelThumb = null;
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.thumb;
                }
                updateRegistration(2, viewModelThumb);
                if (viewModelThumb != null) {
                    // read viewModel.thumb.get()
                    viewModelThumbGet = viewModelThumb.get();
                }
            }
            // Example: if memberCount is set to 12, onChangeViewModelMemberCount sets 0x8, this
            // test passes and mboundView7 shows " 12". With no item or a null value, the
            // concatenation gives " null".
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelMemberCount = null;
                java.lang.Integer viewModelMemberCountGet = null;
                if (viewModel != null) {
                    // read viewModel.memberCount
                    viewModelMemberCount = viewModel.memberCount;
                }
                updateRegistration(3, viewModelMemberCount);
                if (viewModelMemberCount != null) {
                    // read viewModel.memberCount.get()
                    viewModelMemberCountGet = viewModelMemberCount.get();
                }
                // read (" ") + (viewModel.memberCount.get())
                viewModelMemberCountText = (" ") + (viewModelMemberCountGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelActivityCount = null;
                java.lang.Integer viewModelActivityCountGet = null;
                if (viewModel != null) {
                    // read viewModel.activityCount
                    viewModelActivityCount = viewModel.activityCount;
                }
                updateRegistration(4, viewModelActivityCount);
                if (viewModelActivityCount != null) {
                    // read viewModel.activityCount.get()
                    viewModelActivityCountGet = viewModelActivityCount.get();
                }
                // read (" ") + (viewModel.activityCount.get())
                viewModelActivityCountText = (" ") + (viewModelActivityCountGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelVideCount = null;
                java.lang.Integer viewModelVideCountGet = null;
                if (viewModel != null) {
                    // read viewModel.videCount
                    viewModelVideCount = viewModel.videCount;
                }
                updateRegistration(5, viewModelVideCount);
                if (viewModelVideCount != null) {
                    // read viewModel.videCount.get()
                    viewModelVideCountGet = viewModelVideCount.get();
                }
                // read (" ") + (viewModel.videCount.get())
                viewModelVideCountText = (" ") + (viewModelVideCountGet);
            }
        }
        // The image reloads only when thumb, the item or a full rebind changed. loadResImage
        // receives a null thumb when the item or the field is missing.
        if ((dirtyFlags & 0x184L) != 0) {
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadResImage(this.ivScreenshot, viewModelThumbGet);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivScreenshot.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
        // The title goes to mboundView3, while tvTitle below receives introduction. Each text view
        // is updated only when its own bit, the item bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVideCountText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActivityCountText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMemberCountText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIntroductionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources read the current listener and item and call onItemClick with the clicked
        // view, so the listener can tell ivScreenshot from mboundView2 by the view it gets. A
        // click with no listener does nothing, and the item passed may be null.
        switch(sourceId) {
            case 1: {
                com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
                com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.TopicItem viewModel = mViewModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
                com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.TopicItem viewModel = mViewModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.introduction
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.thumb
        flag 3 (0x8L): viewModel.memberCount
        flag 4 (0x10L): viewModel.activityCount
        flag 5 (0x20L): viewModel.videCount
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
