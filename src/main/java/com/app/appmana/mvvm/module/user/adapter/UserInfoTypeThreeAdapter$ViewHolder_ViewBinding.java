/*
 * Connects a UserInfoTypeThreeAdapter.ViewHolder to the views of one liked-video row and later
 * lets them go. The constructor looks up each view by id in source, checks its class and stores it
 * in the matching holder field. unbind then nulls those fields, and it can succeed only once per
 * binding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoTypeThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserInfoTypeThreeAdapter.ViewHolder target;

    @UiThread
    public UserInfoTypeThreeAdapter$ViewHolder_ViewBinding(UserInfoTypeThreeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with a message naming the quoted field when the id is
        // absent from source or the view has another class, so the row layout must contain all
        // seven ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_tv, "field 'tv_title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_iv, "field 'imageView'", RoundedImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_user_name, "field 'tv_name'", TextView.class);
        target.user_img = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_user_img, "field 'user_img'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_three_item_view_count, "field 'tv_count'", TextView.class);
        target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the field be cleared before the holder's views are
        // released.
        UserInfoTypeThreeAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.imageView = null;
        target.tv_time = null;
        target.tv_name = null;
        target.user_img = null;
        target.tv_count = null;
        target.rl_click = null;

    }
}
