/*
 * Binds a list of top-level comments to rows, each showing the author's avatar, name, relative
 * time, text, like state and count, plus a nested RecyclerView of replies driven by a fresh
 * VideoCommentChildAdapter. Like and report taps on a parent or on a reply all go to the single
 * ItemClick callback. In each case the clicked View is tagged with an ItemAttr carrying the bean,
 * the group position and the child position, which is -1 for the parent itself. Row taps, avatar
 * or name taps and reply-row taps go to three optional listeners set after construction. The
 * adapter works on the caller's list directly, so deleteParentData and outside changes act on the
 * same list.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 类的功能描述：自定义RecyclerView的分组展示
 */
public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, kept by reference; getItemCount and every bind read it, and
     * deleteParentData removes from it.
     */
    private List<CommentBean.CommentListBean> listBeans;
    private LayoutInflater inflater;
    /**
     * Receives like, report and show-more events for both parents and replies; when it is null,
     * like and report taps do nothing.
     */
    private ItemClick itemClick;
    /**
     * Optional listeners stay null until the matching setter is called, and each click handler
     * checks for null before calling one.
     */
    private OnItemParentClickListener mOnItemClickListener = null;
    private OnItemChildClickListener mOnItemChildClickListener = null;
    private OnItemParenIcontClickListener mOnItemIconListener = null;

    /**
     * The inflater is built once from the given context and reused by onCreateViewHolder for every
     * row.
     */
    public VideoCommentAdapter(Context mContext, List<CommentBean.CommentListBean> listBeans, ItemClick itemClick) {
        this.mContext = mContext;
        this.listBeans = listBeans;
        this.itemClick = itemClick;
        inflater = LayoutInflater.from(mContext);
    }


    public void setOnItemParentClickListener(OnItemParentClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    /**
     * icon点击接口
     */
    public void setOnItemParentIconListener(OnItemParenIcontClickListener mOnItemIconListener) {
        // The same listener serves both the avatar and the name of a parent row.
        this.mOnItemIconListener = mOnItemIconListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return listBeans != null ? listBeans.size() : 0;
    }


    @Override
    public VideoCommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取对象
        View view = inflater.inflate(R.layout.act_video_comment_parent_item, parent, false);
        return new VideoCommentAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final VideoCommentAdapter.MyViewHolder groupHolder, final int groupPosition) {
        // The bean and groupPosition are captured as finals by the click handlers below, so the
        // position they report is refreshed only when this row is bound again.
        final CommentBean.CommentListBean groupBean = listBeans.get(groupPosition);

        groupHolder.act_video_comment_item_name.setText(listBeans.get(groupPosition).userNickName);
        groupHolder.act_video_comment_item_time.setText(RelativeDateFormat.long2Format(listBeans.get(groupPosition).date));

        groupHolder.act_video_comment_item_content.setText(listBeans.get(groupPosition).content);
        // The default profile image is shown while the avatar loads, when the URL is null, and
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // Every branch sets both the icon and the count colour, because a recycled holder may
        // still show the previous row's liked state; a null isLike is treated as not liked.
        if (groupBean.isLike != null) {
            if (groupBean.isLike) {
                groupHolder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_active_small_icon);
                groupHolder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.red_7));
            } else {
                groupHolder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
                groupHolder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
            }
        }else{
            groupHolder.act_video_comment_item_zan.setImageResource(R.mipmap.comment_zan_small_icon);
            groupHolder.actVideoCommentItemLikeCount.setTextColor(ResourcesUtils.getResource().getColor(R.color.gray_1));
        }


//加载头像
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(groupBean.userAvatar))
                .apply(options)
                .into(groupHolder.act_video_comment_item_iv);

        // A like tap passes the View itself on, tagged with an ItemAttr whose child position of -1
        // marks the parent comment.
        groupHolder.act_video_comment_item_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    view.setTag(new ItemAttr(groupBean, groupPosition, -1));
                    itemClick.likeClick(view);
                }
            }
        });

        groupHolder.act_video_comment_item_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    view.setTag(new ItemAttr(groupBean, groupPosition, -1));
                    itemClick.reportCLick(view);
                }
            }
        });

        // A null or zero count hides the label, and the text is still reset to 0 so the view does
        // not keep an old number.
        if (groupBean.likeCount == null || groupBean.likeCount == 0) {
            groupHolder.actVideoCommentItemLikeCount.setText("0");
            groupHolder.actVideoCommentItemLikeCount.setVisibility(View.GONE);
        } else {
            groupHolder.actVideoCommentItemLikeCount.setText(String.valueOf(groupBean.likeCount));
            groupHolder.actVideoCommentItemLikeCount.setVisibility(View.VISIBLE);
        }

        /**
         * 子评论
         */
        Integer totalRecord = listBeans.get(groupPosition).childrenPageList.totalRecord;
        final List<CommentBean.CommentListBean.ChildrenPageList.ChildrenBean> childlists = listBeans.get(groupPosition).childrenPageList.list;
        // A new child adapter and layout manager are made on every bind, so the nested list always
        // shows this row's replies; totalRecord is unboxed to the int replySize that the child
        // uses for its show-more label.
        final VideoCommentChildAdapter commentChildAdapter = new VideoCommentChildAdapter(mContext, totalRecord, childlists);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        groupHolder.mRecyChild.setLayoutManager(manager);
        groupHolder.mRecyChild.setAdapter(commentChildAdapter);
        // Nested scrolling is turned off so the inner list does not take part in the outer list's
        // scrolling.
        groupHolder.mRecyChild.setNestedScrollingEnabled(false);

        // The divider under the replies is shown only when the reply list has entries.
        if (childlists!=null) {
            if (childlists.size()==0){
                groupHolder.view_child_line.setVisibility(View.GONE);
            }else{
                groupHolder.view_child_line.setVisibility(View.VISIBLE);
            }
        }


        if (listBeans!=null){
            // The bottom divider is hidden on the last row: with 3 comments, position 2 hides it
            // and positions 0 and 1 show it.
            if (listBeans.size()-1==groupPosition){
                groupHolder.view_bottom_line.setVisibility(View.GONE);
            }else{
                groupHolder.view_bottom_line.setVisibility(View.VISIBLE);
            }
        }



        // Reply like and more taps become the same ItemClick calls as the parent's, but the tag
        // carries the reply bean and its index within childlists.
        commentChildAdapter.setOnItemZanClickListener(new VideoCommentChildAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(View view, int childPosition) {
                if (itemClick != null) {
                    CommentBean.CommentListBean.ChildrenPageList.ChildrenBean bean = childlists.get(childPosition);
                    view.setTag(new ItemAttr(bean, groupPosition, childPosition));
                    itemClick.likeClick(view);
                }
            }
        });

        commentChildAdapter.setOnItemMoreClickListener(new VideoCommentChildAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(View view, int childPosition) {
                if (itemClick != null) {
                    CommentBean.CommentListBean.ChildrenPageList.ChildrenBean bean = childlists.get(childPosition);
                    view.setTag(new ItemAttr(bean, groupPosition, childPosition));
                    itemClick.reportCLick(view);
                }
            }
        });

        // The show-more tap tags the parent bean rather than a reply, together with the reply
        // index of the row that holds the button.
        commentChildAdapter.setOnItemTiaoClickListener(new VideoCommentChildAdapter.OnItemTiaoClickListener() {
            @Override
            public void onItemTiaoClick(View view, int childPosition) {
                CommentBean.CommentListBean bean = listBeans.get(groupPosition);
                view.setTag(new ItemAttr(bean, groupPosition, childPosition));
                itemClick.showMoreClick(view);
            }
        });
        // A tap on the parent body gives the listener the row's nested reply list view along with
        // the group position.
        groupHolder.llParentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemParentClick(view, groupHolder.mRecyChild, groupPosition);
                }
            }
        });

        // Avatar and name taps both go to the icon listener with the same group position.
        groupHolder.act_video_comment_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemIconListener != null) {
                    mOnItemIconListener.onItemParentIconClick(v, groupPosition);
                }
            }
        });

        groupHolder.act_video_comment_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemIconListener != null) {
                    mOnItemIconListener.onItemParentIconClick(v, groupPosition);
                }
            }
        });


        // The child adapter itself is passed along, so the listener can act on that row's replies,
        // for example through addData.
        commentChildAdapter.setOnItemClickListener(new VideoCommentChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(view, groupPosition, position, commentChildAdapter);
                }
            }
        });

    }


    /**
     * Looks up each view once when the row is inflated, so binding does not search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView act_video_comment_item_iv;

        private TextView act_video_comment_item_name;

        private TextView act_video_comment_item_time;

        private ImageView act_video_comment_item_report;

        private ImageView act_video_comment_item_zan;

        private TextView act_video_comment_item_content;

        private TextView actVideoCommentItemLikeCount;
        private RecyclerView mRecyChild;
        private LinearLayout ll_layout;
        private LinearLayout llParentClick;
        private View view_child_line;
        private View view_bottom_line;

        public MyViewHolder(View view) {

            super(view);
            act_video_comment_item_iv = view.findViewById(R.id.act_video_comment_item_iv);
            act_video_comment_item_name = view.findViewById(R.id.act_video_comment_item_name);
            act_video_comment_item_time = view.findViewById(R.id.act_video_comment_item_time);
            act_video_comment_item_report = view.findViewById(R.id.act_video_comment_item_report);
            act_video_comment_item_zan = view.findViewById(R.id.act_video_comment_item_zan);
            act_video_comment_item_content = view.findViewById(R.id.act_video_comment_item_content);
            actVideoCommentItemLikeCount = view.findViewById(R.id.act_video_comment_item_like_count);
            mRecyChild = view.findViewById(R.id.recyclerChild);
            llParentClick = view.findViewById(R.id.llParentClick);
            ll_layout = view.findViewById(R.id.ll_layout);
            view_child_line =  view.findViewById(R.id.view_child_line);
            view_bottom_line =  view.findViewById(R.id.view_bottom_line);
        }
    }


    /**
     * 删除父评论
     */
    public void deleteParentData(int groupPosition) {
        // Removes the entry from the shared list, then signals the removal and a change for every
        // later row. For 6 rows and groupPosition 2, 5 rows remain, and rows 2 to 4 (count 5 - 2 =
        // 3) are rebound, which refreshes the positions their click handlers captured.
        listBeans.remove(groupPosition);
        notifyItemRemoved(groupPosition);
        notifyItemRangeChanged(groupPosition, listBeans.size() - groupPosition);
    }


    /**
     * Each method gets the clicked View, whose tag is an ItemAttr describing the target.
     */
    public interface ItemClick {
        void likeClick(View view);        //点赞或取消点赞
        void reportCLick(View view);      //举报/更多
        void showMoreClick(View view);    //展示更多子评论
    }

    /**
     * Built fresh at each click and stored as the View's tag. item is a CommentListBean for parent
     * clicks and show-more, or a ChildrenBean for reply clicks; childPostion is -1 when the parent
     * itself was tapped.
     */
    public class ItemAttr {
        public Object item;
        public Integer groupPostion;
        public Integer childPostion;

        public ItemAttr(Object item, int groupPostion, int childPostion) {
            this.item = item;
            this.groupPostion = groupPostion;
            this.childPostion = childPostion;
        }
    }


    public interface OnItemParentClickListener {
        /**
         * childView is the row's nested reply RecyclerView.
         */
        void onItemParentClick(View view, View childView, int groupPostion);
    }


    public interface OnItemParenIcontClickListener {
        void onItemParentIconClick(View view, int groupPostion);
    }


    public interface OnItemChildClickListener {
        /**
         * Gets the reply's group and child positions plus the child adapter that shows that row's
         * replies.
         */
        void onItemChildClick(View view, int groupPostion, int childPosition, VideoCommentChildAdapter commentChildAdapter);
    }

}
