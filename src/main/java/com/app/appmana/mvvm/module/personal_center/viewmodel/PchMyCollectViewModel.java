/*
 * Loads and cancels the user's collected videos, articles and activities. Each kind has its own
 * row list, total text and paging JSONObject. Every loader builds its query from userId, or the
 * stored USER_ID when that is null, plus the page index and size from its paging object. On
 * success it appends converted rows, writes hasNextPage and pageIndex back into that paging
 * object, sets the total and posts 1002 to handler. Tab clicks post 1003, 1004 or 1005, and each
 * cancel method posts 1001 when the server answers "OK", so the owner must assign handler first.
 * The nested ArticleItem holds a collected article's display fields, and its listener reports taps
 * through EventBus rather than through handler.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.MineActivityBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.ArticleListBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.domain.ReturnItemDomain;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PchMyCollectViewModel extends ManaBaseViewModel {
    /**
     * Event types put into ReturnItemDomain by the nested listener, so EventBus subscribers can
     * tell a row tap from a more-button tap.
     */
    private static int OPEN_ARTICLE=3001;
    private static int OPEN_MORE=3002;

    /**
     * Must be set by the owner before clicks, loads or cancels, since all of them send to it
     * directly.
     */
    public Handler handler=null;
    private Message messageHa = Message.obtain();
    public ObservableField<Integer> atv=new ObservableField(0);
    /**
     * When null, every loader sends the USER_ID preference, which defaults to 0.
     */
    private Long userId;
    public ObservableField<String> viewTitle=new ObservableField();
    /**
     * Each of these three lists only grows here, one appended page per successful load.
     */
    public List<VideoItem> myCollectVideoList=new ArrayList<>();
    public List<ArticleItem> myCollectArticleList=new ArrayList<>();
    public List<ActivityItem> myCollectActivityList=new ArrayList<>();
    /**
     * Each total holds the text of totalRecord from the last successful load of that kind.
     */
    public ObservableField<String> videoTotal=new ObservableField();
    public ObservableField<String> articleTotal=new ObservableField();
    public ObservableField<String> activityTotal=new ObservableField();

    /**
     * Paging state is stored under the keys mHasNextPage, mPageIndex and mPageSize. getString
     * turns these into query text, for example mPageIndex 1 becomes "1".
     */
    public JSONObject videoPage=new JSONObject();
    public JSONObject articlePage=new JSONObject();
    public JSONObject activityPage=new JSONObject();

    public PchMyCollectViewModel(Application application) {
        super(application);
        // Runs before any loader can be called, so the first request of each kind has page 1 and
        // size 20 to send.
        initPage();
    }

    @Override
    public void click(View v) {
        // The base class handles the click first, then a tab-specific code goes to handler. 1005
        // goes through the sendEmptyMessage helper, while 1003 and 1004 are built inline.
        super.click(v);
        switch (v.getId()) {
            case R.id.tv_video:
                messageHa = Message.obtain();
                messageHa.what = 1003;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_article:
                messageHa = Message.obtain();
                messageHa.what = 1004;
                handler.sendMessage(messageHa);
                break;
            case R.id.tv_activity:
                sendEmptyMessage(1005,handler);
                break;
        }
    }


    /**
     * Rewinds all three paging states to page 1, size 20 and no next page. It does not clear the
     * row lists or totals.
     */
    public void initPage(){
        videoPage.put("mHasNextPage",false);
        videoPage.put("mPageIndex",1);
        videoPage.put("mPageSize",20);

        articlePage.put("mHasNextPage",false);
        articlePage.put("mPageIndex",1);
        articlePage.put("mPageSize",20);

        activityPage.put("mHasNextPage",false);
        activityPage.put("mPageIndex",1);
        activityPage.put("mPageSize",20);
    }



    public void getMyCollectVideo() {
        Map<String, String> map = new HashMap<>();
        if (userId!=null){
            map.put("userId",String.valueOf(userId));
        }else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID",0L)));
        }
        // Sort is fixed to createTime, and page and size come from videoPage.
        map.put("orderBy",  "createTime");
        map.put("pageIndex", videoPage.getString("mPageIndex"));
        map.put("pageSize", videoPage.getString("mPageSize"));

        // Without a login no request is sent and handler gets no message.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().getMyCollectionList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<MineVideoList>() {

                    @Override
                    public void onSuccess(MineVideoList data, String code, String msg) {
                        // A null body or list returns before videoPage, the list or the total
                        // change.
                        if (data == null || data.list == null) return;
                        videoPage.put("mHasNextPage",data.hasNextPage);
                        // The server's page number replaces the stored one, so the caller must
                        // change mPageIndex before loading a different page.
                        videoPage.put("mPageIndex",data.pageIndex);

                        if (data.list!=null){
                            for (MineVideoList.ListBean item:data.list){
                                // Copies ten fields of each ListBean into a VideoItem.
                                myCollectVideoList.add(new VideoItem(item.videoId,item.thumb,item.title,item.duration,item.createTime,item.viewCount,item.userId,item.nickname,item.avatar,item.status));
                            }
                            videoTotal.set(String.valueOf(data.totalRecord));
                        }else {
                            videoTotal.set("0");
                        }
                        messageHa = Message.obtain();
                        messageHa.what = 1002;

                        // All three loaders post the same 1002, so the code alone does not say
                        // which kind of list changed.
                        handler.sendMessage(messageHa);
                    }

                    @Override
                    public void onFailure(MineVideoList data, String code, String msg) {
                        // Failures show the server message and then pass the code to toLogin.
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }




    public void getMyCollectArticle() {
        Map<String, String> map = new HashMap<>();
        if (userId!=null){
            map.put("userId",String.valueOf(userId));
        }else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID",0L)));
        }
        // type and questionType are fixed, and no orderBy is sent for articles.
        map.put("type", "3");
        map.put("questionType", "0");
        map.put("pageIndex", articlePage.getString("mPageIndex"));
        map.put("pageSize", articlePage.getString("mPageSize"));


        // Unlike the video and activity loaders, no BusinessUtils.checkLogin gate comes before
        // this call.
        getApiService().getMyCollectionArticleList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean data, String code, String msg) {
                        if (data == null || data.list == null) return;
                        articlePage.put("mHasNextPage",data.hasNextPage);
                        articlePage.put("mPageIndex",data.pageIndex);
                        if (data.list!=null){
                            for (ArticleListBean.ListBean item:data.list){
                                // ArticleItem here is the nested class below, built from
                                // questionId, so its id is a Long. viewCount becomes text and
                                // image decides imageVisibility.
                                myCollectArticleList.add(new ArticleItem(item.questionId,item.title,item.nickName,item.avatar,item.viewCount,item.image));
                            }
                            articleTotal.set(String.valueOf(data.totalRecord));
                        }else {
                            articleTotal.set("0");
                        }
                        messageHa = Message.obtain();
                        messageHa.what = 1002;

                        handler.sendMessage(messageHa);
                    }

                    @Override
                    public void onFailure(ArticleListBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    public void getMyCollectActivity() {
        Map<String, String> map = new HashMap<>();
        if (userId!=null){
            map.put("userId",String.valueOf(userId));
        }else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID",0L)));
        }
        map.put("orderBy", "createTime");
        map.put("pageIndex", activityPage.getString("mPageIndex"));
        map.put("pageSize", activityPage.getString("mPageSize"));

        // The same login gate as the video loader, placed after the parameters are built.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }


        getApiService().getMyCollectionActivityList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineActivityBean>() {
                    @Override
                    public void onSuccess(MineActivityBean data, String code, String msg) {
                        if (data == null || data.list == null) return;
                        activityPage.put("mHasNextPage",data.hasNextPage);
                        activityPage.put("mPageIndex",data.pageIndex);
                        if (data.list!=null){
                            for (MineActivityBean.ListBean item:data.list){
                                // Each ActivityItem is built from the whole ListBean rather than
                                // from chosen fields.
                                myCollectActivityList.add(new ActivityItem(item));
                            }
                            activityTotal.set(String.valueOf(data.totalRecord));
                        }else {
                            activityTotal.set("0");
                        }
                        messageHa = Message.obtain();
                        messageHa.what = 1002;

                        handler.sendMessage(messageHa);

                    }

                    @Override
                    public void onFailure(MineActivityBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    /**
     * 取消我的收藏（视频）
     *
     * @param videoId
     */
    public void canelCollect(Long videoId) {

        // A null id returns without a request or a message.
        if (videoId == null) {
            return;
        }

        getApiService().cancelCollectionVideo(String.valueOf(videoId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            // Only "OK" posts 1001. This method does not remove the row from
                            // myCollectVideoList, so the list changes only when the caller acts on
                            // 1001.
                            sendEmptyMessage(1001,handler);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        // Failures only show the message, without calling toLogin.
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * 取消我的收藏（活动）
     *
     * @param videoId
     */
    public void canelCollectActivity(Long videoId) {

        if (videoId == null) {
            return;
        }

        Map<String,String> map=new HashMap<>();
        // Cancels the activity through likeCollection with these fixed type and domainType values
        // alongside the id.
        map.put("type","2");
        map.put("domainType","3");


        getApiService().likeCollection(String.valueOf(videoId),map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            sendEmptyMessage(1001,handler);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));


    }

    /**
     * 取消我的收藏（文章）
     *
     * @param topicQuestionId
     */
    public void canelCollectArticle(Long topicQuestionId) {

        if (topicQuestionId == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The Long id is turned into text by string concatenation and sent with type "1".
        map.put("topicQuestionId", topicQuestionId + "");
        map.put("type", "1");

        getApiService().articleCollection(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            sendEmptyMessage(1001,handler);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * Bindable row data for one collected article, separate from the ArticleItem class in the item
     * package.
     */
    public static class ArticleItem{

        public ObservableField<Long> id=new ObservableField<>();
        public ObservableField<String> title=new ObservableField<>("");
        public ObservableField<String> viewCount=new ObservableField<>("0");
        public ObservableField<String> nickname=new ObservableField<>();
        public ObservableField<String> avatar=new ObservableField<>();
        public ObservableField<String> image=new ObservableField();
        /**
         * Holds 1 or 2, set in the constructor, rather than a View visibility constant.
         */
        public ObservableField<Integer> imageVisibility=new ObservableField();

        /**
         * viewCount is stored as text, so 42 becomes "42". An image that is null or empty sets
         * imageVisibility to 2, and any other value sets it to 1.
         */
        ArticleItem(Long itemId,String itemTitle,String itemNickname,String itemAvatar,int itemViewCount,String itemImage){
            id.set(itemId);
            title.set(itemTitle);
            viewCount.set(String.valueOf(itemViewCount));
            nickname.set(itemNickname);
            avatar.set(itemAvatar);
            image.set(itemImage);
            if (!TextUtils.isEmpty(itemImage)){
                imageVisibility.set(1);
            }else {
                imageVisibility.set(2);
            }
        }

        /**
         * The three-argument onItemClick reports the tap on EventBus and does not use the handler
         * it is given. A view id other than the two cases still posts a ReturnItemDomain, with
         * type and item left as its constructor made them.
         */
        public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<ArticleItem> {
            @Override
            public void onItemClick(View view, ArticleItem item,Handler handler) {
                ReturnItemDomain domain=new ReturnItemDomain();
                switch (view.getId()){
                    case R.id.ll_article_item:
                        domain.setType(OPEN_ARTICLE);
                        domain.setItem(item);
                        break;
                    case R.id.more:
                        domain.setType(OPEN_MORE);
                        domain.setItem(item);
                        break;
                }
                // Posted on the default EventBus, so only subscribers registered there receive the
                // tap.
                EventBus.getDefault().post(domain);
            }

            @Override
            public void onItemClick(View view, ArticleItem item) {
                // The two-argument variant only shows the item's title as a toast.
                ToastUtils.showToast(item.title.get());
            }


        }

    }



}
