/*
 * Binds up to five replies of one parent comment, each with avatar, name, relative time, text,
 * like state and count. When a reply is marked isAt, its text starts with a reply label and an
 * @nickname, and part of it is coloured. Like, more, show-more and row taps are reported by reply
 * position to optional listeners set by the owner. Avatar and name taps open the user's profile
 * directly through BusinessUtils. The fifth row carries a show-more button when replySize, the
 * total given at construction, exceeds five.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 类的功能描述：评论adapter
 */
public class VideoCommentChildAdapter extends RecyclerView.Adapter<VideoCommentChildAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This is the caller's list itself, so addData's insert also changes the list the caller
     * passed in.
     */
    List<CommentBean.CommentListBean.ChildrenPageList.ChildrenBean> childlists;

    /**
     * Optional listeners stay null until set, and each click handler checks for null before
     * calling one.
     */
    private OnItemZanClickListener mOnItemClickListener = null;
    private OnItemMoreClickListener mOnItemMoreClickListener = null;
    private OnItemTiaoClickListener mOnItemTiaoClickListener = null;
    private OnItemClickListener mOnClickListener = null;
    private OnItemChildIconClickListener mOnClickChildIconListener = null;


    /**
     * The total reply count for the parent, read only for the show-more threshold and label; it
     * can exceed the number of entries in childlists.
     */
    private int replySize;

    /**
     * replySize is kept as given, and this adapter never changes it afterwards.
     */
    public VideoCommentChildAdapter(Context videoActivity, int replySize, List<CommentBean.CommentListBean.ChildrenPageList.ChildrenBean> childlists) {
        this.mContext = videoActivity;
        this.replySize = replySize;
        this.childlists = childlists;
        inflater = LayoutInflater.from(mContext);
    }


    //赞
    public void setOnItemZanClickListener(OnItemZanClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //更多
    public void setOnItemMoreClickListener(OnItemMoreClickListener mOnItemMoreClickListener) {
        this.mOnItemMoreClickListener = mOnItemMoreClickListener;
    }

    //展示子条目
    public void setOnItemTiaoClickListener(OnItemTiaoClickListener mOnItemTiaoClickListener) {
        this.mOnItemTiaoClickListener = mOnItemTiaoClickListener;
    }

    //条目点击
    public void setOnItemClickListener(OnItemClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    //头像点击
    public void setOnItemChildIconClickListener(OnItemChildIconClickListener mOnClickChildIconListener) {
        this.mOnClickChildIconListener = mOnClickChildIconListener;
    }

    @Override
    public VideoCommentChildAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取对象
        View view = inflater.inflate(R.layout.act_video_comment_item2, parent, false);
        return new VideoCommentChildAdapter.MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Shows at most five rows: 8 entries give 5, 3 give 3, and a null list gives 0.
        int itemCount;
        if (childlists != null) {
            if (childlists.size() >= 5) {
                itemCount = 5;
            } else {
                itemCount = childlists.size();
            }
        } else {
            itemCount = 0;
        }
        return itemCount;
    }


    @Override
    public void onBindViewHolder(final VideoCommentChildAdapter.MyViewHolder holder, final int position) {
        // The nickname is read once because the @ text and the span below need it too.
        String userNickName = childlists.get(position).userNickName;
        holder.act_video_comment_item_name.setText(userNickName);
        holder.act_video_comment_item_time.setText(RelativeDateFormat.long2Format(childlists.get(position).date));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // The divider under a reply is hidden on the list's last entry. When the list has more
        // than five entries, the last shown row (index 4) is not the last entry, so its divider
        // stays visible.
        if (childlists != null) {
            if (childlists.size()==0){
                holder.view_child_line.setVisibility(View.GONE);
            }else{
                if ( childlists.size()-1 == position){
                    holder.view_child_line.setVisibility(View.GONE);
                }else{
                    holder.view_child_line.setVisibility(View.VISIBLE);
                }

            }
        }

        // For a reply marked isAt, the text is built from the reply label, then @ and the
        // nickname, then a full-width colon and a space, then the content.
        if (childlists.get(position).isAt) {
            String at = mContext.getString(R.string.dialog_reply);
            String replyBy = "@" + userNickName;
            String atStr = at + replyBy + "： " + childlists.get(position).content;
            SpannableString spanStr = new SpannableString(atStr);
            // The colour runs from index 2 up to, but not including, the nickname length + 3; for
            // the nickname Ann that is indices 2 to 5, whatever the label's length.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, userNickName.length() + 2 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.act_video_comment_item_content.setText(spanStr);
        } else {
            holder.act_video_comment_item_content.setText(childlists.get(position).content);
        }

        // As in the parent adapter, every branch resets the icon and colour for recycled rows, and
        // null is treated as not liked.
        if (childlists.get(position).isLike != null) {
            if (childlists.get(position).isLike) {
                holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_active_small_icon);
                holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.red_7));
            } else {
                holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
                holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
            }
        }else{
            holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
            holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
        }

        //加载头像
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(childlists.get(position).userAvatar))
                .apply(options)
                .into(holder.act_video_comment_item_iv);

        // Click handlers report the position captured at bind time; addData's notifyDataSetChanged
        // rebinds every row, which refreshes it.
        holder.act_video_comment_item_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemZanClick(view, position);
                }
            }
        });


        holder.act_video_comment_item_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemMoreClickListener != null) {
                    mOnItemMoreClickListener.onItemMoreClick(view, position);
                }
            }
        });


        // Only index 4, the last row getItemCount allows, can carry the button, and only when
        // replySize exceeds 5. With replySize 12 the label reads the hint text, then 12, then the
        // reply text. Every other case hides the button, so a recycled row drops an old one.
        if (position >= 4) {
            if (replySize > 5) {
                holder.actVideoCommentItemBtn.setVisibility(View.VISIBLE);
                holder.actVideoCommentItemBtn.setText(ResourcesUtils.getResource().getString(R.string.video_comment_hint1) + replySize + ResourcesUtils.getResource().getString(R.string.reply));
                holder.actVideoCommentItemBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemTiaoClickListener != null) {
                            mOnItemTiaoClickListener.onItemTiaoClick(view, position);
                        }
                    }
                });
            } else {
                holder.actVideoCommentItemBtn.setVisibility(View.GONE);
            }
        } else {
            holder.actVideoCommentItemBtn.setVisibility(View.GONE);
        }


        // A null or zero count hides the label and resets its text to 0.
        if (childlists.get(position).likeCount == null || childlists.get(position).likeCount == 0) {
            holder.actVideoCommentItemLikeCount.setText("0");
            holder.actVideoCommentItemLikeCount.setVisibility(View.GONE);
        } else {
            holder.actVideoCommentItemLikeCount.setText(String.valueOf(childlists.get(position).likeCount));
            holder.actVideoCommentItemLikeCount.setVisibility(View.VISIBLE);
        }

        // A tap on the reply body is reported by position to the row listener.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(view, position);
                }
            }
        });

        // Avatar and name taps bypass the listeners and open the author's profile, unboxing userId
        // to long.
        holder.act_video_comment_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = childlists.get(position).userId;
                BusinessUtils.startUserInfo(mContext, userId);
            }
        });

        holder.act_video_comment_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = childlists.get(position).userId;
                BusinessUtils.startUserInfo(mContext, userId);
            }
        });


    }

    public void addData(int position, CommentBean.CommentListBean.ChildrenPageList.ChildrenBean data) {
        // This inserts into the shared list. replySize is not changed, so the total in the "more"
        // label stays the same, and getItemCount still caps the rows at 5. With 5 or more entries
        // an insert adds no row, so every row is rebound rather than one insert signalled.
        childlists.add(position, data);
        notifyDataSetChanged();
    }


    /**
     * Looks up each view once at inflation, so binding reuses the references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView act_video_comment_item_iv;
        private TextView act_video_comment_item_name;
        private TextView act_video_comment_item_time;
        private ImageView act_video_comment_item_report;
        private ImageView act_video_comment_item_zan;
        private TextView act_video_comment_item_content;
        private TextView actVideoCommentItemBtn;
        private TextView actVideoCommentItemLikeCount;
        private LinearLayout llClick;
        private View view_child_line;

        public MyViewHolder(View view) {
            super(view);
            act_video_comment_item_iv = view.findViewById(R.id.act_video_comment_item_iv);
            act_video_comment_item_name = view.findViewById(R.id.act_video_comment_item_name);
            act_video_comment_item_time = view.findViewById(R.id.act_video_comment_item_time);
            act_video_comment_item_report = view.findViewById(R.id.act_video_comment_item_report);
            act_video_comment_item_zan = view.findViewById(R.id.act_video_comment_item_zan);
            act_video_comment_item_content = view.findViewById(R.id.act_video_comment_item_content);
            actVideoCommentItemLikeCount = view.findViewById(R.id.act_video_comment_item_like_count);
            actVideoCommentItemBtn = view.findViewById(R.id.act_video_comment_item_btn);

            llClick = view.findViewById(R.id.llClick);

            view_child_line = view.findViewById(R.id.view_child_line);
        }
    }


    public interface OnItemZanClickListener {  //点赞监听
        void onItemZanClick(View view, int childPosition);
    }

    public interface OnItemMoreClickListener {//更多监听
        void onItemMoreClick(View view, int childPosition);
    }

    /**
     * Fired only from the show-more button on row 4.
     */
    public interface OnItemTiaoClickListener {  //显示更多评论
        void onItemTiaoClick(View view, int childPosition);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int childPosition);
    }

    public interface OnItemChildIconClickListener {  //icon点击
        void onItemChildClick(View view, int childPosition);
    }
}
