/*
 * Binds the school edit screen to a PchEditSchoolVM. The school field flows both ways through a
 * CustomCountEditView, viewTitle feeds an included header_pch_save binding, and isGraduation
 * decides which of two radio buttons is checked. Pending work is kept as bits in mDirtyFlags:
 * viewTitle 0x1, school 0x2, isGraduation 0x4, view model 0x8 and full refresh 0x10. The field
 * callbacks, setViewModel and invalidateAll set these bits, and executeBindings consumes them,
 * rereading only the fields whose masks match. Edits in the count view go back into school through
 * an inverse listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchSchoolEditBindingImpl extends APchSchoolEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root 0, count view 1, radio buttons 2 and 3, header include 4 and
        // radio group 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {4},
            new int[] {R.layout.header_pch_save});
        // The RadioGroup has no binding expression and is found through R.id.rg at slot 5. Unlike
        // the bound views, its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final HeaderPchSaveBinding mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        // Copies the count view's value into viewModel.school. The edit is dropped if the view
        // model or its school field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.school.value
            // is viewModel.school.set((java.lang.String) value)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM viewModel = mViewModel;
            // viewModel.school != null
            boolean viewModelSchoolJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchoolJavaLangObjectNull = (viewModel.school) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    viewModel.school.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public APchSchoolEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private APchSchoolEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for viewTitle, 1 for school and 2 for isGraduation.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.rb1.setTag(null);
        this.rb2.setTag(null);
        // The header binding becomes a child, so invalidateAll, hasPendingBindings and
        // setLifecycleOwner all reach it.
        this.mboundView01 = (HeaderPchSaveBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every field mask (0x19, 0x1a and
                // 0x1c), so the next pass rereads all three fields and reattaches the inverse
                // listener.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding has flags set or when the header binding has its own
        // work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, as the view model; other ids return false and change
        // nothing.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included header as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGraduation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGraduation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsGraduation, int fieldId) {
        // Only field id 0 marks isGraduation dirty; other ids return false.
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsGraduationGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsGraduation = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        java.lang.String viewModelSchoolGet = null;
        boolean viewModelIsGraduationGetBoxedInt2 = false;
        boolean boxVMIsGraduationGet1 = false;
        int boxVMIsGraduationGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a school change sets 0x2. That bit matches only 0x1a, so the title and
            // radio buttons are untouched while the count view receives the new text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    updateRegistration(0, viewModelViewTitle);


                    if (viewModelViewTitle != null) {
                        // read viewModel.viewTitle.get()
                        viewModelViewTitleGet = viewModelViewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                    }
                    // This re-registers slot 1 even when the field is null, replacing the listener
                    // on any earlier view model's field.
                    updateRegistration(1, viewModelSchool);


                    if (viewModelSchool != null) {
                        // read viewModel.school.get()
                        viewModelSchoolGet = viewModelSchool.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGraduation
                        viewModelIsGraduation = viewModel.isGraduation;
                    }
                    updateRegistration(2, viewModelIsGraduation);


                    // A null field or null value is unboxed to 0 by safeUnbox. In that case
                    // neither comparison below holds, so both radio buttons end up unchecked.
                    if (viewModelIsGraduation != null) {
                        // read viewModel.isGraduation.get()
                        viewModelIsGraduationGet = viewModelIsGraduation.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isGraduation.get())
                    boxVMIsGraduationGet = ViewDataBinding.safeUnbox(viewModelIsGraduationGet);


                    // read (ViewDataBinding.safeUnbox(viewModel.isGraduation.get())) == (2)
                    viewModelIsGraduationGetBoxedInt2 = (boxVMIsGraduationGet) == (2);
                    // read (ViewDataBinding.safeUnbox(viewModel.isGraduation.get())) == (1)
                    boxVMIsGraduationGet1 = (boxVMIsGraduationGet) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsGraduationGetBoxedInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(boxVMIsGraduationGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setViewTitle(viewModelViewTitleGet);
        }
        // Only a full refresh attaches the inverse listener, because it does not depend on the
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the current school text into the count view, or null when the view model or
            // its field is null.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, 30, viewModelSchoolGet, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: an isGraduation of 1 checks rb1 and unchecks rb2, and 2 does the reverse.
            // Any other value, including a null value read as 0, unchecks both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb1, boxVMIsGraduationGet1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb2, viewModelIsGraduationGetBoxedInt2);
        }
        // The header's pending bindings run after setViewTitle has updated it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
}
