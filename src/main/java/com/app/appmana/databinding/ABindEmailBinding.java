/*
 * Abstract data-binding class for the a_bind_email layout, exposing its Button and
 * CustomLoginEditView and holding an optional BindEmailViewModel. Each static inflate or bind
 * overload reaches ViewDataBinding with R.layout.a_bind_email, and those without a component
 * argument use DataBindingUtil's default component. The concrete subclass implements setViewModel
 * and wires the button click and the edit view's text to the model.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.viewmodel.BindEmailViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;

public abstract class ABindEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final CustomLoginEditView editPhone;

    @Bindable
    protected BindEmailViewModel mViewModel;

    /**
     * Views arrive already located by the subclass; this constructor only stores them.
     */
    protected ABindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CustomLoginEditView editPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.editPhone = editPhone;
    }

    public abstract void setViewModel(@Nullable BindEmailViewModel viewModel);

    @Nullable
    public BindEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ABindEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABindEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates a_bind_email and returns its binding, attaching to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ABindEmailBinding>inflateInternal(inflater, R.layout.a_bind_email, root, attachToRoot, component);
    }

    @NonNull
    public static ABindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated view has no parent until the caller adds it.
        return ViewDataBinding.<ABindEmailBinding>inflateInternal(inflater, R.layout.a_bind_email, null, false, component);
    }

    public static ABindEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ABindEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from a_bind_email; the cast relies on that.
        return (ABindEmailBinding)bind(component, view, R.layout.a_bind_email);
    }
}
