/*
 * Lists the signed-in user's videos, lets the user tick some of them, and saves the ticked video
 * ids as resume works. The first page comes from getVideoList, which replaces the list. Later
 * pages come from getMore, which appends to it, and mPage and hasNextPage carry the paging state
 * between calls. The adapter reports ticked rows as position strings into chooseList, and the save
 * button maps those positions back into dataVideos to build the ids it posts. The upload button
 * first checks the user profile, then opens a one-video gallery picker, and hands the picked file
 * to UploadActivity.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.personal_center.adapter.ResumeAddProductionAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.publish.UploadActivity;
import com.app.appmana.mvvm.module.publish.view.UpdateUserInfoActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.dialog.CommonWithMessageDialog;
import com.app.appmana.ui.widget.dialog.DialogOnClickListener;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.NetTestUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ResumeAddProductionActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @BindView(R.id.recycler_video)
    XRecyclerView mRecyclerVideo;
    ResumeAddProductionAdapter videoAdapter;
    /**
     * The adapter holds this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged is how rows change. Its indexes are what chooseList refers to.
     */
    private ArrayList<MineVideoList.ListBean> dataVideos;
    /**
     * Copied from the last successful page response. onLoadMore reads it to decide whether to ask
     * for another page.
     */
    private boolean hasNextPage = false;
    /**
     * Next page to request. A refresh resets it to 1, and every successful load sets it to the
     * server's pageIndex plus one, so a response with pageIndex 2 makes the next load ask for page
     * 3.
     */
    private int mPage = 1;
    RelativeLayout mFootView, mRlNoMore;
    /**
     * Opens the profile editor. Only a RESULT_OK coming back from it continues into
     * onClickPublish.
     */
    ActivityResultLauncher<Intent> intentResultLauncher;
    /**
     * chooseList holds positions in dataVideos as decimal strings, replaced as a whole on each
     * adapter report. videoIdList is rebuilt from it on every save.
     */
    ArrayList<String> chooseList, videoIdList;
    /**
     * Read from the starting intent and passed to the adapter with each first-page load. It is
     * null when the intent has no such extra.
     */
    ArrayList<RecruitDomainsBean> caseVideos;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_prduction;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.edit) + getString(R.string.zuopin));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.gray_20));
        mTvRightText.setText(getString(R.string.zuopin_save));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16);
        caseVideos = getIntent().getParcelableArrayListExtra("caseVideos");
        // The AndroidX result API needs the launcher to be registered before the activity reaches
        // STARTED, which is why this is done during init rather than when the dialog's button is
        // pressed.
        intentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    onClickPublish();
                }
            }
        });
        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is dismissed by getUserInfo when it finishes.
                cloudProgressDialog.show();
                getUserInfo();
            }
        });
        // initViews must run before the first load, because the load's success callback fills
        // dataVideos and calls into the adapter that initViews creates.
        initViews();
        mPage = 1;
        // The first load passes true so the loading indicator shows, while pull-to-refresh passes
        // false.
        getVideoList(true);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                // Cleared first so that pressing save more than once does not carry ids over from
                // an earlier press.
                videoIdList.clear();
                try {
                    if (chooseList.size() > 0) {
                        for (String cho : chooseList) {
                            // Each entry must parse as an index into dataVideos. A non-numeric or
                            // out-of-range entry throws, the catch below swallows it, and nothing
                            // is sent.
                            int choice = Integer.parseInt(cho);
                            MineVideoList.ListBean videoBean = dataVideos.get(choice);
                            // Null rows are skipped, and so is any id already added, so each video
                            // id is sent at most once.
                            if (videoBean != null && !videoIdList.contains(videoBean.videoId + "")) {
                                videoIdList.add(videoBean.videoId + "");
                            }
                            // The key is rewritten on every pass, so the value that is sent is the
                            // one from the last pass. For example, chooseList ["0","2"] with video
                            // ids 11 and 35 ends with the joined form of [11, 35] that
                            // Utils.listToString2 produces.
                            jsonObject.put("videoIds", Utils.listToString2(videoIdList));
                        }
                    } else {
                        // With nothing ticked, an empty videoIds string is still posted.
                        jsonObject.put("videoIds", "");
                    }
                    sendData(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the shared lists and the adapter, wires the recycler to the refresh and load-more
     * listener, and connects the adapter's tick and selection callbacks to chooseList.
     */
    private void initViews() {
        dataVideos = new ArrayList<>();
        chooseList = new ArrayList<>();
        videoIdList = new ArrayList<>();
        videoAdapter = new ResumeAddProductionAdapter(mContext, dataVideos, R.layout.resume_production_video_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(linearLayoutManager);
        mRecyclerVideo.setAdapter(videoAdapter);
        mRecyclerVideo.setLoadingListener(loadingListener);
        mRecyclerVideo.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerVideo.setLoadingMoreProgressStyle(25);
        mRecyclerVideo.setRefreshProgressStyle(25);

        // The footer holds two rows. rlFootView is shown while a page loads and rl_no_more is
        // shown once the recycler is told there are no more pages.
        View footView = View.inflate(mContext, R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mRecyclerVideo.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterview, boolean noMore) {
                // A noMore value of false leaves the footer rows as they are.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
        videoAdapter.setOnCheckListener(new ResumeAddProductionAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Ticking is handled inside the adapter. The chosen positions reach this activity
                // only through the size listener below.
                videoAdapter.multiSelection(position, dataVideos);
            }
        });
        videoAdapter.setOnSizeListener(new ResumeAddProductionAdapter.OnItemSizeListener() {
            @Override
            public void onItemClick(List<String> items, boolean isChecked) {
                // Replaced rather than appended, so chooseList always equals the adapter's latest
                // report.
                chooseList.clear();
                chooseList.addAll(items);
            }
        });
    }
    /**
     * 刷新与加载更多
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads from page 1. That load clears dataVideos before refilling
            // it.
            mPage = 1;
            getVideoList(false);
        }

        @Override
        public void onLoadMore() {
            // When the last response said there is no next page, the footer switches to its
            // no-more row and the load-more spinner is ended at once without a request.
            if (hasNextPage) {
                getMore(mPage);
            } else {
                mRecyclerVideo.setNoMore(true);
                mRecyclerVideo.loadMoreComplete();
            }
        }
    };

    /**
     * 获取视频列表
     *
     * @param isLoading 是否显示加载框
     */
    private void getVideoList(boolean isLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(getUser_id()));
        params.put("order", String.valueOf(0));
        params.put("pageIndex", String.valueOf(mPage));
        // Each request asks for at most 100 videos, and getMore uses the same size.
        params.put("pageSize", "100");
        NetTestUtils.getJsonData(getApiService().videoTestDetailList(params));
        getApiService().videoDetailList(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, isLoading, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String code, String msg) {
                        // Called first in both callbacks so the pull header stops whatever the
                        // response holds.
                        mRecyclerVideo.refreshComplete();
                        if (data != null) {
                            // The empty view is chosen from the server's totalRecord, not from the
                            // size of the returned list.
                            if (data.totalRecord == 0) {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerVideo.setVisibility(View.GONE);
                            } else {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerVideo.setVisibility(View.VISIBLE);
                            }
                            if (data.list != null) {
                                // Paging state changes only when a list is present. A response
                                // without a list leaves hasNextPage and mPage as they were.
                                hasNextPage = data.hasNextPage;
                                mPage = data.pageIndex + 1;
                                // Clear-then-add replaces the rows in place, keeping the same list
                                // object that the adapter was given.
                                dataVideos.clear();
                                dataVideos.addAll(data.list);
                                videoAdapter.setData(dataVideos, caseVideos);
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mLLEmpty.setVisibility(View.VISIBLE);
                            mRecyclerVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(MineVideoList data, String code, String msg) {
                        // On failure only the server message is shown. The rows and the empty view
                        // keep their previous state.
                        ToastUtils.showToast(msg);
                        mRecyclerVideo.refreshComplete();
                    }
                }));
    }

    /**
     * 加载更多
     *
     * @param mPage 页码
     */
    public void getMore(int mPage) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(getUser_id()));
        params.put("order", String.valueOf(0));
        // The parameter mPage hides the field of the same name, which is why the success callback
        // below has to qualify the field with the class name.
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", "100");
        getApiService().videoDetailList(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String code, String msg) {
                        // Ended before the data is checked so the footer spinner stops even when
                        // the response is empty.
                        mRecyclerVideo.loadMoreComplete();
                        if (data != null) {
                            if (data.list != null) {
                                int position = dataVideos.size();
                                // Appended after the existing rows, so positions already held in
                                // chooseList still point at the same videos.
                                dataVideos.addAll(data.list);
                                hasNextPage = data.hasNextPage;
                                ResumeAddProductionActivity.this.mPage = data.pageIndex + 1;
                                videoAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(MineVideoList data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        mRecyclerVideo.loadMoreComplete();
                    }
                }));
    }

    /**
     * Posts the JSON as the request body. Only a success callback whose code is "OK" shows the
     * message, returns it as the "success" extra with CODE_RESULT_18, and closes the screen. Any
     * other code in the success callback leaves the screen open.
     */
    private void sendData(JSONObject jsonObject) {
        getApiService().pushResumeProduct(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent intent = new Intent();
                            intent.putExtra("success", msg);
                            setResult(Constant.CODE_RESULT_18, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        // 0 is the default returned when no USER_ID is stored. In that case the flow stops here,
        // and the progress dialog opened by the upload button is closed so it does not stay on
        // screen.
        Long USER_ID = SPUtils.getLong("USER_ID", 0l);
        if (USER_ID == 0) {
            cloudProgressDialog.dismiss();
            return;
        }
        params.put("userId", String.valueOf(USER_ID));
        getApiService().getUserInfo(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data, String code, String msg) {
                        // The progress dialog is dismissed on every exit path: the early return,
                        // success, failure and error.
                        cloudProgressDialog.dismiss();
                        SPUtils.setString("USER_NICKNAME", data.nickname);
                        // A complete profile goes straight to the picker. Otherwise a dialog
                        // offers the profile editor, whose RESULT_OK brings the flow back to
                        // onClickPublish through intentResultLauncher.
                        if (Utils.checkUserInfoIsFull(data)) {
                            onClickPublish();
                        } else {
                            showMessageDialog(data);
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean data, String code, String msg) {
                        cloudProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and only then is the dialog closed.
                        super.onError(e);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * 选择视频上传
     */
    private void onClickPublish() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // When Utils.lacksPermissions returns false, an explanatory dialog comes first and its
        // positive button makes the runtime request through AcpPermission. When it returns true,
        // the gallery opens straight away.
        if (!Utils.lacksPermissions(mContext, permissions)) {
            DiglogUtils.showMyAlertDialog(mContext).builder()
                    .setTitle(getString(R.string.open_write_camera_permission))
                    .setMsg(getString(R.string.open_write_camera_permission_detail))
                    .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                        // The later button only closes the dialog, and nothing is requested.
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AcpPermissionOptions.Builder buildBuilder = new AcpPermissionOptions.Builder();
                    buildBuilder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA");
                    AcpPermission.getInstance(mContext).request(buildBuilder.build(),
                            new AcpPermissionListener() {
                                @Override
                                public void onGranted() {
                                    // The picker setup here must match the one in the else branch
                                    // below, because both feed the same request code that
                                    // onActivityResult handles.
                                    PictureSelector.create(ResumeAddProductionActivity.this)
                                            .openGallery(PictureMimeType.ofVideo())
                                            .maxSelectNum(1)
                                            .minSelectNum(1)
                                            .selectionMode(1)
                                            .isCamera(false)
                                            .synOrAsy(false)
                                            .videoMinSecond(10)
                                            .forResult(300011);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }

                                @Override
                                public void onDismissAsk(int requestCode) {
                                    // Called by AcpPermission with a request code. Here it shows a
                                    // rationale dialog for the storage and camera permissions.
                                    DiglogUtils.showRationaleDialog(ResumeAddProductionActivity.this, getString(R.string.rationnal_write_camera_text));
                                }
                            });
                }
            }).show();
        } else {
            // Opens the video gallery with minimum and maximum counts of 1, so exactly one video
            // is returned. The camera entry is turned off and videoMinSecond is set to 10. Request
            // code 300011 is the one matched in onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(1)
                    .isCamera(false)
                    .synOrAsy(false)
                    .videoMinSecond(10)
                    .forResult(300011);

        }
    }

    /**
     * 跳转到更新页面
     */
    private void showMessageDialog(UserInfoBean userInfoBean) {
        // Built with a message and cancel and confirm labels. Confirming opens the profile editor,
        // and cancelling only closes the dialog.
        CommonWithMessageDialog dialog = new CommonWithMessageDialog(mContext, R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_main_dialog),
                ResourcesUtils.getString(R.string.dialog_cancel),
                ResourcesUtils.getString(R.string.dialog_sure));
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(mContext, UpdateUserInfoActivity.class);
                intent.putExtra("UserInfoBean", userInfoBean);
                // Launched through the registered launcher rather than startActivity, so its
                // RESULT_OK reaches the callback set up in init.
                intentResultLauncher.launch(intent);
            }

            @Override
            public void onSure(String content) {

            }

            @Override
            public void onCancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 300011:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Requires at least one picked item with a non-empty path. Anything else shows
                    // a retry toast and stays on this screen.
                    if (selectList != null && selectList.size() > 0
                            && !StringUtils.isEmpty(selectList.get(0).getPath())) {
                        // Only the first item's path, width and height are passed, which matches
                        // the single-video limit set on the picker.
                        Intent intent = new Intent(mContext, UploadActivity.class);
                        intent.putExtra("path", selectList.get(0).getPath());
                        intent.putExtra("path_width", selectList.get(0).getWidth());
                        intent.putExtra("path_height", selectList.get(0).getHeight());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Started without asking for a result, so nothing comes back to this
                        // screen from the upload.
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("please retry again later...");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
