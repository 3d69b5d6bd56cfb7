/*
 * Stand-in for the app's API host (RetrofitService.BASE_URL): a small,
 * in-memory implementation of the 57 endpoints RetrofitService names, for local runs and tests.
 * JDK HttpServer, Gson and jsoup (an article's summary is its HTML's text); listens on 127.0.0.1.
 * Every answer is built from what was stored; SMS codes are printed to System.out instead of being
 * sent. Uploaded files are served back at GET /files/<name>.
 *
 *   java -cp gson-2.10.1.jar:jsoup-1.24.1.jar:<classes> stubserver.ApiServer [port]      (default port 8080)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.jsoup.Jsoup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ApiServer {
    // Contact values the app compares with.
    static final int IMG_TV = 1, VIDEO = 2, RECOMMEND = 0, FOLLOW = -1;
    static final int PAGE = 10;
    static final String[] COUNTERS = {"talkNum", "contractNum", "goodNum", "systemNum", "checkNum", "friendNum"};
    static final int TALK = 0, CONTRACT = 1, GOOD = 2, SYSTEM = 3, CHECK = 4, FRIEND = 5;
    /** Endpoints that change data: they need a known token in the "authentication" header. */
    static final Set<String> WRITES = Set.of("member/update", "feedback/", "plupload",
            "article/addCommentArticle", "article/addLikeArticle", "article/addForwardArticle",
            "article/forwardToMyArticle", "article/publisArticle", "article/publisDynamic", "article/del",
            "article/clearHistorySearch", "collect/add", "collect/", "browse/one", "browse/all",
            "acFollowRecord/follow", "message/addFriends", "message/delSessoin", "message/sendMessage",
            "message/updateFriendRemark", "message/delFriend", "message/clearNoticeNum");

    static final class Member { int id, sex = 1; String name, pwd, nick, avatar, sign = ""; }
    static final class Article {
        int id, author, type, classifyId, mediaType, status = 2, publicStatus = 2, forwardNum;
        String title = "", desc = "", content = "", videoUrl = "", videoTime = "", adImg = "", adContent = "";
        List<String> pics = new ArrayList<>();
        long time;
    }
    static final class Comment { int id, article, member, target, parent; String content; long time; }
    static final class Like { int kind, target, member, owner; long time; }      // kind 1 article, 2 comment
    static final class Rec { int id, member, article; long time; }               // collect / browse
    static final class Follow { int from, to; long time; }
    static final class Friend { int id, a, b; String remarkA = "", remarkB = ""; }
    static final class Msg { int id, from, to; String text; long time; boolean hidFrom, hidTo; }
    static final class Notice { int member, type; String title, desc; long time; }  // member 0 = everyone

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    private int seq = 1;
    private long clock;

    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();       // "type:phone" -> code
    private final Map<String, String> lastCodes = new HashMap<>();   // phone -> code
    private final Map<Integer, Article> articles = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Like> likes = new ArrayList<>();
    private final List<Rec> collects = new ArrayList<>(), browses = new ArrayList<>();
    private final List<Follow> follows = new ArrayList<>();
    private final List<Friend> friends = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<Integer, int[]> counters = new HashMap<>();
    private final Map<Integer, List<String>> searches = new HashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private final Map<String, String> texts = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    static final class Api extends RuntimeException {
        final int code;
        Api(int code, String msg) { super(msg); this.code = code; }
    }

    static Api fail(String msg) { return new Api(500, msg); }

    // ---------------------------------------------------------------- lifecycle

    public static ApiServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        ApiServer s = new ApiServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.seed();
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * The next request whose path and parameters hold each of the given parts (such as "page=2")
     * answers with an error, as a lost connection would.
     */
    public void failNext(String... parts) { failing.add(String.join("\n", parts)); }

    public boolean failing(String... parts) { return failing.contains(String.join("\n", parts)); }

    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** The feedback received, each as {memberId, content}. */
    public synchronized List<String[]> feedback() { return new ArrayList<>(feedback); }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (type != null && type.contains("x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            Object[] upload = type != null && type.contains("multipart/") ? Media.filePart(body, type) : null;
            List<String> seg = new ArrayList<>();
            for (String s : path.split("/"))
                if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                if (seg.size() < 3 || !seg.get(0).equals("api") || !seg.get(1).equals("v1"))
                    throw new Api(404, "接口不存在: " + path);
                String call = path + " " + p;
                if (failing.removeIf(f -> Arrays.stream(f.split("\n")).allMatch(call::contains)))
                    throw new Api(503, "网络连接失败");
                Object obj = api(ex.getRequestMethod(), seg.subList(2, seg.size()), p,
                        ex.getRequestHeaders().getFirst("authentication"), upload);
                env.put("code", 200);
                env.put("msg", "操作成功");
                env.put("obj", obj == null ? "" : obj);
            } catch (Api e) {
                env.put("code", e.code);
                env.put("msg", e.getMessage());
                env.put("obj", null);       // an error reply carries no data
            } catch (RuntimeException e) {
                env.put("code", 500);
                env.put("msg", "参数错误: " + e.getMessage());
                env.put("obj", null);
            }
            System.out.println(ex.getRequestMethod() + " " + path + " " + p + " -> " + env.get("code") + " " + env.get("msg"));
            byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Stored files, with a single byte range when asked (video players seek with Range). */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", Media.contentType(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = b.length - 1, status = 200;
        if (range != null && range.startsWith("bytes=") && b.length > 0) {
            String[] r = range.substring(6).split(",")[0].split("-", -1);
            if (r[0].isEmpty()) from = Math.max(0, b.length - Integer.parseInt(r[1]));
            else {
                from = Integer.parseInt(r[0]);
                if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            status = 206;
        }
        int len = Math.max(0, to - from + 1);
        ex.sendResponseHeaders(status, len == 0 ? -1 : len);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b, from, len);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private synchronized Object api(String method, List<String> s, Map<String, String> p, String token, Object[] upload) {
        String k = s.get(0) + "/" + (s.size() > 1 ? s.get(1) : "");
        if (s.get(0).equals("code") || s.get(0).equals("plupload")) k = s.get(0);
        if (s.get(0).equals("browse") && method.equals("DELETE") && !"all".equals(arg(s, 1))) k = "browse/one";
        Member me = token == null ? null : members.get(tokens.get(token));
        if (WRITES.contains(k) && me == null) throw new Api(401, "请先登录");
        switch (k) {
            // ---- account
            case "code": {
                String type = arg(s, 1), phone = arg(s, 2);
                if (!type.equals("1") && !type.equals("2")) throw fail("验证码类型错误");
                if (phone.isBlank()) throw fail("请输入手机号");
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(type + ":" + phone, code);
                lastCodes.put(phone, code);
                System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
                return "";
            }
            case "member/register": {
                String phone = req(p, "memberName");
                if (memberByName(phone) != null) throw fail("该手机号已注册");
                checkCode("1", phone, p.get("code"));
                Member m = new Member();
                m.id = seq++;
                m.name = phone;
                m.pwd = req(p, "password");
                String nick = p.getOrDefault("nickName", "");
                m.nick = nick.isBlank() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : nick;
                m.avatar = base + "files/avatar.png";
                members.put(m.id, m);
                notice(m.id, 1, "欢迎加入", "欢迎来到本地社区，" + m.nick + "！发布你的第一篇文章吧。");
                notice(m.id, 2, "账号审核通过", "你的账号资料已通过审核。");
                return "";
            }
            case "member/forgetPassword": {
                String phone = req(p, "memberName");
                checkCode("2", phone, p.get("code"));
                Member m = memberByName(phone);
                if (m == null) throw fail("该账号未注册");
                m.pwd = req(p, "password");
                return "";
            }
            case "member/login": {
                Member m = memberByName(req(p, "memberName"));
                if (m == null) throw fail("账号不存在");
                if (!m.pwd.equalsIgnoreCase(p.getOrDefault("password", ""))) throw fail("密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, m.id);
                Map<String, Object> r = profile(m);
                r.put("token", t);
                return r;
            }
            case "member/update": {
                Member m = need(p.get("id"));
                if (p.containsKey("memberAvatar")) m.avatar = p.get("memberAvatar");
                if (p.containsKey("memberSex")) m.sex = num(p.get("memberSex"), m.sex);
                if (p.containsKey("signature")) m.sign = p.get("signature");
                if (p.containsKey("nickName") && !p.get("nickName").isBlank()) m.nick = p.get("nickName");
                return profile(m);
            }
            case "feedback/": {
                feedback.add(new String[] {p.getOrDefault("memberId", "" + me.id), req(p, "content")});
                return "";
            }
            case "plupload": {
                if (upload == null) throw fail("没有收到文件");
                byte[] b = (byte[]) upload[1];
                if (b.length == 0) throw fail("文件为空");
                String ext = Media.extension((String) upload[0], b);
                String name = "u" + (seq++) + "." + ext;
                files.put(name, b);
                Map<String, Object> r = new LinkedHashMap<>();
                if (Media.VIDEO_EXT.contains(ext)) {
                    r.put("videoUrl", base + "files/" + name);
                    r.put("imageUrl", base + "files/cover.png");
                    r.put("videoTime", Media.videoTime(b));
                } else {
                    r.put("imageUrl", base + "files/" + name);
                }
                return r;
            }
            // ---- texts
            case "start/": return map("imgUrl", base + "files/start.png", "loadingTime", 3);
            case "about/about": return map("company", texts.get("company"), "content", texts.get("about"));
            case "about/tel": return texts.get("tel");
            case "protocol/getProtocol": {
                String c = texts.get(arg(s, 2));
                if (c == null) throw fail("协议不存在");
                return map("content", c);
            }
            case "index/getIndexBannerList": {
                // No video is seeded: the video banner shows the newest video article once one is uploaded.
                List<Object> r = new ArrayList<>(banners);
                arts(a -> a.type == 1 && a.mediaType == VIDEO && a.status == 2 && a.publicStatus == 2).stream().findFirst()
                        .ifPresent(a -> r.add(1, map("bannerImg", a.pics.get(0), "bannerType", 1, "type", 2,
                                "articleNo", "A" + a.id, "content", "", "url", "")));
                return r;
            }
            // ---- articles
            case "index/getArticleListPage": {
                int type = num(p.get("type"), 0), status = num(p.get("status"), 0), pub = num(p.get("publicStatus"), 0);
                int cls = num(p.get("classifyId"), RECOMMEND), mid = num(p.get("memberId"), 0);
                Predicate<Article> f = a -> (type == 0 || a.type == type) && (status == 0 || a.status == status)
                        && (pub == 0 || a.publicStatus == pub);
                if (cls == FOLLOW) f = f.and(a -> follows(mid, a.author));
                else if (mid != 0) f = f.and(a -> a.author == mid);
                else if (cls != RECOMMEND) f = f.and(a -> a.classifyId == cls);
                return data(page(arts(f), p.get("page")), this::row);
            }
            case "article/getArticleDetail": {
                Article a = artNo(arg(s, 2));
                int viewer = num(arg(s, 3), 0);
                if (viewer != 0 && members.containsKey(viewer)) {
                    browses.removeIf(r -> r.member == viewer && r.article == a.id);
                    browses.add(rec(viewer, a.id));
                }
                Map<String, Object> r = row(a);
                r.put("articleContent", a.content);
                r.put("adContent", a.adContent);
                if (!a.adImg.isEmpty()) r.put("adImg", a.adImg);
                r.put("followStatus", follows(viewer, a.author) ? 2 : 1);   // 1 = not followed
                return r;
            }
            case "article/getArticleDetailStatus": {
                Article a = art(arg(s, 2));
                int viewer = num(arg(s, 3), 0);
                boolean col = collects.stream().anyMatch(c -> c.member == viewer && c.article == a.id);
                return map("collectStatus", col ? 1 : 0, "goodStatus", liked(1, a.id, viewer) ? 1 : 0);
            }
            case "article/getArticleCommenetPage": {
                Article a = art(arg(s, 2));
                int viewer = num(arg(s, 3), 0);
                List<Comment> top = commentsWhere(c -> c.article == a.id && c.parent == 0, true);
                return data(page(top, arg(s, 4)), c -> {
                    Map<String, Object> r = crow(c, viewer);
                    List<Comment> kids = commentsWhere(x -> x.parent == c.id, false);
                    r.put("childCount", kids.size());
                    r.put("childrens", kids.stream().limit(3).map(x -> crow(x, viewer)).collect(Collectors.toList()));
                    return r;
                });
            }
            case "article/getArticleCommenetDetailPage": {
                int cid = num(arg(s, 2), -1), viewer = num(arg(s, 3), 0);
                return data(page(commentsWhere(c -> c.parent == cid, false), arg(s, 4)), c -> crow(c, viewer));
            }
            case "article/getDynamicCommentListPage": {
                Article a = art(arg(s, 2));
                int viewer = me == null ? 0 : me.id;
                List<Comment> flat = new ArrayList<>();
                for (Comment c : commentsWhere(c -> c.article == a.id && c.parent == 0, true)) {
                    flat.add(c);
                    flat.addAll(commentsWhere(x -> x.parent == c.id, false));
                }
                return data(page(flat, arg(s, 3)), c -> crow(c, viewer));
            }
            case "article/addCommentArticle": {
                Member m = need(p.get("memberId"));
                Article a = art(p.get("articleId"));
                Comment c = new Comment();
                c.content = req(p, "content");
                if (num(p.get("commentLevel"), 1) == 2) {
                    Comment parent = comment(p.get("parentId"));
                    c.parent = parent.parent == 0 ? parent.id : parent.parent;
                    c.target = num(p.get("targetMemberId"), parent.member);
                } else {
                    c.target = num(p.get("targetMemberId"), a.author);
                }
                if (!members.containsKey(c.target)) c.target = a.author;
                c.id = seq++;
                c.article = a.id;
                c.member = m.id;
                c.time = now();
                comments.add(c);
                if (c.target != m.id) bump(c.target, CONTRACT);
                if (a.author != m.id) bump(a.author, TALK);
                return "";
            }
            case "article/addLikeArticle": {
                Member m = need(p.get("memberId"));
                int kind = num(p.get("type"), 1);
                int target, owner;
                if (kind == 2) {
                    Comment c = comment(p.get("articleId"));
                    target = c.id;
                    owner = c.member;
                } else {
                    Article a = art(p.get("articleId"));
                    target = a.id;
                    owner = a.author;
                    kind = 1;
                }
                final int kd = kind;
                if (!likes.removeIf(l -> l.kind == kd && l.target == target && l.member == m.id)) {
                    Like l = new Like();
                    l.kind = kind;
                    l.target = target;
                    l.member = m.id;
                    l.owner = owner;
                    l.time = now();
                    likes.add(l);
                    if (owner != m.id) bump(owner, GOOD);
                }
                return "";
            }
            case "article/addForwardArticle": {
                art(p.get("articleId")).forwardNum++;
                return "";
            }
            case "article/forwardToMyArticle": {
                Member m = need(p.get("memberId"));
                Article src = art(p.get("articleId"));
                Article a = new Article();
                a.type = 2;
                a.mediaType = src.mediaType;
                a.title = src.title;
                a.desc = "转发 @" + members.get(src.author).nick + "：" + src.desc;
                a.content = src.content;
                a.pics = new ArrayList<>(src.pics);
                a.videoUrl = src.videoUrl;
                a.videoTime = src.videoTime;
                store(a, m.id);
                return "";
            }
            case "article/publisArticle":
            case "article/publisDynamic": {
                Member m = need(p.get("memberId"));
                String desc = p.getOrDefault("articleDesc", ""), content = p.getOrDefault("articleContent", desc);
                List<String> pics = pics(p, content);
                if (p.getOrDefault("articleTitle", "").isBlank() && desc.isBlank() && pics.isEmpty()) throw fail("内容不能为空");
                boolean edit = "edit".equals(p.get("saveType"));
                Article a = edit ? art(p.get("articleId")) : new Article();
                if (edit && a.author != m.id) throw fail("只能编辑自己的文章");
                a.type = num(p.get("type"), k.endsWith("Dynamic") ? 2 : 1);
                a.mediaType = num(p.get("mediaType"), IMG_TV);
                a.classifyId = num(p.get("classifyId"), a.classifyId);
                a.publicStatus = num(p.get("publicStatus"), 2);
                a.title = p.getOrDefault("articleTitle", "");
                // An article's summary is the text of the HTML it is sent.
                a.desc = k.endsWith("Article") ? Jsoup.parse(desc).text() : desc;
                a.content = content;
                a.videoUrl = p.getOrDefault("videoUrl", "");
                a.videoTime = p.getOrDefault("videoTime", "");
                a.adImg = p.getOrDefault("adImg", "");
                a.adContent = p.getOrDefault("adContent", "");
                a.pics = pics;
                if (a.mediaType == VIDEO && a.pics.isEmpty()) a.pics.add(base + "files/cover.png");
                if (edit) a.time = now();
                else store(a, m.id);
                if (a.publicStatus == 2)
                    notice(m.id, 2, "审核通过", "你发布的《" + label(a) + "》已通过审核。");
                return "";
            }
            case "article/del": {
                Article a = artNo(p.get("articleNo"));
                if (a.author != me.id) throw fail("只能删除自己的内容");
                articles.remove(a.id);
                List<Integer> gone = comments.stream().filter(c -> c.article == a.id).map(c -> c.id).collect(Collectors.toList());
                comments.removeIf(c -> c.article == a.id);
                likes.removeIf(l -> (l.kind == 1 && l.target == a.id) || (l.kind == 2 && gone.contains(l.target)));
                collects.removeIf(r -> r.article == a.id);
                browses.removeIf(r -> r.article == a.id);
                return "";
            }
            case "article/getDynamicListPage": {
                int viewer = num(p.get("memberId"), 0);
                String code = p.getOrDefault("searchCode", "all");
                int target = code.equals("me") ? viewer : code.equals("other") ? num(p.get("memberIdTarget"), -1) : 0;
                List<Article> l = arts(a -> a.type == 2 && (target == 0
                        ? a.status == 2 && a.publicStatus == 2 : a.author == target && (target == viewer || a.publicStatus == 2)));
                return data(page(l, p.get("page")), a -> {
                    Map<String, Object> r = row(a);
                    r.put("followStatus", follows(viewer, a.author) ? 1 : 0);
                    r.put("likeStatus", liked(1, a.id, viewer) ? 1 : 0);
                    return r;
                });
            }
            case "article/getArticleListSearchPage": {
                String kw = p.getOrDefault("keyword", "").trim();
                int type = num(p.get("type"), 1), mid = num(p.get("memberId"), 0);
                if (!kw.isEmpty() && members.containsKey(mid)) {
                    List<String> h = searches.computeIfAbsent(mid, x -> new ArrayList<>());
                    h.remove(kw);
                    h.add(0, kw);
                    if (h.size() > 10) h.remove(10);
                }
                String low = kw.toLowerCase(Locale.ROOT);
                List<Article> l = arts(a -> a.type == type && a.status == 2 && a.publicStatus == 2
                        && (a.title + " " + a.desc + " " + a.content).toLowerCase(Locale.ROOT).contains(low));
                return data(page(l, p.get("page")), this::row);
            }
            case "article/getHistorySearch":
                return searches.getOrDefault(num(arg(s, 2), 0), List.of()).stream()
                        .map(x -> map("searchContent", x)).collect(Collectors.toList());
            case "article/clearHistorySearch":
                searches.remove(num(p.get("memberId"), me.id));
                return "";
            // ---- collect / browse
            case "collect/add": {
                Member m = need(p.get("memberId"));
                Article a = art(p.get("articleId"));
                if (collects.stream().noneMatch(c -> c.member == m.id && c.article == a.id)) collects.add(rec(m.id, a.id));
                return "";
            }
            case "collect/": {
                int mid = num(p.get("memberId"), me.id), aid = num(p.get("articleId"), -1);
                collects.removeIf(c -> c.member == mid && c.article == aid);
                return "";
            }
            case "collect/getList":
                return recs(collects, num(arg(s, 2), 0), arg(s, 3), false);
            case "browse/getList":
                return recs(browses, num(arg(s, 2), 0), arg(s, 3), true);
            case "browse/one": {
                int id = num(arg(s, 1), -1);
                browses.removeIf(r -> r.id == id);
                return "";
            }
            case "browse/all": {
                int mid = num(arg(s, 2), -1);
                browses.removeIf(r -> r.member == mid);
                return "";
            }
            // ---- follows, likes received
            case "acFollowRecord/getFollowNm": {
                int mid = num(arg(s, 2), 0);
                return (int) follows.stream().filter(f -> f.to == mid).count();
            }
            case "acFollowRecord/getConcernedNum": {
                int mid = num(arg(s, 2), 0);
                return (int) follows.stream().filter(f -> f.from == mid).count();
            }
            case "ac-like-record/getGiveNum": {
                int mid = num(arg(s, 2), 0);
                return (int) likes.stream().filter(l -> l.owner == mid).count();
            }
            case "acFollowRecord/follow": {
                Member from = need(p.get("followMemberId")), to = need(p.get("followedMemberId"));
                if (from.id == to.id) throw fail("不能关注自己");
                follows.removeIf(f -> f.from == from.id && f.to == to.id);
                if (num(p.get("type"), 2) == 2) {
                    Follow f = new Follow();
                    f.from = from.id;
                    f.to = to.id;
                    f.time = now();
                    follows.add(f);
                }
                return "";
            }
            case "acFollowRecord/getFollowOrFans": {
                int mid = num(p.get("memberId"), 0);
                boolean fans = num(p.get("type"), 1) == 1;
                String key = p.getOrDefault("key", "").trim();
                List<Member> l = follows.stream().sorted(Comparator.comparingLong((Follow f) -> f.time).reversed())
                        .filter(f -> fans ? f.to == mid : f.from == mid)
                        .map(f -> members.get(fans ? f.from : f.to))
                        .filter(m -> key.isEmpty() || m.nick.contains(key) || m.name.contains(key))
                        .collect(Collectors.toList());
                return data(page(l, p.get("current")), m -> {
                    Map<String, Object> r = memberRow(m);
                    if (m.sign.isEmpty()) r.remove("signature");      // the list hides a null signature
                    r.put("followed", follows(mid, m.id) ? 1 : 0);
                    return r;
                });
            }
            // ---- messages
            case "message/getIsFriend":
                return friend(num(arg(s, 2), 0), num(arg(s, 3), 0)) != null ? 1 : 0;
            case "message/isFollow":
                return follows(num(arg(s, 2), 0), num(arg(s, 3), 0)) ? 1 : 0;
            case "message/getSystemMessage": {
                int mid = num(arg(s, 2), 0), type = num(arg(s, 3), 1);
                List<Notice> l = notices.stream().filter(n -> n.type == type && (n.member == 0 || n.member == mid))
                        .sorted(Comparator.comparingLong((Notice n) -> n.time).reversed()).collect(Collectors.toList());
                return data(page(l, arg(s, 4)), n -> map("messageTitle", n.title, "messageDesc", n.desc,
                        "createTime", fmt(n.time, "yyyy-MM-dd HH:mm"), "timeDesc", ago(n.time)));
            }
            case "message/getConversationList": {
                int self = num(p.get("sendId"), 0), other = num(p.get("receivedId"), 0);
                List<Msg> l = msgs.stream().filter(m -> (m.from == self && m.to == other && !m.hidFrom)
                        || (m.from == other && m.to == self && !m.hidTo))
                        .sorted(Comparator.comparingInt((Msg m) -> m.id).reversed()).collect(Collectors.toList());
                return data(page(l, p.get("page")), m -> {
                    Member who = members.get(m.from);
                    return map("fromType", m.from == self ? 0 : 1, "memberId", "" + m.from, "nickName", who.nick,
                            "memberAvatar", who.avatar, "msgContent", m.text, "createTime", fmt(m.time, "yyyy-MM-dd HH:mm"));
                });
            }
            case "message/getConversationFriendList": {
                int self = num(p.get("memberId"), 0);
                Map<Integer, Msg> last = new LinkedHashMap<>();
                msgs.stream().sorted(Comparator.comparingInt((Msg m) -> m.id).reversed())
                        .filter(m -> (m.from == self && !m.hidFrom) || (m.to == self && !m.hidTo))
                        .forEach(m -> last.putIfAbsent(m.from == self ? m.to : m.from, m));
                return data(page(new ArrayList<>(last.entrySet()), p.get("page")), e -> {
                    Member o = members.get(e.getKey());
                    return map("memberIdTarget", "" + o.id, "nickName", shownName(self, o), "memberAvatar", o.avatar,
                            "messageContent", e.getValue().text, "lastTime", ago(e.getValue().time));
                });
            }
            case "message/searchMemberList": {
                String kw = arg(s, 2).trim();
                List<Member> l = members.values().stream()
                        .filter(m -> !kw.isEmpty() && (m.nick.contains(kw) || m.name.contains(kw)) && (me == null || m.id != me.id))
                        .collect(Collectors.toList());
                return data(page(l, arg(s, 3)), this::memberRow);
            }
            case "message/addFriends": {
                Member a = need(p.get("followMemberId")), b = need(p.get("followedMemberId"));
                if (a.id == b.id) throw fail("不能添加自己为好友");
                if (friend(a.id, b.id) != null) throw fail("你们已经是好友了");
                Friend f = new Friend();
                f.id = seq++;
                f.a = a.id;
                f.b = b.id;
                friends.add(f);
                notice(b.id, 1, "新的好友", a.nick + " 已添加你为好友。");
                return "";
            }
            case "message/delFriend": {
                Friend f = friend(num(arg(s, 2), 0), num(arg(s, 3), 0));
                if (f == null) throw fail("你们还不是好友");
                friends.remove(f);
                return "";
            }
            case "message/updateFriendRemark": {
                int fid = num(p.get("followId"), -1);
                Friend f = friends.stream().filter(x -> x.id == fid).findFirst().orElseThrow(() -> fail("好友不存在"));
                String remark = p.getOrDefault("followedMemberRemark", "");
                if (f.b == me.id) f.remarkB = remark;
                else f.remarkA = remark;
                return "";
            }
            case "message/getMyFriendsList": {
                int mid = num(arg(s, 2), 0);
                return friends.stream().filter(f -> f.a == mid || f.b == mid).map(f -> {
                    Member o = members.get(f.a == mid ? f.b : f.a);
                    return map("followId", "" + f.id, "followMemberId", "" + mid, "followedMemberId", "" + o.id,
                            "nickName", shownName(mid, o), "memberAvatar", o.avatar, "signature", o.sign);
                }).collect(Collectors.toList());
            }
            case "message/sendMessage": {
                Member from = need(p.get("sendId")), to = need(p.get("receivedId"));
                Msg m = new Msg();
                m.id = seq++;
                m.from = from.id;
                m.to = to.id;
                m.text = req(p, "msgContent");
                m.time = now();
                msgs.add(m);
                if (to.id != from.id) bump(to.id, FRIEND);
                return "";
            }
            case "message/delSessoin": {
                int self = num(arg(s, 2), 0), other = num(arg(s, 3), 0);
                for (Msg m : msgs) {
                    if (m.from == self && m.to == other) m.hidFrom = true;
                    if (m.to == self && m.from == other) m.hidTo = true;
                }
                return "";
            }
            case "message/getNoticeCount": {
                int[] c = counters.getOrDefault(num(arg(s, 2), 0), new int[COUNTERS.length]);
                Map<String, Object> r = new LinkedHashMap<>();
                for (int i = 0; i < COUNTERS.length; i++) r.put(COUNTERS[i], c[i]);
                return r;
            }
            case "message/clearNoticeNum": {
                int[] c = counter(num(p.get("memberId"), me.id));
                for (int i = 0; i < COUNTERS.length; i++) c[i] = Math.max(0, num(p.get(COUNTERS[i]), c[i]));
                return "";
            }
            case "message/getMyCommentListPage": {
                int mid = num(arg(s, 2), 0);
                return data(page(commentsWhere(c -> c.member == mid, true), arg(s, 3)), c -> crow(c, mid));
            }
            case "message/getContractCommentListPage": {
                int mid = num(arg(s, 2), 0);
                return data(page(commentsWhere(c -> c.target == mid && c.member != mid, true), arg(s, 3)), c -> crow(c, mid));
            }
            case "message/getMyLikePage": {
                int mid = num(arg(s, 2), 0);
                List<Like> l = likes.stream().filter(x -> x.owner == mid && x.member != mid)
                        .sorted(Comparator.comparingLong((Like x) -> x.time).reversed()).collect(Collectors.toList());
                return data(page(l, arg(s, 3)), x -> {
                    Member who = members.get(x.member);
                    Article a = articles.get(x.kind == 1 ? x.target : comment("" + x.target).article);
                    return map("memberId", "" + who.id, "memberName", who.nick, "memberAvatar", who.avatar,
                            "timeDesc", ago(x.time), "articleTitle", label(a), "articleNo", a == null ? "" : "A" + a.id);
                });
            }
            default:
                throw new Api(404, "接口不存在: " + String.join("/", s));
        }
    }

    // ---------------------------------------------------------------- row builders

    private Map<String, Object> profile(Member m) {
        Map<String, Object> r = memberRow(m);
        r.put("id", m.id);
        r.put("memberName", m.name);
        r.put("memberSex", m.sex);
        return r;
    }

    private Map<String, Object> memberRow(Member m) {
        return map("memberId", "" + m.id, "nickName", m.nick, "memberAvatar", m.avatar, "signature", m.sign);
    }

    /** One article/dynamic as every list reads it; videoUrl stays absent for non-video items. */
    private Map<String, Object> row(Article a) {
        Member m = members.get(a.author);
        int talk = (int) comments.stream().filter(c -> c.article == a.id).count();
        int good = (int) likes.stream().filter(l -> l.kind == 1 && l.target == a.id).count();
        Map<String, Object> r = map("articleId", "" + a.id, "articleNo", "A" + a.id, "memberId", "" + m.id,
                "nickName", m.nick, "memberAvatar", m.avatar, "articleTitle", a.title, "articleDesc", a.desc,
                "type", a.type, "mediaType", a.mediaType, "classifyId", a.classifyId, "status", a.status,
                "publicStatus", a.publicStatus, "picUrlArr", a.pics, "picUrls", a.pics, "videoTime", a.videoTime);
        if (!a.videoUrl.isEmpty()) r.put("videoUrl", a.videoUrl);
        r.putAll(map("goodNum", good, "talkNum", talk, "forwardNum", a.forwardNum, "talkNumDesc", talk + "评论",
                "goodNumDesc", good + "赞", "createTime", fmt(a.time, "yyyy-MM-dd HH:mm"),
                "createDate", fmt(a.time, "yyyy-MM-dd"), "timeDesc", ago(a.time)));
        return r;
    }

    private Map<String, Object> crow(Comment c, int viewer) {
        Member m = members.get(c.member), t = members.get(c.target);
        Article a = articles.get(c.article);
        return map("commentId", "" + c.id, "articleId", "" + c.article, "articleNo", "A" + c.article,
                "articleTitle", label(a), "memberId", "" + m.id, "nickName", m.nick, "memberAvatar", m.avatar,
                "targetMemberId", "" + c.target, "nickNameTarget", t == null ? "" : t.nick, "content", c.content,
                "parentId", "" + c.parent, "commentLevel", c.parent == 0 ? 1 : 2,
                "createTime", fmt(c.time, "yyyy-MM-dd HH:mm"), "timeDesc", ago(c.time),
                "goodNum", (int) likes.stream().filter(l -> l.kind == 2 && l.target == c.id).count(),
                "isLike", liked(2, c.id, viewer) ? 1 : 0);
    }

    private Object recs(List<Rec> from, int mid, String page, boolean withId) {
        List<Rec> l = from.stream().filter(r -> r.member == mid && articles.containsKey(r.article))
                .sorted(Comparator.comparingLong((Rec r) -> r.time).reversed()).collect(Collectors.toList());
        return data(page(l, page), r -> {
            Map<String, Object> row = row(articles.get(r.article));
            if (withId) row.put("id", r.id);
            return row;
        });
    }

    // ---------------------------------------------------------------- helpers

    private void store(Article a, int author) {
        a.id = seq++;
        a.author = author;
        a.status = 2;          // auto-approved
        a.time = now();
        articles.put(a.id, a);
    }

    private List<String> pics(Map<String, String> p, String html) {
        TreeMap<Integer, String> indexed = new TreeMap<>();
        for (Map.Entry<String, String> e : p.entrySet())
            if (e.getKey().startsWith("picUrlArr[") && e.getKey().endsWith("]"))
                indexed.put(num(e.getKey().substring(10, e.getKey().length() - 1), indexed.size()), e.getValue());
        List<String> l = new ArrayList<>(indexed.values());
        if (p.containsKey("picUrlArr")) l.addAll(Arrays.asList(p.get("picUrlArr").split(",")));
        l.replaceAll(String::trim);
        l.removeIf(String::isEmpty);
        if (l.isEmpty()) {   // an article without picUrlArr shows the pictures of its body
            Matcher m = Pattern.compile("<img[^>]+src=\"([^\"]+)\"").matcher(html);
            while (m.find()) l.add(m.group(1));
        }
        return l;
    }

    private List<Article> arts(Predicate<Article> f) {
        return articles.values().stream().filter(f)
                .sorted(Comparator.comparingLong((Article a) -> a.time).thenComparingInt(a -> a.id).reversed())
                .collect(Collectors.toList());
    }

    private List<Comment> commentsWhere(Predicate<Comment> f, boolean newestFirst) {
        Comparator<Comment> c = Comparator.comparingInt(x -> x.id);
        return comments.stream().filter(f).sorted(newestFirst ? c.reversed() : c).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> l, String page) {
        int from = (Math.max(num(page, 1), 1) - 1) * PAGE;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    private static <T> Map<String, Object> data(List<T> rows, java.util.function.Function<T, Map<String, Object>> f) {
        return map("data", rows.stream().map(f).collect(Collectors.toList()));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String arg(List<String> s, int i) { return i < s.size() ? s.get(i) : ""; }

    private static int num(String v, int def) {
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isBlank()) throw fail("缺少参数 " + key);
        return v;
    }

    private void checkCode(String type, String phone, String code) {
        String want = codes.get(type + ":" + phone);
        if (want == null || !want.equals(code)) throw fail("验证码错误");
        codes.remove(type + ":" + phone);
    }

    private Member memberByName(String name) {
        return members.values().stream().filter(m -> m.name.equals(name)).findFirst().orElse(null);
    }

    private Member need(String id) {
        Member m = members.get(num(id, -1));
        if (m == null) throw fail("用户不存在");
        return m;
    }

    private Article art(String id) {
        Article a = articles.get(num(id, -1));
        if (a == null) throw fail("文章不存在或已删除");
        return a;
    }

    private Article artNo(String no) {
        return art(no != null && no.startsWith("A") ? no.substring(1) : "-1");
    }

    private Comment comment(String id) {
        int cid = num(id, -1);
        return comments.stream().filter(c -> c.id == cid).findFirst().orElseThrow(() -> fail("评论不存在或已删除"));
    }

    private boolean follows(int from, int to) {
        return follows.stream().anyMatch(f -> f.from == from && f.to == to);
    }

    private boolean liked(int kind, int target, int member) {
        return likes.stream().anyMatch(l -> l.kind == kind && l.target == target && l.member == member);
    }

    private Friend friend(int x, int y) {
        return friends.stream().filter(f -> (f.a == x && f.b == y) || (f.a == y && f.b == x)).findFirst().orElse(null);
    }

    /** The other member's name as the viewer sees it: the viewer's remark if one is set. */
    private String shownName(int viewer, Member other) {
        Friend f = friend(viewer, other.id);
        String remark = f == null ? "" : f.a == viewer ? f.remarkA : f.remarkB;
        return remark.isBlank() ? other.nick : remark;
    }

    private static String label(Article a) {
        if (a == null) return "";
        String t = a.title.isBlank() ? a.desc.replaceAll("<[^>]*>", "") : a.title;
        return t.length() > 30 ? t.substring(0, 30) + "…" : t;
    }

    private Rec rec(int member, int article) {
        Rec r = new Rec();
        r.id = seq++;
        r.member = member;
        r.article = article;
        r.time = now();
        return r;
    }

    private int[] counter(int member) { return counters.computeIfAbsent(member, x -> new int[COUNTERS.length]); }

    private void bump(int member, int which) { counter(member)[which]++; }

    private void notice(int member, int type, String title, String desc) {
        Notice n = new Notice();
        n.member = member;
        n.type = type;
        n.title = title;
        n.desc = desc;
        n.time = now();
        notices.add(n);
        if (member != 0) bump(member, type == 1 ? SYSTEM : CHECK);
    }

    /** Milliseconds, strictly increasing, so "newest first" is stable within one millisecond. */
    private long now() { return clock = Math.max(clock + 1, System.currentTimeMillis()); }

    private static String fmt(long t, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(t));
    }

    private static String ago(long t) {
        long s = Math.max(0, (System.currentTimeMillis() - t) / 1000);
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400L) return s / 86400 + "天前";
        return fmt(t, "yyyy-MM-dd");
    }

    // ---------------------------------------------------------------- start-up data

    private void seed() {
        files.put("avatar.png", Media.png(96, 96, 0xF4A261, 0xE76F51));
        files.put("cover.png", Media.png(320, 180, 0x264653, 0x2A9D8F));
        files.put("start.png", Media.png(360, 640, 0x1D3557, 0x457B9D));
        files.put("pic1.png", Media.png(480, 320, 0xE9C46A, 0xF4A261));
        files.put("pic2.png", Media.png(480, 320, 0x8ECAE6, 0x219EBC));
        for (int i = 1; i <= 3; i++) files.put("banner" + i + ".png", Media.png(640, 280, 0x6D597A * i & 0xFFFFFF, 0xB56576));

        texts.put("company", "本地社区（替身服务）");
        texts.put("about", "<p>这是一个分享成长、学习与生活的社区。</p><p>这里的内容来自本地替身服务器，仅用于开发与测试。</p>");
        texts.put("tel", "400-000-0000");
        texts.put("USER_PROTROL", "<h3>用户协议</h3><p>1. 请文明发言，尊重他人。</p><p>2. 你发布的内容由你本人负责。</p>");
        texts.put("PRIVATE_PROTROL", "<h3>隐私政策</h3><p>我们只保存提供服务所需的信息：手机号、昵称、头像和你发布的内容。</p>");
        files.put("about.html", ("<html><body><h3>" + texts.get("company") + "</h3>" + texts.get("about")
                + "</body></html>").getBytes(StandardCharsets.UTF_8));

        Member m = new Member();
        m.id = seq++;
        m.name = "13800000000";
        m.pwd = "e10adc3949ba59abbe56e057f20f883e";   // MD5 of "123456"
        m.nick = "社区小编";
        m.sign = "每天分享一点成长";
        m.avatar = base + "files/avatar.png";
        members.put(m.id, m);

        Article text = seedArticle(m, 1, IMG_TV, 3, "三个高效学习的小方法",
                "番茄钟、费曼讲解和间隔复习。", "<p>一、番茄钟：25 分钟专注，5 分钟休息。</p><p>二、费曼讲解：把学到的讲给别人听。</p><p>三、间隔复习：1 天、3 天、7 天各看一遍。</p>");
        Article img = seedArticle(m, 1, IMG_TV, 1, "坚持早起的第 30 天",
                "早起一个月，我收获了什么？", "<p>早起一个月，读完了两本书。</p><img src=\"" + base + "files/pic1.png\"/><p>明天继续。</p>");
        img.adContent = "本地社区，记录每一天";
        img.adImg = base + "files/banner2.png";
        Article dyn = seedArticle(m, 2, IMG_TV, 0, "今天天气很好", "今天天气很好，出门拍了两张照片。", "今天天气很好，出门拍了两张照片。");
        dyn.pics = new ArrayList<>(List.of(base + "files/pic2.png", base + "files/pic1.png"));

        banners.add(map("bannerImg", base + "files/banner1.png", "bannerType", 1, "type", 1,
                "articleNo", "A" + img.id, "content", "", "url", ""));
        banners.add(map("bannerImg", base + "files/banner3.png", "bannerType", 2, "type", 0, "articleNo", "",
                "content", "<h3>社区公告</h3><p>欢迎来到本地社区，发布文章和动态与大家分享吧。</p>", "url", ""));
        banners.add(map("bannerImg", base + "files/banner2.png", "bannerType", 3, "type", 0, "articleNo", "",
                "content", "", "url", base + "files/about.html"));

        notice(0, 1, "系统通知", "欢迎使用本地社区。");
        notice(0, 2, "审核说明", "新发布的文章和动态会自动审核。");
        notice(m.id, 1, "欢迎加入", "欢迎来到本地社区，" + m.nick + "！");
        notice(m.id, 2, "审核通过", "你发布的《" + text.title + "》已通过审核。");
    }

    private Article seedArticle(Member m, int type, int media, int cls, String title, String desc, String content) {
        Article a = new Article();
        a.type = type;
        a.mediaType = media;
        a.classifyId = cls;
        a.title = title;
        a.desc = desc;
        a.content = content;
        a.pics = pics(Map.of(), content);
        if (media == VIDEO) a.pics.add(base + "files/cover.png");
        store(a, m.id);
        return a;
    }
}
