/*
 * Status overlay that can wrap a target view. setTarget puts the target and this view into a new
 * FrameLayout at the target's old place, and setState then switches between them. For the loading,
 * empty and error states the overlay is shown and the target made invisible; for SHOW_DATA the
 * overlay is gone and the target is visible. Its content is a centred column of progress bar,
 * image and text built in init.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bribenex.library.basic.R;

/**
 * 占位视图：盖在目标 View 上，按状态显示加载中、空数据、错误；SHOW_DATA 时隐藏自己、显示目标
 */
public class PlaceHolderView extends FrameLayout {

    public enum State {
        LOADING_DATA, SHOW_DATA, EMPTY_DATA, ERROR
    }

    private View target;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;

    public PlaceHolderView(Context context) {
        super(context);
        init();
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        imageView = new ImageView(getContext());
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        content.addView(progressBar);
        content.addView(imageView);
        content.addView(textView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts hidden until setState is called.
        setVisibility(GONE);
    }

    /**
     * 把目标 View 换成"目标 + 占位视图"的容器，占位视图盖在目标上
     */
    public void setTarget(View target) {
        this.target = target;
        // The target's parent, index and layout params are read before it is removed, so the
        // wrapper takes the exact slot and size the target had.
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout wrapper = new FrameLayout(getContext());
        // With no parent the wrapper is not added anywhere and can be reached only as this view's
        // parent.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(wrapper, index, lp);
        }
        // The target is added first and this view second, so the overlay is drawn on top.
        wrapper.addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wrapper.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyImageSize(int width, int height) {
        // Uses the layout params the image received when init added it to the column.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView.setLayoutParams(lp);
    }

    public void setState(State state) {
        setState(state, null);
    }

    public void setState(State state, String message) {
        // Every state except SHOW_DATA shows the overlay.
        boolean show = state != State.SHOW_DATA;
        setVisibility(show ? VISIBLE : GONE);
        if (target != null) {
            // INVISIBLE rather than GONE keeps the target's size inside the wrapper while it is
            // hidden.
            target.setVisibility(show ? INVISIBLE : VISIBLE);
        }
        progressBar.setVisibility(state == State.LOADING_DATA ? VISIBLE : GONE);
        imageView.setVisibility(state == State.EMPTY_DATA || state == State.ERROR ? VISIBLE : GONE);
        // ERROR uses the error drawable. Every other state sets the empty drawable, even when the
        // image is hidden.
        imageView.setImageResource(state == State.ERROR ? R.drawable.basic_ic_error : R.drawable.basic_ic_empty);
        // A null or empty message falls back by state: LOADING_DATA uses the loading string, ERROR
        // the load-error string, and EMPTY_DATA and SHOW_DATA the empty-data string.
        if (TextUtils.isEmpty(message)) {
            message = getContext().getString(state == State.LOADING_DATA ? R.string.basic_loading
                    : state == State.ERROR ? R.string.basic_load_error : R.string.basic_empty_data);
        }
        textView.setText(message);
    }
}
