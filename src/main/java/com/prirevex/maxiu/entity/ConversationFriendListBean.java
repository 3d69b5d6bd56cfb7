/*
 * Holds one page of private-message conversations as a list of DataBean rows. Each row names the
 * other member by id, nickname and avatar, and keeps the last message text and time. All fields
 * are strings with plain accessors, and all are null until set.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of private-message conversations.
 */
public class ConversationFriendListBean {
    /**
     * Null until setData runs. The list passed to the setter is stored without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A conversation: the other member and the last message with its time.
     */
    public static class DataBean {
        /**
         * The other member's id is a String, so compare it with equals.
         */
        private String memberIdTarget;
        private String nickName;
        private String memberAvatar;
        private String messageContent;
        /**
         * Kept as text rather than a parsed time, so sorting on it compares characters, not
         * instants.
         */
        private String lastTime;

        public String getMemberIdTarget() {
            return memberIdTarget;
        }

        public void setMemberIdTarget(String memberIdTarget) {
            this.memberIdTarget = memberIdTarget;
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

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }
    }
}
