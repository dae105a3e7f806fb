/*
 * Base for share popups: the constructor inflates the layout chosen by the subclass and finds two
 * recycler views and a cancel label, while shareBean holds the typed content to share.
 * UMengWxUrlShare fetches a thumbnail off the main thread, then builds and sends a Umeng share
 * through the given activity on the main thread. Twitter gets plain text with an image, and other
 * platforms get a web card.
 */
package com.app.appmana.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.ui.widget.popwindow.SharePopWindowAdapter2;
import com.app.appmana.utils.WxShareAndLoginUtils;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享
 *
 */
public abstract class BaseSharePopupWindow<T> extends PopupWindow {
    protected Context mContext;
    protected Activity activity;
    protected View view;
    protected TextView tv_cancel;
    protected RecyclerView recyclerViewUp;
    protected RecyclerView recyclerViewDown;
    protected SharePopWindowAdapter2 adapterUp;
    protected SharePopWindowAdapter2 adapterDown;
    protected T shareBean;
    protected boolean allowDownload;//允许保存图片

    MyUMAuthListener authListener = new MyUMAuthListener();
    MyUMShareListener listener = new MyUMShareListener();

    protected BaseSharePopupWindow(Context context, Activity activity, T shareBean) {
        mContext = context;
        this.activity = activity;
        this.shareBean = shareBean;
        // setLayout runs inside this constructor, before a subclass's own field initializers, so
        // it must not depend on subclass fields.
        view = LayoutInflater.from(mContext).inflate(setLayout(), null);
        // The inflated layout needs pop_share_up, pop_share_down and pop_share_cancel, or these
        // fields stay null.
        recyclerViewUp = view.findViewById(R.id.pop_share_up);
        recyclerViewDown = view.findViewById(R.id.pop_share_down);
        tv_cancel = view.findViewById(R.id.pop_share_cancel);
    }

    protected abstract int setLayout();


    protected void UMengWxUrlShare(Context context, String url, String title, String description, String imgUrl, SHARE_MEDIA share_media, Activity newActivity) {
        // subscribeOn(io) runs the emitter, including the image download, on a background thread,
        // and observeOn(mainThread) delivers the bitmap to the share code on the UI thread; errors
        // only print a stack trace.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // An empty imgUrl skips the download. A null one is not equal to the empty string, so
            // it goes to getBitMBitmap.
            if (!"".equals(imgUrl)) {
                Bitmap bm = WxShareAndLoginUtils.getBitMBitmap(imgUrl);
                // A failed download falls back to the bundled default avatar, so either branch
                // emits a bitmap.
                if (bm == null) {
                    bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault);
                }
                emitter.onNext(bm);
            } else {
                emitter.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bm -> {
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);
                    UMImage umImage = new UMImage(context, bm);
                    umImage.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(umImage);
                    web.setDescription(description);
                    // Twitter gets the title and link joined by a newline as text, with the bitmap
                    // as a plain image instead of the web card.
                    if (share_media == SHARE_MEDIA.TWITTER) {
                        new ShareAction(newActivity)
                                .withText(title + "\n" + url)
                                .withMedia(new UMImage(context, bm))
                                .setPlatform(share_media)
                                .setCallback(listener)
                                .share();
                    } else {
                        // Other platforms get the web card, and the text is a single space rather
                        // than empty.
                        new ShareAction(newActivity)
                                .withText(" ")
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(listener)
                                .share();
                    }

                }, Throwable::printStackTrace);
    }


}
