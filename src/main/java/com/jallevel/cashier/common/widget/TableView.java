/*
 * Builds a table widget: a header row of weighted, aligned column titles, a thin split line, and a
 * refreshable list body whose rows reuse the same column weights and alignments. initView reads
 * the XML attributes, builds the three parts in that order, then fills the header through
 * setTableHeaderData and draws a rounded border around the whole view. onFinishInflate rounds only
 * the body's bottom when an XML child with the footer id exists, and otherwise rounds the body
 * itself. The header arrays (texts, weights, alignments) are shared state: the nested
 * SimpleAdapter reads them when it builds and binds each row. setSimpleBindValue must run before
 * the other simple-adapter calls, because it is what creates that adapter.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.EmptyView;
import com.bribenex.library.basic.widget.list.SRecyclerView;
import com.bribenex.library.basic.widget.refresh.BasicRefreshLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 表格组件
 */
public class TableView extends LinearLayout {
    // 空视图提示文字
    private String tv_empty_data_tip_text;
    // 空视图icon
    private int tv_empty_data_tip_icon;
    // 表格边框大小
    private int tv_border_size;
    // 表格边框颜色
    private int tv_border_color;
    // 表格分割线大小
    private int tv_split_line_size;
    // 表格分割线颜色
    private int tv_split_line_color;
    // 是否显示第一个分割线
    private boolean tv_divider_show_first;
    // 是否显示最后一个分割线
    private boolean tv_divider_show_last = false;
    // 分割线颜色
    private int tv_divider_color;
    // 分割线高度
    private int tv_divider_size;
    // 分割线drawable
    private Drawable tv_divider_drawable;
    // 表头每列显示文本
    private String[] headerDataArray;
    // 每列权重
    private String[] headerWeighArray;
    // 每列对齐方式
    private String[] headerAlignArray;
    // 表格头部背景
    private int tv_header_background_color;
    // 表格的内容的背景
    private int tv_body_background_color;
    // 底部的背景颜色
    private int tv_footer_background_color;
    // 是否在表头开头显示CheckBox
    private boolean tv_show_start_checkbox;
    // 表头起始的CheckBox
    private CheckBox checkBox;
    // 表格头部布局
    private LinearLayout tableHeaderContent;
    // 表格内容区域
    private BasicRefreshLayout tableBodyContent;
    // 内部的RecyclerView
    private SRecyclerView mSRecyclerView;
    // 简单使用在内部使用adapter
    private SimpleAdapter simpleAdapter;

    // 弧度大小
    private float radius;

    public TableView(Context context) {
        super(context);
        initView(null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // 设置默认弧度
        radius = getResources().getDimensionPixelSize(com.bribenex.library.basic.R.dimen.radius_value);
        setOrientation(LinearLayout.VERTICAL);

        // With a null AttributeSet every field keeps its Java default: split line size 0, colours
        // 0, no header arrays. The header then stays empty until setTableHeaderData is called.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TableView);
            // 表格布局的一些设置
            tv_empty_data_tip_text = array.getString(R.styleable.TableView_tv_empty_data_tip_text);
            // Passing the field itself as the fallback keeps the icon at 0 when the attribute is
            // missing, and 0 is the value that later skips emptyView.setIcon.
            tv_empty_data_tip_icon = array.getResourceId(R.styleable.TableView_tv_empty_data_tip_icon, tv_empty_data_tip_icon);
            tv_border_size = array.getDimensionPixelSize(R.styleable.TableView_tv_border_size, 0);
            tv_border_color = array.getColor(R.styleable.TableView_tv_border_color, getResources().getColor(R.color.dark_line));
            tv_split_line_size = array.getDimensionPixelSize(R.styleable.TableView_tv_split_line_size, getResources().getDimensionPixelSize(R.dimen.line_size));
            tv_split_line_color = array.getColor(R.styleable.TableView_tv_split_line_color, getResources().getColor(R.color.dark_line));

            tv_divider_show_first = array.getBoolean(R.styleable.TableView_tv_divider_show_first, tv_divider_show_first);
            tv_divider_show_last = array.getBoolean(R.styleable.TableView_tv_divider_show_last, tv_divider_show_last);
            tv_divider_color = array.getColor(R.styleable.TableView_tv_divider_color, ContextCompat.getColor(getContext(), com.bribenex.library.basic.R.color.transparent));
            tv_divider_size = array.getDimensionPixelSize(R.styleable.TableView_tv_divider_size, 0);
            tv_divider_drawable = array.getDrawable(R.styleable.TableView_tv_divider_drawable);

            tv_header_background_color = array.getColor(R.styleable.TableView_tv_header_background_color, getResources().getColor(R.color.content_bg));
            tv_body_background_color = array.getColor(R.styleable.TableView_tv_body_background_color, getResources().getColor(R.color.content_bg));
            tv_footer_background_color = array.getColor(R.styleable.TableView_tv_footer_background_color, getResources().getColor(R.color.content_bg));

            tv_show_start_checkbox = array.getBoolean(R.styleable.TableView_tv_show_start_checkbox, false);
            // 解析字符串
            String headerTexts = array.getString(R.styleable.TableView_tv_header_texts);
            if (!TextUtils.isEmpty(headerTexts)) {
                // Columns are separated by a literal pipe, escaped because split takes a regex.
                // For example "Name|Qty|Price" gives three columns, and the weight and align
                // attributes must then also hold three entries.
                headerDataArray = headerTexts.split("\\|");
            }
            String headerWeighText = array.getString(R.styleable.TableView_tv_header_width_weigh);
            if (!TextUtils.isEmpty(headerWeighText)) {
                headerWeighArray = headerWeighText.split("\\|");
            }
            String headerAlignText = array.getString(R.styleable.TableView_tv_header_column_align);
            if (!TextUtils.isEmpty(headerAlignText)) {
                headerAlignArray = headerAlignText.split("\\|");
            }
            array.recycle();
        }
        tableHeaderContent = new LinearLayout(getContext());
        tableHeaderContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the first four of the eight corner values carry the radius, so just the two top
        // corners of the header are rounded, to match the top of the border.
        tableHeaderContent.setBackground(DrawableUtil.generatorGradientDrawable(tv_header_background_color, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}, 0f, 0));
        tableHeaderContent.setMinimumHeight(getResources().getDimensionPixelSize(com.bribenex.library.basic.R.dimen.content_item_height));
        tableHeaderContent.setGravity(Gravity.CENTER_VERTICAL);
        tableHeaderContent.setOrientation(LinearLayout.HORIZONTAL);
        // 表格内容区域
        tableBodyContent = new BasicRefreshLayout(getContext());
        // A height of 0 with weight 1 makes the body take all vertical space left after the
        // header, the split line and any footer.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1f;
        // A negative top margin of 1dp pulls the body up over the split line by one pixel-scale
        // step, so no gap shows between header and body.
        lp.topMargin = -DensityUtil.dp2px(getContext(), 1);
        tableBodyContent.setLayoutParams(lp);
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSRecyclerView = new SRecyclerView(getContext());
        mSRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A 2dp inset on all sides keeps rows from drawing over the outer border stroke.
        int padding_value = DensityUtil.dp2px(getContext(), 2);
        mSRecyclerView.setPadding(padding_value, padding_value, padding_value, padding_value);
        mSRecyclerView.setDividerShowFirst(tv_divider_show_first);
        mSRecyclerView.setDividerShowLast(tv_divider_show_last);
        mSRecyclerView.setDividerSize(tv_divider_size);
        mSRecyclerView.setDividerDrawable(tv_divider_drawable);
        mSRecyclerView.setDividerColor(tv_divider_color);
        mSRecyclerView.setLayoutType(0);
        mSRecyclerView.setScrollDirection(RecyclerView.VERTICAL);
        // The divider and layout settings above are only stored until notifyAttrChanged applies
        // them to the list.
        mSRecyclerView.notifyAttrChanged();
        // 设置内部的空视图
        frameLayout.addView(mSRecyclerView);
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (tv_empty_data_tip_icon != 0) {
            emptyView.setIcon(tv_empty_data_tip_icon);
        }
        if (!TextUtils.isEmpty(tv_empty_data_tip_text)) {
            emptyView.setText(tv_empty_data_tip_text);
        }
        emptyView.setTextColor(getResources().getColor(R.color.text));
        // The empty view shares the FrameLayout with the list, and SRecyclerView is given it so
        // that it can switch between the list and the empty view depending on the data.
        mSRecyclerView.setEmptyView(emptyView);
        frameLayout.addView(emptyView);
        // 设置刷新布局的内容
        tableBodyContent.setRefreshContent(frameLayout);

        // 默认添加视图
        addView(tableHeaderContent);
        // Header, split line and body must be added in this order. onFinishInflate relies on XML
        // children being appended after them, so a footer ends up at the bottom.
        addView(generateSplitLineView());
        addView(tableBodyContent);
        // 设置表头数据
        setTableHeaderData(headerDataArray, headerWeighArray, headerAlignArray);
        // 设置边框
        setBackground(DrawableUtil.generatorGradientDrawable(0, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, tv_border_size, tv_border_color));
    }

    /**
     * Runs after XML children are attached, which is the first point where a footer child declared
     * in layout XML can be found.
     */
    @Override
    protected void onFinishInflate() {
        View footer = findViewById(R.id.table_view_footer);
        if (footer != null) {
            // With a footer the body is given square corners and the footer is given the rounded
            // bottom. Without one, the else branch rounds the body instead.
            tableBodyContent.setBackground(DrawableUtil.generatorGradientDrawable(tv_body_background_color, 0f, 0, 0));
            footer.setBackground(DrawableUtil.generatorGradientDrawable(tv_footer_background_color, radius, 0f, 0));
            ((LayoutParams) footer.getLayoutParams()).topMargin = -1;
            footer.invalidate();
        } else {
            tableBodyContent.setBackground(DrawableUtil.generatorGradientDrawable(tv_body_background_color, radius, 0f, 0));
        }
        super.onFinishInflate();
    }

    /**
     * 生成分割线
     */
    private View generateSplitLineView() {
        View inflate = new View(getContext());
        inflate.setBackgroundColor(tv_split_line_color);
        // The line height comes from tv_split_line_size, which is 0 when there were no attributes,
        // so the line is then invisible.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tv_split_line_size));
        return inflate;
    }

    /**
     * 设置头部内容
     *
     * @param headerData   头部内容
     * @param headerWeighs 每列权重
     */
    public void setTableHeaderData(String[] headerData, String[] headerWeighs) {
        // A null alignment array here is filled with "1" by the full overload, so every column is
        // centred.
        setTableHeaderData(headerData, headerWeighs, null);
    }

    /**
     * 设置内容头部内容
     *
     * @param headerData   头部内容
     * @param headerWeighs 每列权重
     * @param headerAligns 每列的对齐方式 1.居中 2.末尾 0.起始
     */
    public void setTableHeaderData(String[] headerData, String[] headerWeighs, String[] headerAligns) {
        // The arguments are stored before any validation because getItemAlign and SimpleAdapter
        // read the fields, not the arguments.
        this.headerDataArray = headerData;
        this.headerWeighArray = headerWeighs;
        this.headerAlignArray = headerAligns;
        // Missing weights default to "1" per column, giving equal widths. Missing alignments
        // default to "1", meaning centred. After any call with non-null headerData, both fields
        // are non-null and have the same length as the data.
        if (headerWeighs == null && headerData != null) {
            this.headerWeighArray = new String[headerData.length];
            Arrays.fill(this.headerWeighArray, "1");
        }
        if (this.headerAlignArray == null && headerData != null) {
            this.headerAlignArray = new String[headerData.length];
            Arrays.fill(this.headerAlignArray, "1");
        }
        // Alignment length is checked before the header is cleared, and weight length after.
        // Either mismatch throws IllegalArgumentException.
        if (headerAligns != null && headerData.length != headerAligns.length) {
            throw new IllegalArgumentException("headerData和headerAlign长度不一致");
        }
        tableHeaderContent.removeAllViews();
        if (headerData != null) {
            if (headerWeighs != null && headerData.length != headerWeighs.length) {
                throw new IllegalArgumentException("headerData和headerWeigh长度不一致");
            }
            // A new CheckBox is created on every call even when it is hidden, so getCheckBox
            // returns the current one and not a stale one.
            checkBox = generatorTableHeaderStartCheckBox();
            if (tv_show_start_checkbox) {
                // 将CheckBox添加到头部
                tableHeaderContent.addView(checkBox);
            }
            // 其他数据
            for (int i = 0, size = headerData.length; i < size; i++) {
                int align = getItemAlign(i);
                // The weight is parsed from the caller's array. When it is null each column gets
                // 1f, which matches the "1" defaults stored in the field.
                TextView textView = generatorTextView(align, headerWeighs != null ? ObjectUtil.toFloat(headerWeighs[i]) : 1f, -1);
                textView.setText(headerData[i]);
                tableHeaderContent.addView(textView);
            }
        }
    }

    /**
     * 获取对齐方式
     */
    private int getItemAlign(int i) {
        // This branch is reached only while no alignment array is stored. In that case column 0
        // aligns to the start and every other column is centred.
        if (headerAlignArray == null) {
            return i == 0 ? Gravity.START : Gravity.CENTER;
        }
        // Codes map as "0" to START, "2" to END, and "1", null or any other string to CENTER.
        switch (ObjectUtil.getOrDefault(headerAlignArray[i], "")) {
            case "0":
                return Gravity.START;
            case "2":
                return Gravity.END;
            case "1":
            default:
                return Gravity.CENTER;
        }
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * 获取指定位置头部
     */
    public TextView getHeaderItem(int index) {
        // When the checkbox is shown it is child 0, so column indexes move up by one. For example,
        // column 0 is then read from child 1.
        if (tv_show_start_checkbox) {
            index += 1;
        }
        // Any index outside the children returns null rather than throwing. Note that the checkbox
        // flag comes only from the XML attribute.
        return index < 0 || tableHeaderContent.getChildCount() <= 0 || index > tableHeaderContent.getChildCount() - 1 ? null : (TextView) tableHeaderContent.getChildAt(index);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Any adapter can be used here. The setSimple* methods below only work with the built-in
        // SimpleAdapter.
        getRecyclerView().setAdapter(adapter);
    }

    /**
     * 获取内容区域
     */
    public SRecyclerView getRecyclerView() {
        return mSRecyclerView;
    }

    public BasicRefreshLayout getTableBodyContent() {
        return tableBodyContent;
    }

    /**
     * 生成TextView
     *
     * @param endIcon 起始或末尾对齐时对应一侧的内边距，不大于0时保持默认内边距
     */
    private TextView generatorTextView(int align, float weight, int endIcon) {
        TextView textView = new TextView(getContext());
        textView.setTextAppearance(com.bribenex.library.basic.R.style.text_style);
        // A width of 0 lets the weight split the row. For example, weights "2|1|1" give the
        // columns half, a quarter and a quarter of the width left after any checkbox.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = weight;
        textView.setLayoutParams(params);
        int left = textView.getPaddingLeft();
        int right = textView.getPaddingRight();
        // The endIcon value replaces only the padding on the aligned side: right padding for END,
        // left padding for START. Header cells pass -1, so they keep the text style's default
        // padding.
        if (align == Gravity.END) {
            if (endIcon > 0) {
                right = endIcon;
            }
        }
        if (align == Gravity.START && endIcon > 0) {
            left = endIcon;
        }
        textView.setPadding(left, textView.getPaddingTop(), right, textView.getPaddingBottom());
        textView.setGravity(align);
        return textView;
    }

    /**
     * 获取全选框
     */
    private CheckBox generatorTableHeaderStartCheckBox() {
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setButtonDrawable(com.bribenex.library.basic.R.drawable.selector_rect_check);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A 9dp margin on each side sets the checkbox column apart. Its MATCH_PARENT height lets
        // it centre vertically in the header row.
        params.leftMargin = DensityUtil.dp2px(getContext(), 9);
        params.rightMargin = DensityUtil.dp2px(getContext(), 9);
        checkBox.setLayoutParams(params);
        checkBox.setGravity(Gravity.CENTER);
        return checkBox;
    }

    /**
     * 简单的设置item点击事件
     */
    public void setSimpleItemClickListener(OnItemClickListener<?> listener) {
        // simpleAdapter is only created by setSimpleBindValue, so that method has to be called
        // first.
        simpleAdapter.setOnItemClickListener(listener);
    }

    /**
     * 内置的绑定数据
     *
     * @param bindValueListener 绑定数据的function
     * @param <T>               数据的类型
     */
    public <T> void setSimpleBindValue(BindValueListener<T> bindValueListener) {
        // The adapter is created once and then reused. Later calls only swap the bind listener and
        // reattach the same instance. Default item animations are turned off, so refreshing rows
        // for a selection change does not animate them.
        if (simpleAdapter == null) {
            mSRecyclerView.setDefaultAnimatorOpen(false);
            simpleAdapter = new SimpleAdapter(this);
        }
        setAdapter(simpleAdapter);
        simpleAdapter.setBindValueListener(bindValueListener);
    }

    /**
     * 更新数据
     */
    public void updateSimpleData(List data, boolean isHasMore) {
        // Before setSimpleBindValue has run there is no adapter, and the data is dropped silently.
        if (simpleAdapter != null) {
            simpleAdapter.completeLoad(data, isHasMore);
        }
    }

    /**
     * 获取选中数据
     */
    public <T> T getSimpleSelectedItem() {
        if (simpleAdapter != null) {
            // Returns null when no row has been clicked or the selection is now out of range. The
            // cast to T is unchecked.
            return ObjectUtil.toT(simpleAdapter.getSelectedItem());
        }
        return null;
    }

    // 内置的adapter
    public static class SimpleAdapter extends BasicAdapter {
        private final TableView tableView;
        /**
         * The checkbox flag is copied once when the adapter is created, so row layouts follow the
         * header setting at that moment.
         */
        private final boolean isShowStartCheckBox;
        private String[] columnValues;
        private OnItemClickListener onItemClickListener;
        private BindValueListener bindValueListener;
        private final int textColor;
        private final int itemHeight;
        // 当前选择
        private int selectedIndex = -1;

        public SimpleAdapter(TableView tableView) {
            this.tableView = tableView;
            itemHeight = tableView.getResources().getDimensionPixelSize(R.dimen.content_item_height);
            textColor = tableView.getResources().getColor(R.color.text);
            isShowStartCheckBox = tableView.tv_show_start_checkbox;
        }

        /**
         * 设置绑定数据事件
         */
        public void setBindValueListener(BindValueListener<?> bindValueListener) {
            this.bindValueListener = bindValueListener;
            // The value buffer is reused when it already matches the column count, and reallocated
            // otherwise. headerWeighArray must be set by now, or this line fails.
            if (this.columnValues != null && columnValues.length == tableView.headerWeighArray.length) {
                return;
            }
            this.columnValues = new String[tableView.headerWeighArray.length];
        }

        /**
         * 获取当前选择的item
         */
        public Object getSelectedItem() {
            // The bounds check covers the list shrinking after a selection was made.
            return this.selectedIndex < 0 || this.selectedIndex >= getItemCount() ? null : getData().get(this.selectedIndex);
        }

        @Override
        protected View getItemLayoutView(ViewGroup parent, int viewType) {
            LinearLayout inflate = new LinearLayout(getContext());
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inflate.setMinimumHeight(itemHeight);
            inflate.setGravity(Gravity.CENTER_VERTICAL);
            inflate.setOrientation(LinearLayout.HORIZONTAL);
            inflate.setBackgroundResource(R.drawable.selector_table_view_simple_item_bg);
            // One TextView is built per header column, so rows have the same column count, weights
            // and alignments as the header.
            for (int i = 0, size = tableView.headerDataArray.length; i < size; i++) {
                int align = tableView.getItemAlign(i);
                // 第一个是起始的
                int endIcon = -1;
                // The 20dp inset applies only to column 0, only without a start checkbox, and only
                // for START or END alignment. With the default all-"1" alignments, column 0 is
                // centred and keeps the default padding.
                if (!isShowStartCheckBox && i == 0 && (
                        align == Gravity.START || align == Gravity.END
                )) {
                    endIcon = DensityUtil.dp2px(getContext(), 20);
                }
                TextView textView = tableView.generatorTextView(align, tableView.headerWeighArray != null ? ObjectUtil.toFloat(tableView.headerWeighArray[i]) : 1f, endIcon);
                // The view id is the column index, so convert can address column i by id i through
                // helper.setText.
                textView.setId(i);
                textView.setTextColor(textColor);
                inflate.addView(textView);
            }
            return inflate;
        }

        @Override
        protected void convert(BasicViewHolder helper, Object item, int position) {
            // Selection is shown through the selected state of the row background selector, and it
            // is recomputed on every bind.
            helper.getRootView().setSelected(this.selectedIndex == position);
            if (columnValues == null || columnValues.length != tableView.headerWeighArray.length) {
                columnValues = new String[tableView.headerWeighArray.length];
            }
            // The buffer is cleared to "" for each row, so a listener that skips a column leaves
            // it blank instead of showing the previous row's value.
            Arrays.fill(columnValues, "");
            if (bindValueListener != null) {
                bindValueListener.onBindValue(ObjectUtil.toT(item), position, columnValues);
            }
            for (int i = 0, size = tableView.headerWeighArray.length; i < size; i++) {
                helper.setText(i, columnValues[i]);
            }
            // The clicked position is captured when the row is bound. Refreshing the whole range
            // rebinds every row, so the old row loses its highlight. For example, clicking row 5
            // after row 3 redraws both rows.
            helper.getRootView().setOnClickListener((v) -> {
                this.selectedIndex = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position);
                }
                notifyItemRangeChanged(0, getItemCount());
            });
        }

        @Override
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    // 绑定数据监听
    public interface BindValueListener<T> {
        /**
         * 绑定值
         *
         * @param item            Dataitem
         * @param position        position
         * @param colValueToBinds 需要绑定的值
         */
        void onBindValue(T item, int position, String[] colValueToBinds);
    }
}
