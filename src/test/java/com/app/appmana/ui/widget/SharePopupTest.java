/*
 * Exercises the share pop-ups in three ways: a web page's share after the page passes share data
 * over the JS bridge, a video pop-up built directly, and saving a video that a page offers for
 * download. A package named com.tencent.mm is installed before each test, so WeChat entries appear
 * among the share targets. The helpers lay out a row's RecyclerView so its view holders exist,
 * read an entry's title, and tap an entry and then poll the main looper until a toast shows.
 * Results are judged by the latest toast, the clipboard, the started activity and the file written
 * under DCIM/Camera.
 */
package com.app.appmana.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.view.VideoReportActivity;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.tool.SPUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 49: share a page or a video from the share pop-ups, or save the video a page shares. */
public class SharePopupTest extends AppTest {

    @Before
    public void installWeChat() {
        // Only the package name is set; registering it with the shadow package manager is enough
        // for a lookup of com.tencent.mm to find it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private static RecyclerView row(PopupWindow popup, int id) {
        RecyclerView row = popup.getContentView().findViewById(id);
        // RecyclerView creates no view holders until it is measured and laid out. The 1080 by 300
        // box gives the entries room, so findViewHolderForAdapterPosition returns a holder for the
        // positions the tests tap.
        row.measure(0, 0);
        row.layout(0, 0, 1080, 300);
        return row;
    }

    private static String title(RecyclerView row, int position) {
        return ((TextView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.pop_share_title)).getText().toString();
    }

    /** Taps a share entry, past the pop-up's guard against double taps, and waits for the share's answer. */
    private static void tap(RecyclerView row, int position) {
        try {
            // Sleeping 1100 ms keeps every tap more than a second after the previous one,
            // including taps made earlier in the same test.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Polls for at most 30 rounds, each idling 50 ms of looper time and sleeping 20 ms of real
        // time, so background share work can post its result. The loop stops at the first toast of
        // any text. A tap that raises no toast, such as the report entry, therefore returns at
        // once if an older toast is still the latest, or after 30 rounds otherwise.
        for (int i = 0; i < 30 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void pageSharedToWeChatAndItsLinkCopied() {
        Intent intent = new Intent().putExtra("title", "Topic").putExtra("groupUrl", "https://m.site.example/topic");
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow WebView never finishes a load by itself, so the page-finished callback is
        // fired by hand before the bridge call.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        ((BridgeWebView.JsInterface) shadowOf(webView).getJavascriptInterface("AndroidBridge"))
                .callNative("app_shareUrl", "{\"title\":\"Night shoot\",\"desc\":\"Behind the scenes\",\"shareUrl\":\"https://m.site.example/s/1\"}", "");
        // Idles the main looper so anything the bridge call posted runs before the share button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.header_right_img_rl).performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView up = row(popup, R.id.pop_share_up);
        // With WeChat installed, the page's top row holds two targets and its bottom row one; the
        // second half of this test taps that single bottom entry to copy the link.
        assertEquals(2, up.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.share_weixin), title(up, 0));
        RecyclerView down = row(popup, R.id.pop_share_down);
        assertEquals(1, down.getAdapter().getItemCount());

        tap(up, 0);
        // The pop-up must already have dismissed itself when the success toast shows.
        assertFalse(popup.isShowing());
        assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());

        // The reset lets tap's poll wait for the copy toast instead of stopping at the earlier
        // success toast.
        ShadowToast.reset();
        activity.findViewById(R.id.header_right_img_rl).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(row(popup, R.id.pop_share_down), 0);
        assertEquals(activity.getString(R.string.copy_board), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the shareUrl from the bridge, not the page's groupUrl.
        assertEquals("https://m.site.example/s/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void videoSharedToMomentsReportedAndRefusedDownload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The share URL ends in 123, which the report intent below must carry as domainId 123L.
        ShareBean bean = new ShareBean("https://m.site.example/video/detail/123", "City at dawn", "A morning walk", "", false, "");
        VideoPopupWindow popup = new VideoPopupWindow(activity, activity, bean);
        // The pop-up is shown directly at the bottom of the decor view, so no page or bridge is
        // involved in this test.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        RecyclerView up = row(popup, R.id.pop_share_up);
        assertEquals(activity.getString(R.string.share_weixin_friend), title(up, 1));
        tap(up, 1);
        assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());

        RecyclerView down = row(popup, R.id.pop_share_down);
        // The video pop-up's bottom row holds three entries: position 0 reports the video, and
        // position 2 answers with the no-download hint for this bean.
        assertEquals(3, down.getAdapter().getItemCount());
        tap(down, 0);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1, report.getIntExtra("type", 0));
        assertEquals(123L, report.getLongExtra("domainId", 0));

        ShadowToast.reset();
        // The reset lets the hint toast, rather than the earlier success toast, end tap's poll.
        tap(down, 2);
        assertEquals(activity.getString(R.string.act_video_allowdown_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoAPageSharesIsSavedOverTheMainScreen() throws InterruptedException {
        // Storage permissions are granted and only DCIM is created here; the Camera folder inside
        // it is left to the save step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.getParentFile().mkdirs();
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        // The main screen is created and settled first, so the page then opens over it.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        settle();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                new Intent().putExtra("title", "Video").putExtra("groupUrl", "https://m.site.example/video/detail/1001")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The bridge data sets allowDownload to 2 and a filePath on the test backend, taken from
        // the appmana.api.base property, so the save entry downloads the file the backend serves
        // from stubs/api/GET/download/MANA.apk.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        ((BridgeWebView.JsInterface) shadowOf(webView).getJavascriptInterface("AndroidBridge")).callNative("app_shareUrl",
                "{\"title\":\"Night shoot\",\"shareUrl\":\"https://m.site.example/video/detail/1001\",\"allowDownload\":2,"
                        + "\"filePath\":\"" + System.getProperty("appmana.api.base") + "download/MANA.apk\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.header_right_img_rl).performClick();

        ShadowToast.reset();
        // Bottom position 1 is the save entry. Because tap's poll can end on any toast, the loop
        // below waits up to 100 more rounds for the finish toast itself.
        tap(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.pop_share_down), 1);
        for (int i = 0; i < 100 && !activity.getString(R.string.down_load_finish).equals(ShadowToast.getTextOfLatestToast()); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // If Camera was never created, listFiles returns null and the length check throws.
        // Matching the length of the served file shows the whole file was written.
        File[] saved = camera.listFiles();
        assertEquals(1, saved.length);
        assertEquals(new File("stubs/api/GET/download/MANA.apk").length(), saved[0].length());
    }
}
