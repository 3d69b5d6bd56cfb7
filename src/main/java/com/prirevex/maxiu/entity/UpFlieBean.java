package com.prirevex.maxiu.entity;

/**
 * Result of a file upload: imageUrl for an image (or a video's cover), and videoUrl and
 * videoTime for a video.
 */
public class UpFlieBean {
    private String imageUrl;
    private String videoUrl;
    private String videoTime;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}
