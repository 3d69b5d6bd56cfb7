package com.prirevex.maxiu.enumtype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 富文本中插入的本地图片的类型
 */

@Retention(RetentionPolicy.SOURCE) /** 注解仅存在于源码中，在class字节码文件中不包含 */
public @interface BlockImageSpanType {

    /** 插入的是 图片的类型*/
    String IMAGE = "image";
    /** 插入的是 图文跳转游戏详情的类型*/
    String GAME = "game";
    /** 插入的是 图文跳转视频播放页的类型*/
    String VIDEO = "video";
    /** 插入的是 分割线*/
    String DIVIDER = "divider";
}
