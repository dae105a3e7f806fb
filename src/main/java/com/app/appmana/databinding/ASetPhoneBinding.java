/*
 * Declares the abstract binding for the phone-setting layout: four view references, the bindable
 * SetPhoneViewModel slot, and static factories that inflate or bind R.layout.a_set_phone. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. Those counterparts hand the layout id to ViewDataBinding.inflateInternal or bind.
 * Subclasses implement setViewModel and receive their views through the protected constructor.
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
import com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public abstract class ASetPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final CustomSelectTextView cvAreaSelect;
    @NonNull
    public final CustomLoginEditView editPhone;
    @NonNull
    public final TextView tvArea;

    /**
     * getViewModel returns this field as it stands, null until a model is set.
     */
    @Bindable
    protected SetPhoneViewModel mViewModel;

    protected ASetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnGetCode
        , CustomSelectTextView cvAreaSelect
        , CustomLoginEditView editPhone
        , TextView tvArea
    ) {
        // _localFieldCount is the number of observable fields the concrete binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cvAreaSelect = cvAreaSelect;
        this.editPhone = editPhone;
        this.tvArea = tvArea;
    }
    public abstract void setViewModel(@Nullable SetPhoneViewModel viewModel);
    @Nullable
    public SetPhoneViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ASetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ASetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ASetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_phone, null, false, component);
    }
    /**
     * The view must be the root of an inflated a_set_phone layout for its binding to be created or
     * found.
     */
    public static ASetPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ASetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ASetPhoneBinding)bind(component, view, R.layout.a_set_phone);
    }
}
