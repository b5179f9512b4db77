/*
 * An on-screen keyboard of letter and digit keys that types into an EditText given through
 * setEditText. initView walks the inflated rows once to attach the click handler to each key and
 * to apply the key size and starting case from XML. onClick then handles three kinds of key: the
 * caps key flips every single-letter label, the delete key removes the character before the
 * cursor, and any other TextView inserts its label at the cursor. Until setEditText is called,
 * typing and deleting do nothing.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UINumberAndLetterKeyboardView extends FrameLayout implements View.OnClickListener {
    protected LinearLayout lineBody;
    private float itemWidth;
    private float itemHeight;
    private boolean isLowerCase;//小写
    protected LinearLayout childLayout;
    protected TextView childTextView;
    private String content;
    /**
     * matches() with this pattern is true only for a label that is exactly one letter, so digits
     * and longer labels are never recased.
     */
    private Pattern p = Pattern.compile("[a-zA-Z]");
    private Matcher m;
    private EditText etScCode;
    private int index = 0;

    public UINumberAndLetterKeyboardView(Context context) {
        super(context);
        initView(context);
    }

    public UINumberAndLetterKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads attributes; the one-argument constructor leaves both sizes
        // at 0 and isLowerCase false.
        initAttr(attrs);
        initView(context);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UINumberAndLetterKeyboardView);
        try {
            itemWidth = typedArray.getDimension(R.styleable.UINumberAndLetterKeyboardView_keyItemWidth, 0f);
            itemHeight = typedArray.getDimension(R.styleable.UINumberAndLetterKeyboardView_keyItemHeight, 0f);
            isLowerCase = typedArray.getBoolean(R.styleable.UINumberAndLetterKeyboardView_isLowerCase, false);
        } finally {
            typedArray.recycle();
        }
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.item_number_letter, this);
        lineBody = view.findViewById(R.id.line_body);

        // Only direct LinearLayout children of lineBody count as rows, and only their direct
        // children as keys; deeper nesting is not visited.
        for (int i = 0; i < lineBody.getChildCount(); i++) {
            if (lineBody.getChildAt(i) instanceof LinearLayout) {
                childLayout = (LinearLayout) lineBody.getChildAt(i);
                for (int j = 0; j < childLayout.getChildCount(); j++) {
                    View childView = childLayout.getChildAt(j);
                    childView.setOnClickListener(this::onClick);
                    if (childView instanceof TextView) {
                        childTextView = (TextView) childView;
                        ViewGroup.LayoutParams params = childTextView.getLayoutParams();
                        // A size of 0, the default, keeps the size from the layout.
                        if (itemWidth > 0) params.width = (int) itemWidth;
                        if (itemHeight > 0) params.height = (int) itemHeight;
                        // With isLowerCase set, single-letter labels start upper-case; the caps
                        // key then flips the labels and the flag together.
                        if (isLowerCase) {
                            content = childTextView.getText().toString();
                            m = p.matcher(content);
                            if (m.matches()) {
                                childTextView.setText(content.toUpperCase());
                            }
                        }
                    }
                }
            }
        }
    }

    public void setEditText(EditText etScCode) {
        this.etScCode = etScCode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cap) {
            for (int i = 0; i < lineBody.getChildCount(); i++) {
                if (lineBody.getChildAt(i) instanceof LinearLayout) {
                    childLayout = (LinearLayout) lineBody.getChildAt(i);
                    for (int j = 0; j < childLayout.getChildCount(); j++) {
                        if (childLayout.getChildAt(j) instanceof TextView) {
                            childTextView = (TextView) childLayout.getChildAt(j);
                            content = childTextView.getText().toString();
                            m = p.matcher(content);
                            if (m.matches()) {
                                if (isLowerCase) childTextView.setText(content.toLowerCase());
                                else childTextView.setText(content.toUpperCase());
                            }
                        }
                    }
                }
            }
            // The flag flips after relabeling, so true means the next caps press switches to lower
            // case.
            isLowerCase = !isLowerCase;
        } else if (v.getId() == R.id.btn_del) {
            if (etScCode != null) {
                // Deletes one character before the selection start, e.g. "ABC" with the cursor at
                // 3 becomes "AB"; at 0 nothing happens, and an active selection stays, losing only
                // the character before it.
                index = etScCode.getSelectionStart();
                if(index==0) return;
                etScCode.getText().delete(index-1,index);
            }
        } else {
            if (v instanceof TextView) {
                childTextView = (TextView) v;
                if (etScCode != null) {
                    // Any selected text is removed first, then the label goes in at the cursor,
                    // e.g. pressing "7" with the cursor between "AB" and "C" gives "AB7C".
                    etScCode.getText().delete(etScCode.getSelectionStart(), etScCode.getSelectionEnd());
                    index = etScCode.getSelectionStart();
                    etScCode.getText().insert(index, childTextView.getText().toString());
                }
            }
        }
    }
}
