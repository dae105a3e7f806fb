/*
 * Base binding for the a_set_pwd layout, exposing the password field, the visibility image and the
 * next button as typed fields, and holding the SetNewPwdViewModel that a subclass implements
 * setViewModel to render. The static inflate and bind factories fill in DataBindingUtil's default
 * component when none is given and pass R.layout.a_set_pwd to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel;

public abstract class ASetPwdBinding extends ViewDataBinding {

    public final EditText etPassword;
    public final ImageView ivVisible;
    public final Button next;
    @Bindable
    protected SetNewPwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register, and the three
     * views come from the subclass's bindings array.
     */
    protected ASetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword,
                             ImageView ivVisible, Button next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivVisible = ivVisible;
        this.next = next;
    }

    public abstract void setViewModel(@Nullable SetNewPwdViewModel viewModel);

    @Nullable
    public SetNewPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ASetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default component, so every inflate path ends in
        // one of the component-taking versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ASetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ASetPwdBinding>inflateInternal(inflater, R.layout.a_set_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ASetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ASetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and no parent layout params are generated
        // for it.
        return ViewDataBinding.<ASetPwdBinding>inflateInternal(inflater, R.layout.a_set_pwd, null, false, component);
    }

    @NonNull
    public static ASetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ASetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to this layout's binding; the result is cast to this
        // type.
        return (ASetPwdBinding) bind(component, view, R.layout.a_set_pwd);
    }
}
