/*
 * A RecyclerView adapter that lists topics. Each row shows a localized title, video and member
 * counts, a banner image, and a follow button styled by the bean's isFollow. Tapping the button
 * calls leaveTopic or joinTopic depending on the current isFollow. On success, the callback flips
 * isFollow in the shared list and calls notifyItemChanged, so onBindViewHolder restyles the
 * button. Tapping the row opens CommonWebViewActivity with the topic's title and a page URL built
 * from topicId. The adapter holds the caller's list by reference and changes its beans in place.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.GroupListBean;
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

public class WonderChannelAdapter extends RecyclerView.Adapter<WonderChannelAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Shared with the caller rather than copied, so follow-state changes made here appear in the
     * caller's beans. If the caller changes the list, it must notify the adapter itself.
     */
    private List<GroupListBean.TopicDomainPageListBean.Beans> list;

    public WonderChannelAdapter(Context context, List<GroupListBean.TopicDomainPageListBean.Beans> list1) {
        mContext = context;
        list = list1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row correct layout params without
        // adding it twice; RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_wonder_channel_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A Chinese locale shows title; any other locale shows titleEn.
        if (LanguageUtils.isZh(mContext)){
            holder.tv_title.setText(list.get(position).title);
        }else {
            holder.tv_title.setText(list.get(position).titleEn);
        }
        // Label and number are joined with a space. For example, a label plus videoCount 12 gives
        // "label 12".
        holder.tv_count.setText(mContext.getString(R.string.mytopic_title6) + " " + list.get(position).videoCount);
        holder.tv_member.setText(mContext.getString(R.string.fa_recommend_topic_member) + " " + list.get(position).memberCount);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).banner)).into(holder.fa_hm_discover_topic_iv);

        // Both branches set the text, color and background, because holders are reused. Setting
        // only one state would carry the previous row's style into this row.
        if (!list.get(position).isFollow) {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.btn.setTextColor(Color.parseColor("#3664ED"));
            holder.btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.btn.setTextColor(Color.parseColor("#CCCCCC"));
            holder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        // Re-set on every bind. isFollow is read at click time, so a state changed by an earlier
        // request picks the opposite call.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isFollow) {
                    leftTopic(position, list.get(position).id);
                } else {
                    joinTopic(position, list.get(position).id);
                }
            }
        });

        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", list.get(position).title);
                // The page URL uses topicId, while the follow calls send id.
                intent.putExtra("groupUrl", "https://m.topics.example/topicIntroduce?topicId=" + list.get(position).topicId);
                mContext.startActivity(intent);
            }
        });
    }

    /*关注话题*/
    public void joinTopic(int position, int groupId) {
        // No request is sent unless checkLogin returns true.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // The topic id is sent as a decimal string. The request runs through BasePresenter's
        // shared transformer.
        RetrofitHelper.getInstance().getApiService().joinTopic(String.valueOf(groupId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Sets the bean first so that notifyItemChanged rebinds the row with the
                        // followed style. The position is the one captured when the button was
                        // clicked.
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        // Only the "Unauthorized" code leads to the login screen; other failures
                        // get no handling here.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /*取消关注*/
    public void leftTopic(int position, int groupId) {
        // Same login gate as joinTopic.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // Mirrors joinTopic but calls leaveTopic.
        RetrofitHelper.getInstance().getApiService().leaveTopic(String.valueOf(groupId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {

                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        // Clears isFollow so the rebind shows the unfollowed style.
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        // As in joinTopic, only "Unauthorized" is handled.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an exception.
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are package-private so the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_hm_discover_topic_tv)
        TextView tv_title;
        @BindView(R.id.fa_hm_discover_topic_count_tv)
        TextView tv_count;
        @BindView(R.id.fa_hm_discover_topic_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_hm_discover_topic_iv)
        ImageView fa_hm_discover_topic_iv;
        @BindView(R.id.fa_hm_discover_topic_member_follow)
        Button btn;
        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up WonderChannelAdapter$ViewHolder_ViewBinding and fills the annotated fields.
            // It throws if any required view is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
