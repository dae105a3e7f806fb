package com.app.appmana.douyin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.SharePopBean;
import com.app.appmana.ui.widget.popwindow.SharePopWindowAdapter2;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {

    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;

    private ComplexDouyinListVideo mDouYinVideo;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;


    private String downloadUrl;

    private View viewShareLayout;
    private RecyclerView recyclerViewDown;
    private int videoID = 0;
    private BottomSheetDialog bottomShareDialog;//分享弹窗

    ShareBean shareBean;
    MyUMAuthListener authListener;
    private String imgDefinedUrl;//定制的分享封面url
    private BottomSheetDialog bottomCollectDialog;//收藏弹窗
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    VideoLookOrderListAdapter lookOrderListAdapter;
    private int mActCurrentPos;
    private boolean isDownLoad;
    private boolean isPermission;
    List<SharePopBean> downList;
    DownloadProgressDialog downloadDialog;


    private void initShareListDialog() {
        bottomShareDialog = new BottomSheetDialog(mContext, R.style.shareList);
        bottomShareDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is forced back to collapsed, so the sheet cannot be swiped away and
                // closes only through the cancel row or an item click.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    //  不允许滑动
                    bottomShareDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        downloadDialog = new DownloadProgressDialog(getActivity(), R.style.CustomDialog);

        viewShareLayout = LayoutInflater.from(mContext).inflate(R.layout.pop_douyin_share, null, false);
        bottomShareDialog.setContentView(viewShareLayout);

        RecyclerView recyclerViewUp = viewShareLayout.findViewById(R.id.pop_share_up);
        recyclerViewDown = viewShareLayout.findViewById(R.id.pop_share_down);
        TextView textView = viewShareLayout.findViewById(R.id.pop_share_cancel);

        RelativeLayout relativeLayout = viewShareLayout.findViewById(R.id.rl_cancel);

        // An alpha of 227 out of 255 leaves both icon rows about 89% opaque; the cancel row below
        // stays fully opaque.
        recyclerViewUp.getBackground().setAlpha(227);
        recyclerViewDown.getBackground().setAlpha(227);
        relativeLayout.getBackground().setAlpha(255);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomShareDialog.dismiss();
            }
        });


        // The upper row is built once from this list; click positions index into the same list, so
        // it must not change while the dialog exists.
        List<SharePopBean> upList = PackMangerUtils.getAppInstanll(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUp.setLayoutManager(manager);

        SharePopWindowAdapter2 adapter = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防重点击
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The sheet closes before sharing starts, so it is not left open behind the share
                // screen or the authorization screen.
                bottomShareDialog.dismiss();

                // Twitter needs an authorization first. Without one, this click only starts
                // authorization through authListener and nothing is shared.
                if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                    //未授权时先进行授权
                    boolean auth = UMShareAPI.get(mContext).isAuthorize(getActivity(), SHARE_MEDIA.TWITTER);
                    Log.i("TAG", "auth=" + auth);
                    if (auth) {
                        // shareBean must already hold the current item's data, filled by
                        // setShareDataDialog before the sheet is shown.
                        UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                                ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, getActivity());
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(getActivity(),
                                SHARE_MEDIA.TWITTER, authListener);
                    }


                } else {
                    //普通分享
                    UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), shareBean.getIntroduction(),
                            ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, getActivity());


                }

            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The lower row gets no adapter here; setShareDataDialog attaches a new one each time it
        // runs.
        recyclerViewDown.setLayoutManager(manager2);
    }


    /**
     * 设置要显示的数据
     *
     * @param position
     */
    private void setShareDataDialog(int position, int dataType, int type) {

        // dataType 1 to 4 and, for dataType 2, type 1, 4, 6 or 7 are handled. Any other value, or
        // a null nested bean, leaves shareBean holding the previous item's values.
        if (dataType == 1) {
            //首页视频
            //首页视频分享
            if (dataLists.get(position).allowDownload == 1) {
                isDownLoad = true;
            } else {
                isDownLoad = false;
            }
            // The link uses the videoID field rather than a value from dataLists, so videoID must
            // be set for this position before the call.
            String url = "https://m.clipsite.example/video/detail/" + videoID;
            shareBean.setTitle(dataLists.get(position).title);
            shareBean.setIntroduction(dataLists.get(position).title);
            shareBean.setUrl(url);
            shareBean.setImgUrl(dataLists.get(position).thumb);
            shareBean.setAllDownload(isDownLoad);

            String dataListsBeanQiniuData = dataLists.get(position).qiniuData;
            // When qiniuData is empty, downloadUrl is left unchanged from the last call.
            if (!TextUtils.isEmpty(dataListsBeanQiniuData) && dataListsBeanQiniuData.length() > 0) {
                QiniuData data = JSON.parseObject(dataListsBeanQiniuData, QiniuData.class);
                // A parsed object without a resource clears downloadUrl, so an earlier item's URL
                // is not reused.
                if (data.resource != null) {
                    downloadUrl = GlideUtils.getVideoUrl(data.resource.s720);
                } else {
                    downloadUrl = "";
                }
            }

        } else if (dataType == 2) {
            //运营位数据
            HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponseInfo = dataLists.get(position).operationsManagementResponse;
            if (type == 1) {

                VideoBean videoBean = operationsManagementResponseInfo.videoBean;
                if (videoBean != null) {
                    String url = "https://m.clipsite.example/video/detail/" + videoBean.videoId;
                    shareBean.setTitle(videoBean.title);
                    //视频简介
                    if (videoBean.editStatus == 1) {
                        //自定义文本，直接分享editText
                        shareBean.setIntroduction(videoBean.introductionText);
                    } else {
                        //模版文本，不需要分享html标签。
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        shareBean.setIntroduction(s);
                    }

                    shareBean.setUrl(url);
                    shareBean.setImgUrl(videoBean.thumb);

                    // Only dataType 1 can enable download. Every other branch sets it to false,
                    // which greys out the save entry below.
                    shareBean.setAllDownload(false);

                }

            } else if (type == 4) {
                //活动
                ActivityDetailBean activityDetailBean = operationsManagementResponseInfo.activityDetailBean;
                if (activityDetailBean != null) {

                    String thumb = GlideUtils.getImageUrl(activityDetailBean.thumb);

                    String url = "https://m.clipsite.example/ActivityDetail/" + operationsManagementResponseInfo.maId;
                    shareBean.setTitle(activityDetailBean.title);
                    if (TextUtils.isEmpty(activityDetailBean.introduction)) {
                        shareBean.setIntroduction(activityDetailBean.title);
                    } else {
                        shareBean.setIntroduction(activityDetailBean.introduction);
                    }
                    shareBean.setUrl(url);
                    shareBean.setImgUrl(thumb);
                    shareBean.setAllDownload(false);
                }

            } else if (type == 6) {

                DouyinLiveDetailBean liveDetailBean = operationsManagementResponseInfo.liveDetailBean;
                if (liveDetailBean != null) {
                    String thumb = GlideUtils.getImageUrl(liveDetailBean.verticalThumb);
                    String url = "https://m.clipsite.example/live/liveDetail?id=" + operationsManagementResponseInfo.maId;
                    shareBean.setTitle(liveDetailBean.title);
                    shareBean.setIntroduction(liveDetailBean.intro);
                    shareBean.setUrl(url);
                    shareBean.setImgUrl(thumb);
                    shareBean.setAllDownload(false);
                }

            } else if (type == 7) {
                shareBean.setTitle(operationsManagementResponseInfo.title);
                shareBean.setIntroduction(operationsManagementResponseInfo.title);
                shareBean.setUrl(operationsManagementResponseInfo.link);
                // Without a custom cover, the image URL stays whatever the previous call set.
                if (!TextUtils.isEmpty(imgDefinedUrl)) {
                    shareBean.setImgUrl(imgDefinedUrl);
                }
                shareBean.setAllDownload(false);
            }

        } else if (dataType == 3) {
            HomeDouyinTuiJianBean.activityResponseInfo activityResponse = dataLists.get(position).activityResponse;
            String thumb = GlideUtils.getImageUrl(activityResponse.thumb);

            String url = "https://m.clipsite.example/ActivityDetail/" + activityResponse.id;
            shareBean.setTitle(activityResponse.title);
            shareBean.setIntroduction(activityResponse.title);
            shareBean.setUrl(url);
            shareBean.setImgUrl(thumb);
            shareBean.setAllDownload(false);
        } else if (dataType == 4) {
            HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponse = dataLists.get(position).byteDanceLiveListResponse;
            String thumb = GlideUtils.getImageUrl(byteDanceLiveListResponse.verticalThumb);
            String url = "https://m.clipsite.example/live/liveDetail?id=" + byteDanceLiveListResponse.id;
            shareBean.setTitle(byteDanceLiveListResponse.title);
            shareBean.setIntroduction(byteDanceLiveListResponse.title);
            shareBean.setUrl(url);
            shareBean.setImgUrl(thumb);
            shareBean.setAllDownload(false);

        }

        // The list is rebuilt on every call so entries do not pile up. The order must stay report,
        // link, save, because the click handler below dispatches on positions 0, 1 and 2.
        downList.clear();

        SharePopBean share5 = new SharePopBean();
        share5.categoryID = R.mipmap.share_report;
        share5.categoryTitle = ResourcesUtils.getString(R.string.share_report);
        share5.type = 2;
        downList.add(share5);

        SharePopBean share7 = new SharePopBean();
        share7.categoryID = R.mipmap.share_link;
        share7.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        share7.type = 2;
        downList.add(share7);

        SharePopBean share8 = new SharePopBean();
        // The icon and clickable both follow isAllDownload, so a greyed-out save entry never
        // starts a download.
        if (shareBean.isAllDownload()) {
            share8.categoryID = R.mipmap.share_save;
        } else {
            share8.categoryID = R.mipmap.share_save_off;
        }
        share8.categoryTitle = ResourcesUtils.getString(R.string.share_download);
        share8.type = 2;
        share8.clickable = shareBean.isAllDownload();
        downList.add(share8);


        SharePopWindowAdapter2 adapter2 = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防重点击
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bottomShareDialog.dismiss();

                // Here position is the slot in the lower row, not the feed position. The feed item
                // is read through mActCurrentPos instead.
                if (position == 0) {
                    //举报
                    String url3 = shareBean.getUrl();
                    // The report id is the numeric tail of the share URL. For example,
                    // ".../live/liveDetail?id=45" gives 45 after the last "=", and
                    // ".../video/detail/123" gives 123 after the last "/". Any URL that does not
                    // end in a number cannot be parsed this way.
                    if (url3.contains("live/liveDetail?id=")) {
                        Long videoId = Long.parseLong(url3.substring(url3.lastIndexOf("=") + 1));
                        BusinessUtils.startVideoReportActivity(mContext, 1, videoId);
                    } else {
                        Long videoId = Long.parseLong(url3.substring(url3.lastIndexOf("/") + 1));
                        BusinessUtils.startVideoReportActivity(mContext, 1, videoId);
                    }

                } else if (position == 1) {
                    //链接
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData cd = ClipData.newPlainText("Label", shareBean.getUrl());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(cd);
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
                } else if (position == 2) {
                    //获取视频的下载信息
                    if (downList.get(position).clickable) {
                        // Downloads use qiniuMarkData, not the qiniuData that setShareDataDialog
                        // read, so the saved file comes from a different resource than the one
                        // shared.
                        String qiniuMarkData = dataLists.get(mActCurrentPos).qiniuMarkData;
                        // An empty or missing qiniuMarkData, or one without a resource, goes to
                        // notifyTransCode instead of downloading.
                        if (qiniuMarkData != null && qiniuMarkData.length() > 0) {
                            QiniuData qiniuMarkBean = JSON.parseObject(qiniuMarkData, QiniuData.class);
                            if (qiniuMarkBean.resource != null) {
                                downloadUrl = GlideUtils.getVideoUrl(qiniuMarkBean.resource.s720);

                                //检查权限
                                if (Utils.lacksPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    downloadVideo();
                                } else {
                                    //需要用户手动打开应用信息去授权
                                    DiglogUtils.showMyAlertDialog(mContext).builder()
                                            .setTitle(getString(R.string.open_write_permission))
                                            .setMsg(getString(R.string.open_write_permission_detail))
                                            .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The flag is set before the request starts, even if
                                                    // the user later denies it.
                                                    isPermission = true;
                                                    //去开启权限
                                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                    // downloadVideo runs only from onGranted; a denial
                                                    // does nothing here.
                                                    AcpPermission.getInstance(mContext).request(builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").build(), new AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            //开始下载视频
                                                            downloadVideo();
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> list) {

                                                        }

                                                        // If the user dismisses the system prompt, a
                                                        // rationale dialog explains why the permission is
                                                        // needed.
                                                        @Override
                                                        public void onDismissAsk(int requestCode) {
                                                            //拒绝授权后，弹框再次提示
                                                            DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));
                                                        }
                                                    });
                                                }
                                            }).show();
                                }

                            } else {
                                // This clears downloadUrl so a URL from an earlier item is not
                                // downloaded.
                                downloadUrl = "";
                                notifyTransCode();
                            }
                        } else {
                            //没有下载数据
                            notifyTransCode();
                        }

                    } else {
                        // This runs when the save entry is greyed out, which means shareBean did
                        // not allow download.
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                    }
                }

            }
        });

    }


    /**
     * 短视频的收藏底部列表
     */
    private void showCollectDialog() {

        // This checks isShowing so a second tap does not show the dialog again.
        if (!bottomCollectDialog.isShowing()) {
            bottomCollectDialog.show();
        }
        // The adapter may not exist yet. The list is refreshed each time the dialog is shown.
        if (lookOrderListAdapter != null) {
            lookOrderListAdapter.notifyDataSetChanged();
        }
        // The list is fetched only while it is empty, so it loads once and later openings reuse
        // it. lookOrderListBeans must be non-null before this call.
        if (lookOrderListBeans.size() == 0) {
            getCollectLookOrder();
        }
    }


    /**
     * 更多弹窗，
     */
    private void showSwitchMore() {

        // The entries appear in this order, and clickOne to clickThree handle share, definition
        // and report in the same order. clickFour to clickSeven have no entries and do nothing.
        List<Map<String, Object>> iconList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        map.put("icon", R.mipmap.share_w_icon);
        iconList.add(map);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        map1.put("icon", R.mipmap.video_quality_w_icon);
        iconList.add(map1);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", ResourcesUtils.getString(R.string.share_report));
        map2.put("icon", R.mipmap.video_report_w_icon);
        iconList.add(map2);

        CommonTipDialog dialog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", iconList, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                //分享，先退出全屏
                exitFullVideoScreen();
                // The share sheet exists only after initShareListDialog has run. Until then,
                // sharing from this menu does nothing.
                if (bottomShareDialog != null) {
                    bottomShareDialog.show();
                }
            }

            @Override
            public void clickTwo() {
                //切换清晰度
                mDouYinVideo.showSwitchDialog();
            }


            @Override
            public void clickThree() {
                //举报
                BusinessUtils.startVideoReportActivity(mContext, 1, (long) videoID);
            }

            @Override
            public void clickFour() {

            }

            @Override
            public void clickFive() {

            }

            @Override
            public void clickSix() {

            }

            @Override
            public void clickSeven() {

            }
        });
        // The popup is not shown once the host activity is destroyed, because a window cannot be
        // attached to a finished activity.
        if (!getActivity().isDestroyed()) {
            dialog.showAtLocation(flVideoContainer, Gravity.RIGHT, 0, 0);
        }

    }
}
