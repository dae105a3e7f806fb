/*
 * Binds one ArticleItem and one BaseBindingAdapter.OnItemClickListener to a row whose views show a
 * title, an avatar image, a nickname, an answer count followed by a fixed string, and a date
 * title, and whose more button reports clicks. Setters and changes to the item's five
 * ObservableField values each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock. It then re-reads and re-observes only the flagged
 * fields and writes them into their views. A click on more runs mCallback8, which calls
 * _internalCallbackOnClick, and that forwards the clicked view and the current item to the
 * listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class ItemFMyTopicArticleBindingImpl extends ItemFMyTopicArticleBinding implements com.app.appmana.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of views found by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Single click adapter created with source id 1; it is set on the more button only when
     * executeBindings sees the 0x80 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemFMyTopicArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills: indexes 0 to 5 hold the row's own views
        // and index 6 holds the more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFMyTopicArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been taken out of the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.app.appmana.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x80 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and
                // 0x80), so this refreshes all five views and attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or a field change, means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, while a value of the wrong type for 5 or 7 throws ClassCastException at
        // the cast.
        if (5 == variableId) {
            setListener((com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.ArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is left out of every mask in executeBindings (0xdf is all low bits except 0x20), so
     * a new listener causes no view updates; the click callback reads mListener when the click
     * happens.
     */
    public void setListener(@Nullable com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in each field mask, so a new item makes executeBindings re-read all five fields
     * and move each observer to the new item's fields; with a null item every field read yields
     * null.
     */
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.ArticleItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 dateTitle, 1 title, 2
        // answerCount, 3 avatar, 4 nickname; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTitle, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; returning true
        // lets the base class request a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule, raising 0x2 so that only the title view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCount, int fieldId) {
        // Raises 0x4, which recomputes the answer count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Raises 0x8, which reloads the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Raises 0x10, which rewrites the nickname view.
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
        // Flags are copied and cleared in one locked step, so a change arriving during the binding
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.ArticleItem viewModel = mViewModel;
        java.lang.String viewModelDateTitleGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCount = null;
        java.lang.String viewModelAnswerCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelAnswerCountGetMboundView4ResourcesGetStringIdMytopicTitle9 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNicknameGet = null;

        // Skips every read when only the listener bit 0x20 is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block's mask is its own field bit plus 0x40 (item) and 0x80 (full rebind); for
            // example, after setViewModel the flags are 0x40, and 0x40 & 0xc1 is nonzero, so every
            // block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.dateTitle : null
                    viewModelDateTitle = ((viewModel) != null) ? viewModel.dateTitle : null;


                    // Moves the slot 0 observer to the current field, or drops it when the field
                    // is null, so a later set on that field returns through onFieldChange case 0.
                    updateRegistration(0, viewModelDateTitle);


                    if (viewModelDateTitle != null) {
                        // read viewModel.dateTitle.get()
                        viewModelDateTitleGet = viewModelDateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel) != null) ? viewModel.title : null;


                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null ? viewModel.answerCount : null
                    viewModelAnswerCount = ((viewModel) != null) ? viewModel.answerCount : null;


                    updateRegistration(2, viewModelAnswerCount);


                    if (viewModelAnswerCount != null) {
                        // read viewModel.answerCount.get()
                        viewModelAnswerCountGet = viewModelAnswerCount.get();
                    }


                    // read ((viewModel.answerCount.get())) + (mboundView4.getResources().getString(R.string.mytopic_title9))
                    viewModelAnswerCountGetMboundView4ResourcesGetStringIdMytopicTitle9 = ((viewModelAnswerCountGet)) + mboundView4.getResources().getString(R.string.mytopic_title9);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null ? viewModel.avatar : null
                    viewModelAvatar = ((viewModel) != null) ? viewModel.avatar : null;


                    updateRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.nickname : null
                    viewModelNickname = ((viewModel) != null) ? viewModel.nickname : null;


                    updateRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // All writes follow the reads and reuse the same masks, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The avatar value is null when the item or its avatar field is null, and it is passed
            // to loadImage as is.
            com.app.appmana.mvvm.base.ManaBaseViewModel.loadImage(this.mboundView2, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAnswerCountGetMboundView4ResourcesGetStringIdMytopicTitle9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDateTitleGet);
        }
        // Only the 0x80 bit attaches the listener, so this happens once per invalidateAll rather
        // than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.more.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.appmana.mvvm.mybase.BaseBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel.ArticleItem viewModel = mViewModel;



        // While no listener is set, the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {










            // The listener receives the clicked more button and the item held at click time, which
            // may be null.
            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateTitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.answerCount
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
