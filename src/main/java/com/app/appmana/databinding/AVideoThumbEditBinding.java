/*
 * Base binding for the a_video_thumb_edit layout, giving typed access to its RecyclerView and two
 * text views and holding a VideoThumbViewModel for a subclass to render through setViewModel. The
 * static inflate and bind factories use DataBindingUtil's default component when none is given and
 * pass R.layout.a_video_thumb_edit to ViewDataBinding's inflateInternal or bind.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbViewModel;

public abstract class AVideoThumbEditBinding extends ViewDataBinding {

    public final RecyclerView rView;
    public final TextView tvPhoto;
    public final TextView tvTruncate;
    @Bindable
    protected VideoThumbViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the three
     * views are supplied by the subclass from its bindings array.
     */
    protected AVideoThumbEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rView,
                                     TextView tvPhoto, TextView tvTruncate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
        this.tvPhoto = tvPhoto;
        this.tvTruncate = tvTruncate;
    }

    public abstract void setViewModel(@Nullable VideoThumbViewModel viewModel);

    @Nullable
    public VideoThumbViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AVideoThumbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this path ends in the component-taking overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AVideoThumbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent; the parent
        // may be null.
        return ViewDataBinding.<AVideoThumbEditBinding>inflateInternal(inflater, R.layout.a_video_thumb_edit, root, attachToRoot, component);
    }

    @NonNull
    public static AVideoThumbEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AVideoThumbEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and no parent layout params are generated
        // for it.
        return ViewDataBinding.<AVideoThumbEditBinding>inflateInternal(inflater, R.layout.a_video_thumb_edit, null, false, component);
    }

    @NonNull
    public static AVideoThumbEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AVideoThumbEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view using this layout's id; the result is cast to this type.
        return (AVideoThumbEditBinding) bind(component, view, R.layout.a_video_thumb_edit);
    }
}
