/*
 * Binds an AreaBean to an area row: pyf goes into abb, showLine decides whether line is visible,
 * and whether city is null decides whether the ImageView shows. The view model bit 0x2 or the
 * invalidate bit 0x4 triggers one pass that reads all three values and updates all three views
 * together. The potion value is stored, but it reaches no view. This binding watches no observable
 * fields, so only setting a new view model or invalidating refreshes the row.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.appmana.R;

public class ItemListAreaBindingImpl extends ItemListAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // contact_content and name have no binding tag and are found by id into slots 4 and 5,
        // which is why mapBindings gets a six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_content, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemListAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views are cleared here. contactContent and name were found by id and
        // carry no binding tag.
        this.abb.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects the mask 0x6, so the first pass always runs the full binding.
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
        if (6 == variableId) {
            setPotion((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.app.appmana.mvvm.module.personal_center.domain.AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPotion(@Nullable java.lang.Integer Potion) {
        // This setter only stores the value: no dirty bit, no notification and no rebind follow,
        // and executeBindings reads nothing from it.
        this.mPotion = Potion;
    }
    @Override
    public void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.domain.AreaBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPyf = null;
        java.util.List<com.app.appmana.mvvm.module.personal_center.domain.AreaBean> viewModelCity = null;
        int viewModelCityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowLine = null;
        boolean viewModelCityJavaLangObjectNull = false;
        com.app.appmana.mvvm.module.personal_center.domain.AreaBean ViewModel = mViewModel;
        int viewModelShowLineViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLine = false;

        // 0x6 covers both a new view model (0x2) and a full invalidate (0x4). There is no finer
        // split because every view depends only on the view model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.pyf
                    viewModelPyf = ViewModel.getPyf();
                    // read ViewModel.city
                    viewModelCity = ViewModel.getCity();
                    // read ViewModel.showLine
                    viewModelShowLine = ViewModel.getShowLine();
                }


                // read ViewModel.city != null
                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLine)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLine = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLine);
            if((dirtyFlags & 0x6L) != 0) {
                // Only a null city list hides the image. An empty list still counts as present, so
                // it gives VISIBLE.
                if(viewModelCityJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps a null showLine to false, so both a missing view model and an
                // unset flag give a GONE line.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.city != null ? View.VISIBLE : View.GONE
                viewModelCityViewVISIBLEViewGONE = ((viewModelCityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLine) ? View.VISIBLE : View.GONE
                viewModelShowLineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abb, viewModelPyf);
            // For example, an AreaBean with showLine null and city an empty list gives a GONE line
            // and a VISIBLE image, with abb showing pyf.
            this.line.setVisibility(viewModelShowLineViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelCityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
