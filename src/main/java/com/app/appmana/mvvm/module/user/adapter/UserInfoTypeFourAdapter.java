/*
 * Shows a user's topics as cards in a RecyclerView. Each card is inflated from its layout, with
 * its views bound by ButterKnife. onBindViewHolder sets a language-dependent title, loads the
 * cover through Glide from the URL GlideUtils builds, and makes the card open
 * CommonWebViewActivity on that topic's introduction page. The list is kept by reference.
 * UserInfoTypeFourViewHolder supplies at most eight topics.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.app.appmana.mvvm.module.user.bean.UserInfoTopicBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserInfoTypeFourAdapter extends RecyclerView.Adapter<UserInfoTypeFourAdapter.ViewHolder> {
    private Context mContext;
    private List<UserInfoTopicBean> list;

    public UserInfoTypeFourAdapter(Context mContext, List<UserInfoTopicBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_home_type_four_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A Chinese locale uses title. Elsewhere enTitle wins unless it is null or empty, and then
        // title is the fallback.
        if (LanguageUtils.isZh(mContext)) {
            holder.tv_title.setText(list.get(position).title);
        } else {
            String enTitle = list.get(position).enTitle;
            if (TextUtils.isEmpty(enTitle)) {
                holder.tv_title.setText(list.get(position).title);
            } else {
                holder.tv_title.setText(enTitle);
            }
        }
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(list.get(position).thumb))
                .into(holder.img);

        // Reads the item again at tap time using the bound position, so the list must not shrink
        // below that index without a rebind.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", list.get(position).title);
                // The topic id is passed as the topicId query value, so id 42 gives topicId=42.
                intent.putExtra("groupUrl", "https://m.videosite.example/topicIntroduce?topicId=" + list.get(position).id);
                // No NEW_TASK flag is set, so mContext must be able to start activities itself, as
                // an Activity can.
                mContext.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_home_four_title)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_four_iv)
        RoundedImageView img;

        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
