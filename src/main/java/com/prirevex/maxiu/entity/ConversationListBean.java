/*
 * Holds one page of messages in a private conversation as a list of DataBean rows. Each row
 * carries who sent it, the text and its time. Rows implement MultiItemEntity so that a
 * multi-layout adapter can choose a layout per row from getItemType. No field is derived from
 * another inside the class.
 */
package com.prirevex.maxiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of messages in a private conversation.
 */
public class ConversationListBean {
    /**
     * Null until setData runs. The list reference is kept as given.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A message: fromType 0 = sent by the viewer, 1 = received. itemType is set by the client from
     * fromType.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * The sender side is kept as a bare int with no range check.
         */
        private int fromType;
        private String nickName;
        private String memberAvatar;
        private String msgContent;
        private String createTime;
        /**
         * setFromType does not update this, so after changing fromType the caller must also call
         * setItemType, or the row keeps its old layout.
         */
        private int itemType;

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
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

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
