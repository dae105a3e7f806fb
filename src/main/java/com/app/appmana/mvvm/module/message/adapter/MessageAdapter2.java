package com.app.appmana.mvvm.module.message.adapter;

import android.text.TextUtils;
import android.view.Gravity;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Message list adapter whose row layout is picked from MessageBean.visibleType.
 */
public class MessageAdapter2 extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter2(List<MessageBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<MessageBean>() {
            @Override
            protected int getItemType(MessageBean entity) {
                return entity.visibleType;
            }
        });
        // Types 0 and 1 share act_message_item, and only type 2 uses act_message_item2. Any other
        // visibleType has no layout registered here.
        getMultiTypeDelegate().registerItemType(1, R.layout.act_message_item)
                .registerItemType(2, R.layout.act_message_item2)
                .registerItemType(0, R.layout.act_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.act_message_item_content, item.content)
                .setText(R.id.act_message_item_time, item.beforeTime);

        // Placeholder, fallback and error all show the same default profile image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)//图片加载出来前，显示的图片
                .fallback(R.mipmap.profile_default_img) //url为空的时候,显示的图片
                .error(R.mipmap.profile_default_img);//图片加载失败后，显示的图片

        // In layout 2, type 5 shows the topic's own title and thumbnail. Every other type shows a
        // fixed title and icon.
        if (helper.getItemViewType() == 2) {
            if (item.type == 5) {
                helper.setText(R.id.act_message_item_title, item.topicTitle);
                Glide.with(mContext).load(GlideUtils.getImageUrl(item.topicThumb)).apply(options).into((RoundedImageView) helper.getView(R.id.act_message_item_img2));

                // An empty beforeTime falls back to createTime, parsed as a long and formatted
                // with "-" separators.
                if (TextUtils.isEmpty(item.beforeTime)){
                    helper.setText(R.id.act_message_item_time, TimeUtils.getYearMothAndDay(Long.valueOf(item.createTime), "-"));
                }
            } else {
                helper.setText(R.id.act_message_item_title, getTitle(item.type))
                        .setImageResource(R.id.act_message_item_img2, getDrawable(item.type));
            }

            // Layout 2 shows the unread count as a number, layout 1 a dot with no text, and layout
            // 0 no badge. A badge is attached only when count > 0.
            if (item.count > 0) {
                Badge badge = new QBadgeView(mContext).bindTarget(helper.getView(R.id.act_message_item_img_rl));
                badge.setBadgeGravity(Gravity.END | Gravity.TOP);
                badge.setBadgeTextSize(10, true);
                badge.setBadgePadding(6, true);
                badge.setGravityOffset(0, 0, true);
                badge.setBadgeNumber(item.count);
            }
        } else if (helper.getItemViewType() == 1) {
            helper.setText(R.id.act_message_item_title, getTitle(item.type))
                    .setImageResource(R.id.act_message_item_img, getDrawable(item.type));

            if (item.count > 0) {

                Badge badge = new QBadgeView(mContext).bindTarget(helper.getView(R.id.act_message_item_img_rl));
                badge.setBadgeGravity(Gravity.END | Gravity.TOP);
                badge.setBadgePadding(6, true);
                badge.setGravityOffset(0, 0, true);
                badge.setBadgeTextSize(10, true);
                badge.setBadgeText("");
            }
        } else {
            helper.setText(R.id.act_message_item_title, getTitle(item.type))
                    .setImageResource(R.id.act_message_item_img, getDrawable(item.type));
        }
    }

    /**
     * Icon per message type. Type 5 and any unknown type share the collective icon.
     */
    private int getDrawable(int type) {
        int drawable = 0;
        switch (type) {
            case 1:
                drawable = R.mipmap.notif_system_icon;
                break;
            case 2:
                drawable = R.mipmap.notif_likes_icon;
                break;
            case 3:
                drawable = R.mipmap.notif_newfollowers_icon;
                break;
            case 4:
                drawable = R.mipmap.notif_comments_icon;
                break;
            case 5:
                drawable = R.mipmap.notif_collective_icon;
                break;
            case 6:
                drawable = R.mipmap.notif_newworks_icon;
                break;
            default:
                drawable = R.mipmap.notif_collective_icon;
                break;
        }
        return drawable;
    }

    /**
     * Title per message type. Unknown types get the same title as type 5, matching getDrawable's
     * default.
     */
    private String getTitle(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "系统通知";
                break;
            case 2:
                title = "赞与收藏";
                break;
            case 3:
                title = "新的粉丝";
                break;
            case 4:
                title = "评论";
                break;
            case 5:
                title = "社群公告";
                break;
            case 6:
                title = "新作品";
                break;
            default:
                title = "社群公告";
                break;
        }
        return title;
    }
}
