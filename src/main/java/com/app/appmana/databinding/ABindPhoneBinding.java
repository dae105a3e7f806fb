/*
 * Abstract data-binding class for the a_bind_phone layout: a Button, a CustomSelectTextView, a
 * CustomLoginEditView and a TextView are handed to the constructor and exposed as final fields,
 * and an optional BindPhoneViewModel is held for the concrete subclass to apply. Every inflate or
 * bind overload reaches ViewDataBinding with R.layout.a_bind_phone; those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public abstract class ABindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final CustomSelectTextView cvAreaSelects;
    @NonNull
    public final CustomLoginEditView editPhone;
    @NonNull
    public final TextView tvArea;

    @Bindable
    protected BindPhoneViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the four views come in already located.
     */
    protected ABindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CustomSelectTextView cvAreaSelects, CustomLoginEditView editPhone,
        TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cvAreaSelects = cvAreaSelects;
        this.editPhone = editPhone;
        this.tvArea = tvArea;
    }

    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

    @Nullable
    public BindPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ABindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates a_bind_phone and returns its binding, attaching to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ABindPhoneBinding>inflateInternal(inflater, R.layout.a_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ABindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller decides where the returned root view goes.
        return ViewDataBinding.<ABindPhoneBinding>inflateInternal(inflater, R.layout.a_bind_phone, null, false, component);
    }

    public static ABindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ABindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from a_bind_phone.
        return (ABindPhoneBinding)bind(component, view, R.layout.a_bind_phone);
    }
}
