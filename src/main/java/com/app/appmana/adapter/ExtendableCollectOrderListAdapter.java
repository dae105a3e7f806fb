/*
 * Feeds an ExpandableListView with exactly one group whose children are the entries of a
 * CreateListBean list. The group row shows how many entries there are and an arrow that follows
 * the expansion state. Each child row renders one entry in one of three states: secret, deleted,
 * or normal with thumbnail, author and video count. Rows are reused through holders stored as view
 * tags, so every bind must reset whatever an earlier state changed. Taps on a child's point area
 * go to an optional listener with the group and child positions.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * can expand function collect order list adapter
 */
public class ExtendableCollectOrderListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The list is stored as given, and the child count and group text read its current size on
     * each call. After changing it, the caller must notify the adapter.
     */
    private List<CreateListBean> collectListBeans;

    public ExtendableCollectOrderListAdapter(Context context, List<CreateListBean> collectListBeans) {
        mContext = context;
        this.collectListBeans = collectListBeans;
    }

    //添加一个监听成员变量（对外部提供监听接口）
    private ExtendableCollectOrderListAdapter.OnItemClickListener mOnClickListener = null;
    //提供set方法，让外面设置监听
    public void setOnClickListener(ExtendableCollectOrderListAdapter.OnItemClickListener listener) {
        mOnClickListener = listener;
    }
    /**
     * 数据点击监听
     */
    public interface OnItemClickListener {
        void onItemClickClick(View view, int groupPosition, int childPosition);
    }

    //添加一个监听成员变量（对外部提供监听接口）
    private ExtendableCollectOrderListAdapter.OnItemChildPointListener mOnChildPointListener = null;
    //提供set方法，让外面设置监听
    public void setOnChildPointListener(ExtendableCollectOrderListAdapter.OnItemChildPointListener listener) {
        // Passing null switches the point-area callback off, since the click handler checks for
        // null.
        mOnChildPointListener = listener;
    }
    /**
     * 数据点击监听
     */
    public interface OnItemChildPointListener {
        void onItemChildPointClick(View view, int groupPosition, int childPosition);
    }

    @Override
    public int getGroupCount() {
        // There is always one group, so ExpandableListView only asks this adapter about group 0.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each child is one list entry, and an empty list gives a group with no children.
        return collectListBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return collectListBeans.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is simply its position within the single group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // kept in the tag. Otherwise the tag already holds the views found earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_order_partent_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            groupViewHolder.tv_create_order_count = convertView.findViewById(R.id.tv_create_order_count);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The count is turned into text so setText does not read the int as a resource id.
        groupViewHolder.tv_create_order_count.setText(collectListBeans.size() + "");
        // The arrow image is set on every call because a reused row may still carry the other
        // image.
        if (isExpanded) {
            groupViewHolder.iv_arrow.setImageResource(R.mipmap.extend_list_arrow);
        } else {
            groupViewHolder.iv_arrow.setImageResource(R.mipmap.extend_list__down_arrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_order_child_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.fa_user_info_point = convertView.findViewById(R.id.fa_user_info_point);
            childViewHolder.mIvImg = convertView.findViewById(R.id.fa_user_info_home_one_item_iv);
            childViewHolder.fa_user_name = convertView.findViewById(R.id.fa_user_name);
            childViewHolder.mIvAvatar = convertView.findViewById(R.id.fa_home_hot_video_item_im);
            childViewHolder.fa_user_video_count = convertView.findViewById(R.id.fa_user_video_count);
            childViewHolder.fa_user_video_point = convertView.findViewById(R.id.fa_user_video_point);
            childViewHolder.fa_user_avatar_name = convertView.findViewById(R.id.fa_user_avatar_name);
            childViewHolder.fa_user_thumb_back_icon = convertView.findViewById(R.id.fa_user_info_home_one_item_time);
            childViewHolder.rl_point_click = convertView.findViewById(R.id.rl_point_click);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Both flags are compared with 1, so any other value counts as false. isSecret is checked
        // first, so an entry with both flags at 1 shows the secret text.
        int isSecret = collectListBeans.get(childPosition).isSecret;
        int isDelete = collectListBeans.get(childPosition).isDelete;

        /**
         * 私密-隐藏，被删除-隐藏
         */
        Glide.with(mContext).clear(childViewHolder.mIvImg);
        // The clear call just above cancels any Glide load still pending for this reused view.
        // Without it, an old thumbnail could overwrite the fixed image set in the secret or
        // deleted branch.
        if (isSecret == 1){
            childViewHolder.mIvImg.setImageResource(R.mipmap.video_look_order_default_img);
            childViewHolder.fa_user_thumb_back_icon.setVisibility(View.GONE);
            // INVISIBLE keeps the author views' space in the layout, while the icon above uses
            // GONE and gives its space up.
            childViewHolder.mIvAvatar.setVisibility(View.INVISIBLE);
            childViewHolder.fa_user_avatar_name.setVisibility(View.INVISIBLE);
            childViewHolder.fa_user_video_count.setVisibility(View.INVISIBLE);
            childViewHolder.fa_user_video_point.setVisibility(View.INVISIBLE);
            childViewHolder.fa_user_name.setText(mContext.getString(R.string.set_sevret_text));
            // The grey colour stays on the view until the normal branch resets it to black for a
            // reused row.
            childViewHolder.fa_user_name.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_3));
        }else {

            if (isDelete == 1){
                /**
                 * 被删除
                 */
                childViewHolder.mIvImg.setImageResource(R.mipmap.video_look_order_del_img);
                childViewHolder.fa_user_thumb_back_icon.setVisibility(View.GONE);
                childViewHolder.mIvAvatar.setVisibility(View.INVISIBLE);
                childViewHolder.fa_user_avatar_name.setVisibility(View.INVISIBLE);
                childViewHolder.fa_user_video_count.setVisibility(View.INVISIBLE);
                childViewHolder.fa_user_video_point.setVisibility(View.INVISIBLE);
                childViewHolder.fa_user_name.setText(mContext.getString(R.string.set_delete_text));
                childViewHolder.fa_user_name.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_3));
            }else {
                /**
                 * 既非私密也未被删除
                 */
                childViewHolder.fa_user_thumb_back_icon.setVisibility(View.VISIBLE);
                // Together with the icon above, every view the secret and deleted branches hide is
                // made visible again, because convertView may come from such a row.
                childViewHolder.mIvAvatar.setVisibility(View.VISIBLE);
                childViewHolder.fa_user_avatar_name.setVisibility(View.VISIBLE);
                childViewHolder.fa_user_video_count.setVisibility(View.VISIBLE);
                childViewHolder.fa_user_video_point.setVisibility(View.VISIBLE);


                childViewHolder.fa_user_name.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.video_preloading_img)
                        .fallback(R.mipmap.video_preloading_img)
                        .error(R.mipmap.video_preloading_img);
                // Placeholder, fallback for a null URL and error image are the same preloading
                // picture, so a missing thumbnail looks like one still loading.
                Glide.with(mContext).load(GlideUtils.getImageUrl(collectListBeans.get(childPosition).thumb)).apply(requestOptions).into(childViewHolder.mIvImg);
                childViewHolder.fa_user_name.setText(collectListBeans.get(childPosition).name);

                RequestOptions mRequestOptions = new RequestOptions()
                        .placeholder(R.mipmap.profile_default_img)
                        .fallback(R.mipmap.profile_default_img)
                        .error(R.mipmap.profile_default_img);
                // The avatar shows the default profile image while loading, for a null URL and on
                // failure.
                Glide.with(mContext).load(GlideUtils.getImageUrl(collectListBeans.get(childPosition).userAvatar)).apply(mRequestOptions).into(childViewHolder.mIvAvatar);
                childViewHolder.fa_user_avatar_name.setText(collectListBeans.get(childPosition).nickName);
                // The count is joined with a string resource, so 12 becomes "12" followed by that
                // string.
                childViewHolder.fa_user_video_count.setText(collectListBeans.get(childPosition).videoCount + mContext.getString(R.string.ge_video_count_text));

            }
        }

        // The listener is replaced on each bind so the captured groupPosition and childPosition
        // match the entry now shown in this reused row.
        childViewHolder.rl_point_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildPointListener != null) {
                    mOnChildPointListener.onItemChildPointClick(v, groupPosition, childPosition);
                }
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets ExpandableListView deliver child taps to its child click listener.
        return true;
    }

    /**
     * Holds the group row's views so getGroupView avoids repeated findViewById calls.
     */
    static class GroupViewHolder {
        ImageView iv_arrow;
        TextView tv_create_order_count;
    }

    /**
     * Holds the views of one child row, looked up once when the row is inflated and kept in its
     * tag.
     */
    static class ChildViewHolder {

        ImageView fa_user_info_point;
        RoundedImageView mIvImg;
        TextView fa_user_name;
        RoundedImageView mIvAvatar;
        TextView fa_user_video_count;
        TextView fa_user_video_point;
        TextView fa_user_avatar_name;
        ImageView fa_user_thumb_back_icon;
        RelativeLayout rl_point_click;
    }
}
