/*
 * A titled input row that wraps an EditText with a unit label, a remark line and a clear button,
 * and can limit numeric input to a set number of integer and decimal digits. One TextWatcher
 * reshapes the text to fit those limits, then drives the clear button and the change callback.
 * setInputLength stores the limits that the watcher reads on every edit, so the current text is
 * only reformatted at the next change. setVisibleBz must show the remark before setBz has any
 * effect.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.utils.EditTextUtil;

public class TitleEditText extends FrameLayout {
    private LinearLayout lineBody;
    private TextView tvTitleEditName;//标题tv
    private TextView tvDw;//单位tv
    private EditText edEditContent;//输入框
    private ImageButton ibEditClose;//删除按钮
    private TextView tvBz;//备注
    private View viewBz;//分隔线

    /**
     * When false, the watcher stops toggling the clear button and leaves it as setShowClearButton
     * put it.
     */
    private boolean isShowClear = true;
    private OnEditChangeListener changeListener;
    /**
     * 输入整数位数
     */
    private int integerDigits;
    /**
     * 输入小数位数
     */
    private int decimalDigits;

    public TitleEditText(Context context) {
        this(context, null);
    }

    public TitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * attrs is null when the view is built from code, so the title stays empty and the field stays
     * focusable.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.item_title_edit_text, this);
        lineBody = view.findViewById(R.id.line_title_edit_body);
        tvTitleEditName = view.findViewById(R.id.tv_title_edit_name);
        tvDw = view.findViewById(R.id.tv_dw);
        edEditContent = view.findViewById(R.id.ed_edit_content);
        ibEditClose = view.findViewById(R.id.ib_edit_close);
        viewBz = view.findViewById(R.id.view_bz);
        tvBz = view.findViewById(R.id.tv_bz);

        initListener();

        boolean tetEditable = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleEditText);
            try {
                String title = typedArray.getString(R.styleable.TitleEditText_title);
                tetEditable = typedArray.getBoolean(R.styleable.TitleEditText_tet_editable,tetEditable);
                tvTitleEditName.setText(title);
            } finally {
                typedArray.recycle();
            }
        }

        // With tet_editable false the field can't take focus by touch or through setEditFocus, but
        // setContent can still change its text.
        edEditContent.setFocusable(tetEditable);
        edEditContent.setFocusableInTouchMode(tetEditable);
    }

    private void initListener() {
        ibEditClose.setOnClickListener(v -> edEditContent.setText(""));


        // Keeps lineBody's selected state equal to the field's focus; the checks skip redundant
        // setSelected calls.
        edEditContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!lineBody.isSelected()) lineBody.setSelected(true);
            } else {
                if (lineBody.isSelected()) lineBody.setSelected(false);
            }
        });

        EditTextUtil.disableShowInput(edEditContent);
        edEditContent.addTextChangedListener(inputWatcher);
    }

    public void setContent(String content) {
        if (edEditContent != null) {
            edEditContent.setText(content);
            // Puts the cursor after the new text so further input appends.
            edEditContent.setSelection(edEditContent.length());
        }
    }

    public String getContent() {
        if(edEditContent!=null){
            return edEditContent.getText().toString();
        }
        return "";
    }

    public void setEditFocus(){
        if(edEditContent!=null){
            edEditContent.requestFocus();
            edEditContent.selectAll();
        }
    }

    public EditText getContentEditView(){
        return edEditContent;
    }


    public void setDw(String dw) {
        if (tvDw != null) tvDw.setText(dw);
    }

    public void setInputLength(int integerDigits, int decimalDigits) {
        // The watcher only installs LengthFilters, so when the limit drops from a positive
        // integerDigits to 0 the old filter is cleared here; otherwise it would still cap the
        // length.
        if (this.integerDigits > 0 && integerDigits == 0 && edEditContent != null) {
            edEditContent.setFilters(new InputFilter[0]);
        }
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        //实时监听edit文本变化监听
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString();
            //有限制输入长度
            if (integerDigits != 0 || decimalDigits != 0) {
                // Detached while s is rewritten, because each delete or replace would call this
                // method again; it is reattached at the end of the block.
                edEditContent.removeTextChangedListener(inputWatcher);
                //1.没有小数
                //1.1删去 "."
                if (decimalDigits == 0 && temp.contains(".")) {
                    // With no decimals allowed, only the first "." is removed, so "1.2" becomes
                    // "12".
                    s.delete(temp.indexOf("."), temp.indexOf(".") + 1);
                    temp = s.toString();
                }
                //2.带小数
                if (temp.contains(".")) {
                    //2.1整数长度有限制，设置输入总长度
                    if (integerDigits > 0) {
                        //总长度:整数-小数，多余1的“.”号
                        edEditContent.setFilters(new InputFilter[]
                                {new InputFilter.LengthFilter(integerDigits + decimalDigits + 1)});
                    }
                    //2.2小数位数限制//2.3长度，小数.前长度+小数位

                    if (temp.length()-1 - temp.indexOf(".") > decimalDigits) {
                        // With a positive integerDigits the field is capped at integerDigits +
                        // decimalDigits + 1 characters, and extra fraction digits are cut; e.g.
                        // with limits 6 and 2, "12.345" has 3 digits after the point at index 2,
                        // so it becomes substring(0, 5) = "12.34".
                        temp = temp.substring(0, temp.indexOf(".") + decimalDigits+1);
                        s.replace(0, s.length(), temp.trim());
                    }

                }
                //3.整数长度// 3.1总长度
                else if (integerDigits > 0) {
                    //总长度:整数，多余1的“.”号//总长不等于整数
                    edEditContent.setFilters(new InputFilter[]
                            {new InputFilter.LengthFilter(integerDigits + 1)});
                    // The cap is integerDigits + 1, so a point can still be typed after a full
                    // integer part, while the digits are cut to integerDigits; e.g. with a limit
                    // of 3, "1234" becomes "123".
                    if (temp.length() > integerDigits) {
                        temp = temp.substring(0, integerDigits);
                        s.replace(0, s.length(), temp.trim());
                    }
                }
                //4.第一位是"."
                if (temp.trim().equals(".")) {
                    // A lone "." becomes "0.".
                    temp = "0" + temp;
                    s.replace(0, s.length(), temp.trim());
                }
                //5.多余长度为1并且不带“.”，则前面不能输入为"0"
                if (temp.startsWith("0")
                        && temp.trim().length() > 1 && !temp.substring(1, 2).equals(".")) {
                    // A leading "0" followed by anything but "." collapses the whole text to "0":
                    // "05" and "012" both become "0", while "0.5" is kept.
                    s.replace(0, s.length(), "0");
                }
                edEditContent.addTextChangedListener(inputWatcher);
            }

            // Runs on every edit, limited or not, and reports the text after the rules above have
            // rewritten it.
            if (changeListener != null) {
                changeListener.onEditChange(s.toString());
            }
            if (isShowClear) {
                if (TextUtils.isEmpty(edEditContent.getText())) {
                    if (ibEditClose.getVisibility() == View.VISIBLE) {
                        ibEditClose.setVisibility(View.GONE);
                    }
                } else {
                    if (ibEditClose.getVisibility() == View.GONE) {
                        ibEditClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };


    public void setTitle(String title) {
        tvTitleEditName.setText(title);
    }

    public void setVisibleBz(boolean visible) {
        if (visible) {
            viewBz.setVisibility(VISIBLE);
            tvBz.setVisibility(VISIBLE);
        } else {
            viewBz.setVisibility(GONE);
            tvBz.setVisibility(GONE);
        }
    }

    public void setBz(String bz) {
        // Text is applied only while the divider is visible, so call setVisibleBz(true) first or
        // the value is dropped.
        if (viewBz.getVisibility() == VISIBLE) tvBz.setText(bz);
    }


    public void setShowClearButton(boolean isShow) {
        isShowClear = isShow;
        // Shows the button at once even if the field is empty; the watcher sets it right on the
        // next edit.
        ibEditClose.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setChangeListener(OnEditChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    /**
     * Receives the field's full text after each change, including changes made by setContent or
     * the clear button.
     */
    public interface OnEditChangeListener {
        void onEditChange(String s);
    }
}
