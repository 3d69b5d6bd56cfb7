package com.prirevex.maxiu.util;

/**
 * Local broadcast actions.
 */
public class BoradcastType {
    /*点击评论里的回复，打开二级评论输入框*/
    public static final String AddComment = "com.prirevex.maxiu.AddComment";
    /*发布动态，type 0 图文，1 视频*/
    public static final String DynamicImg = "com.prirevex.maxiu.DynamicImg";
}
