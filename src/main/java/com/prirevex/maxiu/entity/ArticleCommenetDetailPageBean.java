/*
 * Holds one page of replies under a comment as a list of plain reply records read through getters
 * and setters. Each record carries string ids, the names of the replier and the target, the text,
 * a creation time kept as text, and a like count and state as ints.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of the replies under a comment.
 */
public class ArticleCommenetDetailPageBean {
    /**
     * Null until setData is called. getData hands back this same list, so changes made through it
     * change the page.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A reply: who replied to whom, the text, and its like count and state (isLike 0 = not liked).
     */
    public static class DataBean {
        /**
         * All ids here are strings, unlike the int id of a browse record.
         */
        private String commentId;
        private String articleId;
        private String memberId;
        private String nickName;
        private String nickNameTarget;
        private String memberAvatar;
        private String content;
        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        private String createTime;
        /**
         * Primitive ints default to 0 when never set, so a missing count reads as 0 likes.
         */
        private int goodNum;
        private int isLike;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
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

        public String getNickNameTarget() {
            return nickNameTarget;
        }

        public void setNickNameTarget(String nickNameTarget) {
            this.nickNameTarget = nickNameTarget;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            // Stored as given; no check keeps it at 0 or 1.
            this.isLike = isLike;
        }
    }
}
