/*
 * Lists article search results: each row shows title, author nickname, trimmed introduction, cover
 * image and author avatar, and tapping it opens CommonWebViewActivity on a question detail page
 * for that item's id. The constructor stores the context and bean list unchanged;
 * onCreateViewHolder inflates the article item layout into a ViewHolder filled by ButterKnife, and
 * onBindViewHolder copies the bean at the given position into those views and installs the click
 * listener.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchResultTypeFourAdapter extends RecyclerView.Adapter<SearchResultTypeFourAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then returns zero, so no row is ever bound against it.
     */
    private List<SearchAllResultTypeFourBean> list;

    public SearchResultTypeFourAdapter(Context context, List<SearchAllResultTypeFourBean> listData) {
        this.mContext = context;
        this.list = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_article_item, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SearchAllResultTypeFourBean bean = list.get(position);
        holder.tv_title.setText(DataUtils.replaceFontHtml(bean.title));
        holder.tv_name.setText(DataUtils.replaceFontHtml(bean.nickName));
        // The default article image covers loading, a null URL and a failed load of the cover.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.article_img_moren)
                .fallback(R.mipmap.article_img_moren)
                .error(R.mipmap.article_img_moren);
        Glide.with(mContext).load(GlideUtils.getImageUrl(bean.image)).apply(options).into(holder.imageView);

        // The avatar gets its own default profile image, so a missing avatar never shows the
        // article placeholder.
        RequestOptions userOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(bean.userAvatar)).apply(userOptions).into(holder.img_user);
        // The introduction is trimmed and set only when non-empty; otherwise the TextView is
        // cleared.
        if (!TextUtils.isEmpty(bean.introduction)) {
            holder.tv_introduction.setText(DataUtils.replaceFontHtml(bean.introduction.trim()));
        } else {
            // Holders are recycled, so clearing the text keeps a previous row's introduction from
            // staying visible.
            holder.tv_introduction.setText("");
        }
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry the title and a groupUrl built by appending the element's id to
                // a fixed questionDetail path; an id of 42 yields a URL ending in
                // questionDetail/42. The element is read from list at click time using the
                // position captured at bind.
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", list.get(position).title);
                intent.putExtra("groupUrl", "https://m.sample-host.example/questionDetail/" + list.get(position).id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_search_result_two_item_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_two_item_user_img)
        RoundedImageView img_user;
        @BindView(R.id.fa_search_result_two_item_user_name)
        TextView tv_name;
        @BindView(R.id.fa_search_result_two_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.tv_introduction)
        TextView tv_introduction;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;


        public ViewHolder(View itemView) {
            super(itemView);
            // Injects the annotated views through the matching ViewHolder_ViewBinding class;
            // before this call every view field is null.
            ButterKnife.bind(this, itemView);
        }
    }
}
