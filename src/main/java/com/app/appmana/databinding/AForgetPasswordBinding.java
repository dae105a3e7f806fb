/*
 * Declares the base binding for the a_forget_password layout. It holds the six views that binding
 * expressions target, as public final fields, along with the current ForgotPwdViewModel. Its
 * static inflate and bind factories all route to ViewDataBinding with that layout id and fall back
 * to the default binding component when none is given. Subclasses supply setViewModel.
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
import com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public abstract class AForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final CustomSelectTextView cvAreaSelect;
    @NonNull
    public final CustomLoginEditView editPhone;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvMail;
    @NonNull
    public final TextView tvPhone;
    /**
     * Set by the subclass's setViewModel. It is null until a view model is assigned.
     */
    @Bindable
    protected ForgotPwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass uses. The views
     * come from the subclass's bindings array.
     */
    protected AForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CustomSelectTextView cvAreaSelect, CustomLoginEditView editPhone,
        TextView tvArea, TextView tvMail, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cvAreaSelect = cvAreaSelect;
        this.editPhone = editPhone;
        this.tvArea = tvArea;
        this.tvMail = tvMail;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

    @Nullable
    public ForgotPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then follows the same path as the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AForgetPasswordBinding>inflateInternal(inflater, R.layout.a_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static AForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AForgetPasswordBinding>inflateInternal(inflater, R.layout.a_forget_password, null, false, component);
    }

    @NonNull
    public static AForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AForgetPasswordBinding)bind(component, view, R.layout.a_forget_password);
    }
}
