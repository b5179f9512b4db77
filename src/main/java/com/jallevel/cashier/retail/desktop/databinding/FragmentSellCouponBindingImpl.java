/*
 * Connects the views of one layout to the fields declared by FragmentSellCouponBinding. A static
 * table maps fourteen view ids to array slots, and the public constructor has the data binding
 * library collect the views into that array. The private constructor then passes each slot up and
 * registers this binding on the root. One long of dirty flags drives rebinding, and since the
 * layout binds no variables, executeBindings only clears it.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentSellCouponBindingImpl extends FragmentSellCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is
        // reserved for the top view, so these run 1 to 14 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.tv_recharge_money, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.tv_gifts_money, 5);
        sViewsWithIds.put(R.id.tableview, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.et_money, 8);
        sViewsWithIds.put(R.id.et_yyy, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.tv_total_money, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSellCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the highest slot, 14, plus one; a new entry in sViewsWithIds
        // with a higher slot must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSellCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. The casts follow the
        // superclass parameter order, not slot order, so slot 12 from R.id.bottom_layout goes
        // first as a refresh layout.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[12]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[10]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[14]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[7]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[8]
            , (com.bribenex.library.basic.widget.ClearEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.jallevel.cashier.common.widget.TableView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.bribenex.library.basic.widget.refresh.BasicRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the top view, here a LinearLayout; its tag is cleared before setRootTag
        // records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; the field starts with every bit set, and the
                // constructor's call narrows it to 0x1 before the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
