/*
 * Publishes articles, videos and dynamics through the app's own screens, starting from the home
 * screen's add buttons, and checks the result in my works, the feeds and the server. Robolectric
 * runs neither the editor's web page, the permission screen nor the picker's return, so helpers
 * play those parts. loaded() and type() call the editor's WebViewClient, answerPermissions()
 * grants each queued request, and pick() runs the picker over files made by picture() and movie()
 * and returns its result. fragmentView() searches fragments and their children to reach tab pages.
 * Where a list is paged, a failed page or extra rows check the second page.
 */
package com.prirevex.maxiu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.DynamicTvActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.HomeReleaseActivity;
import com.prirevex.maxiu.activity.HomeVideoActivity;
import com.prirevex.maxiu.activity.MyDynamicActivity;
import com.prirevex.maxiu.activity.MyWorkActivity;
import com.prirevex.maxiu.fragment.DynamicFragment;
import com.prirevex.maxiu.fragment.HomeTab.LifyFragment;
import com.prirevex.maxiu.fragment.HomeTab.StudyFragment;
import com.prirevex.maxiu.fragment.Release.ReleaseImgTvFragment;
import com.prirevex.maxiu.fragment.Release.ReleaseVideoFragment;
import com.prirevex.maxiu.fragment.Work.DraftsFragment;
import com.prirevex.maxiu.fragment.Work.HadReleasedFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Publishing, through the real screens on the stand-in server: a rich-text article with an ad
 * image and a body picture (J19), a video article saved as a draft then published (J20), my works
 * with its published and draft tabs (J21), dynamics with pictures or a video (J27), and the empty
 * title or content each screen refuses. Pictures and videos are files in the shared Pictures and
 * Movies folders, picked in the Matisse stand-in's picker. The rich editor is a WebView whose page
 * does not run under Robolectric: the test plays the page's part, reporting "loaded" and each
 * input's HTML through the editor's WebViewClient as rich_editor.js does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class PublishTest extends TestSupport {

    @Test
    public void articleWithAdAndPictureIsPublishedToItsCategoryAndMyWorks() {
        // Registers and logs in a new member and returns the home screen.
        HomePageActivity home = loggedIn("13708000001", "写作者");
        // The add button opens a dialog whose write row leads to the article editor.
        home.findViewById(R.id.add).performClick();
        TestSupport.dialogView().findViewById(R.id.write_ll).performClick();
        HomeReleaseActivity release = TestSupport.next(home, HomeReleaseActivity.class);
        RichEditor editor = release.findViewById(R.id.edit);
        // Reports the editor page as finished before any input is reported to it.
        loaded(editor);
        ((EditText) release.findViewById(R.id.title_edit)).setText("我的第一篇长文");
        type(editor, "<p>写下今天学到的东西。</p>");
        // Picks the study category, which is why the article is later looked for in StudyFragment.
        release.findViewById(R.id.xuexi_btn).performClick();
        ((EditText) release.findViewById(R.id.guanggao_edit)).setText("欢迎加入读书会");

        // The ad-image button asks for the camera, then storage; after the grants its own picker opens.
        release.findViewById(R.id.guanggao_img).performClick();
        // Grants camera then storage; only after both does the ad screen open its picker under
        // request code 24.
        answerPermissions(release);
        pick(release, 24, "完成(1/1)", picture("ad.png", Color.RED));
        TestSupport.waitFor("ad image", () -> release.findViewById(R.id.guanggao_img2).isShown());
        String[] img = {"", ""};
        // Two body pictures; each pick makes the editor run RE.insertImage with the uploaded
        // picture's URL.
        for (int i = 0; i < 2; i++) {
            release.findViewById(R.id.pic_rl).performClick();
            pick(release, 23, "完成(1/1)", picture("body" + i + ".png", i == 0 ? Color.BLUE : Color.GREEN));
            // Waits for an insertImage call with an http URL other than the first picture's, so
            // the second pass does not read the first pass's call; on the first pass img[0] is
            // still empty.
            TestSupport.waitFor("body image", () -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).startsWith("javascript:RE.insertImage('http")
                    && !shadowOf(editor).getLastEvaluatedJavascript().contains("'" + img[0] + "'"));
            // The URL is the text between the first pair of single quotes in the script.
            img[i] = shadowOf(editor).getLastEvaluatedJavascript().split("'")[1];
        }
        // The page does not run, so the test reports the HTML it would hold after both inserts:
        // the text and both img tags.
        type(editor, "<p>写下今天学到的东西。</p><img src=\"" + img[0] + "\" alt=\"picvision\" style=\"max-width:100% \"><img src=\""
                + img[1] + "\" alt=\"picvision\" style=\"max-width:100% \">");
        TestSupport.screenshot(release, "publish-1-article-editor");

        // Saving asks for confirmation; 确定 publishes and the editor closes.
        release.findViewById(R.id.save_btn).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("published", release::isFinishing);
        // After publishing, the editor starts MyWorkActivity, where the article appears on the
        // published tab.
        MyWorkActivity works = TestSupport.next(release, MyWorkActivity.class);
        View published = fragmentView(works, HadReleasedFragment.class);
        TestSupport.waitFor("my works", () -> TestSupport.withText(published, "我的第一篇长文") != null);
        TestSupport.screenshot(works, "publish-2-article-in-my-works");

        TestSupport.row(TestSupport.withText(published, "我的第一篇长文")).performClick();
        DetailsActivity details = TestSupport.next(works, DetailsActivity.class);
        TestSupport.waitFor("details", () -> TestSupport.withText(details.getWindow().getDecorView(), "欢迎加入读书会") != null);
        // The detail page's pictures must match the body images, blue then green, in the order
        // they were inserted.
        TestSupport.waitFor("body pictures", () -> TestSupport.pictures(details.findViewById(R.id.content)).equals(List.of(Color.BLUE, Color.GREEN)));
        TestSupport.screenshot(details, "publish-3-article-details");

        // A second home screen loads the feeds again, now holding the new article.
        HomePageActivity again = TestSupport.start(HomePageActivity.class, new Intent(home, HomePageActivity.class));
        TestSupport.waitFor("study feed", () -> TestSupport.withText(fragmentView(again, StudyFragment.class), "我的第一篇长文") != null);
        View row = TestSupport.row(TestSupport.withText(fragmentView(again, StudyFragment.class), "我的第一篇长文"));
        // The feed row shows the body's text alone, without its image tags.
        assertEquals("写下今天学到的东西。", TestSupport.text(row, R.id.content));
    }

    @Test
    public void videoArticleIsSavedAsDraftThenPublishedFromDrafts() {
        HomePageActivity home = loggedIn("13708000002", "拍视频的人");
        // Eleven titles, each stored once with publicStatus 1 and once with 2; the counts checked
        // at the end show status 1 in drafts and status 2 in published.
        for (int i = 1; i <= 11; i++) {
            for (int publicStatus = 1; publicStatus <= 2; publicStatus++) {
                TestSupport.api("POST", "api/v1/article/publisArticle?memberId=" + MyApp.MEMBERID + "&type=1&mediaType=1&classifyId=1"
                        + "&publicStatus=" + publicStatus + "&articleTitle=" + Uri.encode("旧作" + i), MyApp.token);
            }
        }
        home.findViewById(R.id.add).performClick();
        TestSupport.dialogView().findViewById(R.id.video_ll).performClick();
        HomeVideoActivity video = TestSupport.next(home, HomeVideoActivity.class);
        ((EditText) video.findViewById(R.id.edit_title)).setText("河边散步");
        ((EditText) video.findViewById(R.id.edit_content)).setText("傍晚沿着河边走了一圈。");
        // The life category, which is why the article is later looked for in LifyFragment.
        video.findViewById(R.id.shenghuo_btn).performClick();
        video.findViewById(R.id.chose_add_video_btn).performClick();
        answerPermissions(video);
        // The video picker reports back under request code 23.
        pick(video, 23, "完成(1/1)", movie("walk.mp4"));
        assertTrue(video.findViewById(R.id.video_rl).isShown());
        TestSupport.screenshot(video, "publish-4-video-editor");

        // The draft button saves without publishing and starts my works.
        video.findViewById(R.id.caogao).performClick();
        TestSupport.waitFor("draft saved", video::isFinishing);
        // My works is built from the intent the video screen started, as a controller so the test
        // can pause and resume it.
        ActivityController<MyWorkActivity> works = TestSupport.build(MyWorkActivity.class, shadowOf(video).getNextStartedActivity()).setup();
        View drafts = fragmentView(works.get(), DraftsFragment.class), published = fragmentView(works.get(), HadReleasedFragment.class);
        // After a draft is saved, my works opens on the drafts tab, index 1.
        assertEquals(1, ((ViewPager) works.get().findViewById(R.id.view_pager)).getCurrentItem());
        TestSupport.waitFor("drafts", () -> TestSupport.withText(drafts, "河边散步") != null);
        TestSupport.screenshot(works.get(), "publish-5-video-in-drafts");
        assertNull(TestSupport.withText(published, "河边散步"));

        TestSupport.row(TestSupport.withText(drafts, "河边散步")).findViewById(R.id.edit).performClick();
        // The edit tap starts the editor only after a wait, so the test waits for the start before
        // pausing.
        TestSupport.waitFor("draft opened", () -> shadowOf(works.get()).peekNextStartedActivity() != null);
        works.pause();
        HomeVideoActivity edit = TestSupport.next(works.get(), HomeVideoActivity.class);
        assertEquals("傍晚沿着河边走了一圈。", ((EditText) edit.findViewById(R.id.edit_content)).getText().toString());
        // Saving from the reopened draft publishes it and closes the editor.
        edit.findViewById(R.id.save).performClick();
        TestSupport.waitFor("published", edit::isFinishing);
        // Resuming my works reloads both tabs: the video moves from drafts to published.
        works.resume();
        TestSupport.waitFor("published tab", () -> TestSupport.withText(published, "河边散步") != null);
        TestSupport.waitFor("drafts emptied", () -> TestSupport.withText(drafts, "河边散步") == null);
        // Eleven older drafts and twelve published articles: each tab's second page shows on scrolling.
        TestSupport.pageOn(TestSupport.find(drafts, RecyclerView.class), 11);
        TestSupport.pageOn(TestSupport.find(published, RecyclerView.class), 12);
        HomePageActivity again = TestSupport.start(HomePageActivity.class, new Intent(home, HomePageActivity.class));
        TestSupport.waitFor("life feed", () -> TestSupport.withText(fragmentView(again, LifyFragment.class), "河边散步") != null);
    }

    @Test
    public void draftIsKeptOnLeavingThenEditedPublishedAndDeletedInMyWorks() {
        HomePageActivity home = loggedIn("13708000003", "草稿作者");
        home.findViewById(R.id.add).performClick();
        TestSupport.dialogView().findViewById(R.id.write_ll).performClick();
        HomeReleaseActivity release = TestSupport.next(home, HomeReleaseActivity.class);
        loaded(release.findViewById(R.id.edit));
        ((EditText) release.findViewById(R.id.title_edit)).setText("还没写完的游记");
        type(release.findViewById(R.id.edit), "<p>第一天到了海边。</p>");
        // Leaving the editor with content asks whether to keep it; its save button stores a draft.
        release.findViewById(R.id.back_rl).performClick();
        TestSupport.dialogView().findViewById(R.id.save).performClick();
        TestSupport.waitFor("draft saved", release::isFinishing);

        ActivityController<MyWorkActivity> works = TestSupport.build(MyWorkActivity.class, shadowOf(release).getNextStartedActivity()).setup();
        View drafts = fragmentView(works.get(), DraftsFragment.class), published = fragmentView(works.get(), HadReleasedFragment.class);
        TestSupport.waitFor("drafts", () -> TestSupport.withText(drafts, "还没写完的游记") != null);
        TestSupport.row(TestSupport.withText(drafts, "还没写完的游记")).findViewById(R.id.edit).performClick();
        TestSupport.waitFor("draft opened", () -> shadowOf(works.get()).peekNextStartedActivity() != null);
        works.pause();
        HomeReleaseActivity edit = TestSupport.next(works.get(), HomeReleaseActivity.class);
        RichEditor editor = edit.findViewById(R.id.edit);
        assertEquals("还没写完的游记", ((EditText) edit.findViewById(R.id.title_edit)).getText().toString());
        // The reopened editor holds the draft's HTML before its page has reported loading.
        assertEquals("<p>第一天到了海边。</p>", editor.getHtml());
        loaded(editor);
        ((EditText) edit.findViewById(R.id.title_edit)).setText("海边游记");
        type(editor, "<p>第一天到了海边。</p><p>第二天去看了日出。</p>");
        edit.findViewById(R.id.save_btn).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("published", edit::isFinishing);

        // Resuming reloads the tabs, so the edited draft now shows as published under its new
        // title.
        works.resume();
        TestSupport.waitFor("published tab", () -> TestSupport.withText(published, "海边游记") != null);
        TestSupport.waitFor("drafts emptied", () -> TestSupport.withText(drafts, "还没写完的游记") == null);
        // Deleting asks for confirmation before the row goes.
        TestSupport.row(TestSupport.withText(published, "海边游记")).findViewById(R.id.delete).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("deleted", () -> TestSupport.withText(published, "海边游记") == null);
        // A pause and resume reloads from the server, which now shows the empty-list text.
        works.pause().resume();
        TestSupport.waitFor("reloaded", () -> TestSupport.withText(published, "您还没有发布过任何作品") != null);
    }

    @Test
    public void dynamicsWithPicturesAndWithVideoReachTheFeedAndMyDynamics() throws Exception {
        HomePageActivity home = loggedIn("13708000004", "晒图的人");
        // This add button opens DynamicTvActivity, which starts on its second tab, so the picture
        // tab is selected by hand.
        home.findViewById(R.id.add_img).performClick();
        DynamicTvActivity dynamic = TestSupport.next(home, DynamicTvActivity.class);
        assertEquals(1, ((ViewPager) dynamic.findViewById(R.id.view_pager)).getCurrentItem());
        ((TabLayout) dynamic.findViewById(R.id.tab_layout)).getTabAt(0).select();
        View imgTv = fragmentView(dynamic, ReleaseImgTvFragment.class);
        ((EditText) imgTv.findViewById(R.id.edit)).setText("周末去公园拍的花");
        imgTv.findViewById(R.id.add_img).performClick();
        // The fragment asked for the pick, so no request code is checked; the done button counts 2
        // of at most 9 pictures.
        pick(dynamic, -1, "完成(2/9)", picture("flower1.png", Color.MAGENTA), picture("flower2.png", Color.YELLOW));
        assertEquals(2, ((GridView) imgTv.findViewById(R.id.grid_view)).getAdapter().getCount());
        TestSupport.screenshot(dynamic, "publish-6-dynamic-editor");
        // One upload of the first press is lost; the second press publishes each picture once, in
        // the order of the grid.
        TestSupport.server().failNext("api/v1/plupload");
        dynamic.findViewById(R.id.release).performClick();
        TestSupport.waitFor("lost upload", () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        dynamic.findViewById(R.id.release).performClick();
        TestSupport.waitFor("picture dynamic", dynamic::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest dynamic must hold exactly two pictures, so the retry did not upload any
        // twice.
        JsonArray pics = TestSupport.dynamics(new String[] {MyApp.MEMBERID, MyApp.token}).get(0).getAsJsonObject().getAsJsonArray("picUrlArr");
        assertEquals(2, pics.size());
        for (int i = 0; i < 2; i++) {
            String path = (String) ((GridView) imgTv.findViewById(R.id.grid_view)).getAdapter().getItem(i);
            // Each file in the grid must match the bytes at the URL in the same place, which
            // checks the order.
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), new URL(pics.get(i).getAsString()).openStream().readAllBytes());
        }

        home.findViewById(R.id.add_img).performClick();
        DynamicTvActivity second = TestSupport.next(home, DynamicTvActivity.class);
        View videoTab = fragmentView(second, ReleaseVideoFragment.class);
        ((EditText) videoTab.findViewById(R.id.edit_title)).setText("小猫");
        ((EditText) videoTab.findViewById(R.id.edit_content)).setText("家里的小猫在晒太阳");
        videoTab.findViewById(R.id.chose_add_video_btn).performClick();
        // Again a fragment asks, so -1; one video of at most one.
        pick(second, -1, "完成(1/1)", movie("cat.mp4"));
        second.findViewById(R.id.release).performClick();
        TestSupport.waitFor("video dynamic", second::isFinishing);

        // A fresh home screen reloads the dynamic feed, which must hold both new entries.
        HomePageActivity again = TestSupport.start(HomePageActivity.class, new Intent(home, HomePageActivity.class));
        View feed = fragmentView(again, DynamicFragment.class);
        TestSupport.waitFor("feed", () -> TestSupport.withText(feed, "周末去公园拍的花") != null
                && TestSupport.withText(feed, "家里的小猫在晒太阳") != null);
        again.findViewById(R.id.my_dynamic_rl).performClick();
        MyDynamicActivity mine = TestSupport.next(again, MyDynamicActivity.class);
        TestSupport.waitFor("my dynamics", () -> TestSupport.withText(mine.getWindow().getDecorView(), "周末去公园拍的花") != null
                && TestSupport.withText(mine.getWindow().getDecorView(), "家里的小猫在晒太阳") != null);
        TestSupport.screenshot(mine, "publish-7-my-dynamics");
    }

    @Test
    public void emptyTitleOrContentIsRefusedWithTheScreensMessage() {
        HomePageActivity home = loggedIn("13708000005", "粗心的人");
        // Title but no body: after confirming, the screen refuses with 请完善内容 and stays open.
        HomeReleaseActivity release = TestSupport.start(HomeReleaseActivity.class, new Intent(home, HomeReleaseActivity.class));
        ((EditText) release.findViewById(R.id.title_edit)).setText("只有标题");
        release.findViewById(R.id.save_btn).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        assertEquals("请完善内容", ShadowToast.getTextOfLatestToast());

        HomeVideoActivity video = TestSupport.start(HomeVideoActivity.class, new Intent(home, HomeVideoActivity.class));
        ((EditText) video.findViewById(R.id.edit_content)).setText("只有内容没有标题");
        // A video with content but no title gets the same message.
        video.findViewById(R.id.save).performClick();
        assertEquals("请完善内容", ShadowToast.getTextOfLatestToast());

        DynamicTvActivity dynamic = TestSupport.start(DynamicTvActivity.class, new Intent(home, DynamicTvActivity.class));
        dynamic.findViewById(R.id.release).performClick();
        // The dynamic screen shows its toast only after queued main-looper work runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        assertFalse(release.isFinishing() || video.isFinishing() || dynamic.isFinishing());
        // Nothing reached the server: the member's article list is empty, read with an empty
        // token.
        assertEquals(0, TestSupport.api("POST", "api/v1/index/getArticleListPage?memberId=" + MyApp.MEMBERID, "")
                .getAsJsonObject().getAsJsonArray("data").size());
    }

    private static HomePageActivity loggedIn(String phone, String nick) {
        TestSupport.register(phone, nick);
        TestSupport.login(phone);
        return TestSupport.home();
    }

    /** The editor's page has loaded, as the WebView reports it. */
    private static void loaded(RichEditor editor) {
        // Calls onPageFinished with the URL the editor last loaded, as the WebView would when its
        // page is ready.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, shadowOf(editor).getLastLoadedUrl());
    }

    /** What the editor's page reports to the app on each input: its HTML, as rich_editor.js sends it. */
    private static void type(RichEditor editor, String html) {
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    /** The system's permission screen, answered "allow" for each request the screen makes. */
    private static void answerPermissions(Activity activity) {
        // Loops because a screen can ask for permissions more than once in a row, e.g. camera then
        // storage; it stops at the first started activity that is not a permission request.
        Intent asked;
        while ((asked = shadowOf(activity).peekNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            // The request sits in both the plain and the for-result queue of the shadow, so both
            // are popped.
            shadowOf(activity).getNextStartedActivity();
            shadowOf(activity).getNextStartedActivityForResult();
            String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            // The result array has one entry per name, all 0, which is
            // PackageManager.PERMISSION_GRANTED.
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        }
    }

    /**
     * The picker the screen opened (for this request code; -1 when a fragment asked): tick the
     * files, tap done, and hand the result back to the screen.
     */
    private static void pick(Activity screen, int requestCode, String done, File... files) {
        // Pops the picker from both queues so later checks see only what starts after it.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        assertTrue(requestCode < 0 || requestCode == started.requestCode);
        // Builds the picker from the screen's own intent, so its limits and request code are the
        // ones the screen set.
        MatisseActivity picker = TestSupport.build(MatisseActivity.class, started.intent).setup().get();
        GridView grid = TestSupport.find(picker.getWindow().getDecorView(), GridView.class);
        List<File> wanted = Arrays.asList(files);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The adapter's items are Files, so the wanted files are matched by equality with the
            // ones the helpers wrote.
            if (wanted.contains(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
            }
        }
        TestSupport.withText(picker.getWindow().getDecorView(), done).performClick();
        // Delivers the picker's result code and intent to the screen, then idles the main looper
        // so the screen has handled them on return.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A picture in the shared Pictures folder. */
    private static File picture(String name, int color) {
        // A 64 by 48 picture filled with one colour, so a picture can be told by its colour after
        // an upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = shared(Environment.DIRECTORY_PICTURES, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** A 15-second MP4 header (ftyp, moov/mvhd) in the shared Movies folder. */
    private static File movie(String name) {
        // 140 bytes: a 24-byte ftyp box, then a moov box of an 8-byte header plus a 108-byte mvhd
        // box.
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108);
        // ftyp box: size 24, type ftyp, major brand isom, minor version 512, compatible brands
        // isom and mp41: 4 + 8 + 4 + 8 = 24 bytes.
        b.putInt(24).put("ftypisom".getBytes()).putInt(512).put("isommp41".getBytes());
        // moov box of 116 bytes holding mvhd: version and flags 0, creation and modification times
        // 0, timescale 1000, duration 15000, i.e. 15000 / 1000 = 15 seconds; the remaining bytes
        // stay zero.
        b.putInt(8 + 108).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(15000);
        File file = shared(Environment.DIRECTORY_MOVIES, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private static File shared(String folder, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        // The shared folder may not yet exist under Robolectric, so it is made first.
        dir.mkdirs();
        return new File(dir, name);
    }

    /** The view of the activity's (or a nested) fragment of this class. */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Starts the search at the activity's top-level fragments.
        return fragmentView(activity.getSupportFragmentManager(), type);
    }

    private static View fragmentView(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first: a fragment of the type gives its view, any other is searched through
            // its child fragments; a null view lets the search go on to the next fragment.
            View found = type.isInstance(fragment) ? fragment.getView() : fragmentView(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
