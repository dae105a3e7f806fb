/*
 * Adapter that shows article rows from a list it does not copy, so changes the caller makes to
 * that list appear after a notify. Each row shows the title, a relative creation time, the view
 * count and an optional cover image, and a tap opens the article page built from the item's id.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.ArticleBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter {

    private List<ArticleBean.ArticleMoreInfo.ListBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public ArticleAdapter(List<ArticleBean.ArticleMoreInfo.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.act_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each field is read from the list at bind time, so the row always reflects the item
        // currently at that position.
        viewHolder.tv_title.setText(mList.get(position).title);
        viewHolder.tv_time.setText(RelativeDateFormat.long2Format(mList.get(position).createTime));
        viewHolder.tvYuLan.setText(mList.get(position).viewCount + "");

        String coverImage = mList.get(position).image;
        // Rows without a cover hide the image view; because holders are reused, the else branch is
        // needed or an older cover would stay visible.
        if(!TextUtils.isEmpty(coverImage)){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            viewHolder.iv_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(GlideUtils.getImageUrl(coverImage)).apply(options).into(viewHolder.iv_img);
        }else {
            viewHolder.iv_img.setVisibility(View.GONE);
        }
        viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads the list again when tapped, so it uses whatever item is
                // at that position then.
                String urlStr = "https://m.videohub.example/questionDetail/" + mList.get(position).id;
                BusinessUtils.startArticleActivityID(mContext, mList.get(position).title, urlStr, "", mList.get(position).id);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tvYuLan)
        TextView tvYuLan;

        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
