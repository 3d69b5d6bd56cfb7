/*
 * Holds one page of members in a follow or fans list as DataBean rows. Each row has the member's
 * String id, nickname, avatar, signature and an int follow state. Accessors only store and return
 * values.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of the member's follows or fans.
 */
public class FollowOrFansBean {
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
     * A followed or following member; followed is the int follow state.
     */
    public static class DataBean {
        private String memberId;
        private String nickName;
        private String memberAvatar;
        private String signature;
        /**
         * An int with no range check. It reads 0 if never set, and the class attaches no meaning
         * to any value.
         */
        private int followed;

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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getFollowed() {
            return followed;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }
    }
}
