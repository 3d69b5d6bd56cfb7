// Stand-in for RichText (com.zzhoujay.richtext, not served): the image size values size(w, h)
// takes besides plain pixels: as wide as the text view, or the image's own size.
package com.zzhoujay.richtext;

public class ImageHolder {
    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;
}
