/*
 * Holds one page of collected articles as a list of nested DataBean rows. Each row is a plain set
 * of fields with getters and setters and no logic of its own. The outer object only carries the
 * list. Each row implements MultiItemEntity so that a multi-layout list adapter from the
 * com.chad.library package can ask it for a view type. Nothing is computed here: every getter
 * returns what its setter last stored, or the Java default (null or 0) if it was never set.
 */
package com.prirevex.maxiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the member's collected articles.
 */
public class CollectBean {
    /**
     * Null until setData runs. The setter keeps the caller's list reference without copying it, so
     * later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A collected article. itemType is set by the client to pick the row layout.
     */
    public static class DataBean implements MultiItemEntity {
        private String articleId;
        private String articleNo;
        private String articleTitle;
        private String articleDesc;
        private String nickName;
        private String memberAvatar;
        /**
         * The counts are ints, so a count that was never set reads as 0 rather than null.
         */
        private int goodNum;
        private int talkNum;
        private String createTime;
        private int mediaType;
        /**
         * Stored and returned by reference, with no copy in either direction.
         */
        private List<String> picUrls;
        private String videoUrl;
        /**
         * Nothing here ties itemType to mediaType; changing one does not change the other, so both
         * must be set.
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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
