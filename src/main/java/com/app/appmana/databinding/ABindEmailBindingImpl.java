/*
 * Concrete binding for a_bind_email that links a BindEmailViewModel to two views. Setting the
 * model marks it dirty and requests a rebind; executeBindings then gives the button a click
 * listener that calls the model's click, registers for changes on model.email and copies its value
 * into the edit view. In the other direction a text watcher, installed only on the first full
 * pass, pushes typed text through editPhoneandroidTextAttrChanged into model.email. mDirtyFlags,
 * guarded by synchronized(this), records what changed: 0x1 email, 0x2 view model, 0x4 the initial
 * full pass.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.mvvm.module.publish.viewmodel.BindEmailViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;

public class ABindEmailBindingImpl extends ABindEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id, so all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public ABindEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, editPhone at 1 and btnGetCode at 2, matching the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ABindEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which executeBindings registers on model.email.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (CustomLoginEditView) bindings[1]
            );
        this.btnGetCode.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 drives the first full pass; besides text and click, it is the only flag that
                // installs the text watcher.
                mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            setViewModel((BindEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 refreshes the click listener and text on the next pass without
            // reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        // 7 is the viewModel variable id; notifying it lets anything observing this binding's
        // properties see the new model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email field registered in executeBindings; no other slot exists in
                // this binding.
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh flags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailGet = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        BindEmailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEmail = null;

        // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 is nonzero so values are read,
        // 0x2 & 0x6 updates the click listener, and 0x2 & 0x4 is zero so the watcher is left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {


                // The listener object is created once and reused across passes; only its target
                // model is swapped by setValue.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.click(viewModel)
                    viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Called even when email is null, so a listener left on an old email field is
                // dropped when the model or field changes.
                updateRegistration(0, viewModelEmail);


                // viewModelEmailGet stays null when there is no model or no email field, and that
                // null is what setText receives.
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editPhone, viewModelEmailGet);
        }
        // Null before and on callbacks leave only the inverse listener, which the adapter calls on
        // each text change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
    }
    /**
     * setValue returns null when given null, so a missing model leaves the button without a
     * listener instead of one holding a null target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BindEmailViewModel value;
        public OnClickListenerImpl setValue(BindEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.click(arg0); 
        }
    }
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            BindEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
