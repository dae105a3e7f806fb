/*
 * Typed access to the phone-login screen, whose layout is R.layout.a_phone_login: it holds
 * fourteen view references taken from that layout and one bindable LoginPhoneViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The data-binding library therefore returns the concrete subclass
 * registered for that layout. That subclass must implement setViewModel, store the model in
 * mViewModel and keep the views in sync with it.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;
import com.app.appmana.view.custom.CustomVideoView;

public abstract class APhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final CheckBox cbxUrl;

    @NonNull
    public final CustomSelectTextView cvAreaSelect;

    @NonNull
    public final CustomLoginEditView editPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWeibo;

    @NonNull
    public final TextView tvAccountLogin;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvOpenUrl;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSecret;

    @NonNull
    public final CustomVideoView videoview;

    /**
     * Protected so the concrete subclass can write it from setViewModel. The getter below returns
     * it as is, so it reads null until a view model has been set.
     */
    @Bindable
    protected LoginPhoneViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views
     * are stored exactly as passed, and the subclass supplies them from the array that mapBindings
     * fills.
     */
    protected APhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CheckBox cbxUrl, CustomSelectTextView cvAreaSelect,
        CustomLoginEditView editPhone, ImageView ivBack, ImageView ivQq, ImageView ivWechat,
        ImageView ivWeibo, TextView tvAccountLogin, TextView tvArea, TextView tvOpenUrl,
        TextView tvRegister, TextView tvSecret, CustomVideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cbxUrl = cbxUrl;
        this.cvAreaSelect = cvAreaSelect;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.ivWeibo = ivWeibo;
        this.tvAccountLogin = tvAccountLogin;
        this.tvArea = tvArea;
        this.tvOpenUrl = tvOpenUrl;
        this.tvRegister = tvRegister;
        this.tvSecret = tvSecret;
        this.videoview = videoview;
    }

    /**
     * Implementations store the model and schedule a rebind, so views update on the next binding
     * pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

    @Nullable
    public LoginPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating by layout id lets the library create the generated implementation class;
        // attachToRoot follows LayoutInflater semantics for root.
        return ViewDataBinding.<APhoneLoginBinding>inflateInternal(inflater, R.layout.a_phone_login, root, attachToRoot, component);
    }
    @NonNull
    public static APhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<APhoneLoginBinding>inflateInternal(inflater, R.layout.a_phone_login, null, false, component);
    }
    public static APhoneLoginBinding bind(@NonNull View view) {
        // For a view already inflated from a_phone_login, such as one set through setContentView,
        // this builds or reuses its binding instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from R.layout.a_phone_login; another layout
        // yields a different binding type.
        return (APhoneLoginBinding)bind(component, view, R.layout.a_phone_login);
    }
}
