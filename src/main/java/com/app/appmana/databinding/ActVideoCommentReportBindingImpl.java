/*
 * Keeps the report screen's views in step with a VideoReportVM: the four check boxes follow isCbx1
 * to isCbx4, the EditText follows reportText in both directions, the included header shows
 * viewTitle, and the commit button calls the view model's click. setViewModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose mask matches.
 * Observable fields are registered in local slots 0 to 5, and those numbers must agree between
 * updateRegistration and the switch in onFieldChange. The included header binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * Dirty bits are 0x1 viewTitle, 0x2 reportText, 0x4 isCbx2, 0x8 isCbx3, 0x10 isCbx4, 0x20 isCbx1,
 * 0x40 the view model itself and 0x80 a full rebind. Every mask in executeBindings contains 0xc0,
 * so replacing the view model or invalidating refreshes every dependent view.
 */
public class ActVideoCommentReportBindingImpl extends ActVideoCommentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 0, the root, includes the header_pch_back layout,
        // and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {7},
            new int[] {R.layout.header_pch_back});
        // No view is looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included header. Its title comes from viewTitle, and its own bindings run at
     * the end of executeBindings.
     */
    @Nullable
    private final com.app.appmana.databinding.HeaderPchBackBinding mboundView7;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private OnClickListenerImpl clickListener;

    public ActVideoCommentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActVideoCommentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) this binding can listen to. The casts
        // follow the slot order: 6 is the button and 1 to 4 are the check boxes.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.btnCommit.setTag(null);
        this.cbx1.setTag(null);
        this.cbx2.setTag(null);
        this.cbx3.setTag(null);
        this.cbx4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[7];
        // Ties the header binding to this one as its container.
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed. The 0x80 bit alone matches every mask in
                // executeBindings, so older individual bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty state, so it is invalidated as well.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if the header has work, even when this binding has no dirty
        // bits.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts. Any other id is left unset and reported
        // as false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model, or null, re-reads all six fields and
            // rebuilds the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same owner.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot ids match the updateRegistration calls in executeBindings: 0 viewTitle, 1
        // reportText, 2 isCbx2, 3 isCbx3, 4 isCbx4, 5 isCbx1. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReportText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCbx2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCbx3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCbx4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCbx1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when it is set, marks
        // bit 0x1. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportText(androidx.databinding.ObservableField<java.lang.String> ViewModelReportText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCbx2, isCbx3, isCbx4 and isCbx1 follow the same pattern with bits 0x4, 0x8, 0x10 and 0x20.
     * Note that slot 5 (isCbx1) owns the highest of these bits.
     */
    private boolean onChangeViewModelIsCbx2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCbx2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCbx3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCbx3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCbx4(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCbx4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCbx1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCbx1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a field change that arrives
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCbx2 = null;
        java.lang.String viewModelReportTextGet = null;
        boolean viewModelIsCbx4Get = false;
        boolean viewModelIsCbx3Get = false;
        boolean viewModelIsCbx2Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCbx4 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCbx1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportText = null;
        OnClickListenerImpl viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCbx3 = null;
        boolean viewModelIsCbx1Get = false;

        // 0xff covers all eight bits, so the reads run only if something is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read block runs if its own field bit, the view model bit 0x40 or the
            // full-rebind bit 0x80 is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewTitle
                        viewModelViewTitle = viewModel.viewTitle;
                    }
                    // Registering even a null field re-points slot 0, so a field from an earlier
                    // view model no longer triggers rebinds here.
                    updateRegistration(0, viewModelViewTitle);


                    // With no view model or no field, the title stays null and is passed to the
                    // header as null.
                    if (viewModelViewTitle != null) {
                        // read viewModel.viewTitle.get()
                        viewModelViewTitleGet = viewModelViewTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // A single OnClickListenerImpl is reused. When viewModel is null this variable
                    // stays null, and the button loses its listener below.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportText
                        viewModelReportText = viewModel.reportText;
                    }
                    updateRegistration(1, viewModelReportText);


                    if (viewModelReportText != null) {
                        // read viewModel.reportText.get()
                        viewModelReportTextGet = viewModelReportText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCbx2
                        viewModelIsCbx2 = viewModel.isCbx2;
                    }
                    updateRegistration(2, viewModelIsCbx2);


                    if (viewModelIsCbx2 != null) {
                        // read viewModel.isCbx2.get()
                        viewModelIsCbx2Get = ViewDataBinding.safeUnbox(viewModelIsCbx2.get());
                    }
            }
            // Example: after isCbx3 alone changes, dirtyFlags is 0x8. Then 0x8 & 0xc8 = 0x8 while
            // the other masks give 0, so only this read block runs and only cbx3 is written below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCbx3
                        viewModelIsCbx3 = viewModel.isCbx3;
                    }
                    updateRegistration(3, viewModelIsCbx3);


                    if (viewModelIsCbx3 != null) {
                        // read viewModel.isCbx3.get()
                        viewModelIsCbx3Get = ViewDataBinding.safeUnbox(viewModelIsCbx3.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCbx4
                        viewModelIsCbx4 = viewModel.isCbx4;
                    }
                    updateRegistration(4, viewModelIsCbx4);


                    if (viewModelIsCbx4 != null) {
                        // read viewModel.isCbx4.get()
                        viewModelIsCbx4Get = ViewDataBinding.safeUnbox(viewModelIsCbx4.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCbx1
                        viewModelIsCbx1 = viewModel.isCbx1;
                    }
                    updateRegistration(5, viewModelIsCbx1);


                    if (viewModelIsCbx1 != null) {
                        // read viewModel.isCbx1.get()
                        viewModelIsCbx1Get = ViewDataBinding.safeUnbox(viewModelIsCbx1.get());
                    }
            }
        }
        // Writes happen after all reads, each guarded by the same mask as its read block, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnCommit.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx1, viewModelIsCbx1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx2, viewModelIsCbx2Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx3, viewModelIsCbx3Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx4, viewModelIsCbx4Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setViewTitle(viewModelViewTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReportTextGet);
        }
        // The text watcher is installed only when bit 0x80 is set: at construction and after any
        // later invalidateAll. It sends user edits back through textAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        // The header's own pending bindings run after its title has been set above.
        executeBindingsOn(mboundView7);
    }
    /**
     * Sends button clicks to the held VideoReportVM's click method. The one instance in
     * clickListener is re-pointed on each view-model change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener in
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * This is the reverse direction of the reportText binding. Each edit in mboundView5 is read
     * back as a String and stored in viewModel.reportText. Nothing is stored when there is no view
     * model or no field.
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reportText.get()
            //         is viewModel.reportText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.reportText != null
            boolean viewModelReportTextJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM viewModel = mViewModel;
            // viewModel.reportText
            androidx.databinding.ObservableField<java.lang.String> viewModelReportText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportText = viewModel.reportText;

                viewModelReportTextJavaLangObjectNull = (viewModelReportText) != (null);
                if (viewModelReportTextJavaLangObjectNull) {




                    // Setting the field notifies onChangeViewModelReportText, which marks bit 0x2
                    // and schedules a rebind of the text.
                    viewModelReportText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
