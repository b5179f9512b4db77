/*
 * Builds the half-touch order-goods binding from an inflated tree. The constructor scans the tree
 * once into a twenty-seven-slot array, one slot for the root and one for each of the twenty-six
 * id-tagged views, then passes the views in the parent's alphabetical argument order and marks the
 * binding dirty. Because the layout has no binding expressions, executeBindings only clears the
 * dirty flag and leaves every view as inflated. The variable and field-change hooks store nothing
 * and return fixed results.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentOrderGoodsHalfTouchBindingImpl extends FragmentOrderGoodsHalfTouchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is the root LinearLayout, so
        // numbering starts at 1 and ends at 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_shop_car, 1);
        sViewsWithIds.put(R.id.sv_search, 2);
        sViewsWithIds.put(R.id.table_view_selected_goods, 3);
        sViewsWithIds.put(R.id.content_tj, 4);
        sViewsWithIds.put(R.id.tv_num_label, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_js_label, 7);
        sViewsWithIds.put(R.id.tv_js, 8);
        sViewsWithIds.put(R.id.tv_dis_label, 9);
        sViewsWithIds.put(R.id.tv_dis, 10);
        sViewsWithIds.put(R.id.bv_remark, 11);
        sViewsWithIds.put(R.id.bv_del_order, 12);
        sViewsWithIds.put(R.id.bv_row_clear, 13);
        sViewsWithIds.put(R.id.bv_change_price, 14);
        sViewsWithIds.put(R.id.bv_pending_take_order, 15);
        sViewsWithIds.put(R.id.tv_last_order_label, 16);
        sViewsWithIds.put(R.id.tv_last_order, 17);
        sViewsWithIds.put(R.id.tv_last_actual_label, 18);
        sViewsWithIds.put(R.id.tv_last_actual, 19);
        sViewsWithIds.put(R.id.tv_last_change_label, 20);
        sViewsWithIds.put(R.id.tv_last_change, 21);
        sViewsWithIds.put(R.id.member_view, 22);
        sViewsWithIds.put(R.id.content_keyboard, 23);
        sViewsWithIds.put(R.id.num_input_view, 24);
        sViewsWithIds.put(R.id.bv_confirm, 25);
        sViewsWithIds.put(R.id.bv_settle, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderGoodsHalfTouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root slot plus the twenty-six ids in sViewsWithIds; adding an id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOrderGoodsHalfTouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: bv_change_price was put at 14, so bindings[14] is
        // the first argument and becomes bvChangePrice, and tv_dis at 10 and tv_dis_label at 9
        // fill tvDis and tvDisLabel in that order. Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[14]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[25]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[12]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[15]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[11]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[13]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jallevel.cashier.retail.desktop.widget.MemberView) bindings[22]
            , (com.jallevel.cashier.common.widget.KeyboardView) bindings[24]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[2]
            , (com.jallevel.cashier.common.widget.TableView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's scan tag, then records this binding on the root so it can be looked up
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested, so a waiting
        // hasPendingBindings sees it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the start value or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set and discards the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here is reset the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
