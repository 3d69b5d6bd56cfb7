/*
 * Carries one page of top-level article comments. Each comment has its author, text, time, like
 * count and like state, plus a preview list of replies and a separate total reply count. The
 * nested ChildrensBean replies keep fewer fields than the detail-page reply type, with no comment
 * id, time or like data.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of top-level comments on an article.
 */
public class ArticleCommentBean {
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A top-level comment with its like state and up to a few of its replies in childrens;
     * childCount is the total number of replies.
     */
    public static class DataBean {
        private String commentId;
        private String articleId;
        private String memberId;
        private String nickName;
        private String memberAvatar;
        private String content;
        /**
         * Stored as text, so ordering comments by it would compare strings, not times.
         */
        private String createTime;
        private int goodNum;
        /**
         * Like state as an int; it is 0 until setIsLike is called.
         */
        private int isLike;
        /**
         * Not tied to childrens.size(), and nothing here keeps the two in step. For example,
         * childCount 12 with 3 preview entries means 9 replies are not in this bean.
         */
        private int childCount;
        /**
         * Null until setChildrens is called, so a comment built without replies has no list at
         * all, not an empty one.
         */
        private List<ChildrensBean> childrens;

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

        /**
         * Nothing here links goodNum to isLike; changing one leaves the other as it was. For
         * example, setIsLike(1) keeps goodNum at 4.
         */
        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        /**
         * Returns the stored list, so adding to it changes this comment's preview without touching
         * childCount.
         */
        public List<ChildrensBean> getChildrens() {
            return childrens;
        }

        public void setChildrens(List<ChildrensBean> childrens) {
            this.childrens = childrens;
        }

        /**
         * A reply shown under a comment: who replied to whom, and the text.
         */
        public static class ChildrensBean {
            /**
             * memberId and articleId are the only ids kept for a reply; there is no commentId to
             * address the reply itself.
             */
            private String memberId;
            private String articleId;
            private String nickName;
            private String nickNameTarget;
            private String memberAvatar;
            private String content;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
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
        }
    }
}
