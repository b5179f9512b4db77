/*
 * Connects the fragment_order_goods_scan view tree to the abstract binding's fields and runs a
 * binding cycle with no expressions to evaluate. The static table gives each view id a slot,
 * mapBindings fills an array of those slots from the root, and the private constructor casts each
 * slot into a superclass field. After construction, invalidateAll marks the binding dirty and
 * requests a rebind, which later reaches executeBindings; its only work is clearing the dirty
 * flag.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentOrderGoodsScanBindingImpl extends FragmentOrderGoodsScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so
        // numbering starts at 1, and the casts in the private constructor must use these same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_order, 1);
        sViewsWithIds.put(R.id.tv_last_actual, 2);
        sViewsWithIds.put(R.id.tv_last_change, 3);
        sViewsWithIds.put(R.id.sv_search, 4);
        sViewsWithIds.put(R.id.table_view_selected_goods, 5);
        sViewsWithIds.put(R.id.content_tj, 6);
        sViewsWithIds.put(R.id.tv_num_label, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_js_label, 9);
        sViewsWithIds.put(R.id.tv_js, 10);
        sViewsWithIds.put(R.id.tv_dis_label, 11);
        sViewsWithIds.put(R.id.tv_dis, 12);
        sViewsWithIds.put(R.id.member_view, 13);
        sViewsWithIds.put(R.id.bv_remark, 14);
        sViewsWithIds.put(R.id.bv_del_order, 15);
        sViewsWithIds.put(R.id.bv_pending_take_order, 16);
        sViewsWithIds.put(R.id.bv_settle, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderGoodsScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderGoodsScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched. Each cast follows the
        // static table; for example, R.id.bv_del_order maps to 15, so bindings[15] becomes
        // bvDelOrder, the first view argument.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[15]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[16]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[14]
            , (com.bribenex.library.basic.widget.ButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jallevel.cashier.retail.desktop.widget.MemberView) bindings[13]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[4]
            , (com.jallevel.cashier.common.widget.TableView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the lookup has used it, then setRootTag stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled even though no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; this overwrites the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, so setting a variable never
        // changes the views or the dirty flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply. Resetting the flag under the same lock
            // used by invalidateAll is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
