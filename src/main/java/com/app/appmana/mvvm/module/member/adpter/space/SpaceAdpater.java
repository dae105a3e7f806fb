/*
 * Binds each MemberInterSpaceBean in the list to one row of the given layout, showing its title,
 * description, price and thumbnail. The base adapter supplies the holder and context, and calls
 * convert once per position.
 */
package com.app.appmana.mvvm.module.member.adpter.space;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.space.MemberInterSpaceBean;
import com.app.appmana.utils.GlideUtils;

import java.util.List;

public class SpaceAdpater extends CommonRecyclerAdapter<MemberInterSpaceBean> {
    public SpaceAdpater(Context context, List<MemberInterSpaceBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, MemberInterSpaceBean bean, int position) {
        // Each id looked up here must exist in the layout passed as layoutId, because the views
        // are found inside that row.
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView spaceBg =  holder.getView(R.id.spaceBg);
        TextView tvDes=  holder.getView(R.id.tvDes);
        TextView tvPrice=  holder.getView(R.id.tvPrice);

        tvTitle.setText(bean.title);
        tvDes.setText(bean.des);
        // Loads bean.thumb into spaceBg through GlideUtils, passing 5 as the radius argument and
        // the adapter's context.
        GlideUtils.setImageRadius(mContext,bean.thumb,spaceBg,5);
        tvPrice.setText(bean.price);
    }
}
