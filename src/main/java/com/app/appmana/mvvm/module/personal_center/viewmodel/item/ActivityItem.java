/*
 * Turns one MineActivityBean.ListBean from a collected-activities list into observable fields for
 * a data-bound row: a date range, a location line, a price label and tag chips. ItemClickListener
 * does not act on a tap itself. It wraps the tapped item in an ActivityTypeDomain with a type code
 * and posts it on the default EventBus for a subscribing screen to handle.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel.item;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.bean.MineActivityBean;
import com.app.appmana.mvvm.module.personal_center.domain.ActivityTypeDomain;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.mvvm.mybase.ItemViewModel;
import com.app.appmana.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：收藏-活动item
 */

public class ActivityItem extends ItemViewModel {

    /**
     * Type codes placed in the posted domain so subscribers can tell an open tap from a "more"
     * tap.
     */
    private static int COLLECT_MORE = 2001;
    private static int OPEN_ACTIVITY = 2003;

    public ObservableField<Long> id = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    //举办时间
    public ObservableField<String> timeFrame = new ObservableField<>("0");
    //地点
    public ObservableField<String> place = new ObservableField<>();
    //费用
    public ObservableField<String> price = new ObservableField<>();
    /**
     * Stays 0 unless the constructor finds the activity already ended, in which case it becomes 1.
     */
    public ObservableField<Integer> priceType = new ObservableField<>(0);
    public List<FollowItem> followItemList = new ArrayList<>();

    public ActivityItem(Long id, String thumb, String title, int duration, long date, int viewCount
            , Long userId, String nickname, String avatar, int status) {
    }

    /**
     * A null bean leaves every field at its initial value.
     */
    public ActivityItem(MineActivityBean.ListBean bean) {
        if (bean != null) {
            // Text that is not a long throws NumberFormatException here.
            id.set(Long.parseLong(String.valueOf(bean.id)));
            title.set(bean.title);
            thumb.set(bean.thumb);
            long startTime = bean.holdStartTime;
            long endTime = bean.holdEndTime;
            String startMonth = TimeUtils.getMothAndDay(startTime, ".");
            String endMonth = TimeUtils.getMothAndDay(endTime, ".");
            this.timeFrame.set(startMonth + " - " + endMonth);
            // Java concatenation turns a null cityName or place into the text "null".
            this.place.set(bean.cityName + " " + bean.place);

            String str = bean.price;
            // An end time of 0 skips the ended check. Example: an end time before now gives "已结束"
            // ("ended") and priceType 1, whatever the price. Otherwise a price of null, "" or
            // "0.0" becomes "免费" ("free"), and "99" passes through unchanged.
            if (bean.holdEndTime != 0) {
                if (bean.holdEndTime < new Date().getTime()) {
                    priceType.set(1);
                    str = "已结束";
                } else {
                    if (str == null || str.equals("0.0") || TextUtils.isEmpty(str)) {
                        str = "免费";
                    }
                }
            } else {
                if (str == null || str.equals("0.0") || TextUtils.isEmpty(str)) {
                    str = "免费";
                }
            }
            this.price.set(str);

            int status = bean.category;

            if (bean.tags != null) {
                // Parts are not trimmed: "[a, b]" yields "a" and " b". "[]" yields one empty tag,
                // because splitting "" gives one empty string.
                String[] arr = bean.tags.replace("[", "").replace("]", "").split(",");
                for (String s : arr) {
                    followItemList.add(new FollowItem(2, s));
                }
            }
        }
    }

    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<ActivityItem> {
        @Override
        public void onItemClick(View view, ActivityItem item) {
            ActivityTypeDomain domain = new ActivityTypeDomain();
            switch (view.getId()) {
                // The thumbnail and the row both open the activity; any other view id posts
                // nothing.
                case R.id.thumb_activity:
                case R.id.liner_activity:
                    domain.setType(OPEN_ACTIVITY);
                    domain.setActivityItem(item);
                    EventBus.getDefault().post(domain);
                    break;
                case R.id.collect_more:
                    domain.setType(COLLECT_MORE);
                    domain.setActivityItem(item);
                    EventBus.getDefault().post(domain);
                    break;
            }
        }

        /**
         * Left empty, so only the two-argument callback reacts to taps.
         */
        @Override
        public void onItemClick(View view, ActivityItem item, Handler handler) {

        }
    }

    public class FollowItem {

        private int type;
        private String title;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public FollowItem(int type, String title) {
            this.type = type;
            this.title = title;
        }

    }
}
