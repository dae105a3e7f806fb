/*
 * Binds the push settings screen to a PchEditPushVM. Dirty bits work as in the nickname binding:
 * 0x1 for viewTitle, 0x2 for isPush, 0x4 for the view model and 0x8 for a full refresh, and
 * executeBindings reads and clears them to decide what to update. The isPush value chooses between
 * two states. When it unboxes to 0, the push status message shows and the close-message row hides;
 * otherwise it is the reverse, and the status text switches between two string resources. Both the
 * setPush button and the svClose switch send clicks to the view model's click method through one
 * reused listener.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM;

public class APchPushEditBindingImpl extends APchPushEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds the header_pch_back include, which ends up at bindings[6]; the
        // size 7 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_pch_back"},
            new int[] {6},
            new int[] {R.layout.header_pch_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.app.appmana.databinding.HeaderPchBackBinding headerPchBack;
    @NonNull
    private final android.widget.LinearLayout localFieldBoundContainer;
    @NonNull
    private final android.widget.TextView localFieldPushStatus;
    @NonNull
    private final android.widget.LinearLayout localFieldPushStatusMessage;
    // listeners
    private com.app.appmana.databinding.APchPushEditBindingImpl.OnClickListenerImpl mViewModelClickListener;

    public APchPushEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private APchPushEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout: 0 root, 1 status text, 2 status message row, 3 setPush, 4
        // llCloseMessage, 5 svClose, 6 header. The three views the base class exposes are handed
        // up first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[5]
            );
        this.llCloseMessage.setTag(null);
        this.headerPchBack = (com.app.appmana.databinding.HeaderPchBackBinding) bindings[6];
        setContainedBinding(this.headerPchBack);
        this.localFieldBoundContainer = (android.widget.LinearLayout) bindings[0];
        this.localFieldBoundContainer.setTag(null);
        this.localFieldPushStatus = (android.widget.TextView) bindings[1];
        this.localFieldPushStatus.setTag(null);
        this.localFieldPushStatusMessage = (android.widget.LinearLayout) bindings[2];
        this.localFieldPushStatusMessage.setTag(null);
        this.setPush.setTag(null);
        this.svClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside masks 0xc, 0xd and 0xe, so the next pass rebuilds the
                // listeners, the title and the push state.
                mDirtyFlags = 0x8L;
        }
        headerPchBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerPchBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, via setViewModel; other ids return false.
        if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks 0xc, 0xd and 0xe, so a new view model refreshes the title,
            // the push state and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerPchBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPush((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelViewTitle, int fieldId) {
        if (fieldId == com.app.appmana.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPush(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsPush, int fieldId) {
        // As with the title, only a BR._all change marks isPush dirty, here with bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewTitleGet = null;
        PchEditPushVM viewModel = mViewModel;
        ObservableField<java.lang.Integer> viewModelIsPush = null;
        ObservableField<java.lang.String> viewModelViewTitle = null;
        java.lang.Integer viewModelIsPushGet = null;
        boolean viewModelIsPushOff = false;
        OnClickListenerImpl viewModelClickListener = null;
        java.lang.String pushStatusText = null;
        int llCloseMessageVisibility = 0;
        int pushStatusMessageVisibility = 0;


        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the title, the view model and a full refresh; an isPush-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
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

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPush
                    viewModelIsPush = viewModel.isPush;
                }
                // Watches the current isPush field in slot 1, or clears the slot when there is no
                // view model.
                updateRegistration(1, viewModelIsPush);

                if (viewModelIsPush != null) {
                    // read viewModel.isPush.get()
                    viewModelIsPushGet = viewModelIsPush.get();
                }
                // read safeUnbox(viewModel.isPush.get()) == 0
                viewModelIsPushOff = ViewDataBinding.safeUnbox(viewModelIsPushGet) == 0;

                if (viewModelIsPushOff) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // Example: isPush 0 gives llCloseMessage GONE, the status message row VISIBLE and
                // the text setting_push_right; isPush 1 gives VISIBLE, GONE and
                // setting_push_right2.
                llCloseMessageVisibility = ((viewModelIsPushOff) ? (View.GONE) : (View.VISIBLE));
                pushStatusMessageVisibility = ((viewModelIsPushOff) ? (View.VISIBLE) : (View.GONE));
                pushStatusText = localFieldPushStatus.getResources().getString((viewModelIsPushOff ? R.string.setting_push_right : R.string.setting_push_right2));
            }

            // The listener is built only when the view model or a full refresh is dirty (0xc) and
            // a view model exists; otherwise viewModelClickListener stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::click
                viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
            }
        }

        if ((0xcL & dirtyFlags) != 0) {
            // A null listener here clears clicks on both views once the view model has been
            // removed.
            this.setPush.setOnClickListener(viewModelClickListener);
            this.svClose.setOnClickListener(viewModelClickListener);
        }
        if ((0xdL & dirtyFlags) != 0) {
            this.headerPchBack.setViewTitle(viewModelViewTitleGet);
        }
        // The three push-state values are computed together above, so they are applied together,
        // and only when isPush, the view model or a full refresh is dirty.
        if ((0xeL & dirtyFlags) != 0) {
            this.llCloseMessage.setVisibility(llCloseMessageVisibility);
            TextViewBindingAdapter.setText(this.localFieldPushStatus, pushStatusText);
            this.localFieldPushStatusMessage.setVisibility(pushStatusMessageVisibility);
        }
        executeBindingsOn(headerPchBack);
    }
    /**
     * Forwards a click, with the clicked view, to the stored view model's click method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM value;
        public OnClickListenerImpl setValue(com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewTitle
        flag 1 (0x2L): viewModel.isPush
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of safeUnbox(viewModel.isPush.get()) == 0
    flag mapping end*/
}
