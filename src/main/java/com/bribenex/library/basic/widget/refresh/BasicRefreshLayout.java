/*
 * Wraps the SmartRefreshLayout pull-to-refresh container with project defaults, a fallback header
 * and footer, empty-view support for list content, and listener-driven feature switches. The
 * constructors apply default settings through init, and onAttachedToWindow adds a classic header
 * and footer only if none were supplied. List content, either passed to the four-argument
 * setRefreshContent or found among the inflated children, is wrapped together with its empty view
 * in a RefreshEmptyView. The isSetEmptyView flag stops onFinishInflate from wrapping a second
 * time. The setAdapter overloads store an adapter and then route it through initAdapter to the
 * list inside that wrapper.
 */
package com.bribenex.library.basic.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Description 刷新布局类
 */
@SuppressWarnings("unchecked")
public class BasicRefreshLayout extends SmartRefreshLayout {

    // 是否已设置带空视图的内容体
    private boolean isSetEmptyView;

    // recyclerView专属的Adapter
    private RecyclerView.Adapter<?> recyclerViewAdapter;

    // listView专属的Adapter
    private Adapter widgetAdapter;

    public BasicRefreshLayout(Context context) {
        super(context);
        // init runs after the superclass constructor, so its values replace the superclass
        // defaults unless sRefreshInitializer is set.
        init();
    }

    public BasicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The header is built here only when none exists yet, so a header declared in XML or set
        // before attach is kept.
        if (getRefreshHeader() == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            header.setTextSizeTitle(13);
            header.setAccentColor(getResources().getColor(R.color.text));
            // The time format supports formatting only: format appends the date as year-month-day
            // hours:minutes:seconds, and parse always returns null.
            header.setTimeFormat(new DateFormat() {
                @Override
                public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
                    return toAppendTo.append(DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date));
                }

                @Override
                public Date parse(String source, ParsePosition pos) {
                    return null;
                }
            });
            setRefreshHeader(header);
        }

        // Same rule as the header: a footer supplied earlier is left untouched.
        if (getRefreshFooter() == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            footer.setDrawableProgressSize(20f);
            footer.setAccentColor(getResources().getColor(R.color.text));
            footer.setTextSizeTitle(13);
            setRefreshFooter(footer);
        }
    }

    /**
     * 设置默认属性
     */
    private void init() {
        // When a global refresh initializer is set, every default below is skipped and the
        // initializer's settings stay in effect.
        if (sRefreshInitializer != null) {
            return;
        }
        // 下拉过程中显示内容的比率，设置1可以使手指与内容位置保持一致，也方便显示动画
        setDragRate(1f);
        // 回弹时间
        setReboundDuration(300);

        // 头部最大拖动比率
        setHeaderMaxDragRate(1.6f);
        setFooterMaxDragRate(1.6f);

        // A trigger rate of 1 means the header or footer must be dragged its full height before
        // refresh or load-more fires.
        setHeaderTriggerRate(1f);
        setFooterTriggerRate(1f);

        // By default refresh and load-more are off and pure scroll mode is on, so the layout only
        // bounces; the listener setters switch these later.
        setEnableRefresh(false);// 是否启用下拉刷新功能
        setEnableLoadMore(false);// 是否启用上拉加载功能
        setEnableAutoLoadMore(true);// 是否在列表滚动到底部时自动加载更多
        setEnablePureScrollMode(true);// 是否启用纯滚动模式
        setEnableNestedScroll(false);// 是否启用嵌套滚动
        setEnableOverScrollBounce(true);// 是否启用越界回弹
        setEnableScrollContentWhenLoaded(true);// 是否在加载完成时滚动列表显示新的内容
        setEnableHeaderTranslationContent(true);// 是否下拉Header的时候向下平移列表或者内容
        setEnableFooterTranslationContent(true);// 是否上拉Footer的时候向上平移列表或者内容
        setEnableLoadMoreWhenContentNotFull(true);// 设置在内容不满一页的时候，是否可以上拉加载更多
        setEnableFooterFollowWhenNoMoreData(false);// 是否在全部加载结束之后Footer跟随内容 显示在列表底部
        setEnableOverScrollDrag(true);// 是否启用越界拖动
        // 是否在刷新完成时滚动列表显示新的内容
        setEnableScrollContentWhenRefreshed(true);

        setDisableContentWhenRefresh(false);// 是否在刷新的时候禁止列表的操作
        setDisableContentWhenLoading(false);// 是否在加载的时候禁止列表的操作
    }

    private void initAdapter(RecyclerView.LayoutManager layoutManager) {
        // The content may be the RefreshEmptyView wrapper, so it is unwrapped to reach the actual
        // list view.
        View view = mRefreshContent.getView();
        if (view instanceof RefreshEmptyView) {
            view = ((RefreshEmptyView) view).getContentView();
        }
        if (view instanceof RecyclerView) {
            // A null layout manager leaves whatever manager the RecyclerView already has.
            if (layoutManager != null) {
                ((RecyclerView) view).setLayoutManager(layoutManager);
            }
            ((RecyclerView) view).setAdapter(recyclerViewAdapter);
        } else if (view instanceof AdapterView) {
            ((AdapterView) view).setAdapter(widgetAdapter);
        } else {
            // Thrown when the content is neither list type, for example a plain ScrollView, or a
            // list that was never wrapped.
            throw new RuntimeException("设置Adapter错误，请检查内容体View(refreshContent)是否为对应的RecyclerView或者AdapterView类型");
        }
    }

    /**
     * 设置内容体，列表类View会与空视图一起包装
     */
    public RefreshLayout setRefreshContent(View contentView, View emptyView, int widthSpec, int heightSpec) {
        // Only list views are wrapped with the empty view; setting the flag keeps onFinishInflate
        // from wrapping the content again.
        if (contentView instanceof RecyclerView || contentView instanceof AdapterView) {
            isSetEmptyView = true;
            return super.setRefreshContent(new RefreshEmptyView(getContext(), contentView, emptyView), widthSpec, heightSpec);
        } else {
            return super.setRefreshContent(contentView, widthSpec, heightSpec);
        }
    }

    @Override
    public void onFinishInflate() {
        if (!isSetEmptyView) {
            View content = null;
            View emptyView = null;
            // Header and footer children are skipped; if several list or EmptyView children exist,
            // the last of each wins.
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v instanceof RefreshHeader || v instanceof RefreshFooter) {
                    continue;
                }
                if (v instanceof RecyclerView || v instanceof AdapterView) {
                    content = v;
                }
                if (v instanceof EmptyView) {
                    emptyView = v;
                }
            }
            // Both views are required. Each is detached from its current parent first, because an
            // Android view cannot be added to a second parent.
            if (content != null && emptyView != null) {
                ((ViewGroup) content.getParent()).removeView(content);
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                // This calls the one-argument overload, so isSetEmptyView stays false on this
                // path.
                setRefreshContent(new RefreshEmptyView(getContext(), content, emptyView));
            }
        }
        // The superclass handles inflation only after the children have been rearranged.
        super.onFinishInflate();
    }

    /**
     * 设置RecyclerView的Adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerViewAdapter = adapter;
        // Passing null keeps the RecyclerView's current layout manager.
        initAdapter(null);
    }

    /**
     * 设置RecyclerView的Adapter及LayoutManager，LayoutManager为空时使用纵向线性布局
     */
    public void setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager) {
        this.recyclerViewAdapter = adapter;
        if (manager == null) {
            // The default is a vertical, non-reversed list.
            manager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }
        initAdapter(manager);
    }

    /**
     * 设置listView等AdapterView的Adapter
     */
    public void setAdapter(Adapter adapter) {
        this.widgetAdapter = adapter;
        // initAdapter chooses the adapter by content type, so this one takes effect only when the
        // content is an AdapterView.
        initAdapter(null);
    }

    /**
     * 获取实例，根据需要自行转换为RecyclerView或者listView等
     */
    public <T extends View> T getTargetView() {
        // The generic return relies on an unchecked cast, so a wrong target type fails with
        // ClassCastException at the caller's assignment.
        View view = mRefreshContent.getView();
        if (view instanceof RefreshEmptyView) {
            return (T) ((RefreshEmptyView) view).getContentView();
        } else {
            return (T) view;
        }
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // A non-null combined listener turns on both refresh and load-more and leaves pure scroll
        // mode; passing null restores the bounce-only defaults.
        setEnableRefresh(listener != null);
        setEnableLoadMore(listener != null);

        setEnablePureScrollMode(listener == null);
        return super.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        setEnableRefresh(listener != null);
        // A refresh-only listener always disables load-more and pure scroll mode, even when the
        // listener is null.
        setEnableLoadMore(false);

        setEnablePureScrollMode(false);
        return super.setOnRefreshListener(listener);
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // This mirrors the refresh-only case: refresh is disabled and pure scroll mode is turned
        // off for any argument.
        setEnableRefresh(false);
        setEnableLoadMore(listener != null);

        setEnablePureScrollMode(false);
        return super.setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        return super.autoRefresh();
    }

    @Override
    public boolean autoLoadMore() {
        return super.autoLoadMore();
    }

    /**
     * 是否正在下拉刷新、上拉加载更多
     */
    public boolean isLoadingData() {
        // Returns true while either a refresh or a load-more is in progress.
        return super.isRefreshing() || super.isLoading();
    }

    /**
     * 完成下拉刷新、上拉加载更多状态
     */
    public void completeLoading() {
        // Only the active state is finished; for example, during a load-more alone, only
        // finishLoadMore runs.
        if (isRefreshing()) {
            super.finishRefresh();
        }
        if (isLoading()) {
            super.finishLoadMore();
        }
    }
}
