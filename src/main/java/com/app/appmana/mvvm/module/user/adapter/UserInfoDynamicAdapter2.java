/*
 * Binds a list of activity records (DynamicBean.ListBean) to RecyclerView rows, with one of
 * several row layouts chosen by each record's type field. The constructor maps each type number to
 * a layout. For each visible position the base adapter calls convert, which branches on the
 * holder's view type and fills only the views that layout contains. Each branch sets texts from
 * the record's nested response objects, loads avatars and thumbnails with Glide, and registers
 * child-click view ids. Clicks on those ids are handled by the listener the host sets on the
 * adapter.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Has no fields of its own. Everything a row shows comes from the bound item, the recycled holder,
 * and the base class's mContext.
 */
public class UserInfoDynamicAdapter2 extends BaseQuickAdapter<DynamicBean.ListBean, BaseViewHolder> {


    /**
     * The list is passed to the base adapter, which owns it. setMultiTypeDelegate must run before
     * the registrations, because they are applied to the delegate that getMultiTypeDelegate
     * returns.
     */
    public UserInfoDynamicAdapter2(List<DynamicBean.ListBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<DynamicBean.ListBean>() {
            @Override
            protected int getItemType(DynamicBean.ListBean collectBean) {
                // The record's type becomes the RecyclerView view type. It returns to convert as
                // helper.getItemViewType(), so the number stored in the data picks both the layout
                // and the binding branch.
                return collectBean.type;
            }
        });
        // Types 1, 2 and 3 share one layout, and so do types 6, 7 and 8. Types 4, 5, 10 and 11
        // each have their own. Each branch in convert looks up view ids that must exist in the
        // layout registered here, so a mapping can only change together with its branch.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.frag_user_info_dynamic_one_item)
                .registerItemType(2, R.layout.frag_user_info_dynamic_one_item)
                .registerItemType(3, R.layout.frag_user_info_dynamic_one_item)
                .registerItemType(4, R.layout.frag_user_info_dynamic_two_item)
                .registerItemType(5, R.layout.frag_user_info_dynamic_three_item)
                .registerItemType(6, R.layout.frag_user_info_dynamic_four_item)
                .registerItemType(7, R.layout.frag_user_info_dynamic_four_item)
                .registerItemType(8, R.layout.frag_user_info_dynamic_four_item)
                .registerItemType(10, R.layout.frag_user_info_dynamic_collect_order_six_item)
                .registerItemType(11, R.layout.frag_user_info_dynamic_collect_text_six_item);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. The chain of view-type checks
     * picks one branch. A type with no branch falls through every check and nothing is set.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.ListBean item) {
        // Used for avatar loads. Glide shows the placeholder while loading, the fallback when the
        // model is null, and the error image when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // Same pattern as the avatar options, but with the video preview image. Used for content
        // thumbnails, not for people.
        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        // These three types share a layout and a binding. They differ only in the label the switch
        // below writes.
        if (helper.getItemViewType() == 1 || helper.getItemViewType() == 2 || helper.getItemViewType() == 3) {

            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, mContext.getResources().getString(R.string.frag_user_info_dynamic_one_title));
                    break;
                case 2:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, mContext.getResources().getString(R.string.frag_user_info_dynamic_two_title));
                    break;
                case 3:
                    helper.setText(R.id.fa_user_info_dynamic_one_item_type, mContext.getResources().getString(R.string.frag_user_info_dynamic_three_title));
                    break;

                default:
                    break;
            }

            // This is the record's own createTime, not the video's.
            helper.setText(R.id.fa_user_info_dynamic_one_item_date, RelativeDateFormat.long2Format(item.createTime));

            // When operUserResponse is missing, the else branch below still writes an empty name
            // and starts an avatar load. A recycled row therefore never keeps the previous item's
            // actor.
            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, item.operUserResponse.nickname + " ");
                } else {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, "");
                }

                if (item.operUserResponse.avatar != null) {
                    // A new Glide request into an ImageView replaces any pending request on that
                    // view. So a late load for an earlier item cannot land in this row.
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
                } else {
                    Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
                }

            } else {
                helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, "");
                Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
            }

            // With no videoResponse, none of the video views are written and no click id is
            // registered for this row.
            if (item.videoResponse != null) {
                Glide.with(mContext).load(GlideUtils.getImageUrl(item.videoResponse.thumb)).apply(options1).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_iv));

                // The check matters because duration is a reference type, and unboxing a null in
                // the multiplication would throw NullPointerException. The value is multiplied by
                // 1000 before formatting: a duration of 90 is passed as 90000.
                if (item.videoResponse.duration != null) {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_time, TimeUtils.stringForAudioTime(item.videoResponse.duration * 1000));
                }

                // setText returns the holder, so calls can be chained on the same row.
                helper.setText(R.id.fa_user_info_dynamic_one_item_tv, item.videoResponse.title)
                        .setText(R.id.fa_user_info_dynamic_one_item_other_user_name, item.videoResponse.userNickName);

                Glide.with(mContext).load(GlideUtils.getImageUrl(item.videoResponse.userAvatar)).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_other_user_img));

                // The count is turned into a String by concatenation, so a value of 1200 is shown
                // as "1200" with no grouping.
                if (item.videoResponse.viewCount != null) {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_view_count, item.videoResponse.viewCount + "");
                }
                // The id is registered for child clicks, so a tap reaches the adapter's
                // item-child-click listener with this view id and the position.
                helper.addOnClickListener(R.id.fa_user_info_dynamic_one_item_click);

            }

        } else if (helper.getItemViewType() == 4) {

            // Type 4 shows the acting user (operUserResponse) and a second user (userResponse)
            // with a follow button.
            helper.setText(R.id.fa_user_info_dynamic_two_item_type, mContext.getResources().getString(R.string.frag_user_info_dynamic_four_title))
                    .setText(R.id.fa_user_info_dynamic_two_item_date, RelativeDateFormat.long2Format(item.createTime));

            // As in types 1–3, a null nickname or avatar here clears the view, so recycled rows
            // do not show stale values.
            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_two_item_user_name, item.operUserResponse.nickname + " ");
                } else {
                    helper.setText(R.id.fa_user_info_dynamic_two_item_user_name, "");
                }
                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_two_item_user_img));
                } else {
                    Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_two_item_user_img));
                }
            }

            // Name, area and avatar are written only when present. The works and fans counts are
            // cleared when absent.
            if (item.userResponse != null) {
                if (item.userResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_two_other_name, item.userResponse.nickname);
                }
                if (item.userResponse.area != null) {
                    helper.setText(R.id.fa_user_info_dynamic_two_other_area, item.userResponse.area);
                }
                if (item.userResponse.videoCount != null) {
                    // The format comes from a string resource, and videoCount fills its
                    // placeholder. That resource must accept the count's type, or String.format
                    // throws.
                    helper.setText(R.id.fa_user_info_dynamic_two_other_works, String.format(ResourcesUtils.getString(R.string.act_video_creator_work), item.userResponse.videoCount));
                } else {
                    helper.setText(R.id.fa_user_info_dynamic_two_other_works, "");
                }
                if (item.userResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.userResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_two_other_img));
                }
                if (item.userResponse.fansCount != null) {
                    helper.setText(R.id.fa_user_info_dynamic_two_other_fans, String.format(ResourcesUtils.getString(R.string.act_video_creator_fans), item.userResponse.fansCount));
                } else {
                    helper.setText(R.id.fa_user_info_dynamic_two_other_fans, "");
                }

                // Both branches set text, text color and background together. A recycled button
                // therefore switches fully between the two looks, whatever state it last showed.
                if (!item.userResponse.isFollow) {
                    helper.setText(R.id.fa_user_info_dynamic_two_btn, mContext.getResources().getString(R.string.frag_user_info_dynamic_unfocus))
                            .setTextColor(R.id.fa_user_info_dynamic_two_btn, Color.parseColor("#3664ED"))
                            .setBackgroundRes(R.id.fa_user_info_dynamic_two_btn, R.drawable.btn_bg_type_1_no_follow);

                } else {
                    helper.setText(R.id.fa_user_info_dynamic_two_btn, mContext.getResources().getString(R.string.frag_user_info_dynamic_focused))
                            .setTextColor(R.id.fa_user_info_dynamic_two_btn, Color.parseColor("#999999"))
                            .setBackgroundRes(R.id.fa_user_info_dynamic_two_btn, R.drawable.btn_bg_type_1_follow);
                }

                // Two ids are registered: the follow button and the surrounding user block. The
                // listener tells the two actions apart by view id.
                helper.addOnClickListener(R.id.fa_user_info_dynamic_two_btn)
                        .addOnClickListener(R.id.fa_user_info_dynamic_two_other_ll);
            }

        } else if (helper.getItemViewType() == 5) {

            // Type 5 shows the acting user and a topic (topicResponse) with counts and a follow
            // button. When operUserResponse is missing, the else branch writes an empty name and
            // an avatar load.
            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_user_name, item.operUserResponse.nickname);
                }
                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_three_item_user_img));
                }
            } else {
                helper.setText(R.id.fa_user_info_dynamic_three_item_user_name, "");
                Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_three_item_user_img));
            }

            // Label and date are written outside the operUserResponse check, so they are set for
            // every type 5 row.
            helper.setText(R.id.fa_user_info_dynamic_three_item_type, mContext.getResources().getString(R.string.frag_user_info_dynamic_five_title))
                    .setText(R.id.fa_user_info_dynamic_three_item_date, RelativeDateFormat.long2Format(item.createTime));

            // When topicResponse is null, none of the topic views are written and neither click id
            // is registered.
            if (item.topicResponse != null) {
                if (item.topicResponse.title != null) {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_name, item.topicResponse.title);
                }
                if (item.topicResponse.thumb != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.topicResponse.thumb)).apply(options1).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_three_item_img));
                }
                if (item.topicResponse.videoCount != null) {
                    // Each count goes through its own format resource. Counts that are null are
                    // skipped, not formatted.
                    helper.setText(R.id.fa_user_info_dynamic_three_item_video_tv, String.format(ResourcesUtils.getString(R.string.act_video_topic_work), item.topicResponse.videoCount));
                }
                if (item.topicResponse.activityCount != null) {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_event_tv, String.format(ResourcesUtils.getString(R.string.act_video_topic_event), item.topicResponse.activityCount));
                }
                if (item.topicResponse.memberCount != null) {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_member_tv, String.format(ResourcesUtils.getString(R.string.act_video_topic_member), item.topicResponse.memberCount));
                }
                // Same follow-button switch as type 4: the three attributes change together.
                if (!item.topicResponse.isFollow) {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_btn, mContext.getResources().getString(R.string.frag_user_info_dynamic_unfocus))
                            .setTextColor(R.id.fa_user_info_dynamic_three_item_btn, Color.parseColor("#3664ED"))
                            .setBackgroundRes(R.id.fa_user_info_dynamic_three_item_btn, R.drawable.btn_bg_type_1_no_follow);
                } else {
                    helper.setText(R.id.fa_user_info_dynamic_three_item_btn, mContext.getResources().getString(R.string.frag_user_info_dynamic_focused))
                            .setTextColor(R.id.fa_user_info_dynamic_three_item_btn, Color.parseColor("#999999"))
                            .setBackgroundRes(R.id.fa_user_info_dynamic_three_item_btn, R.drawable.btn_bg_type_1_follow);
                }

                // The button and the topic container are both clickable, and the listener tells
                // them apart by view id.
                helper.addOnClickListener(R.id.fa_user_info_dynamic_three_item_btn)
                        .addOnClickListener(R.id.fa_user_info_dynamic_three_item_rl);

            }

        } else if (helper.getItemViewType() == 6) {

            // A space is put before the label text. Types 7, 8 and 10 do the same with their own
            // labels.
            helper.setText(R.id.fa_user_info_dynamic_four_item_type, " " + mContext.getResources().getString(R.string.frag_user_info_dynamic_six_title));

            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_user_name, item.operUserResponse.nickname);
                }
                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_user_img));
                }
                // The record date is written only inside the operUserResponse check, unlike types
                // 1–5, where it is written for every row.
                helper.setText(R.id.fa_user_info_dynamic_four_item_date, RelativeDateFormat.long2Format(item.createTime));
            }

            // Type 6 shows an article (articleResponse) by a possibly different author:
            // userNickName and userAvatar belong to the article.
            if (item.articleResponse != null) {
                if (item.articleResponse.userNickName != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_other_user_name, item.articleResponse.userNickName);
                }
                if (item.articleResponse.userAvatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.articleResponse.userAvatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_other_user_img));
                }

                // The title is written even when null. Passing null to setText shows an empty
                // view.
                helper.setText(R.id.fa_user_info_dynamic_four_item_title, item.articleResponse.title);

                String image = item.articleResponse.image;
                // TextUtils.isEmpty is true for both null and "". Either way the image view is
                // hidden instead of loaded, and it is made visible again when a later item has an
                // image.
                if (!TextUtils.isEmpty(image)) {
                    helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(GlideUtils.getImageUrl(image))
                            .apply(options1)
                            .into((RoundImageView) helper.getView(R.id.iv_img));
                } else {
                    helper.getView(R.id.iv_img).setVisibility(View.GONE);
                }


                // This is the article's own createTime, separate from the record date set above.
                TextView tvTime = helper.getView(R.id.fa_user_info_dynamic_four_item_time);
                tvTime.setText(RelativeDateFormat.long2Format(item.articleResponse.createTime));
                helper.setText(R.id.tvYuLan, "" + item.articleResponse.viewCount);
                LinearLayout ll_liu = helper.getView(R.id.ll_liu);
                // A showViewCount of 0 hides both the article time and the view-count row. Any
                // other value shows both. Both branches set visibility, so recycled rows are
                // reset.
                if (item.articleResponse.showViewCount == 0) {
                    tvTime.setVisibility(View.GONE);
                    ll_liu.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    ll_liu.setVisibility(View.VISIBLE);
                }
            }

            // The click id is registered outside the articleResponse check, so the row is
            // clickable even without an article.
            helper.addOnClickListener(R.id.fa_user_info_dynamic_four_item_click);
        } else if (helper.getItemViewType() == 7) {

            // Type 7 binds the same layout and fields as type 6, with its own label.
            helper.setText(R.id.fa_user_info_dynamic_four_item_type, " " + mContext.getResources().getString(R.string.frag_user_info_dynamic_seven_title));

            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_user_name, item.operUserResponse.nickname);
                }
                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_user_img));
                }
                helper.setText(R.id.fa_user_info_dynamic_four_item_date, RelativeDateFormat.long2Format(item.createTime));
            }

            // Same article binding as type 6.
            if (item.articleResponse != null) {
                if (item.articleResponse.userNickName != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_other_user_name, item.articleResponse.userNickName);
                }
                if (item.articleResponse.userAvatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.articleResponse.userAvatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_other_user_img));
                }

                helper.setText(R.id.fa_user_info_dynamic_four_item_title, item.articleResponse.title);

                String image = item.articleResponse.image;
                if (!TextUtils.isEmpty(image)) {
                    helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(GlideUtils.getImageUrl(image))
                            .apply(options1)
                            .into((RoundImageView) helper.getView(R.id.iv_img));
                } else {
                    helper.getView(R.id.iv_img).setVisibility(View.GONE);
                }


                // The article time is written but stays visible in this type: showViewCount
                // toggles only the view-count row below.
                TextView tvTime = helper.getView(R.id.fa_user_info_dynamic_four_item_time);
                tvTime.setText(RelativeDateFormat.long2Format(item.articleResponse.createTime));
                helper.setText(R.id.tvYuLan, "" + item.articleResponse.viewCount);
                LinearLayout ll_liu = helper.getView(R.id.ll_liu);
                if (item.articleResponse.showViewCount == 0) {
                    ll_liu.setVisibility(View.GONE);
                } else {
                    ll_liu.setVisibility(View.VISIBLE);
                }
            }

            // Registered outside the articleResponse check, as in type 6.
            helper.addOnClickListener(R.id.fa_user_info_dynamic_four_item_click);
        }
        else if (helper.getItemViewType() == 8) {

            // Type 8 repeats the type 7 binding with its own label.
            helper.setText(R.id.fa_user_info_dynamic_four_item_type, " " + mContext.getResources().getString(R.string.frag_user_info_dynamic_eight_title));

            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_user_name, item.operUserResponse.nickname);
                }
                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_user_img));
                }
                helper.setText(R.id.fa_user_info_dynamic_four_item_date, RelativeDateFormat.long2Format(item.createTime));
            }

            // Same article binding as types 6 and 7.
            if (item.articleResponse != null) {
                if (item.articleResponse.userNickName != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_other_user_name, item.articleResponse.userNickName);
                }
                if (item.articleResponse.userAvatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.articleResponse.userAvatar)).apply(options).into((RoundedImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_other_user_img));
                }

                helper.setText(R.id.fa_user_info_dynamic_four_item_title, item.articleResponse.title);

                String image = item.articleResponse.image;
                if (!TextUtils.isEmpty(image)) {
                    helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(GlideUtils.getImageUrl(image))
                            .apply(options1)
                            .into((RoundImageView) helper.getView(R.id.iv_img));
                } else {
                    helper.getView(R.id.iv_img).setVisibility(View.GONE);
                }


                TextView tvTime = helper.getView(R.id.fa_user_info_dynamic_four_item_time);
                tvTime.setText(RelativeDateFormat.long2Format(item.articleResponse.createTime));
                helper.setText(R.id.tvYuLan, "" + item.articleResponse.viewCount);
                LinearLayout ll_liu = helper.getView(R.id.ll_liu);
                // As in type 7, only the view-count row follows showViewCount. The article time is
                // left as the layout or an earlier bind set it.
                if (item.articleResponse.showViewCount == 0) {
                    ll_liu.setVisibility(View.GONE);
                } else {
                    ll_liu.setVisibility(View.VISIBLE);
                }
            }

            // Registered for every type 8 row, article or not.
            helper.addOnClickListener(R.id.fa_user_info_dynamic_four_item_click);
        } else if (helper.getItemViewType() == 10) {
            //我的 收藏 订单生成的 收藏记录
            helper.setText(R.id.fa_user_info_dynamic_four_item_type, " " + mContext.getResources().getString(R.string.frag_user_info_collect_order_text));

            // Both nickname and avatar are written whether or not they are present, as in types
            // 1–3.
            if (item.operUserResponse != null) {
                if (item.operUserResponse.nickname != null) {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_user_name, item.operUserResponse.nickname + " ");
                }else {
                    helper.setText(R.id.fa_user_info_dynamic_four_item_user_name, "");
                }

                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_user_img));
                } else {
                    Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_four_item_user_img));
                }

                // The record date is written only when operUserResponse exists.
                helper.setText(R.id.fa_user_info_dynamic_four_item_date, RelativeDateFormat.long2Format(item.createTime));

            }

            // The bound object here is userCollectFavoritesDomain. Without it, neither the content
            // views nor the click id are set.
            if (item.userCollectFavoritesDomain != null) {

                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.mipmap.video_preloading_img)
                        .fallback(R.mipmap.video_preloading_img)
                        .error(R.mipmap.video_preloading_img);

                // The thumbnail uses the video preview image as its placeholder, fallback and
                // error image.
                Glide.with(mContext).load(GlideUtils.getImageUrl(item.userCollectFavoritesDomain.thumb)).apply(options2).into((ImageView) helper.getView(R.id.fa_user_info_home_one_item_iv));
                helper.setText(R.id.fa_user_author, item.userCollectFavoritesDomain.name);
                // The author line is a resource prefix followed directly by the nickname, with no
                // separator added in code.
                helper.setText(R.id.fa_user_info_home_one_item_tv, mContext.getString(R.string.create_author_text) + item.userCollectFavoritesDomain.userNickName);
                // videoCount comes before a String, so + concatenates: a count of 5 gives "5"
                // followed by the resource text.
                helper.setText(R.id.fa_user_info_home_video_count, item.userCollectFavoritesDomain.videoCount + mContext.getString(R.string.ge_video_count_text));
                helper.setText(R.id.fa_user_info_home_one_item_view_count, item.userCollectFavoritesDomain.viewCount + "");
                // This click id differs from the ones used by types 1–8 and 11, so the listener
                // can tell this row kind apart.
                helper.addOnClickListener(R.id.fa_user_info_dynamic_collect_item_click);
            }

        } else if (helper.getItemViewType() == 11) {
            //我的 收藏 的收藏记录
            if (item.operUserResponse != null) {
                // Type 11 builds one styled sentence in the name view, in the same layout ids as
                // types 1–3. The parts are the nickname, a space, a resource phrase, a space, and
                // the favorites name.
                String text;
                if (item.operUserResponse.nickname != null) {

                    // When userFavoritesDomain is null, the last part is an empty string, so the
                    // text ends with the space after the phrase.
                    text = item.operUserResponse.nickname + " " + mContext.getString(R.string.collect_zuo_pin_to_order_text) + " " + (item.userFavoritesDomain != null ? item.userFavoritesDomain.name : "");

                    // The span ranges below are measured from the nickname length plus a fixed 9.
                    // With a four-character nickname: bold over 0–4, grey regular over 4–13, and
                    // dark bold from 13 to the end of the text.
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    ForegroundColorSpan nameSpan = new ForegroundColorSpan(Color.parseColor("#1A1A1A"));

                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.operUserResponse.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗字体

                    // The end offset is the start of the last range. Every later span in this text
                    // is placed from that same point.
                    spannableString.setSpan(blackSpan, item.operUserResponse.nickname.length(), 9 + item.operUserResponse.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体颜色
                    // Bold is applied only up to the nickname length, so this range stays regular.
                    // The NORMAL span states that explicitly.
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), item.operUserResponse.nickname.length(), 9 + item.operUserResponse.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//常规字体

                    // This range runs to text.length(), so it covers the second space and the
                    // favorites name.
                    spannableString.setSpan(nameSpan, 9 + item.operUserResponse.nickname.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体颜色
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 9 + item.operUserResponse.nickname.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗字体

                    // setText is given the SpannableString as a CharSequence, so the color and
                    // style spans are shown.
                    helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, spannableString);
                }else {
                    // A null nickname clears the line, so a recycled row does not keep the
                    // previous styled sentence.
                    helper.setText(R.id.fa_user_info_dynamic_one_item_user_name, "");
                }
                // As in type 10, the date and avatar are written only when operUserResponse
                // exists.
                helper.setText(R.id.fa_user_info_dynamic_one_item_date, RelativeDateFormat.long2Format(item.createTime));

                if (item.operUserResponse.avatar != null) {
                    Glide.with(mContext).load(GlideUtils.getImageUrl(item.operUserResponse.avatar)).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
                } else {
                    Glide.with(mContext).load(GlideUtils.getImageUrl("")).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_user_img));
                }
            }
            // The video part matches types 1–3, apart from the click id registered at its end.
            if (item.videoResponse != null) {
                //收藏项 视频
                Glide.with(mContext).load(GlideUtils.getImageUrl(item.videoResponse.thumb)).apply(options1).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_iv));

                // The same null check as in types 1–3 avoids unboxing a null duration. A value of
                // 90 is formatted from 90000.
                if (item.videoResponse.duration != null) {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_time, TimeUtils.stringForAudioTime(item.videoResponse.duration * 1000));
                }

                helper.setText(R.id.fa_user_info_dynamic_one_item_tv, item.videoResponse.title);

                helper.setText(R.id.fa_user_info_dynamic_one_item_other_user_name, item.videoResponse.userNickName);

                Glide.with(mContext).load(GlideUtils.getImageUrl(item.videoResponse.userAvatar)).apply(options).into((ImageView) helper.getView(R.id.fa_user_info_dynamic_one_item_other_user_img));

                if (item.videoResponse.viewCount != null) {
                    helper.setText(R.id.fa_user_info_dynamic_one_item_view_count, item.videoResponse.viewCount + "");
                }
                // Its own click id lets the listener route taps on this row kind separately from
                // the plain video rows.
                helper.addOnClickListener(R.id.fa_user_info_dynamic_collect_to_item_click);
            }
        }

    }


}
