/*
 * An on-screen number pad that writes into an EditText chosen with setEditText. Styled attributes
 * set the confirm button's label and visibility and the key size. They are read before the
 * three-column grid of twelve keys is built. Each key tap is passed to EditTextUtil to insert the
 * key's text into the bound field or delete from it. The decimal key can be switched off with
 * setInputDecimal, and getInputText reads back the field's trimmed text.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.ItemNumberBinding;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.utils.RecyclerGridDivider;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字键盘
 */
public class NumberKeyboardView extends FrameLayout {

    private TextView btnSure;
    private RecyclerView mRecyclerViewNumber;
    private NumberKeyboardHolder holder;
    /**
     * Key width in pixels: 90dp unless the itemWidth attribute overrides it.
     */
    private float itemWidth;
    /**
     * Key height in pixels; a non-positive value tells the holder to derive the height from the
     * width.
     */
    private float itemHeight;
    /**
     * Key labels in grid order; both the holder and the click handler index into it by position.
     */
    private List<String> data = new ArrayList<>();
    private EditText editText;
    /**
     * When false, the decimal key does nothing.
     */
    private boolean isInputDecimal = true;

    public NumberKeyboardView(Context context) {
        super(context);
        initView(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 初始化View
     */
    private void initView(Context context, AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.item_number_keyboard, this);
        mRecyclerViewNumber = rootView.findViewById(R.id.mRecyclerView_number);
        btnSure = rootView.findViewById(R.id.btn_sure);
        itemWidth = DensityUtil.dp2px(getContext(), 90);
        itemHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NumberKeyboardView);
            try {
                String sureName = ta.getString(R.styleable.NumberKeyboardView_sureName);
                if (!TextUtils.isEmpty(sureName)) {
                    btnSure.setText(sureName);
                }
                // The default width is 90dp. The default height is WRAP_CONTENT, which is
                // negative, so the holder derives the height from the width. Without attrs, the
                // same defaults set above are kept.
                itemWidth = ta.getDimension(R.styleable.NumberKeyboardView_itemWidth, DensityUtil.dp2px(getContext(), 90));
                itemHeight = ta.getDimension(R.styleable.NumberKeyboardView_itemHeight, FrameLayout.LayoutParams.WRAP_CONTENT);
                boolean isVisibilitySureBtn = ta.getBoolean(R.styleable.NumberKeyboardView_isVisibilitySureBtn, true);
                if (!isVisibilitySureBtn) {
                    btnSure.setVisibility(GONE);
                }
            } finally {
                ta.recycle();
            }
        }

        // initData must run after the attributes are read, since the holder takes the sizes in its
        // constructor, and initListener must run after initData, since it needs the holder.
        initData();
        initListener();
    }

    private void initData() {
        // Fills the grid row by row with 1–9, then the decimal key, 0 and delete, giving four rows
        // of three.
        for (int i = 1; i < 10; i++) {
            data.add("" + i);
        }
        data.add("•");
        data.add("0");
        data.add("del");
        // The float sizes are truncated to whole pixels; WRAP_CONTENT stays -2 and so leads to the
        // derived height.
        holder = new NumberKeyboardHolder((int) itemWidth, (int) itemHeight, data);
        mRecyclerViewNumber.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerViewNumber.addItemDecoration(new RecyclerGridDivider(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.light_gray)));
        mRecyclerViewNumber.setAdapter(holder);
        holder.notifyDataSetChanged();
    }

    private void initListener() {
        // Taps are ignored while no EditText is bound.
        holder.setOnItemClickListener((keyWord, position) -> {
            if (editText != null) {
                if (TextUtils.equals(keyWord, "del")) {
                    EditTextUtil.deleteSelectNum(editText);
                } else {
                    // The key is labelled with a bullet but inserts a period into the field.
                    if (TextUtils.equals(keyWord, "•")) {
                        if (isInputDecimal) {
                            EditTextUtil.insertSelectNum(".", editText);
                        }
                    } else {
                        // Digit keys insert their own label, looked up by the clicked position.
                        EditTextUtil.insertSelectNum(data.get(position), editText);
                    }
                }
            }
        });
    }

    /**
     * May be called at any time; later taps go to the new field.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnSureClickListener(OnClickListener onClickListener) {
        if (null != btnSure) {
            btnSure.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns an empty string rather than null when no field is bound.
     */
    public String getInputText() {
        if (null == editText) {
            return "";
        } else {
            return editText.getText().toString().trim();
        }
    }

    public void setInputDecimal(boolean inputDecimal) {
        isInputDecimal = inputDecimal;
    }

    /**
     * 设置确认按钮名称
     */
    public void setSureBtnName(String name) {
        if (null != btnSure) {
            btnSure.setText(name);
        }
    }

    /**
     * Binds each label to an item_number cell and forces every cell to the configured size.
     */
    private static class NumberKeyboardHolder extends BasicBindingAdapter<String> {

        //设置的宽
        private int itemWidth;
        //设置的高
        private int itemHeight;

        public NumberKeyboardHolder(int weight, int height, List<String> mData) {
            super(R.layout.item_number, mData);
            itemWidth = weight;
            // A non-positive height is derived from the width at a 102:175 ratio using integer
            // division; for example, a 180px width gives 180*102/175 = 104px.
            if (height <= 0) {
                itemHeight = weight * 102 / 175;
            } else {
                itemHeight = height;
            }
            completeLoad(mData, true);
        }

        @Override
        protected int getItemLayoutId(int position) {
            return R.layout.item_number;
        }

        @Override
        protected void convert(BasicViewHolder viewHolder, String value, int position) {
            ItemNumberBinding binding = viewHolder.getBinding();
            // The delete key shows only an icon. Other keys clear any icon, because a recycled
            // cell may have been bound to the delete key before.
            if (TextUtils.equals(value, "del")) {
                binding.tvNumberContent.setText("");
                binding.tvNumberContent.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_black_tg, 0, 0, 0);
            } else {
                binding.tvNumberContent.setText(value);
                binding.tvNumberContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ViewGroup.LayoutParams lp = viewHolder.getRootView().getLayoutParams();
            // A non-positive width keeps the layout's own width, but the height is always set.
            if (itemWidth > 0) {
                lp.width = itemWidth;
            }
            lp.height = itemHeight;
        }
    }
}
