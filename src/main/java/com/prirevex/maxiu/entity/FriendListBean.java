/*
 * Holds one row of follow data as strings: an index, a follow id, two member ids, a nickname and
 * an avatar value. Each getter and setter reads or writes its field with no check or conversion,
 * so any field left unset stays null.
 */
package com.prirevex.maxiu.entity;

public class FriendListBean {
    /**
     * Ids and the index are kept as text, so no number parsing happens here.
     */
    private String index;
    private String followId;
    private String followMemberId;
    private String followedMemberId;

    private String nickName;
    private String memberAvatar;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowMemberId() {
        return followMemberId;
    }

    public void setFollowMemberId(String followMemberId) {
        this.followMemberId = followMemberId;
    }

    public String getFollowedMemberId() {
        return followedMemberId;
    }

    public void setFollowedMemberId(String followedMemberId) {
        this.followedMemberId = followedMemberId;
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
}
