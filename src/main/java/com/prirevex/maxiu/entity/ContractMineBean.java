/*
 * Holds one page of replies to the member as a list of DataBean rows. Each row carries string ids
 * for the comment, its parent, the article and the replying member, plus display text and an int
 * like state. There is no behaviour here: setters store values and getters return them unchanged.
 * Unset strings read as null and isLike reads as 0.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of comments that reply to the member.
 */
public class ContractMineBean {
    /**
     * Null until setData runs. The caller's list is kept by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A comment replying to the member, with its parent comment id ("0" for a top-level comment)
     * and the member's like state.
     */
    public static class DataBean {
        private String commentId;
        /**
         * Held as a String like the other ids, so any check against a fixed parent id must use
         * equals rather than ==.
         */
        private String parentId;
        private String articleId;
        private String memberId;
        private String nickName;
        private String memberAvatar;
        private String content;
        private String timeDesc;
        private String articleTitle;
        /**
         * An int flag with no range check, so any value the setter receives is kept. It reads 0 if
         * never set.
         */
        private int isLike;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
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

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }
    }
}
