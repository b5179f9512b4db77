/*
 * Generic RecyclerView adapter that holds a list of items, inflates one row layout per view type,
 * and passes each row, item and position to convert. Row clicks reach OnItemClickListener through
 * an accessibility delegate. The holder's inConvert flag is set around convert so widget listeners
 * can tell binding from user input. The data methods replace or append items and notify
 * RecyclerView.
 */
package com.bribenex.library.basic.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出项布局（getItemLayoutId 或 getItemLayoutView）并在 convert 中绑定数据
 */
public abstract class BasicAdapter<T> extends RecyclerView.Adapter<BasicViewHolder> {

    /**
     * Replaced by setData; setData turns null into an empty list, so this stays non-null.
     */
    private List<T> data = new ArrayList<>();
    /**
     * Taken from the RecyclerView on attach and refreshed from the parent when a holder is
     * created; null before that.
     */
    private Context context;
    private OnItemClickListener<T> onItemClickListener;
    @LayoutRes
    private int layoutId;

    public BasicAdapter() {
    }

    /**
     * The given list is copied, so later changes to it don't reach the adapter.
     */
    public BasicAdapter(@LayoutRes int layoutId, List<T> list) {
        this.layoutId = layoutId;
        if (list != null) {
            data.addAll(list);
        }
    }

    @LayoutRes
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }

    protected View getItemLayoutView(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not added; RecyclerView adds the
        // row itself.
        return LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false);
    }

    protected abstract void convert(BasicViewHolder holder, T item, int position);

    protected BasicViewHolder createViewHolder(View itemView) {
        return new BasicViewHolder(itemView);
    }

    @NonNull
    @Override
    public BasicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return createViewHolder(getItemLayoutView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BasicViewHolder holder, int position) {
        T item = data.get(position);
        // 项点击在行发出点击事件（performClick）时回调，convert 中设置的行自身点击监听（如选中行）不会覆盖它
        if (onItemClickListener != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void sendAccessibilityEvent(View host, int eventType) {
                    super.sendAccessibilityEvent(host, eventType);
                    if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && onItemClickListener != null) {
                        // The position is read at click time, so it reflects later inserts or
                        // removals; it can be NO_POSITION (-1) if the row is no longer bound.
                        onItemClickListener.onItemClick(item, holder.getAdapterPosition());
                    }
                }
            });
        }
        // Listeners fired by setters inside convert, such as setChecked, see isUserTriggerEvent()
        // as false.
        holder.setInConvert(true);
        convert(holder, item, position);
        holder.setInConvert(false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置数据：适配器持有传入的列表本身（如购物车与订单共用商品列表），替换原有数据
     */
    public void setData(List<T> list) {
        // The caller's list is kept as the data, so later edits to it show only after a notify
        // call.
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 追加一条
     */
    public void addData(T item) {
        data.add(item);
        // The new item is last, so only its index is reported as inserted.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 加载完成，替换全部数据
     */
    public void completeLoad(List<T> list) {
        completeLoad(list, true);
    }

    /**
     * 加载完成：刷新（第一页）时替换数据，否则追加到末尾
     */
    public void completeLoad(List<T> list, boolean isRefresh) {
        if (list != null) {
            // Copying first keeps the items when the caller passes getData() itself: without it,
            // clear() would empty the list that is then added.
            list = new ArrayList<>(list);
        }
        if (isRefresh) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载一条：reset 时替换数据，否则追加
     */
    public void completeLoadOne(T item, boolean reset) {
        // With reset and a null item, the data ends up empty.
        if (reset) {
            data.clear();
        }
        if (item != null) {
            data.add(item);
        }
        notifyDataSetChanged();
    }
}
