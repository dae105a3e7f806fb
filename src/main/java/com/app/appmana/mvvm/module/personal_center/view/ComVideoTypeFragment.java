/*
 * Shows the videos the server lists for the id from getUser_id as a paged, pull-to-refresh list,
 * lets the user tick some of them, and on an event-bus signal posts the ticked ones to the server
 * as a JSON array. The first-page load and the load-more path share the page state in mPage and
 * hasNextPage, and each success sets mPage to the returned pageIndex plus one. The upload button
 * fetches the user profile first. A complete profile goes straight to a one-video picker; an
 * incomplete one goes through the profile editor, whose OK result reopens the picker. The picked
 * file is then handed to the upload screen. Ticks reach the fragment only through the adapter's
 * size listener, which fills chooseList and isEdit.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.ComVideoTypeAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComVideoTypeFragment extends BaseFragment {

    @BindView(R.id.recycler_video)
    XRecyclerView mRecyclerVideo;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;

    /**
     * Both views come from the footer layout inflated in initViews, not from ButterKnife binding.
     * mFootView shows loading progress and mRlNoMore shows the end-of-list state.
     */
    RelativeLayout mFootView, mRlNoMore;

    //视频
    private ArrayList<MineVideoList.ListBean> dataVideos;
    /**
     * The adapter is built over the same dataVideos instance, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    ComVideoTypeAdapter videoAdapter;
    /**
     * Read from the arguments in init; it only decides whether the first load shows the loading
     * indicator (0 shows it, any other value loads silently).
     */
    private int currentTab = 0;
    /**
     * Set by the adapter's size listener. When true, the back event "0111" asks for confirmation
     * instead of closing at once.
     */
    private boolean isEdit = false;
    /**
     * Comes from the fragment arguments and is passed to setData with every page load, both on a
     * full reload and on load-more.
     */
    ArrayList<RecruitDomainsBean> caseVideos;

    /**
     * Packs the list and tab index under the keys "caseVideos" and "currentTab", which init reads
     * back through getArguments.
     */
    public static ComVideoTypeFragment newInstance(ArrayList<RecruitDomainsBean> data, int currentTab) {

        ComVideoTypeFragment fragment = new ComVideoTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("caseVideos", data);
        bundle.putInt("currentTab", currentTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_com_video_type;
    }

    /**
     * Both lists are created before anything else because initViews builds the adapter over
     * dataVideos, and refreshInfo iterates chooseList once the event bus is registered.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        dataVideos = new ArrayList<>();
        chooseList = new ArrayList<>();
        ebRegister();
        caseVideos = getArguments().getParcelableArrayList("caseVideos");
        currentTab = getArguments().getInt("currentTab");
        initViews();
        if (currentTab == 0) {
            getVideoList(true);
        } else {
            getVideoList(false);
        }

    }

    private void initViews() {
        // No data is fetched here; the adapter starts empty and is filled by getVideoList.
        videoAdapter = new ComVideoTypeAdapter(mContext, dataVideos, R.layout.com_video_type_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerVideo.setLayoutManager(manager);
        mRecyclerVideo.setAdapter(videoAdapter);
        mRecyclerVideo.setLoadingListener(loadingListener);
        mRecyclerVideo.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerVideo.setLoadingMoreProgressStyle(25);
        mRecyclerVideo.setRefreshProgressStyle(25);

        View foot_view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = foot_view.findViewById(R.id.rlFootView);
        mRlNoMore = foot_view.findViewById(R.id.rl_no_more);
        // The footer has two states: while more is loading the progress row is visible, and once
        // setNoMore(true) runs the progress row is hidden and the no-more row shown.
        mRecyclerVideo.setFootView(foot_view, new CustomFooterViewCallBack() {

            @Override
            public void onLoadingMore(View footview) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View footview) {

            }

            @Override
            public void onSetNoMore(View footview, boolean noMore) {
                // A false noMore leaves the footer as it is; onLoadingMore is what switches back
                // to the progress row.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

        videoAdapter.setOnCheckListener(new ComVideoTypeAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The adapter toggles the tapped row itself; the fragment learns the new selection
                // only through the size listener below.
                videoAdapter.multiSelection(position, dataVideos);

            }
        });
        videoAdapter.setOnSizeListener(new ComVideoTypeAdapter.OnItemSizeListener() {
            @Override
            public void onItemClick(List<String> lists, boolean edit) {
                // The entries are copied into the fragment's own list rather than the reference
                // being kept, so the clear in getVideoList affects only chooseList.
                isEdit = edit;
                chooseList.clear();
                chooseList.addAll(lists);
            }
        });
        // This launcher is used only by showMessageDialog. An OK result from the profile editor
        // opens the picker path directly, without fetching the profile again.
        intentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (mActivity.RESULT_OK == result.getResultCode()) {
                    onClickPublish();
                }
            }
        });
        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog opened here is dismissed on each exit of getUserInfo: no
                // stored id, success, or failure.
                cloudProgressDialog.show();
                getUserInfo();
            }
        });

    }



    /**
     * Requests page mPage in pages of 10 and, on success, replaces the whole list. It serves the
     * first load from init and pull-to-refresh, and both set mPage to 1 before calling.
     */
    private void getVideoList(boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(getUser_id()));
        map.put("order", String.valueOf(0));
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");
        NetTestUtils.getJsonData(getApiService().videoTestDetailList(map));
        getApiService().videoDetailList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, showLoading, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList bean, String code, String msg) {
                        // The refresh header is stopped first, so it also stops when the body is
                        // null.
                        mRecyclerVideo.refreshComplete();
                        if (bean != null) {
                            // Zero total records, or a null body, shows the empty layout. The list
                            // itself is replaced only when bean.list is non-null, so a null list
                            // keeps the rows already shown.
                            if (bean.totalRecord == 0) {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerVideo.setVisibility(View.GONE);
                            } else {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerVideo.setVisibility(View.VISIBLE);
                            }
                            if (bean.list != null) {
                                hasNextPage = bean.hasNextPage;
                                // For example, a response with pageIndex 1 sets mPage to 2, so the
                                // next load-more asks for page 2.
                                mPage = bean.pageIndex + 1;
                                dataVideos.clear();
                                dataVideos.addAll(bean.list);
                                // The positions chosen in the old list go with it; setData
                                // reports the case videos it checks in the new one.
                                chooseList.clear();
                                videoAdapter.setData(dataVideos,caseVideos);
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mLLEmpty.setVisibility(View.VISIBLE);
                            mRecyclerVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(MineVideoList bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        mRecyclerVideo.refreshComplete();
                    }
                }));
    }

    /**
     * Appends the requested page to dataVideos without clearing it. It is called only from
     * onLoadMore, with mPage as the page.
     */
    public void getMore(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(getUser_id()));
        map.put("order", String.valueOf(0));
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "10");
        getApiService().videoDetailList(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList bean, String code, String msg) {
                        // Load-more is ended before the null checks, so the footer stops spinning
                        // even when the body or list is null.
                        mRecyclerVideo.loadMoreComplete();
                        if (bean != null) {
                            if (bean.list != null) {
                                // pos holds the row count before the append. For example, with 10
                                // rows loaded and a page of 10 arriving, pos is 10 and 10 rows are
                                // reported as inserted.
                                int pos = dataVideos.size();
                                dataVideos.addAll(bean.list);
                                hasNextPage = bean.hasNextPage;
                                mPage = bean.pageIndex + 1;
                                // setData receives the full accumulated list, not just the new
                                // page.
                                videoAdapter.setData(dataVideos, caseVideos);
                                videoAdapter.notifyItemRangeInserted(pos + 1, bean.list.size());
                            }
                        }

                    }

                    @Override
                    public void onFailure(MineVideoList bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        mRecyclerVideo.loadMoreComplete();
                    }
                }));
    }

    /**
     * Starts at 1 and always holds the next page to request; only a successful response advances
     * it.
     */
    private int mPage = 1;
    /**
     * Stays false until a response sets it, so a load-more before any successful load goes
     * straight to the no-more state.
     */
    private boolean hasNextPage = false;

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Reset before the reload so the request asks for page 1. No loading dialog is shown
            // because the pull header already shows progress.
            mPage = 1;
            getVideoList(false);
        }

        @Override
        public void onLoadMore() {
            if (hasNextPage) {
                getMore(mPage);
            } else {
                // setNoMore(true) triggers onSetNoMore, which swaps the footer to the no-more row.
                // loadMoreComplete ends the pending load-more state.
                mRecyclerVideo.setNoMore(true);
                mRecyclerVideo.loadMoreComplete();
            }
        }
    };

    /**
     * 获取用户信息，资料完整时才进入上传
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // A stored id of 0, which is also the default when none is saved, is treated as having no
        // user: the dialog closes and nothing is requested.
        Long user_id = SPUtils.getLong("USER_ID", 0L);
        if (user_id == 0L) {
            cloudProgressDialog.dismiss();
            return;
        }
        map.put("userId", String.valueOf(user_id));
        getApiService().getUserInfo(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean, String code, String msg) {
                        cloudProgressDialog.dismiss();
                        // The nickname is cached before the completeness check, so it is stored
                        // whichever way the check goes.
                        SPUtils.setString("USER_NICKNAME",bean.nickname);
                        // Utils.checkUserInfoIsFull decides the path: true opens the video picker,
                        // false offers the profile editor via showMessageDialog.
                        if (Utils.checkUserInfoIsFull(bean)) {
                            onClickPublish();
                        } else {
                            showMessageDialog(bean);
                        }
                    }

                    @Override
                    public void onFailure(UserInfoBean bean, String code, String msg) {
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * Opens a gallery limited to exactly one video of at least 10 seconds, with no camera entry
     * and request code 300011, which onActivityResult matches. When Utils.lacksPermissions returns
     * true the gallery opens at once; otherwise an explanation dialog comes first and its positive
     * button requests storage and camera permissions.
     */
    private void onClickPublish() {
        String[] permissions;
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (Utils.lacksPermissions(mContext, permissions)) {
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(1)
                    .isCamera(false)
                    .synOrAsy(false)//同步true或异步false 压缩 默认同步
                    .videoMinSecond(10)
                    .forResult(300011);
        } else {
            DiglogUtils.showMyAlertDialog(mContext).builder()
                    .setTitle(getString(R.string.open_write_camera_permission))
                    .setMsg(getString(R.string.open_write_camera_permission_detail))
                    .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Granting both permissions opens the same picker configuration. A
                            // plain denial does nothing. onDismissAsk, reached when the user has
                            // chosen not to be asked again, shows a rationale dialog.
                            AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                            AcpPermission.getInstance(mContext)
                                    .request(builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.CAMERA").build(), new AcpPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            PictureSelector.create(getActivity())
                                                    .openGallery(PictureMimeType.ofVideo())
                                                    .maxSelectNum(1)
                                                    .minSelectNum(1)
                                                    .selectionMode(1)
                                                    .isCamera(false)
                                                    .synOrAsy(false)//同步true或异步false 压缩 默认同步
                                                    .videoMinSecond(10)
                                                    .forResult(300011);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {

                                        }

                                        @Override
                                        public void onDismissAsk(int permissionCode) {
                                            //用户勾选了 不再提示 弹出一个弹窗提示用户如何打开权限
                                            DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_camera_text));
                                        }
                                    });

                        }
                    })
                    .show();
        }
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and opens UpdateUserInfoActivity with the
     * fetched profile through intentResultLauncher, whose OK result continues to the picker.
     */
    private void showMessageDialog(final UserInfoBean bean) {
        CommonWithMessageDialog dialog = new CommonWithMessageDialog(getActivity(), R.style.CustomDialog,
                ResourcesUtils.getString(R.string.act_main_dialog), ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        dialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String content) {

            }

            @Override
            public void onCancel() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSure() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(getActivity(), UpdateUserInfoActivity.class);
                intent.putExtra("UserInfoBean", bean);
                intentResultLauncher.launch(intent);
            }

        });
        dialog.show();

    }


    /**
     * Handles only RESULT_OK with request code 300011. The width, height and path of the first
     * picked item go to UploadActivity; an empty list or a blank path shows a retry toast instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = mActivity;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 300011) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0 && !StringUtils.isEmpty(selectList.get(0).getPath())) {
                    Intent intent = new Intent(mContext, UploadActivity.class);
                    intent.putExtra("path", selectList.get(0).getPath());
                    intent.putExtra("path_width",selectList.get(0).getWidth());
                    intent.putExtra("path_height",selectList.get(0).getHeight());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("please retry again later...");
                }
            }
        }
    }


    ActivityResultLauncher<Intent> intentResultLauncher;
    //已选视频
    List<String> chooseList;
    /**
     * The content string selects the action. "0" sends the ticked videos, "0111" leaves the screen
     * (asking first while isEdit is true), and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        if  ("0".equals(model.content)){
            // Each ticked video becomes an object with title, path taken from videoId, and url
            // taken from thumb. A null row still adds an empty object to the array.
            JSONArray array = new JSONArray();
            for (String s : chooseList) {
                try {
                    JSONObject videoJSON = new JSONObject();
                    // Each chooseList entry is an adapter position kept as text and used as an
                    // index into dataVideos; a refresh clears them with the list it reloads.
                    int p = Integer.parseInt(s);
                    MineVideoList.ListBean listBean = dataVideos.get(p);
                    if (listBean != null) {
                        videoJSON.put("title", listBean.title);
                        videoJSON.put("path", listBean.videoId);
                        videoJSON.put("url", listBean.thumb);
                    }
                    array.put(videoJSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
              // org.json escapes forward slashes when serialising, so a thumb value a/b would come
              // out as a\/b. The replace sends it as a/b.
              saveVideo(array.toString().replace("\\/", "/"));
        }else   if ("0111".equals(model.content)) {
            if (isEdit) {
                showBackDialog();
            } else {

                ActivityCollector.finishAll();
            }
        }
    }

    /**
     * Only a success whose code equals "OK" sets CODE_RESULT_11 with the server message on the
     * host activity, shows the message, and finishes every activity through ActivityCollector. Any
     * other success code does nothing. A failure only shows the message.
     */
    private void saveVideo(String jsonString){
        getApiService().recruitCaseVideo(jsonString).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        if (code.equals("OK")){
                            Intent intent = new Intent();
                            intent.putExtra("success",msg);
                            getActivity().setResult(Constant.CODE_RESULT_11,intent);
                            ToastUtils.showToast(msg);
                            ActivityCollector.finishAll();
                        }
                    }
                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }


    /**
     * Created on first use and reused afterwards; showBackDialog attaches a fresh listener on each
     * call.
     */
    private CommonWithMessageDialog backDialog;

    private void showBackDialog() {
        if (backDialog == null) {
            backDialog = new CommonWithMessageDialog(mActivity, R.style.CustomDialog,
                    ResourcesUtils.getString(R.string.recruit_case_video_dialog), ResourcesUtils.getString(R.string.dialog_cancel), ResourcesUtils.getString(R.string.dialog_sure));
        }
        backDialog.setDialogOnClickListener(new DialogOnClickListener() {
            @Override
            public void onSure(String content) {
            }

            @Override
            public void onCancel() {
                if (backDialog.isShowing()) {
                    backDialog.dismiss();
                }
            }

            @Override
            public void onSure() {
                // Confirming closes the dialog and finishes all activities, discarding the unsent
                // selection; cancel only closes the dialog.
                if (backDialog.isShowing()) {
                    backDialog.dismiss();
                }
                ActivityCollector.finishAll();
            }
        });
        backDialog.show();
    }
    /**
     * Unregisters the event-bus subscriber that init registered, so refreshInfo stops receiving
     * events once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }
}
