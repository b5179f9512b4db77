/*
 * Shows a right-side panel with a title and a list of label/value rows supplied by the caller.
 * start stores both on a new instance, sets the slide direction and animation, and shows it;
 * initData then sizes the panel and loads the rows into DetailItemAdapter in one pass.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.core.member.adapter.DetailItemAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberQueryDetailBinding;
import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.dto.ItemDTO;

import java.util.List;

public class MemberQueryDetailDialog extends BasicBindingDialogFragment<DialogMemberQueryDetailBinding> {
    private DetailItemAdapter detailItemAdapter;
    private String title;
    private List<ItemDTO<String>> data;

    @Override
    public void initLayoutView() {
        // The layout comes from the app's R, written out in full because the imported R is the
        // library's, which supplies the slide-in animation style used in start.
        setContentView(com.jallevel.cashier.retail.desktop.R.layout.dialog_member_query_detail);
    }

    public static void start(FragmentManager fm, String title, List<ItemDTO<String>> data) {
        MemberQueryDetailDialog fragment = new MemberQueryDetailDialog();
        fragment.title = title;
        fragment.data = data;
        fragment.setShowDirection(Direction.RIGHT);
        fragment.setAnimStyle(R.style.right_show_animation);
        fragment.showSingle(fm);
    }

    @Override
    public void initData() {
        setWidth(430);
        setMarginTopBottom(0);
        navigationbar.setTitle("详情");
        navigationbar.setTitleTextViewShow(true);

        binding.tvTitle.setText(title);
        detailItemAdapter = new DetailItemAdapter();
        binding.srvView.setAdapter(detailItemAdapter);

        // The rows are loaded once as a refresh, with no paging or reload afterwards.
        detailItemAdapter.completeLoad(data, true);
    }

    /**
     * No listeners are registered, so the rows are display-only.
     */
    @Override
    public void bindListener() {

    }
}
