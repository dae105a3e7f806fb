/*
 * Binds ranked video items to full-page rows for a RecyclerView, filling each row's title, rank
 * badge, chart label, author info and action buttons from one HomeDouyinBangOrderInfo per
 * position. onBindViewHolder also queues a preload of the item's second video resource in
 * PreloadManager. onViewDetachedFromWindow derives the same URL again, using the position stored
 * in the holder, and drops that task. Follow, download and full-screen taps and the player's
 * load-finished event go out through listener interfaces that the host registers with the setters,
 * while the title and the author area start activities directly. The player's show-time and
 * hide-time callbacks swap the side controls for a time readout and back, and which controls
 * return depends on the clear-icon image showing at that moment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class BangOrderChildPagerAdapter extends RecyclerView.Adapter<BangOrderChildPagerAdapter.ViewHolder> {


    /**
     * Used for strings, language checks, Glide and startActivity; the activity starts add no
     * FLAG_ACTIVITY_NEW_TASK, so this is expected to be an Activity context.
     */
    private Context mContext;
    /**
     * Held by reference, not copied: bind, detach and every click handler index into it, so
     * entries must stay at the positions they were bound at until their rows are rebound.
     */
    List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> newVideoBeans;

    /**
     * One scratch buffer handed to Utils.getStringForTime for every time string this adapter
     * formats, shared by all rows.
     */
    private StringBuilder sb;

    private OnItemClickListener mOnItemClickListener = null; //item点击事件监听
    /**
     * Optional callbacks set through the setters below; each forwarding handler checks for null
     * first, so an unset listener turns the matching event into a no-op.
     */
    private OnItemFullScreenListener mOnFullScreenListener = null;
    private OnItemGuanZhuListener mOnGuanZhuListener = null;
    private OnItemDownLoadListener mOnDownLoadListener = null;

    private OnItemLoadFinishListener mOnItemFinishListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemFullScreenListener(OnItemFullScreenListener onItemFullScreenListener) {
        this.mOnFullScreenListener = onItemFullScreenListener;
    }

    public void setOnItemGuanZhuListener(OnItemGuanZhuListener onItemGuanZhuListener) {
        this.mOnGuanZhuListener = onItemGuanZhuListener;
    }

    public void setOnItemDownLoadListener(OnItemDownLoadListener onItemDownLoadListener) {
        this.mOnDownLoadListener = onItemDownLoadListener;
    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener onItemLoadFinishListener) {
        this.mOnItemFinishListener = onItemLoadFinishListener;
    }

    public BangOrderChildPagerAdapter(Context context, List<HomeDouyinBangOrderBean.HomeDouyinBangOrderInfo> lists) {

        this.mContext = context;
        this.newVideoBeans = lists;
        sb = new StringBuilder();
    }

    @NonNull
    @Override
    public BangOrderChildPagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the view itself;
        // viewType is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_item_player, parent, false);
        return new BangOrderChildPagerAdapter.ViewHolder(view);
    }

    String htmlFor02_introduction;

    @Override
    public void onBindViewHolder(@NonNull BangOrderChildPagerAdapter.ViewHolder holder, int position) {

        // qiniuData is a JSON string. A preload is queued only when it parses to a non-null
        // resource and Utils.setVideoResource yields at least two entries; the URL at index 1 is
        // queued under this position. Example: three models preload models[1], one model preloads
        // nothing.
        String qiniuData = newVideoBeans.get(position).qiniuData;
        if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
            QiniuData qiniuDataCopy = com.alibaba.fastjson.JSON.parseObject(qiniuData, QiniuData.class);
            if (qiniuDataCopy.resource != null) {
                List<SwitchVideoModel> switchVideoModels = Utils.setVideoResource(mContext, newVideoBeans.get(position).title, qiniuDataCopy.resource);
                if (switchVideoModels != null && switchVideoModels.size() > 1) {
                    String mUrl = switchVideoModels.get(1).getUrl();
                    PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(mUrl, position);
                }
            }
        }

        // Saved so onViewDetachedFromWindow can find this item's bean and remove the same preload
        // task.
        holder.mPosition = position;

        // setAlpha takes 0 to 255, so 100 leaves these backgrounds about 39% opaque.
        holder.llBangDan.getBackground().setAlpha(100);

        holder.tv_download.getBackground().setAlpha(100);
        String title = newVideoBeans.get(position).title;
        holder.tv_num.setVisibility(View.VISIBLE);
        int rank = newVideoBeans.get(position).rank;
        // Ranks 1 to 3 get the gradient badge; any other value, including 0 or a negative rank,
        // gets the gray one.
        if (rank == 1 || rank == 2 || rank == 3) {
            holder.tv_num.setBackgroundResource(R.drawable.bang_num_gradient_back);
        } else {
            holder.tv_num.setBackgroundResource(R.drawable.bang_num_gradient_gray_back);
        }
        // Concatenating with an empty string selects the CharSequence overload; an int passed
        // alone would be read as a string resource id.
        holder.tv_num.setText(newVideoBeans.get(position).rank + "");
        // The trailing image depends on the app language. The two &nbsp entities keep a gap
        // between the title and the image.
        if (LanguageUtils.isZh(mContext)) {

            htmlFor02_introduction = title + "&nbsp&nbsp" + "<img src=\"mipmap://home_douyin_details_text\"/>";
        } else {


            htmlFor02_introduction = title + "&nbsp&nbsp" + "<img src=\"mipmap://home_douyin_details_text_en\"/>";
        }

        holder.tv_introduction.setHtml(htmlFor02_introduction, 3);
        // The handler reads videoId at click time through the position captured in this bind, not
        // the holder's current adapter position.
        holder.tv_introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int videoId = newVideoBeans.get(position).videoId;
                BusinessUtils.startVideoActivity(mContext, videoId);
            }
        });

        // Alpha 165 of 255 gives white at about 65% opacity.
        holder.tv_look_count.setTextColor(Color.argb(165, 255, 255, 255));

        float videoHeight = newVideoBeans.get(position).videoHeight;
        float videoWidth = newVideoBeans.get(position).videoWidth;

        // Float division: a zero height gives Infinity for a nonzero width and NaN for a zero
        // width, and both show the full-screen button. Otherwise a ratio of at least 1 shows it,
        // e.g. 1920/1080 = 1.78, while portrait 720/1280 = 0.5625 hides it.
        float aspectRatio = videoWidth / videoHeight;

        if (Float.isNaN(aspectRatio) || Float.isInfinite(aspectRatio)) {
            holder.iv_full_screen.setVisibility(View.VISIBLE);
        } else {

            if (aspectRatio >= 1) {
                holder.iv_full_screen.setVisibility(View.VISIBLE);
            } else {
                holder.iv_full_screen.setVisibility(View.GONE);
            }
        }

        int allowDownload = newVideoBeans.get(position).allowDownload;

        // Only the exact value 1 shows the download button.
        if (allowDownload == 1) {
            holder.tv_download.setVisibility(View.VISIBLE);
        } else {
            holder.tv_download.setVisibility(View.GONE);
        }

        int weekExist = newVideoBeans.get(position).weekExist;
        int monthExist = newVideoBeans.get(position).monthExist;
        int totalExist = newVideoBeans.get(position).totalExist;

        // At most one chart label shows, with week first, then month, then total. The later
        // branches also need the earlier flags to be exactly 0, so weekExist 2 with monthExist 1
        // lands in the hidden case, while week 0 with month 1 shows the month TOP30 label.
        if (weekExist == 1) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_week) + " TOP10");
        } else if (monthExist == 1 && weekExist == 0) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_month) + " TOP30");
        } else if (totalExist == 1 && monthExist == 0 && weekExist == 0) {
            holder.llBangDan.setVisibility(View.VISIBLE);
            holder.tvBangDan.setText(mContext.getString(R.string.mana_bang_order_total) + " TOP200");
        } else {
            holder.llBangDan.setVisibility(View.GONE);
        }

        holder.llBangDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Placeholder shows while loading, fallback when the model is null, error when the load
        // fails; all three use the default avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).userAvatar)).apply(options).into(holder.iv_info_img);
        holder.iv_info_img.setBorderColor(Color.argb(65, 255, 255, 255));

        holder.tv_name.setText(newVideoBeans.get(position).userNickName);

        holder.ll_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // The id is passed as a boxed Long under the key userId for UserInfoActivity to
                // read.
                intent.putExtra("userId", Long.valueOf(newVideoBeans.get(position).userId));
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Follow, download and full-screen taps forward the bind-time position and change no
        // adapter state themselves.
        holder.btn_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGuanZhuListener != null) {
                    mOnGuanZhuListener.onItemGuanZhuClick(v, position);
                }
            }
        });

        holder.tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDownLoadListener != null) {
                    mOnDownLoadListener.onItemDownLoadClick(v, position);
                }
            }
        });

        // isOpen selects the cleared layout: the off icon on iv_clear with the info and action
        // columns hidden. The hide-time callback recognises this state by the icon image, so the
        // image and the visibilities must change together.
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

        holder.iv_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFullScreenListener != null) {
                    mOnFullScreenListener.onItemFullScreenClick(holder.iv_full_screen, position);
                }
            }
        });

        // While the player shows its time, every overlay control including iv_clear is hidden and
        // the time row shows the formatted current and total times.
        holder.video_view.setOnShowTimeListener(new ComplexDouyinListVideo.OnShowTimeListener() {
            @Override
            public void onShowTimeClick(long totalTime, long time, long progress) {
                holder.ll_info.setVisibility(View.GONE);
                holder.ll_zan.setVisibility(View.GONE);
                holder.ll_collect.setVisibility(View.GONE);
                holder.ll_comment.setVisibility(View.GONE);
                holder.ll_share.setVisibility(View.GONE);
                holder.iv_clear.setVisibility(View.GONE);

                holder.ll_scorll_time.setVisibility(View.VISIBLE);

                String durationTime = Utils.getStringForTime(totalTime, sb);

                String currentTime = Utils.getStringForTime(time, sb);
                holder.tv_time_current.setText(currentTime);
                holder.tv_time_total.setText(durationTime);

            }
        });

        holder.video_view.setOnHideTimeListener(new ComplexDouyinListVideo.OnHideTimeListener() {
            @Override
            public void onHideTimeClick(long totalTime, long time) {
                // Drawables loaded from one resource share a ConstantState, so identity equality
                // tells whether iv_clear shows the off icon set for isOpen items. In that case
                // only iv_clear comes back and the cleared layout stays; otherwise all side
                // controls return.
                Drawable.ConstantState currentOne = holder.iv_clear.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState currentTwo = mContext.getResources().getDrawable(R.mipmap.home_clear_douyin_off).getConstantState();
                if (currentOne == currentTwo) {
                    holder.iv_clear.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_info.setVisibility(View.VISIBLE);
                    holder.ll_zan.setVisibility(View.VISIBLE);
                    holder.ll_collect.setVisibility(View.VISIBLE);
                    holder.ll_comment.setVisibility(View.VISIBLE);
                    holder.ll_share.setVisibility(View.VISIBLE);

                    holder.iv_clear.setVisibility(View.VISIBLE);
                }

                // The time row is hidden and its texts blanked whichever branch ran above.
                holder.ll_scorll_time.setVisibility(View.GONE);
                holder.tv_time_current.setText("");
                holder.tv_time_total.setText("");
            }
        });

        // Forwarded with no position, so the host gets no indication of which row finished
        // loading.
        holder.video_view.setOnItemLoadFinishListener(new ComplexDouyinListVideo.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                if (mOnItemFinishListener != null) {
                    mOnItemFinishListener.onLoadFinishClick();
                }
            }
        });
    }

    /**
     * Repeats the bind-time derivation of the preload URL through holder.mPosition so that the
     * task queued in onBindViewHolder is removed. Tasks are removed by URL, so both derivations
     * must stay identical, and mPosition must still be a valid index into the list at this point.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BangOrderChildPagerAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof BangOrderChildPagerAdapter.ViewHolder) {
            String qiniuData = newVideoBeans.get(holder.mPosition).qiniuData;
            if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                QiniuData qiniuDataCopy = com.alibaba.fastjson.JSON.parseObject(qiniuData, QiniuData.class);
                if (qiniuDataCopy.resource != null) {
                    List<SwitchVideoModel> switchVideoModels = Utils.setVideoResource(mContext, newVideoBeans.get(holder.mPosition).title, qiniuDataCopy.resource);
                    if (switchVideoModels != null && switchVideoModels.size() > 1) {
                        String mUrl = switchVideoModels.get(1).getUrl();
                        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(mUrl);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_clear;
        public LinearLayout llBangDan;
        public TextView tvBangDan;
        public LinearLayout ll_info;
        public LinearLayout ll_share;
        public LinearLayout ll_zan;
        public LinearLayout ll_collect;
        public LinearLayout ll_comment;
        public TextView tv_name;
        public ComplexDouyinListVideo video_view;

        public HtmlTextView tv_introduction;

        public TextView tv_download;

        public TextView tv_look_count;
        public ImageView iv_full_screen;
        public ImageView btn_guanzhu;
        public RoundedImageView iv_info_img;
        public LinearLayout ll_user_info;
        public TextView tv_num;

        public ImageView iv_advert;
        public TextView tv_zan_text_counts;
        public ImageView iv_zan;
        public ImageView iv_ellipsize_arrow;
        public ImageView iv_comment;
        public ImageView iv_collect;
        public TextView tv_collect_text_count;
        public ImageView iv_share;
        public TextView tv_comment_text_count;

        /**
         * Position from the last bind, read by onViewDetachedFromWindow.
         */
        public int mPosition;

        public LinearLayout ll_scorll_time;
        public TextView tv_time_current;
        public TextView tv_time_total;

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
            tv_num = itemView.findViewById(R.id.tv_num);

            ll_scorll_time = itemView.findViewById(R.id.ll_scorll_time);
            tv_time_current = itemView.findViewById(R.id.tv_time_current);
            tv_time_total = itemView.findViewById(R.id.tv_time_total);
            // Stores the holder as the item view's tag so code holding only the view can reach its
            // children.
            itemView.setTag(this);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemFullScreenListener {
        /**
         * Receives the full-screen button itself together with the bind-time position.
         */
        void onItemFullScreenClick(ImageView iv_full_screen, int position);
    }

    public interface OnItemGuanZhuListener {
        void onItemGuanZhuClick(View view, int position);
    }

    public interface OnItemDownLoadListener {
        void onItemDownLoadClick(View view, int position);
    }

    public interface OnItemLoadFinishListener {
        /**
         * Takes no arguments; fired when a row's player reports that its load has finished.
         */
        void onLoadFinishClick();
    }

}
