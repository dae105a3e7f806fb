/*
 * Looks up EditThumbActivity's five title-bar views in the given view tree and assigns them to its
 * fields before init styles them. No click listeners are attached, so unbind only nulls those
 * fields and target.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditThumbActivity_ViewBinding implements Unbinder {
    private EditThumbActivity target;

    public EditThumbActivity_ViewBinding(EditThumbActivity target) {
        // Searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditThumbActivity_ViewBinding(EditThumbActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of another type, so a layout without one of
        // these ids fails here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.header_common_ll, "field 'titleBar'", LinearLayout.class);
        target.closeRL = Utils.findRequiredViewAsType(source, R.id.header_left_img_rl, "field 'closeRL'", RelativeLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
        target.changeRL = Utils.findRequiredViewAsType(source, R.id.header_right_text_rl, "field 'changeRL'", RelativeLayout.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'change'", TextView.class);
    }

    @Override
    public void unbind() {
        EditThumbActivity target = this.target;
        // Guards against a second unbind: target is set to null on the first call, and the next
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.closeRL = null;
        target.close = null;
        target.changeRL = null;
        target.change = null;
    }
}
