/*
 * Keeps a phone-entry layout in step with a SetPhoneViewModel. executeBindings copies the view
 * model's phone, area code and area name observables into the phone edit view, the area selector
 * and the area label, and points the get-code button at the view model's click method. The long
 * mDirtyFlags records what changed: bits 0–2 are set by onFieldChange when a registered observable
 * fires, bit 3 by setViewModel, and bit 4 by invalidateAll. executeBindings snapshots and clears
 * these bits under the object lock, then refreshes only the views whose masks match. Text typed
 * into the phone field flows back into viewModel.phone through editPhoneandroidTextAttrChanged.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public class ASetPhoneBindingImpl extends ASetPhoneBinding  {

    /**
     * Both are null because the layout has no included layouts and no views matched by id alone,
     * so mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the phone field's text changes; the listener is attached through
        // setTextWatcher in executeBindings. If either viewModel or viewModel.phone is null, the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the observable fires onChangeViewModelPhone, which sets bit 0 and
                    // schedules a rebind that pushes the same text back through
                    // TextViewBindingAdapter.setText, which does not rewrite unchanged text.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a five-slot array with the root and the four bound children, and the
     * private constructor reads views from it by those indices.
     */
    public ASetPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ASetPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching slots 0–2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[4]
            , (CustomSelectTextView) bindings[2]
            , (CustomLoginEditView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.btnGetCode.setTag(null);
        this.cvAreaSelect.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 4 alone and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 4 is enough, because every mask tested in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c, 0x10) contains 0x10, so all views refresh; bit 4 is also
                // the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and any other id returns false with nothing changed; a
        // value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of the 0x19, 0x18, 0x1a and 0x1c masks, so the next pass re-reads
            // every observable from the new view model and moves the registrations onto it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that bound variable 7 changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is phone,
        // 1 is areaCode and 2 is areaName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaCode((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField reports a new value with field id 0. Other ids set no bit and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelAreaCode = null;
        java.lang.String viewModelAreaCodeGet = null;
        com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelAreaCodeTextColor = 0;
        ObservableField<java.lang.String> viewModelAreaName = null;
        java.lang.String viewModelAreaNameGet = null;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines phone bit 0, view model bit 3 and refresh bit 4. For example, after
            // only setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so the phone is re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.phone
                    viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                    // Moves the slot 0 listener onto the current phone observable, or unregisters
                    // it when that observable is null, so a replaced view model's old field no
                    // longer marks this binding dirty.
                    updateRegistration(0, viewModelPhone);
                    // read viewModel.phone.get()
                    viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;
            }
            // The click listener depends only on the view model object (bits 3 and 4), not on any
            // observable.
            if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model the local listener stays null, so the button's click
                // listener is cleared further down.
                if (viewModel != null) {
                    // read viewModel::click
                    viewModelClickAndroidViewViewOnClickListener = (mViewModelClickAndroidViewViewOnClickListener == null) ? (mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl instance is kept and reused; setValue points it at
                    // the current view model.
                    viewModelClickAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // areaCodeTextColor is a plain int, not an observable, so a change to it alone reaches
            // the view only when bits 1, 3 or 4 make this block run.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.areaCode
                    viewModelAreaCode = (viewModel != null) ? viewModel.areaCode : null;
                    // read viewModel.areaCodeTextColor
                    viewModelAreaCodeTextColor = (viewModel != null) ? viewModel.areaCodeTextColor : 0;
                    updateRegistration(1, viewModelAreaCode);
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = (viewModelAreaCode != null) ? viewModelAreaCode.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.areaName
                    viewModelAreaName = (viewModel != null) ? viewModel.areaName : null;
                    // Registers slot 2 so that a later change to areaName sets bit 2 through
                    // onChangeViewModelAreaName.
                    updateRegistration(2, viewModelAreaName);
                    // read viewModel.areaName.get()
                    viewModelAreaNameGet = (viewModelAreaName != null) ? viewModelAreaName.get() : null;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGetCode.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and color are passed together; with no view model the selector receives null
            // and color 0.
            com.app.appmana.view.custom.CustomSelectTextView.setValue(this.cvAreaSelect, viewModelAreaCodeGet, viewModelAreaCodeTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 4 is set, which is the first pass or after invalidateAll. The
            // listener instance stays attached across view model swaps because it reads mViewModel
            // each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvArea, viewModelAreaNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel value;
        /**
         * Returns null for a null view model so the caller clears the button's listener instead of
         * installing one without a target.
         */
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel value) {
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
//   flag 0 (0x1L): viewModel.phone
//   flag 1 (0x2L): viewModel.areaCode
//   flag 2 (0x4L): viewModel.areaName
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
