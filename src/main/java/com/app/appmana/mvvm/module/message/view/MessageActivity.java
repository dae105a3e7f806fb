/*
 * Shows the user's message list. On start it fetches per-category message summaries and a page of
 * community topic messages in parallel, then zips them into one shared list that backs the
 * RecyclerView adapter; it fetches again when a child screen returns result code 100. Tapping a
 * row zeroes its count, asks the server to mark that category or topic read, and then opens the
 * matching detail screen. The list field is shared by the adapter, the zip combiner and loadMore,
 * and mPage and hasNextPage carry paging state from one fetch to the next.
 */
package com.app.appmana.mvvm.module.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.mvvm.module.message.adapter.MessageAdapter2;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.message.bean.TopicMessageBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.act_message;
    }

    @BindView(R.id.act_message_rc)
    RecyclerView recyclerView;
    private MessageAdapter2 adapter;
    /**
     * The adapter is built around this same instance and every fetch mutates it in place, so the
     * adapter and this activity must keep sharing it.
     */
    private List<MessageBean> list;
    private static final int REQUESTCODE = 1;
    /**
     * Next topic page to request; while it is 1, getMessageList clears the list before refilling
     * it.
     */
    private int mPage = 1;
    /**
     * Set from preferences each time getMessageList runs, which init does first; the mark-read
     * calls and loadMore send this cached value.
     */
    private Long userId;
    /**
     * Taken from the latest topic page; when false, getMessageList leaves mPage unchanged.
     */
    private boolean hasNextPage = true;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        list = new ArrayList<>();
        // The adapter wraps this exact list, so later additions appear only after setNewData or a
        // notify call.
        adapter = new MessageAdapter2(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the unread badge locally at once; the server-side flag is set by the
                // setReadBy call below, whose result is ignored.
                list.get(position).count = 0;
                MessageActivity.this.adapter.notifyItemChanged(position);
                Intent intent = new Intent();
                // Types 1, 2, 4 and 6 open MessageWebViewActivity with the type as an extra, 3
                // opens the fans screen, and 5 (topic entries relabelled during fetch) opens that
                // topic's web page; any other type only clears the count.
                switch (list.get(position).type) {
                    case 1:
                        //系统通知
                        setReadByType(1);
                        intent.setClass(MessageActivity.this, MessageWebViewActivity.class);
                        intent.putExtra("type", list.get(position).type);
                        startActivity(intent);
                        break;
                    case 2:
                        //赞与收藏
                        setReadByType(2);
                        intent.setClass(MessageActivity.this, MessageWebViewActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 3:
                        //关注
                        setReadByType(3);
                        BusinessUtils.startPchMyFans(MessageActivity.this);
                        break;
                    case 4:
                        //评论回复
                        setReadByType(4);
                        intent.setClass(MessageActivity.this, MessageWebViewActivity.class);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    case 6:
                        //最新作品
                        setReadByType(6);
                        intent.setClass(MessageActivity.this, MessageWebViewActivity.class);
                        intent.putExtra("type", list.get(position).type);
                        startActivity(intent);
                        break;
                    case 5:
                        //社群消息
                        setReadById(list.get(position).topicId);
                        intent.setClass(MessageActivity.this, CommonWebViewActivity.class);
                        intent.putExtra("title", list.get(position).topicTitle);
                        intent.putExtra("groupUrl", "https://m.site.example/topicIntroduce?topicId=" + list.get(position).topicId);
                        startActivity(intent);
                        break;
                }
            }
        });
        getMessageList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; the refetch uses whatever mPage holds, and the list is
        // cleared only when mPage is 1.
        if (resultCode == 100) {
            getMessageList();
        }
    }

    @OnClick(R.id.act_message_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_message_cancel:
                finish();
                break;
        }
    }

    private void getMessageList() {
        // Falls back to 0 when no user id is stored.
        userId = SPUtils.getLong("USER_ID", 0L);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", mPage);
        // Asks for up to 200 topic entries in this first fetch, versus 10 per page in loadMore.
        params.put("pageSize", "200");
        // zip pairs the first result of each request and calls the combiner only when both
        // succeed; if either fails, the empty error consumer runs and the list is left as it was.
        // Both sources deliver on the main thread, so the combiner that mutates list runs there.
        Observable.zip
                (
                        RetrofitHelper2.getInstance().getApiService().getMessageList(userId)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitHelper2.getInstance().getApiService().getTopicMessageList(params)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        new BiFunction<BaseResponseBean<List<MessageBean>>, BaseResponseBean<TopicMessageBean>, List<MessageBean>>() {
                            @Override
                            public List<MessageBean> apply(BaseResponseBean<List<MessageBean>> listBaseResponseBean, BaseResponseBean<TopicMessageBean> listBaseResponseBean2) throws Exception {
                                // On page 1, earlier rows are dropped so a refetch replaces them
                                // instead of duplicating them.
                                if (mPage == 1 && list.size() > 0) {
                                    list.clear();
                                }
                                //社群消息
                                hasNextPage = listBaseResponseBean2.data.hasNextPage;
                                // mPage advances only when the server reports another page:
                                // pageIndex 1 with hasNextPage true gives mPage 2, otherwise mPage
                                // keeps its value.
                                if (hasNextPage) {
                                    mPage = listBaseResponseBean2.data.pageIndex + 1;
                                }

                                // Category summaries go first, then topic entries, each forced to
                                // type 5 and visibleType 2 so the click handler routes them as
                                // topic rows.
                                list.addAll(listBaseResponseBean.data);
                                for (int i = 0; i < listBaseResponseBean2.data.list.size(); i++) {
                                    MessageBean messageBean = listBaseResponseBean2.data.list.get(i);
                                    messageBean.type = 5;
                                    messageBean.visibleType = 2;
                                    list.add(messageBean);
                                }
                                // Returns the shared list itself, so the value the subscriber
                                // receives is the same object as the field.
                                return list;
                            }
                        }
                ).subscribe(new Consumer<List<MessageBean>>() {
            @Override
            public void accept(List<MessageBean> messageBeans) throws Exception {
                // Hands the adapter the same shared list, which makes it redraw with the merged
                // rows.
                adapter.setNewData(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    /**
     * Appends the next page of 10 topic entries at mPage using the cached userId, relabels each as
     * type 5 as the first fetch does, then redraws the whole list. A failure is ignored and leaves
     * paging state unchanged.
     */
    private void loadMore() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageIndex", mPage);
        params.put("pageSize", "10");
        getApiService().getTopicMessageListS(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<TopicMessageBean>() {
                    @Override
                    public void onSuccess(TopicMessageBean data, String message, String code) {
                        // Unlike getMessageList, this advances mPage after every successful page
                        // whatever hasNextPage says.
                        mPage = data.pageIndex + 1;
                        hasNextPage = data.hasNextPage;
                        for (int i = 0; i < data.list.size(); i++) {
                            MessageBean messageBean = data.list.get(i);
                            messageBean.type = 5;
                            messageBean.visibleType = 2;
                            list.add(messageBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(TopicMessageBean data, String message, String code) {

                    }
                }));
    }

    /**
     * 设置已读
     */
    private void setReadByType(int type) {
        // Marks every message of the given category read for the cached userId; both params go as
        // strings and the outcome is not checked.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("type", String.valueOf(type));
        getApiService().setReadByType(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean data, String message, String code) {

                    }

                    @Override
                    public void onFailure(BaseResponseBean data, String message, String code) {

                    }
                }));
    }

    /**
     * Marks one community topic read by its topicId for the cached userId, ignoring success and
     * failure as setReadByType does.
     */
    private void setReadById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("topicId", String.valueOf(id));
        getApiService().setReadById(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(this, false, new DkListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean data, String message, String code) {

                    }

                    @Override
                    public void onFailure(BaseResponseBean data, String message, String code) {

                    }
                }));
    }
}
