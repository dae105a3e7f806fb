/*
 * Declares the typed handle for the a_pch_setting layout. The views that the subclass finds are
 * kept in public final fields, and the settings view model is held in mViewModel for the subclass
 * to bind. Callers get an instance from one of the static inflate or bind methods, each of which
 * ends in a library call keyed by R.layout.a_pch_setting. They then hand it a model through
 * setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchSettingViewModel;
import com.app.appmana.view.custom.CustomLanguageTvSelect;
import com.app.appmana.view.custom.layout.LanguageTextView;

public abstract class APchSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final CustomLanguageTvSelect llAbout;
    @NonNull
    public final CustomLanguageTvSelect llAccountSafe;
    @NonNull
    public final CustomLanguageTvSelect llCheck;
    @NonNull
    public final CustomLanguageTvSelect llClear;
    @NonNull
    public final CustomLanguageTvSelect llLanguage;
    @NonNull
    public final CustomLanguageTvSelect llPush;
    @NonNull
    public final RelativeLayout rlIdea;
    @NonNull
    public final LanguageTextView tvIdeaTitle;
    @NonNull
    public final LinearLayout tvLogout;
    @NonNull
    public final LanguageTextView tvLogoutUser;

    @Bindable
    protected PchSettingViewModel mViewModel;

    /**
     * Only stores the views that the subclass has already looked up. The three leading arguments
     * go straight to ViewDataBinding, and _localFieldCount is how many observable fields the
     * subclass may watch.
     */
    protected APchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout contentView, ImageView ivRight, CustomLanguageTvSelect llAbout,
                                 CustomLanguageTvSelect llAccountSafe, CustomLanguageTvSelect llCheck,
                                 CustomLanguageTvSelect llClear, CustomLanguageTvSelect llLanguage,
                                 CustomLanguageTvSelect llPush, RelativeLayout rlIdea, LanguageTextView tvIdeaTitle,
                                 LinearLayout tvLogout, LanguageTextView tvLogoutUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivRight = ivRight;
        this.llAbout = llAbout;
        this.llAccountSafe = llAccountSafe;
        this.llCheck = llCheck;
        this.llClear = llClear;
        this.llLanguage = llLanguage;
        this.llPush = llPush;
        this.rlIdea = rlIdea;
        this.tvIdeaTitle = tvIdeaTitle;
        this.tvLogout = tvLogout;
        this.tvLogoutUser = tvLogoutUser;
    }

    /**
     * APchSettingBindingImpl stores the model and schedules a rebind, so the views change on the
     * next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable PchSettingViewModel viewModel);

    @Nullable
    public PchSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot follows the
     * LayoutInflater rule for adding the inflated root to root.
     */
    @NonNull
    public static APchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<APchSettingBinding>inflateInternal(inflater, R.layout.a_pch_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, because the two-argument overload passes null
     * and false.
     */
    @NonNull
    public static APchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<APchSettingBinding>inflateInternal(inflater, R.layout.a_pch_setting, null, false, component);
    }

    /**
     * Binds a view already inflated from a_pch_setting instead of inflating a new one. The cast in
     * the two-argument overload relies on that layout.
     */
    @NonNull
    public static APchSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (APchSettingBinding) bind(component, view, R.layout.a_pch_setting);
    }
}
