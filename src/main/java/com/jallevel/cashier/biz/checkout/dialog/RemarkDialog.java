/*
 * Collects a free-text remark for a whole order, a dish or a table and returns the trimmed text
 * through a callback. Each start method copies the type, existing remark, goods code and callback
 * onto a new instance. start sizes it as a centred dialog shown with showSingle, while
 * startShowBottom makes it full width and shows it from the bottom. updateUI sets the title and
 * hint by type, pre-fills the old remark and, only in catering, loads suggested remark tags.
 * Choosing tags rewrites the text box with the selected tags joined together.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.databinding.DialogOrderRemarkBinding;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.presenter.catering.RemarkPresenter;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.adapter.DefaultFlowTagAdapter;
import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

public class RemarkDialog extends BasicBindingDialogFragment<DialogOrderRemarkBinding> {

    /**
     * Supplies the suggested tag list for the goods code and remark type.
     */
    private final RemarkPresenter remarkPresenter = new RemarkPresenter();
    private SimpleCallback<String> callback;
    private int remarkType;
    private String remark;
    private String goodsCode;
    private DefaultFlowTagAdapter<String> flowTagAdapter;


    public static void start(FragmentManager fragmentManager, int remarkType, String remark, String goodsCode, SimpleCallback<String> callback) {
        RemarkDialog dialog = new RemarkDialog();
        dialog.remarkType = remarkType;
        dialog.remark = remark;
        dialog.goodsCode = goodsCode;
        dialog.callback = callback;
        // Sizing is applied before showing: portrait gets a margin of 25 on each side and a height
        // of 400, and landscape a fixed width of 380.
        if (AppContext.isScreenPortrait()) {
            dialog.setMarginLeftRight(25);
            dialog.setHeight(400);
        } else {
            dialog.setWidth(380);
        }
        dialog.showSingle(fragmentManager);
    }

    //底部显示 弹出框
    public static void startShowBottom(FragmentManager fragmentManager, int remarkType, String remark, String goodsCode, SimpleCallback<String> callback) {
        RemarkDialog dialog = new RemarkDialog();
        dialog.remarkType = remarkType;
        dialog.remark = remark;
        dialog.goodsCode = goodsCode;
        dialog.callback = callback;
        // Unlike start, this uses show rather than showSingle. The animation style comes from the
        // library's R, which is the R imported in this file.
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setHeight(400);
        dialog.setShowDirection(Direction.BOTTOM);
        dialog.setAnimStyle(R.style.bottom_show_animation);

        dialog.show(fragmentManager);

    }

    @Override
    public void initLayoutView() {
        // The layout is named through the full biz package because the imported R belongs to the
        // library.
        super.setContentView(com.jallevel.cashier.biz.R.layout.dialog_order_remark);
    }

    @Override
    public void initData() {
        // The tag adapter is built on the binding's flow layout here, before bindListener attaches
        // the selection listener to it.
        this.flowTagAdapter = new DefaultFlowTagAdapter<>(super.binding.flowLayout);
        updateUI();
    }

    @Override
    public void bindListener() {
        flowTagAdapter.setOnSelectedItemListener(item -> {
            // Every selection change overwrites the text box with the current selection, so
            // anything typed by hand is replaced. For example, selected tags A and B give the text
            // A；B, joined with the full-width semicolon.
            binding.etRemark.setText(StringUtil.concatBySplit(flowTagAdapter.getSelectedItemList(), "；"));
        });

        binding.bvConfirm.setOnClickListener(view -> {
            // The callback runs before dismiss and receives the trimmed text, which may be empty.
            if (callback != null) {
                callback.onCompleted(binding.etRemark.getText().toString().trim());
            }
            dismiss();
        });
    }

    private void updateUI() {
        navigationbar.setTitleTextViewShow(true);

        // Only the three known remark types set a title and hint; any other value leaves them as
        // the layout defines them.
        switch (remarkType) {
            case MType.RemarkType.ORDER:
                navigationbar.setTitle("整单备注");
                binding.etRemark.setHint("请输入整单备注");
                break;
            case MType.RemarkType.GOODS:
                navigationbar.setTitle("菜品备注");
                binding.etRemark.setHint("请输入菜品备注");
                break;
            case MType.RemarkType.TABLE:
                navigationbar.setTitle("桌台备注");
                binding.etRemark.setHint("请输入桌台备注");
                break;
        }
        binding.etRemark.setText(remark);
        // The pre-filled remark is selected and focused so that typing replaces it.
        EditTextUtil.editSelectAllSetFocuse(binding.etRemark);

        // Outside catering no tags are requested, and the flow layout is never loaded.
        if (!DataEnv.isCatering())
            return;

        remarkPresenter
                .getRemarkList(goodsCode, remarkType)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<String>>() {
                    @Override
                    public void onXNext(List<String> data) {
                        // The tag list goes to completeLoad, and a failed request only shows its
                        // message.
                        flowTagAdapter.completeLoad(data, true);
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        getUIView().showErrorMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Returns this so the call can be chained, and it replaces any callback given to a start
     * method.
     */
    public RemarkDialog setCallback(SimpleCallback<String> callback) {
        this.callback = callback;
        return this;
    }
}
