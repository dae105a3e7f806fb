/*
 * Keeps an edit view and an included header in the a_pch_en_introduce_edit layout in step with two
 * ObservableField<String> values of the view model, viewTitle and enIntroduce. Changes are
 * recorded as bits in mDirtyFlags (see the flag mapping at the end). requestRebind later runs
 * executeBindings, which reads only the values whose bits are set and writes them into the views.
 * Text typed into the edit view travels the other way, through mboundView1changeValue into
 * enIntroduce. Every read and write of the flags is guarded by synchronizing on the binding
 * itself.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchEnIntroduceEditBindingImpl extends APchEnIntroduceEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots are mapped: 0 is the root LinearLayout, 1 the edit view, and 2 the
        // header_pch_save binding included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {2},
            new int[] {R.layout.header_pch_save});
        // No view is looked up by id alone; all bound views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomHCountEditView mboundView1;
    // include
    @Nullable
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1changeValue = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enIntroduce.get()
            //         is viewModel.enIntroduce.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomHCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel.enIntroduce != null
            boolean viewModelEnIntroduceJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnIntroduceJavaLangObjectNull = (viewModel.enIntroduce) != (null);
                if (viewModelEnIntroduceJavaLangObjectNull) {




                    // If the value changed, the field notifies its listener. This marks flag 0x2
                    // through onFieldChange, so the next pass calls setValue on the edit view with
                    // this same text.
                    viewModel.enIntroduce.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public APchEnIntroduceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the three slot objects indexed by their
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private APchEnIntroduceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can listen to: viewTitle at local id 0
        // and enIntroduce at local id 1.
        super(bindingComponent, root, 2
            );
        // initialize components
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[2];
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomHCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so bind can find it again from the view.
        setRootTag(root);
        // Schedules a first full pass that installs the change listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 alone already selects every binding step.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, because executeBindingsOn at the end of a pass only
        // rebinds it when it has pending changes.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag is set here or if the included header still has its own.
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
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both masks 0xd and 0xe, so a new view model re-reads viewTitle and
            // enIntroduce and moves the listeners onto its fields.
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
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks the binding as changed and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notice that the field's whole value changed, the one
            // ObservableField.set sends; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelEnIntroduce, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnIntroduce = null;
        java.lang.String viewModelEnIntroduceGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the title, the view model or a full refresh; for example, flags of 0x2
            // alone (only enIntroduce changed) fail this test and skip the title.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Moves the listener in slot 0 onto the current field; when there is no view model
                // it passes null, which drops the listener.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            // 0xe covers enIntroduce, the view model or a full refresh; flags of 0x1 alone skip
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enIntroduce
                        viewModelEnIntroduce = viewModel.enIntroduce;
                    }
                    updateRegistration(1, viewModelEnIntroduce);


                    if (viewModelEnIntroduce != null) {
                        // read viewModel.enIntroduce.get()
                        viewModelEnIntroduceGet = viewModelEnIntroduce.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or field sends a null title to the header.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full pass, since the listener object never changes.
            com.app.appmana.view.custom.CustomHCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When viewModel or enIntroduce is null, the text argument stays null.
            com.app.appmana.view.custom.CustomHCountEditView.setValue(this.mboundView1, 2000, (java.lang.String)viewModelEnIntroduceGet, null, 10);
        }
        // Runs the header's pending bindings last, after its title has been set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.enIntroduce
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
