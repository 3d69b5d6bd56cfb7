/*
 * Exercises the dynamics feed and the member pages end to end. Each test registers its own members
 * and seeds dynamics, comments, likes and follows through direct API calls. It then logs a member
 * in, opens HomePageActivity or a screen started from it, and taps real views. Both the views and
 * the server's answers are checked afterwards. Small helpers find the RecyclerView inside a tab's
 * fragment and the row that shows a given text, so assertions can read that row's own counts and
 * buttons. Several tests make a second page fail once with failNext, then let pageOn confirm that
 * the list still reaches its full size.
 */
package com.prirevex.maxiu;

import static com.prirevex.maxiu.TestSupport.follow;
import static com.prirevex.maxiu.TestSupport.member;
import static com.prirevex.maxiu.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirevex.maxiu.activity.HisContentActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.MyDynamicActivity;
import com.prirevex.maxiu.activity.MyFanseActivity;
import com.prirevex.maxiu.activity.PrivateLetterActivity;
import com.prirevex.maxiu.fragment.DynamicFragment;
import com.prirevex.maxiu.fragment.HisTab.HisTabDynamicFragment;
import com.prirevex.maxiu.fragment.HisTab.HisTabTvFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Dynamics and member pages: the feed (J22), likes (J23), comments and replies (J24), forwarding
 * (J25), deleting (J26), my dynamics (J28) and a member's homepage (J18).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class DynamicTest extends TestSupport {

    @Test
    public void feedShowsPicturesInTheViewerAndVideos() {
        // member returns an array: element 0 is the member id used in the queries, and element 1
        // is what the calls pass as the last argument of api.
        String[] author = member("13909000001", "拍照的人");
        // Ten older dynamics go first, so the photo and video dynamics published after them are
        // the newest. The older ones also push the feed past one page of ten.
        for (int i = 1; i <= 10; i++) {
            dynamic(author, "mediaType=1&articleDesc=" + Uri.encode("早些的近况" + i));
        }
        String pic = TestSupport.server().baseUrl() + "files/pic1.png";
        // Two picUrlArr entries give two pictures: pic1, and pic2 made by renaming the same URL.
        // The grid below must show them as two cells.
        dynamic(author, "mediaType=1&articleDesc=" + Uri.encode("湖边的两张照片") + "&picUrlArr[0]=" + pic
                + "&picUrlArr[1]=" + pic.replace("pic1", "pic2"));
        String videoUrl = TestSupport.server().baseUrl() + "files/lake.mp4";
        // The video dynamic sends one picture as a plain picUrlArr value next to videoUrl. Its
        // articleTitle is what the player's title view shows.
        dynamic(author, "mediaType=2&articleTitle=" + Uri.encode("湖边的风") + "&articleDesc=" + Uri.encode("一段小视频")
                + "&videoUrl=" + videoUrl + "&picUrlArr=" + pic);

        HomePageActivity home = home(1);
        RecyclerView feed = feed(home);
        View photos = row(feed, "湖边的两张照片");
        View video = row(feed, "一段小视频");
        assertEquals("拍照的人", text(photos, R.id.name));
        GridView grid = photos.findViewById(R.id.grid_view);
        assertEquals(2, grid.getChildCount());
        assertEquals("湖边的风", ((JzvdStd) video.findViewById(R.id.video_img)).titleTextView.getText().toString());
        TestSupport.screenshot(home, "dyn-1-feed");

        // Tapping the second cell must open the viewer on index 1, with both pictures in its
        // adapter.
        grid.getChildAt(1).findViewById(R.id.img).performClick();
        // The width check waits until the dialog has been laid out, so the lookups and the
        // screenshot below see a measured viewer.
        TestSupport.waitFor("image viewer", () -> TestSupport.dialogView() != null && TestSupport.dialogView().getWidth() > 0);
        // Relies on the viewer's nesting: the viewer is the first child of the dialog's content
        // frame, and its own first child is the ViewPager of pictures.
        ViewGroup viewer = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pictures = (ViewPager) viewer.getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getCurrentItem());
        TestSupport.screenshot(home, "dyn-2-viewer");
        ShadowDialog.getLatestDialog().dismiss();

        JzvdStd player = video.findViewById(R.id.video_img);
        player.startButton.performClick();
        // Starting playback only reaches STATE_PREPARING here. The URL check confirms that the
        // player got the uploaded file's URL.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(videoUrl, player.jzDataSource.getCurrentUrl());
        ((ViewPager) home.findViewById(R.id.main_view_pager)).setCurrentItem(0);
        // Moving the main pager off the dynamics tab puts the player back to STATE_NORMAL.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        // The feed's last dynamic, on a later page than the first ten, shows on scrolling.
        TestSupport.pageOn(feed, feedSize());
    }

    @Test
    public void likeOnTheFeedCountsForTheAuthor() {
        String[] author = member("13909000011", "晚霞");
        member("13909000012", "点赞的人");
        dynamic(author, "mediaType=1&articleDesc=" + Uri.encode("今天的晚霞很美"));
        TestSupport.login("13909000012");

        RecyclerView list = feed(home(1));
        View row = row(list, "今天的晚霞很美");
        // A new dynamic starts at zero likes. The tap must raise the row to 1 and the author's
        // like count on the server to 1.
        assertEquals("0", text(row, R.id.good_num_tv));
        row.findViewById(R.id.good_ll).performClick();
        TestSupport.waitFor("like", () -> text(row, R.id.good_num_tv).equals("1"));
        // The count is read per author, so it shows the like was booked to the dynamic's author
        // and not to the member who tapped.
        assertEquals(1, TestSupport.api("GET", "api/v1/ac-like-record/getGiveNum/" + author[0], "").getAsInt());

        // The feed shows 关注 on another member's dynamic, and a tap follows its author.
        View follow = row.findViewById(R.id.follow_btn);
        assertTrue(follow.isShown());
        assertEquals("关注", text(row, R.id.follow_btn));
        follow.performClick();
        // The row is looked up again rather than reusing the earlier view, so the check reads
        // whichever row the list now shows for that text.
        TestSupport.waitFor("followed", () -> text(row(list, "今天的晚霞很美"), R.id.follow_btn).equals("已关注"));
        assertEquals(1, TestSupport.api("GET", "api/v1/acFollowRecord/getFollowNm/" + author[0], "").getAsInt());
    }

    @Test
    public void commentAndReplyOnADynamicAndAnEmptyCommentIsNotSent() {
        String[] author = member("13909000021", "爬山的人");
        member("13909000022", "评论的人");
        dynamic(author, "mediaType=1&articleDesc=" + Uri.encode("周末去爬山"));
        // The author has only this one dynamic, so get(0) is it; the comment calls below need its
        // articleId.
        String articleId = TestSupport.dynamics(author).get(0).getAsJsonObject().get("articleId").getAsString();
        // A first-level comment by the author, seeded so the comment sheet has something to wait
        // for and the reply step later has a comment to tap.
        TestSupport.api("POST", "api/v1/article/addCommentArticle?memberId=" + author[0] + "&articleId=" + articleId
                + "&content=" + Uri.encode("欢迎一起来") + "&targetMemberId=" + author[0] + "&commentLevel=1", author[1]);
        TestSupport.login("13909000022");
        HomePageActivity home = home(1);
        View row = row(feed(home), "周末去爬山");

        row.findViewById(R.id.reply_ll).performClick();
        TestSupport.waitFor("comments", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "欢迎一起来") != null);
        TestSupport.screenshot(home, "dyn-3-comments");
        TestSupport.dialogView().findViewById(R.id.pinglun).performClick();
        View input = TestSupport.dialogView();
        // Releasing with the edit box still empty must show the toast and leave the same input
        // dialog open.
        input.findViewById(R.id.release).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(input, TestSupport.dialogView());
        ((EditText) input.findViewById(R.id.edit)).setText("风景真好");
        TestSupport.screenshot(home, "dyn-4-comment-input");
        input.findViewById(R.id.release).performClick();
        // The count goes from 1, the seeded comment, to 2.
        TestSupport.waitFor("comment", () -> text(row, R.id.reply_num_tv).equals("2"));

        row.findViewById(R.id.reply_ll).performClick();
        TestSupport.waitFor("comments", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "欢迎一起来") != null);
        View comment = (View) TestSupport.withText(TestSupport.dialogView(), "欢迎一起来").getParent();
        // Tapping a comment's content opens the input as a reply to that comment. The server
        // record checked below shows commentLevel 2 and the commented author as target.
        comment.findViewById(R.id.content).performClick();
        input = TestSupport.dialogView();
        ((EditText) input.findViewById(R.id.edit)).setText("下次带上我");
        input.findViewById(R.id.release).performClick();
        TestSupport.waitFor("reply", () -> text(row, R.id.reply_num_tv).equals("3"));
        // The third entry of page 1 must be the reply just sent, carrying the target's nickname.
        JsonObject reply = comments(articleId).get(2).getAsJsonObject();
        assertEquals("下次带上我", reply.get("content").getAsString());
        assertEquals("爬山的人", reply.get("nickNameTarget").getAsString());
        assertEquals("2", reply.get("commentLevel").getAsString());

        // Ten more comments: the thirteenth row is on the list's second page, which fails once.
        for (int i = 1; i <= 10; i++) {
            TestSupport.api("POST", "api/v1/article/addCommentArticle?memberId=" + author[0] + "&articleId=" + articleId
                    + "&content=" + Uri.encode("第" + i + "条") + "&targetMemberId=" + author[0] + "&commentLevel=1", author[1]);
        }
        // Armed before the sheet opens, so the very first request for page 2 fails. pageOn gets
        // the same path to follow the retry through.
        TestSupport.server().failNext("getDynamicCommentListPage/" + articleId + "/2");
        row.findViewById(R.id.reply_ll).performClick();
        TestSupport.waitFor("more comments", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "第10条") != null);
        // find locates the sheet's RecyclerView by its class inside the dialog view.
        TestSupport.pageOn(TestSupport.find(TestSupport.dialogView(), RecyclerView.class), 13,
                "getDynamicCommentListPage/" + articleId + "/2");
    }

    @Test
    public void forwardSomeonesDynamicToMineButNotMyOwn() {
        String[] author = member("13909000031", "分享者");
        String[] me = member("13909000032", "转发的人");
        dynamic(author, "mediaType=1&articleDesc=" + Uri.encode("值得一看"));
        dynamic(me, "mediaType=1&articleDesc=" + Uri.encode("我自己的近况"));
        TestSupport.login("13909000032");
        HomePageActivity home = home(1);
        RecyclerView feed = feed(home);

        // Forwarding one's own dynamic is refused on the spot: the toast shows and no dialog
        // opens.
        row(feed, "我自己的近况").findViewById(R.id.share_ll).performClick();
        assertEquals("不能转发自己的动态哦", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.dialogView());

        View row = row(feed, "值得一看");
        row.findViewById(R.id.share_ll).performClick();
        TestSupport.screenshot(home, "dyn-5-forward");
        // The share button in the forward dialog posts the forward. The row's share count then
        // reads 1, and the forwarder's newest dynamic carries 转发 @, the author's nickname, ：, then
        // the original description.
        TestSupport.dialogView().findViewById(R.id.share).performClick();
        TestSupport.waitFor("forward", () -> text(row, R.id.share_num_tv).equals("1"));
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
        assertEquals("转发 @分享者：值得一看", TestSupport.dynamics(me).get(0)
                .getAsJsonObject().get("articleDesc").getAsString());
    }

    @Test
    public void deleteMyDynamicFromTheFeed() {
        String[] me = member("13909000041", "删除的人");
        dynamic(me, "mediaType=1&articleDesc=" + Uri.encode("发错了的动态"));
        TestSupport.login("13909000041");
        HomePageActivity home = home(1);
        RecyclerView feed = feed(home);

        View row = row(feed, "发错了的动态");
        // Delete first opens a confirmation; only the 确定 button in that dialog removes the
        // dynamic.
        row.findViewById(R.id.delete).performClick();
        TestSupport.waitFor("confirm", () -> TestSupport.dialogView() != null);
        TestSupport.screenshot(home, "dyn-6-delete");
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        // The wait is for the feed to lose the text. The server check then confirms the member has
        // no dynamics left.
        TestSupport.waitFor("deleted", () -> TestSupport.withText(feed, "发错了的动态") == null);
        assertEquals(0, TestSupport.dynamics(me).size());
    }

    @Test
    public void myDynamicsListsOnlyMine() {
        String[] me = member("13909000051", "我的动态");
        String[] other = member("13909000052", "别人");
        // Ten older ones, then three in the order mine, other's, mine. That makes twelve of this
        // member's, two more than a page of ten, and 我的第二条 is the newest.
        for (int i = 1; i <= 10; i++) {
            dynamic(me, "mediaType=1&articleDesc=" + Uri.encode("早先的第" + i + "条"));
        }
        dynamic(me, "mediaType=1&articleDesc=" + Uri.encode("我的第一条"));
        dynamic(other, "mediaType=1&articleDesc=" + Uri.encode("别人的一条"));
        dynamic(me, "mediaType=1&articleDesc=" + Uri.encode("我的第二条"));
        // get(0) is this member's newest dynamic, 我的第二条, which the comments below go on.
        String second = TestSupport.dynamics(me).get(0).getAsJsonObject().get("articleId").getAsString();
        // Eleven comments by the other member put one beyond a page of ten, the case the sheet
        // check at the end pages to.
        for (int i = 1; i <= 11; i++) {
            TestSupport.api("POST", "api/v1/article/addCommentArticle?memberId=" + other[0] + "&articleId=" + second
                    + "&content=" + Uri.encode("第" + i + "句评论") + "&targetMemberId=" + me[0] + "&commentLevel=1", other[1]);
        }
        // Both second pages are armed before any screen opens. The dynamic-list request is matched
        // by three separate pieces of it.
        TestSupport.server().failNext("getDynamicListPage", "searchCode=me", "page=2");
        TestSupport.server().failNext("getDynamicCommentListPage/" + second + "/2");
        TestSupport.login("13909000051");
        // Tab 3 of the main pager holds the my_dynamic_rl entry.
        HomePageActivity home = home(3);

        home.findViewById(R.id.my_dynamic_rl).performClick();
        MyDynamicActivity mine = TestSupport.next(home, MyDynamicActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        // Waiting for 我的第一条 first ensures the list has loaded before any position is checked.
        row(list, "我的第一条");
        // getChildLayoutPosition gives the adapter position behind the row view, so 0 means the
        // newest dynamic heads the list.
        assertEquals(0, list.getChildLayoutPosition(row(list, "我的第二条")));
        assertEquals("我的动态", text(mine.getWindow().getDecorView(), R.id.title_tv));
        TestSupport.screenshot(mine, "dyn-7-mine");
        // The two oldest are on page 2, which fails once and comes on the retry; the other
        // member's dynamic is never listed.
        TestSupport.pageOn(list, 12, "getDynamicListPage", "searchCode=me", "page=2");
        assertEquals(12, list.getAdapter().getItemCount());

        // The comment sheet pages on the same way: the first comment is on its page 2.
        list.scrollToPosition(0);
        row(list, "我的第二条").findViewById(R.id.reply_ll).performClick();
        TestSupport.waitFor("comments", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "第11句评论") != null);
        // Expects 11 rows, one per comment, after page 2 has failed once and been fetched again.
        TestSupport.pageOn(TestSupport.dialogView().findViewById(R.id.recycler_view), 11,
                "getDynamicCommentListPage/" + second + "/2");
    }

    @Test
    public void membersHomepageShowsCountsFollowsAndFriendActions() {
        String[] me = member("13909000061", "访客");
        String[] his = member("13909000062", "主页主人");
        String[] fan = member("13909000063", "粉丝");
        // Eleven older articles and eleven older dynamics, plus one more of each below, make
        // twelve of each. Each homepage tab therefore needs a second page.
        for (int i = 1; i <= 11; i++) {
            TestSupport.api("POST", "api/v1/article/publisArticle?memberId=" + his[0] + "&type=1&mediaType=1&classifyId=1"
                    + "&publicStatus=2&articleTitle=" + Uri.encode("早些的文章" + i), his[1]);
            dynamic(his, "mediaType=1&articleDesc=" + Uri.encode("早些的近况" + i));
        }
        TestSupport.api("POST", "api/v1/article/publisArticle?memberId=" + his[0] + "&type=1&mediaType=1&classifyId=1"
                + "&publicStatus=2&articleTitle=" + Uri.encode("主人的文章") + "&articleDesc=" + Uri.encode("文章简介"), his[1]);
        dynamic(his, "mediaType=1&articleDesc=" + Uri.encode("主人的近况"));
        String articleId = TestSupport.dynamics(his).get(0).getAsJsonObject().get("articleId").getAsString();
        // The counts wait below bears out the direction of these calls. The fan following him
        // gives his one fan. His following the viewer gives his one follow, and the fan's like
        // gives one good.
        follow(fan, his);
        follow(his, me);
        TestSupport.api("POST", "api/v1/article/addLikeArticle?memberId=" + fan[0] + "&articleId=" + articleId + "&type=1", fan[1]);
        // addFriends links him and the viewer as friends. That is what the navigation bar with the
        // letter and delete buttons depends on below.
        TestSupport.api("POST", "api/v1/message/addFriends?followMemberId=" + his[0] + "&followedMemberId=" + me[0], his[1]);
        TestSupport.login("13909000061");
        HomePageActivity home = home(3);
        String hisSecondPage = "memberId=" + his[0];
        // Armed before his page opens, so the first page-2 request of his articles tab fails.
        TestSupport.server().failNext("index/getArticleListPage", "page=2,", hisSecondPage);

        home.findViewById(R.id.fans_rl).performClick();
        MyFanseActivity fans = TestSupport.next(home, MyFanseActivity.class);
        RecyclerView fanList = fans.findViewById(R.id.recycler_view);
        // Tapping his row starts HisContentActivity. Building it from that recorded intent keeps
        // its extras, and the controller is kept so the screen can be paused and resumed later.
        row(fanList, "主页主人").performClick();
        ActivityController<HisContentActivity> screen = TestSupport.build(HisContentActivity.class,
                shadowOf(fans).getNextStartedActivity()).setup();
        HisContentActivity page = screen.get();
        View root = page.getWindow().getDecorView();
        // The three counts and the friend navigation come from separate requests, so one wait
        // covers them together.
        TestSupport.waitFor("counts", () -> text(root, R.id.good_num).equals("1") && text(root, R.id.fans_num).equals("1")
                && text(root, R.id.follow_num).equals("1") && page.findViewById(R.id.navigation).isShown());
        assertEquals("主页主人", text(root, R.id.name));
        // The viewer does not follow him; only he follows the viewer, so the button offers +关注.
        assertEquals("+关注", text(root, R.id.follow_btn));
        TestSupport.waitFor("his articles", () -> TestSupport.withText(root, "主人的文章") != null);
        // Twelve articles: the second page fails once and comes on the retry.
        TestSupport.pageOn(list(page, HisTabTvFragment.class), 12, "index/getArticleListPage", "page=2,", hisSecondPage);
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestSupport.waitFor("his dynamics", () -> TestSupport.withText(root, "主人的近况") != null);
        TestSupport.screenshot(page, "dyn-8-homepage");
        // Twelve dynamics: the second page shows.
        TestSupport.pageOn(list(page, HisTabDynamicFragment.class), 12);

        // The fan's page, opened over this one and left again: the actions below are still his.
        screen.pause();
        // start returns the fan's screen, which is finished at once. The first page is resumed
        // after another instance of the same class has lived in between.
        TestSupport.start(HisContentActivity.class, new Intent(page, HisContentActivity.class)
                .putExtra("name", "粉丝").putExtra("memberId", fan[0])).finish();
        screen.resume();
        page.findViewById(R.id.private_letter_btn).performClick();
        Intent letter = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivateLetterActivity.class.getName(), letter.getComponent().getClassName());
        // The letter screen gets the member id from the bundle extra named bundle, under the key
        // id.
        assertEquals(his[0], letter.getBundleExtra("bundle").getString("id"));

        page.findViewById(R.id.delete_friend_btn).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("friend deleted", () -> !page.findViewById(R.id.navigation).isShown());
        // getIsFriend answers 0 once the friendship between the two is gone.
        assertEquals(0, TestSupport.api("GET", "api/v1/message/getIsFriend/" + me[0] + "/" + his[0], "").getAsInt());

        page.findViewById(R.id.follow_btn).performClick();
        TestSupport.waitFor("follow", () -> text(root, R.id.follow_btn).equals("已关注"));
        // The viewer now follows him, per isFollow.
        assertEquals(1, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + his[0], "").getAsInt());
    }

    // ---------------------------------------------------------------- helpers

    /** A dynamic that member publishes from their own phone. */
    private static void dynamic(String[] member, String query) {
        // Sends type=2 to publisDynamic with the member's own id and token. The caller's query
        // adds the media type, text and any pictures or video.
        TestSupport.api("POST", "api/v1/article/publisDynamic?memberId=" + member[0] + "&type=2&" + query, member[1]);
    }


    private static JsonArray comments(String articleId) {
        // Only page 1 of a dynamic's comments, read without a token.
        return TestSupport.api("GET", "api/v1/article/getDynamicCommentListPage/" + articleId + "/1", "")
                .getAsJsonObject().getAsJsonArray("data");
    }

    /** The main screen on one of its tabs: 1 动态, 3 我的. */
    private static HomePageActivity home(int tab) {
        // The tab is set on the main pager after TestSupport has opened the main screen.
        HomePageActivity home = TestSupport.home();
        ((ViewPager) home.findViewById(R.id.main_view_pager)).setCurrentItem(tab);
        return home;
    }

    private static RecyclerView feed(HomePageActivity home) {
        // Looks through the activity's fragments for the dynamics tab. An AssertionError follows
        // if that tab was never created.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no dynamic tab");
    }

    /** How many dynamics the feed lists, over all its pages. */
    private static int feedSize() {
        int size = 0;
        for (int page = 1; ; page++) {
            // Each page holds up to ten rows, and a page with fewer ends the count. For example,
            // 23 dynamics read 10, 10, then 3 and return 23. With exactly 20, a third page of 0
            // rows is fetched and 20 is returned.
            int rows = TestSupport.api("GET", "api/v1/article/getDynamicListPage?searchCode=all&page=" + page, "")
                    .getAsJsonObject().getAsJsonArray("data").size();
            size += rows;
            if (rows < 10) {
                return size;
            }
        }
    }

    /** The list of the screen's tab of this class. */
    private static RecyclerView list(HisContentActivity page, Class<? extends Fragment> tab) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Class.isInstance also matches subclasses; the first fragment that matches is used.
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The row of the list showing this text, once it has arrived. */
    private static View row(RecyclerView list, String text) {
        TestSupport.waitFor(text, () -> TestSupport.withText(list, text) != null);
        View v = TestSupport.withText(list, text);
        // Climbs from the found text view to the ancestor whose parent is the list itself, which
        // is the row view. The loop ends because withText found the text inside this list.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }
}
