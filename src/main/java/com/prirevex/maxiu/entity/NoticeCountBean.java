/*
 * Holds six independent unread counts for the message badges. Each count has a plain int getter
 * and setter.
 */
package com.prirevex.maxiu.entity;

/**
 * Unread counts for the message badges, one int per kind. Each defaults to 0.
 */
public class NoticeCountBean {
    /**
     * No total is kept: a badge showing the sum must add the six getters itself. No setter rejects
     * negative values.
     */
    private int talkNum;
    private int contractNum;
    private int goodNum;
    private int systemNum;
    private int checkNum;
    private int friendNum;

    public int getTalkNum() {
        return talkNum;
    }

    public void setTalkNum(int talkNum) {
        this.talkNum = talkNum;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }
}
