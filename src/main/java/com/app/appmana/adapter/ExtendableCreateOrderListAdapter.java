/*
 * Feeds an ExpandableListView with one group listing the entries of a CreateListBean list. The
 * group row shows the entry count, an expansion arrow and a link whose tap is passed on with the
 * group position. Each child row shows thumbnail, name, video count and a label chosen by
 * isSecret, and its point area reports the tapped positions. Views are reused through holders kept
 * in view tags, and all three listener setters are optional.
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

public class ExtendableCreateOrderListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The list is stored as given, and sizes and rows are read from it on every call. Changes need
     * a notify call before the list view shows them.
     */
    List<CreateListBean> createListBeans;

    public ExtendableCreateOrderListAdapter(Context context, List<CreateListBean> createListBeans) {
        mContext = context;
        this.createListBeans = createListBeans;
    }

    //添加一个监听成员变量（对外部提供监听接口）
    private ExtendableCreateOrderListAdapter.OnItemClickListener mOnClickListener = null;
    //提供set方法，让外面设置监听
    public void setOnClickListener(ExtendableCreateOrderListAdapter.OnItemClickListener listener) {
        mOnClickListener = listener;
    }
    /**
     * 数据点击监听
     */
    public interface OnItemClickListener {
        void onItemClickClick(View view, int groupPosition, int childPosition);
    }

    //添加一个监听成员变量（对外部提供监听接口）
    private ExtendableCreateOrderListAdapter.OnItemChildPointListener mOnChildPointListener = null;
    //提供set方法，让外面设置监听
    public void setOnChildPointListener(ExtendableCreateOrderListAdapter.OnItemChildPointListener listener) {
        // Null is allowed, since the child click handler checks for it before calling.
        mOnChildPointListener = listener;
    }
    /**
     * 数据点击监听
     */
    public interface OnItemChildPointListener {
        void onItemChildPointClick(View view, int groupPosition, int childPosition);
    }


    //添加一个监听成员变量（对外部提供监听接口）
    private ExtendableCreateOrderListAdapter.OnItemLookOrderTextListener mOnLookOrderTextListener = null;
    //提供set方法，让外面设置监听
    public void setOnLookOrderTextListener(ExtendableCreateOrderListAdapter.OnItemLookOrderTextListener listener) {
        // Passing null turns the link callback off, since the click handler checks for null first.
        mOnLookOrderTextListener = listener;
    }
    /**
     * 数据点击监听
     */
    public interface OnItemLookOrderTextListener {
        void onItemLookOrderTextClick(View view, int groupPosition);
    }

    @Override
    public int getGroupCount() {
        // There is always a single group, so the group row and its link appear once.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is one child per entry, and an empty list still shows the group row with a count
        // of 0.
        return createListBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return createListBeans.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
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
        // A new row is inflated and its holder cached only when nothing can be reused. A recycled
        // row already keeps its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_order_partent_item, parent, false);
            groupViewHolder = new GroupViewHolder();

            groupViewHolder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            groupViewHolder.tv_create_order_count = convertView.findViewById(R.id.tv_create_order_count);
            groupViewHolder.tv_look_order_jump = convertView.findViewById(R.id.tv_look_order_jump);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Appending an empty string makes setText show the number rather than treat it as a
        // resource id.
        groupViewHolder.tv_create_order_count.setText(createListBeans.size() + "");
        if (isExpanded) {
            groupViewHolder.iv_arrow.setImageResource(R.mipmap.extend_list_arrow);
        } else {
            groupViewHolder.iv_arrow.setImageResource(R.mipmap.extend_list__down_arrow);
        }

        // The link listener is set on each call so the captured groupPosition belongs to this
        // bind.
        groupViewHolder.tv_look_order_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLookOrderTextListener != null) {
                    mOnLookOrderTextListener.onItemLookOrderTextClick(v, groupPosition);
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_order_child_item, parent, false);
            childViewHolder = new ChildViewHolder();

            childViewHolder.fa_user_info_point = convertView.findViewById(R.id.fa_user_info_point);
            childViewHolder.mIvImg = convertView.findViewById(R.id.fa_user_info_home_one_item_iv);
            childViewHolder.fa_user_name = convertView.findViewById(R.id.fa_user_name);
            childViewHolder.fa_user_video_count = convertView.findViewById(R.id.fa_user_video_count);
            childViewHolder.tv_secret = convertView.findViewById(R.id.tv_secret);
            childViewHolder.rl_point_click = convertView.findViewById(R.id.rl_point_click);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        // into() cancels any earlier request on this view, so a reused row does not show the
        // thumbnail of a previous entry. The same preloading image covers placeholder, null URL
        // and failure.
        Glide.with(mContext).load(GlideUtils.getImageUrl(createListBeans.get(childPosition).thumb)).apply(requestOptions).into(childViewHolder.mIvImg);
        childViewHolder.fa_user_name.setText(createListBeans.get(childPosition).name);
        // The count is joined with a string resource, so a videoCount of 3 shows as "3" followed
        // by that string.
        childViewHolder.fa_user_video_count.setText(createListBeans.get(childPosition).videoCount + mContext.getString(R.string.ge_video_count_text));
        // Only the value 1 gets the secret label, and 0 or any other value gets the open label.
        // Both branches set the text, so a reused row never keeps the old label.
        if (createListBeans.get(childPosition).isSecret == 1){
            childViewHolder.tv_secret.setText(mContext.getString(R.string.secret_text));
        }else {
            childViewHolder.tv_secret.setText(mContext.getString(R.string.open_text));
        }



        // The listener is replaced on each bind so the captured positions match the entry this
        // reused row now shows.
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
        // Returning true lets ExpandableListView pass child taps to its child click listener.
        return true;
    }

    /**
     * Holds the group row's views, found once when the row is inflated.
     */
    static class GroupViewHolder {
        ImageView iv_arrow;
        TextView tv_create_order_count;
        TextView tv_look_order_jump;

    }

    /**
     * Holds the views of one child row, found once and cached in its tag.
     */
    static class ChildViewHolder {

        ImageView fa_user_info_point;
        RoundedImageView mIvImg;
        TextView fa_user_name;
        TextView fa_user_video_count;
        TextView tv_secret;
        RelativeLayout rl_point_click;

    }
}
