/*
 * Builds bindable state for one video row, with the constructor overload chosen by the caller. The
 * duration goes through TimeUtils.stringForAudioTime, the date goes through
 * RelativeDateFormat.long2Format, and statuses 1 and 3 get a label. ItemClickListener turns taps
 * into two kinds of EventBus event: a VideoTypeDomain for one set of view ids and a
 * ReturnItemDomain for the myworks ids. Each event carries a type code and the item.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel.item;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.domain.VideoTypeDomain;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.mvvm.mybase.ItemViewModel;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：收藏-视频item
 */

public class VideoItem extends ItemViewModel {

    /**
     * Codes placed in both domain types; subscribers tell actions apart by them.
     */
    private static int COLLECT_MORE = 2001;
    private static int OPEN_USER = 2002;
    private static int OPEN_VIDEO = 2003;
    private static int OPEN_EDIT_VIDEO = 2004;

    public ObservableField<Long> id = new ObservableField<>();
    public ObservableField<String> thumb = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Starts at "0" and is replaced by the formatted value in every constructor.
     */
    public ObservableField<String> duration = new ObservableField<>("0");
    public ObservableField<Long> userId = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> viewCount = new ObservableField<>("0");
    /**
     * Only the video-management constructor fills this in; the others leave it null.
     */
    public ObservableField<Integer> isOpen = new ObservableField<>();
    /**
     * Every constructor sets it from an int, so it starts non-null, which the listener's unboxing
     * == 2 checks rely on.
     */
    public ObservableField<Integer> status = new ObservableField<>();
    /**
     * Stays null for any status other than 1 or 3.
     */
    public ObservableField<String> statusTitle = new ObservableField<>();

    public VideoItem(Long id, String thumb, String title, int duration, long date, int viewCount
            , Long userId, String nickname, String avatar, int status) {
        this.id.set(id);
        this.thumb.set(thumb);
        this.title.set(title);

        // The multiplication by 1000 is int arithmetic done before the call; it stays in int range
        // up to 2,147,483.
        this.duration.set(TimeUtils.stringForAudioTime(duration * 1000));
        this.date.set(RelativeDateFormat.long2Format(date));
        this.viewCount.set(String.valueOf(viewCount));

        this.nickname.set(nickname);
        this.avatar.set(avatar);
        this.userId.set(userId);
        this.status.set(status);
        if (status == 1) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title5));
        } else if (status == 3) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title6));
        }
    }

    /**
     * Same as the first constructor but without user fields, so userId, nickname and avatar stay
     * null.
     */
    public VideoItem(Long id, String thumb, String title, int duration, long date, int viewCount, int status) {
        this.id.set(id);
        this.thumb.set(thumb);
        this.title.set(title);

        this.duration.set(TimeUtils.stringForAudioTime(duration * 1000));
        this.date.set(RelativeDateFormat.long2Format(date));
        this.viewCount.set(String.valueOf(viewCount));
        this.status.set(status);
        if (status == 1) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title5));
        } else if (status == 3) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title6));
        }
    }

    /**
     * 视频管理 的数据处理
     */
    public VideoItem(Long id, String thumb, String title, int duration, long date, int viewCount,
                     int status, String isOpen) {
        this.id.set(id);
        this.thumb.set(thumb);
        this.title.set(title);

        this.duration.set(TimeUtils.stringForAudioTime(duration * 1000));
        this.date.set(RelativeDateFormat.long2Format(date));
        this.viewCount.set(String.valueOf(viewCount));

        this.status.set(status);
        // A null or empty isOpen leaves the field null; non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(isOpen)) {
            this.isOpen.set(Integer.parseInt(isOpen));
        }
        if (status == 1) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title5));
        } else if (status == 3) {
            statusTitle.set(ResourcesUtils.getString(R.string.pch_myworks_title6));
        }

    }

    public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<VideoItem> {
        @Override
        public void onItemClick(View view, VideoItem item) {
            VideoTypeDomain domain = new VideoTypeDomain();
            // Set only by the cases that also set a type, so a domain without a type is never
            // posted.
            boolean isPost = false;
            switch (view.getId()) {
                case R.id.iv_thumb:
                    domain.setType(OPEN_VIDEO);
                    isPost = true;
                    break;
                // The screenshot and the title open the video only when status is 2; other
                // statuses post nothing from this switch.
                case R.id.iv_screenshot:
                case R.id.tv_title:
                    if (item.status.get() == 2) {
                        domain.setType(OPEN_VIDEO);
                        isPost = true;
                    }

                    break;
                case R.id.iv_user:
                    domain.setType(OPEN_USER);
                    isPost = true;
                    break;
                case R.id.collect_more:
                    domain.setType(COLLECT_MORE);
                    isPost = true;
                    break;
            }
            if (isPost) {
                domain.setVideoItem(item);
                EventBus.getDefault().post(domain);

            }
            // Runs after the first switch for the same view. It serves the myworks view ids and
            // posts a ReturnItemDomain instead.
            switch (view.getId()) {
                case R.id.myworks_video:
                    // Example: status 2 posts OPEN_VIDEO, status 1 or 3 posts OPEN_EDIT_VIDEO, and
                    // any other status posts nothing.
                    if (item.status.get() == 2) {
                        ReturnItemDomain returnItemDomain = new ReturnItemDomain();
                        returnItemDomain.setType(OPEN_VIDEO);
                        returnItemDomain.setItem(item);
                        EventBus.getDefault().post(returnItemDomain);
                    } else if (item.status.get() == 1 || item.status.get() == 3) { // 编辑视频
                        ReturnItemDomain returnItemDomain = new ReturnItemDomain();
                        returnItemDomain.setType(OPEN_EDIT_VIDEO);
                        returnItemDomain.setItem(item);
                        EventBus.getDefault().post(returnItemDomain);
                    }
                    break;
                // Posts COLLECT_MORE whatever the status.
                case R.id.myworks_more:
                    ReturnItemDomain returnItemDomain = new ReturnItemDomain();
                    returnItemDomain.setType(COLLECT_MORE);
                    returnItemDomain.setItem(item);
                    EventBus.getDefault().post(returnItemDomain);
                    break;
            }
        }

        /**
         * Empty; taps are handled only by the two-argument overload.
         */
        @Override
        public void onItemClick(View view, VideoItem item, Handler handler) {

        }
    }
}
