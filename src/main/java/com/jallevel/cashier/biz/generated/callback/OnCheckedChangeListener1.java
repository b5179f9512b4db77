/*
 * Adapts a CompoundButton checked-change event to one Listener method, adding the source id fixed
 * at construction so a shared listener can tell which view changed and whether it is now checked.
 */
package com.jallevel.cashier.biz.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener1 implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged1(mSourceId, view, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int viewId, CompoundButton compoundButton, boolean isChecked) ;
    }
}
