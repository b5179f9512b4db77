/*
 * A text view that shows a bold white 30sp number, starting at "120", centered on a ring
 * background, with a preferred size of 106dp by 106dp. onMeasure takes its size from the parent's
 * constraints and that preferred size alone, without measuring the text.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.util.DensityUtil;

/**
 * 倒计时 view
 */
public class XTimerTextView extends AppCompatTextView {
    protected int desiredWidth;
    protected int desiredHeight;

    public XTimerTextView(Context context) {
        this(context, null);
    }

    public XTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Both preferred sizes are used only in onMeasure, when the parent does not fix the size.
        desiredWidth = DensityUtil.dp2px(context, 106);
        desiredHeight = DensityUtil.dp2px(context, 106);
        setBackgroundResource(R.drawable.bg_ring_bule);
        setGravity(Gravity.CENTER);
        setText("120");
        setTextColor(context.getResources().getColor(R.color.white));
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact spec is used as given, AT_MOST takes the smaller of the preferred size and the
        // limit, and UNSPECIFIED takes the preferred size; e.g. a preferred width of 318px under
        // AT_MOST 200px gives 200.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width;
        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height;

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }
        // super.onMeasure is never called, so the text's own size does not change the result.
        setMeasuredDimension(width, height);
    }



}
