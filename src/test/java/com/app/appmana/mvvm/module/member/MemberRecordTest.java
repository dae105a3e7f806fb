/*
 * Opens the member record and points screens against the test backend and checks lists, detail
 * screens, dialogs and the ticket quantity. Each list gets a layout pass before its rows are
 * touched. Screens started through BusinessUtils with the application context are built from the
 * intent left on the application. Several tests recreate the activity to check which dialogs come
 * back: the ticket QR code returns, the points picker does not. Others cover an unpaid record's
 * pay button and its contrast, the quantity limit, and screens opened without a member status, a
 * cached profile or a loadable order.
 */
package com.app.appmana.mvvm.module.member;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.view.MemberIntegralActivity;
import com.app.appmana.mvvm.module.member.view.MemberOrderAcDetailActivity;
import com.app.appmana.mvvm.module.member.view.MemberRecordActivity;
import com.app.appmana.mvvm.module.member.view.MemberTicketActivity;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.webview.MemberPayActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 37: order records open their detail; points show the balance and history. */
public class MemberRecordTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the list a 1080 by 1920 layout pass; without it RecyclerView creates no view holders
     * and findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void activityOrderRecordOpensItsDetail() {
        logIn();
        // Type 0 is the record list that requests ticket orders, as the asserted call shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class).putExtra("type", 0);
        MemberRecordActivity records = Robolectric.buildActivity(MemberRecordActivity.class, intent).setup().get();
        settle();
        assertTrue(backend.calls.toString(), backend.calls.toString().contains("GET u/morder/ticket/order"));
        RecyclerView list = laidOut(records, R.id.rwRecord);
        // At least two rows are needed because the second row is the one opened.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(MemberOrderAcDetailActivity.class.getName(), detail.getComponent().getClassName());

        MemberOrderAcDetailActivity order = Robolectric.buildActivity(MemberOrderAcDetailActivity.class, detail).setup().get();
        settle();
        // The detail for the second default record carries order code A20261216002.
        assertEquals("A20261216002", text(order, R.id.tvOrderCode));
    }

    @Test
    public void ticketQrCodeShowsAgainAfterARotation() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class).putExtra("type", 0);
        ActivityController<MemberRecordActivity> controller = Robolectric.buildActivity(MemberRecordActivity.class, intent).setup();
        settle();
        laidOut(controller.get(), R.id.rwRecord).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBottombtn).performClick();
        settle();
        controller.recreate();
        settle();
        android.app.DialogFragment qrcode = (android.app.DialogFragment) controller.get().getFragmentManager().findFragmentByTag("D_QRCODE");
        assertEquals("Short Film Night", ((TextView) qrcode.getDialog().findViewById(R.id.title)).getText().toString());
        qrcode.getDialog().findViewById(R.id.rqclose).performClick();
        settle();
        // Closing dismisses the dialog fragment, so nothing remains under its tag.
        assertNull(controller.get().getFragmentManager().findFragmentByTag("D_QRCODE"));
    }

    @Test
    public void pointsPickerClosesAfterARotation() {
        logIn();
        // Stores the points balance the screen reads, before the activity is built.
        SPUtils.setInt("memberIntegral", 1200);
        ActivityController<MemberIntegralActivity> controller = Robolectric.buildActivity(MemberIntegralActivity.class).setup();
        settle();
        controller.get().findViewById(R.id.tvPay).performClick();
        settle();
        assertTrue(((android.app.DialogFragment) controller.get().getFragmentManager().findFragmentByTag("memberTypeDialog")).getDialog().isShowing());
        controller.recreate();
        settle();
        assertNull(controller.get().getFragmentManager().findFragmentByTag("memberTypeDialog"));
    }

    @Test
    public void unpaidRecordsPayNowReadsOnItsButtonAndOpensThePayPage() {
        logIn();
        // A single unpaid record, with orderStatus 1 and a holdEndTime far in the future, so the
        // record should offer paying.
        backend.answer("GET u/morder/ticket/order", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":[{\"id\":812,"
                + "\"systemOrder\":\"A20261216002\",\"des\":\"Colour Grading Workshop\",\"orderStatus\":1,\"productType\":3,"
                + "\"productName\":\"Regular ticket\",\"quantity\":2,\"price\":80,\"amount\":160,\"orderPoint\":0,"
                + "\"orderTime\":1797411600000,\"holdEndTime\":4102444800000}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class).putExtra("type", 0);
        MemberRecordActivity records = Robolectric.buildActivity(MemberRecordActivity.class, intent).setup().get();
        settle();
        TextView pay = laidOut(records, R.id.rwRecord).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBottombtn);
        assertEquals(records.getString(R.string.go_to_pay_text), pay.getText().toString());
        // The button background must be a GradientDrawable; the colour compared is its fill
        // colour's default state.
        int background = ((GradientDrawable) pay.getBackground()).getColor().getDefaultColor();
        // calculateContrast gives the luminance ratio between text and background, from 1 for
        // equal colours up to 21 for black on white, and it throws if the background is
        // translucent. The button text must reach 4.5 to 1.
        double contrast = ColorUtils.calculateContrast(pay.getCurrentTextColor(), background);
        assertTrue("Pay now reads at " + contrast + ":1", contrast >= 4.5);
        pay.performClick();
        settle();
        assertEquals(MemberPayActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsShowBalanceAndHistory() {
        logIn();
        // Caches a profile for user 1001 before the points screen opens;
        // pointsOpenBeforeTheProfileIsCached leaves this step out.
        SPUtils.setString("CENTERUSERINFO", "{\"userId\":1001,\"nickname\":\"Lin Mo\"}");
        SPUtils.setInt("memberIntegral", 1200);
        // The starter is called with the application context, so the started intent is read from
        // the application's shadow.
        BusinessUtils.startMemberIntegral(RuntimeEnvironment.getApplication(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberIntegralActivity points = Robolectric.buildActivity(MemberIntegralActivity.class, intent).setup().get();
        settle();
        assertEquals("1200", text(points, R.id.tvIntegral));
        assertTrue(backend.calls.toString(), backend.calls.toString().contains("GET u/member/integral/list_set"));
        RecyclerView list = laidOut(points, R.id.rwDetail);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void ticketQuantityStopsAtTheMaximum() {
        logIn();
        // A member status of 1 with member type 1 is handed to the ticket screen along with
        // activity id 7.
        MemberStatusBean status = new MemberStatusBean();
        status.status = 1;
        status.memberType = 1;
        BusinessUtils.startMemberTicketDetail(RuntimeEnvironment.getApplication(), "7", null, status);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberTicketActivity tickets = Robolectric.buildActivity(MemberTicketActivity.class, intent).setup().get();
        settle();
        assertTrue(backend.calls.toString(), backend.calls.toString().contains("GET mactivity/tickets/7"));
        assertEquals("1", text(tickets, R.id.tvQuantity));
        // The first tap raises the quantity from 1 to 2. The second tap is refused with a toast
        // and the count stays at 2, so 2 is the maximum the default reply allows for this
        // activity.
        tickets.findViewById(R.id.ivAddBtn).performClick();
        settle();
        assertEquals("2", text(tickets, R.id.tvQuantity));
        tickets.findViewById(R.id.ivAddBtn).performClick();
        settle();
        assertEquals("超出最大购买数", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(tickets, R.id.tvQuantity));
    }

    /**
     * Passing null for the member status must still open the screen with a quantity of 1.
     */
    @Test
    public void ticketsOpenWithoutAMemberStatus() {
        logIn();
        BusinessUtils.startMemberTicketDetail(RuntimeEnvironment.getApplication(), "7", null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberTicketActivity tickets = Robolectric.buildActivity(MemberTicketActivity.class, intent).setup().get();
        settle();
        assertEquals("1", text(tickets, R.id.tvQuantity));
    }

    @Test
    public void activityOrderThatFailsToLoadIgnoresItsButtons() {
        logIn();
        // A reply with code BUSY stands for a failed load of order 812.
        backend.answer("GET u/morder/order/{id}", "{\"code\":\"BUSY\",\"message\":\"Try again later\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberOrderAcDetailActivity.class).putExtra("id", "812");
        MemberOrderAcDetailActivity order = Robolectric.buildActivity(MemberOrderAcDetailActivity.class, intent).setup().get();
        settle();
        // Taps every action button; with no order loaded, none of them may finish the screen or
        // start another one.
        for (int id : new int[]{R.id.tvUseinfo, R.id.lltToPay, R.id.rltEr, R.id.lltToCanel, R.id.tvTocopy}) {
            order.findViewById(id).performClick();
        }
        settle();
        assertFalse(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void pointsOpenBeforeTheProfileIsCached() {
        logIn();
        SPUtils.setInt("memberIntegral", 1200);
        MemberIntegralActivity points = Robolectric.buildActivity(MemberIntegralActivity.class).setup().get();
        settle();
        assertEquals("1200", text(points, R.id.tvIntegral));
    }
}
