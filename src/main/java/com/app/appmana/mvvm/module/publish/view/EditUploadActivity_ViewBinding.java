/*
 * Connects EditUploadActivity to its layout by assigning 25 views to its fields and attaching
 * click listeners to 12 views, all forwarding to the one target.onClick(View). Five views, the
 * close, change, video, retry and publish containers, are both fields and click sources. Seven
 * others only get a listener. Every view that gets a listener is also stored in its own field, so
 * unbind can detach each one. The constructor must finish before the activity uses the fields, and
 * unbind may run only once.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class EditUploadActivity_ViewBinding implements Unbinder {
    private EditUploadActivity target;

    /**
     * Each of these holds one view that received a click listener; the names are used as they
     * stand and say nothing about the view beyond its assignment below.
     */
    private View view7f0900e6;
    private View view7f090095;
    private View view7f090226;
    private View view7f0902b7;
    private View view7f090437;
    private View view7f0901d9;
    private View view7f0902af;
    private View view7f0901d7;
    private View view7f090238;
    private View view7f0905e1;
    private View view7f0900de;
    private View view7f0900dd;

    public EditUploadActivity_ViewBinding(EditUploadActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and the first missing or wrongly typed view throws, leaving every
     * later field unset.
     */
    public EditUploadActivity_ViewBinding(final EditUploadActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click source, the view is fetched once, castView
        // checks its type before assigning the field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRL' and method 'onClick'");
        target.closeRL = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRL'", RelativeLayout.class);
        view7f0900e6 = view;
        // Every listener forwards the clicked view to the single target.onClick; the debouncing
        // base class drops rapid repeat clicks first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.header_right_text_rl, "field 'changeRL' and method 'onClick'");
        target.changeRL = Utils.castView(view, R.id.header_right_text_rl, "field 'changeRL'", RelativeLayout.class);
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.change = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'change'", TextView.class);
        // From here to the next click source, views are plain fields with no listener.
        target.thumbLinear = Utils.findRequiredViewAsType(source, R.id.act_upload_thumb_ll, "field 'thumbLinear'", LinearLayout.class);
        target.loadingHint = Utils.findRequiredViewAsType(source, R.id.act_upload_thumb_hint, "field 'loadingHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_upload_video_rl, "field 'relativeLayout' and method 'onClick'");
        target.relativeLayout = Utils.castView(view, R.id.act_upload_video_rl, "field 'relativeLayout'", RelativeLayout.class);
        view7f090437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.thumb = Utils.findRequiredViewAsType(source, R.id.act_upload_thumb, "field 'thumb'", RoundedImageView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.act_upload_thumb_play, "field 'playIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.act_upload_re_upload_rl, "field 'retry' and method 'onClick'");
        target.retry = Utils.castView(view, R.id.act_upload_re_upload_rl, "field 'retry'", RelativeLayout.class);
        view7f0902af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.act_upload_title, "field 'videoTitle'", EditText.class);
        target.titleLimit = Utils.findRequiredViewAsType(source, R.id.act_upload_title_limit, "field 'titleLimit'", TextView.class);
        target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", LinearLayout.class);
        target.ll_jianjie_mao = Utils.findRequiredViewAsType(source, R.id.ll_jianjie_mao, "field 'll_jianjie_mao'", LinearLayout.class);
        target.videoIntroduce = Utils.findRequiredViewAsType(source, R.id.act_upload_introduce, "field 'videoIntroduce'", EditText.class);
        target.uploadType = Utils.findRequiredViewAsType(source, R.id.act_upload_type, "field 'uploadType'", RadioGroup.class);
        // The free-download toggle is a SwitchView from a separate widget library, so its type
        // check is against that class.
        target.isFree = Utils.findRequiredViewAsType(source, R.id.act_upload_is_free_download, "field 'isFree'", SwitchView.class);
        target.agreeCB = Utils.findRequiredViewAsType(source, R.id.act_upload_agreement_cb, "field 'agreeCB'", CheckBox.class);
        // The publish container is both a field and a click source, like the close, change, video
        // and retry containers above.
        view = Utils.findRequiredView(source, R.id.act_upload_publish_rl, "field 'publish' and method 'onClick'");
        target.publish = Utils.castView(view, R.id.act_upload_publish_rl, "field 'publish'", RelativeLayout.class);
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Progress bar and its numeric label are plain fields with no listener.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_upload_progress, "field 'progressBar'", ProgressBar.class);
        target.progressBarNum = Utils.findRequiredViewAsType(source, R.id.act_upload_progress_num, "field 'progressBarNum'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_show_jian = Utils.findRequiredViewAsType(source, R.id.tv_show_jian, "field 'tv_show_jian'", TextView.class);
        target.act_cate_tag = Utils.findRequiredViewAsType(source, R.id.act_cate_tag, "field 'act_cate_tag'", TextView.class);
        target.act_follow_tags = Utils.findRequiredViewAsType(source, R.id.act_follow_cate_tag, "field 'act_follow_tags'", RecyclerView.class);

        // From here on the views are click-only: none is assigned to a field of the activity, so
        // onClick sees them only through its argument.
        view = Utils.findRequiredView(source, R.id.act_choose_cate_tag, "method 'onClick'");
        view7f090226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_create_time, "method 'onClick'");
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_show_tiao_jian, "method 'onClick'");
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_upload_free_notice, "method 'onClick'");
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other click-only views, this one is kept just so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.act_upload_more_info_rl, "method 'onClick'");
        view7f0905e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_upload_agreement_cb_rl, "method 'onClick'");
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last click source: after this the constructor is done, and all 25 fields and 12
        // listeners are in place.
        view = Utils.findRequiredView(source, R.id.act_upload_agreement, "method 'onClick'");
        view7f0900dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears all 25 fields first, then detaches and drops each stored view; target is nulled
     * before that work, so a second call throws.
     */
    @Override
    public void unbind() {
        EditUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views that belong to its layout.
        target.closeRL = null;
        target.close = null;
        target.changeRL = null;
        target.change = null;
        target.thumbLinear = null;
        target.loadingHint = null;
        target.relativeLayout = null;
        target.thumb = null;
        target.playIcon = null;
        target.retry = null;
        target.videoTitle = null;
        target.titleLimit = null;
        target.ll_jianjie = null;
        target.ll_jianjie_mao = null;
        target.videoIntroduce = null;
        target.uploadType = null;
        target.isFree = null;
        target.agreeCB = null;
        target.publish = null;
        target.progressBar = null;
        target.progressBarNum = null;
        target.tv_create_time = null;
        target.tv_show_jian = null;
        target.act_cate_tag = null;
        target.act_follow_tags = null;

        // Each listener captures the activity, so removing it from its view stops the view from
        // keeping the activity reachable; every stored view is handled this way.
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
        view7f090437.setOnClickListener(null);
        view7f090437 = null;
        view7f0902af.setOnClickListener(null);
        view7f0902af = null;
        view7f090238.setOnClickListener(null);
        view7f090238 = null;
        view7f090226.setOnClickListener(null);
        view7f090226 = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0905e1.setOnClickListener(null);
        view7f0905e1 = null;
        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
        // The last of the twelve stored views is detached and dropped, matching the twelve
        // listeners set in the constructor.
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
    }
}
