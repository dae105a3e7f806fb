/*
 * Lists recommendation sections, each with a localized heading, a tappable "more" area and a
 * nested horizontal RecyclerView of topics. Each time a section is bound, a new
 * RecommendPingDaoAdapter is built over that section's topicDomains list, so follow changes made
 * inside the row are written into the same objects this adapter holds. Tapping the "more" area
 * opens CommonWebViewActivity with the title and link for the current language.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.view.custom.layout.LanguageTextView;

import java.util.List;

public class TypeDiscoverRecommendParentAdapter extends RecyclerView.Adapter<TypeDiscoverRecommendParentAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Sections in display order; getItemCount treats null as empty.
     */
    List<RecommendTuiJianBean> list;
    private Context mContext;

    public TypeDiscoverRecommendParentAdapter(Context mContext, List<RecommendTuiJianBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_dis_re_author_title_tv)
        LanguageTextView textView;

        @BindView(R.id.rlTuiJian)
        RelativeLayout rlTuiJianMore;

        @BindView(R.id.recyRecommend)
        RecyclerView recyRecommend;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_discover_recommend_rc_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A Chinese locale shows title and any other shows titleEn.
        if (LanguageUtils.isZh(mContext)) {
            holder.textView.setText(list.get(position).title);

        } else {
            holder.textView.setText(list.get(position).titleEn);
        }


        // A new horizontal layout manager and child adapter are created on every bind, so a
        // recycled holder shows the new section's topics rather than the old ones. Nested
        // scrolling is turned off so the inner list does not take part in nested scrolling with
        // enclosing scrolling parents.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyRecommend.setLayoutManager(linearLayoutManager);
        RecommendPingDaoAdapter adapter = new RecommendPingDaoAdapter(mContext, list.get(position).topicDomains);
        holder.recyRecommend.setAdapter(adapter);
        holder.recyRecommend.setNestedScrollingEnabled(false);

        holder.rlTuiJianMore.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The language is checked when the area is clicked: Chinese uses title and
                        // moreLink, anything else uses titleEn and moreLinkEn, passed as the title
                        // and groupUrl extras.
                        if (LanguageUtils.isZh(mContext)) {
                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("title", list.get(position).title);
                            intent.putExtra("groupUrl", list.get(position).moreLink);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            intent.putExtra("title", list.get(position).titleEn);
                            intent.putExtra("groupUrl", list.get(position).moreLinkEn);
                            mContext.startActivity(intent);
                        }

                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
