/*
 * Binds an edit screen to a PchEditNickNameVM. Its viewTitle field feeds the included save header,
 * and its twitterLink field feeds a CustomCountEditView. Edits made in that view are written back
 * into twitterLink. Field listeners and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes just
 * the views whose bits are set. The included header binding is made a child, so invalidation,
 * pending checks, the lifecycle owner and execution are passed on to it.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.app.appmana.R;

public class APchTwitterlinkEditBindingImpl extends APchTwitterlinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots must match the count given to mapBindings. The header_pch_save include sits
        // under the view at index 0, and its binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_save"},
            new int[] {3},
            new int[] {com.app.appmana.R.layout.header_pch_save});
        sViewsWithIds = new android.util.SparseIntArray();
        // The prefix view has no expression of its own but is still collected into slot 4, so the
        // constructor can hand it to the superclass.
        sViewsWithIds.put(com.app.appmana.R.id.prefix, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.app.appmana.view.custom.CustomCountEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.app.appmana.databinding.HeaderPchSaveBinding mboundView0;
    // listeners
    private InverseBindingListener mboundView1changeValue = new InverseBindingListener() {
        // This is the reverse path. When the edit view reports a change, its current text is read
        // and stored in viewModel.twitterLink. If the viewModel or its field is null, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.twitterLink.get()
            //         is viewModel.twitterLink.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.app.appmana.view.custom.CustomCountEditView.getValue(mboundView1);
            // localize variables for thread safety
            // viewModel.twitterLink != null
            boolean viewModelTwitterLinkJavaLangObjectNull = false;
            // viewModel.twitterLink
            androidx.databinding.ObservableField<java.lang.String> viewModelTwitterLink = null;
            // viewModel
            com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;



            viewModelTwitterLinkJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTwitterLinkJavaLangObjectNull) {


                viewModelTwitterLink = viewModel.twitterLink;

                viewModelTwitterLinkJavaLangObjectNull = (viewModelTwitterLink) != (null);
                if (viewModelTwitterLinkJavaLangObjectNull) {




                    // Setting the field reaches onChangeViewModelTwitterLink through the
                    // registration made in executeBindings.
                    viewModelTwitterLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 right away.
     */
    private long mDirtyFlags = -1L;
    public APchTwitterlinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, placed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private APchTwitterlinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables tracked by local id: viewTitle is 0 and twitterLink is 1.
        // bindings[4] is the prefix view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.app.appmana.view.custom.CustomCountEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (com.app.appmana.databinding.HeaderPchSaveBinding) bindings[3];
        // Registers the header binding as a child, so its updates run together with this binding.
        setContainedBinding(this.mboundView0);
        // Tags the root with this binding, which is how a later bind on the same root finds it
        // again.
        setRootTag(root);
        // Makes the first pass run every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because each mask tested in
                // executeBindings (0xd, 0xe and 0x8) contains it.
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
        // Pending work in the included header counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new viewModel makes both observable fields be
            // read and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding itself that its viewModel property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the lifecycleOwnable property of included layout bindings.
        // Some included layout in this layout may have DataBinding or ViewDataBinding as
        // its root or in its descendants to execute part of data binding processing.
        // The LifecycleOwner should be propagated into such the binding for section
        // lifecycle-aware behavior.
        // If the included layout don't know about its LifecycleOwner, the bindings
        // will stop updating themselves from data changes automatically.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * id it was registered under, so 0 routes to viewTitle and 1 to twitterLink.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwitterLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning false for any other id asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLink(androidx.databinding.ObservableField<java.lang.String> ViewModelTwitterLink, int fieldId) {
        if (fieldId == 0) {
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
        // The snapshot and clear happen under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM viewModel = mViewModel;
        java.lang.String viewTitle = null;
        java.lang.String twitterLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwitterLink = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only twitterLink changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so the
            // title is neither read nor pushed. 0x2 & 0xe is 0x2, so the link is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.viewTitle
                if (viewModel != null) {
                    viewModelViewTitle = viewModel.viewTitle;
                }
                // Points listener id 0 at the current field. With no viewModel this passes null,
                // which drops the earlier registration.
                updateRegistration(0, viewModelViewTitle);
                // read viewModel.viewTitle.get()
                viewTitle = (viewModelViewTitle != null) ? viewModelViewTitle.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.twitterLink
                if (viewModel != null) {
                    viewModelTwitterLink = viewModel.twitterLink;
                }
                updateRegistration(1, viewModelTwitterLink);
                // read viewModel.twitterLink.get()
                twitterLink = (viewModelTwitterLink != null) ? viewModelTwitterLink.get() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setViewTitle(viewTitle);
        }
        // Only a full invalidate sets 0x8, so the reverse listener and the hint text are applied
        // then, and not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.app.appmana.view.custom.CustomCountEditView.changeValue(this.mboundView1, mboundView1changeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (mboundView2.getResources().getString(R.string.pch_edit_twitterLink_hint)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing viewModel or field passes null as the value here.
            com.app.appmana.view.custom.CustomCountEditView.setValue(this.mboundView1, null, twitterLink, 0, null);
        }
        // Runs the header's pending bindings after its title has been set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.twitterLink
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
