/*
 * Binds a list of TJDPage.Item rows into item_tjd views, remembers which rows are checked by their
 * getTjdh() value, and forwards button taps to a Callback. Each row's audit, effect and deprecate
 * buttons are enabled or dimmed by its r_state. Selections survive appended pages but are cleared
 * when completeLoad gets a refresh. checkAll rebinds every row so the check boxes follow the set.
 * convert attaches click listeners only when a callback is set, so setCallback has to come before
 * rows are bound.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.adapter;

import android.widget.TextView;

import androidx.collection.ArraySet;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TJDPage;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class TJDAdapter extends BasicBindingAdapter<TJDPage.Item> {

    /**
     * Keyed by getTjdh() rather than by position, so a checked state follows its item across
     * rebinds and recycled holders. Duplicate keys collapse into one entry.
     */
    private final ArraySet<String> selectedSet = new ArraySet<>();
    private Callback callback;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tjd;
    }

    @Override
    protected void convert(BasicViewHolder holder, TJDPage.Item item, int position) {
        ItemTjdBinding binding = holder.getBinding();

        // The previous listener is detached before setChecked, so restoring the saved state on a
        // recycled holder does not run the old row's listener and add or remove the wrong key.
        binding.cbCheck.setOnCheckedChangeListener(null);
        binding.cbCheck.setChecked(selectedSet.contains(item.getTjdh()));
        binding.tvOrderNo.setText(item.getTjdh());
        binding.tvCreateTime.setText(ObjectUtil.getValueOrDefault(item.getLtime(), "-"));
        binding.tvEffectTime.setText(ObjectUtil.getValueOrDefault(item.getTjtime(), "-"));
        binding.tvState.setText(MType.TJDState.getName(item.getR_state()));
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedSet.add(item.getTjdh());
            } else {
                selectedSet.remove(item.getTjdh());
            }
        });

        // State 0 labels tvSee "编辑" and enables audit and deprecate. State 1 labels it "查看" and
        // enables only effect. Any other value labels it "查看" and dims all three buttons.
        switch (item.getR_state()) {
            case 0:
                binding.tvSee.setText("编辑");
                setEnable(binding.tvAudit, true);
                setEnable(binding.tvEffect, false);
                setEnable(binding.tvDeprecated, true);
                break;
            case 1:
                binding.tvSee.setText("查看");
                setEnable(binding.tvAudit, false);
                setEnable(binding.tvEffect, true);
                setEnable(binding.tvDeprecated, false);
                break;
            default:
                binding.tvSee.setText("查看");
                setEnable(binding.tvAudit, false);
                setEnable(binding.tvEffect, false);
                setEnable(binding.tvDeprecated, false);
                break;
        }

        // Without a callback none of the click listeners below are attached on this bind.
        if (callback == null) {
            return;
        }

        // tvSee and the whole row both lead to onClickSee, with FastClickCheck.check called on the
        // view before each callback.
        binding.tvSee.setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickSee(item, position);
        });
        binding.tvAudit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickAudit(item, position);
        });
        binding.tvEffect.setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickEffect(item, position);
        });
        binding.tvDeprecated.setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickDeprecated(item, position);
        });
        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickSee(item, position);
        });

    }

    /**
     * On refresh the set is cleared before the data reaches the superclass. Loads with isRefresh
     * false keep earlier selections.
     */
    @Override
    public void completeLoad(List<TJDPage.Item> data, boolean isRefresh) {
        if (isRefresh) {
            selectedSet.clear();
        }
        super.completeLoad(data, isRefresh);
    }

    /**
     * Disabled buttons are also drawn at 0.4 alpha, and enabled ones at full opacity.
     */
    private void setEnable(TextView textView, boolean isEnable) {
        textView.setEnabled(isEnable);
        textView.setAlpha(isEnable ? 1 : 0.4f);
    }

    /**
     * Returns the live set, so a caller sees later check changes, and its own edits change which
     * boxes convert shows as checked.
     */
    public ArraySet<String> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Adds or removes only the keys of items now in getData(), so other keys stay untouched. Every
     * row is then rebound so the boxes match.
     */
    public void checkAll(boolean isCheck) {
        for (TJDPage.Item item : getData()) {
            if (isCheck) {
                selectedSet.add(item.getTjdh());
            } else {
                selectedSet.remove(item.getTjdh());
            }
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each method receives the tapped item and the position captured when that row was last bound.
     */
    public interface Callback {
        void onClickSee(TJDPage.Item item, int position);

        void onClickAudit(TJDPage.Item item, int position);

        void onClickEffect(TJDPage.Item item, int position);

        void onClickDeprecated(TJDPage.Item item, int position);
    }
}
