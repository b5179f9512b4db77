/*
 * Drives offset-based paging for a list shown in a RecyclerViewRefreshView. The constructor
 * attaches the layout manager and adapter, then wires pull-to-refresh and load-more to the
 * subclass's loadData. A subclass fetches rows starting at page and reports back through setData
 * or setError, then closeRefresh. The page field and the loadMoreFailed flag decide whether
 * results replace or extend the adapter's list and which indicator is stopped.
 */
package com.jallevel.cashier.retail.desktop.utils.pageController;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.widget.RecyclerViewRefreshView;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.util.ToastUtil;

import java.util.List;

public abstract class PageCommonController {

    private RecyclerViewRefreshView refreshView;
    private BasicAdapter adapter;
    protected Activity context;

    //定义翻页索引
    public int page = 0;
    /**
     * Page size that page advances by, so page is a row offset rather than a page number: 0, 20,
     * 40 and so on.
     */
    public int INDEX_COUNT = 20;
    /**
     * Set when a load-more fails so that the next load-more retries the same offset instead of
     * skipping one.
     */
    private boolean loadMoreFailed = false;


    private RecyclerView.LayoutManager layout;

    public PageCommonController(RecyclerViewRefreshView refreshView, BasicAdapter adapter, Activity context) {
        this.refreshView = refreshView;
        this.adapter = adapter;
        this.context = context;
        initAdapter();
        initListener();
    }


    abstract public void loadData();

    private void initAdapter() {
        refreshView.recyclerView.setLayoutManager(getLayout());
        refreshView.recyclerView.setAdapter(adapter);
    }


    private void initListener() {
        // Pull-to-refresh always restarts at offset 0 and clears any pending retry.
        refreshView.mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            loadMoreFailed = false;
            loadData();
        });
        //加载更多
        refreshView.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after offsets 0 and 20 have loaded, a failed load-more leaves page at 20,
            // and the next load-more skips the increment and asks for 20 again.
            if (!loadMoreFailed) {
                page = page + INDEX_COUNT;
            }
            loadMoreFailed = false;
            loadData();
        });
    }

    public void refresh() {
        refreshView.mRefreshLayout.autoRefresh();
    }


    protected void setData(List data) {
        // Offset 0 replaces the list and switches between the data and empty views; a later offset
        // appends, and an empty later page only shows a toast and leaves the list as it was.
        if (page == 0) {
            adapter.getData().clear();
            if (data != null && data.size() > 0) {
                refreshView.haveData();
                adapter.getData().addAll(data);
            } else {
                refreshView.setEmpty();
            }
            adapter.notifyDataSetChanged();
        } else {
            if (data == null || data.size() <= 0) {
                ToastUtil.show("无下一页数据");
                return;
            }
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示异常错误
     */
    protected void setError(String error) {
        // Only load-more failures set the retry flag, because a failed refresh restarts at 0
        // anyway.
        if (page > 0) {
            loadMoreFailed = true;
        }
        refreshView.setError(error);
    }

    protected void closeRefresh() {
        // The current offset tells whether a refresh or a load-more is running, so the matching
        // indicator is stopped.
        if (page == 0) {
            refreshView.mRefreshLayout.finishRefresh(true);
        } else {
            refreshView.mRefreshLayout.finishLoadMore(true);
        }
    }


    public void setLayout(RecyclerView.LayoutManager layout) {
        this.layout = layout;
    }

    public RecyclerView.LayoutManager getLayout() {
        // With no layout set, a vertical LinearLayoutManager is created once and kept for later
        // calls.
        if (layout == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(refreshView.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            setLayout(layoutManager);
        }
        return layout;
    }
}
