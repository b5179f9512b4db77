/*
 * A horizontal counter made of a reduce image, a keyboard-less EditText and an add image, holding
 * its value in currentNum. Button clicks and accepted text changes both go through handle. handle
 * checks the bounds and the callback checks, then updates currentNum and the text and calls
 * onSelectNumber. setCurrentNum writes directly and skips all of that. Text edits count only when
 * a TriggerEventValidate is set and reports a user action.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

/**
 * 数量加减：减号、数量、加号。按钮按步长加减，超出最小/最大值或校验不通过时不变；
 * 数量框文字变化只在 TriggerEventValidate 判定为用户操作时生效
 */
public class CountSelectView extends LinearLayout {

    private ImageView reduceView;
    private EditText numView;
    private ImageView addImage;

    private Callback callback;
    private TriggerEventValidate triggerEventValidate;
    /**
     * A double, so fractional steps such as 0.5 are possible.
     */
    private double currentNum = 0;
    private double stepNum = 1;
    /**
     * Boxed so null can mean no bound, but it starts at 0 and the setter takes a primitive, so a
     * lower bound always applies.
     */
    private Double minNum = 0d;
    // 为空表示不限制
    private Double maxNum;

    public CountSelectView(Context context) {
        super(context);
        init();
    }

    public CountSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = getResources().getDimensionPixelSize(R.dimen.count_select_button_size);
        reduceView = new ImageView(getContext());
        reduceView.setImageResource(R.drawable.basic_ic_reduce);
        reduceView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(reduceView, new LayoutParams(size, size));

        numView = new EditText(getContext());
        // TYPE_NULL suppresses the soft keyboard; a click handler can be attached through
        // setNumViewClickListener.
        numView.setInputType(InputType.TYPE_NULL);
        numView.setGravity(Gravity.CENTER);
        numView.setBackground(null);
        numView.setMinWidth(size);
        numView.setText("0");
        addView(numView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addImage = new ImageView(getContext());
        addImage.setImageResource(R.drawable.basic_ic_add);
        addImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(addImage, new LayoutParams(size, size));

        // New values come from the current one: at 0 with step 1 and min 0, a reduce tries -1 and
        // is rejected.
        reduceView.setOnClickListener(v -> handle(true, currentNum - stepNum));
        addImage.setOnClickListener(v -> handle(false, currentNum + stepNum));
        numView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a validator, text changes are ignored entirely.
                if (triggerEventValidate != null && triggerEventValidate.isUserTriggerEvent()) {
                    double input = ObjectUtil.toDouble(s.toString());
                    if (input != currentNum) {
                        // Direction is inferred from the new value: typing 3 over 5 counts as a
                        // reduce and is checked against the minimum.
                        handle(input < currentNum, input);
                    }
                }
            }
        });
    }

    /**
     * 改为 newNum：按方向检查最小/最大值和校验回调，通过后更新并回调 onSelectNumber
     */
    private void handle(boolean isReduce, double newNum) {
        // Only the bound for the chosen direction is checked, and an equal value passes: with min
        // 0, current 1 and step 1, a reduce to 0 is allowed.
        if ((isReduce && minNum != null && newNum < minNum) || (!isReduce && maxNum != null && newNum > maxNum)) {
            return;
        }
        // The checks receive the old value, not newNum.
        if (callback != null && !(isReduce ? callback.validateReduce(currentNum) : callback.validateAdd(currentNum))) {
            return;
        }
        // changeNum is the size of the change, while isReduce carries its direction: 2 to 5 gives
        // 3.
        double changeNum = Math.abs(newNum - currentNum);
        currentNum = newNum;
        String text = toText(newNum);
        // Skips setText when the text already matches, as when the user typed it, so the text is
        // not rewritten under the cursor.
        if (!text.equals(numView.getText().toString())) {
            numView.setText(text);
        }
        if (callback != null) {
            callback.onSelectNumber(isReduce, text, changeNum);
        }
    }

    private static String toText(double num) {
        return num == 0 ? "0" : MathUtil.replaceEndZero(num);
    }

    public double getCurrentNum() {
        return currentNum;
    }

    /**
     * 直接设置数量，不检查范围、不回调
     */
    public void setCurrentNum(double currentNum) {
        this.currentNum = currentNum;
        // This fires the watcher, but by then currentNum already equals the text, so handle is not
        // reached.
        numView.setText(toText(currentNum));
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    public void setNumViewClickListener(View.OnClickListener listener) {
        numView.setOnClickListener(listener);
    }

    /**
     * Leaves the TriggerEventValidate as it is; the two-argument overload is needed to turn on
     * text input.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCallback(TriggerEventValidate triggerEventValidate, Callback callback) {
        this.triggerEventValidate = triggerEventValidate;
        this.callback = callback;
    }

    public interface Callback {
        void onSelectNumber(boolean isReduce, String numText, double changeNum);

        /**
         * 减之前的校验
         */
        default boolean validateReduce(double currentNum) {
            return true;
        }

        /**
         * 加之前的校验
         */
        default boolean validateAdd(double currentNum) {
            return true;
        }
    }

    /**
     * 判断文字变化是否为用户操作（而非程序 setText）
     */
    public interface TriggerEventValidate {
        boolean isUserTriggerEvent();
    }
}
