/*
 * Keeps a screen for editing an Instagram link in step with a PchEditNickNameVM in both
 * directions. A change to the view model, or to one of its two observed string fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the included header and the count edit view. Text typed
 * into the edit view flows back through mboundView1changeValue into viewModel.instagramLink. The
 * header is a nested binding that is refreshed from here, so invalidation, pending checks and the
 * lifecycle owner are all forwarded to it.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public class APchInstagramlinkEditBindingImpl extends APchInstagramlinkEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0, the root, includes the header layout, and the
        // header's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {R.layout.header_pch_save});
        sViewsWithIds = new SparseIntArray();
        // The view with id prefix has no expression of its own, but it is kept in slot 4 so the
        // superclass constructor can expose it as a field.
        sViewsWithIds.put(R.id.prefix, 4);
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private InverseBindingListener mboundView1changeValue = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instagramLink.get()
            //         is viewModel.instagramLink.set((java.lang.String) callbackArg_0)
            String instagramLinkGet = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
            // viewModel.instagramLink != null
            boolean viewModelInstagramLinkJavaLangObjectNull = false;
            // viewModel.instagramLink
            androidx.databinding.ObservableField<java.lang.String> viewModelInstagramLink = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstagramLink = viewModel.instagramLink;

                viewModelInstagramLinkJavaLangObjectNull = (viewModelInstagramLink) != (null);
                if (viewModelInstagramLinkJavaLangObjectNull) {




                    viewModelInstagramLink.set(((java.lang.String) (instagramLinkGet)));
                }
            }
        }
    };

    public APchInstagramlinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private APchInstagramlinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for viewTitle and slot 1 for instagramLink, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Registers the header as a child binding so its bindings are driven from this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings push every value and
        // attach the change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the full-refresh bit 0x8. That bit passes
                // every mask in executeBindings, so every value is re-read.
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
        // Pending header work also counts, because the header is flushed only from executeBindings
        // here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and the value must be a PchEditNickNameVM or null, or
        // the cast throws ClassCastException. Any other id returns false, which tells the caller
        // the variable is not used by this layout.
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
            // Bit 0x4 alone passes both the 0xd and 0xe masks, so a new view model re-reads and
            // re-registers both fields. It fails the 0x8 test, so the listener is not attached
            // again.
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
                return onChangeViewModelInstagramLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only a whole-object change notification marks the title dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramLink(androidx.databinding.ObservableField<java.lang.String> ViewModelInstagramLink, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstagramLinkGet = null;
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewModelViewTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInstagramLink = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewTitle
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Pointing the observer at the current field also drops the observer on a field
                // from an earlier view model; with a null field, nothing is observed in slot 0.
                updateRegistration(0, viewModelViewTitle);


                if (viewModelViewTitle != null) {
                    // read viewModel.viewTitle.get()
                    viewModelViewTitleGet = viewModelViewTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.instagramLink
                    viewModelInstagramLink = viewModel.instagramLink;
                }
                updateRegistration(1, viewModelInstagramLink);


                if (viewModelInstagramLink != null) {
                    // read viewModel.instagramLink.get()
                    viewModelInstagramLinkGet = viewModelInstagramLink.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd is nonzero, so the
            // header gets the new title even when it is null.
            this.mboundView0.setViewTitle(viewModelViewTitleGet);
        }
        // Attaching the listener and setting the hint text happen only on a full invalidation, so
        // they run after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.pch_edit_instagramLink_hint));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the current link into the edit view whenever the link field, the view model
            // or everything changed; the other arguments stay fixed.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, viewModelInstagramLinkGet, 0, null);
        }
        // Runs the header's pending bindings after its title has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.instagramLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
