/*
 * Shows a horizontal list of topics, each with a banner, title, video and member counts and a join
 * button. The user can join or leave a topic, or open its introduction page in a web view.
 * onBindViewHolder draws each row from the shared list. The button calls joinTopic or leftTopic
 * depending on isFollow at click time. Their success callbacks flip isFollow on that entry and
 * call notifyItemChanged, so the row redraws. Rows and callbacks find their entry by the position
 * captured at bind time.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.app.appmana.bean.HotTopicBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; if it is null, getItemCount returns zero.
     */
    private List<HotTopicBean> list;

    public HotTopicAdapter(Context context, List<HotTopicBean> listDatas) {
        mContext = context;
        list = listDatas;
    }

    @Override
    public com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        return new com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_focus_topic_rc_horizontal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_title.setText(list.get(position).title);
        holder.tv_count.setText(ResourcesUtils.getString(R.string.fa_discover_video) + list.get(position).videoCount);
        holder.tv_member.setText(ResourcesUtils.getString(R.string.fa_discover_member) + list.get(position).memberCount);

        // The same preloading image is used while loading, for a null model and on error, so a
        // reused holder shows it in place of the old banner until the new one arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);//設置異常佔位圖
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).banner)).apply(options).into(holder.fa_hm_discover_topic_iv);
        Log.e("sss", "" + list.get(position).thumb);
        // The button styling is chosen from isFollow in both branches, so a reused holder never
        // keeps the previous row's state.
        if (!list.get(position).isFollow) {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.btn.setTextColor(Color.parseColor("#3664ED"));
            holder.btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.btn.setTextColor(Color.parseColor("#CCCCCC"));
            holder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);

        }
        // Checks isFollow when clicked: a followed topic is left, any other is joined, and the int
        // topic id is passed along.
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
                // The page URL is built by appending the topic id as the topicId query value, so
                // id 42 yields a URL ending in topicId=42. It is passed with the title under the
                // groupUrl and title keys.
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", list.get(position).title);
                String url = "https://m.sample.example/topicIntroduce?topicId=" + list.get(position).id;
                intent.putExtra("groupUrl", url);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Skips the request when checkLogin is false. Otherwise it joins the topic id, and on success
     * marks the entry as followed, shows a toast and rebinds the row. A failure with status
     * Unauthorized opens the login screen.
     */
    public void joinTopic(int position, int id) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().joinTopic(String.valueOf(id))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String status, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean object, String status, String msg) {
                        if (status.equals("Unauthorized")){
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Counterpart of joinTopic that calls leaveTopic. On success it clears isFollow and shows the
     * unfollow toast before rebinding the row.
     */
    public void leftTopic(int position, int id) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().leaveTopic(String.valueOf(id))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String status, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean object, String status, String msg) {
                        if (status.equals("Unauthorized")){
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. They are package-private so that the
     * binding class can set them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_hm_discover_topic_iv)
        ImageView fa_hm_discover_topic_iv;
        @BindView(R.id.fa_hm_discover_topic_tv)
        TextView tv_title;
        @BindView(R.id.fa_hm_discover_topic_count_tv)
        TextView tv_count;
        @BindView(R.id.fa_hm_discover_topic_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_hm_discover_topic_member_follow)
        Button btn;
        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
