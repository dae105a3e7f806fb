/*
 * Defines the abstract binding for the item_pch_my_works row layout. It exposes the row's
 * screenshot image, more button, time and title views as public fields, plus a VideoItem model and
 * an item-click listener as bindable state. The static inflate and bind methods build or attach
 * the layout and cast the result to this type. The concrete subclass chosen for the layout
 * implements the two setters, and the getters return whatever those setters last stored.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public abstract class ItemPchMyWorksBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScreenshot;
    @NonNull
    public final ImageButton more;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected VideoItem mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The four views are
     * found by the subclass and passed in, so they are fixed for the life of the binding.
     */
    protected ItemPchMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivScreenshot, ImageButton more, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScreenshot = ivScreenshot;
        this.more = more;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_pch_my_works and returns its binding. The cast
        // holds only because that layout's binding extends this class.
        return (ItemPchMyWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pch_my_works, root, attachToRoot, component);
    }

    public static ItemPchMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false for attachToRoot, so the row is inflated standalone
        // and the caller must add it to a parent later.
        return (ItemPchMyWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pch_my_works, null, false, component);
    }

    public static ItemPchMyWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPchMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches to a view that has already been inflated from item_pch_my_works and checks
        // that the view matches that layout id before the cast.
        return (ItemPchMyWorksBinding) bind(component, view, R.layout.item_pch_my_works);
    }

    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

    public abstract void setViewModel(@Nullable VideoItem viewModel);

    @Nullable
    public VideoItem getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }
}
