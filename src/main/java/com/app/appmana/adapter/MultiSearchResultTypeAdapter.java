/*
 * A RecyclerView adapter that shows a mixed search result list of video, channel and article rows,
 * each row with its own layout and holder. getItemViewType maps each bean's domainType to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the holders
 * apart with instanceof and fills them from the bean at that position. Each row's click opens a
 * video detail screen or a web view, built from the bean captured at bind time. The list and
 * keywords are held as given and are not copied.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.TotalSearchResultBean;
import com.app.appmana.mvp.widget.YuanJiaoImageView;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MultiSearchResultTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<TotalSearchResultBean> searchResultBeans;
    /**
     * These values serve both as the domainType codes compared in getItemViewType and as the view
     * types passed to onCreateViewHolder.
     */
    private int TYPE_VIDEO = 0, TYPE_CHANNEL = 1, TYPE_ARTICLE = 2;
    String keywords;

    public MultiSearchResultTypeAdapter(Context mContext, List<TotalSearchResultBean> searchResultBeans, String keywords) {
        this.mContext = mContext;
        this.searchResultBeans = searchResultBeans;
        this.keywords = keywords;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.frag_search_result_video_type_two_item, parent, false);
            return new OneHolder(view);
        } else if (viewType == TYPE_CHANNEL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.frag_search_result_all_type_channel_item, parent, false);
            return new TwoHolder(view);
        } else if (viewType == TYPE_ARTICLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.frag_search_result_all_article_item, parent, false);
            return new ThreeHolder(view);
        }

        // super.getItemViewType returns 0, which equals TYPE_VIDEO, so any unknown domainType gets
        // the video layout and getItemViewType never yields a type that reaches this null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof OneHolder) {
            OneHolder holder1 = (OneHolder) holder;
            TotalSearchResultBean videoBean = searchResultBeans.get(position);
            holder1.tv_title.setText(DataUtils.replaceFontHtml(videoBean.title));
            holder1.tv_name.setText(DataUtils.replaceFontHtml(videoBean.nickName));
            // Appending "" turns the number into a string; passing an int to setText would be read
            // as a string resource id.
            holder1.tv_count.setText(videoBean.viewCount + "");
            // The duration is scaled by 1000 before formatting, so a duration of 75 is passed as
            // 75000.
            holder1.tv_time.setText(TimeUtils.stringForAudioTime(videoBean.duration * 1000));
            // Placeholder, fallback and error use the same image, so the avatar shows it while
            // loading, when the model is null, and when the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            Glide.with(mContext).load(GlideUtils.getImageUrl(videoBean.avatar)).apply(options).into(holder1.img_user);
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.video_preloading_img)
                    .fallback(R.mipmap.video_preloading_img)
                    .error(R.mipmap.video_preloading_img);
            Glide.with(mContext).load(GlideUtils.getImageUrl(videoBean.thumb)).apply(options1).into(holder1.imageView);

            List<String> categoryTagGroupInfoList = videoBean.categoryTagGroupInfoList;
            List<String> otherTagGroupInfoList = videoBean.otherTagGroupInfoList;

            // A non-empty tag list gets a new adapter and layout manager on every bind. A null or
            // empty list hides the row.
            if (categoryTagGroupInfoList != null) {
                if (categoryTagGroupInfoList.size() == 0) {
                    holder1.recycler_cate.setVisibility(View.GONE);
                } else {
                    holder1.recycler_cate.setVisibility(View.VISIBLE);

                    SearchVideoTagsAdapter videoTagsAdapter = new SearchVideoTagsAdapter(mContext, categoryTagGroupInfoList);
                    // Turning off horizontal scrolling keeps the tag row fixed inside the list
                    // item.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder1.recycler_cate.setLayoutManager(layoutManager);
                    holder1.recycler_cate.setAdapter(videoTagsAdapter);
                }
            } else {
                holder1.recycler_cate.setVisibility(View.GONE);
            }

            if (otherTagGroupInfoList != null) {
                if (otherTagGroupInfoList.size() == 0) {
                    holder1.recycler_other_tag.setVisibility(View.GONE);
                } else {
                    holder1.recycler_other_tag.setVisibility(View.VISIBLE);

                    SearchVideoOtherTagsAdapter otherTagsAdapter = new SearchVideoOtherTagsAdapter(mContext, otherTagGroupInfoList);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder1.recycler_other_tag.setLayoutManager(layoutManager1);
                    holder1.recycler_other_tag.setAdapter(otherTagsAdapter);
                }
            } else {
                holder1.recycler_other_tag.setVisibility(View.GONE);
            }

            // Visibility is set in both branches because holders are recycled; without the else, a
            // row with no introduction could show an earlier row's text.
            if (!TextUtils.isEmpty(videoBean.introduction)) {
                holder1.tv_introduction.setVisibility(View.VISIBLE);
                holder1.tv_introduction.setText(Utils.delHTMLTag(videoBean.introduction));
            } else
                holder1.tv_introduction.setVisibility(View.GONE);

            // The listener is replaced on every bind and captures videoBean, so a click opens the
            // video that was bound last to this holder.
            holder1.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId", videoBean.videoId);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof TwoHolder) {
            TwoHolder holder1 = (TwoHolder) holder;
            TotalSearchResultBean topicBean = searchResultBeans.get(position);

            // Channel row: title and introduction go through replaceFontHtml like the other row
            // types, and the three counts are turned into strings.
            holder1.tv_title.setText(DataUtils.replaceFontHtml(topicBean.title));
            holder1.tv_introduce.setText(DataUtils.replaceFontHtml(topicBean.introduction));
            holder1.tv_video_count.setText(topicBean.videoCount + "");
            holder1.tv_event_count.setText(topicBean.activityCount + "");
            holder1.tv_member_count.setText(topicBean.memberCount + "");

            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.video_preloading_img)
                    .fallback(R.mipmap.video_preloading_img)
                    .error(R.mipmap.video_preloading_img);
            // topicThumb, not thumb, feeds the channel cover image, with the same preloading image
            // for every failure case.
            Glide.with(mContext).load(GlideUtils.getImageUrl(topicBean.topicThumb)).apply(options1).into(holder1.imageView);

            holder1.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    // The title extra is read from the shown TextView and trimmed, so it carries
                    // the text after replaceFontHtml rather than the raw bean title.
                    intent.putExtra("title", holder1.tv_title.getText().toString().trim());
                    // The web view address is built by appending the topic id to a fixed topic
                    // page path.
                    intent.putExtra("groupUrl", "https://m.portal.example/topicIntroduce?topicId=" + topicBean.id);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ThreeHolder) {
            ThreeHolder holder1 = (ThreeHolder) holder;
            TotalSearchResultBean articleBean = searchResultBeans.get(position);

            holder1.tv_title.setText(DataUtils.replaceFontHtml(articleBean.title));
            holder1.tv_name.setText(DataUtils.replaceFontHtml(articleBean.articleNickName));

            RequestOptions options3 = new RequestOptions()
                    .placeholder(R.mipmap.article_img_moren)
                    .fallback(R.mipmap.article_img_moren)
                    .error(R.mipmap.article_img_moren);
            Glide.with(mContext).load(GlideUtils.getImageUrl(articleBean.image)).apply(options3).into(holder1.imageView);

            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            Glide.with(mContext).load(GlideUtils.getImageUrl(articleBean.avatar)).apply(options2).into(holder1.img_user);

            // An empty introduction sets "" explicitly so a recycled holder does not keep the
            // previous article's text.
            if (!TextUtils.isEmpty(articleBean.introduction))
                holder1.tv_introduction.setText(DataUtils.replaceFontHtml(articleBean.introduction));
            else
                holder1.tv_introduction.setText("");

            holder1.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("title", holder1.tv_title.getText().toString().trim());
                    // Articles open the same web view screen as channels, with the article id
                    // appended to a question detail path.
                    intent.putExtra("groupUrl", "https://m.portal.example/questionDetail/" + articleBean.articleId);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind or view type lookup runs against it.
        return searchResultBeans == null ? 0 : searchResultBeans.size();
    }

    /**
     * Unlike the other two holders, this one looks its views up with findViewById instead of
     * ButterKnife, so it has no generated binding class.
     */
    public class OneHolder extends BaseViewHolder {
        public TextView tv_title, tv_name, tv_count, tv_time, text_cate, tv_introduction;
        public RoundImageView imageView;
        public ImageView img_user;
        public RelativeLayout rl_click;
        public RecyclerView recycler_other_tag, recycler_cate;

        public OneHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.fa_search_result_two_item_tv);
            tv_name = view.findViewById(R.id.fa_search_result_two_item_user_name);
            img_user = view.findViewById(R.id.fa_search_result_two_item_user_img);
            imageView = view.findViewById(R.id.fa_search_result_two_item_iv);
            tv_time = view.findViewById(R.id.fa_search_result_two_item_time);
            tv_count = view.findViewById(R.id.fa_search_result_two_item_view_count);
            text_cate = view.findViewById(R.id.fa_search_result_two_text_tag);
            tv_introduction = view.findViewById(R.id.tv_introduction);
            rl_click = view.findViewById(R.id.rl_click);
            recycler_other_tag = view.findViewById(R.id.fa_search_result_two_recy_other_tag);
            recycler_cate = view.findViewById(R.id.fa_search_result_two_recy_tag);
        }
    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated TwoHolder binding
     * class in the same package, which assigns them directly.
     */
    class TwoHolder extends BaseViewHolder {
        @BindView(R.id.fa_search_result_three_item_title_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_three_item_introduce_tv)
        TextView tv_introduce;
        @BindView(R.id.fa_search_result_three_item_video_tv)
        TextView tv_video;
        @BindView(R.id.fa_search_result_video_count)
        TextView tv_video_count;
        @BindView(R.id.fa_search_result_three_item_event_tv)
        TextView tv_event;
        @BindView(R.id.fa_search_result_activity_count)
        TextView tv_event_count;
        @BindView(R.id.fa_search_result_three_item_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_search_result_member_count)
        TextView tv_member_count;
        @BindView(R.id.fa_search_result_three_item_iv)
        YuanJiaoImageView imageView;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public TwoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares the title, introduction, user image, name, cover and click ids with the video layout,
     * but binds them through ButterKnife.
     */
    class ThreeHolder extends BaseViewHolder {
        @BindView(R.id.fa_search_result_two_item_tv)
        TextView tv_title;
        @BindView(R.id.tv_introduction)
        TextView tv_introduction;
        @BindView(R.id.fa_search_result_two_item_user_img)
        RoundedImageView img_user;
        @BindView(R.id.fa_search_result_two_item_user_name)
        TextView tv_name;
        @BindView(R.id.fa_search_result_two_item_iv)
        RoundImageView imageView;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ThreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads domainType for each position; positions must be within the list, since get is called
     * without a bounds check.
     */
    @Override
    public int getItemViewType(int position) {
        if (searchResultBeans.get(position).domainType == TYPE_VIDEO)
            return TYPE_VIDEO;
        else if (searchResultBeans.get(position).domainType == TYPE_CHANNEL)
            return TYPE_CHANNEL;
        else if (searchResultBeans.get(position).domainType == TYPE_ARTICLE)
            return TYPE_ARTICLE;
        else
            return super.getItemViewType(position);
    }
}
