/*
 * Tests for the user's own lists. The fans list requests page 1 for the logged-in user and shows a
 * fan. The articles screen's more button opens a sheet that survives recreation and is removed on
 * cancel. The follows screen unfollows once the right-hand button of its confirm dialog is
 * pressed. A CreateLookOrderDialog built with a delete callback shows its delete row and runs the
 * callback. Each test logs in first and settles after clicks so that loads and dialogs complete.
 */
package com.app.appmana.mvvm.module.personal_center;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import android.app.DialogFragment;

import com.app.appmana.mvvm.module.personal_center.view.PchMyArticleActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyCollectActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFansActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchMyFollowsActivity;
import com.app.appmana.mvvm.module.user.UserInfoTest;
import com.app.appmana.view.dialog.CreateLookOrderDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 30: my fans list loads the logged-in user's first page; my articles' and my follows' rows act on a tap. */
public class MyListsTest extends AppTest {

    @Test
    public void myFansListShowsTheFirstPage() {
        logIn();
        PchMyFansActivity page = Robolectric.buildActivity(PchMyFansActivity.class).setup().get();
        settle();
        // The fans request carries the user id in its path and pageIndex=1 in its query.
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.endsWith("customer/fansList/1001") && c.query.contains("pageIndex=1")));
        // UserInfoTest.shows searches the list's view tree for the given text.
        assertTrue(UserInfoTest.shows(page.findViewById(R.id.rView), "Chen Yu"));
    }

    @Test
    public void myArticlesMoreOpensItsSheetAndMyFollowsUnfollowsAfterAsking() {
        logIn();
        PchMyArticleActivity articles = Robolectric.buildActivity(PchMyArticleActivity.class).setup().get();
        settle();
        articles.findViewById(R.id.more).performClick();
        settle();
        assertNotNull(articles.getFragmentManager().findFragmentByTag("articleMoreDialog"));

        PchMyFollowsActivity follows = Robolectric.buildActivity(PchMyFollowsActivity.class).setup().get();
        settle();
        follows.findViewById(R.id.btn_unfollow).performClick();
        settle();
        ((DialogFragment) follows.getFragmentManager().findFragmentByTag("FlowerDialog_setting")).getDialog().findViewById(R.id.tv_right).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.startsWith("u/relation/unfollow/")));
    }

    @Test
    public void myArticlesMoreSheetSurvivesARotation() {
        logIn();
        ActivityController<PchMyArticleActivity> controller = Robolectric.buildActivity(PchMyArticleActivity.class).setup();
        settle();
        controller.get().findViewById(R.id.more).performClick();
        settle();
        // recreate() rebuilds the activity. The fragment manager restores the sheet, so it is
        // found on the new instance with its dialog showing.
        controller.recreate();
        settle();
        DialogFragment sheet = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("articleMoreDialog");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.iv_cancel).performClick();
        settle();
        // Cancelling dismisses the sheet and removes it from the new activity's fragment manager.
        assertNull(controller.get().getFragmentManager().findFragmentByTag("articleMoreDialog"));
    }

    @Test
    public void aLookOrderSheetBuiltForDeletingOffersAndRunsDelete() {
        logIn();
        PchMyCollectActivity lists = Robolectric.buildActivity(PchMyCollectActivity.class).setup().get();
        settle();
        // A one-element array lets the lambda record the call, because captured locals must be
        // effectively final.
        boolean[] deleted = {false};
        // The cast selects the DiglogDeleteClick constructor for the lambda.
        new CreateLookOrderDialog((CreateLookOrderDialog.DiglogDeleteClick) () -> deleted[0] = true).show(lists.getFragmentManager(), "CreateLookOrderDialog");
        settle();
        android.view.View sheet = lists.getFragmentManager().findFragmentByTag("CreateLookOrderDialog").getView();
        // Built with a delete callback, the sheet shows ll_delete. Clicking it runs the callback
        // at once, so no settle is needed before the check.
        assertEquals(android.view.View.VISIBLE, sheet.findViewById(R.id.ll_delete).getVisibility());
        sheet.findViewById(R.id.ll_delete).performClick();
        assertTrue(deleted[0]);
    }
}
