/*
 * Provides an on-screen keypad that shows key labels in a grid and applies each press to a bound
 * TextView. updateKeyBoard builds a pipe-separated label string from keyBoardType (or keeps a
 * custom one), splits it into items and loads them into the inner adapter. The adapter styles each
 * key as a number, letter or function key and routes taps to handItemClick. handItemClick appends,
 * deletes at the cursor, clears, adds a point or toggles letter case, then reports the new text
 * through Callback. Setters only store values, so updateKeyBoard must run afterwards, and input
 * goes to a detached placeholder until applyInputTextView binds a real view.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.widget.list.SRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends FrameLayout {
    /*** 以下是按钮需要的常量信息 **/
    public final static int ONLY_NUM = 0;
    public final static int FLOAT_NUM = 1;
    public final static int CUSTOMIZE = 2;
    public final static int LETTER_NUM = 3;

    /**
     * handItemClick and convert recognise function keys by comparing the pressed label with these
     * strings, so a custom label string must use exactly these texts for the delete, clear, point
     * and case keys.
     */
    public final String delete = "←";
    public final String clear = "清除";
    public final String pointStr = ".";
    public final String caps = "大小写";

    private SRecyclerView recyclerView;
    private NumberAdapter mNumberAdapter;

    /**
     * Set on every attach to a window; while true, the next digit or letter replaces the current
     * text instead of being appended.
     */
    private boolean isFirstKey;//是否第一次触摸

    /**
     * Maximum digits allowed after the point, enforced only in FLOAT_NUM mode; defaults to 2 and
     * can come from XML.
     */
    private int dotNum;

    private int keyBoardType;

    private int hvSpacing;//上下间隔

    private int itemHeight;//item高度
    private int itemRadius;//item圆角
    private int itemBorderLineSize;//item边框尺寸
    private int itemBorderLineColor;//item边框颜色
    private boolean isItemTextBold;//item文字加粗

    /**
     * Column count of the grid; a value of 0 or less after reading attributes becomes 3, or 10 for
     * LETTER_NUM.
     */
    private int gridColumn;

    private String itemTexts;
    private int numberTextSize;
    private int numberTextColor;
    private int letterTextSize;
    private int letterTextColor;
    private int funcTextSize;
    private int funcTextColor;
    private Callback mCallback;

    private int numberItemBgColor;
    private int letterItemBgColor;
    private int funcItemBgColor;

    /**
     * Holds the keyboard's value; starts as an unattached TextView so reads and writes work before
     * a real field is bound.
     */
    private TextView applyInputTextView;

    /**
     * Every constructor seeds itemTexts and dotNum before init, because init uses dotNum as the
     * fallback for the XML attribute.
     */
    public KeyboardView(Context context) {
        super(context);
        itemTexts = "";
        dotNum = 2;
        init(null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTexts = "";
        dotNum = 2;
        init(attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemTexts = "";
        dotNum = 2;
        init(attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        itemTexts = "";
        dotNum = 2;
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        keyBoardType = ONLY_NUM;
        itemHeight = -1;
        isItemTextBold = false;
        gridColumn = 3;
        numberTextSize = DensityUtil.sp2px(getContext(), 34f);
        numberTextColor = getResources().getColor(com.jallevel.cashier.common.R.color.text);
        letterTextSize = DensityUtil.sp2px(getContext(), 34f);
        letterTextColor = getResources().getColor(com.jallevel.cashier.common.R.color.text);
        funcTextSize = DensityUtil.sp2px(getContext(), 19f);
        funcTextColor = getResources().getColor(com.jallevel.cashier.common.R.color.text);
        itemRadius = getResources().getDimensionPixelSize(com.jallevel.cashier.common.R.dimen.radius_value);
        itemBorderLineSize = getResources().getDimensionPixelSize(com.jallevel.cashier.common.R.dimen.line_size);
        itemBorderLineColor = ContextCompat.getColor(getContext(), com.jallevel.cashier.common.R.color.dark_line);
        hvSpacing = DensityUtil.dp2px(getContext(), 4f);
        numberItemBgColor = getResources().getColor(com.jallevel.cashier.common.R.color.content_bg);
        letterItemBgColor = getResources().getColor(com.jallevel.cashier.common.R.color.content_bg);
        funcItemBgColor = getResources().getColor(com.jallevel.cashier.common.R.color.content_bg);
        // This overrides the -1 set above, so the measured-height path in updateKeyBoard runs only
        // when XML or setItemHeight supplies a height of 0 or less.
        itemHeight = DensityUtil.dp2px(getContext(), 64f);
        // 加载自定义属性
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, com.jallevel.cashier.common.R.styleable.KeyboardView);
            keyBoardType = typedArray.getInt(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_keyboard_type, keyBoardType);
            dotNum = typedArray.getInt(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_dot_num, dotNum);
            numberTextSize = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_text_size, numberTextSize);
            numberTextColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_text_color, numberTextColor);
            letterTextSize = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_text_size, letterTextSize);
            letterTextColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_text_color, letterTextColor);
            funcTextSize = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_func_text_size, funcTextSize);
            funcTextColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_func_text_color, funcTextColor);
            itemHeight = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_item_height, itemHeight);
            itemRadius = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_item_radius, itemRadius);
            itemBorderLineSize = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_item_border_line_size, itemBorderLineSize);
            itemBorderLineColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_item_border_line_color, itemBorderLineColor);
            isItemTextBold = typedArray.getBoolean(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_item_text_bold, isItemTextBold);
            // Falls back to 0 rather than the 3 set above, so an absent attribute lets the check
            // below choose the columns by keyboard type.
            gridColumn = typedArray.getInt(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_column, 0);
            hvSpacing = typedArray.getDimensionPixelSize(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_hv_spacing, hvSpacing);
            // Returns null when the attribute is absent; updateKeyBoard treats null like an empty
            // string.
            itemTexts = typedArray.getString(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_button_texts);
            numberItemBgColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_item_bg_color, numberItemBgColor);
            letterItemBgColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_number_item_bg_color, letterItemBgColor);
            funcItemBgColor = typedArray.getColor(com.jallevel.cashier.common.R.styleable.KeyboardView_niv_func_item_bg_color, funcItemBgColor);
            typedArray.recycle();
        }
        // For LETTER_NUM the 40 labels built in updateKeyBoard fill 4 rows of 10; the 12 numeric
        // labels fill 4 rows of 3.
        if (gridColumn <= 0) {
            if (keyBoardType != LETTER_NUM) {
                gridColumn = 3;
            } else {
                gridColumn = 10;
            }
        }
        // The grid list is this frame's only child and wraps its content height; its first and
        // last dividers are turned off.
        recyclerView = new SRecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setDividerShowFirst(false);
        recyclerView.setDividerShowLast(false);
        recyclerView.setLayoutType(1);
        recyclerView.setDefaultAnimatorOpen(false);
        addView(recyclerView);
        mNumberAdapter = new NumberAdapter();
        recyclerView.setAdapter(mNumberAdapter);
        // Only stores the type; the label string is built by updateKeyBoard below or in the posted
        // call.
        setKeyBoardType(keyBoardType);
        applyInputTextView = new TextView(getContext());

        // With a positive item height the grid is built now; otherwise the build is posted so that
        // getMeasuredHeight returns the laid-out height used to size the rows.
        if (itemHeight > 0) {
            updateKeyBoard();
        } else {
            post(this::updateKeyBoard);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arming the flag means the first input key after each attach clears any text still
        // present from before the view was detached.
        isFirstKey = true;
    }

    /**
     * Takes effect on the next input key, since handItemClick reads dotNum each time; no rebuild
     * is needed.
     */
    public void setDotNum(int dotNum) {
        this.dotNum = dotNum;
    }

    /**
     * 设置功能按钮的默认背景颜色
     *
     * @param color
     */
    public void setFuncItemBgColor(int color) {
        this.funcItemBgColor = color;
    }


    /**
     * 设置数字按钮的默认背景颜色
     *
     * @param color
     */
    public void setNumberItemBgColor(int color) {
        this.numberItemBgColor = color;
    }

    /**
     * 设置字母按钮的默认背景颜色
     *
     * @param color
     */
    public void setLetterItemBgColor(int color) {
        this.letterItemBgColor = color;
    }

    /**
     * 字母按钮的默认文字颜色
     *
     * @param color
     */
    public void setLetterTextColor(int color) {
        this.letterTextColor = color;
    }

    /**
     * 字母按钮的默认文字大小
     *
     * @param size
     */
    public void setLetterTextSize(int size) {
        this.letterTextSize = size;
    }

    /**
     * 设置item的间隔
     *
     * @param spacing
     */
    public void setHvSpacing(int spacing) {
        this.hvSpacing = spacing;
    }

    /**
     * 设置列数
     *
     * @param column
     */
    public void setGridColumn(int column) {
        // Like the other style setters, this only stores the value, so call updateKeyBoard to
        // apply it; a value of 0 or less is kept as given here.
        this.gridColumn = column;
    }

    /**
     * 设置item字体加粗
     *
     * @param itemTextBold
     */
    public void setItemTextBold(boolean itemTextBold) {
        this.isItemTextBold = itemTextBold;
    }

    /**
     * 设置item边框线的颜色
     *
     * @param color
     */
    public void setItemBorderLineColor(int color) {
        this.itemBorderLineColor = color;
    }

    /**
     * 设置item边框线的大小
     *
     * @param borderLineSize
     */
    public void setItemBorderLineSize(int borderLineSize) {
        this.itemBorderLineSize = borderLineSize;
    }

    /**
     * 设置item的圆角
     *
     * @param itemRadius
     */
    public void setItemRadius(int itemRadius) {
        this.itemRadius = itemRadius;
    }

    /**
     * 设置item的高度
     *
     * @param itemHeight
     */
    public void setItemHeight(int itemHeight) {
        // A value of 0 or less makes the next updateKeyBoard derive the height from the measured
        // view height; key views already created keep the height they were made with.
        this.itemHeight = itemHeight;
    }

    /**
     * 设置功能按钮文字的颜色
     *
     * @param textColor
     */
    public void setFuncTextColor(int textColor) {
        this.funcTextColor = textColor;
    }

    /**
     * 设置功能按钮文字的大小
     *
     * @param size
     */
    public void setFuncTextSize(int size) {
        this.funcTextSize = size;
    }

    /**
     * 设置数字字体大小
     *
     * @param size
     */
    public void setNumberTextSize(int size) {
        this.numberTextSize = size;
    }

    /**
     * 设置数字字体颜色
     *
     * @param color
     */
    public void setNumberTextColor(int color) {
        this.numberTextColor = color;
    }

    /**
     * 设置按钮布局格式
     *
     * @param keyBoardType ONLY_NUM:只有数字 FLOAT_NUM 小数点 CUSTOMIZE自定义
     */
    public void setKeyBoardType(int keyBoardType) {
        // Only stores the type; updateKeyBoard rebuilds the labels, and handItemClick reads the
        // type on every key to apply the FLOAT_NUM rules.
        this.keyBoardType = keyBoardType;
    }

    /**
     * 设置自定义Text
     *
     * @param texts 示例："1|2|3|4|5|6|7|8|9|.|0|清除"
     */
    public void setKeyboardTexts(String texts) {
        // Kept as is only for CUSTOMIZE; for every other type updateKeyBoard overwrites it with a
        // built-in layout.
        this.itemTexts = texts;
    }

    /***
     * 按当前键盘类型刷新按钮
     */
    public void updateKeyBoard() {
        // ONLY_NUM yields "1|2|3|4|5|6|7|8|9|←|0|清除"; FLOAT_NUM, and any unknown type reaching
        // default, puts "." in place of "←", so those layouts have no delete key.
        switch (keyBoardType) {
            case KeyboardView.ONLY_NUM:
            case KeyboardView.FLOAT_NUM:
            default:
                String key = delete;
                if (keyBoardType != ONLY_NUM) {
                    key = pointStr;
                }
                setKeyboardTexts(String.format("1|2|3|4|5|6|7|8|9|%s|0|%s", key, clear));
                break;
            case KeyboardView.LETTER_NUM:
                setKeyboardTexts(String.format("1|2|3|4|5|6|7|8|9|0|Q|W|E|R|T|Y|U|I|O|P|A|S|D|F|G|H|J|K|L|%s|Z|X|C|V|B|N|M|%s|.|%s", delete, caps, clear));
                break;
            case KeyboardView.CUSTOMIZE:
                break;
        }

        // A CUSTOMIZE keyboard with no text returns here, leaving the keys already loaded in the
        // adapter unchanged.
        if (TextUtils.isEmpty(itemTexts)) {
            return;
        }
        List<ItemDTO<String>> itemDTOList = new ArrayList<ItemDTO<String>>();
        // split takes a regex, so the pipe is escaped; split drops trailing empty labels, and
        // inner empty ones become keys that do nothing when pressed.
        String[] itemTextsArr = itemTexts.split("\\|");
        for (String str : itemTextsArr) {
            itemDTOList.add(new ItemDTO<String>(str, null));
        }
        // Example: a measured height of 300 with 12 keys in 3 columns gives 4 rows, so 300 / 4 =
        // 75, minus ceil(8 / 4) = 2 for an hvSpacing of 8, giving 73. Once the result is positive,
        // later calls reuse it.
        if (itemHeight <= 0) {
            // 按视图高度与行数平均计算item高度
            itemHeight = (int) (getMeasuredHeight() * 1.0f / (itemDTOList.size() * 1.0f / gridColumn));
            itemHeight = (int) (itemHeight - Math.ceil(hvSpacing / (itemDTOList.size() * 1.0f / gridColumn)));
        }
        // Column count and spacing go to the list before the items are loaded, so the new rows are
        // laid out with them.
        recyclerView.setColumn(gridColumn);
        recyclerView.setDividerSize(hvSpacing);
        recyclerView.notifyAttrChanged();
        mNumberAdapter.completeLoad(itemDTOList, true);
    }

    /**
     * 设置回调接口，设置KEY事件
     *
     * @param callback
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Returns the bound view's text with surrounding whitespace trimmed.
     */
    public String getCurrentValue() {
        return applyInputTextView.getText().toString().trim();
    }

    /**
     * 设置当前值
     *
     * @param value
     */
    public void setCurrentValue(String value) {
        // Unlike resetValue, this does not call onInputValue.
        applyInputTextView.setText(value);
    }

    /**
     * @param textView 初始化应用输入框
     */
    public void applyInputTextView(TextView textView) {
        // Later key presses edit this view; if it is an EditText, delete also moves its cursor.
        this.applyInputTextView = textView;
    }

    /**
     * 重置输入
     */
    public void resetValue() {
        applyInputTextView.setText("");
        if (mCallback != null) {
            mCallback.onInputValue("");
        }
    }

    /**
     * 发送键盘输入
     *
     * @param key
     */
    public void sendKeyCommand(String key) {
        // Runs the same path as a tap, so the key must match a label text such as "5", "←" or
        // "清除"; the first-key and FLOAT_NUM rules apply too.
        mNumberAdapter.handItemClick(key);
    }

    /**
     * Binds each label to a centred TextView and owns the input logic; it reads the outer view's
     * style fields at bind time.
     */
    private class NumberAdapter extends BasicAdapter<ItemDTO<String>> {

        /**
         * Starts true, so single letters show in upper case until the case key is pressed.
         */
        private boolean isCaps = true;

        public void toggleCaps() {
            isCaps = !isCaps;
            // Rebinding every item lets convert re-case the letter labels, which also changes the
            // letter that a later tap sends.
            notifyItemRangeChanged(0, getItemCount());
        }

        @Override
        protected View getItemLayoutView(ViewGroup parent, int type) {
            TextView textView = new TextView(getContext());
            textView.setId(com.jallevel.cashier.common.R.id.item_number_view);
            textView.setGravity(Gravity.CENTER);
            // Height is fixed when the key view is created and falls back to 64dp while itemHeight
            // is still 0 or less.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (itemHeight <= 0 ? DensityUtil.dp2px(64f) : itemHeight)));
            return textView;
        }

        @Override
        protected void convert(BasicViewHolder holder, ItemDTO<String> item, int position) {
            TextView textView = holder.getTextView(com.jallevel.cashier.common.R.id.item_number_view);
            // A one-character letter label shows in the current case; for example, "q" appears as
            // "Q" while isCaps is true.
            if (StringUtil.length(item.getName()) == 1 && RegexUtil.isSpell(item.getName())) {
                textView.setText(isCaps ?
                        StringUtil.upperCase(item.getName()) :
                        StringUtil.lowerCase(item.getName())
                );
            } else {
                textView.setText(item.getName());
            }
            // The point and any label RegexUtil.isNumeric accepts get number styling, single
            // letters get letter styling, and everything else, such as "←", "清除" or "大小写", gets
            // function styling.
            if (pointStr.equals(item.getName()) || RegexUtil.isNumeric(item.getName())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
                textView.setTextColor(numberTextColor);
                textView.getPaint().setFakeBoldText(isItemTextBold);
                textView.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed,
                        numberItemBgColor, itemBorderLineSize, itemBorderLineColor, itemRadius, itemRadius, itemRadius, itemRadius));
            } else if (StringUtil.length(item.getName()) == 1 && RegexUtil.isSpell(item.getName())) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, letterTextSize);
                textView.setTextColor(letterTextColor);
                textView.getPaint().setFakeBoldText(isItemTextBold);
                textView.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed,
                        letterItemBgColor, itemBorderLineSize, itemBorderLineColor, itemRadius, itemRadius, itemRadius, itemRadius));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, funcTextSize);
                textView.setTextColor(funcTextColor);
                textView.getPaint().setFakeBoldText(isItemTextBold);
                textView.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed,
                        funcItemBgColor, itemBorderLineSize, itemBorderLineColor, itemRadius, itemRadius, itemRadius, itemRadius));
            }
            // The tap sends the shown text, not the stored item name, so letters arrive in the
            // current case.
            holder.getRootView().setOnClickListener(v -> handItemClick(textView.getText().toString()));
        }

        public void handItemClick(String key) {
            // A callback can block every key, including clear and delete, by returning false from
            // getCanInputKey; this check runs before onClickKeyButton.
            if (mCallback != null && !mCallback.getCanInputKey()) {
                return;
            }
            if (!TextUtils.isEmpty(key)) {
                String oldValue;
                // Fires for every non-empty key before any edit, even for labels that match no
                // branch below.
                if (mCallback != null)
                    mCallback.onClickKeyButton(key);

                oldValue = applyInputTextView.getText().toString();
                // Digits and single letters are the input keys, handled the same in every mode
                // except for the FLOAT_NUM checks below.
                if (RegexUtil.isNumeric(key) || (StringUtil.length(key) == 1 && RegexUtil.isSpell(key))) {
                    // 首次输入或内容全选时先清空输入框
                    if (isFirstKey
                            || (applyInputTextView.getSelectionEnd() > 0
                            && applyInputTextView.getSelectionStart() == 0
                            && applyInputTextView.getSelectionEnd() == applyInputTextView.length())) {
                        // Clearing the flag limits replacement to one key per attach; resetting
                        // oldValue keeps the reported value in step with the emptied view.
                        isFirstKey = false;
                        oldValue = "";
                        applyInputTextView.setText("");
                    }
                    if (keyBoardType == FLOAT_NUM) {
                        // A multi-character key not starting with 0, such as "50" sent through
                        // sendKeyCommand, replaces the whole value; a key such as "00" is appended
                        // instead.
                        if (key.length() >= 2 && !key.startsWith("0")) {
                            applyInputTextView.setText(key);
                            if (mCallback != null)
                                mCallback.onInputValue(key);
                            return;
                        }
                        // With dotNum 2, "3.14" has ".14" from the point, whose length of 3 minus
                        // 1 gives 2, so further keys are ignored; "3.1" gives 1 and still accepts
                        // one more digit.
                        if (oldValue.contains(".")
                                && oldValue.substring(oldValue.indexOf(".")).length() - 1 >= dotNum) {
                            return;
                        }
                    }
                    // The key is added at the end of the text, not at the cursor.
                    String newValue = oldValue + key;
                    applyInputTextView.append(key);
                    if (mCallback != null)
                        mCallback.onInputValue(newValue);
                } else if (delete.equals(key)) {
                    if (!TextUtils.isEmpty(oldValue)) {
                        // A negative selection start means there is no cursor, so deletion starts
                        // from the end; for example, "123" with the cursor at 3 removes index 2,
                        // giving "12".
                        int start = applyInputTextView.getSelectionStart() < 0
                                ? applyInputTextView.length() : applyInputTextView.getSelectionStart();
                        String result = deleteCharAt(start - 1);
                        applyInputTextView.setText(result);
                        // The cursor is moved only for an EditText, back one place so that
                        // repeated deletes continue from the same spot.
                        if (applyInputTextView instanceof EditText) {
                            ((EditText) applyInputTextView).setSelection(start > 0 ? start - 1 : 0);
                        }
                        if (mCallback != null)
                            mCallback.onInputValue(result);
                    }
                } else if (clear.equals(key)) {
                    applyInputTextView.setText("");
                    if (mCallback != null)
                        mCallback.onInputValue("");
                } else if (pointStr.equals(key)) { // 输入点
                    // Examples: an empty value ignores the point, "5" becomes "5.", and "5.2"
                    // ignores it; this branch leaves isFirstKey unchanged.
                    if (!TextUtils.isEmpty(oldValue) && !oldValue.contains(pointStr)) { // 没有点时才能输入点
                        oldValue = oldValue + pointStr;
                        applyInputTextView.append(pointStr);
                        if (mCallback != null)
                            mCallback.onInputValue(oldValue);
                    }
                } else if (caps.equals(key)) { // 大小写转换
                    // Changes only how letters are shown; the text value is not touched and
                    // onInputValue is not called.
                    mNumberAdapter.toggleCaps();
                }
            }
        }

        /**
         * Out-of-range indexes return the text unchanged; for example, a cursor at 0 gives index
         * -1, so delete removes nothing.
         */
        private String deleteCharAt(int index) {
            if (index < 0 || index >= applyInputTextView.length()) {
                return applyInputTextView.getText().toString();
            } else {
                StringBuilder stringBuilder = new StringBuilder(applyInputTextView.getText());
                stringBuilder.deleteCharAt(index);
                return stringBuilder.toString();
            }
        }

    }

    /**
     * onInputValue receives the full new text after each change; the two default methods let
     * callers accept all keys and skip per-key notifications.
     */
    public interface Callback {
        void onInputValue(String value);

        default boolean getCanInputKey() {
            return true;
        }

        /**
         * 输入监听
         *
         * @param text
         */
        default void onClickKeyButton(String text) {
        }
    }
}
