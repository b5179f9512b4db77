/*
 * Links the fragment_order_goods_touch view tree to the fields of the abstract binding and runs an
 * empty binding cycle. A static id-to-slot table drives mapBindings, which returns an array
 * indexed by those slots; the private constructor casts each entry into the superclass fields.
 * Construction ends with invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings only clears that flag, because the layout has no expressions.
 */
package com.jallevel.cashier.retail.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.R;

public class FragmentOrderGoodsTouchBindingImpl extends FragmentOrderGoodsTouchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to resolve for this tree.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root ConstraintLayout, and the constructor casts
        // must read the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_shop_car, 1);
        sViewsWithIds.put(R.id.content_last_order, 2);
        sViewsWithIds.put(R.id.tv_last_order, 3);
        sViewsWithIds.put(R.id.tv_last_actual, 4);
        sViewsWithIds.put(R.id.tv_last_change, 5);
        sViewsWithIds.put(R.id.sv_search, 6);
        sViewsWithIds.put(R.id.table_view_selected_goods, 7);
        sViewsWithIds.put(R.id.content_func, 8);
        sViewsWithIds.put(R.id.dish_num_view, 9);
        sViewsWithIds.put(R.id.srv_menu, 10);
        sViewsWithIds.put(R.id.content_right, 11);
        sViewsWithIds.put(R.id.content_tj, 12);
        sViewsWithIds.put(R.id.tv_num_label, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_js_label, 15);
        sViewsWithIds.put(R.id.tv_js, 16);
        sViewsWithIds.put(R.id.tv_dis_label, 17);
        sViewsWithIds.put(R.id.tv_dis, 18);
        sViewsWithIds.put(R.id.member_view, 19);
        sViewsWithIds.put(R.id.bv_settle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderGoodsTouchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOrderGoodsTouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing is observed. Casts follow the static table; for
        // example, R.id.content_shop_car maps to 1, so bindings[1] becomes contentShopCar, the
        // fifth view argument.
        super(bindingComponent, root, 0
            , (com.bribenex.library.basic.widget.ButtonView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.jallevel.cashier.common.widget.DishNumSelectView) bindings[9]
            , (com.jallevel.cashier.retail.desktop.widget.MemberView) bindings[19]
            , (com.bribenex.library.basic.widget.list.SRecyclerView) bindings[10]
            , (com.jallevel.cashier.common.widget.SearchView) bindings[6]
            , (com.jallevel.cashier.common.widget.TableView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, then setRootTag records this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled rebind still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; it also replaces the all-ones starting value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, so it neither updates views nor marks the
        // binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the same lock as
            // invalidateAll is the whole rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
