/*
 * Covers the home tab's feeds and the article and video detail screens. Tests seed authors,
 * articles, comments and replies by direct API calls, log a reader in, drive the real screens, and
 * check both the views and the server's records. publish notes each author in authors, and
 * tearDown removes those authors' articles once each test ends. Many checks force one page-2
 * request to fail and then confirm that the list reaches its full size on the retry. They do this
 * through TestSupport.pageOn, or through this class's own pageOn, which scrolls a home tab's
 * NestedScrollView.
 */
package com.prirevex.maxiu;

import static com.prirevex.maxiu.TestSupport.home;
import static com.prirevex.maxiu.TestSupport.member;
import static com.prirevex.maxiu.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.MessageDataActivity;
import com.prirevex.maxiu.activity.SearchActivity;
import com.prirevex.maxiu.activity.VideoDetailsActivity;
import com.prirevex.maxiu.activity.WebActivity;
import com.prirevex.maxiu.fragment.HomeFragment;
import com.youth.banner.Banner;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Home feed and article jobs (J7–J17 of jobs.md), through the real screens on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class HomeArticleTest extends TestSupport {
    /**
     * Arrays hash by identity, so the array from one member call is kept once however many times
     * publish adds it.
     */
    private final Set<String[]> authors = new HashSet<>();

    /** The authors' articles go again, so the shared feed's first page stays as other tests expect it. */
    @After
    public void tearDown() {
        for (String[] m : authors) {
            // Reads the first page again after each round of deletes and stops only when it comes
            // back empty. Articles beyond page 1 are reached as the earlier ones go.
            for (JsonArray l = articles(m); l.size() > 0; l = articles(m)) {
                // del takes the articleNo and is sent with the author's own token.
                l.forEach(a -> TestSupport.api("POST", "api/v1/article/del?articleNo="
                        + a.getAsJsonObject().get("articleNo").getAsString(), m[1]));
            }
        }
    }

    @Test
    public void feedTabsFollowPullToRefreshAndLoadMore() throws Exception {
        String[] author = member("13971000001", "学习达人");
        // Eleven articles for each of 成长 (1), 生活 (2) and 学习 (3), 学习 last: each tab's page 2
        // starts with the first one of its kind.
        for (int c = 1; c <= 3; c++) {
            for (int i = 1; i <= 11; i++) {
                // Entry 0 of the title array is never used, because c runs from 1. Titles come out
                // like 学习笔记11.
                publish(author, 1, c, new String[] {"", "成长记录", "生活点滴", "学习笔记"}[c] + i, "");
            }
        }
        String[] me = member("13971000002", "读者甲");
        // The reader follows the author before logging in, so the follow tab, index 0, lists this
        // author's articles.
        TestSupport.api("POST", "api/v1/acFollowRecord/follow?type=2&followMemberId=" + me[0] + "&followedMemberId=" + author[0], me[1]);
        TestSupport.login("13971000002");
        HomePageActivity home = home();

        // Tab index 3 is the classifyId 3 feed. With eleven articles, page 1 shows numbers 11 down
        // to 2, so number 1 is the eleventh row, as the null check confirms.
        View study = tab(home, 3);
        TestSupport.waitFor("study feed", () -> TestSupport.withText(study, "学习笔记2") != null);
        assertNull(TestSupport.withText(study, "学习笔记1"));
        // An article that is not of this class must be absent from the tab.
        assertNull(TestSupport.withText(study, "坚持早起的第 30 天"));
        pageOn(study, 3, "学习笔记1");
        // Tab index and classifyId differ. Index 2 is classifyId 1 and index 4 is classifyId 2.
        // Index 1 and index 0 are matched by pageOn with classifyId 0 and -1.
        View growUp = tab(home, 2);
        TestSupport.waitFor("grow-up feed", () -> TestSupport.withText(growUp, "成长记录11") != null);
        pageOn(growUp, 1, "成长记录1");
        View life = tab(home, 4);
        TestSupport.waitFor("life feed", () -> TestSupport.withText(life, "生活点滴11") != null);
        pageOn(life, 2, "生活点滴1");
        View recommend = tab(home, 1);
        // Recommend lists all classes together, and 学习 was published last. So 学习笔记11 leads the
        // list and 学习笔记1 is the eleventh row, after ten of its own class.
        TestSupport.waitFor("recommend feed", () -> TestSupport.withText(recommend, "学习笔记11") != null);
        pageOn(recommend, 0, "学习笔记1");

        View follow = tab(home, 0);
        TestSupport.waitFor("follow feed", () -> TestSupport.withText(follow, "学习笔记11") != null);
        // Published after the follow feed has loaded, so it shows only after the pull below. It
        // then heads the list, and with 学习笔记11 down to 3 that makes ten, so 学习笔记2 becomes the
        // eleventh row checked at the end.
        publish(author, 1, 2, "周末去爬山", "");
        pullDown(follow.findViewById(R.id.swipe_refresh));
        TestSupport.waitFor("refreshed follow feed", () -> TestSupport.withText(follow, "周末去爬山") != null);
        // The spinner must stop once the refresh has answered.
        assertFalse(((SwipeRefreshLayout) follow.findViewById(R.id.swipe_refresh)).isRefreshing());
        TestSupport.screenshot(home, "Home-J7-follow");
        pageOn(follow, -1, "学习笔记2");
    }

    @Test
    public void bannersOpenArticleVideoMessageAndWebPage() {
        String[] author = member("13971000011", "河边散步的人");
        // The uploaded clip gives the video banner page an article to open.
        publish(author, 2, 2, "河边的傍晚", "&videoTime=00:05&videoUrl=" + uploadVideo(author));
        HomePageActivity home = home();
        ViewPager banner = (ViewPager) ((Banner) tab(home, 1).findViewById(R.id.banner)).getChildAt(0);
        // Four banner pages are expected, each opening a different screen below in order: article,
        // video, message, web page.
        TestSupport.waitFor("banners", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        TestSupport.screenshot(home, "Home-J8-banner");

        tapBanner(banner, 0);
        DetailsActivity details = TestSupport.next(home, DetailsActivity.class);
        TestSupport.waitFor("banner article", () -> shows(details, "坚持早起的第 30 天"));
        tapBanner(banner, 1);
        VideoDetailsActivity video = TestSupport.next(home, VideoDetailsActivity.class);
        TestSupport.waitFor("banner video", () -> shows(video, "河边的傍晚"));
        tapBanner(banner, 2);
        MessageDataActivity message = TestSupport.next(home, MessageDataActivity.class);
        String text = ((TextView) message.findViewById(R.id.content_tv)).getText().toString();
        assertTrue(text, text.startsWith("社区公告") && text.contains("欢迎来到本地社区"));
        TestSupport.screenshot(message, "Home-J16-message");
        tapBanner(banner, 3);
        WebActivity web = TestSupport.next(home, WebActivity.class);
        // This web view's getView supplies the platform WebView, which Robolectric's shadow can
        // inspect.
        com.tencent.smtt.sdk.WebView page = web.findViewById(R.id.web);
        assertEquals(TestSupport.server().baseUrl() + "files/about.html", shadowOf((WebView) page.getView()).getLastLoadedUrl());
        TestSupport.screenshot(web, "Home-J15-web");
    }

    @Test
    public void readArticleFromTheFeedRecordsBrowseHistory() {
        String[] author = member("13971000021", "晨读者");
        String pic = TestSupport.server().baseUrl() + "files/pic2.png";
        // adContent and adImg add an ad block. The body holds text, an image and more text, which
        // the checks below look for.
        publish(author, 1, 1, "晨读一小时", "&adContent=" + Uri.encode("晨读打卡群") + "&adImg=" + pic
                + "&articleContent=" + Uri.encode("<p>每天六点起床读书。</p><img src=\"" + pic + "\"/><p>坚持就是胜利。</p>"));
        String[] me = member("13971000022", "读者乙");
        // Eleven comments: the eleventh is on page 2, which fails once and comes on the retry.
        String articleId = comment(author, 11);
        // The reader's id is part of the comment page path, so only this reader's page-2 request
        // is made to fail.
        TestSupport.server().failNext("getArticleCommenetPage/" + articleId + "/" + me[0] + "/2");
        TestSupport.login("13971000022");
        HomePageActivity home = home();
        View recommend = tab(home, 1);
        TestSupport.waitFor("feed", () -> TestSupport.withText(recommend, "晨读一小时") != null);
        row(TestSupport.withText(recommend, "晨读一小时")).performClick();

        DetailsActivity details = TestSupport.next(home, DetailsActivity.class);
        TestSupport.waitFor("article", () -> shows(details, "晨读者"));
        String content = ((TextView) details.findViewById(R.id.content)).getText().toString();
        assertTrue(content, content.contains("每天六点起床读书。") && content.contains("坚持就是胜利。"));
        // The body's picture (pic2, a light to deep blue blend) replaces its grey placeholder.
        TestSupport.waitFor("picture", () -> TestSupport.pictures(details.findViewById(R.id.content)).stream()
                .anyMatch(c -> Color.blue(c) - Color.red(c) > 100));
        assertTrue(shows(details, "晨读一小时") && shows(details, "晨读打卡群") && shows(details, "+ 关注"));
        TestSupport.screenshot(details, "Home-J9-details");
        TestSupport.pageOn(details.findViewById(R.id.comment_recycler), 11,
                "getArticleCommenetPage/" + articleId + "/" + me[0] + "/2");
        // Opening the article must add it to page 1 of the reader's browse list.
        String browsed = TestSupport.api("GET", "api/v1/browse/getList/" + me[0] + "/1", me[1]).toString();
        assertTrue(browsed, browsed.contains("晨读一小时"));
    }

    @Test
    public void commentReplySeeAllRepliesAndLikeAComment() {
        String[] author = member("13971000031", "作者丙");
        publish(author, 1, 2, "家常菜谱", "");
        String articleNo = articleNo(author);
        String[] me = member("13971000032", "读者丙");
        TestSupport.login("13971000032");
        // An earlier screen of the article, left, come back to and closed, keeps no comment receiver.
        Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("articleNo", articleNo)).setup().pause().resume().pause().stop().destroy();
        DetailsActivity details = details(articleNo);
        TestSupport.waitFor("article", () -> shows(details, "作者丙"));
        details.findViewById(R.id.comment).performClick();
        send("看起来很好吃");
        TestSupport.waitFor("comment", () -> shows(details, "看起来很好吃"));

        // The reader's comment is the only one, so index 0 is it, and its commentId becomes the
        // parent of the replies below.
        String commentId = comments(articleNo).get(0).getAsJsonObject().get("commentId").getAsString();
        for (String reply : new String[] {"谢谢", "欢迎常来"}) {
            // articleId is the articleNo without its first character; these are level-2 replies
            // under that comment.
            TestSupport.api("POST", "api/v1/article/addCommentArticle?commentLevel=2&memberId=" + author[0] + "&articleId="
                    + articleNo.substring(1) + "&parentId=" + commentId + "&content=" + Uri.encode(reply), author[1]);
        }
        // Nine more put the reader's own reply on page 2 of all replies, which fails once and comes on
        // the retry.
        for (int i = 1; i <= 9; i++) {
            TestSupport.api("POST", "api/v1/article/addCommentArticle?commentLevel=2&memberId=" + author[0] + "&articleId="
                    + articleNo.substring(1) + "&parentId=" + commentId + "&content=" + Uri.encode("回复" + i), author[1]);
        }
        // Tapping the comment's text opens a reply popup for it, and send then posts 明天就做 as a
        // reply.
        TestSupport.withText(details.getWindow().getDecorView(), "看起来很好吃").performClick();
        send("明天就做");
        // Two replies, nine more and the reader's own make twelve, the number in the link. The
        // block shows 欢迎常来 but not 明天就做 yet.
        TestSupport.waitFor("replies", () -> shows(details, "查看全部12条回复"));
        assertTrue(shows(details, "作者丙>读者丙") && shows(details, "欢迎常来") && !shows(details, "明天就做"));
        TestSupport.screenshot(details, "Home-J10-comments");

        TestSupport.server().failNext("getArticleCommenetDetailPage/" + commentId + "/" + me[0] + "/2");
        TestSupport.withText(details.getWindow().getDecorView(), "查看全部12条回复").performClick();
        TestSupport.waitFor("all replies", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "12条回复") != null);
        TestSupport.pageOn(TestSupport.dialogView().findViewById(R.id.recycler_view), 12,
                "getArticleCommenetDetailPage/" + commentId + "/" + me[0] + "/2");
        assertNotNull(TestSupport.withText(TestSupport.dialogView(), "明天就做"));
        TestSupport.screenshot(details, "Home-J10-replies");
        TestSupport.dialogView().findViewById(R.id.close_img).performClick();
        // Counting the shown dialogs before and after the tap proves that one tap on a reply opens
        // exactly one popup.
        int shown = ShadowDialog.getShownDialogs().size();
        row(TestSupport.withText(details.getWindow().getDecorView(), "欢迎常来")).performClick();
        TestSupport.waitFor("reply popup", () -> TestSupport.dialogView() != null);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        // findViewById returns the first good_img inside the comment list, the one on the reader's
        // comment.
        details.findViewById(R.id.comment_recycler).findViewById(R.id.good_img).performClick();
        TestSupport.waitFor("comment liked", () -> ((TextView) details.findViewById(R.id.comment_recycler)
                .findViewById(R.id.good_num)).getText().toString().equals("1"));
        // The server's goodNum for that comment confirms the like.
        assertEquals(1, comments(articleNo).get(0).getAsJsonObject().get("goodNum").getAsInt());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        String[] author = member("13971000041", "作者丁");
        publish(author, 1, 2, "安静的午后", "");
        member("13971000042", "读者丁");
        TestSupport.login("13971000042");
        DetailsActivity details = details(articleNo(author));
        // Tapping the edit box opens the comment popup; sending it empty must leave the popup
        // open.
        details.findViewById(R.id.edit).performClick();
        send("");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestSupport.dialogView());
    }

    @Test
    public void likeAndCollectAnArticle() {
        String[] author = member("13971000051", "作者戊");
        publish(author, 1, 1, "跑步入门", "");
        String articleNo = articleNo(author), articleId = articleNo.substring(1);
        String[] me = member("13971000052", "读者戊");
        TestSupport.api("POST", "api/v1/collect/add?articleId=" + articleId + "&memberId=" + me[0], me[1]);
        TestSupport.login("13971000052");
        DetailsActivity details = details(articleNo);
        // give_good with had_comment_icon is the state for not liked but collected, as status
        // reports later in the test.
        TestSupport.waitFor("collected before", () -> icons(details, R.mipmap.give_good, R.mipmap.had_comment_icon));
        details.findViewById(R.id.good).performClick();
        details.findViewById(R.id.like).performClick();
        // Each tap toggles one state: liked shows had_good_icon, and an uncollected article shows
        // like_icon.
        TestSupport.waitFor("liked, collect removed", () -> icons(details, R.mipmap.had_good_icon, R.mipmap.like_icon));
        // status returns the JSON object as text, so the field order is part of the comparison.
        assertEquals("{\"collectStatus\":0,\"goodStatus\":1}", status(articleId, me));
        TestSupport.screenshot(details, "Home-J11-liked");
        details.findViewById(R.id.good).performClick();
        details.findViewById(R.id.like).performClick();
        TestSupport.waitFor("unliked, collected", () -> icons(details, R.mipmap.give_good, R.mipmap.had_comment_icon));
        assertEquals("{\"collectStatus\":1,\"goodStatus\":0}", status(articleId, me));
        String collected = TestSupport.api("GET", "api/v1/collect/getList/" + me[0] + "/1", me[1]).toString();
        assertTrue(collected, collected.contains("跑步入门"));
    }

    @Test
    public void followAndUnfollowTheAuthor() {
        String[] author = member("13971000061", "作者己");
        publish(author, 1, 3, "英语单词记忆法", "");
        String[] me = member("13971000062", "读者己");
        TestSupport.login("13971000062");
        DetailsActivity details = details(articleNo(author));
        TestSupport.waitFor("article", () -> shows(details, "作者己"));
        TextView follow = details.findViewById(R.id.add_follow);
        // The button text toggles between + 关注 and 已关注, and isFollow answers 1 or 0 to match.
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        TestSupport.waitFor("followed", () -> follow.getText().toString().equals("已关注"));
        assertEquals(1, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + author[0], me[1]).getAsInt());
        TestSupport.screenshot(details, "Home-J12-followed");
        follow.performClick();
        TestSupport.waitFor("unfollowed", () -> follow.getText().toString().equals("+ 关注"));
        assertEquals(0, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + author[0], me[1]).getAsInt());
    }

    @Test
    public void shareToWeChatQqAndWeibo() {
        String[] author = member("13971000071", "作者庚");
        publish(author, 1, 2, "阳台种菜", "&articleContent=" + Uri.encode("<img src=\"" + TestSupport.server().baseUrl() + "files/pic1.png\"/>"));
        String[] me = member("13971000072", "转发者庚");
        TestSupport.login("13971000072");
        // Shared before the detail has come (here it fails once), the article has no description yet.
        TestSupport.server().failNext("getArticleDetail/" + articleNo(author));
        details(articleNo(author)).findViewById(R.id.share).performClick();
        TestSupport.dialogView().findViewById(R.id.qq_friend).performClick();
        // The qq_friend button only shows a toast when that app is not installed.
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());
        DetailsActivity details = details(articleNo(author));
        TestSupport.waitFor("article", () -> shows(details, "作者庚"));
        details.findViewById(R.id.share).performClick();
        View share = TestSupport.dialogView();
        TestSupport.screenshot(details, "Home-J13-share");
        share.findViewById(R.id.qq_friend).performClick();
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.wb_friend).performClick();
        // The wb_friend result arrives later, as a 分享失败 toast.
        TestSupport.waitFor("weibo answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.share).performClick();
        TestSupport.dialogView().findViewById(R.id.wx_friend).performClick();
        // The wx_friend button closes the dialog. The library logs its send failure under its own
        // tag, which the next line checks.
        TestSupport.waitFor("wechat request sent", () -> TestSupport.dialogView() == null);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));

        details.findViewById(R.id.share).performClick();
        TestSupport.dialogView().findViewById(R.id.to_mine).performClick();
        TestSupport.waitFor("forwarded", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        // to_mine forwards the article as a dynamic. Its text is 转发 @, the nickname, ：, then the
        // articleDesc that publish set, which is the title plus 的摘要.
        assertEquals("转发 @作者庚：阳台种菜的摘要", TestSupport.dynamics(me).get(0).getAsJsonObject().get("articleDesc").getAsString());
    }

    @Test
    public void watchAVideoAndUnfollowItsAuthor() throws Exception {
        String[] author = member("13971000081", "视频作者辛");
        String videoUrl = uploadVideo(author);
        // Its cover is the site logo, which the screen counts as no picture.
        publish(author, 2, 1, "晨跑五公里", "&videoTime=00:05&videoUrl=" + videoUrl
                + "&picUrlArr=" + Uri.encode("http://dev-tunnel.example/webSite/moblie/images/logo.png"));
        String[] me = member("13971000082", "观众辛");
        TestSupport.api("POST", "api/v1/acFollowRecord/follow?type=2&followMemberId=" + me[0] + "&followedMemberId=" + author[0], me[1]);
        // comment returns the bare articleId, while comments takes an articleNo, so the leading A
        // is put back.
        String articleId = comment(author, 11);
        String commentId = comments("A" + articleId).get(0).getAsJsonObject().get("commentId").getAsString();
        // This reply plus the ten below make eleven, the number in 查看全部11条回复.
        TestSupport.api("POST", "api/v1/article/addCommentArticle?commentLevel=2&memberId=" + author[0] + "&articleId="
                + articleId + "&parentId=" + commentId + "&content=" + Uri.encode("一起跑"), author[1]);
        for (int i = 1; i <= 10; i++) {
            TestSupport.api("POST", "api/v1/article/addCommentArticle?commentLevel=2&memberId=" + author[0] + "&articleId="
                    + articleId + "&parentId=" + commentId + "&content=" + Uri.encode("回复" + i), author[1]);
        }
        TestSupport.server().failNext("getArticleCommenetPage/" + articleId + "/" + me[0] + "/2");
        TestSupport.login("13971000082");
        // An earlier screen of the video, left, come back to and closed, keeps no comment receiver.
        Robolectric.buildActivity(VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("articleNo", "A" + articleId).putExtra("videoUrl", videoUrl)).setup().pause().resume().pause().stop().destroy();
        HomePageActivity home = home();
        View recommend = tab(home, 1);
        TestSupport.waitFor("feed", () -> TestSupport.withText(recommend, "晨跑五公里") != null);
        row(TestSupport.withText(recommend, "晨跑五公里")).performClick();

        VideoDetailsActivity video = TestSupport.next(home, VideoDetailsActivity.class);
        TextView follow = video.findViewById(R.id.add_follow);
        // 已关注 shows because the viewer followed the author before logging in; waiting for it also
        // waits for the detail load.
        TestSupport.waitFor("video", () -> follow.getText().toString().equals("已关注"));
        JzvdStd player = video.findViewById(R.id.video_player);
        assertEquals(videoUrl, player.jzDataSource.getCurrentUrl());
        // Fetches the video URL directly, to check that the server serves the uploaded bytes
        // unchanged with an mp4 content type.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(videoUrl).build()).execute()) {
            assertEquals("video/mp4", r.header("Content-Type"));
            assertEquals(VIDEO_BYTES, r.body().string());
        }
        TestSupport.screenshot(video, "Home-J14-video");
        player.startButton.performClick();
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        follow.performClick();
        TestSupport.waitFor("unfollowed", () -> follow.getText().toString().equals("+ 关注"));
        assertEquals(0, TestSupport.api("GET", "api/v1/message/isFollow/" + me[0] + "/" + author[0], me[1]).getAsInt());
        TestSupport.waitFor("reply", () -> shows(video, "一起跑"));
        int shown = ShadowDialog.getShownDialogs().size();
        // Counting the shown dialogs proves that one tap on a reply opens exactly one popup.
        row(TestSupport.withText(video.getWindow().getDecorView(), "一起跑")).performClick();
        TestSupport.waitFor("reply popup", () -> ShadowDialog.getShownDialogs().size() > shown);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The last of the eleven replies is on page 2 of all replies, which fails once and comes on the retry.
        TestSupport.server().failNext("getArticleCommenetDetailPage/" + commentId + "/" + me[0] + "/2");
        TestSupport.withText(video.getWindow().getDecorView(), "查看全部11条回复").performClick();
        TestSupport.waitFor("all replies", () -> TestSupport.dialogView() != null
                && TestSupport.withText(TestSupport.dialogView(), "11条回复") != null);
        TestSupport.pageOn(TestSupport.dialogView().findViewById(R.id.recycler_view), 11,
                "getArticleCommenetDetailPage/" + commentId + "/" + me[0] + "/2");
        TestSupport.dialogView().findViewById(R.id.close_img).performClick();
        // Back on the main list: eleven top-level comments, with page 2 failing once.
        TestSupport.pageOn(video.findViewById(R.id.comment_recycler), 11,
                "getArticleCommenetPage/" + articleId + "/" + me[0] + "/2");
        // With no picture, Weibo is sent the bundled logo.
        video.findViewById(R.id.share_img).performClick();
        TestSupport.dialogView().findViewById(R.id.wb_friend).performClick();
        TestSupport.waitFor("weibo answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchArticlesKeepsAndClearsHistory() {
        String[] author = member("13971000091", "作者壬");
        for (int i = 1; i <= 10; i++) {
            // Ten legs are published before 山谷徒步记, so 山谷徒步记 is the newest result and 山谷徒步第1程 falls
            // to eleventh place.
            publish(author, 1, 2, "山谷徒步第" + i + "程", "");
        }
        publish(author, 1, 2, "山谷徒步记", "");
        member("13971000092", "读者壬");
        TestSupport.login("13971000092");
        HomePageActivity home = home();
        home.findViewById(R.id.search_rl).performClick();
        SearchActivity search = TestSupport.next(home, SearchActivity.class);
        // Armed before the query is typed, so the first page-2 request of the search fails once.
        TestSupport.server().failNext("getArticleListSearchPage", "page=2");
        ((EditText) search.findViewById(R.id.edit)).setText("山谷徒步");
        search.findViewById(R.id.search_rl).performClick();
        TestSupport.waitFor("results", () -> shows(search, "山谷徒步记"));
        TestSupport.screenshot(search, "Home-J17-results");
        row(TestSupport.withText(search.getWindow().getDecorView(), "山谷徒步记")).performClick();
        DetailsActivity details = TestSupport.next(search, DetailsActivity.class);
        TestSupport.waitFor("article", () -> shows(details, "作者壬"));
        // The first leg is on page 2, which fails once and comes on the retry.
        TestSupport.pageOn(search.findViewById(R.id.recycler_list), 11, "getArticleListSearchPage", "page=2");

        // Searching again must show the kept query as history, and delete_img must then remove it.
        search.findViewById(R.id.search_rl).performClick();
        TestSupport.waitFor("history", () -> shows(search, "山谷徒步"));
        TestSupport.screenshot(search, "Home-J17-history");
        search.findViewById(R.id.delete_img).performClick();
        TestSupport.waitFor("history cleared", () -> !shows(search, "山谷徒步"));
    }

    // ---------------------------------------------------------------- helpers

    private static final String VIDEO_BYTES = "\0\0\0\u0018ftypmp42 a short clip";

    /** An article the member publishes from another phone; extra params come last and win. */
    private void publish(String[] m, int mediaType, int classifyId, String title, String extra) {
        // The description and body are derived from the title. For example, 跑步入门 gets articleDesc
        // 跑步入门的摘要 and the body <p>跑步入门的正文</p>.
        TestSupport.api("POST", "api/v1/article/publisArticle?type=1&publicStatus=2&saveType=add&memberId=" + m[0]
                + "&mediaType=" + mediaType + "&classifyId=" + classifyId + "&articleTitle=" + Uri.encode(title)
                + "&articleDesc=" + Uri.encode(title + "的摘要") + "&articleContent=" + Uri.encode("<p>" + title + "的正文</p>")
                + extra, m[1]);
        // Noted so that tearDown later deletes this member's articles.
        authors.add(m);
    }

    /** The first page of the member's articles, newest first. */
    private static JsonArray articles(String[] m) {
        // A fixed classifyId=2 filter and the member's id, posted without a token.
        return TestSupport.api("POST", "api/v1/index/getArticleListPage?page=1&type=1&status=2&publicStatus=2&classifyId=2&memberId="
                + m[0], "").getAsJsonObject().getAsJsonArray("data");
    }

    private static String articleNo(String[] m) {
        // The newest article's articleNo, read afresh on every call.
        return articles(m).get(0).getAsJsonObject().get("articleNo").getAsString();
    }

    /** Comments 1 to n the member writes on their newest article; its articleId. */
    private static String comment(String[] m, int n) {
        // The articleId is the articleNo without its first character.
        String articleId = articleNo(m).substring(1);
        for (int i = 1; i <= n; i++) {
            TestSupport.api("POST", "api/v1/article/addCommentArticle?commentLevel=1&memberId=" + m[0] + "&articleId="
                    + articleId + "&content=" + Uri.encode("评论" + i), m[1]);
        }
        return articleId;
    }

    private static JsonArray comments(String articleNo) {
        // 0 stands in the member position of the path, and the last segment asks for page 1.
        return TestSupport.api("GET", "api/v1/article/getArticleCommenetPage/" + articleNo.substring(1) + "/0/1", "")
                .getAsJsonObject().getAsJsonArray("data");
    }

    private static String status(String articleId, String[] m) {
        return TestSupport.api("GET", "api/v1/article/getArticleDetailStatus/" + articleId + "/" + m[0], m[1]).toString();
    }

    /** A .mp4 the member uploads through plupload, as the publish screens do; returns its URL. */
    private static String uploadVideo(String[] m) {
        // The file part is named clip.mp4 and carries the VIDEO_BYTES bytes. The path ends with
        // the member id and 1, and the token goes in the authentication header.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "clip.mp4",
                RequestBody.create(MediaType.parse("image/png"), VIDEO_BYTES.getBytes(StandardCharsets.ISO_8859_1))).build();
        Request request = new Request.Builder().url(TestSupport.server().baseUrl() + "api/v1/plupload/" + m[0] + "/1")
                .header("authentication", m[1]).post(body).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            // Reads obj.videoUrl from the JSON reply. An IOException becomes an AssertionError, so
            // the test fails at this point.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("obj").get("videoUrl").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The article screen, as a feed row opens it. */
    private static DetailsActivity details(String articleNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("articleNo", articleNo);
        return TestSupport.start(DetailsActivity.class, intent);
    }

    /** Types into the comment popup and taps 发布. */
    private static void send(String text) {
        TestSupport.waitFor("comment popup", () -> TestSupport.dialogView() != null);
        ((EditText) TestSupport.dialogView().findViewById(R.id.edit)).setText(text);
        TestSupport.dialogView().findViewById(R.id.release).performClick();
        // The condition is already true, so the call is made for the wait step itself, not as a
        // check.
        TestSupport.waitFor("sent", () -> true);
    }

    /** Whether the like and collect buttons show these icons. */
    private static boolean icons(android.app.Activity activity, int good, int like) {
        // getCreatedFromResId reports which resource each drawable was loaded from, so the
        // comparison is against resource ids rather than pixels.
        return shadowOf(((ImageView) activity.findViewById(R.id.good)).getDrawable()).getCreatedFromResId() == good
                && shadowOf(((ImageView) activity.findViewById(R.id.like)).getDrawable()).getCreatedFromResId() == like;
    }

    private static boolean shows(android.app.Activity activity, String text) {
        return TestSupport.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Swipes the banner to page i and taps it. */
    private static void tapBanner(ViewPager banner, int i) {
        // Passing false skips the smooth scroll, so the page is in place at once.
        banner.setCurrentItem(i, false);
        TestSupport.waitFor("banner page " + i, () -> true);
        for (int c = 0; c < banner.getChildCount(); c++) {
            // The page in view is the child whose left edge equals the pager's scroll offset. For
            // example, with children at 0, 360 and 720, a scroll of 360 picks the middle one.
            if (banner.getChildAt(c).getLeft() == banner.getScrollX()) {
                banner.getChildAt(c).performClick();
                return;
            }
        }
        throw new AssertionError("banner page " + i + " not shown");
    }

    /** Taps the home tab at index (0 关注 … 4 生活) and returns that page's view. */
    private static View tab(HomePageActivity home, int index) {
        // get() throws if no HomeFragment is attached.
        Fragment homeFragment = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        TabLayout tabs = homeFragment.getView().findViewById(R.id.tab_layout);
        // Clicks the tab's own view, so selection goes through the tab's click handling rather
        // than a direct pager call.
        tabs.getTabAt(index).view.performClick();
        TestSupport.waitFor("tab " + index, () -> true);
        // The fragment returned by getItem is used only for its class. The live fragment of that
        // class is then taken from the child fragment manager, the first one if several match.
        Class<?> page = ((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                homeFragment.getView().findViewById(R.id.view_pager)).getAdapter()).getItem(index).getClass();
        return homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == page).findFirst().get().getView();
    }

    /**
     * Scrolls the tab to its end, where it asks for page 2 of its class; that request fails once, as
     * a lost connection does. The finger scrolls up a little and down again, and page 2's first
     * article, the eleventh row, then shows.
     */
    private static void pageOn(View tab, int classifyId, String eleventh) {
        // The request is matched by three pieces: the article list path, this tab's classifyId,
        // and page 2.
        String[] request = {"index/getArticleListPage", "classifyId=" + classifyId, "page=2"};
        TestSupport.server().failNext(request);
        // Clearing the toasts first means the wait below sees only the toast caused by this
        // failure.
        ShadowToast.reset();
        NestedScrollView scroll = tab.findViewById(R.id.scroll_view);
        // The end is the largest scroll offset, content height minus viewport height. For example,
        // content 3000 pixels tall in a 1280-pixel viewport gives 1720.
        int end = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, end);
        // failing(request) turns false once the armed failure has been used up.
        TestSupport.waitFor("failed page 2", () -> !TestSupport.server().failing(request)
                && "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestSupport.withText(tab, eleventh));
        // One pixel up and back brings the view to its end again, which is what makes the second
        // request.
        scroll.scrollTo(0, end - 1);
        scroll.scrollTo(0, end);
        TestSupport.waitFor(eleventh, () -> TestSupport.withText(tab, eleventh) != null);
    }

    /**
     * A finger drags the list down from its top and lets go: the spinner shows. SwipeRefreshLayout
     * calls its listener when the spinner's view animation ends, which Robolectric never reports, so
     * the listener is then called as that end would.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Down at y=50, then moves from 80 to 650 in steps of 30, twenty moves each timed at t
        // plus its y, then up at 650 at t+700. The drag covers 600 pixels, and the assertion
        // checks that it leaves the spinner showing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int y = 80; y <= 650; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 650, 0));
        assertTrue(swipe.isRefreshing());
        // mListener is private in SwipeRefreshLayout, so it is read by reflection; a renamed field
        // would make getDeclaredField throw here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
