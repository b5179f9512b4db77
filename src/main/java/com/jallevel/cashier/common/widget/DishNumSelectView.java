/*
 * A quantity stepper view in which the minus and plus buttons move a number by a step, and a tap
 * on the number can open an input screen whose result comes back through handleInputNum. Both
 * paths go through handle. It works out the new value, drops it if it passes the bound in the
 * direction of travel, and lets the Callback veto it. It then stores the value, shows it, and
 * reports the direction, the text and the actual change. The setters change state without bounds
 * checks and without calling the callback.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.ViewDishNumSelectBinding;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.util.MathUtil;

public class DishNumSelectView extends BasicBindingView<ViewDishNumSelectBinding> {


    private Callback mCallback;
    private double currentNum = 0;
    private double stepNum = 1;
    /**
     * A null maxNum means no upper bound. minNum starts at 0, so stepping below zero is refused
     * unless it is set to null.
     */
    private Double maxNum;
    private Double minNum = 0D;


    public DishNumSelectView(Context context) {
        super(context);
    }

    public DishNumSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DishNumSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DishNumSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected int getLifeMode() {
        return 0;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_dish_num_select);
    }

    @Override
    public void initData() {
        binding.tvNum.setTextColor(getResources().getColor(R.color.text));
        binding.ivReduce.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.text)));
        binding.ivAdd.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.text)));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void bindListener() {
        // The trailing 0 is only a placeholder, because handle works out the value from currentNum
        // and stepNum when isInputNum is false.
        binding.ivReduce.setOnClickListener(v -> handle(true, false, 0));
        binding.ivAdd.setOnClickListener(v -> handle(false, false, 0));
        binding.tvNum.setOnClickListener(v -> {
            // The input screen opens only when a callback is set and its validateInputNum returns
            // true. setNumViewClickListener replaces this listener entirely.
            if (mCallback == null || mCallback.validateInputNum()) {
                if (mCallback != null) {
                    mCallback.showInputNumUI();
                }
            }
        });
    }

    /**
     * The direction comes from the comparison, so typing 3 while at 5 counts as a reduce and is
     * checked only against minNum and validateReduce. An equal value returns early and the
     * callback is not called.
     */
    public void handleInputNum(double num) {
        if (num == currentNum) {
            return;
        }
        handle(num < currentNum, true, num);
    }

    private void handle(boolean isReduce, boolean isInputNum, double num) {
        if (isReduce) {
            if (!isInputNum) {
                num = MathUtil.subtract(-1, currentNum, stepNum).doubleValue();
            }
        } else {
            if (!isInputNum) {
                num = MathUtil.add(-1, currentNum, stepNum).doubleValue();
            }
        }
        // Bounds are checked only in the direction of movement. With a min of 0, a current value
        // of 0 and a step of 1, a reduce gives -1, which is below 0, so nothing happens.
        if (minNum != null && isReduce && num < minNum) {
            // 到达最小值了，不能再减了
            return;
        }
        if (maxNum != null && !isReduce && num > maxNum) {
            // 到达最大值了，不能再加了
            return;
        }
        if (mCallback == null || (isReduce ? mCallback.validateReduce() : mCallback.validateAdd())) {
            // This local shadows the field and holds the real change. Going from 2.5 to a typed 4
            // reports 1.5, not the configured step.
            double stepNum = Math.abs(currentNum - num);
            currentNum = num;
            String numStr = currentNum == 0 ? "0" : MathUtil.replaceEndZero(num);
            binding.tvNum.setText(numStr);
            if (mCallback != null) {
                mCallback.onSelectNumber(isReduce, numStr, stepNum);
            }
        }
    }

    public double getCurrentNum() {
        return currentNum;
    }

    public TextView getNumTextView() {
        return binding.tvNum;
    }

    public void setNumViewClickListener(View.OnClickListener listener) {
        binding.tvNum.setOnClickListener(listener);
    }

    /**
     * The view is updated directly, with no bound check and no callback, so this suits setting an
     * initial value.
     */
    public void setCurrentNum(double currentNum) {
        this.currentNum = currentNum;
        binding.tvNum.setText(currentNum == 0 ? "0" : MathUtil.replaceEndZero(currentNum));
    }

    public void setMinNum(Double minNum) {
        this.minNum = minNum;
    }

    public void setMaxNum(Double maxNum) {
        this.maxNum = maxNum;
    }

    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    public void setNumViewEnabled(boolean enabled) {
        binding.tvNum.setEnabled(enabled);
        binding.tvNum.setAlpha(enabled ? 1.0f : 0.3f);
    }

    public void setAddButtonEnabled(boolean enabled) {
        binding.ivAdd.setEnabled(enabled);
        binding.ivAdd.setAlpha(enabled ? 1.0f : 0.3f);
    }

    public void setReduceButtonEnabled(boolean enabled) {
        binding.ivReduce.setEnabled(enabled);
        binding.ivReduce.setAlpha(enabled ? 1.0f : 0.3f);
    }


    public void setButtonVisibility(int visibility) {
        binding.ivAdd.setVisibility(visibility);
        binding.ivReduce.setVisibility(visibility);
    }


    /**
     * Both buttons and the number text are disabled and dimmed to 0.3 alpha before the view itself
     * is disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setAddButtonEnabled(enabled);
        setReduceButtonEnabled(enabled);
        setNumViewEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The validate methods default to true and showInputNumUI defaults to doing nothing, so an
     * implementer only has to supply onSelectNumber.
     */
    public interface Callback {

        default boolean validateInputNum() {
            return true;
        }

        default boolean validateAdd() {
            return true;
        }

        default boolean validateReduce() {
            return true;
        }

        void onSelectNumber(boolean isReduce, String numStr, double stepNum);

        default void showInputNumUI() {

        }

    }
}
