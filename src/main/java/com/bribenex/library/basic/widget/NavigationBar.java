/*
 * Wraps an inflated navigation bar layout in a vertical LinearLayout and exposes setters for its
 * title, left and right icons, click listeners and bottom divider. Every method goes straight to a
 * view of the binding, so each relies on init having run in the constructor. The visibility
 * setters switch between VISIBLE and GONE, so hidden parts take no space.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribenex.library.basic.databinding.NavigationBarBinding;

/**
 * 导航栏：左图标/文字、标题、右图标（默认显示，一般为关闭）/文字、底部分割线。标题、左图标、分割线默认隐藏
 */
public class NavigationBar extends LinearLayout {

    private NavigationBarBinding binding;

    public NavigationBar(Context context) {
        super(context);
        init();
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Passing this as the parent attaches the inflated layout directly to the bar. Both
        // constructors call this, so binding is set once construction finishes.
        binding = NavigationBarBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setTitle(String title) {
        binding.navigationBarTvTitle.setText(title);
    }

    public void setTitleTextViewShow(boolean show) {
        binding.navigationBarTvTitle.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Gives callers the title view itself, for styling beyond setTitle.
     */
    public TextView getTitleTextView() {
        return binding.navigationBarTvTitle;
    }

    public void setLeftImageView(int resId) {
        binding.navigationBarIvLeft.setImageResource(resId);
    }

    public void setLeftImageViewShow(boolean show) {
        binding.navigationBarIvLeft.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLeftImageViewClickListener(View.OnClickListener listener) {
        binding.navigationBarIvLeft.setOnClickListener(listener);
    }

    /**
     * The right icon has no image setter here; callers set its image through the returned view.
     */
    public ImageView getRightImageView() {
        return binding.navigationBarIvRight;
    }

    public void setRightImageViewShow(boolean show) {
        binding.navigationBarIvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightImageViewClickListener(View.OnClickListener listener) {
        binding.navigationBarIvRight.setOnClickListener(listener);
    }

    public void setBottomLineViewShow(boolean show) {
        binding.navigationBarBottomLine.setVisibility(show ? VISIBLE : GONE);
    }
}
