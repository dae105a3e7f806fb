/*
 * Declares the views and three bindable variables for the item_f_my_collect_activity layout, and
 * leaves the setters to a concrete subclass that decides when a rebind happens. Each getter
 * returns the field as last stored, which is null before any setter runs. The static inflate and
 * bind overloads all target the same layout id. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those call ViewDataBinding's
 * inflateInternal or bind and cast the result to this type.
 */
package com.app.appmana.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.view.custom.layout.MyFollowLayout;

public abstract class ItemFMyCollectActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton collectMore;
    @NonNull
    public final MyFollowLayout followIndustry;
    @NonNull
    public final LinearLayout linerActivity;
    @NonNull
    public final ImageView thumbActivity;
    @Bindable
    protected ActivityItem mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;
    @Bindable
    protected Handler mHandler;

    /**
     * _localFieldCount tells the base class how many observable slots to keep for
     * updateRegistration; the view arguments come from the subclass's mapped bindings array, in
     * this order.
     */
    protected ItemFMyCollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton collectMore, MyFollowLayout followIndustry, LinearLayout linerActivity,
        ImageView thumbActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectMore = collectMore;
        this.followIndustry = followIndustry;
        this.linerActivity = linerActivity;
        this.thumbActivity = thumbActivity;
    }

    /**
     * In ItemFMyCollectActivityBindingImpl this setter also sets a dirty bit and requests a
     * rebind, so writing mViewModel directly would leave the views stale.
     */
    public abstract void setViewModel(@Nullable ActivityItem viewModel);

    @Nullable
    public ActivityItem getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    /**
     * The handler has no getter-driven effect here; what storing it triggers is up to the
     * subclass.
     */
    public abstract void setHandler(@Nullable Handler handler);

    @Nullable
    public Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemFMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default one registered through DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id selects which generated binding the base class builds, and the cast
        // assumes it is this type.
        return (ItemFMyCollectActivityBinding)ViewDataBinding.<ItemFMyCollectActivityBinding>inflateInternal(inflater, R.layout.item_f_my_collect_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns the inflated view unattached, so
        // the caller must add it to a parent itself.
        return (ItemFMyCollectActivityBinding)ViewDataBinding.<ItemFMyCollectActivityBinding>inflateInternal(inflater, R.layout.item_f_my_collect_activity, null, false, component);
    }

    public static ItemFMyCollectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFMyCollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build around an already inflated
        // view.
        return (ItemFMyCollectActivityBinding)bind(component, view, R.layout.item_f_my_collect_activity);
    }
}
