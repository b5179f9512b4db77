/*
 * A text field paired with a clear button that shows only while the field has text and empties the
 * field when tapped. By default the field is passed to EditTextUtil.disableShowInput; setting the
 * disableShowInput attribute to false skips that call. Callers reach the field through
 * getEditView, getContent, setContent and setOnEditKeyListener.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.utils.EditTextUtil;

public class XEditClearView extends FrameLayout {
    private EditText edContentClear;
    private ImageButton ibClearView;

    public XEditClearView(Context context) {
        this(context, null);
    }

    public XEditClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.item_edit_clear_view, this);
        edContentClear = view.findViewById(R.id.ed_content_clear);
        ibClearView = view.findViewById(R.id.ib_clear_view);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.XEditClearView);
        // The attribute defaults to true, so the call below is skipped only when XML sets it to
        // false.
        boolean disableInput = typedArray.getBoolean(R.styleable.XEditClearView_disableShowInput, true);
        if (disableInput) EditTextUtil.disableShowInput(edContentClear);
        typedArray.recycle();

        initListener();
    }

    private void initListener() {
        edContentClear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the button when the field becomes empty and shows it once text appears;
                // setContent and the button's own clear also pass through here.
                if (TextUtils.isEmpty(edContentClear.getText())) {
                    if (ibClearView.getVisibility() == View.VISIBLE) {
                        ibClearView.setVisibility(View.GONE);
                    }
                } else {
                    if (ibClearView.getVisibility() == View.GONE) {
                        ibClearView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Setting empty text fires the watcher above, which then hides the button.
        ibClearView.setOnClickListener(v -> edContentClear.setText(""));
    }

    public void setOnEditKeyListener(OnKeyListener onKeyListener) {
        // The listener goes on the inner EditText, so it gets key events only while that field has
        // focus.
        if (edContentClear != null) edContentClear.setOnKeyListener(onKeyListener);
    }

    public EditText getEditView(){
        return edContentClear;
    }

    public String getContent() {
        return edContentClear.getText().toString();
    }

    public void setContent(String content) {
        edContentClear.setText(content);
    }
}
