/*
 * Binding for the header_video_next layout. It holds the back container ivBack, the next TextView
 * and a button title that the subclass writes into next. The static inflate methods create the
 * layout and its binding together, and bind wraps a view tree that already exists. The short
 * overloads pass DataBindingUtil's default component to the longer ones. A title set through
 * setButtonTitle reaches the view on the next binding pass, not at once.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

/**
 * DataBinder for element header_video_next.xml
 */
public abstract class HeaderVideoNextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ivBack;
    @NonNull
    public final TextView next;
    /**
     * Text of the next button.
     */
    @Bindable
    protected String mButtonTitle;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount is the number of
     * observable fields the subclass watches, and HeaderVideoNextBindingImpl passes 0.
     */
    protected HeaderVideoNextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout ivBack
        , TextView next
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.next = next;
    }

    @Nullable
    public String getButtonTitle() {
        return mButtonTitle;
    }

    /**
     * The implementation stores the title, marks it dirty and schedules a rebind that copies it
     * into next.
     */
    public abstract void setButtonTitle(@Nullable String mButtonTitle);

    @NonNull
    public static HeaderVideoNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderVideoNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent and the source of layout parameters, and the tree is added to it only
        // when attachToRoot is true.
        return (HeaderVideoNextBinding) ViewDataBinding.<HeaderVideoNextBinding>inflateInternal(inflater, R.layout.header_video_next, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderVideoNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderVideoNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the returned view has no parent.
        return (HeaderVideoNextBinding) ViewDataBinding.<HeaderVideoNextBinding>inflateInternal(inflater, R.layout.header_video_next, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderVideoNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderVideoNextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of header_video_next.
        return (HeaderVideoNextBinding) bind(bindingComponent, view, R.layout.header_video_next);
    }
}
