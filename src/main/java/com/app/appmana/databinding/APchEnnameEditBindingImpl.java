/*
 * Binds the a_pch_enname_edit layout, which has an edit view, a title TextView and an included
 * header, to the view model's viewTitle and enName fields, both ObservableField<String>. Field
 * changes and a new view model set bits in mDirtyFlags, as listed in the flag mapping at the end.
 * executeBindings then refreshes only the views those bits select and finishes with the header.
 * Text typed into the edit view flows back into enName through mboundView1changeValue. Flag access
 * is synchronized on the binding.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchEnnameEditBindingImpl extends APchEnnameEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root LinearLayout, 1 the edit view, 2 the TextView, and 3 the
        // header_pch_save binding included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        // No view is looked up by id alone; all bound views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // include
    @Nullable
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enName.get()
            //         is viewModel.enName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.enName != null
            boolean viewModelEnNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEnNameJavaLangObjectNull = (viewModel.enName) != (null);
                if (viewModelEnNameJavaLangObjectNull) {


                    // A changed value notifies the listener registered in slot 1, which sets flag
                    // 0x2 so the next pass writes this text back through setValue.
                    viewModel.enName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x8, which every mask
     * in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public APchEnnameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the four tagged slot objects that the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private APchEnnameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: viewTitle at local id 0 and enName at local id 1.
        super(bindingComponent, root, 2
            );
        // initialize components
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so bind can recover it from the view.
        setRootTag(root);
        // Schedules the first full pass, which installs the listener, sets the fixed title text
        // and fills the edit view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 alone already selects every step.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, since executeBindingsOn only rebinds it when it has
        // pending changes.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here or the included header still has its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            // Other ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xe, so a new view model re-reads both fields and
            // moves the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; returning true marks the binding as
        // changed and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value notice sent by ObservableField.set, counts as a
            // change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnName(androidx.databinding.ObservableField<java.lang.String> ViewModelEnName, int fieldId) {
        switch (fieldId) {
            // Same rule as for viewTitle, but sets flag 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during this pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnName = null;
        java.lang.String viewModelEnNameGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is title, view model or full refresh; for example, flags of 0x2 from an
            // enName edit give 0x2 & 0xd = 0, so the title is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Moves the slot 0 listener onto the current field, or drops it when there is no
                // view model.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            // Mask 0xe is enName, view model or full refresh; flags of 0x1 alone skip this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enName
                        viewModelEnName = viewModel.enName;
                    }
                    updateRegistration(1, viewModelEnName);


                    if (viewModelEnName != null) {
                        // read viewModel.enName.get()
                        viewModelEnNameGet = viewModelEnName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is null when the view model or its field is missing.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the title text never change, so they are set only on a full pass.
            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.pch_edit_nickname_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null viewModel or enName leaves the text argument null.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, 30, (java.lang.String)viewModelEnNameGet, null, null);
        }
        // Runs the header's pending bindings after its title was set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.enName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
