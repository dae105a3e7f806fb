/*
 * Feeds a paged RecyclerView of home feed entries and picks one of four layouts per entry from its
 * type field: a playable video, an operations slot, a live broadcast card or an activity card.
 * getItemViewType maps the entry to a view type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills that holder from the entry at the same position. Taps are
 * forwarded to optional listener interfaces set from outside, so the host screen does the follow,
 * download, share, collect, subscribe and navigation work; the two user-profile taps start
 * UserInfoActivity themselves. Video entries queue their second playable URL with the preload
 * manager on bind and remove it again on detach. Several binds write generated HTML into shared
 * String fields, and the screen size is read once in the constructor.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.mvp.autoplay.PreloadManager;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every listener field starts as null and is invoked only behind a null check, so a tap on a view
 * whose listener was never set does nothing, apart from the few taps that navigate directly.
 */
public class ItemViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources, Glide requests and startActivity calls. The profile taps start an
     * activity from it without adding a new-task flag, so it should be an Activity context.
     */
    private Context mContext;
    /**
     * The backing list is held by reference and indexed directly by adapter position. Outside
     * changes to it need the matching notify call, or positions captured in click listeners will
     * point at different entries.
     */
    private List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> lists;
    /**
     * Entry type 1 maps to VIDEO_TYPE, 2 to YUNYING_TYPE, 3 to LIVE_TYPE, and any other value,
     * including unknown ones, to ACTIVITY_TYPE.
     */
    private int VIDEO_TYPE = 10001;
    private int YUNYING_TYPE = 10002;
    private int LIVE_TYPE = 10003;
    private int ACTIVITY_TYPE = 10004;
    /**
     * The window manager is used only in the constructor to fill point with the display size.
     */
    WindowManager wm;
    /**
     * Holds the display width and height in pixels as they were at construction; the maType 7
     * branch compares image ratios against it, and it is not refreshed if the orientation changes
     * later.
     */
    Point point = new Point();
    List<String> definitionList;
    /**
     * Receives the full-screen ImageView and the bound position when the full-screen button of a
     * video item is tapped.
     */
    private OnItemFullScreenListener mOnFullScreenListener = null;
    private OnItemGuanZhuListener mOnGuanZhuListener = null;
    /**
     * Invoked from the download label of a video item, which is only visible when the entry allows
     * downloads.
     */
    private OnItemDownLoadListener mOnDownLoadListener = null;
    private OnItemLiveListener mOnLiveListener = null;
    /**
     * Gets the live id, title and link whenever a live card or a live or image operations slot is
     * tapped.
     */
    private OnEnterLiveListener mOnEnterLiveListener = null;
    private OnItemLiveSubscribeListener mOnLiveSubscribeListener = null;
    private OnItemActivityListener mOnActivityListener = null;
    private OnItemActivityCollectListener mOnActivityCollectListener = null;
    private OnItemActivityClickListener mOnActivityClickListener = null;
    private OnItemYunVideoShareListener mOnYunVideoShareListener = null;
    private OnItemYunActivityShareListener mOnYunActivityShareListener = null;
    private OnItemYunDefinedShareListener mOnYunDefinedShareListener = null;
    private OnItemYunLiveShareListener mOnYunLiveShareListener = null;
    private OnItemYunCollectListener mOnYunCollectListener = null;
    private OnItemYunSubscribeListener mOnYunSubscribeListener = null;
    private OnItemYunVideoClickListener mOnYunVideoClickListener = null;
    private OnItemYunActivityClickListener mOnYunActivityClickListener = null;
    /**
     * Gets the current position and the total length that the video view reports through its
     * loading callback.
     */
    private OnItemVideoListener mOnVideoListener = null;
    /**
     * Despite its name, this holds the load-finish listener; the video view's load-finish callback
     * is forwarded to it with no arguments.
     */
    private OnItemLoadFinishListener mOnItemClickListener = null;

    /**
     * Shared scratch field: the video bind and several posted layout runnables overwrite it with
     * HTML. Each runnable writes it and reads it back within one main-thread run, so the value
     * read is always the one just written.
     */
    String htmlFor02_introduction;
    /**
     * Written and read only inside the activity operations runnable, to hold the title plus inline
     * image tags before they go to Html.fromHtml.
     */
    String activity_introduction;
    /**
     * Shared by the live and image operations runnables in the same write-then-read pattern as
     * htmlFor02_introduction.
     */
    String live_introduction;

    /**
     * Reusable buffer handed to Utils.getStringForTime for both the current and total time
     * strings; each call returns its own String, so reusing the buffer for the second call does
     * not change the first result.
     */
    private StringBuilder sb;
    public interface OnItemFullScreenListener {
        /**
         * The first argument is always the item's full-screen button, so the host can use it as an
         * anchor or change its image.
         */
        void onItemFullScreenClick(ImageView imageView, int position);
    }

    /**
     * Each setter replaces any earlier listener of its kind; passing null turns that callback off
     * again.
     */
    public void setOnItemFullScreenListener(OnItemFullScreenListener listener) {
        this.mOnFullScreenListener = listener;
    }

    public interface OnItemGuanZhuListener {
        void onItemGuanZhuClick(View view, int position);
    }

    public void setOnItemGuanZhuListener(OnItemGuanZhuListener listener) {
        this.mOnGuanZhuListener = listener;
    }

    public interface OnItemDownLoadListener {
        void onItemDownLoadClick(View view, int position);
    }

    public void setOnItemDownLoadListener(OnItemDownLoadListener listener) {
        this.mOnDownLoadListener = listener;
    }

    public interface OnItemLiveListener {
        void onItemLiveClick(ImageView imageView, int position);
    }

    public void setOnItemLiveListener(OnItemLiveListener listener) {
        this.mOnLiveListener = listener;
    }

    public interface OnEnterLiveListener {
        /**
         * The link is built from a fixed detail address plus the live id for live cards; the image
         * operations slot instead passes the entry's own link and its numeric id as text.
         */
        void onEnterLiveClick(String liveId, String title, String link);
    }

    public void setOnEnterLiveListener(OnEnterLiveListener listener) {
        this.mOnEnterLiveListener = listener;
    }

    public interface OnItemLiveSubscribeListener {
        void onItemLiveSubscribeClick(ImageView imageView, int position);
    }

    public void setOnItemLiveSubscribeListener(OnItemLiveSubscribeListener listener) {
        this.mOnLiveSubscribeListener = listener;
    }

    public interface OnItemActivityListener {
        void onItemActivityClick(ImageView imageView, int position);
    }

    public void setOnItemActivityListener(OnItemActivityListener listener) {
        this.mOnActivityListener = listener;
    }

    public interface OnItemActivityCollectListener {
        void onItemActivityCollectClick(ImageView imageView, int position);
    }

    public void setOnItemActivityCollectListener(OnItemActivityCollectListener listener) {
        this.mOnActivityCollectListener = listener;
    }

    public interface OnItemActivityClickListener {
        void onItemActivityClickClick(View view, int position);
    }

    public void setOnItemActivityClickListener(OnItemActivityClickListener listener) {
        this.mOnActivityClickListener = listener;
    }

    public interface OnItemYunVideoShareListener {
        void onItemVideoShareClick(ImageView view, int position);
    }

    public void setOnItemYunVideoShareListener(OnItemYunVideoShareListener listener) {
        this.mOnYunVideoShareListener = listener;
    }

    public interface OnItemYunActivityShareListener {
        void onItemActivityShareClick(ImageView view, int position);
    }

    public void setOnItemYunActivityShareListener(OnItemYunActivityShareListener listener) {
        this.mOnYunActivityShareListener = listener;
    }

    public interface OnItemYunDefinedShareListener {
        /**
         * Besides the share button, receives the image URL that was chosen for the slot, so the
         * host can share the same picture that is shown.
         */
        void onItemDefinedShareClick(ImageView view, String imageUrl, int position);
    }

    public void setOnItemYunDefinedShareListener(OnItemYunDefinedShareListener listener) {
        this.mOnYunDefinedShareListener = listener;
    }

    public interface OnItemYunLiveShareListener {
        void onItemLiveShareClick(ImageView imageView, int position);
    }

    public void setOnItemYunLiveShareListener(OnItemYunLiveShareListener listener) {
        this.mOnYunLiveShareListener = listener;
    }

    public interface OnItemYunCollectListener {
        void onItemCollectClick(ImageView imageView, int position);
    }

    public void setOnItemYunCollectListener(OnItemYunCollectListener listener) {
        this.mOnYunCollectListener = listener;
    }

    public interface OnItemYunSubscribeListener {
        void onItemYunSubscribeClick(ImageView imageView, int position);
    }

    public void setOnItemYunSubscribeListener(OnItemYunSubscribeListener listener) {
        this.mOnYunSubscribeListener = listener;
    }

    public interface OnItemYunVideoClickListener {
        void onItemYunVideoClickClick(View view, int position);
    }

    public void setOnItemYunVideoClickListener(OnItemYunVideoClickListener listener) {
        this.mOnYunVideoClickListener = listener;
    }

    public interface OnItemYunActivityClickListener {
        void onItemYunActivityClickClick(View view, int position);
    }

    public void setOnItemYunActivityClickListener(OnItemYunActivityClickListener listener) {
        this.mOnYunActivityClickListener = listener;
    }

    public interface OnItemVideoListener {
        /**
         * The video view reports its position first and its total length second, and they are
         * passed on in that order.
         */
        void onItemVideoClick(long currentTime, long totalTime);
    }

    public void setOnItemVideoListener(OnItemVideoListener listener) {
        this.mOnVideoListener = listener;
    }

    public interface OnItemLoadFinishListener {
        /**
         * Carries no data; it only signals that the video view reported its load as finished.
         */
        void onLoadFinishClick();
    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Reads the display size into point once. Every later bind uses this value, so the adapter
     * should be created with a context that can return WINDOW_SERVICE, such as an Activity.
     */
    public ItemViewPagerAdapter(Context mContext, List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> lists) {
        this.mContext = mContext;
        this.lists = lists;
        definitionList = new ArrayList<>();
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // getSize fills point with the usable display area in the orientation current at this
        // call.
        wm.getDefaultDisplay().getSize(point);
        sb = new StringBuilder();
    }

    @Override
    public int getItemViewType(int position) {
        if(lists.get(position).type == 1){
            return VIDEO_TYPE;
        }else if(lists.get(position).type == 2){
            return YUNYING_TYPE;
        }else if(lists.get(position).type == 3){
            return LIVE_TYPE;
        }else{
            return ACTIVITY_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if(viewType == VIDEO_TYPE){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item_player, parent, false);
             holder = new ViewHolder(view);
        } else if(viewType == YUNYING_TYPE){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_article_item, parent, false);
            holder = new ArticleViewHolder(view);
        } else if(viewType == LIVE_TYPE){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_live_item, parent, false);
             holder = new LiveViewHolder(view);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_activity_item, parent, false);
             holder = new ActivityViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder = (ViewHolder) holder;
            // qiniuData is a JSON string. When it parses and has a resource block,
            // Utils.setVideoResource builds the switchable sources. Only when there are at least
            // two of them is the URL at index 1 queued for preloading under this position; with
            // zero or one source, nothing is queued.
            String qiniuData = lists.get(position).qiniuData;
            if(!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                QiniuData data = JSON.parseObject(qiniuData, QiniuData.class);
                if(data.resource != null){
                    List<SwitchVideoModel> list = Utils.setVideoResource(mContext,lists.get(position).title,data.resource);
                    if(list != null && list.size() > 1){
                        String url = list.get(1).getUrl();
                        PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(url, position);
                    }
                }
            }
            // Stored so onViewDetachedFromWindow can find this entry again and remove the same
            // preload task.
            viewHolder.mPosition = position;
            // The alpha range is 0 to 255, so 100 makes the badge background about 39 percent
            // opaque.
            viewHolder.llBangDan.getBackground().setAlpha(100);

            // The title is HTML-encoded before the image tag is appended, so characters such as
            // less-than or ampersand in a title show as text instead of being parsed as markup; a
            // null title becomes the text "null".
            String encodedTitle = TextUtils.htmlEncode(String.valueOf(lists.get(position).title));
            if(LanguageUtils.isZh(mContext)){
                htmlFor02_introduction = encodedTitle + "&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text\"/>";
            }else{
                htmlFor02_introduction = encodedTitle + "&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text_en\"/>";
            }
            viewHolder.tv_introduction.setHtml(htmlFor02_introduction,1);
            // Alpha 165 of 255 on white gives roughly 65 percent opaque white for the view count.
            viewHolder.tv_look_count.setTextColor(Color.argb(165, 255, 255, 255));
            float videoHeight = lists.get(position).videoHeight;
            float videoWidth = lists.get(position).videoWidth;
            // Both sizes are floats, so a zero height yields Infinity, and zero over zero yields
            // NaN, instead of an exception. Example: 1920 by 1080 gives 1.78, so the full-screen
            // button shows; 720 by 1280 gives 0.5625, so it hides. When the ratio is NaN or
            // infinite, the button is shown.
            float aspectratio = videoWidth / videoHeight;

            if (!Float.isNaN(aspectratio) && !Float.isInfinite(aspectratio)) {
                if (aspectratio >= 1.0f) {
                    viewHolder.iv_full_screen.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_full_screen.setVisibility(View.GONE);
                }
            } else {
                viewHolder.iv_full_screen.setVisibility(View.VISIBLE);
            }
            // Only the value 1 shows the download label; 0 and any other value hide it.
            if(lists.get(position).allowDownload == 1){
                viewHolder.tv_download.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_download.setVisibility(View.GONE);
            }

            viewHolder.tv_download.getBackground().setAlpha(100);

            final int weekExist = lists.get(position).weekExist;
            final int monthExist = lists.get(position).monthExist;
            final int totalExist = lists.get(position).totalExist;
            // The badge shows at most one chart, in priority week, month, total. Example: week 0,
            // month 1, total 1 shows the month TOP30 label; with all three 0 the badge is hidden.
            // The extra zero checks in the later branches are already implied by the else-if
            // order.
            if(weekExist == 1){
                viewHolder.llBangDan.setVisibility(View.VISIBLE);
                viewHolder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_week) + " TOP10");
            }else if(monthExist == 1 && weekExist == 0){
                viewHolder.llBangDan.setVisibility(View.VISIBLE);
                viewHolder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_month) + " TOP30");
            }else if(totalExist == 1 && monthExist == 0 && weekExist == 0){
                viewHolder.llBangDan.setVisibility(View.VISIBLE);
                viewHolder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_total) + " TOP200");
            }else{
                viewHolder.llBangDan.setVisibility(View.GONE);
            }

            // Posts a HomeUpdateEvent that asks for tab 0 without a refresh and selects the chart
            // tab matching the badge: 0 for week, 1 for month, 2 for total. The flags are read
            // again at tap time from the entry at the captured position. A hidden badge receives
            // no taps, so the event is only posted when one of the three branches applies.
            viewHolder.llBangDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeUpdateEvent event = new HomeUpdateEvent();
                    event.isFresh = false;
                    event.changeTab = 0;
                    event.isChangeBangTab = true;
                    int weekExist1 = lists.get(position).weekExist;
                    int monthExist1 = lists.get(position).monthExist;
                    int totalExist1 = lists.get(position).totalExist;
                    if(weekExist1 == 1){
                        event.changeBangTab = 0;
                    }else if(monthExist1==1&&weekExist1==0){
                        event.changeBangTab = 1;
                    }else if(totalExist1==1&&monthExist1==0&&weekExist1==0){
                        event.changeBangTab = 2;
                    }

                    EventBus.getDefault().post(event);
                }
            });

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)//在请求数据成功前占位，可不写
                    .fallback(R.mipmap.profile_default_img)//请求到数据为空的时候，显示的图片
                    .error(R.mipmap.profile_default_img);//加载失败显示的图片
            // GlideUtils.getImageUrl turns the stored avatar value into a loadable address.
            // Glide's into replaces any earlier request on this recycled ImageView, so a late old
            // avatar cannot overwrite the new one.
            Glide.with(mContext).load(GlideUtils.getImageUrl(lists.get(position).userAvatar)).apply(options).into(viewHolder.iv_info_img);
            viewHolder.iv_info_img.setBorderColor(Color.argb(65,255,255,255));
            viewHolder.tv_name.setText(lists.get(position).userNickName);

            // Passes the tapped label and the bound position; the host decides how to download.
            viewHolder.tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnDownLoadListener != null){
                        mOnDownLoadListener.onItemDownLoadClick(v,position);
                    }
                }
            });

            // Follow taps are only forwarded; the button image is not changed here, so the host
            // must update it if needed.
            viewHolder.btn_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnGuanZhuListener != null){
                        mOnGuanZhuListener.onItemGuanZhuClick(v,position);
                    }
                }
            });

            viewHolder.iv_full_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnFullScreenListener != null){
                        mOnFullScreenListener.onItemFullScreenClick(viewHolder.iv_full_screen, position);
                    }
                }
            });

            // When the video view reports times, every overlay (info, like, collect, comment,
            // share, clear and full-screen) is hidden and the time row shows the formatted current
            // and total times; the buffered duration is not used.
            viewHolder.video_view.setOnShowTimeListener(new ComplexDouyinListVideo.OnShowTimeListener() {
                @Override
                public void onShowTimeClick(long totalLength, long currentDuration, long bufferedDuration) {
                    viewHolder.ll_info.setVisibility(View.GONE);
                    viewHolder.ll_zan.setVisibility(View.GONE);
                    viewHolder.ll_collect.setVisibility(View.GONE);
                    viewHolder.ll_comment.setVisibility(View.GONE);
                    viewHolder.ll_share.setVisibility(View.GONE);
                    viewHolder.iv_clear.setVisibility(View.GONE);
                    viewHolder.iv_full_screen.setVisibility(View.GONE);
                    viewHolder.ll_scorll_time.setVisibility(View.VISIBLE);
                    String value = Utils.getStringForTime(totalLength,sb);
                    String currentduration =  Utils.getStringForTime(currentDuration,sb);
                    viewHolder.tv_time_current.setText(currentduration);
                    viewHolder.tv_time_total.setText(value);
                }
            });

            // Despite its method name, this is the loading callback; it only relays position and
            // length to mOnVideoListener.
            viewHolder.video_view.setOnShowLoadingListener(new ComplexDouyinListVideo.OnShowLoadingListener() {
                @Override
                public void onShowTimeClick(long currentPosition, long totalLength) {
                    if (mOnVideoListener != null) {
                        mOnVideoListener.onItemVideoClick(currentPosition, totalLength);
                    }
                }
            });

            // Restores the overlays after the time display ends. Drawables loaded from the same
            // resource share a ConstantState, so the comparison tests whether iv_clear currently
            // shows the home_clear_douyin_off image. If it does, only iv_clear comes back and the
            // rest stay hidden; otherwise every overlay returns. In both cases the time row is
            // hidden and its texts are emptied.
            viewHolder.video_view.setOnHideTimeListener(new ComplexDouyinListVideo.OnHideTimeListener() {
                @Override
                public void onHideTimeClick(long currentPosition, long totalLength) {
                    Drawable drawable = viewHolder.iv_clear.getDrawable();
                    if(drawable.getCurrent().getConstantState() == mContext.getResources().getDrawable(R.mipmap.home_clear_douyin_off).getConstantState()){
                        viewHolder.iv_clear.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.ll_info.setVisibility(View.VISIBLE);
                        viewHolder.ll_zan.setVisibility(View.VISIBLE);
                        viewHolder.ll_collect.setVisibility(View.VISIBLE);
                        viewHolder.ll_comment.setVisibility(View.VISIBLE);
                        viewHolder.ll_share.setVisibility(View.VISIBLE);
                        viewHolder.iv_clear.setVisibility(View.VISIBLE);
                        viewHolder.iv_full_screen.setVisibility(View.VISIBLE);
                    }
                    viewHolder.ll_scorll_time.setVisibility(View.GONE);
                    viewHolder.tv_time_current.setText("");
                    viewHolder.tv_time_total.setText("");
                }
            });

            // Relays the video view's load-finish signal to the host with no position attached.
            viewHolder.video_view.setOnItemLoadFinishListener(new ComplexDouyinListVideo.OnItemLoadFinishListener() {
                @Override
                public void onLoadFinishClick() {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onLoadFinishClick();
                    }
                }
            });

        }else if(holder instanceof LiveViewHolder){
            final LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            // Alpha 150 of 255 gives the guest line and the enter-button background about 59
            // percent opacity.
            liveViewHolder.tv_user_name.setTextColor(Color.argb(150, 255, 255, 255));
            liveViewHolder.btn_enter_line.getBackground().setAlpha(150);

            // The live branch expects byteDanceLiveListResponse to be present for every type 3
            // entry; all fields below are read from it.
            final HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo LiveListResponse = lists.get(position).byteDanceLiveListResponse;
            Glide.with(mContext).load(GlideUtils.getImageUrl(LiveListResponse.verticalThumb)).into(liveViewHolder.iv_thumb);
            int liveStatus = LiveListResponse.liveStatus;
            long liveStartTime = LiveListResponse.liveStartTime;
            // liveStatus 1 shows the live badge and the enter-live area and hides the
            // scheduled-time block and the subscribe area; any other value shows the reverse.
            if(liveStatus == 1){
                liveViewHolder.ll_live.setVisibility(View.VISIBLE);
                liveViewHolder.rl_back_enter_live.setVisibility(View.VISIBLE);
                liveViewHolder.ll_no_live.setVisibility(View.GONE);
                liveViewHolder.ll_collect.setVisibility(View.GONE);
            }else{
                liveViewHolder.ll_live.setVisibility(View.GONE);
                liveViewHolder.rl_back_enter_live.setVisibility(View.GONE);
                liveViewHolder.ll_no_live.setVisibility(View.VISIBLE);
                liveViewHolder.ll_collect.setVisibility(View.VISIBLE);
            }

            // The animated loading image is requested again on every bind, so a recycled holder
            // always shows it in the live badge.
            Glide.with(mContext).load(R.mipmap.live_on_loading_white).into(liveViewHolder.iv_live_gif);
            
            // The start time is compared with today by calendar year, month and day through
            // TimeUtils. A broadcast starting later today shows the today label, two spaces and
            // the homeToLiveTime form; any other day, past or future, uses the stampToLiveTime
            // form.
            Date date = new Date();
            int currentYear = TimeUtils.getIntYear(date);
            int currentMonth = TimeUtils.getIntMonth(date);
            int currentDay = TimeUtils.getIntDay(date);
            int stampYear = TimeUtils.stampYear(liveStartTime);
            int stampMonth = TimeUtils.stampMonth(liveStartTime);
            int stampDay = TimeUtils.stampDay(liveStartTime);
            liveViewHolder.tv_time.getBackground().setAlpha(150);

            if(currentYear == stampYear && currentMonth == stampMonth && currentDay == stampDay){
                liveViewHolder.tv_time.setText(mContext.getString(R.string.today_text) + "  " + TimeUtils.homeToLiveTime(liveStartTime));
            }else{
                liveViewHolder.tv_time.setText(TimeUtils.stampToLiveTime(liveStartTime));
            }

            liveViewHolder.tv_live_introduction.setText(LiveListResponse.title);
            // This local builder hides the sb field of the same name. Guest nicknames are joined
            // with a bullet separator and no trailing one: guests A, B and C give "A • B • C",
            // which is then prefixed by the guest label and a colon. With no guests, the line is
            // hidden.
            StringBuilder sb = new StringBuilder();

            List<HomeDouyinTuiJianBean.DouyinLiveDetailInfo> guestList = LiveListResponse.guestResponse;
            if(guestList != null && guestList.size() > 0){
                liveViewHolder.tv_user_name.setVisibility(View.VISIBLE);
                for (int i = 0; i < guestList.size(); i++) {
                    if(i == guestList.size() - 1){
                        sb.append(guestList.get(i).nickName);
                    }else{
                        sb.append(guestList.get(i).nickName + " • ");
                    }
                }
               liveViewHolder.tv_user_name.setText(mContext.getString(R.string.jiabin_text) + ":  " + sb.toString());
            }else{
                liveViewHolder.tv_user_name.setVisibility(View.GONE);
            }

            // isSub 1 shows the subscribed icon, text and gray color; any other value shows the
            // subscribe icon and text in white. Both branches set all three so a recycled card
            // never mixes states.
            if(LiveListResponse.isSub == 1){
                liveViewHolder.iv_subscribe.setImageResource(R.mipmap.home_douyin_live_submit_subscribe);
                liveViewHolder.tv_subscribe.setText(mContext.getString(R.string.aleady_subscribe_text));
                liveViewHolder.tv_subscribe.setTextColor(mContext.getResources().getColor(R.color.color_bg_gray_3));
            }else{
                liveViewHolder.iv_subscribe.setImageResource(R.mipmap.home_douyin_live_subscribe);
                liveViewHolder.tv_subscribe.setText(mContext.getString(R.string.home_subcribe_text));
                liveViewHolder.tv_subscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            // Passes the subscribe icon itself so the host can switch its image after the request
            // completes.
            liveViewHolder.iv_subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLiveSubscribeListener != null){
                        mOnLiveSubscribeListener.onItemLiveSubscribeClick(liveViewHolder.iv_subscribe, position);
                    }
                }
            });


            // Posted so it runs after the TextView has been laid out. Before that, getLayout can
            // be null, and then nothing here changes. When the text fits within maxLines and its
            // last line is ellipsized, only the arrow is shown. When nothing is cut off, the arrow
            // hides and the title is re-rendered with an inline icon. The title is not encoded in
            // this branch, so Html.fromHtml parses any markup inside it.
            liveViewHolder.tv_live_introduction.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = liveViewHolder.tv_live_introduction.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if(lines > 0 && lines <= liveViewHolder.tv_live_introduction.getMaxLines()){
                            if (layout.getEllipsisCount(lines - 1) > 0) {
                                liveViewHolder.iv_ellipsize_arrow.setVisibility(View.VISIBLE);
                            }else {
                                liveViewHolder.iv_ellipsize_arrow.setVisibility(View.GONE);
                                // img src holds a drawable resource id, resolved by the ImageGetter below
                                htmlFor02_introduction = LiveListResponse.title + "&nbsp&nbsp<img src='2131689579'>";
                                liveViewHolder.tv_live_introduction.setText(Html.fromHtml(htmlFor02_introduction, new Html.ImageGetter()
                                {
                                    @Override
                                    public Drawable getDrawable(String source)
                                    {
                                        // The src text is parsed as an int and loaded as a
                                        // drawable with no theme; a src that is not a number would
                                        // throw NumberFormatException here.
                                        int id = Integer.parseInt(source);
                                        Drawable drawable = mContext.getResources().getDrawable(id, null);
                                        //这一步必须要做,否则不会显示.
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        return drawable;
                                    }
                                }, null));
                            }
                        }
                    }

                }
            });

            // The enter button and the thumbnail do the same thing: they read the id and title at
            // tap time, append the id to the fixed detail address and pass all three to
            // mOnEnterLiveListener.
            liveViewHolder.btn_enter_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String liveId = LiveListResponse.id;
                    String title = LiveListResponse.title;
                    String link = "https://m.live-portal.example/live/liveDetail?id=" + liveId;
                    if (mOnEnterLiveListener != null){
                        mOnEnterLiveListener.onEnterLiveClick(liveId, title, link);
                    }
                }
            });
            liveViewHolder.iv_thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String liveId = LiveListResponse.id;
                    String title = LiveListResponse.title;
                    String link = "https://m.live-portal.example/live/liveDetail?id=" + liveId;
                    if (mOnEnterLiveListener != null){
                        mOnEnterLiveListener.onEnterLiveClick(liveId, title, link);
                    }
                }
            });
            
            // Forwards to mOnLiveListener with the share icon, not the tapped row, so the host
            // receives the same ImageView type as other share callbacks.
            liveViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnLiveListener != null){
                        mOnLiveListener.onItemLiveClick(liveViewHolder.iv_share, position);
                    }
                }
            });
        } else if(holder instanceof ActivityViewHolder){
            // Although named like the live holder, this is the activity card holder; only
            // activityResponse is read in this branch.
            final ActivityViewHolder liveViewHolder = (ActivityViewHolder) holder;
            liveViewHolder.tv_time.getBackground().setAlpha(100);

            HomeDouyinTuiJianBean.activityResponseInfo activityResponse = lists.get(position).activityResponse;
            String thumb = activityResponse.thumb;
            Glide.with(mContext).load(GlideUtils.getImageUrl(thumb)).into(liveViewHolder.iv_thumb);
            // Both times are boxed Longs, and the subtraction below unboxes them, so both must be
            // non-null.
            Long activityStartTime = activityResponse.holdStartTime;
            Long activityOverTime = activityResponse.holdEndTime;

            // startDate is set to the millisecond value of the activity's length (end minus
            // start), counted from the epoch, and endDate is the current moment. Example: a
            // three-day activity gives 259,200,000 ms. TimeUtils.isLatestWeek decides from these
            // two dates whether the in-progress label is shown.
            Date startDate = new Date();
            startDate.setTime(activityOverTime-activityStartTime);
            Date endDate = new Date();
            boolean work = TimeUtils.isLatestWeek(startDate, endDate);
            if(work){
                liveViewHolder.tv_time.setText(mContext.getString(R.string.activity_be_in_progress));
            }else{
                // The same length is turned into a day count by TimeUtils.stampDayTime and parsed
                // back to an int, which throws if the returned text is not a plain number. The
                // count is then formatted into the localized activity_day_finish_text.
                long shengyu = activityResponse.holdEndTime - activityStartTime;
                String stampDayTime1 = TimeUtils.stampDayTime(shengyu);
                int day = Integer.parseInt(stampDayTime1);
                liveViewHolder.tv_time.setText(String.format(ResourcesUtils.getString(R.string.activity_day_finish_text), day));
            }

            liveViewHolder.tv_live_introduction.setText(activityResponse.title);
            // Same truncation check as the live card: ellipsized text shows the arrow, and text
            // that fits is re-rendered with the title followed by one inline icon.
            liveViewHolder.tv_live_introduction.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = liveViewHolder.tv_live_introduction.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if(lines > 0 && lines <= liveViewHolder.tv_live_introduction.getMaxLines()){
                            if (layout.getEllipsisCount(lines - 1) > 0) {
                                liveViewHolder.iv_ellipsize_arrow.setVisibility(View.VISIBLE);
                            }else {
                                liveViewHolder.iv_ellipsize_arrow.setVisibility(View.GONE);
                                htmlFor02_introduction = activityResponse.title + "&nbsp&nbsp<img src='2131689579'>";
                                liveViewHolder.tv_live_introduction.setText(Html.fromHtml(htmlFor02_introduction, new Html.ImageGetter()
                                {
                                    @Override
                                    public Drawable getDrawable(String source)
                                    {
                                        int id = Integer.parseInt(source);
                                        Drawable drawable = mContext.getResources().getDrawable(id, null);
                                        //这一步必须要做,否则不会显示.
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        return drawable;
                                    }
                                }, null));
                            }
                        }
                    }

                }
            });

            // The place line is hidden for null or empty places, and shown in white at alpha 200
            // otherwise.
            if(!TextUtils.isEmpty(activityResponse.place)){
                liveViewHolder.tv_address.setVisibility(View.VISIBLE);
                liveViewHolder.tv_address.setText(activityResponse.place);
                liveViewHolder.tv_address.setTextColor(Color.argb(200,255,255,255));
            }else{
                liveViewHolder.tv_address.setVisibility(View.GONE);
            }

            // isCollect is a Boolean. When it is null, neither icon is set, so a recycled holder
            // keeps the collect icon it showed before.
            if(activityResponse.isCollect != null){
                if(activityResponse.isCollect){
                    liveViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                }else{
                    liveViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                }
            }

            liveViewHolder.tv_collect_count.setText(activityResponse.collectCount + "");

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)//在请求数据成功前占位，可不写
                    .fallback(R.mipmap.profile_default_img)//请求到数据为空的时候，显示的图片
                    .error(R.mipmap.profile_default_img);//加载失败显示的图片
            Glide.with(mContext).load(GlideUtils.getImageUrl(activityResponse.avatar)).apply(options).into(liveViewHolder.iv_info_img);
            liveViewHolder.iv_info_img.setBorderColor(Color.argb(65,255,255,255));
            liveViewHolder.tv_user_name.setText(activityResponse.nickname);
            
            // The thumbnail and the title both forward to mOnActivityClickListener with the tapped
            // view, so the host can tell them apart by that view.
            liveViewHolder.iv_thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnActivityClickListener != null){
                        mOnActivityClickListener.onItemActivityClickClick(v, position);
                    }
                }
            });

            liveViewHolder.tv_live_introduction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnActivityClickListener != null){
                        mOnActivityClickListener.onItemActivityClickClick(v, position);
                    }
                }
            });
            
            // Opens the creator's profile directly instead of through a listener, passing userId
            // as a Long extra under the key userId; the receiving screen must read it as a long.
            liveViewHolder.ll_user_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("userId", Long.valueOf(activityResponse.userId));
                    intent.setClass(mContext, UserInfoActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // Passes the collect icon so the host can switch between the selected and plain images
            // after toggling.
            liveViewHolder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnActivityCollectListener != null){
                        mOnActivityCollectListener.onItemActivityCollectClick(liveViewHolder.iv_collect, position);
                    }
                }
            });

            liveViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnActivityListener != null){
                        mOnActivityListener.onItemActivityClick(liveViewHolder.iv_share, position);
                    }
                }
            });
            
        } else if(holder instanceof ArticleViewHolder){
            final ArticleViewHolder liveViewHolder = (ArticleViewHolder) holder;
            // Operations entries pick one of four sub-layouts by maType: 1 video, 4 activity, 6
            // live, 7 image. Each handled value sets all four frames so only one is visible. Any
            // other maType changes nothing, so a recycled holder keeps the previous sub-layout,
            // content and listeners.
            final HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsResponseInfo = lists.get(position).operationsManagementResponse;
            // The locale check is made once per bind and captured by the runnable below, so the
            // title language and the inline image choice agree.
            boolean result = LanguageUtils.isZh(mContext);
            int maType = operationsResponseInfo.maType;
            if(maType == 1){
                liveViewHolder.fl_activity.setVisibility(View.GONE);
                liveViewHolder.fl_live_layout.setVisibility(View.GONE);
                liveViewHolder.fl_video.setVisibility(View.VISIBLE);
                liveViewHolder.fl_layout_defined.setVisibility(View.GONE);
                // When videoBean is null, the video frame is still shown but none of its content
                // is set, while the three click listeners below are attached anyway.
                VideoBean videoBean = operationsResponseInfo.videoBean;
                if(videoBean != null){
                    Glide.with(mContext).load(videoBean.thumb).placeholder(android.R.color.white).into(liveViewHolder.iv_thumb);

                    final int type = operationsResponseInfo.type;
                    // For video slots, type 1 shows the creator row and other types hide it; the
                    // activity slot below uses the opposite rule.
                    if(type == 1){
                        liveViewHolder.ll_user_info.setVisibility(View.VISIBLE);
                    }else{
                        liveViewHolder.ll_user_info.setVisibility(View.GONE);
                    }

                    // editStatus 1 shows introductionText as it is; otherwise introduction is
                    // shown after Utils.delHTMLTag strips its tags and the result is trimmed. The
                    // visibility follows whether the raw field is empty, not the stripped text.
                    if(videoBean.editStatus == 1){
                        if(!TextUtils.isEmpty(videoBean.introductionText)){
                            liveViewHolder.tv_advert_text.setVisibility(View.VISIBLE);
                        }else{
                            liveViewHolder.tv_advert_text.setVisibility(View.GONE);
                        }
                        liveViewHolder.tv_advert_text.setText(videoBean.introductionText);
                    }else{
                        if(!TextUtils.isEmpty(videoBean.introduction)){
                            liveViewHolder.tv_advert_text.setVisibility(View.VISIBLE);
                        }else{
                            liveViewHolder.tv_advert_text.setVisibility(View.GONE);
                        }
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        liveViewHolder.tv_advert_text.setText(s.trim());
                    }

                    if(result){
                        liveViewHolder.tv_live_introduction.setText(videoBean.title);
                    }else{
                        liveViewHolder.tv_live_introduction.setText(videoBean.enTitle);
                    }

                    // otherData is dereferenced without a check, so every video slot must carry
                    // it.
                    String userAvatar = operationsResponseInfo.otherData.userAvatar;
                    String userNickName = operationsResponseInfo.otherData.userNickName;
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.profile_default_img)//在请求数据成功前占位，可不写
                            .fallback(R.mipmap.profile_default_img)//请求到数据为空的时候，显示的图片
                            .error(R.mipmap.profile_default_img);//加载失败显示的图片
                    Glide.with(mContext).load(GlideUtils.getImageUrl(userAvatar)).apply(options).into(liveViewHolder.iv_info_img);
                    liveViewHolder.iv_info_img.setBorderColor(Color.argb(65,255,255,255));
                    liveViewHolder.tv_user_name.setText(userNickName);

                    // When the title is ellipsized, the arrow is shown and type 2 also shows the
                    // separate ad tag, which uses the tag_ad image in Chinese and tag_ad_en
                    // otherwise. When the title fits, it is re-rendered with one inline icon, plus
                    // a second language-specific one for type 2. Example: a Chinese type 2 slot
                    // becomes its title followed by two images.
                    liveViewHolder.tv_live_introduction.post(new Runnable() {
                        @Override
                        public void run() {
                            Layout layout = liveViewHolder.tv_live_introduction.getLayout();
                            if (layout != null) {
                                int lines = layout.getLineCount();
                                if(lines > 0 && lines <= liveViewHolder.tv_live_introduction.getMaxLines()){
                                    if (layout.getEllipsisCount(lines - 1) > 0) {
                                        liveViewHolder.iv_ellipsize_arrow.setVisibility(View.VISIBLE);
                                        if(type == 2){
                                            liveViewHolder.iv_advert.setVisibility(View.VISIBLE);
                                        }else{
                                            liveViewHolder.iv_advert.setVisibility(View.GONE);
                                        }

                                        if(LanguageUtils.isZh(mContext)){
                                            liveViewHolder.iv_advert.setImageResource(R.mipmap.tag_ad);
                                        }else{
                                            liveViewHolder.iv_advert.setImageResource(R.mipmap.tag_ad_en);
                                        }
                                    }else {
                                        liveViewHolder.iv_ellipsize_arrow.setVisibility(View.GONE);
                                        if(result){
                                            if(type == 2){
                                                htmlFor02_introduction = videoBean.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689810'>";
                                            }else{
                                                htmlFor02_introduction = videoBean.title + "&nbsp&nbsp<img src='2131689579'>";
                                            }
                                        }else{
                                            if(type == 2){
                                                htmlFor02_introduction = videoBean.enTitle + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689811'>";
                                            }else{
                                                htmlFor02_introduction = videoBean.enTitle + "&nbsp&nbsp<img src='2131689579'>";
                                            }
                                        }
                                        liveViewHolder.tv_live_introduction.setText(Html.fromHtml(htmlFor02_introduction, new Html.ImageGetter()
                                        {
                                            @Override
                                            public Drawable getDrawable(String source)
                                            {
                                                int id = Integer.parseInt(source);
                                                Drawable drawable = mContext.getResources().getDrawable(id, null);
                                                //这一步必须要做,否则不会显示.
                                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                                return drawable;
                                            }
                                        }, null));
                                    }
                                }
                            }

                        }
                    });

                }

                // Notifies the host first and then always calls Utils.advertJumpTo with the slot's
                // maType, maId, title and link read at tap time, so navigation happens even when
                // no listener is set.
                liveViewHolder.iv_thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunVideoClickListener != null){
                            mOnYunVideoClickListener.onItemYunVideoClickClick(v, position);
                        }
                        int maType = operationsResponseInfo.maType;
                        String maId = operationsResponseInfo.maId;
                        String title = operationsResponseInfo.title;
                        String link = operationsResponseInfo.link;
                        Utils.advertJumpTo(mContext, maType, maId, title, link);
                    }
                });

                // maId is parsed as a long user id. An empty maId makes the tap do nothing; a
                // non-numeric one throws NumberFormatException.
                liveViewHolder.ll_user_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String maId = operationsResponseInfo.maId;
                        if(!TextUtils.isEmpty(maId)){
                            long userId = Long.parseLong(maId);
                            BusinessUtils.startUserInfo(mContext,userId );
                        }
                    }
                });

                liveViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunVideoShareListener != null){
                            mOnYunVideoShareListener.onItemVideoShareClick(liveViewHolder.iv_share,position);
                        }
                    }
                });
            }else if(maType == 4){
                // Activity slot: the remaining day label background gets alpha 100 of 255, about
                // 39 percent.
                liveViewHolder.fl_activity.setVisibility(View.VISIBLE);
                liveViewHolder.fl_live_layout.setVisibility(View.GONE);
                liveViewHolder.fl_video.setVisibility(View.GONE);
                liveViewHolder.fl_layout_defined.setVisibility(View.GONE);
                liveViewHolder.tv_activity_time.getBackground().setAlpha(100);

                ActivityDetailBean activityDetailBean = operationsResponseInfo.activityDetailBean;
                if(activityDetailBean != null){
                    String thumb = activityDetailBean.thumb;
                    Glide.with(mContext).load(GlideUtils.getImageUrl(thumb)).placeholder(android.R.color.white).into(liveViewHolder.iv_activity_thumb);

                    // Same timing rule as the activity card: the length goes into startDate for
                    // TimeUtils.isLatestWeek, otherwise the day count from TimeUtils.stampDayTime
                    // is formatted into the finish text.
                    Long activityStartTime = activityDetailBean.holdStartTime;
                    Long activityOverTime = activityDetailBean.holdEndTime;

                    Date startDate = new Date();
                    startDate.setTime(activityOverTime-activityStartTime);
                    Date endDate = new Date();
                    boolean work = TimeUtils.isLatestWeek(startDate, endDate);
                    if(work){
                        liveViewHolder.tv_activity_time.setText(mContext.getString(R.string.activity_be_in_progress));
                    }else{
                        long shengyu = activityDetailBean.holdEndTime - activityStartTime;
                        String stampDayTime1 = TimeUtils.stampDayTime(shengyu);
                        int day = Integer.parseInt(stampDayTime1);
                        liveViewHolder.tv_activity_time.setText(String.format(ResourcesUtils.getString(R.string.activity_day_finish_text), day));
                    }
                    final int type = operationsResponseInfo.type;
                    // Here type 1 hides the organizer row and every other type shows it, the
                    // inverse of the video slot.
                    if(type == 1){
                        liveViewHolder.ll_activity_user_info.setVisibility(View.GONE);
                    }else{
                        liveViewHolder.ll_activity_user_info.setVisibility(View.VISIBLE);
                    }

                    liveViewHolder.tv_activity_introduction.setText(activityDetailBean.title);
                    // Same truncation logic as the video slot, writing activity_introduction. Both
                    // language branches use the one title; only the second inline image, added for
                    // type 2, differs by language.
                    liveViewHolder.tv_activity_introduction.post(new Runnable() {
                        @Override
                        public void run() {
                            Layout layout = liveViewHolder.tv_activity_introduction.getLayout();
                            if (layout != null) {
                                int lines = layout.getLineCount();
                                if(lines > 0 && lines <= liveViewHolder.tv_activity_introduction.getMaxLines()){
                                    if (layout.getEllipsisCount(lines - 1) > 0) {
                                        liveViewHolder.iv_activity_ellipsize_arrow.setVisibility(View.VISIBLE);
                                        if(type == 2){
                                            liveViewHolder.iv_activity_advert.setVisibility(View.VISIBLE);
                                        }else{
                                            liveViewHolder.iv_activity_advert.setVisibility(View.GONE);
                                        }

                                        if(LanguageUtils.isZh(mContext)){
                                            liveViewHolder.iv_activity_advert.setImageResource(R.mipmap.tag_ad);
                                        }else{
                                            liveViewHolder.iv_activity_advert.setImageResource(R.mipmap.tag_ad_en);
                                        }
                                    }else {
                                        liveViewHolder.iv_activity_ellipsize_arrow.setVisibility(View.GONE);
                                        if(result){
                                            if(type == 2){
                                                activity_introduction = activityDetailBean.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689810'>";
                                            }else{
                                                activity_introduction = activityDetailBean.title + "&nbsp&nbsp<img src='2131689579'>";
                                            }
                                        }else{
                                            if(type == 2){
                                                activity_introduction = activityDetailBean.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689811'>";
                                            }else{
                                                activity_introduction = activityDetailBean.title + "&nbsp&nbsp<img src='2131689579'>";
                                            }
                                        }
                                        liveViewHolder.tv_activity_introduction.setText(Html.fromHtml(activity_introduction, new Html.ImageGetter()
                                        {
                                            @Override
                                            public Drawable getDrawable(String source)
                                            {
                                                int id = Integer.parseInt(source);
                                                Drawable drawable = mContext.getResources().getDrawable(id, null);
                                                //这一步必须要做,否则不会显示.
                                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                                return drawable;
                                            }
                                        }, null));
                                    }
                                }
                            }

                        }
                    });

                    // Both branches set the collect icon, so a recycled holder does not keep a
                    // stale state.
                    int collectCount = activityDetailBean.collectCount;
                    boolean isCollect = activityDetailBean.isCollect;
                    liveViewHolder.tv_activity_collect_count.setText(collectCount + "");

                    if(isCollect){
                        liveViewHolder.iv_activity_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                    }else{
                        liveViewHolder.iv_activity_collect.setImageResource(R.mipmap.home_collect_douyin);
                    }

                    // The slot's own avatar and nickname win when they are non-empty; otherwise
                    // the activity's organizer avatar and nickname are used. Each is checked
                    // separately, so an avatar from one source and a name from the other can
                    // appear together.
                    String userAvatar = operationsResponseInfo.otherData.userAvatar;
                    String userNickName = operationsResponseInfo.otherData.userNickName;
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.profile_default_img)//在请求数据成功前占位，可不写
                            .fallback(R.mipmap.profile_default_img)//请求到数据为空的时候，显示的图片
                            .error(R.mipmap.profile_default_img);//加载失败显示的图片
                    if(!TextUtils.isEmpty(userAvatar)){
                        Glide.with(mContext).load(GlideUtils.getImageUrl(userAvatar)).apply(options).into(liveViewHolder.iv_activity_info_img);
                    }else{
                        Glide.with(mContext).load(GlideUtils.getImageUrl(activityDetailBean.avatar)).apply(options).into(liveViewHolder.iv_activity_info_img);
                    }

                    liveViewHolder.iv_activity_info_img.setBorderColor(Color.argb(65,255,255,255));
                    if(!TextUtils.isEmpty(userNickName)){
                        liveViewHolder.tv_activity_user_name.setText(userNickName);
                    }else{
                        liveViewHolder.tv_activity_user_name.setText(activityDetailBean.nickname);
                    }

                    // The city line is hidden when cityName is null or empty.
                    if(!TextUtils.isEmpty(activityDetailBean.cityName)){
                        liveViewHolder.tv_address.setVisibility(View.VISIBLE);
                        liveViewHolder.tv_address.setText(activityDetailBean.cityName);
                        liveViewHolder.tv_address.setTextColor(Color.argb(200,255,255,255));
                    }else{
                        liveViewHolder.tv_address.setVisibility(View.GONE);
                    }

                }

                // Only notifies the host; unlike the video slot, there is no direct jump here.
                liveViewHolder.iv_activity_thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunActivityClickListener != null){
                            mOnYunActivityClickListener.onItemYunActivityClickClick(v, position);
                        }
                    }
                });

                // This listener is attached even when activityDetailBean is null, so the guard
                // makes such taps do nothing.
                liveViewHolder.ll_activity_user_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(activityDetailBean == null){
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("userId", Long.valueOf(activityDetailBean.userId));
                        intent.setClass(mContext, UserInfoActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                // Passes the activity collect icon so the host can switch its image after
                // toggling.
                liveViewHolder.ll_activity_collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunCollectListener != null){
                            mOnYunCollectListener.onItemCollectClick(liveViewHolder.iv_activity_collect, position);
                        }
                    }
                });

                liveViewHolder.ll_activity_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunActivityShareListener != null){
                            mOnYunActivityShareListener.onItemActivityShareClick(liveViewHolder.iv_share, position);
                        }
                    }
                });

            }else if(maType == 6){
                liveViewHolder.fl_activity.setVisibility(View.GONE);
                // Live slot: fills the live frame with the same rules as the top-level live card,
                // but from liveDetailBean and with this holder's live-specific views.
                liveViewHolder.fl_live_layout.setVisibility(View.VISIBLE);
                liveViewHolder.fl_video.setVisibility(View.GONE);
                liveViewHolder.fl_layout_defined.setVisibility(View.GONE);

                DouyinLiveDetailBean liveDetailBean = operationsResponseInfo.liveDetailBean;
                if(liveDetailBean != null){
                    Glide.with(mContext).load(GlideUtils.getImageUrl(liveDetailBean.verticalThumb)).placeholder(android.R.color.black).into(liveViewHolder.iv_live_thumb);
                    // liveStatus 1 shows the live badge and enter area and hides the scheduled
                    // block and the subscribe area; other values show the reverse.
                    int liveStatus = liveDetailBean.liveStatus;
                    long liveStartTime = liveDetailBean.liveStartTime;
                    if(liveStatus == 1){
                        liveViewHolder.ll_live.setVisibility(View.VISIBLE);
                        liveViewHolder.rl_back_enter_live.setVisibility(View.VISIBLE);
                        liveViewHolder.ll_no_live.setVisibility(View.GONE);
                        liveViewHolder.ll_live_collect.setVisibility(View.GONE);
                    }else{
                        liveViewHolder.ll_live.setVisibility(View.GONE);
                        liveViewHolder.rl_back_enter_live.setVisibility(View.GONE);
                        liveViewHolder.ll_no_live.setVisibility(View.VISIBLE);
                        liveViewHolder.ll_live_collect.setVisibility(View.VISIBLE);
                    }

                    Glide.with(mContext).load(R.mipmap.live_on_loading_white).into(liveViewHolder.iv_live_gif);

                    // Same-day starts show the today label with homeToLiveTime; any other day uses
                    // stampToLiveTime.
                    Date date = new Date();
                    int currentYear = TimeUtils.getIntYear(date);
                    int currentMonth = TimeUtils.getIntMonth(date);
                    int currentDay = TimeUtils.getIntDay(date);
                    int stampYear = TimeUtils.stampYear(liveStartTime);
                    int stampMonth = TimeUtils.stampMonth(liveStartTime);
                    int stampDay = TimeUtils.stampDay(liveStartTime);
                    liveViewHolder.tv_time.getBackground().setAlpha(150);

                    if(currentYear == stampYear && currentMonth == stampMonth && currentDay == stampDay){
                        liveViewHolder.tv_time.setText(mContext.getString(R.string.today_text) + "  " + TimeUtils.homeToLiveTime(liveStartTime));
                    }else{
                        liveViewHolder.tv_time.setText(TimeUtils.stampToLiveTime(liveStartTime));
                    }

                    liveViewHolder.tv_live_user_name.setTextColor(Color.argb(150, 255, 255, 255));
                    liveViewHolder.btn_enter_line.getBackground().setAlpha(150);

                    liveViewHolder.tv_live_live_introduction.setText(liveDetailBean.title);

                    if(liveDetailBean.isSub == 1){
                        liveViewHolder.iv_subscribe.setImageResource(R.mipmap.home_douyin_live_submit_subscribe);
                        liveViewHolder.tv_subscribe.setText(mContext.getString(R.string.aleady_subscribe_text));
                        liveViewHolder.tv_subscribe.setTextColor(mContext.getResources().getColor(R.color.color_bg_gray_3));
                    }else{
                        liveViewHolder.iv_subscribe.setImageResource(R.mipmap.home_douyin_live_subscribe);
                        liveViewHolder.tv_subscribe.setText(mContext.getString(R.string.home_subcribe_text));
                        liveViewHolder.tv_subscribe.setTextColor(mContext.getResources().getColor(R.color.white));
                    }

                    // The subscribe listener is only attached when liveDetailBean exists, so a
                    // recycled holder keeps its earlier listener when the bean is missing.
                    liveViewHolder.iv_subscribe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnYunSubscribeListener != null){
                                mOnYunSubscribeListener.onItemYunSubscribeClick(liveViewHolder.iv_subscribe, position);
                            }
                        }
                    });

                    // Reads type and locale again when it runs instead of capturing them. A
                    // fitting title gets one inline icon, and type 2 adds a second one that
                    // depends on the language. This writes live_introduction, which the image slot
                    // also uses.
                    liveViewHolder.tv_live_live_introduction.post(new Runnable() {
                        @Override
                        public void run() {
                            Layout layout = liveViewHolder.tv_live_live_introduction.getLayout();
                            if (layout != null) {
                                int lines = layout.getLineCount();
                                if(lines > 0 && lines <= liveViewHolder.tv_live_live_introduction.getMaxLines()){
                                    if (layout.getEllipsisCount(lines - 1) > 0) {
                                        liveViewHolder.iv_live_ellipsize_arrow.setVisibility(View.VISIBLE);
                                    }else {
                                        liveViewHolder.iv_live_ellipsize_arrow.setVisibility(View.GONE);

                                        int type = operationsResponseInfo.type;
                                        boolean result = LanguageUtils.isZh(mContext);
                                        if(type == 2){
                                            if(result){
                                                live_introduction = liveDetailBean.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689810'>";
                                            }else{
                                                live_introduction = liveDetailBean.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689811'>";
                                            }
                                        }else{
                                            live_introduction = liveDetailBean.title + "&nbsp&nbsp<img src='2131689579'>";
                                        }

                                        liveViewHolder.tv_live_live_introduction.setText(Html.fromHtml(live_introduction, new Html.ImageGetter()
                                        {
                                            @Override
                                            public Drawable getDrawable(String source)
                                            {
                                                int id = Integer.parseInt(source);
                                                Drawable drawable = mContext.getResources().getDrawable(id, null);
                                                //这一步必须要做,否则不会显示.
                                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                                return drawable;
                                            }
                                        }, null));
                                    }
                                }
                            }

                        }
                    });

                    // Joins guest nicknames with a bullet separator and no trailing one, then
                    // prefixes them with the guest label; with no guests, the line is hidden.
                    StringBuilder sb = new StringBuilder();
                    List<DouyinLiveDetailBean.DouyinLiveDetailInfo> guestList = liveDetailBean.guestResponse;
                    if(guestList != null && guestList.size() > 0){
                        liveViewHolder.tv_live_user_name.setVisibility(View.VISIBLE);
                        for (int i = 0; i < guestList.size(); i++) {
                            if(i == guestList.size() - 1){
                                sb.append(guestList.get(i).nickName);
                            }else{
                                sb.append(guestList.get(i).nickName + " • ");
                            }
                        }
                        liveViewHolder.tv_live_user_name.setText(mContext.getString(R.string.jiabin_text) + ":  " + sb.toString());
                    }else{
                        liveViewHolder.tv_live_user_name.setVisibility(View.GONE);
                    }
                }
                
                // These two listeners are attached whatever the bean is, so both guard against
                // null before reading its id and title.
                liveViewHolder.btn_enter_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(liveDetailBean == null){
                            return;
                        }
                        String liveId = liveDetailBean.id;
                        String title = liveDetailBean.title;
                        String link = "https://m.live-portal.example/live/liveDetail?id=" + liveId;
                        if (mOnEnterLiveListener != null){
                            mOnEnterLiveListener.onEnterLiveClick(liveId, title, link);
                        }
                    }
                });
                liveViewHolder.iv_live_thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(liveDetailBean == null){
                            return;
                        }
                        String liveId = liveDetailBean.id;
                        String title = liveDetailBean.title;
                        String link = "https://m.live-portal.example/live/liveDetail?id=" + liveId;
                        if (mOnEnterLiveListener != null){
                            mOnEnterLiveListener.onEnterLiveClick(liveId, title, link);
                        }
                    }
                });
                
                // Forwards the shared iv_share view and the position to mOnYunLiveShareListener.
                liveViewHolder.ll_live_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnYunLiveShareListener != null){
                            mOnYunLiveShareListener.onItemLiveShareClick(liveViewHolder.iv_share,position);
                        }
                    }
                });
            } else if(maType == 7){
                // Image slot: shows only the defined frame. The title and its truncation handling
                // come from the operations entry itself.
                liveViewHolder.fl_activity.setVisibility(View.GONE);
                liveViewHolder.fl_live_layout.setVisibility(View.GONE);
                liveViewHolder.fl_video.setVisibility(View.GONE);
                liveViewHolder.fl_layout_defined.setVisibility(View.VISIBLE);

                liveViewHolder.tv_defined_introduction.setText(operationsResponseInfo.title);
                // Same truncation pattern. A fitting title gets one inline icon, and type 2 adds a
                // second language-specific one; the HTML goes through the shared live_introduction
                // field.
                liveViewHolder.tv_defined_introduction.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = liveViewHolder.tv_defined_introduction.getLayout();
                        if (layout != null) {
                            int lines = layout.getLineCount();
                            if(lines > 0 && lines <= liveViewHolder.tv_defined_introduction.getMaxLines()){
                                if (layout.getEllipsisCount(lines - 1) > 0) {
                                    liveViewHolder.iv_defined_ellipsize_arrow.setVisibility(View.VISIBLE);
                                }else {
                                    liveViewHolder.iv_defined_ellipsize_arrow.setVisibility(View.GONE);
                                    int type = operationsResponseInfo.type;
                                    boolean result = LanguageUtils.isZh(mContext);
                                    if(type == 2){
                                        if(result){
                                            live_introduction = operationsResponseInfo.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689810'>";
                                        }else{
                                            live_introduction = operationsResponseInfo.title + "&nbsp&nbsp<img src='2131689579'>&nbsp&nbsp<img src='2131689811'>";
                                        }
                                    }else{
                                        live_introduction = operationsResponseInfo.title + "&nbsp&nbsp<img src='2131689579'>";
                                    }
                                    liveViewHolder.tv_defined_introduction.setText(Html.fromHtml(live_introduction, new Html.ImageGetter()
                                    {
                                        @Override
                                        public Drawable getDrawable(String source)
                                        {
                                            int id = Integer.parseInt(source);
                                            Drawable drawable = mContext.getResources().getDrawable(id, null);
                                            //这一步必须要做,否则不会显示.
                                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                            return drawable;
                                        }
                                    }, null));
                                }
                            }
                        }

                    }
                });
                
                // A JSON array of candidate images, each with width, height and key, from which
                // one is picked for this screen.
                String image = operationsResponseInfo.image;

                try {
                    float width = point.x;
                    float height = point.y;

                    // pick the image whose aspect ratio is closest to the screen's
                    float screeAspectRatio = height / width;
                    List<ScreenAdvertImgBean> top100List = new Gson().fromJson(image, new TypeToken<List<ScreenAdvertImgBean>>() {
                    }.getType());
                    float proportion = 100;
                    int index = 0;
                    if(top100List != null && top100List.size() > 0){
                        for (int i = 0; i < top100List.size(); i++) {
                            float mWidth = top100List.get(i).width;
                            float mHeight = top100List.get(i).height;
                            float aspectRatio = mHeight / mWidth;
                            float resultratio = Math.abs(screeAspectRatio - aspectRatio);
                            if (resultratio < proportion) {
                                proportion = resultratio;
                                index = i;
                            }
                        }
                    }

                    // Gson returns null for a null or empty string. A null or empty list makes
                    // this lookup throw. The catch then clears the thumbnail and both click
                    // listeners, so nothing the recycled view last had stays.
                    String screenImage = top100List.get(index).key;
                    // The chosen key is converted once into imageUrl, which the share callback
                    // receives; the load call applies GlideUtils.getImageUrl to that result a
                    // second time.
                    String imageUrl = GlideUtils.getImageUrl(screenImage);
                    Glide.with(mContext).load(GlideUtils.getImageUrl(imageUrl)).placeholder(android.R.color.black).into(liveViewHolder.iv_defined_thumb);

                    // Reuses the enter-live callback: the slot's int id is passed as text together
                    // with its own title and link, not a built detail link.
                    liveViewHolder.iv_defined_thumb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int liveId = operationsResponseInfo.id;
                            String title = operationsResponseInfo.title;
                            String link = operationsResponseInfo.link;
                            if (mOnEnterLiveListener != null){
                                mOnEnterLiveListener.onEnterLiveClick(liveId+"", title, link);
                            }
                        }
                    });

                    // Shares with the same imageUrl chosen above, so the host can share the
                    // picture that matches this screen.
                    liveViewHolder.ll_defined_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mOnYunDefinedShareListener != null){
                                mOnYunDefinedShareListener.onItemDefinedShareClick(liveViewHolder.iv_share, imageUrl, position);
                            }
                        }
                    });

                } catch (Exception e) {
                    // Gson syntax errors and any other failure in the selection also end here,
                    // after the stack trace is printed.
                    e.printStackTrace();
                    Glide.with(mContext).clear(liveViewHolder.iv_defined_thumb);
                    liveViewHolder.iv_defined_thumb.setImageResource(android.R.color.black);
                    liveViewHolder.iv_defined_thumb.setOnClickListener(null);
                    liveViewHolder.ll_defined_share.setOnClickListener(null);
                }
            }
        }


    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ViewHolder){
            try {
                ViewHolder viewHolder = (ViewHolder) holder;
                int mPosition = viewHolder.mPosition;
                String qiniuData = lists.get(mPosition).qiniuData;
                if(!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                    QiniuData data = JSON.parseObject(qiniuData, QiniuData.class);
                    if(data.resource != null){
                        List<SwitchVideoModel> list = Utils.setVideoResource(mContext,lists.get(mPosition).title,data.resource);
                        if(list != null && list.size() > 1){
                            String url = list.get(1).getUrl();
                            PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(url);
                        }
                    }
                }

            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the other callbacks that index into lists are not
        // reached with a null list.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Video item holder: all views are looked up once from test_item_player, and findViewById
     * returns null for any id the layout lacks, which the bind would then dereference.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ComplexDouyinListVideo is the player; the bind registers its time, loading, hide and
         * load-finish callbacks.
         */
        public ComplexDouyinListVideo video_view;
        public HtmlTextView tv_introduction;
        public TextView tv_download;
        public LinearLayout llBangDan;
        public TextView tvBangDan;
        public ImageView iv_clear;
        public LinearLayout ll_info;
        public LinearLayout ll_zan;
        public LinearLayout ll_collect;
        public LinearLayout ll_comment;
        public LinearLayout ll_share;
        public ImageView iv_share;
        public TextView tv_comment_text_count;
        public ImageView iv_collect;
        public TextView tv_collect_text_count;
        public ImageView iv_zan;
        public TextView tv_zan_text_counts;
        public ImageView iv_comment;
        public ImageView iv_ellipsize_arrow;
        public ImageView iv_advert;
        public TextView tv_look_count;
        public RoundedImageView iv_info_img;
        public TextView tv_name;
        public ImageView btn_guanzhu;
        public LinearLayout ll_user_info;
        public ImageView iv_full_screen;

        /**
         * The row with the current and total time that the time callbacks show, fill, hide and
         * empty.
         */
        public LinearLayout ll_scorll_time;
        public TextView tv_time_current;
        public TextView tv_time_total;

        /**
         * Written on every bind and read on detach to find the entry whose preload task should be
         * removed.
         */
        public int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            video_view = itemView.findViewById(R.id.video_view);
            tv_introduction = itemView.findViewById(R.id.tv_introduction);
            tv_download = itemView.findViewById(R.id.tv_download);
            llBangDan = itemView.findViewById(R.id.llBangDan);
            tvBangDan = itemView.findViewById(R.id.tvBangDan);
            iv_clear = itemView.findViewById(R.id.iv_clear);
            ll_info = itemView.findViewById(R.id.ll_info);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            ll_share = itemView.findViewById(R.id.ll_share);
            iv_share = itemView.findViewById(R.id.iv_share);
            tv_comment_text_count = itemView.findViewById(R.id.tv_comment_text_count);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            tv_collect_text_count = itemView.findViewById(R.id.tv_collect_text_count);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_zan_text_counts = itemView.findViewById(R.id.tv_zan_text_counts);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            iv_ellipsize_arrow = itemView.findViewById(R.id.iv_ellipsize_arrow);
            iv_advert = itemView.findViewById(R.id.iv_advert);
            tv_look_count = itemView.findViewById(R.id.tv_look_count);
            iv_info_img = itemView.findViewById(R.id.iv_info_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            btn_guanzhu = itemView.findViewById(R.id.btn_guanzhu);
            ll_user_info = itemView.findViewById(R.id.ll_user_info);
            iv_full_screen = itemView.findViewById(R.id.iv_full_screen);
            ll_scorll_time = itemView.findViewById(R.id.ll_scorll_time);
            tv_time_current = itemView.findViewById(R.id.tv_time_current);
            tv_time_total = itemView.findViewById(R.id.tv_time_total);

            // Lets code that holds only the item view get this holder back through getTag.
            itemView.setTag(this);
        }
    }

    /**
     * Holder for player_live_item; it looks up its views once, and the live branch of the bind
     * fills them.
     */
    public static class LiveViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_user_name;
        public TextView tv_live_introduction;
        public ImageView iv_advert;
        public ImageView iv_ellipsize_arrow;
        public ImageView iv_subscribe;
        public TextView tv_subscribe;
        public ImageView iv_thumb;
        public RelativeLayout rl_back_enter_live;
        public Button btn_enter_line;
        public LinearLayout ll_live;
        public ImageView iv_live_gif;
        public LinearLayout ll_no_live;
        public TextView tv_time;
        public LinearLayout ll_collect;
        public LinearLayout ll_share;
        public ImageView iv_share;

        public LiveViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_live_introduction = itemView.findViewById(R.id.tv_live_introduction);
            iv_advert = itemView.findViewById(R.id.iv_advert);
            iv_ellipsize_arrow = itemView.findViewById(R.id.iv_ellipsize_arrow);
            iv_subscribe = itemView.findViewById(R.id.iv_subscribe);
            tv_subscribe = itemView.findViewById(R.id.tv_subscribe);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            rl_back_enter_live = itemView.findViewById(R.id.rl_back_enter_live);
            btn_enter_line = itemView.findViewById(R.id.btn_enter_line);
            ll_live = itemView.findViewById(R.id.ll_live);
            iv_live_gif = itemView.findViewById(R.id.iv_live_gif);
            ll_no_live = itemView.findViewById(R.id.ll_no_live);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            ll_share = itemView.findViewById(R.id.ll_share);
            iv_share = itemView.findViewById(R.id.iv_share);

        }
    }

    /**
     * Holder for player_activity_item; the activity branch of the bind reads these views.
     */
    public static class ActivityViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_user_name;
        public TextView tv_live_introduction;
        public ImageView iv_advert;
        public ImageView iv_ellipsize_arrow;
        public TextView tv_time;
        public ImageView iv_thumb;
        public RoundedImageView iv_info_img;
        public TextView tv_huodong_text;
        public LinearLayout ll_collect;
        public ImageView iv_collect;
        public LinearLayout ll_share;
        public ImageView iv_share;
        public TextView tv_address;
        public TextView tv_collect_count;
        public LinearLayout ll_user_info;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_live_introduction = itemView.findViewById(R.id.tv_live_introduction);
            iv_advert = itemView.findViewById(R.id.iv_advert);
            iv_ellipsize_arrow = itemView.findViewById(R.id.iv_ellipsize_arrow);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            iv_info_img = itemView.findViewById(R.id.iv_info_img);
            tv_huodong_text = itemView.findViewById(R.id.tv_huodong_text);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            ll_share = itemView.findViewById(R.id.ll_share);
            iv_share = itemView.findViewById(R.id.iv_share);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
            ll_user_info = itemView.findViewById(R.id.ll_user_info);

        }
    }

    /**
     * Holder for player_article_item, one layout with four frames (video, activity, live, image)
     * that are toggled by maType. Fields are grouped by the frame they belong to, and a group is
     * only filled when its frame is shown.
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_user_name;
        public TextView tv_live_introduction;
        public ImageView iv_advert;
        public ImageView iv_ellipsize_arrow;
        public ImageView iv_thumb;
        public RoundedImageView iv_info_img;
        public LinearLayout ll_user_info;
        public LinearLayout ll_share;
        public ImageView iv_share;
        public TextView tv_advert_text;


        /**
         * Frame for maType 1; its content uses the ungrouped views above, such as iv_thumb and
         * tv_live_introduction.
         */
        public FrameLayout fl_video;

        /**
         * Frame for maType 4; the views that follow, through tv_activity_user_name, belong to it,
         * including tv_address.
         */
        public FrameLayout fl_activity;
        public RelativeLayout ll_activity_thumb;
        public ImageView iv_activity_thumb;
        public LinearLayout ll_activity_right_info;
        public LinearLayout ll_activity_collect;
        public ImageView iv_activity_collect;
        public TextView tv_activity_collect_count;
        public LinearLayout ll_activity_share;
        public ImageView iv_activity_share;
        public TextView tv_activity_time;
        public TextView tv_activity_text;
        public TextView tv_activity_introduction;
        public ImageView iv_activity_ellipsize_arrow;
        public ImageView iv_activity_advert;
        public TextView tv_address;
        public LinearLayout ll_activity_user_info;
        public RoundedImageView iv_activity_info_img;
        public TextView tv_activity_user_name;

        /**
         * Frame for maType 6; the views that follow, through tv_live_user_name, belong to it,
         * including tv_time.
         */
        public FrameLayout fl_live_layout;
        public RelativeLayout ll_live_thumb;
        public ImageView iv_live_thumb;
        public RelativeLayout rl_back_enter_live;
        public Button btn_enter_line;
        public LinearLayout ll_live_right_info;
        public LinearLayout ll_live_collect;
        public ImageView iv_subscribe;
        public TextView tv_subscribe;
        public LinearLayout ll_live_share;
        public ImageView iv_live_share;
        public LinearLayout ll_live;
        public ImageView iv_live_gif;
        public LinearLayout ll_no_live;
        public TextView tv_time;
        public TextView tv_live_live_introduction;
        public ImageView iv_live_ellipsize_arrow;
        public ImageView iv_live_advert;
        public TextView tv_live_user_name;
        /**
         * Frame for maType 7; the views that follow, whose names contain defined, belong to it.
         */
        public FrameLayout fl_layout_defined;

        public ImageView iv_defined_thumb;
        public LinearLayout ll_defined_share;
        public TextView tv_defined_introduction;
        public ImageView iv_defined_ellipsize_arrow;
        public ImageView iv_defined_advert;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_live_introduction = itemView.findViewById(R.id.tv_live_introduction);
            iv_advert = itemView.findViewById(R.id.iv_advert);
            iv_ellipsize_arrow = itemView.findViewById(R.id.iv_ellipsize_arrow);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            iv_info_img = itemView.findViewById(R.id.iv_info_img);
            ll_user_info = itemView.findViewById(R.id.ll_user_info);
            ll_share = itemView.findViewById(R.id.ll_share);
            iv_share = itemView.findViewById(R.id.iv_share);
            tv_advert_text = itemView.findViewById(R.id.tv_advert_text);

            fl_video = itemView.findViewById(R.id.fl_video);

            fl_activity = itemView.findViewById(R.id.fl_activity);
            ll_activity_thumb = itemView.findViewById(R.id.ll_activity_thumb);
            iv_activity_thumb = itemView.findViewById(R.id.iv_activity_thumb);
            ll_activity_right_info = itemView.findViewById(R.id.ll_activity_right_info);
            ll_activity_collect = itemView.findViewById(R.id.ll_activity_collect);
            iv_activity_collect = itemView.findViewById(R.id.iv_activity_collect);
            tv_activity_collect_count = itemView.findViewById(R.id.tv_activity_collect_count);
            ll_activity_share = itemView.findViewById(R.id.ll_activity_share);
            iv_activity_share = itemView.findViewById(R.id.iv_activity_share);
            tv_activity_time = itemView.findViewById(R.id.tv_activity_time);
            tv_activity_text = itemView.findViewById(R.id.tv_activity_text);
            tv_activity_introduction = itemView.findViewById(R.id.tv_activity_introduction);
            iv_activity_ellipsize_arrow = itemView.findViewById(R.id.iv_activity_ellipsize_arrow);
            iv_activity_advert = itemView.findViewById(R.id.iv_activity_advert);
            tv_address = itemView.findViewById(R.id.tv_address);
            ll_activity_user_info = itemView.findViewById(R.id.ll_activity_user_info);
            iv_activity_info_img = itemView.findViewById(R.id.iv_activity_info_img);
            tv_activity_user_name = itemView.findViewById(R.id.tv_activity_user_name);

            fl_live_layout = itemView.findViewById(R.id.fl_live_layout);
            ll_live_thumb = itemView.findViewById(R.id.ll_live_thumb);
            iv_live_thumb = itemView.findViewById(R.id.iv_live_thumb);
            rl_back_enter_live = itemView.findViewById(R.id.rl_back_enter_live);
            btn_enter_line = itemView.findViewById(R.id.btn_enter_line);
            ll_live_right_info = itemView.findViewById(R.id.ll_live_right_info);
            ll_live_collect = itemView.findViewById(R.id.ll_live_collect);
            iv_subscribe = itemView.findViewById(R.id.iv_subscribe);
            tv_subscribe = itemView.findViewById(R.id.tv_subscribe);
            ll_live_share = itemView.findViewById(R.id.ll_live_share);
            iv_live_share = itemView.findViewById(R.id.iv_live_share);
            ll_live = itemView.findViewById(R.id.ll_live);
            iv_live_gif = itemView.findViewById(R.id.iv_live_gif);
            ll_no_live = itemView.findViewById(R.id.ll_no_live);
            tv_time = itemView.findViewById(R.id.tv_time);

            tv_live_live_introduction = itemView.findViewById(R.id.tv_live_live_introduction);
            iv_live_ellipsize_arrow = itemView.findViewById(R.id.iv_live_ellipsize_arrow);
            iv_live_advert = itemView.findViewById(R.id.iv_live_advert);
            tv_live_user_name = itemView.findViewById(R.id.tv_live_user_name);

            // The four frame ids must exist in the layout, since every operations bind sets the
            // visibility of all four.
            fl_layout_defined = itemView.findViewById(R.id.fl_layout_defined);

            iv_defined_thumb = itemView.findViewById(R.id.iv_defined_thumb);
            ll_defined_share = itemView.findViewById(R.id.ll_defined_share);
            tv_defined_introduction = itemView.findViewById(R.id.tv_defined_introduction);
            iv_defined_ellipsize_arrow = itemView.findViewById(R.id.iv_defined_ellipsize_arrow);
            iv_defined_advert = itemView.findViewById(R.id.iv_defined_advert);


        }
    }


}
