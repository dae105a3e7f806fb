/*
 * Loads the closing reasons into a list shared with the adapter and records the index of the
 * tapped row. On commit it asks for confirmation, then sends that row's id. On an "OK" reply it
 * clears the stored user and posts two EventBus events. Once the done dialog calls back, it
 * finishes every activity ActivityCollector holds.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.LogoutReasonBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.LogoutExitResonAdapter;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.LogoutExitDialog;
import com.app.appmana.view.dialog.LogoutTipDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：注销账户——选择注销原因，确认后注销，并清除本地登录的用户。
 */
public class LogoutExitResonActivity extends BaseActivity {

    /**
     * The adapter gets this same list, so a reload only needs to fill the list and notify the
     * adapter.
     */
    private final List<LogoutReasonBean> list = new ArrayList<>();
    private LogoutExitResonAdapter adapter;
    /**
     * Index into list of the chosen reason; it stays -1 until a row is tapped.
     */
    private int position = -1;

    @Override
    protected int setLayout() {
        return R.layout.activity_logout_exit_reson;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.setting_logout_text));
        // Registering here lets ActivityCollector.finishAll close this screen along with the
        // others once the account is closed.
        ActivityCollector.addActivity(this);
        RecyclerView recyclerView = findViewById(R.id.rv_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogoutExitResonAdapter(this, list);
        // A new tap replaces the index, so only the last reason picked is sent.
        adapter.setOnItemClickListener((view, p) -> {
            position = p;
            adapter.changeState(p);
        });
        // 原因附带的说明链接
        adapter.setOnIdeaListener((view, p) -> {
            // A Chinese UI gets linkText and any other language gets enLinkText; both open
            // linkUrl.
            LogoutReasonBean bean = list.get(p);
            BusinessUtils.startWebViewActivity(mContext, bean.linkUrl, LanguageUtils.isZh(mContext) ? bean.linkText : bean.enLinkText);
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            if (position == -1) {
                ToastUtils.showToast(getString(R.string.logout_reason_choose));
                return;
            }
            // Only the right button goes on to logoutExit; the left handler is empty.
            new LogoutTipDialog(getString(R.string.logout_exit_tip_content), getString(R.string.setting_logout_text), new LogoutTipDialog.DialogClick() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightCLick() {
                    logoutExit();
                }
            }, true).show(getFragmentManager(), "logoutTipDialog");
        });
        // The request starts after the adapter is attached, so the rows appear as soon as the list
        // fills.
        getReasons();
    }

    private void getReasons() {
        getApiService().logoutReason().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<List<LogoutReasonBean>>() {
                    @Override
                    public void onSuccess(List<LogoutReasonBean> data, String code, String msg) {
                        // A null list leaves the screen empty with no message. Commit then stays
                        // blocked, since no row can be picked.
                        if (data != null) {
                            list.addAll(data);
                            adapter.setRefreshData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(List<LogoutReasonBean> data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private void logoutExit() {
        JSONObject json = new JSONObject();
        try {
            // If a JSONException is thrown here, reasonId is left out of the body and the request
            // is still sent.
            json.put("reasonId", list.get(position).id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text, sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        getApiService().logoutExit(body).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // A non-OK code also arrives through onSuccess; it only shows the message
                        // and leaves the stored user as it is.
                        if (!code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // 已注销：清除登录的用户
                        SPUtils.setUser(0L, "");
                        // REFREASH_MINEINFO and then LOGOUT_EXIT are posted, in that order, to any
                        // subscribers.
                        EventBus.getDefault().post(new EBModel(EBModel.REFREASH_MINEINFO));
                        EventBus.getDefault().post(new EBModel(EBModel.LOGOUT_EXIT));
                        // finishAll runs only from the dialog's callback, so the done message is
                        // shown before the screens close.
                        new LogoutExitDialog(getString(R.string.setting_logout_text), getString(R.string.logout_exit_done), () -> ActivityCollector.finishAll())
                                .show(getFragmentManager(), "logoutExitDialog");
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    public BasePresenter setPresenter() {
        // There is no presenter; the calls go straight to the API service.
        return null;
    }
}
