/*
 * Binds each RecommendCategoryBean into an icon-and-title row, using a layout chosen per instance:
 * the public constructor uses home_cate_item, and the protected one lets a subclass pass another
 * layout. Each bind reads LanguageUtils.isZh once and uses that one answer to pick both the label
 * and the link. The click listener captures those two values, so the page opened always matches
 * the title shown, and it starts CommonWebViewActivity with them as the "title" and "groupUrl"
 * extras.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.bean.RecommendCategoryBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;

import java.util.List;

/**
 * Discover categories as icon and title, in the language shown; a tap opens the category's page.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context mContext;
    private List<RecommendCategoryBean> mList;
    private int layoutId;

    public CategoryAdapter(Context context, List<RecommendCategoryBean> list) {
        // Row layout for this adapter; subclasses reach the three-argument constructor to swap it.
        this(context, list, R.layout.home_cate_item);
    }

    protected CategoryAdapter(Context context, List<RecommendCategoryBean> list, int layoutId) {
        mContext = context;
        mList = list;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendCategoryBean bean = mList.get(position);
        // The language is read on every bind, so a row bound again after a language change shows
        // the other language's fields.
        boolean zh = LanguageUtils.isZh(mContext);
        String title = zh ? bean.title : bean.enTitle;
        String url = zh ? bean.url : bean.enUrl;
        // The raw icon key goes through getImageUrl to become a loadable address before it reaches
        // Glide; profile_default_img is passed along with it.
        GlideUtils.setImageWithUrl(mContext, GlideUtils.getImageUrl(bean.iconUrl), holder.tvCateImg, R.mipmap.profile_default_img);
        holder.tvCateText.setText(title);
        // A new listener is set on each bind, so a recycled row never opens the page of the item
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("groupUrl", url);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows. mList holds the caller's list itself, so the caller's
        // changes appear only after a notify call.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tvCateImg;
        TextView tvCateText;

        ViewHolder(View view) {
            super(view);
            tvCateImg = view.findViewById(R.id.tvCateImg);
            tvCateText = view.findViewById(R.id.tvCateText);
        }
    }
}
