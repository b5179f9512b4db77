/*
 * Builds styled text piece by piece. append records where the newest segment starts, and each
 * style setter spans from that point to the current end, so styles apply to the last appended
 * piece and several can stack on it. create returns the same builder every time and first puts it
 * into the TextView when one was given.
 */
package com.bribenex.library.basic.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 富文本：SpanUtil.with(textView).append("a").setForegroundColor(c).append("b").create()
 * 样式作用于最近一次 append 的文字；create 返回结果，用 with 创建时同时设置到 TextView
 */
public final class SpanUtil {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * 0 before the first append, so a style set before any text covers an empty range.
     */
    private int start;

    public SpanUtil() {
        this(null);
    }

    private SpanUtil(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtil with(TextView textView) {
        return new SpanUtil(textView);
    }

    public SpanUtil append(CharSequence text) {
        start = builder.length();
        // A null text appends nothing but still moves start to the end, so a following style
        // covers no characters instead of the previous segment.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtil setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    /**
     * 字号，单位 dp
     */
    public SpanUtil setFontSize(int size) {
        // The true flag makes the size density-independent, scaled by screen density.
        return setSpan(new AbsoluteSizeSpan(size, true));
    }

    public SpanUtil setBold() {
        return setSpan(new StyleSpan(Typeface.BOLD));
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            textView.setText(builder);
        }
        // The builder itself is returned, so appending after create changes the object already
        // handed out, though not the TextView's text.
        return builder;
    }

    private SpanUtil setSpan(Object span) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later, so the
        // next append starts unstyled.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
