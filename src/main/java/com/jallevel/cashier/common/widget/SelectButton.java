/*
 * Draws a single-line text box with a drop-down arrow on its right inside a horizontal
 * LinearLayout. It only displays and exposes the text and has no selection logic of its own. Every
 * constructor funnels into init. init starts from resource defaults, overrides them from XML
 * attributes, then builds the text view and the arrow view and adds them in that order.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;

/**
 * 可选择按钮  <br>
 * 布局：左边是按钮文字，右边是下拉图标
 */
public class SelectButton extends LinearLayout {

    /**
     * 下拉小箭头
     */
    private ImageView btnView;
    /**
     * 显示文本
     */
    private TextView textView;

    public SelectButton(Context context) {
        super(context);
        init(null);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SelectButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        super.setOrientation(LinearLayout.HORIZONTAL);
        // 文字
        CharSequence text = "";
        // hint starts as null and text as empty. When attributes are present, both are replaced by
        // getText, which yields null when the attribute is absent.
        CharSequence hint = null;
        // 文字大小
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_view_textSize);
        // 文字颜色
        int textColor = getResources().getColor(R.color.text);
        // 文字提示颜色
        int hintColor = getResources().getColor(R.color.text_hint);
        // 文字是否加粗
        boolean textBold = false;

        // 文本背景
        int textBg = getResources().getColor(R.color.edit_text_un_focus_bg);
        // 按钮背景颜色
        int btnBg = getResources().getColor(R.color.content_bg);
        // 按钮图标
        int btnIcon = R.mipmap.ic_dark_down_arrow;

        // Each lookup falls back to the defaults above, except text and hint, which have no
        // fallback.
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SelectButton);
            text = a.getText(R.styleable.SelectButton_android_text);
            textSize = a.getDimensionPixelSize(R.styleable.SelectButton_android_textSize, textSize);
            textColor = a.getColor(R.styleable.SelectButton_android_textColor, textColor);
            hint = a.getText(R.styleable.SelectButton_android_hint);
            hintColor = a.getColor(R.styleable.SelectButton_android_textColorHint, hintColor);
            textBold = a.getBoolean(R.styleable.SelectButton_select_btn_text_bold, textBold);
            textBg = a.getColor(R.styleable.SelectButton_select_btn_bg, textBg);
            btnBg = a.getColor(R.styleable.SelectButton_select_btn_down_arrow_bg, btnBg);
            btnIcon = a.getResourceId(R.styleable.SelectButton_select_btn_down_arrow_icon, btnIcon);
            a.recycle();
        }

        // 文本控件
        this.textView = new TextView(getContext());
        // Zero width with weight 1 makes the text take all the width left after the fixed-width
        // arrow. For example, a 300px-wide button with a 60px arrow leaves 240px for the text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        int padding = DensityUtil.dp2px(getContext(), 10);
        this.textView.setPadding(padding, this.textView.getTop(), padding, this.textView.getBottom());
        this.textView.setGravity(Gravity.CENTER_VERTICAL);
        this.textView.setLayoutParams(layoutParams);
        this.textView.setText(text);
        this.textView.setTextColor(textColor);
        this.textView.setHintTextColor(hintColor);
        this.textView.setHint(hint);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Fake bold thickens the strokes of the current typeface instead of switching to a bold
        // typeface.
        this.textView.getPaint().setFakeBoldText(textBold);
        // One line with an end ellipsis, so a long value is cut off instead of making the button
        // taller.
        this.textView.setMaxLines(1);
        this.textView.setEllipsize(TextUtils.TruncateAt.END);
        int radius = getResources().getDimensionPixelSize(R.dimen.radius_value);
        // The text background and the arrow background pass the radius in opposite argument
        // positions, so the two pieces are rounded on different corners.
        this.textView.setBackground(DrawableUtil.generatorGradientDrawable(textBg, radius, 0, radius, 0));

        // 下拉按钮
        this.btnView = new ImageView(getContext());
        // The arrow's width matches the standard button height, and the CENTER scale type draws
        // the icon at its own size without scaling.
        this.btnView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), LinearLayout.LayoutParams.MATCH_PARENT));
        this.btnView.setImageResource(btnIcon);
        this.btnView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        this.btnView.setBackground(DrawableUtil.generatorGradientDrawable(btnBg,
                0, radius,
                0, radius));

        addView(this.textView);
        addView(this.btnView);
    }

    /**
     * 设置值
     */
    public void setText(CharSequence text) {
        // Non-empty text hides the hint; null or empty text shows the hint again.
        this.textView.setText(text);
    }

    /**
     * 设置提示
     */
    public void setHint(CharSequence hint) {
        this.textView.setHint(hint);
    }

    /**
     * 获取值
     */
    public CharSequence getText() {
        return this.textView.getText();
    }

    /**
     * 获取文本控件
     */
    public TextView getTextView() {
        // Exposes the inner TextView for styling or listeners that this class does not wrap.
        return this.textView;
    }
}
