/*
 * Connects a UserInfoTypeTwoAdapter.ViewHolder to the seven views of one article row and nulls
 * them again in unbind. Six views are type-checked against their field classes, and view_line is
 * taken as a plain View. A binding can be unbound only once.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;

public class UserInfoTypeTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserInfoTypeTwoAdapter.ViewHolder target;

    @UiThread
    public UserInfoTypeTwoAdapter$ViewHolder_ViewBinding(UserInfoTypeTwoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if source lacks the id or, for
        // typed lookups, if the view has another class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_two_item_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_two_item_time, "field 'tv_time'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
        target.tvYuLan = Utils.findRequiredViewAsType(source, R.id.tvYuLan, "field 'tvYuLan'", TextView.class);
        target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
        target.ll_liulan = Utils.findRequiredViewAsType(source, R.id.ll_liulan, "field 'll_liulan'", LinearLayout.class);
        // view_line is only shown or hidden, so findRequiredView checks that it exists but not its
        // class.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoTypeTwoAdapter.ViewHolder target = this.target;
        // A null target marks a binding already cleared, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.iv_img = null;
        target.tvYuLan = null;
        target.rl_click = null;
        target.ll_liulan = null;
        target.view_line = null;

    }
}
