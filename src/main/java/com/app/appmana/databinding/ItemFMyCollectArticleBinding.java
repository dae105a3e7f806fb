/*
 * Declares the views and three bindable variables for the item_f_my_collect_article layout, with
 * PchMyCollectViewModel.ArticleItem as the view model, and leaves the setters to a concrete
 * subclass. Each getter returns the field as last stored, which is null until a setter runs. Every
 * static inflate and bind overload resolves to the same layout id: those without a component pass
 * DataBindingUtil's default component on, and the component-taking versions call ViewDataBinding's
 * inflateInternal or bind and cast the result to this type.
 */
package com.app.appmana.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.ui.widget.RoundImageView;

public abstract class ItemFMyCollectArticleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final LinearLayout llArticleItem;
    @NonNull
    public final ImageButton more;
    @NonNull
    public final TextView tvasff;
    @Bindable
    protected PchMyCollectViewModel.ArticleItem mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;
    @Bindable
    protected Handler mHandler;

    /**
     * _localFieldCount sizes the base class's observable slots for updateRegistration; the four
     * views arrive already cast from the subclass's bindings array, in this order.
     */
    protected ItemFMyCollectArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivImg, LinearLayout llArticleItem, ImageButton more, TextView tvasff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.llArticleItem = llArticleItem;
        this.more = more;
        this.tvasff = tvasff;
    }

    /**
     * Declared abstract so the subclass can attach its dirty-flag and rebind logic to setting the
     * variable; the getter below only reads the stored field.
     */
    public abstract void setViewModel(@Nullable PchMyCollectViewModel.ArticleItem viewModel);

    @Nullable
    public PchMyCollectViewModel.ArticleItem getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    /**
     * Whether storing a handler triggers a rebind is left to the subclass.
     */
    public abstract void setHandler(@Nullable Handler handler);

    @Nullable
    public Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemFMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so this overload depends on whatever
        // DataBindingUtil has registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id picks the generated binding, and the cast assumes it matches this type.
        return (ItemFMyCollectArticleBinding)ViewDataBinding.<ItemFMyCollectArticleBinding>inflateInternal(inflater, R.layout.item_f_my_collect_article, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFMyCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields an unattached root view that the caller
        // must place into a container.
        return (ItemFMyCollectArticleBinding)ViewDataBinding.<ItemFMyCollectArticleBinding>inflateInternal(inflater, R.layout.item_f_my_collect_article, null, false, component);
    }

    public static ItemFMyCollectArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFMyCollectArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build around a view that is already
        // inflated.
        return (ItemFMyCollectArticleBinding)bind(component, view, R.layout.item_f_my_collect_article);
    }
}
