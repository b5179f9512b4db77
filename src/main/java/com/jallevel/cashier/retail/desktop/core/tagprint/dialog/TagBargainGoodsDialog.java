/*
 * Lets the user query bargain-priced goods for a date range and hand a chosen subset back to the
 * caller. start() stores the callback on the new instance before showing it, and initData creates
 * the presenter and adapter and fills both date labels with today's date. The popup in
 * bindListener sets timeType. updateList sends timeType and the two label texts to the presenter
 * and fills the table, and toBack passes the adapter's selection to the callback and closes.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagCallBack;
import com.jallevel.cashier.retail.desktop.core.tagprint.adapter.TagBargainGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.presenter.TagPrintPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogBarginGoodsBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * @Description 促销商品
 */
public class TagBargainGoodsDialog extends BasicBindingDialogFragment<DialogBarginGoodsBinding> {

    public static void start(FragmentManager fragmentManager, TagCallBack callBack) {
        TagBargainGoodsDialog dialog = new TagBargainGoodsDialog();
        dialog.callBack = callBack;
        dialog.show(fragmentManager);
    }

    private TagCallBack callBack;
    private TagPrintPresenter presenter;
    private TagBargainGoodsAdapter adapter;


    /**
     * Holds the data value of the popup item last picked, 1 or 2. Until the user picks one it
     * keeps Java's default of 0, and that is the value updateList sends.
     */
    private int timeType;//1开始时间 2结束时间

    @Override
    public void initLayoutView() {
        setMargin(10, 10);
        setContentView(R.layout.dialog_bargin_goods);
    }

    @Override
    public void initData() {
        navigationbar.setRightImageViewShow(false);
        navigationbar.setLeftImageViewShow(true);
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setTitle("特价商品");

        presenter = new TagPrintPresenter();
        adapter = new TagBargainGoodsAdapter();
        binding.tableView.getRecyclerView().setAdapter(adapter);

        // Both labels start with the same yyyy-MM-dd string, so a search run before any pick sends
        // equal start and end dates.
        binding.tvSelectSdate.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        binding.tvSelectEdate.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
    }

    @Override
    public void bindListener() {
        // Registers this dialog as the binding's event object, which is how the layout reaches the
        // public methods that take a View.
        binding.setEvent(this);
        navigationbar.setLeftImageViewClickListener(view -> dismissAllowingStateLoss());
        binding.itvType.setOnClickListener(view -> {
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "开始时间", 1)
                    .addMenuItem(null, "结束时间", 2)
                    .setOnMenuItemClickListener((popupWindow, item, position) -> {
                        popupWindow.dismiss();
                        // The menu items were added with Integer data 1 and 2, so the cast holds.
                        // Picking the second item stores 2 and shows its title in itvType.
                        timeType = (int) item.getData();
                        binding.itvType.setText(item.getItemTitle());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(view);
        });
    }


    /**
     * 开始时间
     */
    public void selectStartTime(View view) {
        FastClickCheck.check(view);
        // The range picker reports both ends in one callback, so each pick rewrites both labels
        // together.
        new DateTimePickerDialog.Builder()
                .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                .setDateFormat("yyyy-MM-dd")
                .setCallback((startMs, start, endMs, end) -> {
                    binding.tvSelectSdate.setText(start);
                    binding.tvSelectEdate.setText(end);
                })
                .build(getContext())
                .show();
    }

    /**
     * 结束时间
     */
    public void selectEndTime(View view) {
        FastClickCheck.check(view);
        // Same range picker as selectStartTime: whichever entry point is used, both labels are
        // replaced from one pick.
        new DateTimePickerDialog.Builder()
                .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                .setDateFormat("yyyy-MM-dd")
                .setCallback((startMs, start, endMs, end) -> {
                    binding.tvSelectSdate.setText(start);
                    binding.tvSelectEdate.setText(end);
                })
                .build(getContext())
                .show();
    }


    /**
     * 查询
     */
    public void search(View view) {
        FastClickCheck.check(view);
        updateList();
    }

    /**
     * 全选
     */
    public void selectAll(View view) {
        FastClickCheck.check(view);
        adapter.selectAll(binding.checkbox.isChecked());
    }

    /**
     * 返回
     */
    public void toBack(View view) {
        FastClickCheck.check(view);
        // With nothing selected the user is asked first. Cancelling only closes the prompt, and
        // confirming closes the prompt and this dialog without calling the callback; the return
        // keeps an empty list from reaching it.
        if (adapter.getSelectList().isEmpty()) {
            getUIView().showConfirmDialog("您还未选择商品是否返回？", (di, confirmView) -> di.dismiss(), (di, confirmView) -> {
                di.dismiss();
                dismiss();
            });
            return;
        }
        // A non-empty selection goes to the list overload of the callback; when no callback was
        // set the dialog just closes.
        if (callBack != null) {
            callBack.onAddItemClick(adapter.getSelectList());
        }
        dismiss();
    }


    private void updateList() {
        // Dates are taken from the label text, so the values sent are those of the last range
        // pick, or today's date if none was made.
        String startDate = binding.tvSelectSdate.getText().toString();
        String endDate = binding.tvSelectEdate.getText().toString();
        adapter.completeLoad(null, true);
        // The loading indicator opened in onXSubscribe is closed in onEnd, and a failure is shown
        // as a message dialog with the throwable's message.
        presenter.getBargainGoodsList(timeType, startDate, endDate).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("查询中...");
            }

            @Override
            public void onXNext(List<TagLocalGoodsEntity> tagLocalGoodsEntities) {
                adapter.completeLoad(tagLocalGoodsEntities, true);
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().showMsgDialog(throwable.getMessage());
            }

            @Override
            public void onEnd() {
                getUIView().dismissLoading();
            }
        });
    }
}
