/*
 * These Robolectric tests drive the message tab of the home screen and the list screens its rows
 * open, against the server that TestSupport provides. Each test logs in its own member through
 * me() and has other members act on the server through act(). It then builds the home screen with
 * messageTab(), which stores the controller in home. open() taps a row and pauses home, and back()
 * waits for the server to zero the row's counter, leaves the list and resumes home. So
 * messageTab() must run before open(), and open() before back(). Most list tests make one page
 * request fail and then scroll with pageOn until the retry brings the full row count.
 */
package com.prirevex.maxiu;

import static com.prirevex.maxiu.TestSupport.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevex.maxiu.activity.CommentActivity;
import com.prirevex.maxiu.activity.ContractMineActivity;
import com.prirevex.maxiu.activity.GoodActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.PrivateLetterActivity;
import com.prirevex.maxiu.activity.ReplyActivity;
import com.prirevex.maxiu.activity.SystemActivity;
import com.prirevex.maxiu.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The message centre (J29–J35): the 消息 tab of the main screen, its badges fed by what a second
 * member does on the server, and the list screens its rows open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class MessageTest extends TestSupport {
    /**
     * Controller of the HomePageActivity built by the latest messageTab() call; open() pauses it
     * and back() resumes it, so both need messageTab() to have run earlier in the same test.
     */
    private ActivityController<HomePageActivity> home;

    @Test
    public void centreShowsCountsOfAnotherMembersActionsAndAListClearsItsOwn() {
        // Both arrays are {memberId, token}: index 0 goes into the query strings and index 1 is
        // the token act() sends.
        String[] me = me("13955500101", "小明");
        String[] b = member("13955500102", "小红");
        String art = article(me, "我的第一篇");
        // A first-level comment by the second member on my article, naming me as its target;
        // together with the like and the letter below, it gives the first four badges a count of 1
        // in the next assertion.
        act(b, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("写得好") + "&memberId=" + b[0]
                + "&articleId=" + art + "&targetMemberId=" + me[0]);
        act(b, "article/addLikeArticle?type=1&memberId=" + b[0] + "&articleId=" + art);
        act(b, "message/sendMessage?msgContent=" + Uri.encode("你好") + "&sendId=" + b[0] + "&receivedId=" + me[0]);

        // messageTab() only returns once the counts have arrived, so the badges are read from
        // server data and not from an empty layout.
        View page = messageTab();
        // comment, @我的, 赞, 好友消息, 系统通知, 审核消息 (welcome notice; account and article approved)
        assertEquals("1 1 1 1 1 2", badges(page));
        TestSupport.screenshot(home.get(), "message-j29-centre");

        // Opening the @我的 list zeroes contractNum on the server; back() resumes home so the tab
        // reloads and hides that badge.
        back(open(page, R.id.mine_rl, ContractMineActivity.class), me, "contractNum", page.findViewById(R.id.mine_num));
        // Only the second badge turns to "-"; the other five counts must survive a visit to
        // another list.
        assertEquals("1 - 1 1 1 2", badges(page));
    }

    @Test
    public void systemAndReviewNoticesListTheirMessages() {
        String[] me = me("13955500201", "小刚");
        // Eleven members add me and write to me: notices and conversations run to a second page.
        for (int i = 10; i <= 20; i++) {
            String[] o = member("139555002" + i, "网友" + i);
            act(o, "message/addFriends?followMemberId=" + o[0] + "&followedMemberId=" + me[0]);
            act(o, "message/sendMessage?msgContent=" + Uri.encode("你好") + "&sendId=" + o[0] + "&receivedId=" + me[0]);
        }
        // The first request for page 2 of my system notices gets an error; the list must ask again
        // to show the rest.
        TestSupport.server().failNext("getSystemMessage/" + me[0] + "/1/2");
        View page = messageTab();
        SystemActivity system = open(page, R.id.system_rl, SystemActivity.class);
        // The two oldest notices are on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(TestSupport.find(system.getWindow().getDecorView(), RecyclerView.class), 13,
                "getSystemMessage/" + me[0] + "/1/2");
        shows(system, "欢迎加入");
        shows(system, "系统通知");
        TestSupport.screenshot(system, "message-j30-system");
        // Leaving the system list must zero systemNum before the tab resumes, which is what hides
        // its badge.
        back(system, me, "systemNum", page.findViewById(R.id.system_num));

        // The review row opens the same SystemActivity class, told apart only by its title and
        // content.
        SystemActivity check = open(page, R.id.check_rl, SystemActivity.class);
        assertEquals("审核消息", ((TextView) check.findViewById(R.id.title_tv)).getText().toString());
        shows(check, "账号审核通过");
        shows(check, "审核说明");
        TestSupport.screenshot(check, "message-j30-check");
        // Opening the review list zeroes checkNum, and systemNum stays at 0 from the earlier
        // visit.
        TestSupport.waitFor("checkNum cleared", () -> count(me, "checkNum") == 0);
        assertEquals(0, count(me, "systemNum"));

        back(check, me, "checkNum", page.findViewById(R.id.check_num));
        // failNext here takes the path and a query fragment, so only the page=2 request of the
        // conversation list fails once.
        TestSupport.server().failNext("getConversationFriendList", "page=2");
        SystemActivity friends = open(page, R.id.friend_rl, SystemActivity.class);
        // One conversation per member who wrote, so 11 rows after the retried second page.
        TestSupport.pageOn(TestSupport.find(friends.getWindow().getDecorView(), RecyclerView.class), 11,
                "getConversationFriendList", "page=2");
    }

    @Test
    public void conversationsListOneRowPerMemberAndDeleteRemovesOne() {
        String[] me = me("13955500301", "阿明");
        String[] b = member("13955500302", "阿红");
        String[] c = member("13955500303", "阿强");
        act(b, "message/sendMessage?msgContent=" + Uri.encode("周末见") + "&sendId=" + b[0] + "&receivedId=" + me[0]);
        act(c, "message/sendMessage?msgContent=" + Uri.encode("借我本书") + "&sendId=" + c[0] + "&receivedId=" + me[0]);
        // The third member writes twice; the list must still show one row for them, carrying the
        // newer text.
        act(c, "message/sendMessage?msgContent=" + Uri.encode("明天还你") + "&sendId=" + c[0] + "&receivedId=" + me[0]);

        SystemActivity friends = open(messageTab(), R.id.friend_rl, SystemActivity.class);
        assertEquals("好友消息", ((TextView) friends.findViewById(R.id.title_tv)).getText().toString());
        shows(friends, "周末见");
        // The row holds the latest message of that member, 明天还你, and not the first.
        assertEquals("明天还你", ((TextView) row(friends, "阿强").findViewById(R.id.content_tv)).getText().toString());
        TestSupport.screenshot(friends, "message-j31-conversations");

        // Deletes only the third member's conversation; the wait below relies on the row leaving
        // the screen.
        row(friends, "阿强").findViewById(R.id.delete_rl).performClick();
        TestSupport.waitFor("row removed", () -> TestSupport.withText(friends.getWindow().getDecorView(), "阿强") == null);
        assertNotNull(TestSupport.withText(friends.getWindow().getDecorView(), "阿红"));
        // The server-side check: page 1 of my conversations now holds just the second member.
        JsonArray left = act(me, "message/getConversationFriendList?page=1&memberId=" + me[0]).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(b[0], left.get(0).getAsJsonObject().get("memberIdTarget").getAsString());
        TestSupport.waitFor("friendNum cleared", () -> count(me, "friendNum") == 0);
    }

    @Test
    public void privateChatShowsBothSidesAndSendsTheTypedMessage() {
        String[] me = me("13955500401", "大伟");
        String[] b = member("13955500402", "小芳");
        // Ten numbered messages and the one after the loop make eleven, so the oldest falls on
        // page 2 of the chat.
        for (int i = 1; i <= 10; i++) {
            act(b, "message/sendMessage?msgContent=" + Uri.encode("第" + i + "句") + "&sendId=" + b[0] + "&receivedId=" + me[0]);
        }
        act(b, "message/sendMessage?msgContent=" + Uri.encode("在吗？") + "&sendId=" + b[0] + "&receivedId=" + me[0]);
        TestSupport.server().failNext("getConversationList", "page=2");
        SystemActivity friends = open(messageTab(), R.id.friend_rl, SystemActivity.class);
        shows(friends, "在吗？");
        // Tapping the row's content view, not the row, opens the chat with that member.
        row(friends, "小芳").findViewById(R.id.content).performClick();

        PrivateLetterActivity chat = TestSupport.next(friends, PrivateLetterActivity.class);
        // The title puts two spaces on each side of the member's name.
        assertEquals("给  小芳  的回复", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        shows(chat, "在吗？");
        // The eleventh message is on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(chat.findViewById(R.id.recycler_view), 11, "getConversationList", "page=2");
        EditText edit = chat.findViewById(R.id.edit);
        edit.setText("在的，什么事？");
        chat.findViewById(R.id.btn).performClick();
        // An empty input field is the sign that the send went through; the text is checked on
        // screen next.
        TestSupport.waitFor("input cleared after the send", () -> edit.length() == 0);
        shows(chat, "在的，什么事？");
        TestSupport.screenshot(chat, "message-j32-chat");
        // received on the left (avatar first), sent on the right (avatar last)
        assertTrue(((ViewGroup) row(chat, "在吗？")).getChildAt(0) instanceof ImageView);
        assertTrue(((ViewGroup) row(chat, "在的，什么事？")).getChildAt(1) instanceof ImageView);

        // Read from the other member's side, the newest message is my reply, with fromType 1.
        JsonObject newest = act(b, "message/getConversationList?page=1&sendId=" + b[0] + "&receivedId=" + me[0])
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("在的，什么事？", newest.get("msgContent").getAsString());
        assertEquals(1, newest.get("fromType").getAsInt());
        // My one letter gives the other member a friendNum of 1.
        assertEquals(1, count(b, "friendNum"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        me("13955500501", "老王");
        String[] b = member("13955500502", "老李");
        // PrivateLetterActivity is started directly with a bundle under the extra "bundle",
        // holding the partner's name and id.
        Bundle bundle = new Bundle();
        bundle.putString("name", "老李");
        bundle.putString("id", b[0]);
        PrivateLetterActivity chat = TestSupport.start(PrivateLetterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateLetterActivity.class).putExtra("bundle", bundle));
        // Tapping send with an empty field must only show the toast; the count of 1 checked below
        // proves nothing was sent.
        chat.findViewById(R.id.btn).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        EditText edit = chat.findViewById(R.id.edit);
        edit.setText("好");
        chat.findViewById(R.id.btn).performClick();
        TestSupport.waitFor("input cleared after the send", () -> edit.length() == 0);
        shows(chat, "好");
        // me() is not kept in this test, so the logged-in member's id is read from MyApp.MEMBERID.
        assertEquals(1, act(b, "message/getConversationList?page=1&sendId=" + b[0] + "&receivedId=" + MyApp.MEMBERID)
                .getAsJsonObject().getAsJsonArray("data").size());
        assertEquals(1, count(b, "friendNum"));
    }

    @Test
    public void myRepliesListTheCommentsIWrote() {
        String[] me = me("13955500601", "小林");
        String[] b = member("13955500602", "小周");
        String theirs = article(b, "春天的花");
        String mine = article(me, "我的随笔");
        // Ten comments plus the one after the loop make eleven of mine on the other member's
        // article, pushing the oldest to page 2.
        for (int i = 1; i <= 10; i++) {
            act(me, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("第" + i + "条") + "&memberId="
                    + me[0] + "&articleId=" + theirs + "&targetMemberId=" + b[0]);
        }
        act(me, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("拍得真好") + "&memberId=" + me[0]
                + "&articleId=" + theirs + "&targetMemberId=" + b[0]);
        act(b, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("支持") + "&memberId=" + b[0]
                + "&articleId=" + mine + "&targetMemberId=" + me[0]);

        TestSupport.server().failNext("getMyCommentListPage/" + me[0] + "/2");
        CommentActivity replies = open(messageTab(), R.id.comment_rl, CommentActivity.class);
        shows(replies, "春天的花");
        String line = ((TextView) row(replies, "春天的花").findViewById(R.id.comment)).getText().toString();
        // The row reads 我回复了, then the other member's nickname, then ":" and my comment; the
        // message shows the actual text on failure.
        assertTrue(line, line.startsWith("我回复了") && line.contains("小周") && line.endsWith(":拍得真好"));
        assertNull(TestSupport.withText(replies.getWindow().getDecorView(), "我的随笔"));
        TestSupport.screenshot(replies, "message-j33-my-replies");
        TestSupport.waitFor("talkNum cleared", () -> count(me, "talkNum") == 0);
        // The eleventh comment is on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(TestSupport.find(replies.getWindow().getDecorView(), RecyclerView.class), 11,
                "getMyCommentListPage/" + me[0] + "/2");
    }

    @Test
    public void replyToMeIsAnsweredUnderThatCommentAndLiked() {
        String[] me = me("13955500701", "阿杰");
        String[] b = member("13955500702", "阿美");
        String art = article(me, "读书笔记");
        act(b, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("受益匪浅") + "&memberId=" + b[0]
                + "&articleId=" + art + "&targetMemberId=" + me[0]);
        // Ten newer replies on another article put this one on page 2, which fails once and comes on
        // the retry.
        String old = article(me, "旧文");
        // Ten newer replies on a second article push the first reply to page 2 of the list sorted
        // newest first.
        for (int i = 1; i <= 10; i++) {
            act(b, "article/addCommentArticle?commentLevel=1&content=" + Uri.encode("第" + i + "条") + "&memberId="
                    + b[0] + "&articleId=" + old + "&targetMemberId=" + me[0]);
        }

        TestSupport.server().failNext("getContractCommentListPage/" + me[0] + "/2");
        ContractMineActivity mentions = open(messageTab(), R.id.mine_rl, ContractMineActivity.class);
        TestSupport.pageOn(TestSupport.find(mentions.getWindow().getDecorView(), RecyclerView.class), 11,
                "getContractCommentListPage/" + me[0] + "/2");
        shows(mentions, "读书笔记");
        TestSupport.screenshot(mentions, "message-j34-replies-to-me");
        TestSupport.waitFor("contractNum cleared", () -> count(me, "contractNum") == 0);
        // Tapping the row opens ReplyActivity for that comment.
        row(mentions, "读书笔记").performClick();

        ReplyActivity reply = TestSupport.next(mentions, ReplyActivity.class);
        assertEquals("阿美", ((TextView) reply.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) reply.findViewById(R.id.content)).getText().toString().endsWith("回复了你 :受益匪浅"));
        ImageView good = reply.findViewById(R.id.good_img);
        // Liking the comment swaps its icon to had_good_icon and raises the comment author's
        // goodNum to 1.
        good.performClick();
        TestSupport.waitFor("liked", () -> shadowOf(good.getDrawable()).getCreatedFromResId() == R.mipmap.had_good_icon);
        assertEquals(1, count(b, "goodNum"));
        ((EditText) reply.findViewById(R.id.edit)).setText("谢谢你的留言");
        TestSupport.screenshot(reply, "message-j34-reply");
        reply.findViewById(R.id.btn).performClick();
        // Sending the reply finishes the screen; the toast then confirms it.
        TestSupport.waitFor("reply sent", reply::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        // Fetching the article's top-level comments as me shows one comment, marked as liked, with
        // my answer as its one child naming its author as target.
        JsonArray top = TestSupport.api("GET", "api/v1/article/getArticleCommenetPage/" + art + "/" + me[0] + "/1", me[1]).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, top.size());
        JsonObject comment = top.get(0).getAsJsonObject();
        assertEquals(1, comment.get("isLike").getAsInt());
        assertEquals(1, comment.get("childCount").getAsInt());
        JsonObject answer = comment.getAsJsonArray("childrens").get(0).getAsJsonObject();
        assertEquals("谢谢你的留言", answer.get("content").getAsString());
        assertEquals("阿美", answer.get("nickNameTarget").getAsString());
    }

    @Test
    public void likesOfMyContentListWhoLikedWhat() {
        String[] me = me("13955500801", "小宇");
        String[] b = member("13955500802", "小雪");
        for (int i = 1; i <= 10; i++) {
            act(b, "article/addLikeArticle?type=1&memberId=" + b[0] + "&articleId=" + article(me, "第" + i + "篇"));
        }
        String art = article(me, "周末做了蛋糕");
        act(b, "article/addLikeArticle?type=1&memberId=" + b[0] + "&articleId=" + art);

        TestSupport.server().failNext("getMyLikePage/" + me[0] + "/2");
        GoodActivity likes = open(messageTab(), R.id.good_rl, GoodActivity.class);
        shows(likes, "周末做了蛋糕");
        assertEquals("小雪", ((TextView) row(likes, "周末做了蛋糕").findViewById(R.id.name)).getText().toString());
        TestSupport.screenshot(likes, "message-j35-likes");
        TestSupport.waitFor("goodNum cleared", () -> count(me, "goodNum") == 0);
        // The eleventh like is on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(TestSupport.find(likes.getWindow().getDecorView(), RecyclerView.class), 11,
                "getMyLikePage/" + me[0] + "/2");
    }

    // ---------------------------------------------------------------- helpers

    /** Registers and logs in through the login screen; returns {memberId, token}. */
    private static String[] me(String phone, String nick) {
        // Register first, then log in; the login screen fills MyApp.MEMBERID and MyApp.token,
        // which the returned array copies.
        TestSupport.register(phone, nick);
        TestSupport.login(phone);
        return new String[] {MyApp.MEMBERID, MyApp.token};
    }

    /** An action of this member made on the server, as their own phone makes it. */
    private static JsonElement act(String[] member, String call) {
        // Every call is a POST to api/v1/ with all parameters in the query string, signed with the
        // member's token from index 1.
        return TestSupport.api("POST", "api/v1/" + call, member[1]);
    }

    /** Publishes an article as the member; returns its articleId. */
    private static String article(String[] author, String title) {
        // publicStatus=2 and saveType=add publish at once; the second call takes the first entry
        // of page 1 of the member's list as the new article.
        act(author, "article/publisArticle?type=1&mediaType=1&classifyId=1&publicStatus=2&saveType=add&memberId="
                + author[0] + "&articleTitle=" + Uri.encode(title) + "&articleDesc=" + Uri.encode(title));
        return act(author, "index/getArticleListPage?page=1&memberId=" + author[0]).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("articleId").getAsString();
    }

    /**
     * Reads one named counter from the member's notice counts; Gson returns null for an absent
     * name, so getAsInt then throws.
     */
    private static int count(String[] member, String name) {
        return TestSupport.api("GET", "api/v1/message/getNoticeCount/" + member[0], member[1])
                .getAsJsonObject().get(name).getAsInt();
    }

    /** The main screen turned to its 消息 tab, once the counts have arrived. */
    private View messageTab() {
        // Each call builds a fresh home screen and replaces the controller in home.
        home = TestSupport.build(HomePageActivity.class, null).setup();
        ((TabLayout) home.get().findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        // The message page is found by scanning the fragments for a MessageFragment; get() throws
        // if the tab never made one.
        View page = home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get().getView();
        // The system badge is the sign the counts have loaded, since a new member's welcome notice
        // keeps systemNum above 0, as the first test shows.
        TestSupport.waitFor("counts", () -> page.findViewById(R.id.system_num).getVisibility() == View.VISIBLE);
        return page;
    }

    /** The badges of 评论, @我的, 赞, 好友消息, 系统通知, 审核消息; "-" for a hidden one. */
    private static String badges(View page) {
        // Joins the six badges with single spaces in a fixed order: the visible text, or "-" when
        // hidden, e.g. "1 - 1 1 1 2".
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.comment_num, R.id.mine_num, R.id.good_num, R.id.friend_num, R.id.system_num, R.id.check_num}) {
            TextView badge = page.findViewById(id);
            s.append(s.length() == 0 ? "" : " ").append(badge.getVisibility() == View.VISIBLE ? badge.getText() : "-");
        }
        return s.toString();
    }

    /** Taps a row of the message tab; the main screen pauses under the screen it opens. */
    private <T extends Activity> T open(View page, int row, Class<T> type) {
        // Click first, then pause home so only the opened screen is resumed, the same as on a
        // device; next() then hands back the started activity of the given type.
        page.findViewById(row).performClick();
        home.pause();
        return TestSupport.next(home.get(), type);
    }

    /** Leaves a list screen once the server has cleared its count; the tab refreshes on resume. */
    private void back(Activity list, String[] me, String counter, View badge) {
        // The server must zero the counter before home resumes, or the refresh on resume would
        // show the badge again.
        TestSupport.waitFor(counter + " cleared", () -> count(me, counter) == 0);
        list.findViewById(R.id.back_rl).performClick();
        // The back button must finish the list screen.
        assertTrue(list.isFinishing());
        home.resume();
        // Hidden means GONE, not INVISIBLE; the wait fails if the badge stays laid out.
        TestSupport.waitFor("badge hidden", () -> badge.getVisibility() == View.GONE);
    }

    private static void shows(Activity activity, String text) {
        // Polls until some view in the window shows the text, since lists fill after the server
        // replies.
        TestSupport.waitFor(text, () -> TestSupport.withText(activity.getWindow().getDecorView(), text) != null);
    }

    /** The list row (a RecyclerView child) that shows this text. */
    private static View row(Activity activity, String text) {
        // Finds the view with the text and climbs to the RecyclerView child that holds it.
        return TestSupport.row(TestSupport.withText(activity.getWindow().getDecorView(), text));
    }
}
