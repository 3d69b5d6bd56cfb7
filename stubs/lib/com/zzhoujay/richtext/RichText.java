// Stand-in for RichText (com.zzhoujay.richtext, not served): renders an HTML string into a
// TextView. from(html) starts a RichTextConfig, whose into(textView) does the rendering.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    private static File cacheDir;

    /** Sets up the cache folder (richText in the app's cache) before the first use. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (dir.isDirectory() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }
}
