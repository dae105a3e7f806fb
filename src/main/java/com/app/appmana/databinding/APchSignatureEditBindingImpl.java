/*
 * Binds a PchEditNickNameVM to the signature editor in both directions. viewModel.viewTitle goes
 * to the included save header, viewModel.signature goes into a CustomCountEditView, and edits in
 * that view are written back to signature through an inverse listener. Field callbacks and
 * setViewModel set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * reads only the fields whose bits are set. The inverse listener is attached on the pass that
 * follows invalidateAll.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.view.custom.CustomCountEditView;

public class APchSignatureEditBindingImpl extends APchSignatureEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes header_pch_save, whose binding goes to slot 2; no other views
        // are looked up by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_pch_save"}, new int[]{2}, new int[]{R.layout.header_pch_save});
        sViewsWithIds = null;
    }

    /**
     * Pending-update bits guarded by this; the flag mapping at the end gives their meanings. The
     * constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeaderPchSaveBinding mboundView01;
    @NonNull
    private final CustomCountEditView mboundView1;

    public APchSignatureEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private APchSignatureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: viewTitle in slot 0 and signature in slot 1.
        super(bindingComponent, root, 2
        );
        this.mboundView01 = (HeaderPchSaveBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both read masks and is the only bit that attaches the inverse listener. A
            // full pass therefore rebinds everything and attaches it again.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled; other ids return false and change nothing.
        if (7 == variableId) {
            setViewModel((PchEditNickNameVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PchEditNickNameVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignature((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(ObservableField<String> viewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(ObservableField<String> viewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> viewModelViewTitle = null;
        ObservableField<String> viewModelSignature = null;
        String viewModelViewTitleGet = null;
        String viewModelSignatureGet = null;

        // Bits are taken and cleared under the lock, so changes that arrive during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PchEditNickNameVM viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8 | 0x4 | 0x1, meaning a full refresh, a new model or a viewTitle
                // change. 0xe uses 0x2 for signature in place of 0x1.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewTitle
                            viewModelViewTitle = viewModel.viewTitle;
                        }
                        // Moves the slot-0 listener to the current field, or drops it when the
                        // model or field is null.
                        updateRegistration(0, viewModelViewTitle);


                        if (viewModelViewTitle != null) {
                            // read viewModel.viewTitle.get()
                            viewModelViewTitleGet = viewModelViewTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signature
                            viewModelSignature = viewModel.signature;
                        }
                        updateRegistration(1, viewModelSignature);


                        if (viewModelSignature != null) {
                            // read viewModel.signature.get()
                            viewModelSignatureGet = viewModelSignature.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView01.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll and attaches mboundView1changeValue, so user edits
            // reach the model.
            CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the stored signature into the editor; 40 and 2 are passed as they stand.
            // Example: after only signature changes, dirtyFlags is 0x2, so this call runs but
            // changeValue and the header title do not.
            CustomCountEditView.setValue(this.mboundView1, 40, viewModelSignatureGet, null, 2);
        }
        executeBindingsOn(mboundView01);
    }
    // writes the edited text back into viewModel.signature
    private InverseBindingListener mboundView1changeValue = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read CustomCountEditView.getValue(mboundView1)
            java.lang.String viewModelSignatureGet = CustomCountEditView.getValue(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.signature != null
            boolean viewModelSignatureJavaLangObjectNull = false;



            // With no model, or a model whose signature field is null, the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignatureJavaLangObjectNull = (viewModel.signature) != (null);
                if (viewModelSignatureJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // through slot 1. A change here can therefore schedule a pass that calls
                    // setValue again.
                    viewModel.signature.set(((java.lang.String) (viewModelSignatureGet)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
