/*
 * Binds each short-video feed entry to a full-screen player card. onBindViewHolder reads one
 * HomeNewFocusInfo from the shared list, queues a preload of its second video source, and sets the
 * title, leaderboard badge, avatar, download and full-screen buttons, and clear-mode visibility.
 * Taps open the video or user screen, post a HomeUpdateEvent on EventBus, or go to the optional
 * listeners the host registers through the setters. onViewDetachedFromWindow rebuilds the same
 * preload URL from the position stored in the holder and cancels it, which keeps binding and
 * detaching paired. The player's scrub callbacks swap the overlay columns for a time readout and
 * later restore them, using the clear-mode icon to decide which ones come back.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.mvp.autoplay.PreloadManager;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFoucsViewAdapter extends RecyclerView.Adapter<NewFoucsViewAdapter.ViewHolder> {
    /**
     * These listeners are optional; the click handlers below check for null and do nothing when
     * none is set.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemFullScreenListener mOnFullScreenListener = null;
    private OnItemGuanZhuListener mOnGuanZhuListener = null;
    private OnItemDownLoadListener mOnDownLoadListener = null;
    private OnItemLoadFinishListener mOnItemFinishClickListener = null;
    /**
     * One builder is shared by all bound cards and handed to Utils.getStringForTime for both the
     * total and the current time text.
     */
    private StringBuilder sb;
    /**
     * Rebuilt on every bind and read straight away by setHtml, so it holds only the most recently
     * bound title's HTML.
     */
    String htmlFor02_introduction;
  private Context mContext;
    /**
     * Held by reference, not copied, so the host must call the adapter's notify methods after
     * changing this list.
     */
    List<HomeNewFocusBean.HomeNewFocusInfo> newVideoBeans;
    public NewFoucsViewAdapter(Context context, List<HomeNewFocusBean.HomeNewFocusInfo> list) {
        mContext = context;
        newVideoBeans = list;
        sb = new StringBuilder();
    }
    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //define interface
    public interface OnItemFullScreenListener {
        void onItemFullScreenClick(ImageView imageView ,int position);
    }
    //define interface
    public interface OnItemGuanZhuListener{
        void onItemGuanZhuClick(View view , int position);
    }

    public interface OnItemDownLoadListener{
        void onItemDownLoadClick(View view , int position);
    }

    public interface OnItemLoadFinishListener{
        void onLoadFinishClick();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemFullScreenListener(OnItemFullScreenListener mOnFullScreenListener){
        this.mOnFullScreenListener = mOnFullScreenListener;
    }

    public void setOnItemGuanZhuListener(OnItemGuanZhuListener mOnGuanZhuListener){
        this.mOnGuanZhuListener = mOnGuanZhuListener;
    }

    public void setOnItemDownLoadListener(OnItemDownLoadListener mOnDownLoadListener){
        this.mOnDownLoadListener = mOnDownLoadListener;
    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener mOnItemFinishClickListener){
        this.mOnItemFinishClickListener = mOnItemFinishClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_item_player, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String qiniu = newVideoBeans.get(position).qiniuData;
        // Preloading only happens when qiniuData is a non-empty JSON string whose parsed resource
        // is present and yields at least two SwitchVideoModel entries; the URL at index 1 is
        // queued under this position.
        if(!TextUtils.isEmpty(qiniu)&&qiniu.length()>0){
            QiniuData mQiniuData = JSON.parseObject(qiniu, QiniuData.class);
            if(mQiniuData.resource != null){
                List<SwitchVideoModel> list = Utils.setVideoResource(mContext,newVideoBeans.get(position).title,mQiniuData.resource);
                if (list != null && list.size() > 1) {
                    String preloadVideoURL = list.get(1).getUrl();
                    PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(preloadVideoURL, position);
                }
            }
        }
        // Remembered so onViewDetachedFromWindow can find the same item and cancel the preload
        // queued above.
        holder.mPosition = position;
        // An alpha of 100 out of 255 makes the badge and download backgrounds about 39% opaque.
        holder.llBangDan.getBackground().setAlpha(100);
        holder.tv_download.getBackground().setAlpha(100);
        final String mTitle =TextUtils.htmlEncode(String.valueOf(newVideoBeans.get(position).title));
        // The trailing inline image points to a language-specific mipmap. The title text itself is
        // HTML-escaped so it shows as plain text.
        if (LanguageUtils.isZh(mContext)) {
            htmlFor02_introduction = mTitle+"&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text\"/>";
        } else {
            htmlFor02_introduction = mTitle+"&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text_en\"/>";
        }

        holder.tv_introduction.setHtml(htmlFor02_introduction, 2);
        holder.tv_introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title opens the video by its videoId through BusinessUtils.
                int videoId = newVideoBeans.get(position).videoId;
                BusinessUtils.startVideoActivity(mContext,videoId);
            }
        });
        float videoHeight = newVideoBeans.get(position).videoHeight;
        float videoWidth = newVideoBeans.get(position).videoWidth;
        // The ratio is width over height. 1920x1080 gives 1.78 and shows the full-screen button;
        // 720x1280 gives 0.5625 and hides it. A zero height gives Infinity, or NaN when the width
        // is also zero, and both of these show the button too.
        float divideResult =videoWidth/videoHeight;

        if (Float.isNaN(divideResult) || Float.isInfinite(divideResult)) {
            holder.iv_full_screen.setVisibility(View.VISIBLE);
        } else {
            if (divideResult >= 1) {
                holder.iv_full_screen.setVisibility(View.VISIBLE);
            } else {
                holder.iv_full_screen.setVisibility(View.GONE);
            }
        }


        // An alpha of 165 out of 255 dims the view count to about 65% white.
        holder.tv_look_count.setTextColor(Color.argb(165, 255, 255, 255));



        int allowDownload = newVideoBeans.get(position).allowDownload;
        // Only the value 1 shows the download button; any other value hides it.
        if (allowDownload == 1) {
            holder.tv_download.setVisibility(View.VISIBLE);

        } else {
            holder.tv_download.setVisibility(View.GONE);
        }



        int weekExist = newVideoBeans.get(position).weekExist;
        int monthExist = newVideoBeans.get(position).monthExist;
        int totalExist = newVideoBeans.get(position).totalExist;

        // Week outranks month and month outranks total: week=0, month=1, total=1 shows the month
        // TOP30 label. The month and total branches need the higher flags to be exactly 0;
        // otherwise the badge is hidden.
        if (weekExist==1) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_week)+" TOP10");
        }else if(monthExist==1&&weekExist==0){
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_month)+" TOP30");
        }else if(totalExist==1&&(monthExist==0&&weekExist==0)){
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_total)+" TOP200");
        }else{
            holder.llBangDan.setVisibility(View.GONE);
        }

        holder.llBangDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the home screen not to refresh, to switch to tab 0, and to open the
                // leaderboard tab that matches the badge: 0 for week, 1 for month, 2 for total,
                // chosen by the same rules as the label above.
                HomeUpdateEvent homeEvent = new HomeUpdateEvent();
                homeEvent.isFresh = false;
                homeEvent.changeTab = 0;
                homeEvent.isChangeBangTab = true;
                int weekExist = newVideoBeans.get(position).weekExist;
                int monthExist = newVideoBeans.get(position).monthExist;
                int totalExist = newVideoBeans.get(position).totalExist;
                if (weekExist==1) {
                    homeEvent.changeBangTab = 0;
                }else if(monthExist==1&&weekExist==0){
                    homeEvent.changeBangTab = 1;
                }else if(totalExist==1&&(monthExist==0&&weekExist==0)){
                    homeEvent.changeBangTab = 2;
                }
                EventBus.getDefault().post(homeEvent);
            }
        });



        // The default profile image is shown while loading, when the model is null, and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(newVideoBeans.get(position).avatar))
                .apply(options)
                .into(holder.iv_info_img);
        // A white border at alpha 65 of 255 keeps the avatar outline faint.
        holder.iv_info_img.setBorderColor(Color.argb(65,255,255,255));


        String strName = newVideoBeans.get(position).nickName;

        holder.tv_name.setText(strName);

        holder.ll_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is put as a Long extra under "userId" for UserInfoActivity to read.
                intent.putExtra("userId", Long.valueOf(newVideoBeans.get(position).userId));
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.btn_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnGuanZhuListener != null){
                    mOnGuanZhuListener.onItemGuanZhuClick(v, position);
                }
            }
        });

        holder.tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnDownLoadListener != null){
                    mOnDownLoadListener.onItemDownLoadClick(v,position);
                }
            }
        });



        boolean isOpen = newVideoBeans.get(position).isOpen;
        // isOpen marks clear mode: the icon switches to its off variant and the info, like,
        // collect, comment and share columns hide. Otherwise all of them are shown.
        if (isOpen) {
            holder.iv_clear.setImageResource(R.mipmap.home_clear_douyin_off);
            holder.ll_info.setVisibility(View.GONE);
            holder.ll_zan.setVisibility(View.GONE);
            holder.ll_collect.setVisibility(View.GONE);
            holder.ll_comment.setVisibility(View.GONE);
            holder.ll_share.setVisibility(View.GONE);
        } else {
            holder.iv_clear.setImageResource(R.mipmap.home_clear_douyin);
            holder.ll_info.setVisibility(View.VISIBLE);
            holder.ll_zan.setVisibility(View.VISIBLE);
            holder.ll_collect.setVisibility(View.VISIBLE);
            holder.ll_comment.setVisibility(View.VISIBLE);
            holder.ll_share.setVisibility(View.VISIBLE);
        }
        holder.iv_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFullScreenListener != null) {
                    mOnFullScreenListener.onItemFullScreenClick(holder.iv_full_screen,position);
                }
            }
        });
        // While the user scrubs, all overlays including the clear icon hide and the time row shows
        // the player's current and total time. This callback's position parameter shadows the
        // adapter position.
        holder.video_view.setOnShowTimeListener(new ComplexDouyinListVideo.OnShowTimeListener() {
            @Override
            public void onShowTimeClick(long duration,long position,long scrollPosition) {
                holder.ll_info.setVisibility(View.GONE);
                holder.ll_zan.setVisibility(View.GONE);
                holder.ll_collect.setVisibility(View.GONE);
                holder.ll_comment.setVisibility(View.GONE);
                holder.ll_share.setVisibility(View.GONE);
                holder.iv_clear.setVisibility(View.GONE);
                holder.ll_scorll_time.setVisibility(View.VISIBLE);
                String totalTime = Utils.getStringForTime(duration,sb);
                String currentTime = Utils.getStringForTime(position,sb);
                holder.tv_time_current.setText(currentTime);
                holder.tv_time_total.setText(totalTime);
            }
        });

        holder.video_view.setOnHideTimeListener(new ComplexDouyinListVideo.OnHideTimeListener() {
            @Override
            public void onHideTimeClick(long duration,long position) {
                // The clear icon's current drawable shows which mode the card is in. The check
                // relies on drawables loaded from the same resource sharing one ConstantState. In
                // clear mode only the icon returns; otherwise the overlay columns return as well.
                Drawable drawable = holder.iv_clear.getDrawable();
                ConstantState currentState = drawable.getCurrent().getConstantState();

                ConstantState disApear = mContext.getResources().getDrawable(R.mipmap.home_clear_douyin_off).getConstantState();

                if (currentState == disApear) {
                    holder.iv_clear.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_info.setVisibility(View.VISIBLE);
                    holder.ll_zan.setVisibility(View.VISIBLE);
                    holder.ll_collect.setVisibility(View.VISIBLE);
                    holder.ll_comment.setVisibility(View.VISIBLE);
                    holder.ll_share.setVisibility(View.VISIBLE);
                    holder.iv_clear.setVisibility(View.VISIBLE);
                }
                // The time row is hidden and emptied in both cases.
                holder.ll_scorll_time.setVisibility(View.GONE);
                holder.tv_time_current.setText("");
                holder.tv_time_total.setText("");

            }
        });

        holder.video_view.setOnItemLoadFinishListener(new ComplexDouyinListVideo.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                // The player's load-finish callback is relayed to the host listener when one is
                // set.
                if(mOnItemFinishClickListener != null){
                    mOnItemFinishClickListener.onLoadFinishClick();
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder){
            try{
                // Repeats the bind-time parsing with the stored mPosition to get the same URL. Any
                // exception, such as one from a list that has shrunk since binding, is printed
                // rather than thrown.
                final String qiniu = newVideoBeans.get(holder.mPosition).qiniuData;
                if(!TextUtils.isEmpty(qiniu)&&qiniu.length()>0){
                    QiniuData mQiniuData = JSON.parseObject(qiniu, QiniuData.class);
                    if(mQiniuData.resource != null){
                        List<SwitchVideoModel> list = Utils.setVideoResource(mContext,newVideoBeans.get(holder.mPosition).title,mQiniuData.resource);
                        if (list != null && list.size() > 1) {
                            String preloadVideoURL = list.get(1).getUrl();
                            PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(preloadVideoURL);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        public LinearLayout ll_scorll_time;
        public TextView tv_time_current;
        public TextView tv_time_total;
        public int mPosition;
        /**
         * Every child view is looked up once here so binding only sets values. Tagging itemView
         * with the holder lets code that only has the view reach the holder.
         */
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
            itemView.setTag(this);
        }
    }
}
