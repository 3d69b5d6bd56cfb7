/*
 * Holds an image URL and an integer loading time with plain accessors; the time defaults to 0 and
 * the URL to null.
 */
package com.prirevex.maxiu.entity;

public class start {

    private String imgUrl;
    private int loadingTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }
}
