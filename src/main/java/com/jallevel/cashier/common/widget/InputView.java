/*
 * Labelled input row: a label, a thin vertical divider and a ClearEditText, whose widths come from
 * two weights (1 and 2.5 by default). Attributes, or code defaults without them, set text, hint,
 * colors, sizes, input type, length limit and focusability. The container's selector background
 * follows the inner field's focus, and an outside focus listener is forwarded from there. One text
 * watcher is tracked so it can be swapped, dropped on detach and re-added on attach.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.widget.ClearEditText;

public class InputView extends LinearLayout implements View.OnFocusChangeListener {
    private TextView textView;
    private ClearEditText editTextView;
    /**
     * Tracks only the watcher given to setTextChangedListener. Watchers added through
     * getEditTextView are not managed here.
     */
    private TextWatcher mTextWatcher;
    private View.OnFocusChangeListener mOnFocusChangeListener;

    public InputView(Context context) {
        // Both shorter constructors delegate with defStyleAttr 0, so init runs once per instance.
        this(context, null, 0);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * With attrs present, label, text and hint come from getString with no fallback, so a missing
     * attribute gives null rather than the empty default.
     */
    private void init(AttributeSet attrs) {
        String label = "";
        float labelWeight = 1f;
        int labelTextColor = getResources().getColor(R.color.label_text);
        // Kept as float because the attribute override comes from getDimension, which returns
        // fractional pixels.
        float labelTextSize = getResources().getDimensionPixelSize(R.dimen.text_view_textSize);
        boolean isLabelBold = false;
        float inputWeight = 2.5f;
        int inputTextColor = getResources().getColor(R.color.text);
        float inputTextSize = getResources().getDimensionPixelSize(R.dimen.edit_text_view_textSize);
        boolean isInputBold = false;
        String text = "";
        String hint = "";
        int hintColor = getResources().getColor(R.color.text_hint);
        int inputType = InputType.TYPE_CLASS_TEXT;
        boolean editable = true;
        // Applied below as the only LengthFilter, so setFilters later replaces this limit rather
        // than adding to it.
        int maxLength = 100;
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
            label = ta.getString(R.styleable.InputView_iv_label);
            labelWeight = ta.getFloat(R.styleable.InputView_iv_label_width_weight, labelWeight);
            labelTextColor = ta.getColor(R.styleable.InputView_iv_label_textColor, labelTextColor);
            labelTextSize = ta.getDimension(R.styleable.InputView_iv_label_textSize, labelTextSize);
            isLabelBold = ta.getBoolean(R.styleable.InputView_iv_label_textBold, isLabelBold);
            inputWeight = ta.getFloat(R.styleable.InputView_iv_input_width_weight, inputWeight);
            inputTextColor = ta.getColor(R.styleable.InputView_iv_input_textColor, inputTextColor);
            inputTextSize = ta.getDimension(R.styleable.InputView_iv_input_textSize, inputTextSize);
            isInputBold = ta.getBoolean(R.styleable.InputView_iv_input_textBold, isInputBold);
            text = ta.getString(R.styleable.InputView_android_text);
            hint = ta.getString(R.styleable.InputView_android_hint);
            hintColor = ta.getColor(R.styleable.InputView_android_textColorHint, hintColor);
            inputType = ta.getInt(R.styleable.InputView_android_inputType, inputType);
            maxLength = ta.getInt(R.styleable.InputView_android_maxLength, maxLength);
            editable = ta.getBoolean(R.styleable.InputView_android_editable, editable);
            ta.recycle();
        }
        super.setGravity(android.view.Gravity.CENTER_VERTICAL);
        super.setOrientation(HORIZONTAL);
        super.setBackgroundResource(com.bribenex.library.basic.R.drawable.selector_main_gray_stroke_color_round_check);
        textView = new TextView(getContext());
        // Zero width plus weight splits the space left after the divider by labelWeight to
        // inputWeight. With 1 and 2.5, the label gets 1/3.5, about 29 percent.
        LayoutParams labelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        labelParams.weight = labelWeight;
        textView.setLayoutParams(labelParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        textView.setTextColor(labelTextColor);
        textView.getPaint().setFakeBoldText(isLabelBold);
        View line = new View(getContext());
        line.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(com.bribenex.library.basic.R.dimen.line_size), ViewGroup.LayoutParams.MATCH_PARENT));
        line.setBackgroundColor(getResources().getColor(com.bribenex.library.basic.R.color.dark_line));
        editTextView = new ClearEditText(getContext());
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        inputParams.weight = inputWeight;
        editTextView.setLayoutParams(inputParams);
        editTextView.setPadding(getResources().getDimensionPixelSize(com.bribenex.library.basic.R.dimen.content_item_padding_left_right), editTextView.getTop(),
                getResources().getDimensionPixelSize(com.bribenex.library.basic.R.dimen.content_item_padding_left_right), editTextView.getBottom());
        editTextView.setGravity(Gravity.CENTER_VERTICAL);
        editTextView.setTextColor(inputTextColor);
        editTextView.setHintTextColor(hintColor);
        editTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        // Transparent so the container's state-list background shows through and carries the focus
        // styling.
        editTextView.setBackgroundColor(Color.TRANSPARENT);
        editTextView.getPaint().setFakeBoldText(isInputBold);
        editTextView.setText(text);
        editTextView.setHint(hint);
        editTextView.setInputType(inputType);
        // With editable false the field cannot take focus, so the text cannot be typed but is
        // still shown and settable from code.
        editTextView.setFocusable(editable);
        editTextView.setFocusableInTouchMode(editable);
        editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Focus is observed on the inner field, because the container's own
        // setOnFocusChangeListener is overridden to only store the caller's listener.
        editTextView.setOnFocusChangeListener(this);
        this.addView(textView);
        this.addView(line);
        this.addView(editTextView);
    }

    public String getText() {
        return editTextView.getText().toString();
    }

    public void setText(String text) {
        editTextView.setText(text);
    }

    public void setLabelText(String text) {
        textView.setText(text);
    }

    public void setHint(String hint) {
        editTextView.setHint(hint);
    }

    public void setFilters(InputFilter[] filters) {
        editTextView.setFilters(filters);
    }

    public EditText getEditTextView() {
        return editTextView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Sets the container background's state directly. A negative state_focused entry selects
        // the non-focused item of a state list, so the border follows the inner field's focus.
        super.getBackground().setState(new int[]{hasFocus ? android.R.attr.state_focused : -android.R.attr.state_focused});
        if (null != mOnFocusChangeListener) {
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the tracked watcher dropped on detach; removing first avoids adding it twice.
        if (null != mTextWatcher) {
            // Removing first guards against a double add when the watcher is still attached.
            editTextView.removeTextChangedListener(mTextWatcher);
            editTextView.addTextChangedListener(mTextWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != mTextWatcher) {
            // Drops the watcher while detached, but keeps the reference for onAttachedToWindow to
            // re-add.
            editTextView.removeTextChangedListener(mTextWatcher);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any watcher set through this method, so at most one tracked watcher is attached at
     * a time.
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        if (null != mTextWatcher) {
            editTextView.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = textWatcher;
        editTextView.addTextChangedListener(textWatcher);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // Stores the listener instead of attaching it to the container. It is called from
        // onFocusChange with the inner field's view, so it reports the field's focus.
        mOnFocusChangeListener = l;
    }
}
