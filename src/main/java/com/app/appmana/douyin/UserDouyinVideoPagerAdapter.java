/*
 * Binds a list of short-video entries to full-page item views in a vertically paged player,
 * filling in the title, author, rank badge, download and full-screen buttons, and whether the side
 * panels show. Binding an item queues the second video source, parsed from the item's stored JSON,
 * with the shared PreloadManager under the item's position. When the item view detaches, the same
 * source is rebuilt and its preload task removed. Follow, download and full-screen taps go to host
 * listeners by position, while title and author taps open screens directly. TikTokView scrubbing
 * callbacks swap the side panels for a time readout and restore them according to the clear-toggle
 * icon set at bind time.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.bean.UserVideoDouyinBean;
import com.app.appmana.mvp.autoplay.PreloadManager;
import com.app.appmana.mvp.autoplay.TikTokView;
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

public class UserDouyinVideoPagerAdapter extends RecyclerView.Adapter<UserDouyinVideoPagerAdapter.ViewHolder> {
    /**
     * Used for strings, the language check, Glide and starting activities; clicks call
     * startActivity on it directly, so a non-Activity context would need a new-task flag that is
     * not added here.
     */
    private Context mContext;
    /**
     * Host callbacks; each stays null until its setter is called, and the click handlers skip the
     * call while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemFullScreenListener mOnFullScreenListener = null;
    private OnItemGuanZhuListener mOnGuanZhuListener = null;
    private OnItemDownLoadListener mOnDownLoadListener = null;
    /**
     * One formatting buffer shared by every holder's scrubbing callback and handed to
     * Utils.getStringForTime for both the total and the current time.
     */
    private StringBuilder sb;
    /**
     * Rebuilt on every bind and only read within that same bind, so outside onBindViewHolder it
     * just holds the last bound item's HTML.
     */
    String htmlFor02_introduction;

    /**
     * Held by reference, not copied; getItemCount treats null as empty, but onBindViewHolder and
     * the detach hook index it directly.
     */
    List<UserVideoDouyinBean.HomeDouyinTuiJianInfo> newVideoBeans;

    public UserDouyinVideoPagerAdapter(Context mContext, List<UserVideoDouyinBean.HomeDouyinTuiJianInfo> newVideoBeans) {
        this.mContext = mContext;
        this.newVideoBeans = newVideoBeans;
        sb = new StringBuilder();

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemFullScreenListener(OnItemFullScreenListener listener) {
        this.mOnFullScreenListener = listener;
    }

    public void setOnItemGuanZhuListener(OnItemGuanZhuListener listener) {
        this.mOnGuanZhuListener = listener;
    }
    public void setOnItemDownLoadListener(OnItemDownLoadListener listener) {
        this.mOnDownLoadListener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so RecyclerView adds the view itself while the
        // parent's layout params still apply.
        View viewNormarStandar = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_player, parent, false);
        return new ViewHolder(viewNormarStandar);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The stored JSON is parsed with fastjson on every bind; an empty or null string skips
        // preloading entirely.
        String qiniuData = newVideoBeans.get(position).qiniuData;
        if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
            QiniuData qiniuData1 = JSON.parseObject(qiniuData, QiniuData.class);
            if (qiniuData1.resource != null) {
                // Only the second built source is preloaded, so a null list or one with zero or
                // one entries queues nothing.
                List<SwitchVideoModel> switchVideoModels = Utils.setVideoResource(mContext, newVideoBeans.get(position).title, qiniuData1.resource);
                if (switchVideoModels != null && switchVideoModels.size() > 1) {
                    String url = switchVideoModels.get(1).getUrl();
                    // Keyed by adapter position; the detach hook rebuilds the same URL by the same
                    // steps so it can remove exactly this task.
                    PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(url, position);
                }

            }
        }

        // Kept so onViewDetachedFromWindow can tell which item's preload to cancel.
        holder.mPosition = position;
        holder.llBangDan.getBackground().setAlpha(100);//0~255透明度值
        holder.tv_download.getBackground().setAlpha(100);//0~255透明度值
        // String.valueOf turns a null title into the text "null", and htmlEncode escapes markup
        // characters so the title shows as text beside the appended icon tag.
        String title = TextUtils.htmlEncode(String.valueOf(newVideoBeans.get(position).title));
        // Chinese locales always use the title with the Chinese icon; others use titleEn when it
        // is non-empty, else fall back to the title, with the English icon in both cases.
        if (LanguageUtils.isZh(mContext)) {
            htmlFor02_introduction = title + "&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text\"/>";
        } else {
            String titleEn = newVideoBeans.get(position).titleEn;
            if (TextUtils.isEmpty(titleEn)) {
                htmlFor02_introduction = title + "&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text_en\"/>";
            } else {
                htmlFor02_introduction = TextUtils.htmlEncode(titleEn) + "&nbsp&nbsp<img src=\"mipmap://home_douyin_details_text_en\"/>";
            }
        }

        holder.tv_introduction.setHtml(htmlFor02_introduction, 1);

        // The closure keeps the bind-time position and looks up videoId only when tapped.
        holder.tv_introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int videoId = newVideoBeans.get(position).videoId;
                BusinessUtils.startVideoActivity(mContext, videoId);

            }
        });


        holder.tv_look_count.setTextColor(Color.argb(165, 255, 255, 255));
        float videoHeight = newVideoBeans.get(position).videoHeight;
        float videoWidth = newVideoBeans.get(position).videoWidth;
        // Width over height; e.g. 1920/1080 ≈ 1.78 shows the full-screen button, 720/1280 = 0.5625
        // hides it. A zero height gives NaN (0/0) or infinity, and those also show it.
        float aspactRatio = videoWidth / videoHeight;
        if (Float.isNaN(aspactRatio) || Float.isInfinite(aspactRatio)) {
            holder.iv_full_screen.setVisibility(View.VISIBLE);
        } else {
            if (aspactRatio >= 1f) {
                holder.iv_full_screen.setVisibility(View.VISIBLE);
            } else {
                holder.iv_full_screen.setVisibility(View.GONE);
            }
        }

        // Only the exact value 1 shows the download button; any other value hides it.
        if (newVideoBeans.get(position).allowDownload == 1) {
            holder.tv_download.setVisibility(View.VISIBLE);
        } else {
            holder.tv_download.setVisibility(View.GONE);
        }

        int weekExist = newVideoBeans.get(position).weekExist;
        int monthExist = newVideoBeans.get(position).monthExist;
        int totalExist = newVideoBeans.get(position).totalExist;
        // Week rank wins, month needs week exactly 0, and total needs both week and month exactly
        // 0. E.g. week 0, month 1, total 1 shows the month TOP20 label; week 2, month 1 falls
        // through and hides the badge.
        if (weekExist == 1) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_week) + " TOP10");
        } else if (monthExist == 1 && weekExist == 0) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_month) + " TOP20");
        } else if (totalExist == 1 && monthExist == 0 && weekExist == 0) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_total) + " TOP200");
        } else {
            holder.llBangDan.setVisibility(View.GONE);
        }

        // Setting even an empty listener makes the badge clickable, so taps on it are consumed
        // here rather than reaching the views beneath.
        holder.llBangDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img) //加载中显示的图片
                .fallback(R.mipmap.profile_default_img) //url为null时显示的图片
                .error(R.mipmap.profile_default_img);   //加载失败显示的图片
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(newVideoBeans.get(position).userAvatar))
                .apply(options)
                .into(holder.iv_info_img);
        // White border at alpha 65 of 255, so the avatar ring is faint over the video.
        holder.iv_info_img.setBorderColor(Color.argb(65, 255, 255, 255));


        holder.tv_name.setText(newVideoBeans.get(position).userNickName);

        holder.ll_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sent as a Long extra named "userId" to UserInfoActivity for the author of the
                // bind-time item.
                intent.putExtra("userId", Long.valueOf(newVideoBeans.get(position).userId));
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Follow and download taps only forward the tapped view and bind-time position; the host
        // decides what happens.
        holder.btn_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGuanZhuListener != null) {
                    mOnGuanZhuListener.onItemGuanZhuClick(view, position);
                }
            }
        });


        holder.tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDownLoadListener != null) {
                    mOnDownLoadListener.onItemDownLoadClick(view, position);
                }

            }
        });

        // Clear mode hides all five side panels and sets the "off" toggle icon; that icon is the
        // only state the hide-time callback later reads to decide what to restore.
        if (newVideoBeans.get(position).isOpen) {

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

        // Passes iv_full_screen itself, typed as ImageView, to match OnItemFullScreenListener.
        holder.iv_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFullScreenListener != null) {
                    mOnFullScreenListener.onItemFullScreenClick(holder.iv_full_screen, position);
                }


            }
        });

        // While TikTokView reports scrubbing, the side panels and clear toggle hide and the
        // readout shows the formatted duration as total and position1 as current; both strings
        // come from the one shared buffer.
        holder.mTikTokView.setOnShowTimeListener(new TikTokView.OnShowTimeListener() {
            @Override
            public void onShowTimeClick(long duration, long position1, long percent) {
                holder.ll_info.setVisibility(View.GONE);
                holder.ll_zan.setVisibility(View.GONE);
                holder.ll_collect.setVisibility(View.GONE);
                holder.ll_comment.setVisibility(View.GONE);
                holder.ll_share.setVisibility(View.GONE);
                holder.iv_clear.setVisibility(View.GONE);

                holder.ll_scorll_time.setVisibility(View.VISIBLE);
                String totalTime = Utils.getStringForTime(duration, sb);
                String nowTime = Utils.getStringForTime(position1, sb);
                holder.tv_time_current.setText(nowTime);
                holder.tv_time_total.setText(totalTime);
            }
        });

        holder.mTikTokView.setOnHideTimeListener(new TikTokView.OnHideTimeListener() {
            @Override
            public void onHideTimeClick(long position1, long percent) {
                // Compares the toggle's current drawable by ConstantState identity with a freshly
                // loaded home_clear_douyin_off. A match means clear mode, so only the toggle
                // returns; otherwise all five panels return with it.
                Drawable.ConstantState constantState1 = holder.iv_clear.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState constantState2 = mContext.getResources().getDrawable(R.mipmap.home_clear_douyin_off).getConstantState();
                if (constantState1 == constantState2) {
                    holder.iv_clear.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_info.setVisibility(View.VISIBLE);
                    holder.ll_zan.setVisibility(View.VISIBLE);
                    holder.ll_collect.setVisibility(View.VISIBLE);
                    holder.ll_comment.setVisibility(View.VISIBLE);
                    holder.ll_share.setVisibility(View.VISIBLE);
                    holder.iv_clear.setVisibility(View.VISIBLE);
                }

                // The readout is hidden and its texts emptied, so a later show starts blank until
                // new times arrive.
                holder.ll_scorll_time.setVisibility(View.GONE);
                holder.tv_time_current.setText("");
                holder.tv_time_total.setText("");
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The bound check guards against a list that shrank after this holder was bound, since
        // mPosition is not updated on removal.
        if (holder instanceof ViewHolder && holder.mPosition < newVideoBeans.size()) {
            String qiniuData = newVideoBeans.get(holder.mPosition).qiniuData;
            if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                QiniuData qiniuData1 = JSON.parseObject(qiniuData, QiniuData.class);
                if (qiniuData1.resource != null) {
                    List<SwitchVideoModel> switchVideoModels = Utils.setVideoResource(mContext, newVideoBeans.get(holder.mPosition).title, qiniuData1.resource);
                    if (switchVideoModels != null && switchVideoModels.size() > 1) {
                        String url = switchVideoModels.get(1).getUrl();
                        // Removes the same URL queued at bind, found by repeating the parse and
                        // build steps.
                        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(url);
                    }

                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so nothing is bound.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }

    /**
     * Caches every subview once in the constructor, so binds avoid repeated findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public FrameLayout mPlayerContainer_ban;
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
         * Last position written by onBindViewHolder; read only by the detach hook.
         */
        public int mPosition;
        public TextView tv_num;

        public LinearLayout ll_scorll_time;
        public TextView tv_time_current;
        public TextView tv_time_total;

        public ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mPlayerContainer_ban = itemView.findViewById(R.id.container_ban);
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
            tv_num = itemView.findViewById(R.id.tv_num);

            ll_scorll_time = itemView.findViewById(R.id.ll_scorll_time);
            tv_time_current = itemView.findViewById(R.id.tv_time_current);
            tv_time_total = itemView.findViewById(R.id.tv_time_total);

            // The holder is stored as the item view's tag, so code holding only the view can get
            // back to its cached subviews.
            itemView.setTag(this);
        }
    }

    /**
     * Each callback gets the tapped view and the adapter position captured when the item was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemFullScreenListener {
        void onItemFullScreenClick(ImageView view, int position);

    }

    public interface OnItemGuanZhuListener {
        void onItemGuanZhuClick(View view, int position);

    }
    public interface OnItemDownLoadListener {
        void onItemDownLoadClick(View view, int position);

    }
}
