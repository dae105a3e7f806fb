/*
 * Typed access to the registration screen, whose layout is R.layout.a_register: it holds nine view
 * references from that layout and one bindable RegisterViewModel. The static inflate and bind
 * factories all pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The library then builds the concrete subclass, which implements setViewModel and keeps the views
 * in step with the model.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.RegisterViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public abstract class ARegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final CheckBox cbxUrl;

    @NonNull
    public final CustomSelectTextView cvAreaSelect;

    @NonNull
    public final CustomLoginEditView editPhone;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvOpenUrl;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSecret;

    /**
     * Written by the subclass in setViewModel; getViewModel returns it, and it stays null until
     * set.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Stores the views exactly as the subclass passes them. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ARegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CheckBox cbxUrl, CustomSelectTextView cvAreaSelect,
        CustomLoginEditView editPhone, TextView tvArea, TextView tvMail, TextView tvOpenUrl,
        TextView tvPhone, TextView tvSecret) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cbxUrl = cbxUrl;
        this.cvAreaSelect = cvAreaSelect;
        this.editPhone = editPhone;
        this.tvArea = tvArea;
        this.tvMail = tvMail;
        this.tvOpenUrl = tvOpenUrl;
        this.tvPhone = tvPhone;
        this.tvSecret = tvSecret;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ARegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ARegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library choose and construct the implementation class.
        return ViewDataBinding.<ARegisterBinding>inflateInternal(inflater, R.layout.a_register, root, attachToRoot, component);
    }
    @NonNull
    public static ARegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ARegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ARegisterBinding>inflateInternal(inflater, R.layout.a_register, null, false, component);
    }
    public static ARegisterBinding bind(@NonNull View view) {
        // Binds a view already inflated from a_register instead of inflating a new copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ARegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a root view inflated from R.layout.a_register.
        return (ARegisterBinding)bind(component, view, R.layout.a_register);
    }
}
