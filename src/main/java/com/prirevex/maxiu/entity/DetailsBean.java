/*
 * Carries the full detail of one article as a single flat object rather than a paged list. The
 * fields cover the article text, the author's id and profile, picture URLs or a video URL,
 * advertisement text and image, and an int follow state. Every accessor is a plain store or return
 * with no checks. Unset references read as null and followStatus reads as 0.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * Detail of one article: text, author, pictures or video, advertisement, and whether the
 * viewer follows the author (followStatus 1 = not followed).
 */
public class DetailsBean {
    private String articleId;
    private String articleTitle;
    private String articleDesc;
    private String articleContent;
    /**
     * The author's id as a String, separate from the article id; neither is derived from the
     * other.
     */
    private String memberId;
    private String nickName;
    private String memberAvatar;
    private String createTime;
    /**
     * The list is stored and returned by reference, so editing the returned list edits this bean.
     */
    private List<String> picUrlArr;
    private String videoUrl;
    /**
     * The advertisement text and image are independent fields; either can be set without the
     * other.
     */
    private String adContent;
    private String adImg;
    /**
     * An int with no range check. The class does not interpret it, so callers decide what each
     * value means.
     */
    private int followStatus;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleDesc() {
        return articleDesc;
    }

    public void setArticleDesc(String articleDesc) {
        this.articleDesc = articleDesc;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getPicUrlArr() {
        return picUrlArr;
    }

    public void setPicUrlArr(List<String> picUrlArr) {
        this.picUrlArr = picUrlArr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
