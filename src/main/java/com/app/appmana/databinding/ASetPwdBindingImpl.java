/*
 * Drives a set-password layout from a SetNewPwdViewModel. executeBindings pushes the view model's
 * title, button title, password, error value and visibility value into the title label, the next
 * button, the password field, the error container and the field's input type, and points the next
 * button at the view model's click method. In mDirtyFlags, bits 0–4 track the five registered
 * observables and are set in onFieldChange, bit 5 tracks the view model and is set by
 * setViewModel, and bit 6 requests a full refresh and is set by invalidateAll. Typing in the
 * password field writes back into viewModel.password through etPasswordandroidTextAttrChanged.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;

public class ASetPwdBindingImpl extends ASetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The visibility image has no binding expression, so mapBindings finds it by its id and
        // stores it at index 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_visible, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 1 of the bindings array, the label that shows viewModel.title.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Index 3 of the bindings array, the container whose visibility follows viewModel.err.
     */
    @NonNull
    private final LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the password field's text changes and copies that text into
        // viewModel.password; nothing is written when either the view model or its password field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the observable fires onChangeViewModelPassword, which sets bit 4 and
                    // schedules a rebind that pushes the same text back into the field.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ASetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root, the title label, the password field, the error container,
        // the next button and the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ASetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching ids 0–4 in onFieldChange. ivVisible is not among the views
        // whose tag is cleared below, since it was matched by id rather than by a binding tag.
        super(bindingComponent, root, 5
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (Button) bindings[4]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every mask tested in executeBindings (0x7f, 0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40), so it alone refreshes all views, and it is the only
                // bit that installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every per-field mask, so the next pass re-reads all five
            // observables from the new view model and moves the registrations onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 isVisible, 1 err, 2
        // title, 3 btnTitle and 4 password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErr((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnTitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(ObservableField<java.lang.Integer> ViewModelIsVisible, int fieldId) {
        // ObservableField reports a new value with field id 0, and only that id sets the isVisible
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErr(ObservableField<java.lang.Integer> ViewModelErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTitle(ObservableField<java.lang.String> ViewModelBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change made during this pass
        // sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel viewModel = mViewModel;
        int viewModelErrInt0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsVisibleInt0Int129Int144 = 0;
        ObservableField<java.lang.String> viewModelBtnTitle = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.Integer> viewModelIsVisible = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Integer> viewModelErr = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsVisibleInt0 = false;
        java.lang.String viewModelBtnTitleGet = null;
        boolean viewModelErrInt0 = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is the view model bit plus the refresh bit; the click listener depends on
            // nothing else.
            if ((dirtyFlags & 0x60L) != 0) {



                // With a null view model the local listener stays null, which clears the next
                // button's listener further down.
                if (viewModel != null) {
                    // read viewModel::click
                    viewModelClickAndroidViewViewOnClickListener = (mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener;
                    viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x61 covers isVisible bit 0, view model bit 5 and refresh bit 6. As a worked case,
            // isVisible holding 0 gives input type 129 and holding 5 gives 144.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.isVisible
                    viewModelIsVisible = (viewModel != null) ? viewModel.isVisible : null;
                    // safeUnbox turns a null Integer into 0, so a missing view model, a missing
                    // observable or an empty value all count as 0 and give 129.
                    updateRegistration(0, viewModelIsVisible);

                    // read viewModel.isVisible.get() == 0
                    viewModelIsVisibleInt0 = ViewDataBinding.safeUnbox((viewModelIsVisible != null) ? viewModelIsVisible.get() : null) == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsVisibleInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isVisible.get() == 0 ? 129 : 144
                    viewModelIsVisibleInt0Int129Int144 = ((viewModelIsVisibleInt0) ? (129) : (144));
            }
            // Worked case: err holding 0, or null through safeUnbox, gives View.GONE and hides the
            // error container; err holding 1 gives View.VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.err
                    viewModelErr = (viewModel != null) ? viewModel.err : null;
                    // Registers slot 1 so that a later change to err sets bit 1 through
                    // onChangeViewModelErr.
                    updateRegistration(1, viewModelErr);

                    // read viewModel.err.get() == 0
                    viewModelErrInt0 = ViewDataBinding.safeUnbox((viewModelErr != null) ? viewModelErr.get() : null) == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelErrInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelErrInt0ViewGONEViewVISIBLE = ((viewModelErrInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    // Registers slot 2 so that a new title sets bit 2 and re-runs only the title
                    // label update.
                    updateRegistration(2, viewModelTitle);
                    // read viewModel.title.get()
                    viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.btnTitle
                    viewModelBtnTitle = (viewModel != null) ? viewModel.btnTitle : null;
                    // Registers slot 3 so that a new button title sets bit 3 and updates only the
                    // next button's text.
                    updateRegistration(3, viewModelBtnTitle);
                    // read viewModel.btnTitle.get()
                    viewModelBtnTitleGet = (viewModelBtnTitle != null) ? viewModelBtnTitle.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.password
                    viewModelPassword = (viewModel != null) ? viewModel.password : null;
                    // Registers slot 4, the same observable that the inverse listener writes into,
                    // so text typed by the user also marks bit 4.
                    updateRegistration(4, viewModelPassword);
                    // read viewModel.password.get()
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs for a password change, a new view model or a full refresh; a null value comes
            // from a missing view model or observable.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The computed input type is written only inside this guard, and only on passes where
            // bit 0, 5 or 6 is dirty.
            if(getBuildSdkInt() >= 3) {
                this.etPassword.setInputType((int) viewModelIsVisibleInt0Int129Int144);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full refresh; the same listener instance stays attached across
            // view model swaps because it reads mViewModel each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the View.GONE or View.VISIBLE value chosen from err above.
            this.mboundView3.setVisibility((int) viewModelErrInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The button's label comes from btnTitle, not from the layout, whenever bit 3, 5 or 6
            // is dirty.
            TextViewBindingAdapter.setText(this.next, viewModelBtnTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives null when there is no view model, which removes any earlier listener.
            this.next.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel value;
        /**
         * Returns null for a null view model so the caller clears the button's listener rather
         * than installing one with no target.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's click method.
            this.value.click(arg0); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isVisible
//   flag 1 (0x2L): viewModel.err
//   flag 2 (0x4L): viewModel.title
//   flag 3 (0x8L): viewModel.btnTitle
//   flag 4 (0x10L): viewModel.password
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
//   flag 7 (0x80L): viewModel.isVisible.get() == 0 ? 129 : 144
//   flag 8 (0x100L): viewModel.isVisible.get() == 0 ? 129 : 144
//   flag 9 (0x200L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
//   flag 10 (0x400L): viewModel.err.get() == 0 ? View.GONE : View.VISIBLE
// flag mapping end
