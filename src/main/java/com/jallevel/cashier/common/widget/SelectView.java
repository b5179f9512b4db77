/*
 * Renders a labelled pick field laid out horizontally: a label, a thin divider line, and a value
 * TextView with a blue down-arrow, all inside a background that reacts to focus. Focus changes on
 * the value view set the container background's state and are then passed to a listener registered
 * through the overridden setOnFocusChangeListener. One TextWatcher is kept in a field and
 * re-registered around window attach and detach, so it sits on the value view at most once.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.util.DensityUtil;

/**
 * 带标签的选择框：左边是标签，中间是分割线，右边是带下拉图标的选择文本
 */
public class SelectView extends LinearLayout implements View.OnFocusChangeListener {

    /**
     * 标签
     */
    private TextView textView;
    /**
     * 选择模式
     */
    private TextView selectTextView;
    /**
     * 焦点事件
     */
    private OnFocusChangeListener mOnFocusChangeListener;
    /**
     * 文本事件
     */
    private TextWatcher mTextWatcher;

    public SelectView(Context context) {
        // The short constructors chain down to the three-argument one, with null attributes and
        // defStyle 0, so init runs exactly once for each constructor.
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * 初始化
     */
    private void init(AttributeSet attrs) {
        // These defaults apply when no attributes are supplied. Sizes are converted from sp to px
        // here because they are later applied with COMPLEX_UNIT_PX.
        String label = "";
        float labelWeight = 1;
        int labelTextColor = Color.GRAY;
        float labelTextSize = DensityUtil.sp2px(getContext(), 16);
        boolean labelTextBold = false;

        float inputWeight = 2.5f;
        int inputTextColor = Color.BLACK;
        float inputTextSize = DensityUtil.sp2px(getContext(), 16);
        boolean inputTextBold = false;

        String text = "";
        String hint = "";
        int hintTextColor = Color.GRAY;
        int inputType = InputType.TYPE_CLASS_TEXT;

        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SelectView);
            // getString has no fallback, so when attributes are present, an unset label, text or
            // hint becomes null rather than the empty defaults above.
            label = a.getString(R.styleable.SelectView_sv_label);
            labelWeight = a.getFloat(R.styleable.SelectView_sv_label_width_weight, labelWeight);
            labelTextColor = a.getColor(R.styleable.SelectView_sv_label_textColor, labelTextColor);
            labelTextSize = a.getDimension(R.styleable.SelectView_sv_label_textSize, labelTextSize);
            labelTextBold = a.getBoolean(R.styleable.SelectView_sv_label_textBold, labelTextBold);

            inputWeight = a.getFloat(R.styleable.SelectView_sv_input_width_weight, inputWeight);
            inputTextColor = a.getColor(R.styleable.SelectView_sv_input_textColor, inputTextColor);
            inputTextSize = a.getDimension(R.styleable.SelectView_sv_input_textSize, inputTextSize);
            inputTextBold = a.getBoolean(R.styleable.SelectView_sv_input_textBold, inputTextBold);

            text = a.getString(R.styleable.SelectView_android_text);
            hint = a.getString(R.styleable.SelectView_android_hint);
            hintTextColor = a.getColor(R.styleable.SelectView_android_textColorHint, hintTextColor);
            // inputType is read as the raw flag int and later applied to the value view.
            inputType = a.getInt(R.styleable.SelectView_android_inputType, inputType);
            a.recycle();
        }

        // 自定义布局格式
        super.setGravity(Gravity.CENTER_VERTICAL);
        super.setOrientation(LinearLayout.HORIZONTAL); //横向展示
        // The background is a focus selector. onFocusChange sets its state directly from the value
        // view's focus.
        super.setBackgroundResource(R.drawable.selector_edit_view_right_round_stroke_focus);

        // 标签控件
        this.textView = new TextView(getContext());
        // Label and value both use zero width with weights, splitting the width left after the
        // divider. With the defaults 1 and 2.5 and 350px left, the label gets 100px and the value
        // 250px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = labelWeight;
        this.textView.setLayoutParams(layoutParams);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setText(label);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        this.textView.setTextColor(labelTextColor);
        this.textView.getPaint().setFakeBoldText(labelTextBold); //设置加粗

        // 分割线
        View dashLineView = new View(getContext());
        // The divider has a fixed line_size width and no weight, so it takes no part in the
        // weighted split.
        dashLineView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.line_size), ViewGroup.LayoutParams.MATCH_PARENT));
        dashLineView.setBackgroundColor(getResources().getColor(R.color.dark_line));

        // 选择模式
        this.selectTextView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = inputWeight;
        this.selectTextView.setLayoutParams(layoutParams2);
        int inputPadding = getResources().getDimensionPixelSize(R.dimen.content_item_padding_left_right);
        this.selectTextView.setPadding(inputPadding, this.selectTextView.getTop(), inputPadding, this.selectTextView.getBottom());
        this.selectTextView.setGravity(Gravity.CENTER_VERTICAL);
        this.selectTextView.setTextColor(inputTextColor);
        this.selectTextView.setHintTextColor(hintTextColor);
        this.selectTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        this.selectTextView.setBackgroundColor(Color.TRANSPARENT);
        this.selectTextView.getPaint().setFakeBoldText(inputTextBold); //设置加粗
        // 默认文本
        this.selectTextView.setText(text);
        // 初始化的提示
        this.selectTextView.setHint(hint);
        this.selectTextView.setInputType(inputType);
        // The arrow is drawn at the right end of the value text at the icon's own size.
        this.selectTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.icon_arrow_down_blue), null);
        // Focus on the value view is routed to this class's onFocusChange, not directly to a
        // caller's listener.
        this.selectTextView.setOnFocusChangeListener(this);

        // 添加
        super.addView(this.textView);
        super.addView(dashLineView);
        super.addView(this.selectTextView);
    }

    public TextView getSelectTextView() {
        return selectTextView;
    }

    /**
     * 返回值
     */
    public String getText() {
        // Returns the value text as a String; an empty value gives an empty string.
        return this.selectTextView.getText().toString();
    }

    /**
     * 设置值
     *
     * @param text 文本
     */
    public void setText(String text) {
        this.selectTextView.setText(text);
    }

    /**
     * 设置标签文字
     *
     * @param text 文本
     */
    public void setLabelText(String text) {
        this.textView.setText(text);
    }

    /**
     * 设置提示
     *
     * @param hint 提示
     */
    public void setHint(String hint) {
        this.selectTextView.setHint(hint);
    }

    /**
     * Sets the container background's state to focused, or to the negated focused value, which a
     * selector treats as not focused, then passes the event on. v is the value view, not this
     * layout.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 设置选中状态和非选中状态
        super.getBackground().setState(new int[]{hasFocus ? android.R.attr.state_focused : -android.R.attr.state_focused});
        if (null != mOnFocusChangeListener) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The watcher is removed here and re-added in onAttachedToWindow.
        if (null != mTextWatcher) {
            this.selectTextView.removeTextChangedListener(mTextWatcher);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != mTextWatcher) {
            // Removing first keeps a single registration when the watcher is already on the view,
            // for example one set by setTextChangedListener before the view was attached.
            this.selectTextView.removeTextChangedListener(mTextWatcher);
            this.selectTextView.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * 设置文本回调
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        // The previous watcher is removed before the new one is stored, so only the latest is
        // registered. The new watcher is added at once, even while the view is detached.
        if (null != mTextWatcher) {
            this.selectTextView.removeTextChangedListener(mTextWatcher);
        }
        this.mTextWatcher = textWatcher;
        this.selectTextView.addTextChangedListener(textWatcher);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Overridden to store the listener instead of registering it on the layout. Callers
        // therefore hear only the value view's focus changes, delivered through onFocusChange.
        this.mOnFocusChangeListener = onFocusChangeListener;
    }
}
