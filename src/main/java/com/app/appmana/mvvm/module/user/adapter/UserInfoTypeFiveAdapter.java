/*
 * Shows a user's activities as cards in a RecyclerView. onBindViewHolder picks a title by language
 * and, from the item's status, shows either a finished label or a start-to-end date range. It then
 * loads the cover with Glide and makes the card open CommonWebViewActivity on the activity's
 * detail page. Rows read from the list passed to the constructor, which is kept by reference.
 * UserInfoTypeFiveViewHolder passes at most the first eight activities.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.annotation.SuppressLint;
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
import com.app.appmana.mvvm.module.user.bean.UserInfoActivityBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 我的活动
 */
public class UserInfoTypeFiveAdapter extends RecyclerView.Adapter<UserInfoTypeFiveAdapter.ViewHolder> {
    private Context mContext;
    private List<UserInfoActivityBean> list;

    public UserInfoTypeFiveAdapter(Context mContext, List<UserInfoActivityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_home_type_five_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A Chinese locale always shows title. Other locales prefer enTitle and fall back to title
        // when enTitle is null or empty.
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

        // Status 4 replaces the dates with the user_status_finish text. Any other status shows the
        // hold period with the pattern MM.dd, so 5 March to 12 March reads 03.05 - 03.12. Both
        // branches set the text color, so a recycled card does not keep the gray of its previous
        // item.
        if (list.get(position).status == 4) {
            holder.tv_date.setText(mContext.getString(R.string.user_status_finish));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_2));
        } else {
            holder.tv_date.setText(TimeUtils.long2String(list.get(position).holdStartTime, "MM.dd") + " - " + TimeUtils.long2String(list.get(position).holdEndTime, "MM.dd"));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
        }
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(list.get(position).thumb))
                .into(holder.img);

        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id and title are read at tap time using the index from this bind. The id is
                // appended to the detail page path, so id 57 ends the address with
                // /ActivityDetail/57.
                int id = list.get(position).id;
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // NEW_TASK lets the start succeed even when mContext is not an Activity, such as
                // an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only title is passed, even in a non-Chinese locale where the card shows enTitle.
                intent.putExtra("title", list.get(position).title);
                intent.putExtra("groupUrl", "https://m.videosite.example/ActivityDetail/" + id);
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
        @BindView(R.id.fa_user_info_home_five_tv)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_five_date_tv)
        TextView tv_date;

        @BindView(R.id.fa_user_info_home_five_iv)
        RoundedImageView img;

        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
