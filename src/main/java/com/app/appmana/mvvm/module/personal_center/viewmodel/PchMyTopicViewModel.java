/*
 * Loads the current or given user's topics and question/answer lists into four separate lists,
 * each with its own paging state, and reports changes to handler as message 1002. The value in
 * type picks the source: "2" joined topics and "1" created topics go through getMyTopicByType,
 * while "3" questions and "4" answers go through getMyArticleByType. Each successful reply copies
 * the server's paging into the matching JSONObject and appends the items to the matching list.
 * Button clicks only post codes to handler, which decides what happens next. TopicItem and
 * ArticleItem wrap each row in ObservableFields for binding and have their own click listeners.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.personal_center.domain.ArticleListBean;
import com.app.appmana.mvvm.module.personal_center.domain.TopicListBean;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PchMyTopicViewModel extends ManaBaseViewModel {

    public ObservableField<Integer> atv = new ObservableField<>(0);
    public ObservableField<String> viewTitle = new ObservableField<>();

    /**
     * These lists only grow here, because every successful reply appends to them, so reloading
     * from page one needs them cleared first.
     */
    public List<TopicItem> myTopicJoinList = new ArrayList<>();
    public List<TopicItem> myTopicCreateList = new ArrayList<>();
    public List<ArticleItem> myTopicQuestionList = new ArrayList<>();
    public List<ArticleItem> myTopicAnswerList = new ArrayList<>();
    /**
     * Set from totalRecord on every successful topic reply, whether it came from the joined or the
     * created request.
     */
    public ObservableField<Integer> createTotal = new ObservableField<>(0);

    /**
     * A fresh Message is obtained before each send, since a sent Message belongs to the queue
     * until it is handled and cannot be sent again.
     */
    private Message messageHa = Message.obtain();

    private Long userId;

    /** 页码 */
    public JSONObject joinPage = new JSONObject();
    public JSONObject createPage = new JSONObject();
    public JSONObject questionPage = new JSONObject();
    public JSONObject answerPage = new JSONObject();

    public PchMyTopicViewModel(Application application) {
        super(application);

        // Paging must be filled in before any request reads mPageIndex with getString, which would
        // otherwise give null for the missing key.
        initPage();
    }

    @Override
    public void click(View view) {
        super.click(view);
        // Each button only posts a code to handler: 1003 for tv_join, 1001 for tv_create_topic and
        // 1004 for tv_create.
        switch (view.getId()) {
            case R.id.tv_join:
                sendEmptyMessage(1003, handler);
                break;

            case R.id.tv_create_topic:
                sendEmptyMessage(1001, handler);
                break;

            case R.id.tv_create:
                sendEmptyMessage(1004, handler);
                break;
        }
    }

    /** 页码初始化 */
    public void initPage() {
        // Every page object starts at page 1 with 20 items and no next page. Calling this again
        // resets paging but leaves the item lists as they are.
        joinPage.put("mHasNextPage", false);
        joinPage.put("mPageIndex", 1);
        joinPage.put("mPageSize", 20);

        createPage.put("mHasNextPage", false);
        createPage.put("mPageIndex", 1);
        createPage.put("mPageSize", 20);

        questionPage.put("mHasNextPage", false);
        questionPage.put("mPageIndex", 1);
        questionPage.put("mPageSize", 20);

        answerPage.put("mHasNextPage", false);
        answerPage.put("mPageIndex", 1);
        answerPage.put("mPageSize", 20);
    }

    /** 用户话题列表（参与 / 创建） */
    public void getMyTopicByType() {
        Map<String, String> map = new HashMap<>();
        // When userId is null, the id saved under USER_ID in SPUtils is sent, or 0 when none is
        // stored.
        if (userId != null) {
            map.put("userId", String.valueOf(userId));
        } else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        }

        // A null type defaults to "2", the joined list. Any value other than "2" or "1" sends no
        // pageIndex or pageSize.
        if (type.get() == null) {
            type.set("2");
        }
        map.put("type", type.get());
        final String requestType = type.get();
        if (type.get().equals("2")) {
            // fastjson's getString turns the stored Integer into text, so 1 is sent as "1".
            map.put("pageIndex", joinPage.getString("mPageIndex"));
            map.put("pageSize", joinPage.getString("mPageSize"));
        } else if (type.get().equals("1")) {
            map.put("pageIndex", createPage.getString("mPageIndex"));
            map.put("pageSize", createPage.getString("mPageSize"));
        }

        // The login check runs after the map is built. When it fails, no request is sent and
        // handler gets no message.
        if (!BusinessUtils.checkLogin(mContext)) return;

        getApiService().getMyTopicList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean data, String code, String msg) {
                        // A null body or null list is ignored entirely: paging stays as it was and
                        // no 1002 is sent.
                        if (data != null && data.list != null) {
                            // Items go to the list of the type that was current when the
                            // request was sent.
                            if (requestType.equals("2")) {
                                // The server's pageIndex is stored as it is, not incremented, so
                                // moving to the next page means raising mPageIndex before the next
                                // call.
                                joinPage.put("mHasNextPage", data.hasNextPage);
                                joinPage.put("mPageIndex", data.pageIndex);
                            } else if (requestType.equals("1")) {
                                createPage.put("mHasNextPage", data.hasNextPage);
                                createPage.put("mPageIndex", data.pageIndex);
                            }
                            if (data.list != null) {
                                // Items are appended, so page 2 follows page 1 in the same list.
                                for (TopicListBean.ListBean item : data.list) {
                                    if (requestType.equals("2"))
                                        myTopicJoinList.add(new TopicItem(item.id,
                                                item.title, item.introduction, item.thumb,
                                                item.videoCount, item.memberCount, item.activityCount));
                                    else if (requestType.equals("1"))
                                        myTopicCreateList.add(new TopicItem(item.id,
                                                item.title, item.introduction, item.thumb,
                                                item.videoCount, item.memberCount, item.activityCount));
                                }
                                // totalRecord is written for both types, so after a joined-topics
                                // reply createTotal holds the joined count.
                                createTotal.set(data.totalRecord);
                            } else {
                                createTotal.set(0);
                            }
                            messageHa = Message.obtain();
                            messageHa.what = 1002;
                            // 1002 tells handler that a list has changed.
                            handler.sendMessage(messageHa);
                        }
                    }

                    @Override
                    public void onFailure(TopicListBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // The server message is shown first, then the failure code is passed to
                        // toLogin.
                        toLogin(code);
                    }
                }));
    }

    /** 用户收藏列表 */
    public void getMyArticleByType() {
        Map<String, String> map = new HashMap<>();
        if (userId != null) {
            map.put("userId", String.valueOf(userId));
        } else {
            map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        }

        // type must be non-null here because equals is called on it directly. Both tabs query
        // server type "3", and questionType picks questions (1) or answers (0). Any other value
        // sends only userId.
        if (type.get().equals("3")) {
            map.put("type", "3");
            map.put("questionType", "1");//0：回答 1：提问
            map.put("pageIndex", questionPage.getString("mPageIndex"));
            map.put("pageSize", questionPage.getString("mPageSize"));

        } else if (type.get().equals("4")) {
            map.put("type", "3");
            map.put("questionType", "0");
            map.put("pageIndex", answerPage.getString("mPageIndex"));
            map.put("pageSize", answerPage.getString("mPageSize"));
        }

        if (!BusinessUtils.checkLogin(mContext)) return;

        getApiService().getMyCollectionArticleList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<ArticleListBean>() {
                    @Override
                    public void onSuccess(ArticleListBean data, String code, String msg) {
                        if (data != null && data.list != null) {
                            // type is read again when the reply arrives, not when it was sent.
                            // Items land in the requesting tab's list only if type has not changed
                            // in between.
                            if (PchMyTopicViewModel.this.type.get().equals("3")) {
                                questionPage.put("mHasNextPage", data.hasNextPage);
                                questionPage.put("mPageIndex", data.pageIndex);
                            } else if (PchMyTopicViewModel.this.type.get().equals("4")) {
                                answerPage.put("mHasNextPage", data.hasNextPage);
                                answerPage.put("mPageIndex", data.pageIndex);
                            }
                            if (data.list != null) {
                                for (ArticleListBean.ListBean item : data.list) {
                                    if (PchMyTopicViewModel.this.type.get().equals("3"))
                                        myTopicQuestionList.add(new ArticleItem(item.title,
                                                item.nickName, item.avatar, item.answerCount, item.updateTime));
                                    else if (PchMyTopicViewModel.this.type.get().equals("4"))
                                        myTopicAnswerList.add(new ArticleItem(item.title,
                                                item.nickName, item.avatar, item.answerCount, item.updateTime));
                                }
                            }

                            // Sent only after a non-null list, like the topic request.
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

    /** 我的话题 */
    public static class TopicItem {
        public ObservableField<Long> id = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>("");
        public ObservableField<String> introduction = new ObservableField<>("");
        public ObservableField<String> thumb = new ObservableField<>("");
        public ObservableField<Integer> videCount = new ObservableField<>();
        public ObservableField<Integer> memberCount = new ObservableField<>();
        public ObservableField<Integer> activityCount = new ObservableField<>();

        /**
         * Each int count is boxed into its Integer field. The introduction and thumb start as ""
         * but are overwritten with whatever the bean holds.
         */
        TopicItem(Long id, String title, String introduction, String thumb, int videCount,
                  int memberCount, int activityCount) {
            this.id.set(id);
            this.thumb.set(thumb);
            this.title.set(title);
            this.introduction.set(introduction);
            this.videCount.set(videCount);
            this.memberCount.set(memberCount);
            this.activityCount.set(activityCount);
        }

        public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<TopicItem> {
            @Override
            public void onItemClick(View view, TopicItem item) {
                // Opens the topic screen with this row's id and title.
                BusinessUtils.startTopicActivity(mContext, item.id.get(), item.title.get());
            }

            @Override
            public void onItemClick(View view, TopicItem item, Handler handler) {

            }
        }
    }

    public static class ArticleItem {
        public ObservableField<String> title = new ObservableField<>("");
        /**
         * answerCount is kept as text, starting at "0" and set with String.valueOf, so 12 becomes
         * "12".
         */
        public ObservableField<String> answerCount = new ObservableField<>("0");
        public ObservableField<String> nickname = new ObservableField<>();
        public ObservableField<String> avatar = new ObservableField<>();
        public ObservableField<String> dateTitle = new ObservableField<>();

        ArticleItem(String title, String nickname, String avatar, int answerCount,
                    long dateTitle) {
            this.title.set(title);
            this.answerCount.set(String.valueOf(answerCount));
            this.nickname.set(nickname);
            this.avatar.set(avatar);
            // dateTitle receives the long updateTime and stores the relative-time text from
            // TimeUtils, not the raw timestamp.
            this.dateTitle.set(TimeUtils.getBeforeTimeStr(dateTitle));
        }

        public static class ItemClickListener implements BaseBindingAdapter.OnItemClickListener<ArticleItem> {
            @Override
            public void onItemClick(View view, ArticleItem item) {
                // Clicking an article only shows its title in a toast.
                ToastUtils.showToast(item.title.get());
            }

            @Override
            public void onItemClick(View view, ArticleItem item, Handler handler) {

            }
        }
    }
}
