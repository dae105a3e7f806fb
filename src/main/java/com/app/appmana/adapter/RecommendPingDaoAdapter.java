/*
 * Shows recommended topics, each with a banner, a localized title, video and member counts, and a
 * follow button whose look follows the item's isFollow flag. Tapping the button calls joinTopic or
 * leftTopic depending on that flag. On success, the request callback flips isFollow in the shared
 * list and calls notifyItemChanged, so onBindViewHolder redraws just that row. Tapping the row
 * opens CommonWebViewActivity with the topic title and an introduction page URL built from the
 * topic id.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.mvp.widget.YuanJiaoImageView;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendPingDaoAdapter extends RecyclerView.Adapter<RecommendPingDaoAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Held by reference and changed in place when follow state changes, so any other holder of
     * this list sees the new isFollow values; getItemCount treats null as empty.
     */
    private List<RecommendTuiJianBean.RecommemdTuiJianInfo> list;
    private Context mContext;

    public RecommendPingDaoAdapter(Context mContext, List<RecommendTuiJianBean.RecommemdTuiJianInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class, so they are non-null once the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        YuanJiaoImageView ivImg;
        @BindView(R.id.tvTitleText)
        TextView tvTitleText;
        @BindView(R.id.fa_hm_discover_topic_count_tv)
        TextView tv_count;
        @BindView(R.id.fa_hm_discover_topic_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_discover_author_follow)
        Button btn;
        @BindView(R.id.llClick)
        LinearLayout llClick;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_discover_recommend_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A Chinese locale shows title and any other shows enTitle; both branches set the text, so
        // a recycled holder never keeps the previous item's title.
        if (LanguageUtils.isZh(mContext)) {
            holder.tvTitleText.setText(list.get(position).title);

        } else {
            holder.tvTitleText.setText(list.get(position).enTitle);

        }
        // Each count is the localized label, a space, then the number; for example, a videoCount
        // of 12 gives the label followed by " 12".
        holder.tv_count.setText(mContext.getString(R.string.mytopic_title6) + " " + list.get(position).videoCount);
        holder.tv_member.setText(mContext.getString(R.string.fa_recommend_topic_member) + " " + list.get(position).memberCount);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).banner)).into(holder.ivImg);

        // Text, color and background are set in both branches because a recycled holder may still
        // carry the opposite state: unfollowed shows the follow prompt, followed shows the greyed
        // followed label.
        if (!list.get(position).isFollow) {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.btn.setTextColor(Color.parseColor("#3664ED"));
            holder.btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.btn.setTextColor(Color.parseColor("#CCCCCC"));
            holder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }


        // isFollow is read when the button is clicked, not when it is bound, so after a successful
        // request has flipped the flag the next click picks the opposite call.
        holder.btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.get(position).isFollow) {
                            leftTopic(position, list.get(position).id);
                        } else {
                            joinTopic(position, list.get(position).id);
                        }

                    }
                }
        );


        holder.llClick.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the item's title field and a URL whose last part is the topic id;
                        // for example, id 42 ends the URL with topicId=42.
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("title", list.get(position).title);
                        String url = "https://m.topics.example/topicIntroduce?topicId=" + list.get(position).id;
                        intent.putExtra("groupUrl", url);
                        mContext.startActivity(intent);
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




    /**
     * Returns at once when checkLogin fails; otherwise it sends the join request with pos, the
     * topic id, as a string, while position is the row to refresh. On success, the item is marked
     * followed and only that row is rebound. A failure whose message is "Unauthorized" opens the
     * login screen; any other failure changes nothing here.
     */
    public void joinTopic(int position, int pos) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().joinTopic(String.valueOf(pos)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String msg, String error) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);


                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String msg, String error) {
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }


    /**
     * Same flow as joinTopic but against the leave endpoint: after the same login check, success
     * clears isFollow and rebinds the row so the button returns to its follow look.
     */
    public void leftTopic(int position, int pos) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().leaveTopic(String.valueOf(pos)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String msg, String error) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String msg, String error) {
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }


}
