/*
 * A FrameLayout that adds only the two standard constructors, so it measures and lays out its
 * children exactly as FrameLayout does.
 */
package com.bribenex.library.basic.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 流式布局中的标签（item_flow_tag 的根视图），内含一个 CheckBox
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
