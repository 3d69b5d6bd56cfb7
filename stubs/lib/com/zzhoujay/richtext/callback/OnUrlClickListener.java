// Stand-in for RichText (com.zzhoujay.richtext, not served): a link in the rendered text was
// tapped; true means handled, false lets the link open as usual.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
