/*
 * Backs an ExpandableListView of video comments. Each group is a top-level CommentListBean, and
 * its children are the replies in that bean's childrenPageList.list. The group and child views are
 * inflated from two layouts, keep their view lookups in GroupHolder or ChildHolder through the
 * view tag, and rebind name, relative time, avatar, like state and like count on every call,
 * because views are recycled. A tap on like, report or show-more puts an ItemAttr (the item plus
 * its group and child positions) on the tapped view and passes that view to the ItemClick
 * callback. addTheCommentData appends to the same list the constructor received and then redraws.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Group positions index straight into this list, which is the caller's own instance.
     */
    private List<CommentBean.CommentListBean> listBeans;//分组数据
    private List<CommentBean.CommentListBean.ChildrenPageList.ChildrenBean> childrenBeanList;//子项数据

    /**
     * May be null; each click path checks it before calling.
     */
    private ItemClick itemClick;

    @Override

    public int getGroupCount() {
        return listBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the reply list may be null here; childrenPageList itself is dereferenced without a
        // check, so every group needs one.
        if (null == listBeans.get(groupPosition).childrenPageList.list) {
            return 0;
        }
        // An empty list gives 0, the same as a null list; otherwise every loaded reply is a child,
        // so a group holding 7 replies shows 7 rows.
        return listBeans.get(groupPosition).childrenPageList.list.size() > 0 ? listBeans.get(groupPosition).childrenPageList.list.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Follows the same path as getChildrenCount, so childPosition must stay below that count.
        return listBeans.get(groupPosition).childrenPageList.list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which getCombinedChildId packs into one long; for example,
        // group 2 and child 3 give one id that cannot clash with a group id.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, and they shift whenever a comment is inserted, so they are
        // reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A new view is inflated only when there is no recycled one; otherwise the cached holder
        // is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.act_video_comment_item, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // Declared final so the click listeners below capture the bean bound to this row.
        final CommentBean.CommentListBean groupBean = listBeans.get(groupPosition);
        holder.act_video_comment_item_name.setText(listBeans.get(groupPosition).userNickName);
        // The stored date value is turned into relative text by RelativeDateFormat.long2Format.
        holder.act_video_comment_item_time.setText(RelativeDateFormat.long2Format(listBeans.get(groupPosition).date));
        holder.act_video_comment_item_content.setText(listBeans.get(groupPosition).content);
        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        // A null isLike counts as not liked. Both branches set the icon and the text colour, so a
        // recycled row never keeps another comment's like state.
        if (groupBean.isLike != null && groupBean.isLike) {
            holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_active_small_icon);
            holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.red_3));
        } else {
            holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
            holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
        }

        Glide.with(context)
                .load(GlideUtils.getImageUrl(groupBean.userAvatar))
                .apply(requestOptions1)
                .into(holder.act_video_comment_item_iv);
        //点赞
        holder.act_video_comment_item_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentExpandAdapter.this.itemClick != null) {
                    // Group taps pass -1 as the child position, which tells them apart from
                    // replies in the callback.
                    v.setTag(new ItemAttr(groupBean, groupPosition, -1));
                    CommentExpandAdapter.this.itemClick.likeClick(v);
                }
            }
        });
        //举报
        holder.act_video_comment_item_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentExpandAdapter.this.itemClick != null) {
                    v.setTag(new ItemAttr(groupBean, groupPosition, -1));
                    CommentExpandAdapter.this.itemClick.reportCLick(v);
                }
            }
        });
        //后台返回的点赞数
        if (groupBean.likeCount != null && groupBean.likeCount != 0) {
            // For example, a likeCount of 12 shows "12"; a null or zero count hides the label.
            holder.actVideoCommentItemLikeCount.setText(String.valueOf(groupBean.likeCount));
            holder.actVideoCommentItemLikeCount.setVisibility(View.VISIBLE);

        } else {
            // The text is reset to "0" even while hidden, so a recycled row does not keep an old
            // number.
            holder.actVideoCommentItemLikeCount.setText("0");
            holder.actVideoCommentItemLikeCount.setVisibility(View.GONE);
        }


        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Read before the holder is prepared, which throws if this group has no reply list; the
        // list view only asks for positions below getChildrenCount.
        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = listBeans.get(groupPosition).childrenPageList.list.get(childPosition);
        final CommentBean.CommentListBean groupBean = listBeans.get(groupPosition);
        ChildHolder holder;
        if (convertView == null) {
            // Replies use a separate layout, which also holds the show-more button.
            convertView = LayoutInflater.from(context).inflate(R.layout.act_video_comment_item2, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.act_video_comment_item_name.setText(childrenBean.userNickName);
        holder.act_video_comment_item_time.setText(RelativeDateFormat.long2Format(childrenBean.date));
        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        if (childrenBean.isAt) {//有@回复人的情况
            // The text is built as the reply prefix, then "@", the target nickname, a full-width
            // colon and a space, and then the content; a target "X" and content "ok" give the
            // prefix followed by "@X： ok".
            SpannableString hyperlinkText = new SpannableString(context.getString(R.string.dialog_reply) + "@" + childrenBean.atUserNickName + "： " + childrenBean.content);
            // Only the leading characters are greyed: 3 under a Chinese locale and 6 otherwise,
            // counted from the start of the dialog_reply prefix. The rest keeps the view's own
            // colour.
            if (LanguageUtils.isZh(context)) {
                hyperlinkText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                hyperlinkText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.act_video_comment_item_content.setText(hyperlinkText);
        } else {
            holder.act_video_comment_item_content.setText(childrenBean.content);
        }
        if (childrenBean.isLike != null && childrenBean.isLike) {
            holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_active_small_icon);
            holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.red_3));
        } else {
            holder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
            holder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
        }
        Glide.with(context)
                .load(GlideUtils.getImageUrl(childrenBean.userAvatar))
                .apply(requestOptions1)
                .into(holder.act_video_comment_item_iv);

        //点赞
        holder.act_video_comment_item_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentExpandAdapter.this.itemClick != null) {
                    // Reply taps carry the ChildrenBean and both real positions, so the host can
                    // find the reply inside its group.
                    v.setTag(new ItemAttr(childrenBean, groupPosition, childPosition));
                    CommentExpandAdapter.this.itemClick.likeClick(v);
                }
            }
        });

        //举报
        holder.act_video_comment_item_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommentExpandAdapter.this.itemClick != null) {
                    v.setTag(new ItemAttr(childrenBean, groupPosition, childPosition));
                    CommentExpandAdapter.this.itemClick.reportCLick(v);
                }
            }
        });

        // childPosition 4 is the fifth reply, so the button appears only on that row.
        if (childPosition == 4) {//第5条回复下显示"查看更多"按钮
            holder.actVideoCommentItemBtn.setVisibility(View.VISIBLE);
            // The label joins three parts; a totalRecord of 23 gives the video_comment_hint1
            // string, then "23", then the reply string.
            holder.actVideoCommentItemBtn.setText(ResourcesUtils.getResource().getString(R.string.video_comment_hint1)
                    + groupBean.childrenPageList.totalRecord
                    + ResourcesUtils.getResource().getString(R.string.reply));
            // The listener is attached only when a callback exists; without one, the button is
            // shown but does nothing.
            if (itemClick != null) {
                holder.actVideoCommentItemBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setTag(new ItemAttr(childrenBean, groupPosition, childPosition));
                        itemClick.showMoreClick(v);
                    }
                });
            }
        } else {
            // Hidden on every other row, so a recycled view that was once the fifth reply does not
            // keep showing the button.
            holder.actVideoCommentItemBtn.setVisibility(View.GONE);
        }

        // Uses the same rule as the group row: a null or zero count hides the label, and any other
        // value is shown as text.
        if (childrenBean.likeCount != null && childrenBean.likeCount != 0) {
            holder.actVideoCommentItemLikeCount.setText(String.valueOf(childrenBean.likeCount));
            holder.actVideoCommentItemLikeCount.setVisibility(View.VISIBLE);
        } else {
            holder.actVideoCommentItemLikeCount.setText("0");
            holder.actVideoCommentItemLikeCount.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child click events.
        return true;
    }


    public CommentExpandAdapter(Context context,
                                List<CommentBean.CommentListBean> listBeans,
                                ItemClick itemClick

    ) {
        // The list is held by reference, so later changes the caller makes to it show up after a
        // refresh.
        this.context = context;
        this.listBeans = listBeans;
        this.itemClick = itemClick;
    }

    /**
     * Holds the view lookups for a reply row, found once when the layout is inflated.
     */
    private class ChildHolder {

        private RoundedImageView act_video_comment_item_iv;//用户头像
        private TextView act_video_comment_item_name;//昵称
        private TextView act_video_comment_item_time;//时间
        private ImageView act_video_comment_item_report;//投诉
        private ImageView act_video_comment_item_zan;//点赞
        private TextView act_video_comment_item_content;//内容
        private TextView actVideoCommentItemLikeCount;//点赞数量
        private TextView actVideoCommentItemBtn;//显示更多

        public ChildHolder(View itemView) {

            act_video_comment_item_iv = itemView.findViewById(R.id.act_video_comment_item_iv);
            act_video_comment_item_name = itemView.findViewById(R.id.act_video_comment_item_name);
            act_video_comment_item_time = itemView.findViewById(R.id.act_video_comment_item_time);
            act_video_comment_item_report = itemView.findViewById(R.id.act_video_comment_item_report);
            act_video_comment_item_zan = itemView.findViewById(R.id.act_video_comment_item_zan);
            act_video_comment_item_content = itemView.findViewById(R.id.act_video_comment_item_content);
            actVideoCommentItemLikeCount = itemView.findViewById(R.id.act_video_comment_item_like_count);
            actVideoCommentItemBtn = itemView.findViewById(R.id.act_video_comment_item_btn);

        }
    }

    /**
     * Holds the same lookups as ChildHolder but for the group layout, which has no show-more
     * button.
     */
    private class GroupHolder {
        private RoundedImageView act_video_comment_item_iv;
        private TextView act_video_comment_item_name;
        private TextView act_video_comment_item_time;
        private ImageView act_video_comment_item_report;
        private ImageView act_video_comment_item_zan;
        private TextView act_video_comment_item_content;
        private TextView actVideoCommentItemLikeCount;//点赞数量

        public GroupHolder(View itemView) {
            act_video_comment_item_iv = itemView.findViewById(R.id.act_video_comment_item_iv);
            act_video_comment_item_name = itemView.findViewById(R.id.act_video_comment_item_name);
            act_video_comment_item_time = itemView.findViewById(R.id.act_video_comment_item_time);
            act_video_comment_item_report = itemView.findViewById(R.id.act_video_comment_item_report);
            act_video_comment_item_zan = itemView.findViewById(R.id.act_video_comment_item_zan);
            act_video_comment_item_content = itemView.findViewById(R.id.act_video_comment_item_content);
            actVideoCommentItemLikeCount = itemView.findViewById(R.id.act_video_comment_item_like_count);

        }

    }

    /**
     * 一级评论添加评论
     */
    public void addTheCommentData(CommentBean.CommentListBean model) {
        // A null comment throws an IllegalArgumentException with the comment_empty message, and
        // nothing is added.
        if (model == null) {
            throw new IllegalArgumentException(context.getString(R.string.comment_empty));
        }
        // The new comment becomes the last group, and the caller's list grows with it.
        listBeans.add(model);
        notifyDataSetChanged();//刷新数据
    }


    /**
     * Each callback receives the tapped view, and its getTag() returns the ItemAttr for that row.
     */
    public interface ItemClick {
        void likeClick(View view);

        void reportCLick(View view);

        void showMoreClick(View view);
    }

    /**
     * For a group, item is the CommentListBean and childPostion is -1; for a reply, item is the
     * ChildrenBean and childPostion is its index.
     */
    public class ItemAttr {
        public Object item;
        public Integer groupPostion;
        public Integer childPostion;

        public ItemAttr(Object item, int groupPosition, int childPosition) {
            this.item = item;
            this.groupPostion = groupPosition;
            this.childPostion = childPosition;
        }

    }
}
