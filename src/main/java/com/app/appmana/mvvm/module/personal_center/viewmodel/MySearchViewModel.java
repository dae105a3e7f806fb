/*
 * Backs a search screen over one user's own videos or articles. getMyWorks and getMyArticle build
 * a paged query from keyword, order, mPageIndex, pageSize and userId, call the API, append results
 * to workItemList or articleItemList, update total and the paging fields, then send a message with
 * what 1002 to handler so the view redraws. delete picks deleteVideo or deleteArticle by the
 * inherited type value; on an "OK" reply the matching item is dropped from its local list and the
 * same message is sent. The view must assign handler before any request finishes, since each
 * success path calls sendMessage on it.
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
import com.app.appmana.mvvm.module.personal_center.domain.ArticleListBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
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

/**
 * 搜索
 */
public class MySearchViewModel extends ManaBaseViewModel {

    public Handler handler = null;
    /**
     * A fresh Message is obtained before every send, because a Message passed to sendMessage
     * belongs to the queue and must not be reused.
     */
    private Message messageHa = Message.obtain();

    /**
     * Sent as pageIndex and then overwritten by the page index the server returns, so a load-more
     * caller raises it (for example from 1 to 2) before calling again.
     */
    public int mPageIndex = 1;  //页码索引
    public int pageSize = 20; //每页数目
    /**
     * Copied from the last successful response; stays false until one arrives.
     */
    public boolean mHasNextPage = false; //是否还有下一页

    public ObservableField<String> viewTitle = new ObservableField<>();

    /**
     * Sent unchanged as the "keyword" parameter; starts empty.
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * Holds the server's totalRecord as text, not the list size: 45 matches with pageSize 20 give
     * "45" while the first page adds only 20 items.
     */
    public ObservableField<String> total = new ObservableField<>();

    /**
     * Both lists only grow here; nothing in this class clears them before a load, so a new search
     * from page 1 appends unless the caller clears first.
     */
    public final List<VideoItem> workItemList = new ArrayList<>();
    public final List<ArticleItem> articleItemList = new ArrayList<>();

    /**
     * When null, requests fall back to the stored USER_ID, or "0" if none is stored.
     */
    public Long userId;  //此处id为该用户id，若不传则取当前用户id

    /**
     * Sent as orderBy for works and as orderByType for articles; starts at 1.
     */
    public ObservableField<Integer> order = new ObservableField<>(1);//排序

    public MySearchViewModel(Application application) {
        super(application);
    }

    //请求用户作品列表
    public void getMyWorks() {

        // The map is built before the login check, so when checkLogin fails it is simply discarded
        // and no request, toast or handler message follows.
        Map<String, String> parameterMap = new HashMap<>();
        if (userId != null) {
            parameterMap.put("userId", String.valueOf(userId));
        } else {
            parameterMap.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0)));
        }
        parameterMap.put("keyword", keyword.get());
        parameterMap.put("orderBy", String.valueOf(order.get()));
        parameterMap.put("pageIndex", String.valueOf(mPageIndex));
        parameterMap.put("pageSize", String.valueOf(pageSize));


        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().getWorksList(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<MineVideoList>(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String code, String msg) {

                        // A null body or null list is ignored: paging state, total and the view
                        // are left as they were.
                        if (data != null && data.list != null) {
                            mHasNextPage = data.hasNextPage;
                            // Example: a request with pageIndex 2 whose reply has pageIndex 2 and
                            // hasNextPage false tells the screen to stop loading more.
                            mPageIndex = data.pageIndex;

                            if (data.list != null) {
                                for (MineVideoList.ListBean bean : data.list) {
                                    // Each bean becomes a VideoItem appended after the existing
                                    // items, so page 2 follows page 1 in the same list.
                                    workItemList.add(new VideoItem(bean.videoId,
                                            bean.thumb,
                                            bean.title,
                                            bean.duration,
                                            bean.createTime,
                                            bean.viewCount,
                                            bean.status));
                                }
                                total.set(String.valueOf(data.totalRecord));
                            } else {
                                total.set("0");
                            }
                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            handler.sendMessage(messageHa);

                        }
                    }

                    @Override
                    public void onFailure(MineVideoList data, String code, String msg) {
                        // Shows the server message, then hands the code to the inherited toLogin.
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    //请求我的文章列表
    public void getMyArticle() {

        Map<String, String> parameterMap = new HashMap<>();

        if (userId != null) {
            parameterMap.put("userId", String.valueOf(userId));
        } else {
            parameterMap.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0)));
        }

        parameterMap.put("keyword", keyword.get());
        // type and questionType are fixed values for this query; only keyword, order and paging
        // vary.
        parameterMap.put("type", "1");
        parameterMap.put("questionType", "0");
        parameterMap.put("orderByType", String.valueOf(order.get()));
        parameterMap.put("pageIndex", String.valueOf(mPageIndex));
        parameterMap.put("pageSize", String.valueOf(pageSize));

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().getMyCollectionArticleList(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ArticleListBean>(mContext, false, new DkListener<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean data, String code, String msg) {

                        if (data != null && data.list != null) {

                            mHasNextPage = data.hasNextPage;
                            mPageIndex = data.pageIndex;

                            if (data.list != null) {
                                for (ArticleListBean.ListBean bean : data.list) {
                                    // Results append to articleItemList in server order, as for
                                    // works.
                                    articleItemList.add(new ArticleItem(bean.id,
                                            bean.title,
                                            bean.nickName,
                                            bean.avatar,
                                            bean.answerCount,
                                            bean.updateTime,
                                            bean.status,
                                            bean.image));
                                }
                                total.set(String.valueOf(data.totalRecord));
                            } else {
                                total.set("0");
                            }
                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            handler.sendMessage(messageHa);

                        }
                    }

                    @Override
                    public void onFailure(ArticleListBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        toLogin(code);
                    }
                }));
    }

    /**
     * Dispatches on the inherited type value: "myWorks" expects a MineVideoList.ListBean and
     * "myArticle" an ArticleItem, otherwise the cast throws; any other value does nothing.
     */
    public void delete(Object object) {
        if (type.get().equals("myWorks")) {
            deleteVideo((MineVideoList.ListBean) object);
        } else if (type.get().equals("myArticle")) {
            deleteArticle((ArticleItem) object);
        }
    }

    /**
     * Opens the upload editor for a video; a null item does nothing.
     */
    public void openEdit(VideoItem item) {
        if (item != null) {
            Intent intent;
            intent = new Intent(mContext, EditUploadActivity.class);
            // The Long id is narrowed with intValue and stored as an int extra, so the receiver
            // must read it with getIntExtra.
            intent.putExtra("videoId", new Long(item.id.get()).intValue());
            mContext.startActivity(intent);
        }
    }

    //删除文章
    private void deleteArticle(final ArticleItem bean) {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("topicQuestionId", String.valueOf(bean.id.get()));

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().deleteQuestionOrArticle(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // Only code "OK" removes the item and redraws; any other success code
                        // leaves the list and view unchanged.
                        if (code.equals("OK")) {

                            deleteArticleListById(bean.id.get());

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

    /**
     * A null bean returns before any request is made.
     */
    private void deleteVideo(final MineVideoList.ListBean bean) {
        Map<String, String> parameterMap = new HashMap<>();
        if (bean == null) {
            return;
        }

        parameterMap.put("id", String.valueOf(bean.videoId));

        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().deleteVideo(parameterMap)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {

                            deleteVideoListById(bean.videoId);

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

    /**
     * Scans the whole list and keeps the last match, then removes it after the loop, which avoids
     * a ConcurrentModificationException; at most one item goes even if ids repeat. Objects.equals
     * lets a null id compare without throwing.
     */
    private void deleteVideoListById(Long videoId) {
        if (workItemList != null && workItemList.size() > 0) {
            VideoItem deleteKey = null;
            for (VideoItem item : workItemList) {
                if (Objects.equals(item.id.get(), videoId)) {
                    deleteKey = item;
                }
            }
            if (deleteKey != null) {
                workItemList.remove(deleteKey);
            }
        }
    }

    //删除文章列表里的某一项
    private void deleteArticleListById(String articleId) {
        // Same last-match removal as for videos, but compared with equals on the item id, so every
        // article item must have a non-null id.
        if (articleItemList != null && articleItemList.size() > 0) {
            ArticleItem deleteKey = null;
            for (ArticleItem item : articleItemList) {
                if (item.id.get().equals(articleId)) {
                    deleteKey = item;
                }
            }
            if (deleteKey != null) {
                articleItemList.remove(deleteKey);
            }
        }
    }

    @Override
    public void click(View v) {
        // Only the cancel button is handled; it closes the screen through the inherited finish.
        if (v.getId() == R.id.cancel_action) {
            finish();
        }
    }
}
