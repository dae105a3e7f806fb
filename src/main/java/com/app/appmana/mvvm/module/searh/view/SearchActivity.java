/*
 * Runs the search screen: a text field on top and one container below that holds either the
 * keyword label fragment or a result fragment. A search starts from three places, the "tags"
 * Intent extra, the keyboard search key, or a MessageEvent posted on EventBus; each one saves the
 * keyword for a signed-in user and swaps a new SearchResultFragment into the container. Clearing
 * the field swaps a fresh label fragment back in. The activity is registered with EventBus in init
 * and unregistered in onDestroy.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean2;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.mvvm.module.searh.MessageEvent;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener2;
import com.app.appmana.net.subscriber.DkSubscriber2;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.act_search)
    EditText act_search;
    /**
     * Stays null until the field is first cleared; the label fragment added in init is not stored
     * here, so its removal relies on replace clearing the container.
     */
    SearchLabelFragment labelFragment;
    SearchResultFragment searchResultFragment;
    FragmentManager manager;
    private Long userId;
    String loadVideo;
    /**
     * Passed to each SearchResultFragment; 0 when the Intent has no "recruit_tab" extra.
     */
    int recruit_tab;
    @Override
    protected void init(Bundle savedInstanceState) {
        loadVideo=getIntent().getStringExtra("loadVideo");
        recruit_tab=getIntent().getIntExtra("recruit_tab",0);
        // 0 when no user id is stored, and in that case keywords are not saved on the server.
        userId = SPUtils.getLong("USER_ID", 0L);
        // Must come before any event can arrive; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        manager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        beginTransaction.add(R.id.act_search_container, new SearchLabelFragment(), "label");
        beginTransaction.commit();
        String tags = getIntent().getStringExtra("tags");
        // A non-empty "tags" extra opens the screen straight on its results, in place of the label
        // fragment added just above.
        if (!TextUtils.isEmpty(tags)) {
            act_search.setText(tags);
            // Puts the cursor after the prefilled text, e.g. position 5 for a five-letter tag.
            act_search.setSelection(tags.length());
            if (userId != 0) {
                saveSearchKeywords(userId, tags);
            }
            searchResultFragment = SearchResultFragment.newInstance(tags,recruit_tab);
            FragmentTransaction searchResultFragmentTransaction = manager.beginTransaction();
            if (labelFragment != null) {
                searchResultFragmentTransaction.remove(labelFragment);
            }
            searchResultFragmentTransaction.replace(R.id.act_search_container, searchResultFragment, "");
            searchResultFragmentTransaction.commit();

        }
        // Added after the prefill, so setting the tags text does not run onTextChanged.
        act_search.addTextChangedListener(this);
        act_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideKeyBoard(v);
                        // An empty field gives only a toast and keeps the current fragment.
                        if (act_search.getText() != null && act_search.getText().length() > 0) {
                            String keyword = act_search.getText().toString();
                            if (userId != 0) {
                                saveSearchKeywords(userId, keyword);
                            }
                            searchResultFragment = SearchResultFragment.newInstance(keyword,recruit_tab);
                            FragmentTransaction searchResultFragmentTransaction = manager.beginTransaction();
                            if (labelFragment != null) {
                                searchResultFragmentTransaction.remove(labelFragment);
                            }
                            searchResultFragmentTransaction.replace(R.id.act_search_container, searchResultFragment, "");
                            searchResultFragmentTransaction.commit();
                        } else {
                            ToastUtils.showToast("请输入关键字");
                        }
                        break;

                }
                // Returning false leaves the key event unconsumed, so the keyboard's own handling
                // still runs.
                return false;
            }
        });
        // Registers this screen with ActivityCollector.
        ActivityCollector.addActivity(this);
    }

    @OnClick({R.id.act_search_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_search_cancel:
                // Only screens opened with a "loadVideo" extra notify the observer before closing;
                // 10 * 10 passes 100.
                if(!TextUtils.isEmpty(loadVideo)){
                    ObserverManager.getInstance().liveEnterTabObserver("返回", 10 * 10);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling first, then the same observer call as the cancel button.
        super.onBackPressed();
        if(!TextUtils.isEmpty(loadVideo)){
            ObserverManager.getInstance().liveEnterTabObserver("返回", 10 * 10);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.act_search;
    }

    @Override
    public BasePresenter setPresenter() {
        // This screen uses no presenter.
        return null;
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    private void hideKeyBoard(View view) {
        // Uses the view's own window token, so the keyboard is hidden for the window that holds
        // that view.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view
                    .getWindowToken(), 0);
        }
    }

    /**
     * 存储搜索关键词
     */
    private void saveSearchKeywords(long userId, String keyWords) {
        // The server gets userId, keywords and a device id, all as strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("keyWords", keyWords);
        map.put("deviceId", DeviceUtils.getOnlyDeviceID(mContext));
        RetrofitHelper.getInstance().getApiService().saveKeyWords(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber2(this, false, new DkListener2<BaseResponseBean2>() {
                    @Override
                    public void onSuccess(String str, String msg) {

                    }

                    @Override
                    public void onFailure(String str, String msg) {
                    }
                }, ""));
    }

    /**
     * Runs on the main thread, as the fragment transaction and setText below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAct_search(MessageEvent event) {
        act_search.setText(event.getMessage());
        // The new text is non-empty, so onTextChanged, which only reacts to an empty field, does
        // not swap fragments.
        act_search.setSelection(event.getMessage().length());
        if (userId != 0) {
            saveSearchKeywords(userId, event.getMessage());
        }
        FragmentTransaction searchResultFragmentTransaction = manager.beginTransaction();
        if (labelFragment != null) {
            searchResultFragmentTransaction.remove(labelFragment);
        }
        searchResultFragment = SearchResultFragment.newInstance(event.getMessage(),recruit_tab);
        searchResultFragmentTransaction.replace(R.id.act_search_container, searchResultFragment, "");
        searchResultFragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an empty field acts. Each time it builds a new label fragment and replaces whatever
        // the container holds, after popping the back stack.
        if (s.length() < 1) {
            manager.popBackStack();
            labelFragment = new SearchLabelFragment();
            FragmentTransaction searchResultFragmentTransaction = manager.beginTransaction();
            if (searchResultFragment != null) {
                searchResultFragmentTransaction.remove(searchResultFragment);
            }
            searchResultFragmentTransaction.replace(R.id.act_search_container, labelFragment, "");
            searchResultFragmentTransaction.commit();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
