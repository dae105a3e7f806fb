/*
 * Gives callers typed access to the views of the a_login_gj_phone layout and holds the view model
 * that a concrete subclass binds to them. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.a_login_gj_phone, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the
 * subclass that writes mViewModel also decides what to rebind. getViewModel only reads that field
 * back.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;
import com.app.appmana.view.custom.CustomVideoView;

/**
 * Typed view references for R.layout.a_login_gj_phone, bound to a LoginGjPhoneViewModel.
 */
public abstract class ALoginGjPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final CustomSelectTextView cvAreaSelect;

    @NonNull
    public final CustomLoginEditView editPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final CustomVideoView videoview;

    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected LoginGjPhoneViewModel mViewModel;

    /**
     * The six views are resolved by the caller, here the concrete subclass, and stored as final
     * fields, so they cannot change for the life of the binding; _localFieldCount is the number of
     * observables the subclass tracks.
     */
    protected ALoginGjPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetCode, CustomSelectTextView cvAreaSelect, CustomLoginEditView editPhone,
        ImageView ivBack, TextView tvArea, CustomVideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.cvAreaSelect = cvAreaSelect;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.tvArea = tvArea;
        this.videoview = videoview;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind; null is allowed
     * and detaches the views from any model.
     */
    public abstract void setViewModel(@Nullable LoginGjPhoneViewModel viewModel);

    @Nullable
    public LoginGjPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ALoginGjPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component, which is null unless
        // the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ALoginGjPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ALoginGjPhoneBinding>inflateInternal(inflater, R.layout.a_login_gj_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ALoginGjPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ALoginGjPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ALoginGjPhoneBinding>inflateInternal(inflater, R.layout.a_login_gj_phone, null, false, component);
    }
    public static ALoginGjPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ALoginGjPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an a_login_gj_phone layout.
        return (ALoginGjPhoneBinding)bind(component, view, R.layout.a_login_gj_phone);
    }
}
