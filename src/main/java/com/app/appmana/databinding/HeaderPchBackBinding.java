/*
 * Declares the binding for a back-button header with a title. It exposes the tvTitle text view, a
 * plain view named viewLine and the ivBack container, and holds a bindable title string whose
 * setter a subclass supplies. All inflate and bind overloads load R.layout.header_pch_back, and
 * those without a component argument use DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * DataBinder for element header_pch_back.xml
 */
public abstract class HeaderPchBackBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    @NonNull
    public final LinearLayout ivBack;
    @Bindable
    protected String mViewTitle;

    /**
     * Views arrive in the order ivBack, tvTitle, viewLine, which differs from the field order
     * above; the subclass passes them from slots 2, 1 and 3.
     */
    protected HeaderPchBackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout ivBack
        , TextView tvTitle
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.ivBack = ivBack;
    }

    /**
     * Returns the last title stored by setViewTitle, or null before any is set.
     */
    @Nullable
    public String getViewTitle() {
        return mViewTitle;
    }

    public abstract void setViewTitle(@Nullable String mViewTitle);

    @NonNull
    public static HeaderPchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderPchBackBinding) ViewDataBinding.<HeaderPchBackBinding>inflateInternal(inflater, R.layout.header_pch_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderPchBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return (HeaderPchBackBinding) ViewDataBinding.<HeaderPchBackBinding>inflateInternal(inflater, R.layout.header_pch_back, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderPchBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from header_pch_back.
        return (HeaderPchBackBinding) bind(bindingComponent, view, R.layout.header_pch_back);
    }
}
