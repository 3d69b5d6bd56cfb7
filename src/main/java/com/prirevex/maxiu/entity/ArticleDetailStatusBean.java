/*
 * Carries two integer statuses for an article, collectStatus and goodStatus, through plain getters
 * and setters; both stay 0 until set.
 */
package com.prirevex.maxiu.entity;

public class ArticleDetailStatusBean {
    private int collectStatus;
    private int goodStatus;

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(int goodStatus) {
        this.goodStatus = goodStatus;
    }
}
