/*
 * A list container that combines a pull-to-refresh layout, an SRecyclerView and a message panel
 * for empty or error states, all inflated from one layout. Callers reach the refresh layout and
 * the list through the public fields, and they toggle the message panel with haveData, setEmpty
 * and setError.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 通用布局
 */
public class RecyclerViewRefreshView extends FrameLayout {

    public RefreshLayout mRefreshLayout;
    public SRecyclerView recyclerView;
    private TextView tvTipMsg;
    private LinearLayout layoutEmpty;

    public RecyclerViewRefreshView(Context context) {
        super(context);
        initView();
    }

    public RecyclerViewRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View rootView = View.inflate(getContext(), R.layout.item_recyclerview, this);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout_xrecy);
        recyclerView = rootView.findViewById(R.id.mRecyclerView_xrecy);
        layoutEmpty = rootView.findViewById(R.id.layout_empty);
        tvTipMsg = rootView.findViewById(R.id.tv_tip_msg);
    }

    /**
     * Only switches from VISIBLE to GONE, so a panel made INVISIBLE elsewhere stays as it is;
     * setEmpty and setError likewise only show it when it is GONE.
     */
    public void haveData() {
        if (layoutEmpty.getVisibility() == VISIBLE) {
            layoutEmpty.setVisibility(GONE);
        }
    }

    /**
     * Shows a fixed no-results message.
     */
    public void setEmpty() {
        if (layoutEmpty.getVisibility() == GONE) {
            layoutEmpty.setVisibility(VISIBLE);
        }
        tvTipMsg.setText("没有搜索到结果");
    }

    /**
     * Shows the caller's message in the same panel used for the empty state.
     */
    public void setError(String errorMsg) {
        if (layoutEmpty.getVisibility() == GONE) {
            layoutEmpty.setVisibility(VISIBLE);
        }
        tvTipMsg.setText(errorMsg);
    }
}
