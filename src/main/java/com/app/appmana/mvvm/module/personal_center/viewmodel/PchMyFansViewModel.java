/*
 * Loads a paged list of users from the fans endpoint and keeps them as bindable UserItem rows,
 * each of which can follow or unfollow its user. The user is the given userId, or the stored
 * USER_ID when that is null. Results reach the screen only through the handler field: a 1002
 * message once a page has been appended to list, and a 1003 message carrying userId, postion and
 * type after a follow change. The handler must be set before any request succeeds, because every
 * success path calls sendMessage on it. The paging fields are overwritten from each response so
 * the caller can decide whether to ask for more.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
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

public class PchMyFansViewModel extends ManaBaseViewModel {

    /**
     * Receives every result message from this view model, so the owning screen sets it before
     * calling getMyFans, followUser or unfollowUser.
     */
    public Handler handler = null;
    private Message messageHa = Message.obtain();
    /**
     * Page number sent as pageIndex; it starts at 1 and is replaced by the pageIndex the server
     * answers with.
     */
    public int mPageIndex = 1;
    public int pageSize = 20;
    /**
     * Copied from each response's hasNextPage, and stays false until the first page arrives.
     */
    public boolean mHasNextPage = false;
    public ObservableField<String> viewTitle   = new ObservableField<>();
    public ObservableField<String> total   = new ObservableField<>();
    /**
     * Rows from every loaded page; getMyFans only appends, and nothing in this class clears it.
     */
    public final List<PchMyFansViewModel.UserItem> list = new ArrayList<>();
    /**
     * Whose fans to load; when null, the id saved under USER_ID in SPUtils is used, or 0 if none
     * is saved.
     */
    public Long userId;
    private String string_user_Id;

    public PchMyFansViewModel(Application application) {
        super(application);
    }


    /**
     * Builds the query from userId and the paging fields, then appends the returned rows to list.
     * For example, mPageIndex 2 and pageSize 20 send pageIndex=2 and pageSize=20, with the user id
     * in the path argument.
     */
    public void getMyFans() {
        Map<String, String> map = new HashMap<>();
        if (userId != null) {
            string_user_Id = String.valueOf(userId);
        } else {
            string_user_Id = String.valueOf(SPUtils.getLong("USER_ID",0L));
        }
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // When checkLogin reports no login, the method returns without a request and without any
        // message to the handler.
        if (!BusinessUtils.checkLogin(mContext)){return;}

        getApiService().getMyFans(string_user_Id,map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<MyFollowListBean>() {
                    @Override
                    public void onSuccess(MyFollowListBean data, String modelid, String unitid) {
                        if(data!=null && data.list != null){
                            mHasNextPage = data.hasNextPage;
                            // Keeps the page index the server reports rather than the one that was
                            // sent.
                            mPageIndex = data.pageIndex;
                            if(data.list != null){
                                for (MyFollowListBean.ListBean listBean : data.list) {
                                    list.add(new PchMyFansViewModel.UserItem(listBean.nickname, listBean.signature, listBean.country,listBean.area,listBean.avatar,listBean.isFollow,listBean.userId));
                                }
                                // total comes from totalRecord on the server, not from
                                // list.size(), which only counts the pages loaded so far.
                                total.set(String.valueOf(data.totalRecord));
                            }else {
                                total.set("0");
                            }

                            // A fresh Message is obtained for every send, because a Message
                            // already handed to a Handler cannot be sent again.
                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            handler.sendMessage(messageHa);
                        }
                    }

                    @Override
                    public void onFailure(MyFollowListBean data, String modelid, String unitid) {
                        // Shows the server's text from unitid and passes modelid to toLogin, which
                        // decides whether to open login.
                        ToastUtils.showToast(unitid);
                        toLogin(modelid);
                    }


                }));
    }

    /**
     * Sends the unfollow request for the row's user; on success it posts 1003 with type 1. The
     * row's position is looked up before the request, and indexOf gives -1 when item is not in
     * list.
     */
    public void unfollowUser(UserItem item) {

        if(item != null) {
            String finalUserId = String.valueOf(item.userId.get());
            Integer postion =  list.indexOf(item);
            if (!BusinessUtils.checkLogin(mContext)){return;}

            getApiService().unfollowUser(finalUserId)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_success));
                            messageHa = Message.obtain();
                            messageHa.what = 1003;
                            Bundle bundle = new Bundle();
                            bundle.putString("userId",finalUserId);
                            bundle.putInt("postion",postion);
                            bundle.putInt("type",1);
                            messageHa.setData(bundle);
                            handler.sendMessage(messageHa);
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(unitid);
                            toLogin(modelid);
                        }
                    }));
        }
    }


    /**
     * Same flow as unfollowUser but calls the follow endpoint, and success posts 1003 with type 2.
     */
    public void followUser(UserItem item) {
        if(item != null) {
            String finalUserId = String.valueOf(item.userId.get());
            Integer postion =  list.indexOf(item);
            if (!BusinessUtils.checkLogin(mContext)){return;}

            getApiService().followUser(finalUserId)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                            messageHa = Message.obtain();
                            messageHa.what = 1003;
                            Bundle bundle = new Bundle();
                            bundle.putString("userId",finalUserId);
                            bundle.putInt("postion",postion);
                            bundle.putInt("type",2);
                            messageHa.setData(bundle);
                            handler.sendMessage(messageHa);
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String modelid, String unitid) {
                            ToastUtils.showToast(unitid);
                            toLogin(modelid);
                        }
                        
                    }));
        }
    }


    /**
     * A single bindable row; it is an inner class so that click can reach this view model's follow
     * methods, mContext and list.
     */
    public class UserItem {

        private UserItem userItem = null;

        public ObservableField<String> nickName   = new ObservableField<>();
        public ObservableField<String> signature   = new ObservableField<>();
        public ObservableField<String> areaTitle   = new ObservableField<>();
        public ObservableField<String> avatar  = new ObservableField<>();
        public ObservableField<String> field  = new ObservableField<>();
        public ObservableField<Long> userId  = new ObservableField<>();
        public ObservableField<Boolean> isFollow  = new ObservableField<>();

        /**
         * Arguments are not in field order: the caller passes country as field and area as
         * areaTitle.
         */
        UserItem(String nickName,String signature, String field,
                 String areaTitle,String avatar, Boolean isFollow,Long userId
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
         * Both follow buttons share one branch, where the current isFollow value chooses between
         * unfollowUser and followUser; either name view opens that user's profile.
         */
        public void click(View view) {
            switch (view.getId()) {
                case R.id.btn_unfollow:
                case R.id.btn_follow:
                    if(isFollow.get()) {
                        unfollowUser(userItem);
                    }else {
                        followUser(userItem);
                    }
                    break;
                case R.id.tv_openUser1:
                case R.id.tv_openUser2:
                    BusinessUtils.startUserInfo(mContext,userId.get());
                    break;
            }
        }
    }
}
