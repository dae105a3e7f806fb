/*
 * Gives typed access to the back and search views of the header_pch_search layout and holds the
 * header's title string for a concrete subclass to display. All the static inflate and bind
 * overloads use R.layout.header_pch_search, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Only setViewTitle is abstract, so how and when the title
 * reaches the screen is decided by the subclass.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * DataBinder for element header_pch_search.xml
 */
public abstract class HeaderPchSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ivBack;
    @NonNull
    public final ImageView search;
    /**
     * Bindable title variable for this header.
     */
    @Bindable
    protected String mViewTitle;

    /**
     * The two views are resolved by the subclass and stored as final fields; _localFieldCount is
     * how many observables the subclass tracks.
     */
    protected HeaderPchSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout ivBack
        , ImageView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.search = search;
    }

    @Nullable
    public String getViewTitle() {
        return mViewTitle;
    }

    /**
     * Implementations must store the title in mViewTitle and schedule a rebind; null is accepted.
     */
    public abstract void setViewTitle(@Nullable String mViewTitle);

    @NonNull
    public static HeaderPchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (HeaderPchSearchBinding) ViewDataBinding.<HeaderPchSearchBinding>inflateInternal(inflater, R.layout.header_pch_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderPchSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching to any view group.
        return (HeaderPchSearchBinding) ViewDataBinding.<HeaderPchSearchBinding>inflateInternal(inflater, R.layout.header_pch_search, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderPchSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of header_pch_search.
        return (HeaderPchSearchBinding) bind(bindingComponent, view, R.layout.header_pch_search);
    }
}
