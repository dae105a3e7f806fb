/*
 * Loads the videos of the user in userInfoBean page by page into list and reports each non-empty
 * reply to handler as message 1002. Nothing is requested while userInfoBean is null. handler
 * starts null, so it must be set before a reply arrives. The caller reads the paging fields to
 * decide whether to ask for more.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableField;

import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchMyWorksFViewModel extends ManaBaseViewModel {

    public UserInfoBean userInfoBean;
    public Handler handler = null;

    private Message messageHa = Message.obtain();

    public int mPageIndex = 1;
    public int pageSize = 20;
    public boolean mHasNextPage = false;

    public ObservableField<String> total = new ObservableField<>();

    public final List<VideoItem> list = new ArrayList<>();

    public PchMyWorksFViewModel(Application application) {
        super(application);
    }

    public void getMyWorks() {
        if (userInfoBean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(userInfoBean.userId));
            // The sort is fixed at 1 and sent under the key "order".
            map.put("order", String.valueOf(1));
            map.put("pageIndex", String.valueOf(mPageIndex));
            map.put("pageSize", String.valueOf(pageSize));

            // The login check comes after the map is built. When it fails, nothing is sent.
            if (!BusinessUtils.checkLogin(mContext)) return;

            getApiService().mineVideoList(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                        @Override
                        public void onSuccess(MineVideoList data, String code, String msg) {
                            // Null replies are ignored. Otherwise paging is copied from the
                            // server, and items are appended after any already loaded.
                            if (data != null && data.list != null) {
                                mHasNextPage = data.hasNextPage;
                                mPageIndex = data.pageIndex;
                                if (data.list != null) {
                                    for (MineVideoList.ListBean item : data.list) {
                                        // VideoItem is built without the isPub value that the
                                        // current user's works list passes.
                                        list.add(new VideoItem(item.videoId,
                                                item.thumb, item.title, item.duration,
                                                item.createTime, item.viewCount, item.status));
                                    }
                                    PchMyWorksFViewModel.this.total.set(String.valueOf(data.totalRecord));
                                } else {
                                    PchMyWorksFViewModel.this.total.set("0");
                                }

                                messageHa = Message.obtain();
                                messageHa.what = 1002;
                                handler.sendMessage(messageHa);
                            }
                        }

                        @Override
                        public void onFailure(MineVideoList data, String code, String msg) {
                            // Failures only show a toast; toLogin is not called here.
                            ToastUtils.showToast(msg);
                        }
                    }));
        }
    }
}
