/*
 * Lets the user search for creators by keyword and hands the tapped row back to the calling screen
 * as a result. Each edit updates keyWords and schedules a debounced handler message, and that
 * message, the keyboard search action, pull-to-refresh and load-more all end in searchAll.
 * searchAll posts the keyword, page index and a page size of 10 to the search service. On an "OK"
 * reply it fills the list shared with the adapter and stores the next page in mPage and the
 * more-pages flag in hasNextPage. Tapping a row packs it into a CreatorBean extra named "creator",
 * sets RESULT_OK and finishes.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.publish.adapter.CreatorSearchAdapter;
import com.app.appmana.mvvm.module.publish.bean.CreatorBean;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
import com.app.appmana.mvvm.module.searh.bean.SearchDomainBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreatorActivity extends BaseRxActivity {

    @BindView(R.id.act_search_creator)
    EditText act_search;
    @BindView(R.id.act_search_creator_sw)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.act_search_creator_rc)
    RecyclerView recyclerView;

    /**
     * The keyword for this instance of the screen. The debounce, refresh,
     * load-more and editor-action paths all read it.
     */
    private String keyWords = "";
    /**
     * Rows shown by the adapter; the same instance is given to the adapter and changed in place,
     * so clearing or appending here changes what the next notify or setNewData displays.
     */
    private List<SearchAllResultTypeOneBean> list;
    private CreatorSearchAdapter creatorSearchAdapter;
    /**
     * Next page to request: reset to 1 for a new search, then set to the returned page index plus
     * one after each successful reply, so a reply for page 2 leaves 3.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful reply; load-more only sends a request while it is true.
     */
    private boolean hasNextPage = false;
    /**
     * Debounce for typing: every non-empty edit removes any pending message 1 and queues a new
     * one, so only an edit followed by one quiet second starts a search for page 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                mPage = 1;
                searchAll(keyWords, mPage);
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.act_search_creator;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        list = new ArrayList<>();

        // Pull-to-refresh restarts at page 1 with the current keyword; the indicator is closed
        // right away, not when the reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                searchAll(keyWords, mPage);
                refreshLayout.finishRefresh();
            }
        });

        creatorSearchAdapter = new CreatorSearchAdapter(R.layout.act_search_creator_item, list);
        creatorSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                CreatorBean bean = new CreatorBean();
                // A userId of 0 is left off the bean.
                if (list.get(position).userId != 0) {
                    bean.setCreatorId(list.get(position).userId);
                }
                bean.setAvatar(list.get(position).avatar);
                bean.setNickname(list.get(position).nickname);
                bean.setUser(false);
                // The caller reads the chosen creator from the "creator" extra of a RESULT_OK
                // result.
                intent.putExtra("creator", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(creatorSearchAdapter);

        // Fetches mPage, which already points one past the last loaded page; loadMoreEnd runs on
        // every request, whether or not a fetch was started.
        creatorSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasNextPage) {
                    searchAll(keyWords, mPage);
                }
                creatorSearchAdapter.loadMoreEnd();
            }
        }, recyclerView);

        act_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Kept current on every edit so that the debounce, refresh, load-more and keyboard
                // search all use the latest text.
                keyWords = charSequence.toString();
                // Empty text clears the rows at once and schedules nothing; a debounce message
                // still queued then meets an empty keyWords and searchAll returns without a
                // request.
                if (TextUtils.isEmpty(keyWords) || keyWords.length() <= 0) {
                    list.clear();
                    creatorSearchAdapter.notifyDataSetChanged();
                } else {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);//发送message,1s后若未收取到新消息则触发事件。
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard search action hides the keyboard, then searches page 1 for non-empty text
        // or shows the hint toast; every branch returns false, so the event is not marked as
        // consumed.
        act_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //点击键盘搜索按钮
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard(textView);
                    if (act_search.getText() != null && act_search.getText().length() > 0) {
                        searchAll(keyWords, 1);
                        return false;
                    }
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.act_creator_hint));
                    return false;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.act_search_creator_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_search_creator_cancel:
                finish();
                break;
        }
    }

    /**
     * Requests one page of type-1 results for value, and does nothing for an empty value; type and
     * index are sent as integers, the page size as the string "10".
     */
    private void searchAll(String value, int index) {
        int type = 1;
        if (value.length() == 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("keyword", value);
        map.put("pageIndex", index);
        map.put("pageSize", "10");

        // The request runs on a new thread and the reply is handled on the main thread, where the
        // list and adapter are touched.
        RetrofitHelper2.getInstance().getApiService().searchGroup2(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new Consumer<BaseResponseBean<SearchDomainBean>>() {
            @Override
            public void accept(BaseResponseBean<SearchDomainBean> bean) throws Exception {
                if ("OK".equals(bean.code)) {
                    // The list is cleared before adding only for page 1, so later pages are
                    // appended to the shown rows.
                    if (index == 1 && list.size() > 0) {
                        list.clear();
                    }
                    // mPage becomes the page the server reports plus one, e.g. pageIndex 3 leaves
                    // mPage at 4 for the next load-more.
                    mPage = bean.data.pageList.pageIndex;
                    mPage = mPage + 1;
                    hasNextPage = bean.data.pageList.hasNextPage;
                    // Converts the reply's items into SearchAllResultTypeOneBean objects by
                    // writing them to JSON text and parsing that text back as a typed list.
                    String jstr = JSON.toJSONString(bean.data.pageList.list);
                    List<SearchAllResultTypeOneBean> creatorBeans = JSONObject.parseArray(jstr, SearchAllResultTypeOneBean.class);
                    list.addAll(creatorBeans);
                    // The adapter gets the same list instance it already holds, so every row
                    // gathered so far is shown.
                    creatorSearchAdapter.setNewData(list);
                } else {
                    // For any code other than "OK", only the server message is shown; the list,
                    // mPage and hasNextPage stay as they were.
                    ToastUtils.showToast(bean.message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request or parsing errors show only the exception message, and state is left
                // unchanged.
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    private void hideKeyBoard(View view) {
        // getSystemService may return null, so the hide call is guarded.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
