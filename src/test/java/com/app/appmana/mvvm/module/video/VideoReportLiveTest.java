/*
 * Checks reporting a video, the download button, the live banner and the live broadcast page under
 * Robolectric, through page taps and the request bodies the backend recorded. open() builds and
 * settles the detail page, body() returns the first matching request's body or null, and called()
 * tells whether any matching request was sent.
 */
package com.app.appmana.mvvm.module.video;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.view.VideoReportActivity;
import com.app.appmana.view.video.ComplexVideo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13 and 14: reporting and downloading a video, the live banner and the live broadcast page. */
public class VideoReportLiveTest extends AppTest {

    /**
     * Builds the detail page with the id under "videoId" and settles before returning.
     */
    private static VideoDetailActivity open(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoId", videoId);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Finds the first recorded call with this exact method and a path containing the fragment, or
     * null if none; the scan holds the list's lock.
     */
    private static String body(String method, String path) {
        synchronized (backend.calls) {
            return backend.calls.stream().filter(c -> c.method.equals(method) && c.path.contains(path))
                    .map(c -> c.body).findFirst().orElse(null);
        }
    }

    /**
     * Only tells whether a matching call exists, whatever its body.
     */
    private static boolean called(String method, String path) {
        synchronized (backend.calls) {
            return backend.calls.stream().anyMatch(c -> c.method.equals(method) && c.path.contains(path));
        }
    }

    @Test
    public void reportNeedsAReasonThenSendsIt() {
        logIn();
        VideoDetailActivity page = open(1001);
        ComplexVideo player = page.findViewById(R.id.videoPlayer);
        player.findViewById(R.id.video_more).performClick();
        settle();
        // The third row of the more popup starts the report screen, which the test then builds
        // from the recorded intent.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_three).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        VideoReportActivity report = Robolectric.buildActivity(VideoReportActivity.class, intent).setup().get();
        // Committing with no reason checked must only toast the prompt, and no report request may
        // be sent.
        report.findViewById(R.id.btn_commit).performClick();
        settle();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(called("POST", "u/report"));

        android.widget.CheckBox reason = report.findViewById(R.id.cbx2);
        // Checking the second reason box is enough: the body must carry the video id, type=1 and a
        // reason field, and the page then toasts its thanks and finishes.
        reason.performClick();
        report.findViewById(R.id.btn_commit).performClick();
        settle();
        String sent = body("POST", "u/report");
        assertTrue(backend.calls.toString(), sent != null);
        assertTrue(sent, sent.contains("domainId=1001") && sent.contains("type=1") && sent.contains("reason="));
        assertEquals("Thank you, your report has been sent", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void downloadIsOfferedOnlyWhenTheVideoAllowsIt() {
        VideoDetailActivity allowed = open(1001);
        assertEquals(View.VISIBLE, allowed.findViewById(R.id.tv_download).getVisibility());

        // A detail answer with allowDownload 0 is served for video 1002; the title still binds,
        // and the download button must not be visible, so INVISIBLE and GONE both pass.
        backend.answer("GET video/detail", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"videoId\":1002,\"title\":\"No copies\",\"enTitle\":\"No copies\",\"allowDownload\":0}}");
        VideoDetailActivity refused = open(1002);
        assertEquals("No copies", ((TextView) refused.findViewById(R.id.act_video_name)).getText().toString());
        assertTrue(refused.findViewById(R.id.tv_download).getVisibility() != View.VISIBLE);
    }

    @Test
    public void liveBannerShowsWhenNoAdvertAndOpensTheLivePage() {
        // With an empty operations list the live banner must show its text, and tapping it starts
        // a page whose groupUrl ends with the live detail id.
        backend.answer("GET operations/list/{locationId}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":[]}");
        VideoDetailActivity activity = open(1001);
        View live = activity.findViewById(R.id.rl_live);
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals("Live: editing the harbour film", ((TextView) activity.findViewById(R.id.tv_live_text)).getText().toString());
        live.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getStringExtra("groupUrl").endsWith("liveDetail?id=5001"));
    }

    @Test
    public void liveBroadcastPageListsCustomersAndCommunities() {
        // The broadcast page needs no extras; after settle() both of its lists must hold five
        // rows.
        LiveBroadcastActivity activity = Robolectric.buildActivity(LiveBroadcastActivity.class).setup().get();
        settle();
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recy_customer)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recy_she_qun)).getAdapter().getItemCount());
    }
}
