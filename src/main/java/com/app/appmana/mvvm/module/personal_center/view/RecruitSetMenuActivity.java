/*
 * Shows the recruiting plans the user can buy, marks the one in use, and checks a plan with the
 * server when its buy button is tapped. Loading runs in initData as a chain of three requests: all
 * plans, then the current plan, then a check request. Only when the third response arrives are the
 * prepared rows copied into listBeans and the adapter redrawn. listBeans is shared by the adapter
 * and the buy listener, so adapter positions index straight into it. initData runs again on an
 * EventBus event whose content is "mine_menu" or on an "action.refresh" broadcast; both
 * registrations are undone in onDestroy.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.MultiTypeSupport;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitAllMenuAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.AllMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCurrentMenuBean;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitMenuBuyBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.RecruitDialogUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecruitSetMenuActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Backing list handed to the adapter. It is refilled in place and never reassigned after
     * initViews, so the adapter always sees the current rows.
     */
    private List<AllMenuBean> listBeans;

    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    RecruitAllMenuAdapter menuAdapter;
    /**
     * Kept so onDestroy can unregister the same receiver instance.
     */
    FreshReceiver freshReceiver;


    /**
     * initViews must run before initData, because initData's result handler writes into listBeans
     * and menuAdapter, which initViews creates.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        ebRegister();
        initViews();
        initData();
        freshReceiver = new FreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh");
        registerReceiver(freshReceiver, filter);
    }

    private void initViews() {

        listBeans = new ArrayList<>();
        title.setText(getString(R.string.recruit_menu_text));
        menuAdapter = new RecruitAllMenuAdapter(mContext, listBeans, new MultiTypeSupport<AllMenuBean>() {
            @Override
            public int getLayoutId(AllMenuBean item, int position) {
                // Chooses the row layout from the plan level: 1, 2 and 3 get their own layouts, -1
                // gets the card layout, and any other value, for example 0, falls to the free
                // layout.
                if (item.level == 1) {
                    return R.layout.recruit_set_a_layout;
                } else if (item.level == 2) {
                    return R.layout.recruit_set_b_layout;
                } else if (item.level == 3) {
                    return R.layout.recruit_set_c_layout;
                } else if (item.level == -1) {
                    return R.layout.recruit_set_card_layout;
                } else {
                    return R.layout.recruit_free_layout;
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerMenu.setLayoutManager(manager);
        mRecyclerMenu.setAdapter(menuAdapter);
        menuAdapter.setOnBuyListener(new RecruitAllMenuAdapter.OnItemBuyListener() {
            @Override
            public void onItemClick(int position) {
                // Reads id, level and name from listBeans at the tapped position, which matches
                // the adapter's rows because both share the same list.
                int id = listBeans.get(position).id;
                int level = listBeans.get(position).level;
                String comboName = listBeans.get(position).comboName;
                getCheck(id, level, comboName);
            }
        });
    }

    private void getAllMenu() {
    }


    private void initData() {

        // Each initData call builds its own local list, captured by the chain's callbacks. The
        // rows shown only change when that call's final response arrives.
        final List<AllMenuBean> newBeans = new ArrayList<>();
        RetrofitHelper2.getInstance().getApiService().recruitAllMenu()
                .flatMap(new Function<BaseResponseBean<List<AllMenuBean>>, ObservableSource<BaseResponseBean<RecruitCurrentMenuBean>>>() {
                    @Override
                    public ObservableSource<BaseResponseBean<RecruitCurrentMenuBean>> apply(BaseResponseBean<List<AllMenuBean>> bean) throws Exception {
                        // A null response still lets the chain continue, with an empty list.
                        if (bean != null) {
                            newBeans.clear();
                        }
                        if (bean != null && bean.data != null) newBeans.addAll(bean.data);
                        // Reverses the server's order, for example [A, B, C] becomes [C, B, A].
                        Collections.reverse(newBeans);
                        return RetrofitHelper2.getInstance().getApiService().recruitCurrentMenu();
                    }
                })
                .flatMap(new Function<BaseResponseBean<RecruitCurrentMenuBean>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(BaseResponseBean<RecruitCurrentMenuBean> bean) throws Exception {
                        if (bean != null) {
                            RecruitCurrentMenuBean currentMenuBean = bean.data;
                            if (currentMenuBean != null) {     //判断是否为空
                                // isUse ends true only on the row whose id equals the current
                                // plan's comboId; every other row is set false.
                                for (int i = 0; i < newBeans.size(); i++) {
                                    if (newBeans.get(i).id == currentMenuBean.comboId) {
                                        newBeans.get(i).isUse = true;
                                    } else {
                                        newBeans.get(i).isUse = false;
                                    }
                                }

                                // isBuy is false for ids below the current comboId and true for
                                // ids equal to or above it. For example, with current comboId 3,
                                // ids 1 and 2 get false and ids 3 and 4 get true. If there is no
                                // current plan, the flags keep whatever the server's objects held.
                                for (AllMenuBean stickyBean : newBeans) {
                                    int level = stickyBean.level;
                                    int i = stickyBean.id;
                                    if (i < currentMenuBean.comboId) {
                                        stickyBean.isBuy = false;
                                    } else {
                                        stickyBean.isBuy = true;
                                    }
                                }
                            }
                        }
                        // put replaces the same two keys on each pass. The body sent therefore
                        // carries the id of the last row in newBeans, which is the first row from
                        // the server after the reversal, together with the user id. With no rows,
                        // the body is an empty object.
                        JSONObject jsonObject = new JSONObject();
                        for (AllMenuBean stickyBean : newBeans) {
                            jsonObject.put("comboId", stickyBean.id);
                            jsonObject.put("userId", getUser_id());
                        }
                        // A JSONException thrown inside this callback ends the chain and reaches
                        // the error consumer below.
                        return RetrofitHelper2.getInstance().getApiService().recruitCheckMenu(Utils.convertToRequestJsonBody(jsonObject.toString()));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this, true))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The response body is not read. Its arrival only copies the rows the
                        // chain prepared into listBeans and redraws them.
                        listBeans.clear();
                        listBeans.addAll(newBeans);
                        menuAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any failure in the chain, only the error message is shown. listBeans
                        // is left as it was, so the previous rows stay on screen.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });


    }

    /**
     * Sends the plan id and user id to the buy check and acts only when resultCode is "OK".
     */
    private void getCheck(int comboId, int level, String comboName) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comboId", comboId);
            jsonObject.put("userId", getUser_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().recruitCheckMenuBuy(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<RecruitMenuBuyBean>(mContext, true, new DkListener<RecruitMenuBuyBean>() {
                    @Override
                    public void onSuccess(RecruitMenuBuyBean bean, String resultCode, String msg) {
                        if (resultCode.equals("OK")) {
                            int code = bean.upgrade;
                            int codes = bean.countUnUsed;
                            // Both fields equal to 2 opens the plan's web page with its name, id
                            // as text and the user token. Otherwise upgrade == 1 shows the upgrade
                            // dialog, and otherwise countUnUsed == 1 shows the job-count dialog;
                            // any other pair does nothing. For example, upgrade 2 with countUnUsed
                            // 1 gives the job-count dialog, while upgrade 1 with countUnUsed 1
                            // gives the upgrade dialog, because that branch is tested first.
                            if (code == 2 && codes == 2) {

                                BusinessUtils.startActivityEnterRecruitWebView(mContext, comboName, comboId + "", getToken());

                            } else if (code == 1) {
                                upgradeDialog();
                            } else if (codes == 1) { //招聘工作数量不够
                                noUseJobCountDialog();
                            }
                        }

                    }


                    @Override
                    public void onFailure(RecruitMenuBuyBean bean, String resultCode, String msg) {

                    }
                }));
    }

    /**
     * Sends a plan delete request for the current user and does nothing with either outcome.
     */
    private void deleteMenu() {


        getApiService().delMenu(getUser_id())
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, false, new DkListener<BaseDataBean>() {

                    @Override
                    public void onFailure(BaseDataBean bean, String resultCode, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseDataBean bean, String resultCode, String msg) {

                    }
                }));
    }


    /**
     * Both the close icon and the button only dismiss the dialog.
     */
    private void upgradeDialog() {


        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.upgrade_set_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView imageView = dialogView.findViewById(R.id.iv_cancel);
        Button button = dialogView.findViewById(R.id.btn_know);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same shape as upgradeDialog, but with the job-count layout.
     */
    private void noUseJobCountDialog() {


        View dialogView = RecruitDialogUtils.getInstance().setDialogView(mContext, R.layout.recruit_no_use_job_dialog);
        AlertDialog dialog = DiglogUtils.showDialogs2(mContext, dialogView);
        ImageView imageView = dialogView.findViewById(R.id.iv_cancel);
        Button button = dialogView.findViewById(R.id.btn_know);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Delivered on the main thread. Only an event whose content equals "mine_menu" reloads the
     * list; any other event is ignored, and a null content does not match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if ("mine_menu".equals(model.content)) {
            initData();
        }
    }

    /**
     * Any broadcast delivered here reloads the list; the filter set up in init limits it to
     * "action.refresh".
     */
    class FreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_set_menu;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        // The null check covers the case where init never created the receiver.
        if (freshReceiver != null)
            unregisterReceiver(freshReceiver);
    }
}
