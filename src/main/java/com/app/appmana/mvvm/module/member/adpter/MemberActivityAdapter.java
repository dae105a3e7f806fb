/*
 * Binds each MemberActivityBean to an activity card: a rounded thumbnail, a tag image chosen by
 * memberSet, the title, a time range, the address, a price and point block and a horizontal tag
 * row. The price block comes from the price flag first, then from priceList and pointList, and
 * isEnd is applied last so it overrides the text and visibility set earlier. Every bind builds a
 * fresh layout manager, tag list and inner adapter for the tag row. The tagAdapter and tagsList
 * fields keep the ones from the last bind.
 */
package com.app.appmana.mvvm.module.member.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.MemberActivityBean;
import com.app.appmana.mvvm.module.member.bean.TagBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberActivityAdapter extends CommonRecyclerAdapter<MemberActivityBean> {

    private CommonRecyclerAdapter<TagBean> tagAdapter;

    private int checkedPosition = -1;
    private int width = 0;

    List<TagBean> tagsList = new ArrayList<>();


    public MemberActivityAdapter(Context context, List<MemberActivityBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }
 

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }


    @Override
    public void convert(CommonViewHolder holder, MemberActivityBean bean, int position) {


        ImageView ivThumb = holder.getView(R.id.thumb_activity);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        GlideUtils.setImageRadius(mContext, GlideUtils.getImageUrl(bean.activityThumb), ivThumb, 4);

        ImageView ivMemberSet = holder.getView(R.id.memberset);
        // memberSet 0 hides the tag image. Values 1 to 7 each load their own ticket_on_sale_tag
        // file, and 1 is the file without a numeric suffix.
        if (bean.memberSet == 0) {
            ivMemberSet.setVisibility(View.GONE);
        } else {
            ivMemberSet.setVisibility(View.VISIBLE);
            if (bean.memberSet == 1) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag.png")).into(ivMemberSet);
            } else if (bean.memberSet == 2) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag2.png")).into(ivMemberSet);
            } else if (bean.memberSet == 3) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag3.png")).into(ivMemberSet);
            } else if (bean.memberSet == 4) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag4.png")).into(ivMemberSet);
            } else if (bean.memberSet == 5) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag5.png")).into(ivMemberSet);
            } else if (bean.memberSet == 6) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag6.png")).into(ivMemberSet);
            } else if (bean.memberSet == 7) {
                Glide.with(mContext).load(GlideUtils.getImageUrl("ticket_on_sale_tag7.png")).into(ivMemberSet);
            }
        }


        TextView tvName = holder.getView(R.id.title);
        tvName.setText(bean.name);

        TextView tvTime = holder.getView(R.id.time);

        // When the two formatted strings are equal, the raw timestamps are shown instead: the full
        // begin date-time, then only the end clock time. For example, a begin at 14:00 and an end
        // at 16:00 show the begin date followed by 14:00 - 16:00. formatHoldBeginTime must be
        // non-null here.
        if (bean.formatHoldBeginTime.equals(bean.formatHoldEndTime)) {
            tvTime.setText(DateTimeUtil.formatDate(new Date(bean.holdBeginTime), "yyyy.MM.dd HH:mm") + " - " + DateTimeUtil.formatDate(new Date(bean.holdEndTime), "HH:mm"));
        } else {
            tvTime.setText(bean.formatHoldBeginTime + " - " + bean.formatHoldEndTime);
        }
        TextView tvAddress = holder.getView(R.id.address);
        tvAddress.setText(bean.activityCity + " " + bean.activityDetailedAddress);
        TextView tvPriceFirst = holder.getView(R.id.tvPriceFirst);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvPoint = holder.getView(R.id.tv_point);
        LinearLayout lltPoint = holder.getView(R.id.lltPoint);
        TextView tvPointEnd = holder.getView(R.id.tvPointEnd);
        TextView tvPointFirst = holder.getView(R.id.tvPointFirst);

        TextView tvEnd = holder.getView(R.id.tvEnd);
        String price = "";
        String point = "";
        tvPrice.setVisibility(View.VISIBLE);
        // A price equal to the literal 免费 is shown as is, with the prefix and end views hidden,
        // and the lists are not consulted.
        if (bean.price != null && bean.price.equals("免费")) {
            price = "免费";
            tvEnd.setVisibility(View.GONE);
            tvPriceFirst.setVisibility(View.GONE);
        } else {
            // When both lists are null nothing below runs, so price and point stay empty and the
            // point row is hidden further down.
            if (!(bean.priceList == null && bean.pointList == null)) {
                // One price and no points shows only the price with its prefix, without tvEnd.
                if ((bean.priceList != null && bean.priceList.size() == 1) && (bean.pointList == null || bean.pointList.isEmpty())) {
                    price = price + bean.priceList.get(0);
                    tvPriceFirst.setTextSize(12f);
                    tvPriceFirst.setVisibility(View.VISIBLE);
                    tvEnd.setVisibility(View.GONE);

                } else if ((bean.priceList != null && bean.priceList.size() > 1) && (bean.pointList == null || bean.pointList.isEmpty())) {
                    // Several prices and no points show the first price and make tvEnd visible.
                    price = price + bean.priceList.get(0);
                    tvPriceFirst.setTextSize(12f);
                    tvPriceFirst.setVisibility(View.VISIBLE);
                    tvEnd.setVisibility(View.VISIBLE);
                } else if ((bean.pointList != null && bean.pointList.size() == 1) && (bean.priceList == null || bean.priceList.isEmpty())) {
                    // One point and no prices hides all the price views and draws the point at 18,
                    // with its suffix at 12.
                    point = point + bean.pointList.get(0);
                    tvPoint.setTextSize(18f);
                    tvPointEnd.setTextSize(12f);
                    tvPointFirst.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    tvPriceFirst.setVisibility(View.GONE);
                    tvEnd.setVisibility(View.GONE);
                } else if ((bean.pointList != null && bean.pointList.size() > 1) && (bean.priceList == null || bean.priceList.isEmpty())) {
                    // This matches the single-point case, except that tvEnd is shown because there
                    // is more than one point.
                    point = point + bean.pointList.get(0);
                    tvPoint.setTextSize(18f);
                    tvPointEnd.setTextSize(12f);
                    tvPointFirst.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    tvPriceFirst.setVisibility(View.GONE);
                    tvEnd.setVisibility(View.VISIBLE);
                } else if ((bean.pointList != null && bean.pointList.size() == 1) && (bean.priceList != null && bean.priceList.size() == 1)) {
                    // Exactly one price and one point shows both at 12 with their prefixes,
                    // without tvEnd.
                    point = point + bean.pointList.get(0);
                    price = price + bean.priceList.get(0);
                    tvPoint.setTextSize(12f);
                    tvPointEnd.setTextSize(12f);
                    tvPriceFirst.setVisibility(View.VISIBLE);
                    tvPointFirst.setVisibility(View.VISIBLE);
                    tvEnd.setVisibility(View.GONE);
                } else if ((bean.pointList != null && bean.pointList.size() > 1 || bean.priceList != null && bean.priceList.size() > 1)) {
                    // Reached when either list has more than one entry and no earlier branch
                    // matched. It reads the first entry of both lists and shows both with tvEnd.
                    price = price + bean.priceList.get(0);
                    point = point + bean.pointList.get(0);
                    tvPoint.setTextSize(12f);
                    tvPointEnd.setTextSize(12f);
                    tvPointFirst.setVisibility(View.VISIBLE);
                    tvPriceFirst.setTextSize(12f);
                    tvPriceFirst.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvEnd.setVisibility(View.VISIBLE);
                } else {
                    // The remaining combinations, such as two empty lists, leave price and point
                    // empty and only reset sizes and show the price prefix.
                    tvEnd.setVisibility(View.GONE);
                    tvPoint.setTextSize(12f);
                    tvPointEnd.setTextSize(12f);
                    tvPriceFirst.setTextSize(12f);
                    tvPriceFirst.setVisibility(View.VISIBLE);
                }

            }
        }


        // strip a trailing ".0" from whole numbers
        tvPrice.setText(price.replaceAll("\\.0+$", ""));
        // An empty point hides the whole point row, including its prefix and suffix.
        if (TextUtils.isEmpty(point)) {
            lltPoint.setVisibility(View.GONE);

        } else {
            lltPoint.setVisibility(View.VISIBLE);
            // This uses the same trimming as the price: 120.00 becomes 120, while 12.50 stays as
            // is because only zeros may follow the dot.
            tvPoint.setText(point.replaceAll("\\.0+$", ""));
        }
        // isEnd is checked last so it overrides everything set above. The price view shows the
        // completed label in grey at 13, and the point row, tvEnd and the prefix are hidden.
        if (bean.isEnd != null && bean.isEnd) {
            tvPrice.setText(mContext.getResources().getString(R.string.activity_complete));
            tvPrice.setTextSize(13f);
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.gray_3));

            lltPoint.setVisibility(View.GONE);
            tvEnd.setVisibility(View.GONE);
            tvPriceFirst.setVisibility(View.GONE);
        } else {
            // The ticket colour is set again on every bind of a row that has not ended, so a
            // recycled view does not keep the grey of an ended row.
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.mc_ticket_sum));
        }


        RecyclerView rw = holder.getView(R.id.rwTags);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rw.setLayoutManager(layoutManager);

        // A new list per bind gives each row's inner adapter its own data; the field only
        // remembers the last row's list.
        tagsList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.activityTags)) {
            // activityTags holds a JSON array that fastjson maps to TagBean objects; a null or
            // empty string leaves the tag row empty.
            List<TagBean> tags = JSONArray.parseArray(bean.activityTags, TagBean.class);
            tagsList.addAll(tags);
        }
        tagAdapter = new CommonRecyclerAdapter<TagBean>(mContext, tagsList, R.layout.mc_tag_item) {
            @Override
            public void convert(CommonViewHolder holder, TagBean bean, int position) {
                TextView tv = holder.getView(R.id.tvName);
                tv.setText(bean.name);
            }
        };


        rw.setAdapter(tagAdapter);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


}
