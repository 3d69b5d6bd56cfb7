/*
 * Holds one page of the member's own comments as a list of DataBean rows. Each row has only string
 * fields with plain getters and setters. Every field is null until set.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of the comments the member made.
 */
public class CommentBean {
    /**
     * Null until setData runs. The list reference passed in is stored as given.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A comment the member made: its target, text, time and the article it is on.
     */
    public static class DataBean {
        private String nickNameTarget;
        private String content;
        /**
         * Kept as display text, not as a parsed time, so ordering by it would be string order.
         */
        private String timeDesc;
        private String articleTitle;

        public String getNickNameTarget() {
            return nickNameTarget;
        }

        public void setNickNameTarget(String nickNameTarget) {
            this.nickNameTarget = nickNameTarget;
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
    }
}
