/*
 * Adapts a RadioGroup checked-change event to one Listener method, adding the source id fixed at
 * construction so a single listener can tell which view fired and which button is now checked.
 */
package com.jallevel.cashier.biz.generated.callback;

import android.widget.RadioGroup;

public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, group, checkedId);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int viewId, RadioGroup radioGroup, int id) ;
    }
}
