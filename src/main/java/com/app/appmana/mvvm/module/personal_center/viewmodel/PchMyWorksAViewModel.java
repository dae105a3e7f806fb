/*
 * Loads one user's uploaded videos page by page into list, sorted by order, and lets the screen
 * delete or edit an entry. getMyWorks appends each reply's items and updates mHasNextPage,
 * mPageIndex and total. delete removes a video on the server and then from list. Each data change
 * reaches handler as message 1002, while sort-button clicks send 1001. handler starts null and
 * must be assigned before any reply or click arrives.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.module.publish.view.EditUploadActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PchMyWorksAViewModel extends ManaBaseViewModel {

    /**
     * When null, requests send the id saved under USER_ID in SPUtils, or 0 when none is stored.
     */
    public Long userId;
    public Handler handler = null;

    private Message messageHa = Message.obtain();

    /**
     * getMyWorks sends whatever value this holds, and each reply overwrites it with the server's
     * pageIndex instead of incrementing it.
     */
    public int mPageIndex = 1;
    public int pageSize = 20;
    public boolean mHasNextPage = false;

    public ObservableField<String> viewTitle = new ObservableField<>();
    public ObservableField<String> total = new ObservableField<>();

    public final List<VideoItem> list = new ArrayList<>();

    /**
     * Sent as orderBy. click treats 1 and 2 as the two sort modes but never changes the value
     * itself.
     */
    public ObservableField<Integer> order = new ObservableField<>(1);

    public PchMyWorksAViewModel(Application application) {
        super(application);
    }

    public void getMyWorks() {
        Map<String, String> map = new HashMap<>();
        if (userId != null) {
            map.put("userId", String.valueOf(userId));
        } else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        }
        map.put("orderBy", String.valueOf(order.get()));
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // When the login check fails, nothing is requested and list stays as it is.
        if (!BusinessUtils.checkLogin(mContext)) return;

        getApiService().getWorksList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String code, String msg) {
                        // A null body or null list leaves paging, list and total unchanged and
                        // sends no 1002.
                        if (data != null && data.list != null) {
                            mHasNextPage = data.hasNextPage;
                            mPageIndex = data.pageIndex;
                            if (data.list != null) {
                                for (MineVideoList.ListBean item : data.list) {
                                    list.add(new VideoItem(item.videoId,
                                            item.thumb, item.title, item.duration,
                                            item.createTime, item.viewCount, item.status,item.isPub));
                                }
                                // total holds text, so a totalRecord of 35 is shown as "35".
                                PchMyWorksAViewModel.this.total.set(String.valueOf(data.totalRecord));
                            } else {
                                PchMyWorksAViewModel.this.total.set("0");
                            }

                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            handler.sendMessage(messageHa);
                        }
                    }

                    @Override
                    public void onFailure(MineVideoList data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_order1:
                // 1001 is sent only when the tapped sort differs from the current one: tv_order1
                // sends it while order is 2, and tapping it while order is 1 does nothing.
                if (order.get() == 2) {
                    messageHa = Message.obtain();
                    messageHa.what = 1001;
                    handler.sendMessage(messageHa);
                }
                break;

            case R.id.tv_order2:
                if (order.get() == 1) {
                    messageHa = Message.obtain();
                    messageHa.what = 1001;
                    handler.sendMessage(messageHa);
                }
                break;
        }
    }

    public void delete(VideoItem videoItem) {
        // A null item is ignored. Otherwise the server delete runs first, and list is changed only
        // after it succeeds.
        if (videoItem != null) deleteVideo(videoItem.id.get());
    }

    public void openEdit(VideoItem videoItem) {
        if (videoItem != null) {
            Intent intent = new Intent(mContext, EditUploadActivity.class);
            // The Long id is narrowed with intValue before it is put as the videoId extra.
            intent.putExtra("videoId", new Long(videoItem.id.get()).intValue());
            mContext.startActivity(intent);
        }
    }

    /** 删除视频 */
    private void deleteVideo(final Long videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(videoId));

        getApiService()
                .deleteVideo(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // Only code "OK" removes the entry. Any other code on success leaves list
                        // unchanged and sends no message.
                        if (code.equals("OK")) {
                            deleteVideoListById(videoId);
                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            handler.sendMessage(messageHa);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    /** 从视频列表中删除视频  */
    private void deleteVideoListById(Long videoId) {
        // The loop scans to the end and keeps the last match, so one entry at most is removed even
        // if the id repeats. Objects.equals also matches null ids.
        if (list != null && list.size() > 0) {
            VideoItem videoItem = null;
            for (VideoItem item : list) {
                if (Objects.equals(item.id.get(), videoId)) {
                    videoItem = item;
                }
            }

            if (videoItem != null) list.remove(videoItem);
        }
    }
}
