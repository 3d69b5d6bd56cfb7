/*
 * Holds one page of likes on the member's articles as DataBean rows. Each row has the liker's name
 * and avatar, a time description and the article title, all strings with plain accessors. All of
 * them are null until set.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of likes on the member's articles.
 */
public class MyGoodBean {
    /**
     * Null until setData runs. The list is stored by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A like: who liked, when, and which article.
     */
    public static class DataBean {
        /**
         * This row identifies the liker by memberName, not by the nickName field other rows use,
         * and carries no member id.
         */
        private String memberName;
        private String memberAvatar;
        private String timeDesc;
        private String articleTitle;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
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
    }
}
