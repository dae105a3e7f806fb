/*
 * Builds a bottom share sheet for a video or live page from a ShareBean. The top row lists share
 * targets from PackMangerUtils. Tapping one dismisses the sheet and passes the link, title,
 * introduction and compressed cover URL to UMengWxUrlShare, which loads the cover off the main
 * thread and then starts a UMeng ShareAction. Twitter needs OAuth first, so a tap while
 * unauthorised only starts that login. The bottom row holds three fixed entries handled by
 * position: report, copy link and download, and download also depends on the bean's download flag
 * and on storage permission.
 */
package com.app.appmana.ui.widget.popwindow;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.DownloadEvent;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.WxShareAndLoginUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPopupWindow extends PopupWindow {
    private Context mContext;
    private Activity activity;
    private View view;
    private RecyclerView recyclerViewUp;
    private RecyclerView recyclerViewDown;
    private TextView tv_cancel;
    private List<SharePopBean> upList;
    private SharePopWindowAdapter2 adapterUp;
    private List<SharePopBean> downList;
    private SharePopWindowAdapter2 adapterDown;
    /**
     * Copied from shareBean once in the constructor, so later changes to the bean do not change
     * the download entry.
     */
    private boolean allowDownload;
    private int[] downResIDs = {R.mipmap.share_report, R.mipmap.share_link, R.mipmap.share_link};
    private String[] downTitles = {ResourcesUtils.getString(R.string.share_report)
            , ResourcesUtils.getString(R.string.share_link)
            , ResourcesUtils.getString(R.string.share_download)};
    /**
     * Supplies the link, title, introduction and cover URL, which are read from it on each click
     * rather than at construction.
     */
    private ShareBean shareBean;

    /**
     * shareBean must be non-null, since isAllDownload() is called at once. The Context inflates
     * views and reads resources. The Activity is what UMeng authorisation, ShareAction and the
     * permission request run against.
     */
    public VideoPopupWindow(Context mContext, Activity activity, ShareBean shareBean) {
        this.mContext = mContext;
        this.activity = activity;
        this.shareBean = shareBean;
        this.allowDownload = shareBean.isAllDownload();
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null);
        recyclerViewUp = view.findViewById(R.id.pop_share_up);
        recyclerViewDown = view.findViewById(R.id.pop_share_down);
        tv_cancel = view.findViewById(R.id.pop_share_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each entry's shareType picks the UMeng platform when tapped, and the handler looks items
        // up by position in this same list.
        upList = PackMangerUtils.getAppInstanll(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUp.setLayoutManager(linearLayoutManager);
        adapterUp = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(adapterUp);
        adapterUp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked before dismiss(), so a tap rejected as too fast leaves the sheet open
                // and does nothing.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
                // Twitter is the only platform checked for authorisation. If it is not yet
                // authorised, doOauthVerify starts the login with authListener, and nothing is
                // shared on this tap.
                if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                    if (UMShareAPI.get(mContext).isAuthorize(activity, SHARE_MEDIA.TWITTER)) {
                        UMengWxUrlShare(mContext,
                                shareBean.getUrl(),
                                shareBean.getTitle(),
                                shareBean.getIntroduction(),
                                ImageUtil.getHttpImageCompress(shareBean.getImgUrl()),
                                upList.get(position).shareType, activity);
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(activity, SHARE_MEDIA.TWITTER, authListener);
                    }
                } else {
                    UMengWxUrlShare(mContext,
                            shareBean.getUrl(),
                            shareBean.getTitle(),
                            shareBean.getIntroduction(),
                            ImageUtil.getHttpImageCompress(shareBean.getImgUrl()),
                            upList.get(position).shareType, activity);
                }
            }
        });
        // Entries are added in a fixed order because the click handler dispatches on position: 0
        // reports, 1 copies the link and 2 downloads. Reordering or inserting entries here must be
        // matched there.
        downList = new ArrayList<SharePopBean>();
        SharePopBean sharePopBean = new SharePopBean();
        sharePopBean.categoryID = R.mipmap.share_report;
        sharePopBean.categoryTitle = ResourcesUtils.getString(R.string.share_report);
        sharePopBean.type = 2;
        downList.add(sharePopBean);
        SharePopBean sharePopBean2 = new SharePopBean();
        sharePopBean2.categoryID = R.mipmap.share_link;
        sharePopBean2.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        sharePopBean2.type = 2;
        downList.add(sharePopBean2);
        SharePopBean sharePopBean3 = new SharePopBean();
        // The save entry is shown either way. Without permission to download it gets the off icon
        // and clickable is false, which the handler turns into a hint toast instead of a download.
        if (allowDownload) {
            sharePopBean3.categoryID = R.mipmap.share_save;
        } else {
            sharePopBean3.categoryID = R.mipmap.share_save_off;
        }
        sharePopBean3.categoryTitle = ResourcesUtils.getString(R.string.share_download);
        sharePopBean3.type = 2;
        sharePopBean3.clickable = allowDownload;
        downList.add(sharePopBean3);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDown.setLayoutManager(linearLayoutManager2);
        adapterDown = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(adapterDown);
        adapterDown.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
                if (position == 0) {
                    String url = shareBean.getUrl();
                    // Takes the numeric id from the end of the share URL. For a live link ending
                    // in "live/liveDetail?id=42", the text after the last '=' gives 42. Any other
                    // link uses the text after the last '/', so ".../123" gives 123.
                    if (url.contains("live/liveDetail?id=")) {
                        Long id = Long.parseLong(url.substring(url.lastIndexOf("=") + 1));
                        BusinessUtils.startVideoReportActivity(mContext, 1, id);
                    } else {
                        Long id = Long.parseLong(url.substring(url.lastIndexOf("/") + 1));
                        BusinessUtils.startVideoReportActivity(mContext, 1, id);
                    }
                } else if (position == 1) {
                    // Puts the plain share URL on the system clipboard under the label "Label",
                    // then confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", shareBean.getUrl());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.copy_board));
                } else if (position == 2) {
                    if (downList.get(position).clickable) {
                        // With write permission the sheet only posts a DownloadEvent with action
                        // "downloadVideo" on the default EventBus. The download itself is left to
                        // whichever subscriber receives it.
                        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DownloadEvent downloadEvent = new DownloadEvent();
                            downloadEvent.action = "downloadVideo";
                            EventBus.getDefault().post(downloadEvent);
                        } else {
                            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // Asks for both read and write storage access on the activity with
                            // request code 1002. Nothing here retries the download once the result
                            // arrives.
                            ActivityCompat.requestPermissions(activity, permissions, 1002);
                        }
                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                    }
                }
            }
        });
        // Outside touch, focus and a non-null background together let a tap outside or the back
        // key close the sheet. On older Android versions a PopupWindow with no background ignores
        // outside touches.
        this.setOutsideTouchable(true);
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Receives the result of the Twitter OAuth started from the top row.
     */
    MyUMAuthListener authListener = new MyUMAuthListener();

    /**
     * Callback passed to every ShareAction built in UMengWxUrlShare.
     */
    MyUMShareListener listener = new MyUMShareListener();

    /**
     * bitmapUrl may be empty. context supplies resources and wraps the image, and activity hosts
     * the share screen.
     */
    public void UMengWxUrlShare(Context context, String url, String title, String introduction,
                                String bitmapUrl, SHARE_MEDIA type, Activity activity) {
        // subscribeOn(Schedulers.io()) runs this emitter, including the image download, on an IO
        // thread. observeOn(mainThread) delivers the bitmap to the share code on the main thread,
        // and the order of the two calls in the chain does not change that.
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            // Each branch emits exactly one bitmap. It is the downloaded cover when the URL is
            // non-empty and the download returns non-null, and the bundled userdefault picture
            // otherwise, so the share still gets a thumbnail.
            if (!"".equals(bitmapUrl)) {
                //分享图片
                Bitmap bitmap = WxShareAndLoginUtils.getBitMBitmap(bitmapUrl);
                //如果返回的图片不为null，则发送该图片，否则发送默认的图片
                if (bitmap != null) {
                    e.onNext(bitmap);
                } else {
                    e.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
                }
            } else {
                e.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Bitmap bitmap) -> {
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    UMImage umImage = new UMImage(context, bitmap);
                    umImage.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(umImage);  //缩略图
                    web.setDescription(introduction);//描述
                    // Twitter gets plain text made of the title, a newline and the URL, plus the
                    // image itself. Every other platform gets the UMWeb link card with title,
                    // thumbnail and description, and a single space as its text.
                    if (type == SHARE_MEDIA.TWITTER) {
                        new ShareAction(activity).withText(title + "\n" + url)
                                .withMedia(new UMImage(context, bitmap))
                                .setPlatform(type)
                                .setCallback(listener)
                                .share();
                    } else {
                        new ShareAction(activity).withText(" ")
                                .withMedia(web)
                                .setPlatform(type)
                                .setCallback(listener)
                                .share();
                    }
                }, error -> {
                    // Errors from the image load, and any thrown by the share code above, end here
                    // and are only printed.
                    error.printStackTrace();
                });
    }

}
