/*
 * Loads a paged list of users from the follows endpoint into bindable UserItem rows and lets a row
 * follow its user or ask for an unfollow. One id, taken from userId or else from the stored
 * USER_ID, is sent as both userId and currentUserId. Success reaches the screen through handler
 * messages: 1002 after a page has been appended to list, and 1003 with userId, postion and type
 * after a follow change. A row's unfollow button does not call unfollowUser directly. Instead it
 * posts the row's index to the default EventBus.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.MyFollowListBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PchMyFollowsViewModel extends ManaBaseViewModel {

    private Message messageHa = null;
    /**
     * Sent as pageIndex; it starts at 1 and is overwritten by the pageIndex in each response.
     */
    public int mPageIndex = 1;
    public int pageSize = 20;
    /**
     * Taken from each response's hasNextPage; it stays false until the first page loads.
     */
    public boolean mHasNextPage = false;
    public ObservableField<String> viewTitle = new ObservableField<>();
    public ObservableField<String> total = new ObservableField<>();
    /**
     * Grows by one entry per returned user on every page; nothing in this class removes entries.
     */
    public final List<PchMyFollowsViewModel.UserItem> list = new ArrayList<>();
    /**
     * Id used for both query keys; when null, the stored USER_ID is used, defaulting to 0.
     */
    public Long userId;

    public PchMyFollowsViewModel(Application application) {
        super(application);
    }


    /**
     * Fills the query and appends the returned rows. For example, userId 57 on the first page
     * sends userId=57, currentUserId=57, pageIndex=1 and pageSize=20.
     */
    public void getMyFollows() {
        Map<String, String> map = new HashMap<>();
        if (userId != null) {
            map.put("userId", String.valueOf(userId));
            map.put("currentUserId", String.valueOf(userId));
        } else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
            map.put("currentUserId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        }
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // The map is built before the login check, but without a login nothing is sent and the
        // handler gets no message.
        if (!BusinessUtils.checkLogin(mContext)){return;}

        getApiService().getMyFollows(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<MyFollowListBean>() {
                    @Override
                    public void onSuccess(MyFollowListBean data, String modelid, String unitid) {
                        if (data != null && data.list != null) {
                            mHasNextPage = data.hasNextPage;
                            mPageIndex = data.pageIndex;
                            if (data.list != null) {
                                for (MyFollowListBean.ListBean listBean : data.list) {
                                    list.add(new UserItem(listBean.nickname, listBean.signature, listBean.country, listBean.area, listBean.avatar, listBean.isFollow, listBean.userId));
                                }
                                // Shows the server's totalRecord, which can exceed the rows held
                                // in list while pages remain.
                                total.set(String.valueOf(data.totalRecord));
                            } else {
                                total.set("0");
                            }

                            // Each send uses its own newly obtained Message, since a Message
                            // cannot be queued twice.
                            Message message = Message.obtain();
                            message.what = 1002;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailure(MyFollowListBean data, String modelid, String unitid) {
                        // Only shows the server text; unlike unfollowUser's failure path, this
                        // never opens login.
                        ToastUtils.showToast(unitid);
                    }


                }));
    }

    /**
     * Unfollows the row's user and, on success, posts 1003 with type 1 and the row's index, which
     * is taken before the request and is -1 if the row is absent.
     */
    public void unfollowUser(UserItem item) {

        if (item != null) {
            String finalUserId = String.valueOf(item.userId.get());
            Integer postion = list.indexOf(item);

            if (!BusinessUtils.checkLogin(mContext)){return;}

            getApiService().unfollowUser(finalUserId)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_success));
                            Message message = Message.obtain();
                            message.what = 1003;
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", finalUserId);
                            bundle.putInt("postion", postion);
                            bundle.putInt("type", 1);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(unitid);
                            // Only a modelid equal to "Unauthorized" opens the login screen; any
                            // other failure just shows the toast.
                            if (modelid.equals("Unauthorized"))
                                BusinessUtils.startLoginActivity(mContext);
                        }
                    }));
        }
    }


    /**
     * Follows the row's user; success posts 1003 with type 2 so the handler can find the row by
     * postion or userId.
     */
    public void followUser(UserItem item) {
        if (item != null) {
            String finalUserId = String.valueOf(item.userId.get());
            Integer postion = list.indexOf(item);

            if (!BusinessUtils.checkLogin(mContext)){return;}

            getApiService().followUser(finalUserId)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                            Message message = Message.obtain();
                            message.what = 1003;
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", finalUserId);
                            bundle.putInt("postion", postion);
                            bundle.putInt("type", 2);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String modelid, String unitid) {
                            // On failure it shows only a toast and never redirects to login.
                            ToastUtils.showToast(unitid);

                        }
                    }));
        }
    }

    /**
     * A single bindable row; as an inner class it can use list, mContext and followUser directly.
     */
    public class UserItem {

        private UserItem userItem = null;

        public ObservableField<String> nickName = new ObservableField<>();
        public ObservableField<String> signature = new ObservableField<>();
        public ObservableField<String> areaTitle = new ObservableField<>();
        public ObservableField<String> avatar = new ObservableField<>();
        public ObservableField<String> field = new ObservableField<>();
        public ObservableField<Long> userId = new ObservableField<>();
        public ObservableField<Boolean> isFollow = new ObservableField<>();

        /**
         * Argument order differs from field order: the caller passes country into field and area
         * into areaTitle.
         */
        UserItem(String nickName, String signature, String field,
                 String areaTitle, String avatar, Boolean isFollow, Long userId
        ) {
            this.nickName.set(nickName);
            this.signature.set(signature);
            this.areaTitle.set(areaTitle);
            this.field.set(field);
            this.avatar.set(avatar);
            this.isFollow.set(isFollow);
            this.userId.set(userId);
            this.userItem = this;
        }

        /**
         * Follow buttons branch on the current isFollow value, and either name view opens the
         * profile for userId.
         */
        public void click(View view) {
            switch (view.getId()) {
                case R.id.btn_unfollow:
                case R.id.btn_follow:
                    if (isFollow.get()) {
                        // The event carries only the row's index as an Integer, so a subscriber
                        // has to look the row up in list itself before unfollowing.
                        int postion = list.indexOf(userItem);
                        EventBus.getDefault().post(postion);
                    } else {
                        followUser(userItem);
                    }
                    break;
                case R.id.tv_openUser1:
                case R.id.tv_openUser2:
                    BusinessUtils.startUserInfo(mContext, userId.get());
                    break;
            }
        }
    }
}
