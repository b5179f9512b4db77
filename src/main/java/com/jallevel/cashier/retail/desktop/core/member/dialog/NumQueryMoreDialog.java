/*
 * Shows a detail panel titled 详情 that slides in from the right, 430 wide and full height. It binds
 * no listeners and loads no data, so all of its content comes from the layout.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.databinding.DialogNumQueryMoreBinding;
import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.dict.Direction;

public class NumQueryMoreDialog extends BasicBindingDialogFragment<DialogNumQueryMoreBinding> {

    public static void start(FragmentManager fragmentManager){
        NumQueryMoreDialog dialog = new NumQueryMoreDialog();
        // Direction and animation are set before showSingle so that they apply from the first
        // display. The style comes from the library's R, which is why the layout below uses the
        // app's fully qualified R.
        dialog.setShowDirection(Direction.RIGHT);
        dialog.setAnimStyle(R.style.right_show_animation);
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(com.jallevel.cashier.retail.desktop.R.layout.dialog_num_query_more);
    }

    @Override
    public void initData() {
        setSize(430, ViewGroup.LayoutParams.MATCH_PARENT);
        navigationbar.setTitle("详情");
        navigationbar.setTitleTextViewShow(true);
    }

    @Override
    public void bindListener() {

    }

}
