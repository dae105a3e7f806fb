/*
 * Picks which of two header text views is highlighted from the integer atv. A value of 0 turns gn
 * blue_1 and shows the view in slot 2, while 1 turns gj blue_1 and shows the view in slot 4.
 * setAtv raises a dirty bit and requests a rebind. executeBindings applies all four view
 * properties together from a snapshot of the bits taken under the lock.
 */
package com.app.appmana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * DataBinder implementation for element: header_pch_area_back.xml
 *
 */
public class HeaderPchAreaBackBindingImpl extends HeaderPchAreaBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_back is looked up by id, into slot 5; slots 0 to 4 are found through layout
        // tags.
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public HeaderPchAreaBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderPchAreaBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.gj.setTag(null);
        this.gn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x4, so colours and visibilities are applied on the first
        // pass even if atv is never set; in that case atv unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 2 routes to setAtv and id 8 to setViewTitle. Other ids return false, and a value
            // of the wrong type fails the cast.
            if (2 == variableId) {
                setAtv((java.lang.Integer) variable);
            }
            else if (8 == variableId) {
                setViewTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAtv(@Nullable Integer Atv) {
        this.mAtv = Atv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewTitle(@Nullable String ViewTitle) {
        // Stores the title without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it, so no view changes.
        this.mViewTitle = ViewTitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer atv = mAtv;
        int atvInt = 0;
        boolean atvInt0 = false;
        boolean atvInt1 = false;
        int gjTextColor = 0;
        int gnTextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;

        // Mask 0x5 covers the atv bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(atv)
                    atvInt = androidx.databinding.ViewDataBinding.safeUnbox(atv);
                    // read atv == 0
                    atvInt0 = (atvInt)==(0);
                    // read atv == 1
                    atvInt1 = (atvInt)==(1);
                // These branch bits go only into the local snapshot, so they never alter
                // mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(atvInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(atvInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                    // read atv == 1 ? @color/blue_1 : @color/black_1
                    gjTextColor = (atvInt1) ? (getColorFromResource(gj, R.color.blue_1)) : (getColorFromResource(gj, R.color.black_1));
                    // read atv == 1 ? View.VISIBLE : View.GONE
                    mboundView4Visibility = (atvInt1) ? (View.VISIBLE) : (View.GONE);
                    // read atv == 0 ? @color/blue_1 : @color/black_1
                    gnTextColor = (atvInt0) ? (getColorFromResource(gn, R.color.blue_1)) : (getColorFromResource(gn, R.color.black_1));
                    // read atv == 0 ? View.VISIBLE : View.GONE
                    mboundView2Visibility = (atvInt0) ? (View.VISIBLE) : (View.GONE);
        }
        // All four properties are written in one pass whenever atv or the invalidate-all bit is
        // dirty. A view therefore never pairs a colour from one atv value with a visibility from
        // another.
        if ((dirtyFlags & 0x5L) != 0) {

            this.gj.setTextColor(gjTextColor);
            this.gn.setTextColor(gnTextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atv
        flag 2 (0x4L): null
    flag mapping end*/
}
