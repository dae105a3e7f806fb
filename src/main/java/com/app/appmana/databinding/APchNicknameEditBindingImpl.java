/*
 * Keeps the nickname edit screen's views in step with a PchEditNickNameVM in both directions.
 * Setting the view model, or a change to its viewTitle or nickName observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The one-time 0x8 bit installs the inverse listener on the
 * edit view and sets the fixed title text, and that listener writes typed text back into
 * viewModel.nickName. The included save header is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;

public class APchNicknameEditBindingImpl extends APchNicknameEditBinding  {

    /**
     * The root view (index 0) holds the header_pch_save include, which mapBindings places at
     * bindings[3]; the size 4 matches the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding headerPchSave;
    @NonNull
    private final android.widget.LinearLayout localFieldBoundContainer;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView localFieldNickNameView;
    @NonNull
    private final android.widget.TextView localFieldTitleView;
    // listeners
    private InverseBindingListener nickNameViewnickNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName: writes the edited text back
            java.lang.String nickNameValue = com.app.appmana.view.custom.CustomCountEditView.getValue(localFieldNickNameView);
            // localize variables for thread safety
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickNameJavaLangObjectNull = (viewModel.nickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModel.nickName.set(((java.lang.String) (nickNameValue)));
                }
            }
        }
    };

    public APchNicknameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchNicknameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches viewTitle and slot 1 watches
        // nickName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.headerPchSave = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        setContainedBinding(this.headerPchSave);
        this.localFieldBoundContainer = (android.widget.LinearLayout) bindings[0];
        this.localFieldBoundContainer.setTag(null);
        this.localFieldNickNameView = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.localFieldNickNameView.setTag(null);
        this.localFieldTitleView = (android.widget.TextView) bindings[2];
        this.localFieldTitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings sets everything up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block in executeBindings: 0x8 & 0xd and 0x8 & 0xe are
                // both non-zero, so both fields are re-read, and the 0x8 block installs the
                // listener and the title text.
                mDirtyFlags = 0x8L;
        }
        headerPchSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerPchSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and it is routed to setViewModel; any other id returns
        // false so the caller knows it was not set here.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so a new view model makes
            // executeBindings re-read and re-register both viewTitle and nickName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerPchSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; other field ids return
        // false, so no rebind is requested.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // Mask 0xd is viewTitle (0x1) | viewModel (0x4) | full refresh (0x8). For example, a
            // nickName change alone gives flags 0x2, and 0x2 & 0xd = 0, so the title is neither
            // read nor pushed.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.viewTitle : null
                viewModelViewTitle = ((viewModelJavaLangObjectNull) ? (viewModel.viewTitle) : (null));
                // Moves slot 0's listener onto the current viewTitle; with a null view model this
                // passes null and stops watching the old field.
                updateRegistration(0, viewModelViewTitle);

                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel != null ? viewModel.nickName : null
                viewModelNickName = ((viewModelJavaLangObjectNull) ? (viewModel.nickName) : (null));
                updateRegistration(1, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }

        // Runs only after invalidateAll, which is when the inverse listener and the fixed title
        // string need to be set.
        if ((8L & dirtyFlags) != 0) {
            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.localFieldNickNameView, nickNameViewnickNameAttrChanged);
            TextViewBindingAdapter.setText(this.localFieldTitleView, this.localFieldTitleView.getResources().getString(R.string.pch_edit_nickname_title));
        }
        if ((0xdL & dirtyFlags) != 0) {
            this.headerPchSave.setViewTitle(viewModelViewTitleGet);
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Pushes the nickName value into the edit view together with 30; the value is null
            // when the view model or its field is missing.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.localFieldNickNameView, 30, viewModelNickNameGet, null, null);
        }
        executeBindingsOn(headerPchSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
