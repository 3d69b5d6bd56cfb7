// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): a share made of a text part and an image part.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
