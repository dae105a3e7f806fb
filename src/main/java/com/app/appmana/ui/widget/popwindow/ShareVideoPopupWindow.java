/*
 * A bottom share popup with two horizontal rows of tiles. The upper row holds the platforms from
 * PackMangerUtils.getAppInstanll, and a tap shares the bean's link through the Umeng share SDK.
 * The lower row holds report (when the bean's isJuBao is set), copy link, and download (when the
 * URL contains "video/detail"). Context, activity and bean are static fields shared by the single
 * window and its click handlers, so a handler always uses whatever instance() stored last.
 * Downloads are not started here: a DownloadEvent is posted on EventBus for a subscriber to act
 * on.
 */
package com.app.appmana.ui.widget.popwindow;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.DownloadEvent;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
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

public class ShareVideoPopupWindow extends PopupWindow {


    private View view;

    private RecyclerView recyclerViewUp, recyclerViewDown;

    private List<SharePopBean> upList;//分享第一行
    private List<SharePopBean> downList;//分享第二行

    private TextView tv_cancel;


    private SharePopWindowAdapter2 adapterUp, adapterDown;

    /**
     * Static so that instance() can swap it without rebuilding; build() and both click handlers
     * read it at the moment they run.
     */
    private static Context mContext;

    /**
     * The single window handed out by instance(); it is created once and then reused.
     */
    private static ShareVideoPopupWindow popupWindow;

    /**
     * Read when build() runs and again on every click, so the tiles and the shared content come
     * from the same bean only if build() runs after each instance() call.
     */
    private static ShareBean shareBean;//分享内容

    private static Activity activity;

    /**
     * One window is shared across calls. It is built only on the first call; later calls only
     * replace the static context, activity and bean that the click handlers read, so each caller
     * calls build() next to make both rows from its bean.
     */
    public static ShareVideoPopupWindow instance(Context context, Activity activity, ShareBean shareBean) {

        if (popupWindow == null) {
            popupWindow = new ShareVideoPopupWindow(context, activity, shareBean);
        }
        ShareVideoPopupWindow.mContext = context;
        ShareVideoPopupWindow.activity = activity;
        ShareVideoPopupWindow.shareBean = shareBean;
        return popupWindow;
    }

    /**
     * Stores into the static fields and then builds, so the first instance() call inflates the
     * views here; instance() then writes the same values again, with no effect.
     */
    public ShareVideoPopupWindow(Context context, Activity mactivity, ShareBean sharebBaen) {
        mContext = context;
        activity = mactivity;
        shareBean = sharebBaen;
        build();
    }


    /**
     * Each call inflates a new layout and new adapters and replaces the window's content view, so
     * any earlier rows and listeners are dropped.
     */
    public void build() {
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

        /**
         * 上一行的普通分享
         */
        upList = PackMangerUtils.getAppInstanll(mContext);


        Log.e("upList", "" + upList.size());
        LinearLayoutManager layoutManagerUP = new LinearLayoutManager(mContext);
        layoutManagerUP.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewUp.setLayoutManager(layoutManagerUP);
        // Both rows use the same tile layout; only their lists and click handlers differ.
        adapterUp = new SharePopWindowAdapter2(R.layout.pop_share_item, upList);
        recyclerViewUp.setAdapter(adapterUp);

        adapterUp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that arrive too soon after the previous one are ignored, so one gesture
                // cannot start two shares.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The popup closes before sharing or login starts, so the platform screen is not
                // covered by it.
                dismiss();

                // Twitter needs an authorized account first. If it is already authorized, the
                // share runs at once; otherwise only the OAuth flow starts with authListener, and
                // this tap does not share.
                if (upList.get(position).shareType.equals(SHARE_MEDIA.TWITTER)) {
                    boolean auth = UMShareAPI.get(mContext).isAuthorize(activity, SHARE_MEDIA.TWITTER);

                    Log.i("TAG", "auth=" + auth);

                    if (auth) {//已授权

                        // The introduction has its HTML tags removed and the image URL goes
                        // through ImageUtil.getHttpImageCompress before the Umeng share.
                        UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), DataUtils.delHTMLTag(shareBean.getIntroduction()), ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, activity);

                    } else {//未授权

                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(activity, SHARE_MEDIA.TWITTER, authListener);

                    }

                } else {
                    UMengWxUrlShare(mContext, shareBean.getUrl(), shareBean.getTitle(), DataUtils.delHTMLTag(shareBean.getIntroduction()), ImageUtil.getHttpImageCompress(shareBean.getImgUrl()), upList.get(position).shareType, activity);

                }
            }
        });

        // The order of this list is what the click handler relies on, since it acts by position:
        // with report, 0 is report, 1 is copy and 2 is download; without report, 0 is copy and 1
        // is download.
        downList = new ArrayList<>();
        if (shareBean.isJuBao()) {
            SharePopBean shareDownBeanReport = new SharePopBean();
            shareDownBeanReport.categoryID = R.mipmap.share_report;
            shareDownBeanReport.categoryTitle = ResourcesUtils.getString(R.string.share_report);
            // Lower tiles leave shareType null, because they never go to a share platform.
            shareDownBeanReport.type = 2;


            downList.add(shareDownBeanReport);
        }

        SharePopBean shareDownBeanCopy = new SharePopBean();
        shareDownBeanCopy.categoryID = R.mipmap.share_link;
        shareDownBeanCopy.categoryTitle = ResourcesUtils.getString(R.string.share_link);
        shareDownBeanCopy.type = 2;


        downList.add(shareDownBeanCopy);


        // For example, a URL ending in "/video/detail/8812" gets the download tile, and any other
        // page shows only report and copy.
        if (shareBean != null && shareBean.getUrl().contains("video/detail")) {
            SharePopBean shareDownBeanDown = new SharePopBean();
            Boolean isAllDown = shareBean.isAllDownload();
            if (isAllDown) {
                shareDownBeanDown.categoryID = R.mipmap.share_save;//下载
            } else {
                shareDownBeanDown.categoryID = R.mipmap.share_save_off;//下载
            }
            shareDownBeanDown.categoryTitle = ResourcesUtils.getString(R.string.share_download);
            shareDownBeanDown.type = 2;
            // The icon and this flag both follow isAllDownload; the click handler checks
            // isAllDownload again itself and does not read this flag.
            shareDownBeanDown.clickable = isAllDown;
            downList.add(shareDownBeanDown);
        }

        Log.e("downList", "" + downList.size());
        LinearLayoutManager layoutManagerDown = new LinearLayoutManager(mContext);
        layoutManagerDown.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewDown.setLayoutManager(layoutManagerDown);
        adapterDown = new SharePopWindowAdapter2(R.layout.pop_share_item, downList);
        recyclerViewDown.setAdapter(adapterDown);
        adapterDown.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
                // Report shifts every later tile one place to the right, so each branch maps
                // positions differently.
                if (shareBean.isJuBao()) {
                    if (position == 0) {
                        // Nothing happens when no report id was set through setReport_id;
                        // otherwise the id is parsed as a long, so it must hold a decimal number.
                        if (!TextUtils.isEmpty(report_id)) {
                            BusinessUtils.startVideoReportActivity(mContext, 5, Long.parseLong(report_id));
                        }
                    } else if (position == 1) {
                        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the share URL as plain text to the system clipboard, then
                        // confirms with a toast.
                        ClipData myClip = ClipData.newPlainText("Label", shareBean.getUrl());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(mContext.getString(R.string.copy_board));
                    } else if (position == 2) {
                        DownloadEvent entity = new DownloadEvent();
                        // The bean's filePath travels as the event's download URL, and the
                        // subscriber that receives the event does the download.
                        entity.downloadUrl = shareBean.getFilePath();

                        String url = shareBean.getUrl();
                        if (shareBean.isAllDownload()) {
                            // Only write permission is checked, but both read and write are
                            // requested with code 1002. The result goes to the activity's
                            // permission callback, and no event is posted on this tap, so the user
                            // taps again once it is granted.
                            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (!TextUtils.isEmpty(url)) {
                                    entity.id = url.substring(url.lastIndexOf("/") + 1);
                                }
                                // Subscribers can use this action tag to tell a download started
                                // from the share popup apart from other DownloadEvents.
                                entity.action = "shareDownload";
                                //下载视频
                                EventBus.getDefault().post(entity);
                            } else {
                                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permission, 1002);
                            }
                        } else {
                            // Downloading is turned off for this item, so a hint explains why the
                            // tile does nothing.
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                        }
                    }
                } else {
                    // Same copy and download steps as above, one position earlier because there is
                    // no report tile.
                    if (position == 0) {
                        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip = ClipData.newPlainText("Label", shareBean.getUrl());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showToast(mContext.getString(R.string.copy_board));
                    } else if (position == 1) {
                        DownloadEvent entity = new DownloadEvent();
                        entity.downloadUrl = shareBean.getFilePath();
                        String url = shareBean.getUrl();
                        if (shareBean.isAllDownload()) {
                            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                if (!TextUtils.isEmpty(url)) {
                                    entity.id = url.substring(url.lastIndexOf("/") + 1);
                                }
                                entity.action = "shareDownload";
                                //下载视频
                                EventBus.getDefault().post(entity);
                            } else {
                                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permission, 1002);
                            }
                        } else {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_allowdown_hint));
                        }
                    }
                }


            }
        });

        //设置弹窗的View
        this.setOutsideTouchable(true);
        // The window shows the view inflated above and replaces any earlier content.
        this.setContentView(view);
        //设置弹窗的高、宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width with wrap-content height makes it a panel across the screen, as tall as its
        // two rows.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Focusable plus outside-touchable lets the back key or a tap outside the panel dismiss
        // it.
        this.setFocusable(true);

        // Semi-transparent black in ARGB (alpha 0xB0); PopupWindow needs a background drawable for
        // outside touches to dismiss it on older Android releases.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        //设置弹窗的动画效果
        this.setAnimationStyle(R.style.share_pop_anim);
    }

    /**
     * Both listeners belong to this window; authListener receives the Twitter OAuth result and
     * listener receives each share's result.
     */
    MyUMAuthListener authListener = new MyUMAuthListener();
    MyUMShareListener listener = new MyUMShareListener();

    /**
     * 在IO线程加载缩略图，再回到主线程通过友盟分享网页链接
     */
    public void UMengWxUrlShare(Context context, String url, String title, String introduction, String imgUrl, SHARE_MEDIA shareMedia, Activity activity) {

        // Loads the thumbnail on an IO thread and shares on the main thread. An image that can't
        // be loaded gives the default one, as having none does.
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            // An empty URL skips the network load, and a null result from
            // WxShareAndLoginUtils.getBitMBitmap also falls back to R.mipmap.userdefault, so
            // exactly one bitmap is emitted.
            Bitmap thumb = TextUtils.isEmpty(imgUrl) ? null : WxShareAndLoginUtils.getBitMBitmap(imgUrl);
            if (thumb != null) {
                //有图片，设置图片
                emitter.onNext(thumb);
            } else {
                //无图片，使用默认图片
                Bitmap bitmap = BitmapFactory
                        .decodeResource(context.getResources(),
                                R.mipmap.userdefault);
                emitter.onNext(bitmap);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中分享
                .subscribeOn(Schedulers.io())//在IO线程中加载图片
                .subscribe(new io.reactivex.functions.Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题

                        UMImage image = new UMImage(context, bitmap);
                        // The thumbnail is encoded as PNG when the SDK compresses it.
                        image.compressFormat = Bitmap.CompressFormat.PNG;
                        web.setThumb(image);  //缩略图
                        web.setDescription(introduction); //描述
                        // Twitter gets plain text (title, a newline, then the URL) with the bitmap
                        // as an image. Every other platform gets a web card with title, thumbnail
                        // and description, and a single space as its text.
                        if (shareMedia == SHARE_MEDIA.TWITTER) {


                            new ShareAction(activity)
                                    .withText(title + "\n" + url)
                                    .withMedia(new UMImage(context, bitmap))

                                    .setPlatform(shareMedia)//传入平台
                                    .setCallback(listener)//回调监听器
                                    .share();

                        } else {
                            new ShareAction(activity)
                                    .withText(" ")//分享内容
                                    .withMedia(web)
                                    .setPlatform(shareMedia)
                                    .setCallback(listener)
                                    .share();
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure while loading only prints the stack trace; no share is
                        // started, and the user sees no message.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Read only when the report tile is tapped, so it may be set after build() but must be set
     * before that click.
     */
    String report_id;

    /**
     * Gives the report tile its target id; it is kept on the window, so it stays until it is set
     * again.
     */
    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }
}
