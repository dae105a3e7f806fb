/*
 * Shows a user's articles as a list: each row gets the title, formatted release time, view count
 * and an optional cover image, and tapping the row opens the article detail page for that item's
 * id. The view-count block appears only after setShowViewCount has been given a nonzero value. The
 * flag is read at bind time, so it should be set before rows are bound or be followed by a
 * refresh.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoArticleBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UserInfoArticleAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Zero, the default, hides the view-count block in every row; any other value shows it.
     */
    private int showViewCount;
    List<UserInfoArticleBean> list;

    public UserInfoArticleAdapter(Context context,  List<UserInfoArticleBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_info_article_item, parent, false);
        return new BaseViewHolder(view);
    }

    public void setShowViewCount(int showViewCount) {
        this.showViewCount = showViewCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, final int position) {

        TextView tv_title = helper.get(R.id.tv_title);
        TextView tv_time = helper.get(R.id.tv_time);
        TextView tvYuLan = helper.get(R.id.tvYuLan);
        LinearLayout ll_liulan = helper.get(R.id.ll_liulan);
        RoundImageView iv_img = helper.get(R.id.iv_img);
        RelativeLayout rl_click = helper.get(R.id.rl_click);

        tv_title.setText(list.get(position).title);
        tv_time.setText(TimeUtils.format(list.get(position).articleReleaseTime));
        // Concatenating with an empty string turns the count into text, so setText gets a string
        // rather than a number that the int overload would read as a resource id.
        tvYuLan.setText("" + list.get(position).viewCount);

        if (showViewCount == 0) {
            ll_liulan.setVisibility(View.GONE);
        } else {
            ll_liulan.setVisibility(View.VISIBLE);
        }

        final String imageUrl = list.get(position).image;
        // A null or empty image hides the image view entirely; otherwise the image loads with the
        // default profile picture shown while loading, on a null model and on failure.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img).error(R.mipmap.profile_default_img);
            iv_img.setVisibility(View.VISIBLE);
            String url = GlideUtils.getImageUrl(imageUrl);
            Glide.with(mContext).load(url).apply(options).into(iv_img);
        } else {
            iv_img.setVisibility(View.GONE);
        }


        // The listener captures the position from bind time; the detail link is built from the
        // item's id, and that id is passed again alongside the title.
        rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String detailUrl = "https://m.site.example/questionDetail/" + list.get(position).id;
                BusinessUtils.startArticleActivityID(mContext, list.get(position).title, detailUrl, "", list.get(position).id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


}
