/*
 * Base binding type for the item_mc_activity layout: it exposes fifteen views as fields and
 * declares no bindable variables, so the layout's contents must be filled in by whoever holds the
 * binding. The inflate overloads inflate item_mc_activity and return its binding. The bind
 * overloads wrap a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.MyFollowLayout;

public abstract class ItemMcActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final MyFollowLayout followIndustry;
    @NonNull
    public final LinearLayout linerActivity;
    @NonNull
    public final LinearLayout lltPoint;
    @NonNull
    public final ImageView memberset;
    @NonNull
    public final RecyclerView rwTags;
    @NonNull
    public final ImageView thumbActivity;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvPointEnd;
    @NonNull
    public final TextView tvPointFirst;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceFirst;

    /**
     * Each view arrives already resolved from the inflated layout and is stored once.
     * _localFieldCount is passed straight to the base binding.
     */
    protected ItemMcActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, MyFollowLayout followIndustry, LinearLayout linerActivity,
        LinearLayout lltPoint, ImageView memberset, RecyclerView rwTags, ImageView thumbActivity,
        TextView time, TextView title, TextView tvEnd, TextView tvPoint, TextView tvPointEnd,
        TextView tvPointFirst, TextView tvPrice, TextView tvPriceFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.followIndustry = followIndustry;
        this.linerActivity = linerActivity;
        this.lltPoint = lltPoint;
        this.memberset = memberset;
        this.rwTags = rwTags;
        this.thumbActivity = thumbActivity;
        this.time = time;
        this.title = title;
        this.tvEnd = tvEnd;
        this.tvPoint = tvPoint;
        this.tvPointEnd = tvPointEnd;
        this.tvPointFirst = tvPointFirst;
        this.tvPrice = tvPrice;
        this.tvPriceFirst = tvPriceFirst;
    }

    @NonNull
    public static ItemMcActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMcActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemMcActivityBinding>inflateInternal(inflater, R.layout.item_mc_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMcActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no parent, so the caller must add it to a view hierarchy.
        return ViewDataBinding.<ItemMcActivityBinding>inflateInternal(inflater, R.layout.item_mc_activity, null, false, component);
    }

    public static ItemMcActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMcActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_mc_activity, whose layout id selects this
        // binding class.
        return (ItemMcActivityBinding)bind(component, view, R.layout.item_mc_activity);
    }
}
