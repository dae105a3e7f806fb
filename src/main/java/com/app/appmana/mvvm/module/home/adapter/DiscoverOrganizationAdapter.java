/*
 * Binds one RecruitOrganizationInfo per row into four views: the avatar goes through
 * GlideUtils.setImageHeader, the same loader the loadImage binding uses, the nickname goes in as
 * it is, and the city and position lists are each flattened into a single line. Every view is set
 * on each bind, so a recycled row never shows another organization's text.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.RecruitOrganizationBean;
import com.app.appmana.utils.GlideUtils;

import java.util.List;

/**
 * One hiring organization: its avatar and name, the cities it hires in and its open positions.
 */
public class DiscoverOrganizationAdapter extends CommonRecyclerAdapter<RecruitOrganizationBean.RecruitOrganizationInfo> {

    public DiscoverOrganizationAdapter(Context context, List<RecruitOrganizationBean.RecruitOrganizationInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitOrganizationBean.RecruitOrganizationInfo item, int position) {
        ImageView avatar = holder.getView(R.id.iv_organ_avatar);
        TextView name = holder.getView(R.id.tv_organ_name);
        TextView city = holder.getView(R.id.tv_organ_city);
        TextView job = holder.getView(R.id.tv_organ_job);
        // The avatar key is passed unchanged; setImageHeader is given the key, not a built URL.
        GlideUtils.setImageHeader(mContext, item.avatar, avatar);
        name.setText(item.nickName);
        // Names are joined with " | ": cities [A, B] show "A | B", a single city shows just its
        // name, and a null list shows an empty line.
        city.setText(item.cityNames == null ? "" : TextUtils.join(" | ", item.cityNames));
        // Positions follow the same rule: a null list clears the line, and several names are
        // joined with " | ".
        job.setText(item.positionNames == null ? "" : TextUtils.join(" | ", item.positionNames));
    }
}
