/*
 * A horizontal stepper for a decimal quantity, built from a minus image, a centred text field and
 * a plus image. Button taps move the value by stepNum. Text changes that the TriggerEventValidate
 * reports as user-made set the value directly. Both paths go through handle, which applies the
 * bounds and the Callback vetoes before it updates currentNum, rewrites the field and reports the
 * change. currentNum is the value the field's text is compared against, so it has to be updated
 * before the text is rewritten.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

public class NumSelectView extends LinearLayout {
    private ImageView reduceImage;
    private EditText numEditText;
    private ImageView addImage;

    /**
     * Optional; while null, every in-range change is accepted and nobody is told of new values.
     */
    private Callback mCallback;
    private TriggerEventValidate triggerEventValidate; // 触发文本框变化事件校验：如果是程序内部手动调用 setText 等修改文本事件不触发回调
    // 当前值
    private double currentNum = 0.00;
    // 基数
    private double stepNum = 1.00;
    // 最小值
    private Double minNum = 0.00;
    // 最大值，默认为null表示不限制
    private Double maxNum;

    public NumSelectView(Context context) {
        super(context);
        init();
    }

    public NumSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NumSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Horizontal order places the three children minus, field, plus from left to right.
        super.setOrientation(LinearLayout.HORIZONTAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // Both buttons are 40dp wide and the field keeps 5dp from each, converted to pixels for
        // the screen density.
        int btnSize = DensityUtil.dp2px(getContext(), 40), midMarginSize = DensityUtil.dp2px(getContext(), 5),
                radius = getResources().getDimensionPixelSize(R.dimen.radius_value);
        // 减数量
        reduceImage = new ImageView(getContext());
        reduceImage.setScaleType(ImageView.ScaleType.CENTER);
        reduceImage.setImageResource(R.mipmap.icon_reduce);
        reduceImage.setLayoutParams(new LayoutParams(btnSize, LayoutParams.MATCH_PARENT));
        reduceImage.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed, getResources().getColor(R.color.content_bg),
                getResources().getDimensionPixelSize(R.dimen.line_size), ContextCompat.getColor(getContext(), R.color.dark_line), radius, radius, radius, radius));
        // 中部
        numEditText = new EditText(getContext());
        // Zero width with weight 1 lets the field take all the width left after the two fixed
        // buttons and its margins.
        LayoutParams numLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        numLayoutParams.leftMargin = midMarginSize;
        numLayoutParams.rightMargin = midMarginSize;
        numLayoutParams.weight = 1;
        numLayoutParams.width = 0;
        numEditText.setLayoutParams(numLayoutParams);
        // TYPE_NULL keeps the system soft keyboard from opening for this field, so its text
        // changes through setText or another input source.
        numEditText.setInputType(InputType.TYPE_NULL);
        numEditText.setGravity(Gravity.CENTER);
        numEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.edit_text_view_textSize));
        numEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        numEditText.setBackgroundResource(R.drawable.shape_content_bg);
        // 加数量
        addImage = new ImageView(getContext());
        addImage.setScaleType(ImageView.ScaleType.CENTER);
        addImage.setImageResource(R.mipmap.icon_add);
        addImage.setLayoutParams(new LayoutParams(btnSize, LayoutParams.MATCH_PARENT));
        addImage.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed, getResources().getColor(R.color.content_bg),
                getResources().getDimensionPixelSize(R.dimen.line_size), ContextCompat.getColor(getContext(), R.color.dark_line), radius, radius, radius, radius));
        // set
        this.addView(reduceImage);
        this.addView(numEditText);
        this.addView(addImage);
        // 事件处理
        reduceImage.setOnClickListener(v -> handle(true, false, 0));
        addImage.setOnClickListener(v -> handle(false, false, 0));
        numEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end after every change, including the setText calls made
                // by handle and setCurrentNum.
                numEditText.setSelection(numEditText.length());

                // Without a TriggerEventValidate, edited text never reaches handle, so currentNum
                // and the callback ignore edits. With one, only changes it reports as user-made
                // are applied.
                if (null != triggerEventValidate && triggerEventValidate.isUserTriggerEvent()) {
                    double inputValue = ObjectUtil.toDouble(s.toString());
                    // A value below currentNum is treated as a reduction and any other differing
                    // value as an addition, which decides which bound and which validate method
                    // apply. Example: with currentNum 5, typing 3 calls handle(true, true, 3).
                    if (inputValue != currentNum) {
                        if (inputValue < currentNum) {
                            handle(true, true, inputValue);
                        } else {
                            handle(false, true, inputValue);
                        }
                    }
                }
            }
        });
    }

    /**
     * Computes the candidate value, drops it without notice when it breaks a bound or the callback
     * vetoes it, and otherwise commits it. A rejected typed value leaves the typed text in the
     * field and currentNum unchanged.
     */
    private void handle(boolean reduce, boolean isInputText, double inputNum) {
        double newNum;
        if (reduce) {
            newNum = isInputText ? inputNum : currentNum - stepNum;
        } else {
            newNum = isInputText ? inputNum : currentNum + stepNum;
        }
        // A reduction is checked only against minNum and an addition only against maxNum; a null
        // bound means no limit. Example: currentNum 1, stepNum 1, minNum 0 allows one reduce to 0
        // but rejects the next one at -1.
        if ((null != minNum && reduce && newNum < minNum) || (null != maxNum && !reduce && newNum > maxNum)) {
            return;
        }
        // Vetoes run after the bounds, so validateReduce and validateAdd are only asked about
        // values within range.
        if (null != mCallback && ((reduce && !mCallback.validateReduce()) || (!reduce && !mCallback.validateAdd()))) {
            return;
        }
        // changeNum is the non-negative size of the change, and the direction comes from reduce.
        // Example: 2 reduced by a step of 0.5 gives 1.5 with changeNum 0.5.
        double changeNum = Math.abs(currentNum - newNum);
        // Assigned before setText because setText fires the text watcher. When the new text parses
        // back to newNum, the watcher finds it equal to currentNum and does not call handle again.
        currentNum = newNum;
        String currentNumStr = newNum != 0 ? MathUtil.replaceEndZero(newNum) : "0";
        numEditText.setText(currentNumStr);
        if (null != mCallback) {
            // The callback receives the text put into the field rather than the double.
            mCallback.onSelectNumber(reduce, currentNumStr, changeNum);
        }
    }

    public double getCurrentNum() {
        return currentNum;
    }

    public EditText getNumEditText() {
        return numEditText;
    }

    /**
     * Affects only the text field; the buttons follow setEnabled and the set…ButtonEnable methods.
     */
    public void setEditNum(boolean isEdit) {
        numEditText.setEnabled(isEdit);
    }

    public void setNumViewClickListener(View.OnClickListener onClickListener) {
        numEditText.setOnClickListener(onClickListener);
    }

    /**
     * Sets the value without checking minNum or maxNum and without calling the Callback. Because
     * currentNum is assigned first, the resulting text change does not reach handle either.
     */
    public void setCurrentNum(double currentNum) {
        this.currentNum = currentNum;
        numEditText.setText(currentNum != 0 ? MathUtil.replaceEndZero(currentNum) : "0");
    }

    /**
     * Null removes the lower bound, which is only checked for reductions.
     */
    public void setMinNum(Double minNum) {
        this.minNum = minNum;
    }

    /**
     * Null removes the upper bound, which is only checked for additions.
     */
    public void setMaxNum(Double maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Used only by button taps; typed values are taken as they are.
     */
    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    public void setAddButtonEnable(boolean enable) {
        addImage.setEnabled(enable);
        // Disabled buttons are dimmed to 30% opacity, whereas setEnabled changes the enabled state
        // without dimming.
        addImage.setAlpha(enable ? 1 : 0.3F);
    }

    public void setReduceButtonEnable(boolean enable) {
        reduceImage.setEnabled(enable);
        reduceImage.setAlpha(enable ? 1 : 0.3F);
    }

    public void setButtonVisibility(int visibility) {
        addImage.setVisibility(visibility);
        reduceImage.setVisibility(visibility);
    }

    /**
     * ViewGroup.setEnabled does not reach children, so the buttons are set explicitly and the text
     * field is left to setEditNum.
     */
    @Override
    public void setEnabled(boolean enabled) {
        addImage.setEnabled(enabled);
        reduceImage.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Only this overload sets the validator that lets typed text reach handle. The one-argument
     * form keeps any validator set earlier.
     */
    public void setCallback(TriggerEventValidate triggerEventValidate, Callback mCallback) {
        this.mCallback = mCallback;
        this.triggerEventValidate = triggerEventValidate;
    }

    /**
     * Receives committed changes: isReduce gives the direction, number the text now shown and
     * changeNum the non-negative size of the change.
     */
    public interface Callback {
        void onSelectNumber(boolean isReduce, String number, double changeNum);

        // onSelectNumber方法触发之前的校验
        default boolean validateReduce() {
            // The defaults allow every change, so implementers need only onSelectNumber. Returning
            // false cancels the change before currentNum or the text is touched.
            return true;
        }

        default boolean validateAdd() {
            return true;
        }
    }

    /**
     * While set, it is consulted on every text change of the field, and true routes the parsed
     * text into handle.
     */
    public interface TriggerEventValidate {
        boolean isUserTriggerEvent();
    }
}
