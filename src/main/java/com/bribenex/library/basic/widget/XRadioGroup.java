/*
 * Plain RadioGroup subclass with only the two standard constructors and no added behaviour.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 单选组
 */
public class XRadioGroup extends RadioGroup {

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
