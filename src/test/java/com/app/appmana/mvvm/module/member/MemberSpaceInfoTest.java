/*
 * Robolectric tests that drive two member screens through their views. The first is the
 * space-booking screen, which only toasts a refusal until a row of its list is tapped and a time
 * is confirmed in the dialog, and whose time field opens a date picker. The second is the member
 * info editor, which refuses to save until an industry and an interest come back from the tag
 * picker screen. Most tests log in through the shared base class, click views, and call settle()
 * so that queued work runs. They then check toasts, started intents, result codes and the calls
 * the backend recorded.
 */
package com.app.appmana.mvvm.module.member;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.OtherTagBean;
import com.app.appmana.mvvm.module.member.view.MemberEditInfoActivity;
import com.app.appmana.mvvm.module.member.view.MemberSpaceActivity;
import com.app.appmana.mvvm.module.member.view.TagSelectMoreActivity;
import com.app.appmana.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38: booking a space, and the member's information with its tag picker. */
public class MemberSpaceInfoTest extends AppTest {

    /**
     * Reads the text of the view with the given id, which must be a TextView; any other view type
     * makes the cast throw.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the result a tag picker would return: a one-element list of OtherTagBean under
     * "cate_list" with only the title set. For example, picked("Film") holds one tag titled Film.
     */
    private static Intent picked(String title) {
        OtherTagBean tag = new OtherTagBean();
        tag.title = title;
        ArrayList<OtherTagBean> tags = new ArrayList<>();
        tags.add(tag);
        return new Intent().putExtra("cate_list", tags);
    }

    @Test
    public void spaceIsBookedOnlyAfterATimeIsChosen() {
        logIn();
        MemberSpaceActivity space = Robolectric.buildActivity(MemberSpaceActivity.class).setup().get();
        // Submitting before any space and time are chosen must only show the refusal toast.
        space.findViewById(R.id.toSubscribe).performClick();
        settle();
        assertEquals("还未完成预约，请选择后再提交", ShadowToast.getTextOfLatestToast());

        RecyclerView spaces = space.findViewById(R.id.rwSpace);
        // Measures and lays out the list by hand so that view holders exist, because
        // findViewHolderForAdapterPosition returns null without a layout pass. The 1080x1920 frame
        // is large enough for position 1 to be bound.
        spaces.measure(0, 0);
        spaces.layout(0, 0, 1080, 1920);
        spaces.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The row click shows a dialog fragment tagged "timerDialog". Confirming it with toOk
        // records the time, and after that, submitting reaches the payment toast instead of the
        // refusal.
        DialogFragment timer = (DialogFragment) space.getFragmentManager().findFragmentByTag("timerDialog");
        timer.getView().findViewById(R.id.toOk).performClick();
        settle();
        space.findViewById(R.id.toSubscribe).performClick();
        settle();
        assertEquals("去支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheTimeOpensThePickerAndFinishWritesTheDate() {
        logIn();
        MemberSpaceActivity space = Robolectric.buildActivity(MemberSpaceActivity.class).setup().get();
        // The picker's finish button is not in the view tree until the time field is tapped, and
        // it is gone again once pressed.
        assertNull(space.findViewById(R.id.tv_finish));
        space.findViewById(R.id.tvTime).performClick();
        settle();
        space.findViewById(R.id.tv_finish).performClick();
        settle();
        // Finishing without moving the picker writes today's date, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(space, R.id.tvTime));
        assertNull(space.findViewById(R.id.tv_finish));
    }

    @Test
    public void memberInfoIsSavedOnlyWhenComplete() {
        logIn();
        MemberEditInfoActivity info = Robolectric.buildActivity(MemberEditInfoActivity.class).setup().get();
        settle();
        // The nickname comes from the user stored by logIn().
        assertEquals("Lin Mo", text(info, R.id.tv_memberinfo_nickname));
        info.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(info.getString(R.string.input_user_complete), ShadowToast.getTextOfLatestToast());
        // The save path appears in no recorded call, so the refusal happens before any request is
        // sent.
        assertFalse(backend.calls.toString().contains("u/info/basic/save"));

        info.findViewById(R.id.ll_memberinfo_industry).performClick();
        settle();
        // The industry row starts TagSelectMoreActivity with type 12. That same intent then builds
        // the picker, so its save button can be tried with nothing chosen.
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(TagSelectMoreActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(12, picker.getIntExtra("type", 0));
        TagSelectMoreActivity tags = Robolectric.buildActivity(TagSelectMoreActivity.class, picker).setup().get();
        settle();
        tags.findViewById(R.id.frag_upload_channel_save).performClick();
        settle();
        assertEquals(tags.getString(R.string.othertags_hy_hint), ShadowToast.getTextOfLatestToast());
        // With no tag chosen, the picker only toasts its hint and stays open.
        assertFalse(tags.isFinishing());

        // receiveResult delivers a result to the editor as if the picker had finished: the
        // industry returns with CODE_RESULT_101 and the interest with CODE_RESULT_102.
        shadowOf(info).receiveResult(picker, Constant.CODE_RESULT_101, picked("Film"));
        info.findViewById(R.id.ll_memberinfo_interest).performClick();
        settle();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Constant.CODE_RESULT_102, picked("Shooting"));
        settle();
        assertEquals("Film", text(info, R.id.tv_memberinfo_industry));
        // Clearing the log makes the save request the entry at index 0.
        backend.calls.clear();
        info.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("u/info/basic/save", backend.calls.get(0).path);
        assertTrue(backend.calls.get(0).query.contains("industry=Film"));
        // A complete save sets CODE_RESULT_18 as the result code and finishes the editor.
        assertEquals(Constant.CODE_RESULT_18, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());
    }

    @Test
    public void industryPickerOpensWithoutAStoredUser() {
        // There is no logIn() here, so the editor starts with no stored user, and the industry row
        // must still open the picker.
        MemberEditInfoActivity info = Robolectric.buildActivity(MemberEditInfoActivity.class).setup().get();
        settle();
        info.findViewById(R.id.ll_memberinfo_industry).performClick();
        settle();
        assertEquals(TagSelectMoreActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
