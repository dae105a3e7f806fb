/*
 * Keeps an introduction-editing screen in step with a PchEditNickNameVM in both directions.
 * Changes to the view model, its viewTitle or its introduce field set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and updates only the header
 * title and the count edit view that depend on them. Edits in the count view are written back to
 * viewModel.introduce through mboundView1changeValue, while the included header binding is
 * invalidated, checked, given the lifecycle owner and flushed along with this one.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchIntroduceEditBindingImpl extends APchIntroduceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 the edit view, and slot 2 receives the binding
        // of the included header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {2},
            new int[] {R.layout.header_pch_save});
        // No view is kept by id alone, so the superclass receives no extra view fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomHCountEditView mboundView1;
    // listeners
    private InverseBindingListener mboundView1changeValue = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce.get()
            //         is viewModel.introduce.set((java.lang.String) callbackArg_0)
            java.lang.String introduceGet = com.app.appmana.view.custom.CustomHCountEditView.getValue(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.introduce != null
            boolean viewModelIntroduceJavaLangObjectNull = false;
            // viewModel.introduce
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIntroduce = viewModel.introduce;

                viewModelIntroduceJavaLangObjectNull = (viewModelIntroduce) != (null);
                if (viewModelIntroduceJavaLangObjectNull) {




                    viewModelIntroduce.set(((java.lang.String) (introduceGet)));
                }
            }
        }
    };

    public APchIntroduceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchIntroduceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for viewTitle and slot 1 for introduce, the same numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[2];
        // Makes the header a child binding so it is refreshed from this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomHCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full invalidation here makes the first pass attach the listener and fill both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 remains, and it satisfies the 0xd, 0xe and 0x8 tests alike, so
                // everything is rebound.
                mDirtyFlags = 0x8L;
        }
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
        // Reports pending work in the header too, since the header is flushed only by
        // executeBindings here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7, cast to PchEditNickNameVM, which throws ClassCastException
        // for another type. Other ids return false and change nothing.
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
            // Example: bit 0x4 & 0xd and 0x4 & 0xe are both nonzero, so both fields are re-read,
            // but 0x4 & 0x8 is zero, so the listener is left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner to sub binding
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a whole-object notification marks the field dirty; other field ids are ignored and
        // return false.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduce, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes made during this pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewModelIntroduceGet = null;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduce = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Moves the observer to the current field, or removes it when the field or the
                // view model is null.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.introduce
                    viewModelIntroduce = viewModel.introduce;
                }
                updateRegistration(1, viewModelIntroduce);


                if (viewModelIntroduce != null) {
                    // read viewModel.introduce.get()
                    viewModelIntroduceGet = viewModelIntroduce.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sends the title, or null when the view model or field is missing, to the included
            // header.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, not on each field change.
            com.app.appmana.view.custom.CustomHCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Refills the edit view whenever introduce, the view model or everything changed; the
            // values 2000, 0 and 10 are passed unchanged on every refresh.
            com.app.appmana.view.custom.CustomHCountEditView.setValue(this.mboundView1, 2000, viewModelIntroduceGet, 0, 10);
        }
        // Flushes the header after its title was set, so both update in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.introduce
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
