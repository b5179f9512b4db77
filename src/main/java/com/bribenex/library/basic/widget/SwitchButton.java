/*
 * Compound button drawn entirely in onDraw as a rounded track with a white circular thumb; the
 * colour and the thumb's side follow the checked state. A click goes through performClick, which
 * calls toggle. toggle is ignored when enableEffect is false, and the extra listener is called
 * after every click either way.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.bribenex.library.basic.R;

/**
 * 开关：圆角轨道 + 圆形滑块。enableEffect 为 false 时点击不切换状态，只回调 OnClickSwitchButtonListener
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean enableEffect = true;
    private View.OnClickListener onClickSwitchButtonListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 点击是否切换开关状态
     */
    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    public void setOnClickSwitchButtonListener(View.OnClickListener listener) {
        this.onClickSwitchButtonListener = listener;
    }

    @Override
    public void toggle() {
        if (enableEffect) {
            super.toggle();
        }
    }

    @Override
    public boolean performClick() {
        // The base click runs first, toggling the state if enabled and calling any normal
        // OnClickListener. The extra listener then sees the updated state, and when it is set the
        // click counts as handled.
        boolean handled = super.performClick();
        if (onClickSwitchButtonListener != null) {
            onClickSwitchButtonListener.onClick(this);
            return true;
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed size taken from dimensions; resolveSize narrows it when the parent's measure spec
        // is smaller or exact.
        int w = getResources().getDimensionPixelSize(R.dimen.switch_button_width);
        int h = getResources().getDimensionPixelSize(R.dimen.switch_button_height);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(ContextCompat.getColor(getContext(), isChecked() ? R.color.switch_button_on : R.color.switch_button_off));
        // A corner radius of h/2 turns the track's short ends into semicircles.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The thumb leaves a gap of a tenth of the height. For example, h = 30 px gives radius 15
        // - 3 = 12 px, centred 15 px from the left edge when off or 15 px from the right edge when
        // on.
        float radius = h / 2 - h / 10;
        canvas.drawCircle(isChecked() ? getWidth() - h / 2 : h / 2, h / 2, radius, paint);
    }
}
