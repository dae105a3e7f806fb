/*
 * Checks how the app's web pages answer a page script's calls through the JS bridge. pageFinished
 * fires the load-finished event itself, and callApp calls the bridge's Java interface directly, as
 * a script would, then idles the main looper so the handler's work and its reply run. Replies are
 * read back from the last JavaScript the web view evaluated, and started screens from
 * Robolectric's record of started activities. The tests cover the token, opening screens, the
 * share title, and which pages may receive the token.
 */
package com.app.appmana.mvvm.module.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.mvvm.module.user.view.LookOrderVideoActivity;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 47: web pages whose scripts call the app's handlers through the bridge. */
public class WebBridgeTest extends AppTest {

    /** The page has loaded: Robolectric's WebView never says so itself. */
    static WebView pageFinished(Activity activity) {
        // Looks the view up by R.id.webView, so every activity used here must lay out its web view
        // under that id; the client's onPageFinished gets the URL the view last loaded.
        WebView webView = activity.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        return webView;
    }

    /** The page calls an app handler by name, as its script would. */
    static void callApp(WebView webView, String handler, String data, String callbackId) {
        ((BridgeWebView.JsInterface) shadowOf(webView).getJavascriptInterface("AndroidBridge")).callNative(handler, data, callbackId);
        // Idling the main looper runs the work the handler posted, so the evaluated reply and any
        // started activity are in place when the call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every page here is opened with its header title under "title" and its address under
     * "groupUrl".
     */
    static Intent page(Class<?> cls, String title, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("title", title).putExtra("groupUrl", url);
    }

    @Test
    public void pageGetsTheTokenAndOpensScreensThroughTheBridge() {
        logIn();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                page(CommonWebViewActivity.class, "Topic", "https://m.site.example/topic")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The activity must load the groupUrl extra and show the title extra in its header.
        assertEquals("https://m.site.example/topic", webView.getUrl());
        assertEquals("Topic", ((android.widget.TextView) activity.findViewById(R.id.header_title)).getText().toString());

        pageFinished(activity);
        // A token request is answered through its callback id: the last evaluated script must call
        // _response with "js_cb_1" and the logged-in token.
        callApp(webView, "app_userToken", "", "js_cb_1");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("_response(\"js_cb_1\",\"token-1001\")"));

        // The profile handler gets userId as a JSON string, "77", and must start the user page
        // with it as the long extra 77L.
        callApp(webView, "app_personalHome", "{\"userId\":\"77\"}", "");
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(77L, user.getLongExtra("userId", 0));

        // openLogin takes no data and must start LoginActivity.
        callApp(webView, "openLogin", "", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedTitleReplacesThePageTitleAndShowsShareOnlyWithALink() {
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                page(CommonWebViewActivity.class, "Topic", "https://m.site.example/topic")).setup().get();
        WebView webView = pageFinished(activity);
        // A share call with a title but an empty shareUrl replaces the header title and keeps the
        // share button invisible.
        callApp(webView, "app_shareUrl", "{\"title\":\"Night shoot\",\"shareUrl\":\"\"}", "");
        assertEquals("Night shoot", ((android.widget.TextView) activity.findViewById(R.id.header_title)).getText().toString());
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.header_right_img_rl).getVisibility());

        // A non-empty link makes the share button visible.
        callApp(webView, "app_shareUrl", "{\"title\":\"Night shoot\",\"shareUrl\":\"https://m.site.example/s/1\"}", "");
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.header_right_img_rl).getVisibility());

        // Empty data restores the original title extra and hides the button again.
        callApp(webView, "app_shareUrl", "", "");
        assertEquals("Topic", ((android.widget.TextView) activity.findViewById(R.id.header_title)).getText().toString());
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.header_right_img_rl).getVisibility());
    }

    @Test
    public void livePageAnswersTheNetworkAndLookOrderPageOpensItsVideo() {
        CommonLiveWebViewActivity live = Robolectric.buildActivity(CommonLiveWebViewActivity.class,
                page(CommonLiveWebViewActivity.class, "Live", "https://m.site.example/live/5")).setup().get();
        WebView liveView = pageFinished(live);
        // The live page's network handler must answer through _response with the given callback
        // id; only the start of the reply is checked.
        callApp(liveView, "app_enviroment", "", "js_cb_2");
        assertTrue(shadowOf(liveView).getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._response(\"js_cb_2\""));

        // The look id is passed as the string extra "lookId", and the started video page must
        // receive it as the int extra "id", 9, together with the videoId 31 from the script's
        // data.
        Intent intent = page(CommonWebLookOrderViewActivity.class, "Look order", "https://m.site.example/lookOrder/9").putExtra("lookId", "9");
        CommonWebLookOrderViewActivity order = Robolectric.buildActivity(CommonWebLookOrderViewActivity.class, intent).setup().get();
        callApp(pageFinished(order), "app_video", "{\"videoId\":31}", "");
        Intent video = shadowOf(order).getNextStartedActivity();
        assertEquals(LookOrderVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(31, video.getIntExtra("videoId", 0));
        assertEquals(9, video.getIntExtra("id", 0));
    }

    @Test
    public void onlyTheAppsOwnPagesAreHandedTheToken() {
        // Logged in, a live page on the app's own site is pushed the token as a getToken call when
        // loading finishes, and it also receives the token on request.
        logIn();
        CommonLiveWebViewActivity live = Robolectric.buildActivity(CommonLiveWebViewActivity.class,
                page(CommonLiveWebViewActivity.class, "Live", "https://m.site.example/live/5")).setup().get();
        WebView liveView = pageFinished(live);
        assertTrue(shadowOf(liveView).getLastEvaluatedJavascript().contains("(\"getToken\",\"token-1001\""));
        callApp(liveView, "app_userToken", "", "js_cb_1");
        assertTrue(shadowOf(liveView).getLastEvaluatedJavascript().contains("_response(\"js_cb_1\",\"token-1001\")"));

        // A social link from a user's profile opens in the same web views.
        CommonWebViewActivity social = Robolectric.buildActivity(CommonWebViewActivity.class,
                page(CommonWebViewActivity.class, "主页", "https://www.instagram.com/linmo/")).setup().get();
        // A page on another host gets no token pushed when loading finishes, and its token request
        // is answered with an empty string under the same callback id.
        WebView socialView = pageFinished(social);
        assertFalse(shadowOf(socialView).getLastEvaluatedJavascript().contains("token-1001"));
        callApp(socialView, "app_userToken", "", "js_cb_2");
        assertTrue(shadowOf(socialView).getLastEvaluatedJavascript().contains("_response(\"js_cb_2\",\"\")"));

        // The live activity keeps the same rule: a live address on another host also gets only the
        // empty answer.
        CommonLiveWebViewActivity other = Robolectric.buildActivity(CommonLiveWebViewActivity.class,
                page(CommonLiveWebViewActivity.class, "Live", "https://www.instagram.com/linmo/live/")).setup().get();
        WebView otherView = pageFinished(other);
        assertFalse(shadowOf(otherView).getLastEvaluatedJavascript().contains("token-1001"));
        callApp(otherView, "app_userToken", "", "js_cb_3");
        assertTrue(shadowOf(otherView).getLastEvaluatedJavascript().contains("_response(\"js_cb_3\",\"\")"));
    }
}
