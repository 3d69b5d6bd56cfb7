/*
 * Holds one page of article search results as DataBean rows for a multi-layout list. Each row
 * carries the article number, title, description, author nickname and avatar, comment and like
 * counts as display strings, a creation date, a media type, and picture URLs or a video URL. Rows
 * implement MultiItemEntity so that the list adapter can pick a layout from getItemType. Nothing
 * is derived inside the class.
 */
package com.prirevex.maxiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of article search results.
 */
public class SearchDateBean {
    /**
     * Null until setData runs. The caller's list reference is kept as given.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An article found by a search. itemType is set by the client to pick the row layout.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * The row has articleNo but no articleId field, so anything needing an article id cannot
         * get it from this row.
         */
        private String articleNo;
        private String articleTitle;
        private String articleDesc;
        private String nickName;
        private String memberAvatar;
        /**
         * Unlike the int counts in other rows, these are strings, so arithmetic on them needs
         * parsing first.
         */
        private String talkNumDesc;
        private String goodNumDesc;
        /**
         * A date string kept as given; it is not parsed.
         */
        private String createDate;
        private int mediaType;
        /**
         * Stored and returned by reference, with no copy.
         */
        private List<String> picUrlArr;
        private String videoUrl;
        /**
         * Independent of mediaType, and 0 until setItemType is called.
         */
        private int itemType;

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

        public String getTalkNumDesc() {
            return talkNumDesc;
        }

        public void setTalkNumDesc(String talkNumDesc) {
            this.talkNumDesc = talkNumDesc;
        }

        public String getGoodNumDesc() {
            return goodNumDesc;
        }

        public void setGoodNumDesc(String goodNumDesc) {
            this.goodNumDesc = goodNumDesc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
