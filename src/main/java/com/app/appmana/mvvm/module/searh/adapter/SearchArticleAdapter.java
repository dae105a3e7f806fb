/*
 * Shows article search results (SearchAllResultTypeFourBean) as rows of
 * frag_search_result_all_type_four_item, the layout MultiAllSearchResultAdapter also inflates, and
 * binds two more of its views: a cover image and a time. onBindViewHolder fills the title, author,
 * avatar, tag-free content, like count, creation time and cover. It also hides the separator on
 * the final row and attaches a click handler. The handler reads the list again when tapped and
 * opens CommonWebViewActivity on the question-detail page for that item's id. The list is held by
 * reference and may be null, which getItemCount reports as zero rows.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchArticleAdapter extends RecyclerView.Adapter<SearchArticleAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchAllResultTypeFourBean> list;

    public SearchArticleAdapter(Context mContext, List<SearchAllResultTypeFourBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_type_four_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchAllResultTypeFourBean data = list.get(position);
        holder.tv_title.setText(DataUtils.replaceFontHtml(data.title));
        holder.tv_name.setText(DataUtils.replaceFontHtml(data.userNickName));
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.userAvatar)).into(holder.imageView);
        holder.tv_content.setText(DataUtils.replaceFontHtml(data.content));
        String htmlContent = data.content;
        // Tags are removed before display, and trim then drops any whitespace left at either end.
        String noTagContent = DataUtils.delHTMLTag(htmlContent);
        holder.tv_content.setText(noTagContent.trim());
        holder.tvYuLan.setText(data.likeCount + "");
        holder.tv_time.setText(TimeUtils.format(data.createTime));
        // One default article image is shown while loading, when data.image is null (Glide's
        // fallback case) and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.article_img_moren)//加载成功之前占位图
                .fallback(R.mipmap.article_img_moren)//设置空数据占位图
                .error(R.mipmap.article_img_moren);//加载错误占位图
        // Unlike the avatar, the cover URL is loaded as stored, without GlideUtils.getImageUrl.
        Glide.with(mContext).load(data.image).apply(options).into(holder.iv_img);
        if (list != null) {
            // The separator is hidden only on the last row: with 5 items, position 4 hides it and
            // positions 0 to 3 show it. The VISIBLE branch matters because a recycled holder may
            // arrive with the line still hidden from an earlier last row.
            if (list.size() - 1 == position) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // Only this exact highlight tag and its closing tag are removed from the title
                // passed as the page title.
                intent.putExtra("title", list.get(position).title.replace("<em style='color:#3664ED'>", "").replace("</em>", ""));
                // groupUrl is the question-detail prefix plus the item id.
                intent.putExtra("groupUrl", "https://m.app.example/questionDetail/" + list.get(position).id);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Its views are assigned by SearchArticleAdapter$ViewHolder_ViewBinding when the constructor
     * calls ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_four_item_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_four_item_name)
        TextView tv_name;
        @BindView(R.id.fa_search_result_four_item_date)
        TextView tv_date;
        @BindView(R.id.fa_search_result_four_item_num)
        TextView tv_num;
        @BindView(R.id.fa_search_result_four_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tvYuLan)
        TextView tvYuLan;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.view_line)
        View view_line;

        @BindView(R.id.rl_click)
        LinearLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
