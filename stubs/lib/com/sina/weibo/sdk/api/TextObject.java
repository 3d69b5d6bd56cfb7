// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): the text part of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
    public String title;
    public String actionUrl;
}
