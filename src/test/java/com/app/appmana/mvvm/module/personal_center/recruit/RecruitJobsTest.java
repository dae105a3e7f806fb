/*
 * Robolectric tests for the recruiting pages. Helpers open a page after logIn, search a whole view
 * tree for text, and look up recorded backend calls by method and exact path. Many tests first
 * rewrite a stub reply read from stubs/api so that one field differs from the stock data, then
 * assert on what the page shows or on the body it sends. A page reached by a click is built from
 * the intent the previous page started, so it sees exactly the extras that page handed over.
 */
package com.app.appmana.mvvm.module.personal_center.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.appmana.AppTest;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.mvvm.module.personal_center.ui.ResumeEditInfoActivity;
import com.app.appmana.mvvm.module.personal_center.view.CompanyInformationActivity;
import com.app.appmana.mvvm.module.personal_center.view.CompanyIntroductionActivity;
import com.app.appmana.mvvm.module.personal_center.view.ComVideoTypeFragment;
import com.app.appmana.mvvm.module.personal_center.view.CompanyProjectCaseActivity;
import com.app.appmana.mvvm.module.personal_center.view.PchRecruitmentActivity;
import com.app.appmana.mvvm.module.personal_center.view.PublishJobActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitApplyJobAManagerActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitJobTypeActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitMineResumeActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitMineResumePreviewActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitReceiveResumeActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitSetMenuActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitmentDetailActivity;
import com.app.appmana.mvvm.module.personal_center.view.RecruitmentDetailCheckActivity;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 40-45: the recruitment screens reached from the mine page. */
public class RecruitJobsTest extends AppTest {

    /**
     * Logs in, runs the page through setup and calls settle once before returning it, so tests
     * start from a page that has finished its start-up work.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        logIn();
        T page = Robolectric.buildActivity(cls).setup().get();
        settle();
        return page;
    }

    /**
     * Searches a view and all its descendants depth first, returning true at the first TextView
     * whose text contains the string. The match is by containment, so a longer label also counts
     * and an empty string matches any TextView; views that are neither TextViews nor ViewGroups
     * are skipped.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts from the page's decor view, which does not reach dialog windows; dialogs are searched
     * by passing their own decor view instead.
     */
    private static boolean shows(Activity page, String text) {
        return shows(page.getWindow().getDecorView(), text);
    }

    /**
     * Both method and path must be equal, not just end with the path, so a path with any other
     * prefix does not count.
     */
    private static boolean called(String method, String path) {
        return backend.calls.stream().anyMatch(c -> c.method.equals(method) && c.path.equals(path));
    }

    @Test
    public void jobManagerListsMyJobsAndPublishOpensTheForm() {
        PchRecruitmentActivity page = open(PchRecruitmentActivity.class);
        assertTrue(shows(page, "Video editor"));
        page.findViewById(R.id.btn_publish).performClick();
        settle();
        // The publish tap first asks for the company status, and the form opens after that.
        assertTrue(called("GET", "u/recruit/company/status/android"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishJobActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resubmittingAnEditedJobKeepsEachJobTypeRowsOwnType() throws Exception {
        // Reads the stock job-detail stub so that a second job-type row can be appended to it.
        String job = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/api/GET/u/recruit/info/{id}.json")), "UTF-8");
        // The replace matches the first row's closing text exactly, newline and indentation
        // included. If the stub's layout differs, nothing is replaced, the job keeps a single
        // type, and the second contains check fails.
        backend.answer("GET u/recruit/info/{id}", job.replace("\"recruitId\": 71\n      }", "\"recruitId\": 71\n      },\n"
                + "      {\"id\": 2, \"typeId\": 23, \"ptypeId\": 2, \"typeName\": \"Lighting\", \"showName\": \"Lighting\", \"ptypeName\": \"Shooting\", \"recruitId\": 71}"));
        logIn();
        // edit_id 71 matches recruitId in the stub, so the form loads that stored job.
        PublishJobActivity page = Robolectric.buildActivity(PublishJobActivity.class,
                new Intent().putExtra("edit_id", 71)).setup().get();
        settle();
        page.findViewById(R.id.btn_publish).performClick();
        settle();
        // The publish tap shows a confirm dialog, and its submit button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        settle();
        // findFirst().get() throws when no PUT to u/recruit/info was recorded, so the test fails
        // at this line.
        String sent = backend.calls.stream().filter(c -> c.method.equals("PUT") && c.path.equals("u/recruit/info"))
                .map(c -> c.body).findFirst().get();
        // The types travel as a JSON string inside the JSON body, which is why the quotes are
        // escaped. The stock row must stay parent 1 with type 12 and the added row parent 2 with
        // type 23, each keeping its own pair.
        assertTrue(sent, sent.contains("{\\\"pTypeId\\\":1,\\\"typeId\\\":12}") && sent.contains("{\\\"pTypeId\\\":2,\\\"typeId\\\":23}"));
    }

    @Test
    public void aChildTypeTappedAfterARestoredParentJoinsThatParent() {
        // A parent type that is already chosen, passed in through transmitData the way an earlier
        // pick would be.
        ChannelTypeBean shooting = new ChannelTypeBean();
        shooting.id = 2;
        shooting.name = "Shooting";
        shooting.parent_name = "Shooting";
        shooting.isChoose = true;
        ArrayList<ChannelTypeBean> restored = new ArrayList<>();
        restored.add(shooting);
        logIn();
        RecruitJobTypeActivity page = Robolectric.buildActivity(RecruitJobTypeActivity.class,
                new Intent().putParcelableArrayListExtra("transmitData", restored)).setup().get();
        settle();
        TagFlowLayout children = page.findViewById(R.id.frag_upload_child_tag);
        // Taps the second child tag of the restored parent.
        children.getChildAt(1).performClick();
        settle();
        page.findViewById(R.id.frag_upload_channel_save).performClick();
        ArrayList<ChannelTypeBean> back = shadowOf(page).getResultIntent().getParcelableArrayListExtra("data_list");
        // The result holds the restored parent plus one new entry. That entry carries the parent's
        // id 2 and name, together with child_id 21.
        assertEquals(2, back.size());
        assertEquals("Shooting", back.get(1).parent_name);
        assertEquals(2, back.get(1).id);
        assertEquals(21, back.get(1).child_id);
    }

    @Test
    public void droppingAChildlessTypeLeavesTheOtherTypesOwnChildrenToTap() {
        logIn();
        RecruitJobTypeActivity page = Robolectric.buildActivity(RecruitJobTypeActivity.class,
                new Intent().putParcelableArrayListExtra("transmitData", new ArrayList<ChannelTypeBean>())).setup().get();
        settle();
        TagFlowLayout parents = page.findViewById(R.id.frag_upload_channel_tag);
        // Taps parent 2, then parent 0, then parent 2 again, which drops it. The child row must
        // then show Post-production's children and nothing of Director.
        parents.getChildAt(2).performClick();
        parents.getChildAt(0).performClick();
        parents.getChildAt(2).performClick();
        TagFlowLayout children = page.findViewById(R.id.frag_upload_child_tag);
        assertTrue(shows(children, "Post-production") && !shows(children, "Director"));
        children.getChildAt(1).performClick();
        page.findViewById(R.id.frag_upload_channel_save).performClick();
        ArrayList<ChannelTypeBean> back = shadowOf(page).getResultIntent().getParcelableArrayListExtra("data_list");
        assertEquals(2, back.size());
        assertEquals("Post-production", back.get(1).parent_name);
        // The tapped second child must come back with child_id 11 under the remaining parent.
        assertEquals(11, back.get(1).child_id);
    }

    @Test
    public void anotherJobOpenedFromAJobsDetailShowsItsOwnPublishDate() throws Exception {
        String others = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/api/GET/recruit/info/{userId}/{recruitId}.json")), "UTF-8");
        // Gives the other job, id 73, its own updateTime, distinct from the 1717913600000 passed
        // for the opened job. A page that reused the first job's time would then fail the date
        // check.
        backend.answer("GET recruit/info/{userId}/{recruitId}", others.replace("{\"id\": 73,", "{\"id\": 73, \"updateTime\": 1577880000000,"));
        logIn();
        RecruitmentDetailCheckActivity page = Robolectric.buildActivity(RecruitmentDetailCheckActivity.class,
                new Intent().putExtra("id", 71L).putExtra("updateTime", 1717913600000L)).setup().get();
        settle();
        RecyclerView list = page.findViewById(R.id.recycler_other_recruit);
        // The activity is not made visible, so the list is measured and laid out by hand to attach
        // its rows; otherwise getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        RecruitmentDetailCheckActivity other = Robolectric.buildActivity(RecruitmentDetailCheckActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        settle();
        String time = ((TextView) other.findViewById(R.id.tv_time)).getText().toString();
        // The shown time is the assertion message, so a failure prints what actually appeared.
        assertTrue(time, time.startsWith("2020-01-01"));
    }

    @Test
    public void aJobsDetailsHaveTheirBarAtTheTopAndTheCityApartFromTheYears() {
        PchRecruitmentActivity list = open(PchRecruitmentActivity.class);
        View row = list.findViewById(R.id.tv_name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        RecruitmentDetailActivity page = Robolectric.buildActivity(RecruitmentDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        // getLocationInWindow fills {x, y}, so index 1 is the vertical position.
        int[] bar = new int[2], scroll = new int[2];
        View toolbar = page.findViewById(R.id.toolbar);
        toolbar.getLocationInWindow(bar);
        page.findViewById(R.id.scrollView).getLocationInWindow(scroll);
        // The toolbar must sit at or above the scroll view, and the title must start no higher
        // than the toolbar's height.
        assertTrue(bar[1] <= scroll[1] && page.findViewById(R.id.tv_title).getTop() >= toolbar.getHeight());
        // The year's left edge must lie past the city's right edge, so the two labels do not
        // overlap.
        assertTrue(page.findViewById(R.id.tv_year).getLeft() > page.findViewById(R.id.tv_city).getRight());
    }

    @Test
    public void publishWithoutCompanyCertificationAsksForItInstead() {
        PchRecruitmentActivity page = open(PchRecruitmentActivity.class);
        // The answer key uses the route template {deviceType}, while the recorded path holds
        // android. The reply is swapped after the page opened, so only the publish tap sees status
        // 3.
        backend.answer("GET u/recruit/company/status/{deviceType}", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"companyCertificationStatus\":3}}");
        page.findViewById(R.id.btn_publish).performClick();
        settle();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.company_auth_dialog_text)));
    }

    @Test
    public void myResumeShowsItsOwnerAndOpensThePreview() {
        RecruitMineResumeActivity page = open(RecruitMineResumeActivity.class);
        // The owner's name comes from the resume stub.
        assertTrue(shows(page, "Lin Mo"));
        page.findViewById(R.id.btn_preview).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RecruitMineResumePreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aResumeWithoutAnIdentityTypeYetStillShowsItsDetails() throws Exception {
        String resume = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/api/GET/u/recruit/resume/online/info/{userId}.json")), "UTF-8");
        // Removes idType together with its trailing comma, so the JSON stays valid. The info line
        // must still end with the city, and experience must be labelled as practice.
        backend.answer("GET u/recruit/resume/online/info/{userId}", resume.replace("\"idType\": \"1\",", ""));
        RecruitMineResumeActivity page = open(RecruitMineResumeActivity.class);
        assertTrue(((TextView) page.findViewById(R.id.tv_info)).getText().toString().endsWith("Shanghai"));
        assertEquals(page.getString(R.string.practice_work_exe), ((TextView) page.findViewById(R.id.tv_work_exe)).getText().toString());
    }

    @Test
    public void incompleteResumeRefusesThePreview() {
        // Set before the page opens, so the check sees isOk 0 whether it runs on load or on the
        // tap.
        backend.answer("GET u/recruit/resume/online/info/resume/check", "{\"code\":\"OK\",\"message\":\"OK\",\"data\":{\"isOk\":0}}");
        RecruitMineResumeActivity page = open(RecruitMineResumeActivity.class);
        page.findViewById(R.id.btn_preview).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(page.getString(R.string.please_complete_resume), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyManagerListsDeliveredAndSavedJobs() {
        RecruitApplyJobAManagerActivity page = open(RecruitApplyJobAManagerActivity.class);
        assertTrue(called("GET", "u/recruit/manage/send/resume"));
        assertTrue(shows(page, "Camera assistant"));
        assertTrue(called("GET", "u/recruit/collect/list"));
    }

    @Test
    public void aDeliveredJobThatClosesLosesItsStatusLabelOnRefresh() throws Exception {
        RecruitApplyJobAManagerActivity page = open(RecruitApplyJobAManagerActivity.class);
        String record = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/api/GET/u/recruit/manage/send/resume.json")), "UTF-8");
        // Only recruitStatus changes, from 3 to 4, on the record whose status is 2; the match
        // includes the exact newline and indentation.
        backend.answer("GET u/recruit/manage/send/resume", record.replace("\"recruitStatus\": 3,\n        \"status\": 2", "\"recruitStatus\": 4,\n        \"status\": 2"));
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) page.findViewById(R.id.recycler_delivery)).refresh();
        settle();
        ViewGroup list = page.findViewById(R.id.recycler_delivery);
        View closed = null;
        // Keeps the last row that shows the job title. If no row does, closed stays null and the
        // next line throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "Camera assistant")) closed = list.getChildAt(i);
        }
        assertEquals("", ((TextView) closed.findViewById(R.id.tv_status)).getText().toString());
        // Restores the stock reply and refreshes again, to check that the gray title used for the
        // closed state is left on no row.
        backend.answer("GET u/recruit/manage/send/resume", record);
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).refresh();
        settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Rows without tv_title, such as a list header, are skipped.
            assertTrue(title == null || title.getCurrentTextColor() != page.getResources().getColor(R.color.color_title_gray_1));
        }
    }

    @Test
    public void receivedResumesListTheApplicants() {
        RecruitReceiveResumeActivity page = open(RecruitReceiveResumeActivity.class);
        assertTrue(called("POST", "u/recruit/manage"));
        assertTrue(shows(page, "Chen Yu"));
        // Salary and work time share one label, with two spaces before "Work time".
        assertTrue(shows(page, "12K - 18K  Work time: 2024.06.09"));
        View row = page.findViewById(R.id.ll_click);
        // Both the job name and the status must get a width above zero, so neither is squeezed out
        // of the row.
        assertTrue(row.findViewById(R.id.tv_job_name).getWidth() > 0 && row.findViewById(R.id.tv_status).getWidth() > 0);
        row.findViewById(R.id.ll_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_interview).performClick();
        settle();
        // Choosing interview in the status dialog must post to the path ending in 301/2.
        assertTrue(called("POST", "u/recruit/manage/status/301/2"));
    }

    @Test
    public void projectCaseHeaderShowsSaveAndSavingSendsTheCasePhotos() {
        logIn();
        CompanyProjectCaseActivity page = Robolectric.buildActivity(CompanyProjectCaseActivity.class,
                new Intent().putExtra("tab", 1)).setup().get();
        settle();
        View save = page.findViewById(R.id.tv_right_text);
        assertTrue(save.getWidth() > 0 && page.findViewById(R.id.header_title).getWidth() > 0);
        save.performClick();
        settle();
        assertTrue(called("POST", "u/recruit/company/case/image"));
    }

    @Test
    public void aVideoPickedOnALaterPageIsNotSavedOnceARefreshShortensTheList() throws Exception {
        String videos = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/api/GET/mobile/2.0/u/getVideoList.json")), "UTF-8");
        // With hasNextPage true, the list allows a second page to load.
        backend.answer("GET mobile/2.0/u/getVideoList", videos.replace("\"hasNextPage\": false", "\"hasNextPage\": true"));
        logIn();
        CompanyProjectCaseActivity page = Robolectric.buildActivity(CompanyProjectCaseActivity.class,
                new Intent().putExtra("tab", 0)).setup().get();
        settle();
        ((ComVideoTypeFragment) page.getSupportFragmentManager().getFragments().get(0)).getMore(2);
        settle();
        XRecyclerView list = page.findViewById(R.id.recycler_video);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Position 4 is on the appended page. The list is laid out first so that a holder exists
        // at that position.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rl_click).performClick();
        // The stock reply refreshes the list back to one page, so the picked video is no longer
        // listed.
        backend.answer("GET mobile/2.0/u/getVideoList", videos);
        list.refresh();
        settle();
        page.findViewById(R.id.tv_right_text).performClick();
        settle();
        // The query is URL-decoded so it can be compared as plain text. orElse(null) makes a
        // missing call fail the equality instead of throwing.
        String sent = backend.calls.stream().filter(c -> c.method.equals("POST") && c.path.equals("u/recruit/company/case/video"))
                .map(c -> java.net.URLDecoder.decode(c.query)).findFirst().orElse(null);
        // An empty array means the picked video that left the list was not sent.
        assertEquals("caseVideo=[]", sent);
    }

    @Test
    public void companyInformationShowsTheIntroduction() {
        CompanyInformationActivity page = open(CompanyInformationActivity.class);
        assertTrue(shows(page, "Lumen Studio makes brand films and music videos in Shanghai."));
        page.findViewById(R.id.ll_introduction).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CompanyIntroductionActivity.class.getName(), next.getComponent().getClassName());
        // The introduction shown on the page goes to the introduction page as transmit_Intro.
        assertEquals("Lumen Studio makes brand films and music videos in Shanghai.", next.getStringExtra("transmit_Intro"));
    }

    @Test
    public void packagesListShowsThePlansAndBuyingOpensTheOrderPage() {
        RecruitSetMenuActivity page = open(RecruitSetMenuActivity.class);
        assertTrue(shows(page, "Unlimited"));
        // Clearing the recorded calls leaves only the buy tap's requests for the check below.
        backend.calls.clear();
        page.findViewById(R.id.btn_buy_card).performClick();
        settle();
        assertTrue(backend.calls.stream().anyMatch(c -> c.path.equals("u/recruit/combo/check") && c.body.contains("\"comboId\":5")));
        Intent next = shadowOf(page).getNextStartedActivity();
        // The extras are searched in their string form, so the order link may sit under any key,
        // but it must carry comboId 5 and the logged-in token.
        assertTrue(String.valueOf(next.getExtras()).contains("recruit/order?comboId=5&token=token-1001"));
    }

    @Test
    public void basicInfoWithoutJobStatusOrAreaOpensInTheEditor() {
        logIn();
        // The bean has a name and a phone but no job status or area, and the editor must still
        // open and show the name.
        ReceiveLineResumeBean.RecruitResumeBaseInfo info = new ReceiveLineResumeBean.RecruitResumeBaseInfo();
        info.name = "Lin Mo";
        info.mobile = "13800001234";
        ResumeEditInfoActivity editor = Robolectric.buildActivity(ResumeEditInfoActivity.class,
                new Intent().putExtra("userInfo", info)).setup().get();
        assertTrue(shows(editor, "Lin Mo"));
    }
}
