/*
 * Drives a mixed focus feed in which each RecommendBean's type field selects both the row layout
 * and how convert fills it. The constructor installs a MultiTypeDelegate that reads type and
 * registers three layouts: 4 for a horizontal strip of hot authors, 5 for a horizontal strip of
 * hot topics, and 6 for one user-activity row around a video. convert repeats the same type test
 * to decide which views to fill; each strip bind creates a new horizontal LinearLayoutManager and
 * nested adapter. Header and row taps start CommonWebViewActivity or VideoDetailActivity from the
 * stored context.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter;
import com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class HomeFocusAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    /**
     * Used to build layout managers and nested adapters, read strings, load images and start
     * activities from row taps.
     */
    private Context context;

    public HomeFocusAdapter(List<RecommendBean> data, Context context) {
        super(data);
        this.context = context;
        // The delegate has to be installed before registerItemType below, since
        // getMultiTypeDelegate hands back this same instance.
        setMultiTypeDelegate(new MultiTypeDelegate<RecommendBean>() {
            @Override
            protected int getItemType(RecommendBean recommendBean) {
                // type doubles as the view type, so a row has a layout only when it equals one of
                // the registered values 4, 5 or 6.
                return recommendBean.type;
            }
        });
        // convert likewise handles only types 4, 5 and 6 and writes nothing for any other type.
        getMultiTypeDelegate()
                .registerItemType(4, R.layout.frag_home_focus_hotauthor_rc_item)
                .registerItemType(5, R.layout.frag_home_focus_hottopic_rc_item)
                .registerItemType(6, R.layout.frag_user_info_dynamic_one_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecommendBean item) {
        // Type 4: the author strip gets its own manager and adapter wrapping item.authorBeans as
        // given.
        if (item.type == 4) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Horizontal orientation lets the authors scroll sideways inside the vertical feed.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_author_rc)).setLayoutManager(linearLayoutManager);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_author_rc)).setAdapter(new HotAuthorAdapter(context, item.authorBeans));
            // The more link opens the recommended-authors web page, titled from a string resource
            // and handed to the web activity in the groupUrl extra.
            helper.getView(R.id.fa_hm_re_author_title_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_author_web));
                    intent.putExtra("groupUrl", "https://m.appsite.example/excellent");
                    context.startActivity(intent);
                }
            });
        } else if (item.type == 5) {
            // Type 5 mirrors type 4, using item.hotTopicBeans and the topic strip view.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_topic_rc)).setLayoutManager(linearLayoutManager1);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_topic_rc)).setAdapter(new HotTopicAdapter(context, item.hotTopicBeans));
            // Here the fa_hm_re_author_title_rl view, not a separate more link, opens the
            // hot-topic web page with its own title string.
            helper.getView(R.id.fa_hm_re_author_title_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                    intent.putExtra("groupUrl", "https://m.appsite.example/topichome");
                    context.startActivity(intent);
                }
            });
        } else if (item.type == 6) {
            // A followed user's action on a video, carried as the focus feed carries it: the user
            // in subjectItem, the action in ywType, its time in createTime and the video in
            // hotVideoItemBean.
            switch (item.ywType) {
                // ywType values 1 to 4 each map to an action label; any other value writes an
                // empty label so a recycled row keeps no earlier text.
                case 1:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, context.getString(R.string.post_video));
                    break;
                case 2:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, context.getString(R.string.upload_video));
                    break;
                case 3:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, context.getString(R.string.collect_le));
                    break;
                case 4:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, context.getString(R.string.zan_le));
                    break;
                default:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, "");
                    break;
            }
            // When subjectItem is null, the name and avatar views are not written and keep
            // whatever they showed before.
            if (item.subjectItem != null) {
                helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, item.subjectItem.getNickname() + " ");
                GlideUtils.setImageHeader(context, item.subjectItem.getAvatar(), (ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
            }
            helper.setText(R.id.fa_user_info_dynamic_one_item_date, RelativeDateFormat.long2Format(item.createTime));
            Glide.with(context).load(GlideUtils.getImageUrl(item.hotVideoItemBean.thumb)).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_iv));
            GlideUtils.setImageHeader(context, item.hotVideoItemBean.userAvatar, (ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_other_user_img));
            // duration is in seconds, so 95 is passed as 95000.
            helper.setText(R.id.fa_user_info_dynamic_one_item_time, TimeUtils.stringForAudioTime(item.hotVideoItemBean.duration * 1000))
                    .setText(R.id.fa_user_info_dynamic_one_item_tv, item.hotVideoItemBean.title)
                    .setText(R.id.fa_user_info_dynamic_one_item_other_user_name, item.hotVideoItemBean.userNickName)
                    .setText(R.id.fa_user_info_dynamic_one_item_view_count, item.hotVideoItemBean.viewCount + "");
            // The row's click area opens the video detail screen, passing the video's id in the
            // videoId extra.
            helper.getView(R.id.fa_user_info_dynamic_one_item_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("videoId", item.hotVideoItemBean.id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
