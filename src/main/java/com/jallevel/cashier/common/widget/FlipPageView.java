/*
 * Pager bar made of a previous label, a page-number field and a next label. It keeps pageNo,
 * pageSize and an optional total count, and each page change updates the field and reports the new
 * page and size through Callback. Moving forward is blocked when update reports a short page, or
 * when a known count has no further page. The field starts disabled; once enabled, submitting a
 * number jumps to that page.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;

import java.math.RoundingMode;

public class FlipPageView extends LinearLayout {

    private TextView tvLastPage;
    private EditText etPage;
    private TextView tvNextPage;
    private Callback callback;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 means the total is unknown, and nextPage then skips the upper bound check.
     */
    private int count = -1;
    /**
     * setPageNo resets this to true, and update sets it from the size of the last load.
     */
    private boolean isCanNextPage = true;

    public FlipPageView(Context context) {
        super(context);
        init(null);
    }

    public FlipPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FlipPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public FlipPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        tvLastPage = new TextView(getContext());
        tvLastPage.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_last_page), null, null, null);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        tvLastPage.setLayoutParams(params);
        tvLastPage.setText("上页");
        tvLastPage.setTextColor(getResources().getColor(R.color.blue));
        tvLastPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_view_textSize));
        tvLastPage.setGravity(Gravity.CENTER_VERTICAL);
        etPage = new EditText(getContext());
        etPage.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPage.setLayoutParams(new LayoutParams(DensityUtil.dp2px(getContext(), 80), LayoutParams.MATCH_PARENT));
        etPage.setTextColor(getResources().getColor(R.color.text));
        // No unit is given, so 23 is taken as scaled pixels, unlike the labels' pixel-sized text.
        etPage.setTextSize(23);
        etPage.setBackgroundResource(com.bribenex.library.basic.R.drawable.selector_edit_view_background_focus);
        etPage.setGravity(Gravity.CENTER);
        etPage.setPadding(0, 0, 0, 0);
        etPage.setText("1");
        // Typing a page stays off until setEditTextEnable(true).
        etPage.setEnabled(false);
        tvNextPage = new TextView(getContext());
        tvNextPage.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_next_page), null);
        LayoutParams params1 = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params1.weight = 1;
        tvNextPage.setLayoutParams(params1);
        tvNextPage.setText("下页");
        tvNextPage.setTextColor(getResources().getColor(R.color.blue));
        tvNextPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_view_textSize));
        tvNextPage.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        this.addView(tvLastPage);
        this.addView(etPage);
        this.addView(tvNextPage);
        tvLastPage.setOnClickListener(view -> previousPage());
        tvNextPage.setOnClickListener(view -> nextPage());
        etPage.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions can arrive with a null event. Hardware Enter sends both down and up, so
            // acting only on down jumps once per press. Returning false leaves the default editor
            // action handling in place.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            try {
                // Empty or non-numeric text is swallowed by the catch, and zero or negative
                // numbers are ignored, so only positive pages trigger a jump.
                int page = Integer.parseInt(etPage.getText().toString().trim());
                if (page > 0) {
                    performPage(page);
                }
            } catch (NumberFormatException ignored) {
            }
            return false;
        });
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Updates the field and re-enables next paging, but does not notify the callback; performPage
     * adds that.
     */
    public void setPageNo(int pageNo) {
        isCanNextPage = true;
        this.pageNo = pageNo;
        etPage.setText(String.valueOf(this.pageNo));
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEditTextEnable(boolean isEnable) {
        etPage.setEnabled(isEnable);
    }

    public void performPage(int pageNo) {
        setPageNo(pageNo);
        if (null != callback) {
            callback.onChangedPage(pageNo, pageSize);
        }
    }

    /**
     * Stops at page 1. The field is written directly rather than through setPageNo, so
     * isCanNextPage keeps its value until the next update call.
     */
    public void previousPage() {
        if (pageNo - 1 > 0) {
            pageNo--;
            etPage.setText(String.valueOf(pageNo));
            if (null != callback) {
                callback.onChangedPage(pageNo, pageSize);
            }
        }
    }

    public void nextPage() {
        if (isCanNextPage) {
            // a negative count means the total is unknown, so paging is unbounded
            if (count < 0 || (pageNo + 1) <= MathUtil.divide(0, RoundingMode.UP, count, pageSize).intValue()) {
                pageNo++;
                // pageNo is already incremented, so this call only refreshes the field and resets
                // isCanNextPage.
                setPageNo(pageNo);
                if (null != callback) {
                    callback.onChangedPage(pageNo, pageSize);
                }
            }
        }
    }

    public void performCurrentPage() {
        // Re-sends the current page to the callback, for example to reload it.
        performPage(getPageNo());
    }

    /**
     * A load that filled the page may have more after it. With pageSize 10, a size of 10 keeps
     * next allowed, while 7 blocks it until setPageNo runs again.
     */
    public void update(int size) {
        isCanNextPage = this.pageSize == size;
    }

    public boolean isCanNextPage() {
        return isCanNextPage;
    }

    /**
     * Goes back to page 1 without notifying the callback.
     */
    public void reset() {
        setPageNo(1);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onChangedPage(int pageNo, int pageSize);
    }
}
