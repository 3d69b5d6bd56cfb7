/*
 * Holds the member profile that the server returns after a profile change: login name, nick name,
 * avatar URL, sex code and signature, each with a plain getter and setter that does no checking.
 */
package com.prirevex.maxiu.entity;

/**
 * The member profile returned after a profile update.
 */
public class updateBean {
    private String memberName;
    private String nickName;
    private String memberAvatar;
    /**
     * An int field starts at 0 when it is never set, while the String fields start at null.
     */
    private int memberSex;
    private String signature;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public int getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(int memberSex) {
        this.memberSex = memberSex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
