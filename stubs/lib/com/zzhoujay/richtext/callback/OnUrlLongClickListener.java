// Stand-in for RichText (com.zzhoujay.richtext, not served): a link in the rendered text was
// long-pressed; true means handled, false lets the press count as a tap.
package com.zzhoujay.richtext.callback;

public interface OnUrlLongClickListener {
    boolean urlLongClicked(String url);
}
