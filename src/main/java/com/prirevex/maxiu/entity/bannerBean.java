package com.prirevex.maxiu.entity;

/**
 * One home banner: its image and where a tap leads. bannerType 1 opens an article
 * (type 1 image-text, 2 video) by articleNo, 2 shows content as a message, 3 opens url
 * (or content when url is null).
 */
public class bannerBean {
    private String bannerImg;
    private int bannerType;
    private int type;
    private String articleNo;
    private String content;
    private String url;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArticleNo() {
        return articleNo;
    }

    public void setArticleNo(String articleNo) {
        this.articleNo = articleNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
