/*
 * Builds the member centre against the test backend and checks what it shows for a member and for
 * a non-member, then follows a purchase. Buying first asks the backend for an identify value,
 * creates the order with it, and opens the pay page for order 803. Leaving the pay page unpaid
 * keeps the centre in its non-member state, and the order detail then shows the unpaid status.
 * Further tests cover the logged-out redirect to login, the order information form, and the
 * restoring of three member dialogs after the activity is recreated.
 */
package com.app.appmana.mvvm.module.member;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.dialog.MemberClauseDialog;
import com.app.appmana.mvvm.module.member.dialog.QrcodeDialog;
import com.app.appmana.mvvm.module.member.view.MemberCenterActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderDetailActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderInfoActivity;
import com.app.appmana.mvvm.module.member.webview.MemberPayActivity;
import com.app.appmana.utils.BusinessUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 35 and 36: the member centre's status and prices, the order information, and buying in the pay page, which stays unpaid. */
public class MemberCenterTest extends AppTest {

    /**
     * Canned status reply for a non-member, with memberType 0, status 5 and a single price set of
     * 365. Installing it with backend.answer replaces the default reply for the status call.
     */
    private static final String NON_MEMBER = "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"userStatus\":"
            + "{\"id\":501,\"isFirst\":0,\"endTime\":1765900800000,\"integral\":0,\"memberType\":0,\"status\":5},\"memberPriceSet\":"
            + "[{\"id\":1,\"name\":\"Member\",\"price\":365,\"status\":1,\"rank\":1}]}}";

    /**
     * Shared by the assertions to read a TextView's current text by view id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void memberSeesStatusPointsAndClauses() {
        logIn();
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        settle();
        // The status-and-price request must be the first one recorded once the centre settles.
        assertEquals("GET u/member/status_price", backend.calls.get(0).toString());
        // With the default reply the user is a member with 1200 points, so the member card title
        // shows and the pay bar stays hidden.
        assertEquals("1200", text(center, R.id.tvIntegral));
        assertEquals(center.getString(R.string.mc_cardTitleP), text(center, R.id.cardTitle));
        assertEquals(View.GONE, center.findViewById(R.id.lltPay).getVisibility());

        // The explanation link opens a web page whose groupUrl points at the member service
        // agreement.
        center.findViewById(R.id.tvQxexplan).performClick();
        settle();
        Intent clauses = shadowOf(center).getNextStartedActivity();
        assertTrue(clauses.getStringExtra("groupUrl").contains("memberserviceAgreement"));
    }

    @Test
    public void buyingOpensThePayPageAndTheOrderStaysUnpaid() {
        logIn();
        // Must be set before the activity is built, because the status request goes out during
        // setup.
        backend.answer("GET u/member/status_price", NON_MEMBER);
        ActivityController<MemberCenterActivity> controller = Robolectric.buildActivity(MemberCenterActivity.class).setup();
        MemberCenterActivity center = controller.get();
        settle();
        assertEquals(center.getString(R.string.mc_nomember), text(center, R.id.cardHint1));
        assertEquals(View.VISIBLE, center.findViewById(R.id.lltPay).getVisibility());

        // Cleared so that calls 0 and 1 below are the two purchase requests.
        backend.calls.clear();
        center.findViewById(R.id.toPay).performClick();
        settle();
        // The first request fetches an identify value; the second creates the order and must carry
        // that value in its query.
        assertEquals("u/morder/identify", backend.calls.get(0).path);
        assertEquals("u/morder", backend.calls.get(1).path);
        assertTrue(backend.calls.get(1).query.contains("identify=ID-20261217-0001"));
        Intent payIntent = shadowOf(center).getNextStartedActivity();
        assertEquals(MemberPayActivity.class.getName(), payIntent.getComponent().getClassName());
        String url = payIntent.getStringExtra("groupUrl");
        // 803 is the order id the pay page is opened for, and the same id is looked up at the end
        // of the test.
        assertTrue(url, url.contains("id=803"));

        ActivityController<MemberPayActivity> payController = Robolectric.buildActivity(MemberPayActivity.class, payIntent).setup();
        MemberPayActivity pay = payController.get();
        // Lets the delayed page load run before the web view's last URL is compared with groupUrl.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(url, shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl());
        // Going back from the pay page finishes it without any payment.
        pay.onBackPressed();
        assertTrue(pay.isFinishing());

        backend.calls.clear();
        // Pausing and resuming the centre stands for returning from the pay page; it must still
        // show the non-member hint and the pay bar.
        controller.pause().resume();
        settle();
        assertEquals(View.VISIBLE, center.findViewById(R.id.lltPay).getVisibility());
        assertEquals(center.getString(R.string.mc_nomember), text(center, R.id.cardHint1));

        // The detail reply for order 803 has orderStatus 1, which the detail screen must show as
        // the status text asserted below.
        backend.answer("GET u/morder/order/{id}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"id\":803,"
                + "\"systemOrder\":\"M20261217001\",\"orderStatus\":1,\"productType\":2,\"productName\":\"Member\","
                + "\"actualAmount\":365,\"price\":365,\"amount\":365,\"orderTime\":1797472200000}}");
        // Starts the detail from the centre; the intent this leaves on the centre is then used to
        // build the detail screen.
        BusinessUtils.startMemberOrderDetail(center, null, "803");
        MemberOrderDetailActivity order = Robolectric.buildActivity(MemberOrderDetailActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("待支付", text(order, R.id.tvStatus));
    }

    @Test
    public void loggedOutCentreOpensLogin() {
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        settle();
        assertTrue(backend.calls.isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Two required field definitions are passed in the fieldInfos extra, and the list must show
     * both right after setup.
     */
    @Test
    public void orderInformationShowsItsFieldsOnTheFirstEntry() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberOrderInfoActivity.class)
                .putExtra("fieldInfos", "[{\"name\":\"姓名\",\"required\":1},{\"name\":\"Company\",\"required\":1}]")
                .putExtra("activityBean", "{}").putExtra("ticketBean", "{}");
        MemberOrderInfoActivity info = Robolectric.buildActivity(MemberOrderInfoActivity.class, intent).setup().get();
        settle();
        RecyclerView fields = info.findViewById(R.id.rwFieldDetail);
        // A missing adapter counts as zero, so the check fails with a count instead of a
        // NullPointerException.
        assertEquals(2, fields.getAdapter() == null ? 0 : fields.getAdapter().getItemCount());
    }

    @Test
    public void memberDialogsSurviveARotation() {
        logIn();
        ActivityController<MemberCenterActivity> controller = Robolectric.buildActivity(MemberCenterActivity.class).setup();
        settle();
        List<MemberPriceSet> prices = new ArrayList<>();
        for (int price : new int[]{365, 699}) {
            MemberPriceSet set = new MemberPriceSet();
            // The ids run 1 and 2 because each is taken from the list size before the add.
            set.id = (long) prices.size() + 1;
            set.price = price;
            prices.add(set);
        }
        // The picker is expected under the tag "memberType", as the lookup after recreation shows.
        BusinessUtils.addMemberDialog(controller.get(), prices, false);
        new MemberClauseDialog(2, "Refunds", "No refund after the event starts.", null).show(controller.get().getFragmentManager(), "clauseDialog");
        new QrcodeDialog("Check in", "SUB-20261217-7", null).show(controller.get().getFragmentManager(), "D_QRCODE");
        settle();
        // recreate() destroys and rebuilds the activity as a rotation does, so the dialogs found
        // afterwards are the ones the fragment manager restored.
        controller.recreate();
        settle();
        assertTrue(((DialogFragment) controller.get().getFragmentManager().findFragmentByTag("memberType")).getDialog().isShowing());
        DialogFragment clause = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("clauseDialog");
        assertEquals("Refunds", ((TextView) clause.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        DialogFragment qrcode = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("D_QRCODE");
        assertEquals("Check in", ((TextView) qrcode.getDialog().findViewById(R.id.tvTitle)).getText().toString());
    }
}
