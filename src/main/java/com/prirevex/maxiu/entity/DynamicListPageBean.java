/*
 * Holds one page of dynamics as a list of DataBean rows for a multi-layout list. Each row carries
 * ids, author profile, title and description, a time string, a media type with picture URLs or a
 * video URL, int follow and like states, and like, comment and forward counts. Rows implement
 * MultiItemEntity, so a list adapter from the com.chad.library package reads getItemType to choose
 * each row's layout. There is no logic in the class. Any state change, such as a like, must be
 * written through the matching setters one by one.
 */
package com.prirevex.maxiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of dynamics (short posts).
 */
public class DynamicListPageBean {
    /**
     * Null until setData runs. The caller's list reference is stored without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A dynamic with its author, pictures or video, the viewer's follow and like state, and its
     * like, comment and forward counts. itemType is set by the client to pick the row layout.
     */
    public static class DataBean implements MultiItemEntity {
        private String articleId;
        private String articleNo;
        /**
         * The author's String id, used alongside articleId. Compare ids with equals, not ==.
         */
        private String memberId;
        private String nickName;
        private String memberAvatar;
        private String articleTitle;
        private String articleDesc;
        /**
         * A ready-made display string, not a timestamp, so it cannot be used for time arithmetic
         * without parsing.
         */
        private String timeDesc;
        /**
         * Kept apart from itemType, so setting mediaType alone does not change the layout a row
         * gets.
         */
        private int mediaType;
        /**
         * Stored and returned by reference, with no copy.
         */
        private List<String> picUrlArr;
        private String videoUrl;
        /**
         * Both states are plain ints with no checks. They read 0 when never set.
         */
        private int followStatus;
        private int likeStatus;
        /**
         * The three counts are independent ints, and no setter adjusts another. For example, after
         * a local like the caller must raise goodNum and set likeStatus itself.
         */
        private int goodNum;
        private int talkNum;
        private int forwardNum;
        /**
         * Defaults to 0, so every row shares view type 0 until setItemType is called.
         */
        private int itemType;

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArticleNo() {
            return articleNo;
        }

        public void setArticleNo(String articleNo) {
            this.articleNo = articleNo;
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

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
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

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public int getTalkNum() {
            return talkNum;
        }

        public void setTalkNum(int talkNum) {
            this.talkNum = talkNum;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
