// Stand-in for RichText (com.zzhoujay.richtext, not served): the options of one rendering and the
// rendering itself. into(textView) turns the HTML into text with android.text.Html; each image is
// loaded with Glide and shown as wide as size(w, h) gives, its height from h or else from the
// picture's own proportions; until it arrives, or if it fails, a grey placeholder of that size
// stands in its place (bordered with showBorder(true)); links are
// tappable: a tap calls urlClick's urlClicked and a long press urlLongClick's urlLongClicked, and a
// link neither handles opens as a plain link does.
package com.zzhoujay.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.callback.OnUrlLongClickListener;

public class RichTextConfig {
    private final String source;
    private Object tag;
    private boolean showBorder;
    private int width = ImageHolder.MATCH_PARENT;
    private int height = ImageHolder.WRAP_CONTENT;
    private OnUrlClickListener urlClick;
    private OnUrlLongClickListener urlLongClick;

    RichTextConfig(String source) {
        this.source = source;
    }

    /** Ties the rendering to the given owner (an activity or a request). */
    public RichTextConfig bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichTextConfig showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichTextConfig urlClick(OnUrlClickListener urlClick) {
        this.urlClick = urlClick;
        return this;
    }

    public RichTextConfig urlLongClick(OnUrlLongClickListener urlLongClick) {
        this.urlLongClick = urlLongClick;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter imageGetter = src -> image(textView, src);
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new LinkSpan(span.getURL()), start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(new LinkMovement());
    }

    /** The placeholder, which the picture from src replaces once Glide has loaded it. */
    private Drawable image(TextView textView, String src) {
        BodyImage image = new BodyImage(placeholder(textView));
        Glide.with(textView).load(src).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = image.getBounds().width();
                int h = height > 0 && height != ImageHolder.MATCH_PARENT ? height
                        : w * resource.getIntrinsicHeight() / Math.max(1, resource.getIntrinsicWidth());
                image.show(resource, w, h);
                // Lays the text out again, for the picture's height.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return image;
    }

    private Drawable placeholder(TextView textView) {
        int available = textView.getWidth() > 0 ? textView.getWidth()
                : textView.getResources().getDisplayMetrics().widthPixels;
        available -= textView.getTotalPaddingLeft() + textView.getTotalPaddingRight();
        int w = width > 0 && width != ImageHolder.MATCH_PARENT ? Math.min(width, available) : available;
        int h = height > 0 && height != ImageHolder.MATCH_PARENT ? height : w / 2;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFEEEEEE);
        if (showBorder) {
            drawable.setStroke(Math.max(1, (int) textView.getResources().getDisplayMetrics().density), 0xFFBBBBBB);
        }
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }

    /** Draws the placeholder, then the loaded picture. */
    private static final class BodyImage extends Drawable {
        private Drawable shown;

        BodyImage(Drawable placeholder) {
            shown = placeholder;
            setBounds(placeholder.getBounds());
        }

        void show(Drawable picture, int w, int h) {
            shown = picture;
            picture.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            shown.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            shown.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            shown.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    private final class LinkSpan extends URLSpan {
        LinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (urlClick == null || !urlClick.urlClicked(getURL())) {
                super.onClick(widget);
            }
        }

        void onLongClick(View widget) {
            if (urlLongClick == null || !urlLongClick.urlLongClicked(getURL())) {
                onClick(widget);
            }
        }
    }

    /** Tells taps from long presses on a link by how long the finger stayed down. */
    private static final class LinkMovement extends android.text.method.LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            LinkSpan span = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    ? spanAt(widget, buffer, event) : null;
            if (span == null) {
                return super.onTouchEvent(widget, buffer, event);
            }
            if (action == MotionEvent.ACTION_UP) {
                if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    span.onLongClick(widget);
                } else {
                    span.onClick(widget);
                }
            }
            return true;
        }

        private static LinkSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            LinkSpan[] spans = buffer.getSpans(offset, offset, LinkSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
