/*
 * Runs the app's social screens end to end under Robolectric. Each test first builds its situation
 * through direct server API calls: members, friendships, follows, likes, collections or browsing.
 * It then logs in through the UI, turns the main view pager to a tab, clicks a row to open the
 * screen under test, and checks both the list and what the server records afterwards. A member
 * array holds the id used in URLs at index 0, the value passed as the last argument of api at
 * index 1, and the login value at index 2. Paging is checked by failing one page-2 request and
 * scrolling until twelve rows arrive.
 */
package com.prirevex.maxiu;

import static com.prirevex.maxiu.TestSupport.follow;
import static com.prirevex.maxiu.TestSupport.member;
import static com.prirevex.maxiu.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.prirevex.maxiu.activity.AddFriendActivity;
import com.prirevex.maxiu.activity.AddFriendContentActivity;
import com.prirevex.maxiu.activity.CollectActivity;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.FriendActivity;
import com.prirevex.maxiu.activity.FriendContentActivity;
import com.prirevex.maxiu.activity.HisContentActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.MyFanseActivity;
import com.prirevex.maxiu.activity.MyFollowActivity;
import com.prirevex.maxiu.activity.MyHistoryActivity;
import com.prirevex.maxiu.activity.PrivateLetterActivity;
import com.prirevex.maxiu.fragment.MessageFragment;
import com.prirevex.maxiu.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends, fans, follows, collections and history (J36–J41, J43, J44): each job from the main
 * screen's Message or Mine tab, on the stand-in server, with the other members' actions made
 * directly on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class SocialTest extends TestSupport {

    /**
     * Eleven friends with Latin, Chinese and digit-first nicknames test the contact order. A
     * letter header shows only on the first row of its group, so Latin and Chinese names sharing a
     * letter fall under one header (B holds Bob, then 白雪). The digit-first name sits under # at
     * the very end.
     */
    @Test
    public void contactsSortByFirstLetterJumpFromTheSideIndexAndFilterBySearch() {
        String[] me = member("19911360000", "通讯录主人");
        String[] nicks = {"赵云", "Bob", "9号", "alice", "白雪", "陈晨", "Carl", "大卫", "Eve", "方芳", "Frank"};
        for (int i = 0; i < nicks.length; i++) {
            // The suffix 10 + i gives the eleven members distinct ids ending 10 to 20. Each one
            // sends the request to the owner, which makes them friends.
            befriend(member("199113600" + (10 + i), nicks[i]), me);
        }
        FriendActivity friends = open(tab(me, 2, MessageFragment.class), R.id.contacts_rl, FriendActivity.class);
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        // The wait ends only when the adapter holds exactly one item per nickname. rows() reads
        // only attached child views, so the first-five check relies on the 720dp screen height
        // fitting at least five rows.
        TestSupport.waitFor("contacts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        assertEquals("[A alice, B Bob, 白雪, C 陈晨, Carl]", rows(list).subList(0, 5).toString());
        TestSupport.screenshot(friends, "Social-J36-contacts");

        // Bob is at adapter position 1, after alice, so a jump to B must make that position the
        // first visible one.
        touchIndex(friends, 1);   // B
        TestSupport.waitFor("jump to B", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        assertEquals("B Bob", rows(list).get(0));
        // Slot 26 is the last of the 27 index slots, so the list scrolls to its end and position
        // 10, the last of eleven, becomes visible.
        touchIndex(friends, 26);  // #, the last of A–Z and #
        TestSupport.waitFor("jump to #", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == 10);
        List<String> end = rows(list);
        assertEquals("[D 大卫, E Eve, F 方芳, Frank, Z 赵云, # 9号]", end.subList(end.size() - 6, end.size()).toString());

        ((EditText) friends.findViewById(R.id.main_search)).setText("bai");
        RecyclerView found = friends.findViewById(R.id.recycler_view2);
        // The indexed frame is hidden as soon as the text changes, but the second list fills
        // later, hence the wait. The Latin query "bai" matches exactly one row, 白雪.
        assertEquals(View.GONE, friends.findViewById(R.id.frame).getVisibility());
        TestSupport.waitFor("search", () -> found.getChildCount() == 1);
        assertEquals("[B 白雪]", rows(found).toString());
        ((EditText) friends.findViewById(R.id.main_search)).setText("");
        // Emptying the search box brings the indexed frame back at once.
        assertEquals(View.VISIBLE, friends.findViewById(R.id.frame).getVisibility());
    }

    @Test
    public void friendCardSetsARemarkOpensChatAndTheirPageAndDeletesTheFriend() {
        String[] me = member("19911370001", "名片主人");
        String[] friend = member("19911370002", "周瑜");
        befriend(friend, me);
        FriendActivity friends = open(tab(me, 2, MessageFragment.class), R.id.contacts_rl, FriendActivity.class);
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        TestSupport.waitFor("contacts", () -> TestSupport.withText(list, "周瑜") != null);
        ((View) TestSupport.withText(list, "周瑜").getParent()).performClick();
        FriendContentActivity card = TestSupport.next(friends, FriendContentActivity.class);
        assertEquals("周瑜", ((TextView) card.findViewById(R.id.title_tv)).getText().toString());

        // The remark popup is a dialog, reached through TestSupport.dialogView() rather than the
        // card's own views.
        card.findViewById(R.id.change_remake_ll).performClick();
        ((EditText) TestSupport.dialogView().findViewById(R.id.et_input)).setText("老周");
        // Waits for a non-zero popup width so the screenshot shows the popup laid out.
        TestSupport.waitFor("popup laid out", () -> TestSupport.dialogView().getWidth() > 0);
        TestSupport.screenshot(card, "Social-J37-remark");
        TestSupport.dialogView().findViewById(R.id.tv_confirm).performClick();
        // The remark shows in the name view, while title_tv, checked earlier, held the nickname.
        TestSupport.waitFor("remark", () -> ((TextView) card.findViewById(R.id.name)).getText().toString().equals("老周"));
        // For the owner, the server's friend list carries the remark in the nickName field. Index
        // 0 is the only friend.
        assertEquals("老周", friendsOf(me).get(0).getAsJsonObject().get("nickName").getAsString());
        TestSupport.screenshot(card, "Social-J37-card");

        card.findViewById(R.id.private_letter_btn).performClick();
        PrivateLetterActivity chat = TestSupport.next(card, PrivateLetterActivity.class);
        // The chat title uses the friend's nickname, not the remark, with two spaces on each side.
        assertEquals("给  周瑜  的回复", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        card.findViewById(R.id.look_dynamic_btn).performClick();
        // The friend's page receives the friend's id as the memberId extra.
        assertEquals(friend[0], TestSupport.next(card, HisContentActivity.class).getIntent().getStringExtra("memberId"));

        card.findViewById(R.id.delete_friend_btn).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        // Deletion goes through a confirm dialog. On success the card hides its navigation view,
        // and the owner's server friend list is left empty.
        TestSupport.waitFor("deleted", () -> card.findViewById(R.id.navigation).getVisibility() == View.GONE);
        assertEquals(0, friendsOf(me).size());
    }

    /**
     * Twelve members share the Q7 prefix: two named ones and ten passers-by. Results therefore
     * span two pages, with the last two on page 2.
     */
    @Test
    public void addFriendFindsAMemberByNicknameAndSendsTheRequest() {
        String[] me = member("19911380001", "加友主人");
        String[] other = member("19911380002", "搜友Q7小乔");
        member("19911380003", "搜友Q7大乔");
        for (int i = 1; i <= 10; i++) {
            member("199113800" + (10 + i), "搜友Q7路人" + i);
        }
        // The signature is stored on the server so the result row and the member page can show it.
        TestSupport.api("POST", "api/v1/member/update?id=" + other[0] + "&signature=" + Uri.encode("爱弹琴"), other[1]);
        FriendActivity friends = open(tab(me, 2, MessageFragment.class), R.id.contacts_rl, FriendActivity.class);
        friends.findViewById(R.id.add_friend).performClick();
        AddFriendActivity search = TestSupport.next(friends, AddFriendActivity.class);
        // Armed before the first search, so the first page-2 request fails once and pageOn must
        // see it load on the retry.
        TestSupport.server().failNext("searchMemberList/", "/2 {");
        ((EditText) search.findViewById(R.id.edit)).setText("搜友Q7");
        search.findViewById(R.id.search_rl).performClick();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Both named members must appear on page 1, along with the signature text.
        TestSupport.waitFor("results", () -> TestSupport.withText(list, "搜友Q7小乔") != null && TestSupport.withText(list, "搜友Q7大乔") != null);
        assertNotNull(TestSupport.withText(list, "爱弹琴"));
        TestSupport.screenshot(search, "Social-J38-search");

        list.findContainingItemView(TestSupport.withText(list, "搜友Q7小乔")).performClick();
        AddFriendContentActivity member = TestSupport.next(search, AddFriendContentActivity.class);
        assertEquals("爱弹琴", ((TextView) member.findViewById(R.id.nick_name)).getText().toString());
        member.findViewById(R.id.add_friend_btn).performClick();
        TestSupport.waitFor("request sent", () -> "好友信息发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.screenshot(member, "Social-J38-member");
        // Sending the request alone makes the server report the pair as friends, so this is 1
        // without any acceptance step.
        assertEquals(1, TestSupport.api("GET", "api/v1/message/getIsFriend/" + me[0] + "/" + other[0], me[1]).getAsInt());
        // The last two members are on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(list, 12, "searchMemberList/", "/2 {");

        ((EditText) search.findViewById(R.id.edit)).setText("无此人Z9");
        search.findViewById(R.id.search_rl).performClick();
        // A search with no match shows a placeholder row, and the old results are gone from the
        // list.
        TestSupport.waitFor("no rows", () -> TestSupport.withText(list, "没有搜索到此人") != null);
        assertNull(TestSupport.withText(list, "搜友Q7小乔"));
    }

    /**
     * Twelve members follow the owner, and the owner follows back only the first named fan. That
     * fan's button reads 取关 and the other's reads 关注.
     */
    @Test
    public void fansListFollowsBackUnfollowsSearchesAndOpensAFan() {
        String[] me = member("19911390001", "粉丝主人");
        String[] a = member("19911390002", "粉丝甲");
        String[] b = member("19911390003", "粉丝乙");
        for (int i = 1; i <= 10; i++) {
            follow(member("199113900" + (10 + i), "粉丝路人" + i), me);
        }
        follow(a, me);
        follow(b, me);
        // follow(from, to) makes the first member follow the second, so here the owner follows fan
        // a.
        follow(me, a);
        MyFanseActivity fans = open(tab(me, 3, MineFragment.class), R.id.fans_rl, MyFanseActivity.class);
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        TestSupport.waitFor("fans", () -> TestSupport.withText(list, "粉丝甲") != null && TestSupport.withText(list, "粉丝乙") != null);
        assertEquals("关注", button(list, "粉丝乙").getText().toString());
        assertEquals("取关", button(list, "粉丝甲").getText().toString());
        TestSupport.screenshot(fans, "Social-J39-fans");

        button(list, "粉丝乙").performClick();
        // On the fans list, following back only flips the button label; the row stays.
        TestSupport.waitFor("followed back", () -> button(list, "粉丝乙").getText().toString().equals("取关"));
        button(list, "粉丝甲").performClick();
        TestSupport.waitFor("unfollowed", () -> button(list, "粉丝甲").getText().toString().equals("关注"));
        // The server confirms both toggles: the owner now follows b (1) and no longer follows a
        // (0).
        assertEquals(1, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + b[0], me[1]).getAsInt());
        assertEquals(0, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + a[0], me[1]).getAsInt());

        ((EditText) fans.findViewById(R.id.edit)).setText("乙");
        fans.findViewById(R.id.search_rl).performClick();
        TestSupport.waitFor("search", () -> TestSupport.withText(list, "粉丝甲") == null && TestSupport.withText(list, "粉丝乙") != null);
        // While a filter is active, the search button reads 清除, and the next click clears the
        // filter instead of searching.
        assertEquals("清除", ((TextView) fans.findViewById(R.id.search_tv)).getText().toString());
        list.findContainingItemView(TestSupport.withText(list, "粉丝乙")).performClick();
        HisContentActivity page = TestSupport.next(fans, HisContentActivity.class);
        assertEquals(b[0], page.getIntent().getStringExtra("memberId"));
        assertEquals("粉丝乙", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        // Cleared, the search lists all fans again; the first two are on page 2, which fails once
        // and comes on the retry.
        TestSupport.server().failNext("getFollowOrFans", "type=1", "current=2");
        // The page-2 failure was armed just before this click, so clearing reloads all fans and
        // the first page-2 fetch fails once.
        fans.findViewById(R.id.search_rl).performClick();
        assertEquals("搜索", ((TextView) fans.findViewById(R.id.search_tv)).getText().toString());
        TestSupport.pageOn(list, 12, "getFollowOrFans", "type=1", "current=2");
    }

    /**
     * The owner follows twelve members, and the two named ones are the newest, so they are on page
     * 1.
     */
    @Test
    public void followsListUnfollowsAndOpensAMember() {
        String[] me = member("19911400001", "关注主人");
        String[] x = member("19911400002", "关注甲");
        String[] y = member("19911400003", "关注乙");
        for (int i = 1; i <= 10; i++) {
            follow(me, member("199114000" + (10 + i), "关注路人" + i));
        }
        follow(me, x);
        follow(me, y);
        // Armed before the screen opens, so the first page-2 fetch triggered by scrolling fails
        // once.
        TestSupport.server().failNext("getFollowOrFans", "type=2", "current=2");
        MyFollowActivity follows = open(tab(me, 3, MineFragment.class), R.id.follow_rl, MyFollowActivity.class);
        RecyclerView list = follows.findViewById(R.id.recycler_view);
        TestSupport.waitFor("follows", () -> TestSupport.withText(list, "关注甲") != null && TestSupport.withText(list, "关注乙") != null);
        assertEquals("取关", button(list, "关注甲").getText().toString());
        TestSupport.screenshot(follows, "Social-J40-follows");
        // The first two follows are on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(list, 12, "getFollowOrFans", "type=2", "current=2");
        // pageOn leaves the list scrolled to the end, so scrolling back to the top brings the
        // named rows into view again.
        list.scrollToPosition(0);
        TestSupport.waitFor("back at the top", () -> TestSupport.withText(list, "关注甲") != null);

        button(list, "关注甲").performClick();
        // Unlike the fans list, unfollowing here removes the row entirely.
        TestSupport.waitFor("unfollowed", () -> TestSupport.withText(list, "关注甲") == null);
        assertEquals(0, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + x[0], me[1]).getAsInt());
        list.findContainingItemView(TestSupport.withText(list, "关注乙")).performClick();
        HisContentActivity page = TestSupport.next(follows, HisContentActivity.class);
        assertEquals(y[0], page.getIntent().getStringExtra("memberId"));
        assertEquals("关注乙", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * The owner gets two fans, follows one of them back, and has one post liked by both fans. The
     * counts should read 2 fans, 1 follow and 2 likes.
     */
    @Test
    public void mineTabShowsMyProfileAndCounts() {
        String[] me = member("19911410001", "我的主人");
        String[] a = member("19911410002", "赞友甲");
        String[] b = member("19911410003", "赞友乙");
        TestSupport.api("POST", "api/v1/member/update?id=" + me[0] + "&signature=" + Uri.encode("今天也要加油"), me[1]);
        TestSupport.api("POST", "api/v1/article/publisDynamic?memberId=" + me[0] + "&type=2&mediaType=1&articleTitle=t&articleDesc="
                + Uri.encode("我的第一条动态"), me[1]);
        // The owner has published exactly one dynamic, so index 0 is its id.
        String article = TestSupport.dynamics(me).get(0).getAsJsonObject().get("articleId").getAsString();
        for (String[] fan : new String[][] {a, b}) {
            follow(fan, me);
            TestSupport.api("POST", "api/v1/article/addLikeArticle?memberId=" + fan[0] + "&articleId=" + article + "&type=1", fan[1]);
        }
        follow(me, a);
        View mine = tab(me, 3, MineFragment.class).getView();
        // All three counts load asynchronously, so they are waited for together.
        TestSupport.waitFor("counts", () -> text(mine, R.id.fans_num).equals("2") && text(mine, R.id.follow_num).equals("1")
                && text(mine, R.id.good_num).equals("2"));
        assertEquals("我的主人", text(mine, R.id.name));
        assertEquals("今天也要加油", text(mine, R.id.personalized_signature));
        TestSupport.screenshot((Activity) mine.getContext(), "Social-J41-mine");
    }

    /**
     * The two named articles are looked up by title and must already exist on the server. They are
     * collected before ten newer ones, which pushes them onto page 2.
     */
    @Test
    public void collectionsListOpenAndRemove() {
        String[] me = member("19911430001", "收藏主人");
        String text = articleId("三个高效学习的小方法"), image = articleId("坚持早起的第 30 天");
        TestSupport.api("POST", "api/v1/collect/add?memberId=" + me[0] + "&articleId=" + text, me[1]);
        TestSupport.api("POST", "api/v1/collect/add?memberId=" + me[0] + "&articleId=" + image, me[1]);
        // Ten newer ones put these two on page 2, which fails once and comes on the retry.
        for (String id : published(me, "收藏")) {
            TestSupport.api("POST", "api/v1/collect/add?memberId=" + me[0] + "&articleId=" + id, me[1]);
        }
        // Fails the first page-2 collection request once, so the list must retry while scrolling.
        TestSupport.server().failNext("collect/getList/" + me[0] + "/2");
        CollectActivity collect = open(tab(me, 3, MineFragment.class), R.id.my_collent_rl, CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recycler_view);
        TestSupport.pageOn(list, 12, "collect/getList/" + me[0] + "/2");
        TestSupport.waitFor("collections", () -> TestSupport.withText(list, "三个高效学习的小方法") != null
                && TestSupport.withText(list, "坚持早起的第 30 天") != null);
        TestSupport.screenshot(collect, "Social-J43-collections");

        list.findContainingItemView(TestSupport.withText(list, "三个高效学习的小方法")).performClick();
        // The details screen is started with the article id prefixed by "A" as its articleNo
        // extra.
        assertOpensDetails(collect, "A" + text);
        // The row's delete view opens a confirm dialog. Only the confirm removes the collection.
        list.findContainingItemView(TestSupport.withText(list, "坚持早起的第 30 天")).findViewById(R.id.delete).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("removed", () -> TestSupport.withText(list, "坚持早起的第 30 天") == null);
        // Page 1 holds the ten newer collections, so page 2 held the two named ones. After the
        // removal, only the text article is left there.
        JsonArray left = TestSupport.api("GET", "api/v1/collect/getList/" + me[0] + "/2", me[1]).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(text, left.get(0).getAsJsonObject().get("articleId").getAsString());
    }

    /**
     * Browsing is recorded by fetching an article's detail as the member. The two named articles
     * are seen first, then ten newer ones push them onto page 2.
     */
    @Test
    public void historyListsBrowsedArticlesOpensDeletesOneAndClearsAll() {
        String[] me = member("19911440001", "浏览主人");
        String text = articleId("三个高效学习的小方法"), image = articleId("坚持早起的第 30 天");
        // Reading the detail with the member id in the path is what records a browse.
        TestSupport.api("GET", "api/v1/article/getArticleDetail/A" + text + "/" + me[0], me[1]);
        TestSupport.api("GET", "api/v1/article/getArticleDetail/A" + image + "/" + me[0], me[1]);
        // Ten newer ones put these two on page 2, which fails once and comes on the retry.
        for (String id : published(me, "浏览")) {
            TestSupport.api("GET", "api/v1/article/getArticleDetail/A" + id + "/" + me[0], me[1]);
        }
        TestSupport.server().failNext("browse/getList/" + me[0] + "/2");
        MyHistoryActivity history = open(tab(me, 3, MineFragment.class), R.id.recently_browse_rl, MyHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        TestSupport.pageOn(list, 12, "browse/getList/" + me[0] + "/2");
        TestSupport.waitFor("history", () -> TestSupport.withText(list, "三个高效学习的小方法") != null
                && TestSupport.withText(list, "坚持早起的第 30 天") != null);
        TestSupport.screenshot(history, "Social-J44-history");

        list.findContainingItemView(TestSupport.withText(list, "坚持早起的第 30 天")).performClick();
        assertOpensDetails(history, "A" + image);
        list.findContainingItemView(TestSupport.withText(list, "三个高效学习的小方法")).findViewById(R.id.delete).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        TestSupport.waitFor("deleted", () -> TestSupport.withText(list, "三个高效学习的小方法") == null);
        // Twelve browses minus the deleted one leaves 11 across page 1 and page 2.
        assertEquals(11, browsed(me).size() + TestSupport.api("GET", "api/v1/browse/getList/" + me[0] + "/2", me[1])
                .getAsJsonObject().getAsJsonArray("data").size());

        history.findViewById(R.id.clean).performClick();
        TestSupport.withText(TestSupport.dialogView(), "确定").performClick();
        // Clearing all history shows the empty placeholder text, and the server's first page comes
        // back empty.
        TestSupport.waitFor("cleared", () -> TestSupport.withText(list, "暂无任何文章，快去发布一条试试吧！") != null);
        assertEquals(0, browsed(me).size());
    }

    /**
     * The add-friend, fans and follows screens each refuse an empty keyword with a toast. The last
     * two keep their button in the search state.
     */
    @Test
    public void anEmptySearchKeywordIsRefused() {
        TestSupport.login(member("19911990001", "空搜主人")[2]);
        // Started directly by intent, with no main screen, after logging in.
        AddFriendActivity addFriend = TestSupport.start(AddFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class));
        addFriend.findViewById(R.id.search_rl).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        for (Class<? extends Activity> screen : List.of(MyFanseActivity.class, MyFollowActivity.class)) {
            // Resets the toast record so a toast from the previous screen cannot satisfy the
            // check.
            ShadowToast.reset();
            Activity activity = TestSupport.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
            activity.findViewById(R.id.search_rl).performClick();
            // The screen's class name is the assertion message, so a failure names the screen.
            assertEquals(screen.getSimpleName(), "搜索内容不能为空", ShadowToast.getTextOfLatestToast());
            assertEquals("搜索", ((TextView) activity.findViewById(R.id.search_tv)).getText().toString());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The member from sends a friend request to to, which the server takes as a friendship. */
    private static void befriend(String[] from, String[] to) {
        // The request is sent with the sender's value, so it is made as the sender.
        TestSupport.api("POST", "api/v1/message/addFriends?followMemberId=" + from[0] + "&followedMemberId=" + to[0], from[1]);
    }

    /**
     * The friend list comes back as a bare JSON array, not wrapped in a data field.
     */
    private static JsonArray friendsOf(String[] member) {
        return TestSupport.api("GET", "api/v1/message/getMyFriendsList/" + member[0], member[1]).getAsJsonArray();
    }

    /**
     * Reads only page 1 of the history. Callers add page 2 themselves when they need the full
     * count.
     */
    private static JsonArray browsed(String[] member) {
        return TestSupport.api("GET", "api/v1/browse/getList/" + member[0] + "/1", member[1]).getAsJsonObject().getAsJsonArray("data");
    }

    /** Ten articles the member publishes, titled `title` 1 to 10; their ids. */
    private static List<String> published(String[] member, String title) {
        // Each article is published, then its id is found by searching for its title, because the
        // publish response is not read.
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            TestSupport.api("POST", "api/v1/article/publisArticle?type=1&mediaType=1&classifyId=1&publicStatus=2&saveType=add&memberId="
                    + member[0] + "&articleTitle=" + Uri.encode(title + i) + "&articleDesc=" + Uri.encode(title + i), member[1]);
            ids.add(articleId(title + i));
        }
        return ids;
    }

    /**
     * Takes the first hit on page 1 of a keyword search made with memberId 0 and an empty value.
     * The title must therefore be findable by that search.
     */
    private static String articleId(String title) {
        return TestSupport.api("POST", "api/v1/article/getArticleListSearchPage?memberId=0&type=1&page=1&keyword=" + Uri.encode(title), "")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("articleId").getAsString();
    }

    /** Logs the member in through the login screen, opens the main screen and turns to a tab. */
    private static <F extends Fragment> F tab(String[] member, int page, Class<F> type) {
        // Logs in, then opens the main screen. The tests use page 2 for the Message tab and page 3
        // for the Mine tab.
        TestSupport.login(member[2]);
        HomePageActivity home = TestSupport.home();
        ((ViewPager) home.findViewById(R.id.main_view_pager)).setCurrentItem(page);
        // Searches the home screen's fragments for the first one of the wanted class. If none is
        // found, the test fails with an AssertionError.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Touches the side index at the letter of the given place (A = 0 … Z = 25, # = 26). */
    private static void touchIndex(Activity friends, int letter) {
        View side = friends.findViewById(R.id.side_bar);
        float x = side.getWidth() / 2f, y = side.getHeight() * (letter + 0.5f) / 27;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap on that letter.
        side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Clicks a row of the tab's view and returns the activity started from the tab's activity.
     */
    private static <T extends Activity> T open(Fragment tab, int row, Class<T> type) {
        tab.getView().findViewById(row).performClick();
        return TestSupport.next(tab.getActivity(), type);
    }

    /** Each shown row as its index header (when shown) and name. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View index = row.findViewById(R.id.index_rl);
            // Adds the header text and a space only when the row's index header is visible, as on
            // the first row of each letter.
            rows.add((index.getVisibility() == View.VISIBLE ? text(row, R.id.index) + " " : "") + text(row, R.id.name));
        }
        return rows;
    }

    private static TextView button(RecyclerView list, String name) {
        // Finds the row holding the given name and returns its action button.
        return list.findContainingItemView(TestSupport.withText(list, name)).findViewById(R.id.btn);
    }

    private static void assertOpensDetails(Activity from, String articleNo) {
        // Takes the next started intent recorded for the activity and checks its target class and
        // articleNo extra.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(articleNo, started.getStringExtra("articleNo"));
    }
}
