/*
 * Carries the member data returned by a login as one flat object. It holds two identifiers,
 * profile fields, an int sex code and a token string. Every accessor stores or returns its field
 * with no validation.
 */
package com.prirevex.maxiu.entity;

/**
 * The member returned by a login: numeric id, String memberId, profile fields and the
 * auth token. memberSex is 1 for male and 2 for female.
 */
public class LoginBean {
    /**
     * The numeric id and the String memberId are separate fields. Setting one never updates the
     * other, so callers must pick the one their request expects.
     */
    private int id;
    private String memberId;
    private String memberName;
    private String nickName;
    private String memberAvatar;
    /**
     * An int with no range check, so any value the setter receives is kept. It reads 0 if never
     * set.
     */
    private int memberSex;
    private String signature;
    /**
     * Stored as a plain String. It is null until setToken runs.
     */
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
