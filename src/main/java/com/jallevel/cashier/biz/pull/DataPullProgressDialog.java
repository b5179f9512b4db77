/*
 * Shows a data-pull progress dialog that runs DataPullPresenter over a list of entity classes and
 * mirrors its progress on two bars and a tip line. The static start methods set the optional table
 * list, merchant/store/device ids and callback before the dialog is shown, and initData reads
 * them. initData sizes the dialog, creates the presenter and then calls pull. pull subscribes
 * asynchronously, bound to the dialog's lifecycle. On success it closes and reports true. On
 * failure it either closes after an error message or, when SP says local data is incomplete,
 * offers only two choices: exit the app or run pull again.
 */
package com.jallevel.cashier.biz.pull;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogDataPullProgressBinding;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ActivityUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

public class DataPullProgressDialog extends BasicBindingDialogFragment<DialogDataPullProgressBinding> {
    /**
     * Called only from the success path, always with true; the error paths never call it.
     */
    private SimpleCallback<Boolean> callback;
    private DataPullPresenter presenter;
    /**
     * Null means every entity from DataPullPresenter.getAllPullEntity(); pull fills it in on first
     * use.
     */
    private List<Class> pullTable;
    private String merId, storeNo, cashierDevNo;

    /**
     * Leaves pullTable and the three ids null, so all tables are pulled and presenter.setParams is
     * skipped.
     */
    public static void start(FragmentManager fragmentManager, SimpleCallback<Boolean> callback) {
        DataPullProgressDialog dialog = new DataPullProgressDialog();
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    public static void start(FragmentManager fragmentManager, List<Class> pullTable, SimpleCallback<Boolean> callback) {
        DataPullProgressDialog dialog = new DataPullProgressDialog();
        dialog.pullTable = pullTable;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    public static void start(FragmentManager fragmentManager, String merId, String storeNo, String cashierDevNo, List<Class> pullTable, SimpleCallback<Boolean> callback) {
        DataPullProgressDialog dialog = new DataPullProgressDialog();
        dialog.merId = merId;
        dialog.storeNo = storeNo;
        dialog.cashierDevNo = cashierDevNo;
        dialog.pullTable = pullTable;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_data_pull_progress);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("数据拉取");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setRightImageViewShow(false);

        super.setOutCancel(false);
        // Portrait keeps a 15 margin on each side; landscape uses a fixed width of 400. Height
        // wraps content in both cases.
        if (AppContext.isScreenPortrait()) {
            setMarginLeftRight(15);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setSize(400, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        presenter = new DataPullPresenter();
        // All three ids must be non-empty; if any one is missing, none of them is passed and the
        // presenter keeps its own settings.
        if (StringUtil.isNotEmpty(merId) && StringUtil.isNotEmpty(storeNo) && StringUtil.isNotEmpty(cashierDevNo)) {
            presenter.setParams(merId, storeNo, cashierDevNo);
        }

        pull();
    }

    private void pull() {
        // The list is filled in once, so a retry from the error dialog pulls the same tables
        // again.
        if (pullTable == null) pullTable = DataPullPresenter.getAllPullEntity();

        presenter.pull(pullTable, true, new DataPullPresenter.Callback() {
            @Override
            public void totalProgress(int progress) {
                // For progress 45 the text reads "总进度 45%"; the doubled % in the format prints a
                // literal percent sign.
                binding.tvTotalProgress.setText(String.format("总进度 %s%%", progress));
                binding.progressTotal.setProgress(progress);
            }

            @Override
            public void subProgress(String desc, int progress) {
                binding.progressSub.setProgress(progress);
                // Once a table reaches 100, the tip switches from the in-progress wording to the
                // finished wording for that desc.
                if (progress >= 100) {
                    binding.tvPullTip.setText(String.format("拉取完成%s", desc));
                } else {
                    binding.tvPullTip.setText(String.format("正在拉取%s", desc));
                }
            }
        })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXNext(Boolean s) {
                        getUIView().showMsg("拉取完成");
                        dismissAllowingStateLoss();

                        // Runs after dismissAllowingStateLoss, so the caller is notified only
                        // after the dialog has been asked to close.
                        if (callback != null) callback.onCompleted(true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // If local data is already complete, the error is only shown and the
                        // dialog closes without notifying the callback.
                        if (SP.isDataComplete()) {
                            getUIView().showMsgDialog("发生错误", e.getMessage(), (dialog, which) -> {
                                dialog.dismiss();
                                dismissAllowingStateLoss();
                            });
                        } else {
                            // local data is incomplete: the user must either retry or leave the app
                            new PromptDialog.Builder(getContext()).setTitle("发生错误").setMessage("当前拉取数据中断,导致系统本地数据不完整,需拉取完整才可继续正常使用系统，错误如下: \n\n" + e.getMessage())
                                    .setLeftBtn("退出系统", (dialog, which) -> {
                                        dialog.dismiss();
                                        ActivityUtil.exitApp(true);
                                    })
                                    .setRightBtn("重新拉取", (dialog, which) -> {
                                        dialog.dismiss();
                                        // Retries on the same dialog and presenter; the bars keep
                                        // their last values until new progress arrives.
                                        pull();
                                    }).create().show();
                        }
                    }
                });
    }

    @Override
    public void bindListener() {

    }
}
