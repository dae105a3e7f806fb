/*
 * Abstract binding for one row of the follows list, built from the layout item_pch_my_follows: it
 * holds the four views that a concrete subclass binds to a PchMyFollowsViewModel.UserItem, and it
 * stores that item. Each static inflate and bind method without a component argument supplies
 * DataBindingUtil's default component and delegates to its two-argument or four-argument overload.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel;

/**
 * 关注列表
 */
public abstract class ItemPchMyFollowsBinding extends ViewDataBinding {
    // views
    public final Button btnFollow;
    public final Button btnUnfollow;
    public final ImageView tvOpenUser1;
    public final LinearLayout tvOpenUser2;
    // variables
    @Bindable
    protected PchMyFollowsViewModel.UserItem mViewModel;

    // ＝＝ 构造方法区域 ＝＝
    protected ItemPchMyFollowsBinding(Object bindingComponent, View root, int localFieldCount, Button btnFollow, Button btnUnfollow, ImageView tvOpenUser1, LinearLayout tvOpenUser2) {
        // localFieldCount sets how many observable slots the concrete subclass can register with
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.btnUnfollow = btnUnfollow;
        this.tvOpenUser1 = tvOpenUser1;
        this.tvOpenUser2 = tvOpenUser2;
    }

    /**
     * A subclass must store the item in mViewModel and schedule a rebind; getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(@Nullable PchMyFollowsViewModel.UserItem ViewModel);

    @Nullable
    public PchMyFollowsViewModel.UserItem getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the row into the given parent; attachToRoot decides whether the view is added to
     * the parent or only takes its layout parameters.
     */
    public static ItemPchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns the binding that data binding
        // creates for it, cast to this type.
        return ViewDataBinding.<ItemPchMyFollowsBinding>inflateInternal(inflater, R.layout.item_pch_my_follows, root, attachToRoot, bindingComponent);
    }

    public static ItemPchMyFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is inflated detached and gets no layout
        // parameters from any parent.
        return ViewDataBinding.<ItemPchMyFollowsBinding>inflateInternal(inflater, R.layout.item_pch_my_follows, null, false, bindingComponent);
    }

    public static ItemPchMyFollowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyFollowsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from item_pch_my_follows, since the
        // layout id is passed along with it.
        return (ItemPchMyFollowsBinding) bind(bindingComponent, view, R.layout.item_pch_my_follows);
    }
}
