/*
 * Declares the binding type for the item_pch_my_fans layout. It exposes its four views as fields
 * and holds a UserItem view model. A subclass supplies setViewModel, which stores the model and
 * updates the views. The static inflate and bind methods create or attach an instance for that
 * layout through ViewDataBinding.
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

public abstract class ItemPchMyFansBinding extends ViewDataBinding {

    /**
     * The four view references are fixed at construction. The superclass constructor receives them
     * from the mapped layout.
     */
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final Button btnUnfollow;

    @NonNull
    public final ImageView tvOpenUser1;

    @NonNull
    public final LinearLayout tvOpenUser2;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     */
    protected ItemPchMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnFollow
            , Button btnUnfollow
            , ImageView tvOpenUser1
            , LinearLayout tvOpenUser2
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.btnUnfollow = btnUnfollow;
        this.tvOpenUser1 = tvOpenUser1;
        this.tvOpenUser2 = tvOpenUser2;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind, so getViewModel returns
     * the last value set.
     */
    public abstract void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel.UserItem ViewModel);

	@Nullable
	public com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel.UserItem getViewModel() {
		return mViewModel;
	}

	@Bindable
	@Nullable
	protected com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel.UserItem mViewModel;

    /**
     * Uses the default binding component. attachToRoot controls whether the new row is added to
     * root.
     */
    public static ItemPchMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPchMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPchMyFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pch_my_fans, root, attachToRoot, bindingComponent);
    }
    public static ItemPchMyFansBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPchMyFansBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ItemPchMyFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pch_my_fans, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of item_pch_my_fans in a binding, using the default
     * component.
     */
    public static ItemPchMyFansBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPchMyFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPchMyFansBinding)bind(bindingComponent, view, R.layout.item_pch_my_fans);
    }
}
