/*
 * Binds the views of the video editing screen to fields on an EditVideoActivity using ButterKnife
 * helpers, and routes clicks on three of those views to the activity's onClick. The constructor
 * looks up each view under one root view, casts it to the field's type and assigns it to the
 * activity. For the three clickable views it also keeps the view in a field of its own. unbind
 * reverses all of this: it nulls every assigned activity field and detaches those three listeners,
 * and it may be called only once per binding.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.video.SampleVideo;

import me.next.tagview.TagCloudView;

public class EditVideoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the binding as already cleared.
     */
    private EditVideoActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners; the
     * matching activity fields are nulled separately.
     */
    private View closeRlView;
    private View editRlView;
    private View introduceMoreView;

    /**
     * With only an activity given, the window's decor view is the root, so any id in the
     * activity's layout can be found.
     */
    public EditVideoActivity_ViewBinding(EditVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditVideoActivity_ViewBinding(final EditVideoActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is absent under
        // source or is of another type. A layout edit that drops one of these ids therefore fails
        // at construction rather than later.
        target.headerLL = Utils.findRequiredViewAsType(source, R.id.header_common_ll, "field 'headerLL'", LinearLayout.class);
        View view;
        // Clickable views are first looked up as a plain View so the same reference can carry the
        // listener and be saved for unbind, and only then cast for the field.
        view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
        target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
        closeRlView = view;
        // The debouncing listener drops a click that follows too closely after one just handled,
        // so a double tap calls onClick once. All three listeners pass the clicked view, so
        // onClick must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_right_text_rl, "field 'editRl' and method 'onClick'");
        target.editRl = Utils.castView(view, R.id.header_right_text_rl, "field 'editRl'", RelativeLayout.class);
        editRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.edit = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'edit'", TextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.act_video_edit_videoplayer, "field 'videoPlayer'", SampleVideo.class);
        target.video_name = Utils.findRequiredViewAsType(source, R.id.act_video_edit_name, "field 'video_name'", TextView.class);
        target.about_catory = Utils.findRequiredViewAsType(source, R.id.act_video_edit_about_category, "field 'about_catory'", TextView.class);
        target.about_equipment = Utils.findRequiredViewAsType(source, R.id.act_video_edit_about_equipment, "field 'about_equipment'", TextView.class);
        target.view_count = Utils.findRequiredViewAsType(source, R.id.act_video_edit_view_count_tv, "field 'view_count'", TextView.class);
        target.time_str = Utils.findRequiredViewAsType(source, R.id.act_video_edit_view_count_time, "field 'time_str'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_video_edit_introduce_ll, "field 'introduce_more' and method 'onClick'");
        target.introduce_more = Utils.castView(view, R.id.act_video_edit_introduce_ll, "field 'introduce_more'", LinearLayout.class);
        introduceMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.introduce = Utils.findRequiredViewAsType(source, R.id.act_video_edit_view_count_introduce, "field 'introduce'", CustomNoScrollTextView.class);
        target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.act_video_edit_view_count_tag, "field 'tagCloudView'", TagCloudView.class);
        target.act_video_edit_author_tv2 = Utils.findRequiredViewAsType(source, R.id.act_video_edit_author_tv2, "field 'act_video_edit_author_tv2'", TextView.class);
        target.author_rc = Utils.findRequiredViewAsType(source, R.id.act_video_edit_author_rc, "field 'author_rc'", RecyclerView.class);
        target.noPassReasonsLinear = Utils.findRequiredViewAsType(source, R.id.noPassReasonsLinear, "field 'noPassReasonsLinear'", LinearLayout.class);
        target.noPassReasons = Utils.findRequiredViewAsType(source, R.id.noPassReasons, "field 'noPassReasons'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind call finds null and
        // throws instead of touching cleared views.
        EditVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind these activity fields are null, so any later use of them in the activity
        // sees null.
        target.headerLL = null;
        target.closeRl = null;
        target.close = null;
        target.title = null;
        target.editRl = null;
        target.edit = null;
        target.videoPlayer = null;
        target.video_name = null;
        target.about_catory = null;
        target.about_equipment = null;
        target.view_count = null;
        target.time_str = null;
        target.introduce_more = null;
        target.introduce = null;
        target.tagCloudView = null;
        target.act_video_edit_author_tv2 = null;
        target.author_rc = null;
        target.noPassReasonsLinear = null;
        target.noPassReasons = null;

        // The listeners are cleared before the saved views are dropped, so those views no longer
        // reach the activity through their listeners.
        closeRlView.setOnClickListener(null);
        closeRlView = null;
        editRlView.setOnClickListener(null);
        editRlView = null;
        introduceMoreView.setOnClickListener(null);
        introduceMoreView = null;
    }
}
