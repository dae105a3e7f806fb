/*
 * ButterKnife binding for EventBaseWebViewFragment. The constructor finds the two tab labels and
 * the search icon in the inflated view and casts them into the fragment's fields. unbind clears
 * those fields again.
 */
package com.app.appmana.mvvm.module.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class EventBaseWebViewFragment_ViewBinding implements Unbinder {
    private EventBaseWebViewFragment target;

    @UiThread
    public EventBaseWebViewFragment_ViewBinding(EventBaseWebViewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the field name in quotes goes into that error message.
        target.tv_tab_huo = Utils.findRequiredViewAsType(source, R.id.tv_tab_huo, "field 'tv_tab_huo'", LanguageTextView.class);
        target.tv_tab_sai = Utils.findRequiredViewAsType(source, R.id.tv_tab_sai, "field 'tv_tab_sai'", LanguageTextView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_frag_event_search, "field 'iv_search'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventBaseWebViewFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tab_huo = null;
        target.tv_tab_sai = null;
        target.iv_search = null;
    }
}
