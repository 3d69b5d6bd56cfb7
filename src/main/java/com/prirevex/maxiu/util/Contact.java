package com.prirevex.maxiu.util;

/**
 * SharedPreferences keys of the session, the article enumerations the server uses, and the share
 * SDK ids.
 */
public class Contact {
    public static final String token = "token";
    public static final String memberId = "memberId";
    public static final String memberSex = "memberSex";
    public static final String id = "id";
    public static final String memberName = "memberName";
    public static final String signature = "signature";
    public static final String NickName = "NickName";
    public static final String memberAvatar = "memberAvatar";

    /*mediaType：图文 1，视频 2*/
    public static final int mediaImgTvType = 1;
    public static final int mediaVideoType = 2;

    /*首页分类 classifyId：推荐 0 为全部，关注 -1 为关注的作者，成长 1，生活 2，学习 3（与发布页的分类一致）*/
    public static final int RecommendType = 0;
    public static final int FollowType = -1;
    public static final int GrowUpType = 1;
    public static final int LifyType = 2;
    public static final int StudyType = 3;

    public static final String WxAppId = "YOUR_WX_APP_ID";
    public static final String QQAppId = "YOUR_QQ_APP_ID";
    public static final String SCOPE = "all";
}
