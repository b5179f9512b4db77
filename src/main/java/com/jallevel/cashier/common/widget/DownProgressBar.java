/*
 * Draws a download indicator: a light-grey ring, a colored arc for the percentage starting at the
 * top, and the percentage text in the center. Line width, text size and color come from XML
 * attributes or density-based defaults. setProgress clamps the value and redraws, and onDraw fits
 * the ring to the smaller side of the view.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jallevel.cashier.common.R;

/**
 * 下载进度：圆环显示进度，中间显示百分比
 */
public class DownProgressBar extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int lineColor = Color.parseColor("#1E90FF");
    private float lineWidth;
    private int progress;

    public DownProgressBar(Context context) {
        this(context, null);
    }

    public DownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Defaults are 4dp for the line and 16dp for the text, converted to px with the screen
        // density.
        lineWidth = 4 * density;
        float textSize = 16 * density;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DownProgressBar);
            textSize = ta.getDimension(R.styleable.DownProgressBar_dpb_textSize, textSize);
            lineColor = ta.getColor(R.styleable.DownProgressBar_lineColor, lineColor);
            lineWidth = ta.getDimension(R.styleable.DownProgressBar_lineWidth, lineWidth);
            ta.recycle();
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(textSize);
        // The text uses the ring color, including one set from XML.
        textPaint.setColor(lineColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped. For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centered on the path, so subtracting lineWidth keeps the ring inside the
        // view with a margin. A 100x80 view with an 8px line gets radius 32.
        float radius = Math.min(getWidth(), getHeight()) / 2f - lineWidth;
        // Views too small to hold the ring draw nothing.
        if (radius <= 0) return;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        //底环
        linePaint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, linePaint);
        //进度环，从顶部顺时针
        linePaint.setColor(lineColor);
        // Each percent is 3.6 degrees. For example, 25 sweeps 90 degrees clockwise from -90, the
        // top, to the 3 o'clock position.
        canvas.drawArc(rect, -90, progress * 3.6f, false, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so shifting by half of ascent plus descent centers the text
        // vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
