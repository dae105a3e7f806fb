/*
 * Tests the upload and publish flow. Before each test a fresh qiniu folder is made under a
 * temporary folder and its path is put in the qiniu.stub.dir system property, which is cleared
 * afterwards; store is then checked for the files an upload left there. upload() logs in and opens
 * UploadActivity on a file path. The main test runs the steps in order: the file uploads on open,
 * the category result is fed back, publish is refused until the agreement box is ticked, and the
 * tag page then sends the create call carrying the stored key.
 */
package com.app.appmana.mvvm.module.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.appmana.AppTest;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.bean.CategoryChooseDataBean;
import com.app.appmana.bean.CategoryJumpListInfo;
import com.app.appmana.mvvm.ChooseTagsActivity;
import com.app.appmana.mvvm.module.login.view.LoginActivity;
import com.app.appmana.mvvm.module.publish.view.PublishCompleteActivity;
import com.app.appmana.utils.tool.SPUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 33: upload a video, fill in its form (its pictures show from the image host), add tags and publish. */
public class UploadTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File store;

    @Before
    public void setUp() throws IOException {
        // The folder sits under the rule's root, which JUnit deletes after each test, so store
        // starts empty every time.
        store = folder.newFolder("qiniu");
        System.setProperty("qiniu.stub.dir", store.getPath());
    }

    @After
    public void forgetStore() {
        // System properties are shared across the whole JVM, so the path is cleared to keep later
        // tests from seeing this folder.
        System.clearProperty("qiniu.stub.dir");
    }

    private UploadActivity upload(String path) {
        logIn();
        // The path extra names the video file the activity reads when it opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class).putExtra("path", path);
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void uploadedVideoIsPublishedWithItsFormAndTags() throws IOException {
        File video = folder.newFile("clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is not a real video; the test only needs a file that exists.
            out.write("not really a video".getBytes());
        }
        UploadActivity activity = upload(video.getPath());
        // The video upload token is the first recorded call, made as the activity opens.
        assertEquals("GET common/upload/token/video", backend.calls.get(0).toString());
        // Exactly one object must land in the store, and its file name is the key the publish body
        // has to carry.
        assertEquals(1, store.list().length);
        String key = store.list()[0];

        ((EditText) activity.findViewById(R.id.act_upload_title)).setText("My film");
        ((EditText) activity.findViewById(R.id.act_upload_introduce)).setText("About it");
        activity.findViewById(R.id.act_choose_cate_tag).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectChanneDoublelActivity.class.getName(), category.getComponent().getClassName());
        CategoryJumpListInfo info = new CategoryJumpListInfo();
        info.setName("动画");
        ArrayList<CategoryJumpListInfo> names = new ArrayList<>();
        names.add(info);
        CategoryChooseDataBean bean = new CategoryChooseDataBean();
        bean.setGroupId("3");
        bean.setCategory(true);
        ArrayList<String> ids = new ArrayList<>();
        ids.add("31");
        bean.setTagIds(ids);
        ArrayList<CategoryChooseDataBean> beans = new ArrayList<>();
        beans.add(bean);
        // The result matches what the category page returns: names under cate_list, and group 3
        // with tag 31 under data_bean.
        shadowOf(activity).receiveResult(category, Activity.RESULT_OK,
                new Intent().putExtra("cate_list", names).putParcelableArrayListExtra("data_bean", beans));
        settle();

        activity.findViewById(R.id.act_upload_publish_rl).performClick();
        // While the agreement is unticked, the publish tap only shows the pub_agree_first toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_agree_first), ShadowToast.getTextOfLatestToast());
        settle();
        activity.findViewById(R.id.act_upload_agreement_cb_rl).performClick();
        settle();
        activity.findViewById(R.id.act_upload_publish_rl).performClick();
        settle();
        Intent tags = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseTagsActivity.class.getName(), tags.getComponent().getClassName());

        ChooseTagsActivity choose = Robolectric.buildActivity(ChooseTagsActivity.class, tags).setup().get();
        settle();
        // Clears the earlier calls so that index 0 is the create request.
        backend.calls.clear();
        choose.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("POST u/video/create2", backend.calls.get(0).toString());
        String body = backend.calls.get(0).body;
        // The body must hold the stored key, the title, group 3 and tag 31; the body itself is the
        // failure message.
        assertTrue(body, body.contains("\"key\":\"" + key + "\"") && body.contains("\"title\":\"My film\"")
                && body.contains("\"groupId\":\"3\"") && body.contains("31"));
        Intent done = shadowOf(choose).getNextStartedActivity();
        assertEquals(PublishCompleteActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void editingAVideosTagsChecksAChildOfACategory() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCategoryEditActivity.class)
                .putExtra("videoId", "7").putParcelableArrayListExtra("tagList", new ArrayList<CategoryChooseDataBean>());
        SelectCategoryEditActivity edit = Robolectric.buildActivity(SelectCategoryEditActivity.class, intent).setup().get();
        settle();
        ((ViewGroup) edit.findViewById(R.id.frag_upload_channel_tag)).getChildAt(0).performClick();
        settle();
        ((ViewGroup) edit.findViewById(R.id.frag_upload_child_tag)).getChildAt(1).performClick();
        settle();
        // After the first parent and its second child are tapped, the count must read 2.
        assertEquals("2", text(edit, R.id.tv_choose_count));
    }

    @Test
    public void aChildTagCreatedAndSavedIsAmongTheChosenTagsItsGroupCarries() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectChanneDoublelActivity.class)
                .putParcelableArrayListExtra("tagList", new ArrayList<CategoryChooseDataBean>());
        SelectChanneDoublelActivity select = Robolectric.buildActivity(SelectChanneDoublelActivity.class, intent).setup().get();
        settle();
        ((ViewGroup) select.findViewById(R.id.frag_upload_channel_tag)).getChildAt(0).performClick();
        settle();
        ViewGroup children = select.findViewById(R.id.frag_upload_child_tag);
        // The last child tag opens the dialog for creating a new tag.
        children.getChildAt(children.getChildCount() - 1).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_content)).setText("Jingle");
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        settle();
        select.findViewById(R.id.frag_upload_channel_save).performClick();

        Intent result = shadowOf(select).getResultIntent();
        ArrayList<String> chosen = new ArrayList<>();
        for (CategoryJumpListInfo tag : (ArrayList<CategoryJumpListInfo>) result.getSerializableExtra("cate_list")) {
            chosen.add(tag.getId());
        }
        ArrayList<CategoryChooseDataBean> groups = result.getParcelableArrayListExtra("data_bean");
        ArrayList<String> saved = new ArrayList<>();
        for (CategoryChooseDataBean group : groups) {
            saved.addAll(group.getTagIds());
        }
        // The saved ids must include 1999, and every saved id must also appear among the chosen
        // tags' ids.
        assertTrue(saved.toString(), saved.contains("1999"));
        assertTrue("saved " + saved + ", chosen " + chosen, chosen.containsAll(saved));
    }

    @Test
    public void missingFileOrTitleIsRefused() {
        UploadActivity activity = upload(new File(folder.getRoot(), "gone.mp4").getPath());
        // A missing file uploads nothing, and the thumbnail hint shows the failure text.
        assertEquals(0, store.list().length);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_upload_failed), text(activity, R.id.act_upload_thumb_hint));
        activity.findViewById(R.id.act_upload_publish_rl).performClick();
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_upload_video_first), ShadowToast.getTextOfLatestToast());
        // Publishing is refused, so no screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void publishButtonLoggedOutOpensLogin() {
        // There is no logIn here, so the publish tab must lead to login; the started intent is
        // read from the application.
        SPUtils.setBoolean("APP_CHECK_DEAL", true);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        settle();
        main.findViewById(R.id.act_main_tab_publish).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picturesAddedInMoreInformationUploadAndShowFromTheImageHost() throws IOException {
        logIn();
        MoreInfoActivity info = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        settle();
        File picked = folder.newFile("still.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // onActivityResult is called directly with the picker's request code and a selection list,
        // skipping the picker itself.
        info.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Calls settle at most 20 times, stopping once a request under images/ has been recorded;
        // on failure the message lists every call.
        for (int i = 0; i < 20 && backend.calls.stream().noneMatch(c -> c.path.startsWith("images/")); i++) settle();
        assertTrue(backend.calls.toString(), backend.calls.stream().anyMatch(c -> c.path.startsWith("images/")));
    }
}
