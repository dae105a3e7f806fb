/*
 * Shows a list of SearchAllResultTypeFourBean results as rows inflated from
 * frag_search_result_all_type_four_item, with a single view type. onCreateViewHolder inflates a
 * row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder then fills those
 * views from the bean at that position and attaches a click handler. The handler reads the list
 * again when tapped and opens CommonWebViewActivity on a question-detail page built from the item
 * id. The list passed to the constructor is kept by reference and read at bind, count and click
 * time.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MultiAllSearchResultAdapter extends RecyclerView.Adapter<MultiAllSearchResultAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Caller-owned data; it may be null, which getItemCount treats as empty.
     */
    private List<SearchAllResultTypeFourBean> list;

    public MultiAllSearchResultAdapter(Context context ,List<SearchAllResultTypeFourBean> list){
        mContext = context;
        this.list = list;
    }
    @NonNull
    @Override
    public MultiAllSearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_type_four_item,parent,false);
        return new MultiAllSearchResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiAllSearchResultAdapter.ViewHolder holder, final int position) {
        SearchAllResultTypeFourBean data  =list.get(position);
        // Bound as SearchArticleAdapter binds the same bean and layout, with the date in this
        // holder's date field.
        holder.tv_title.setText(DataUtils.replaceFontHtml(data.title));
        holder.tv_name.setText(DataUtils.replaceFontHtml(data.userNickName));
        holder.tv_date.setText(TimeUtils.format(data.createTime));
        // The avatar path goes through GlideUtils.getImageUrl before it is loaded into the rounded
        // image view.
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.userAvatar)).into(holder.imageView);
        holder.tv_content.setText(DataUtils.delHTMLTag(data.content));
        // Concatenation turns the count into text, so a likeCount of 12 shows as "12".
        holder.tvYuLan.setText(data.likeCount + "");
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // Strips only this exact opening highlight tag and its closing tag from the title,
                // so "<em style=...>java</em> tips" becomes "java tips"; any other markup stays.
                intent.putExtra("title",list.get(position).title.replace("<em style='color:#3664ED'>","").replace("</em>",""));
                // The web page address is a fixed question-detail prefix followed by the item id,
                // passed under the key groupUrl.
                intent.putExtra("groupUrl", "https://m.app.example/questionDetail/"+list.get(position).id);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs against it.
        return list == null? 0 :list.size();
    }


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
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tvYuLan)
        TextView tvYuLan;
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
