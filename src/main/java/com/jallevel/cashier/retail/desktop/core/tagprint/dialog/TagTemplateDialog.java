/*
 * Lists the label templates returned by the presenter and lets the user choose a default one.
 * initData creates the presenter and adapter and starts the first load, and bindListener needs
 * that adapter in place to attach its item listener. Confirming a tapped template stores its id
 * through LabelPrintSP, reports success and reloads the list.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.LabelTemplate;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.adapter.TagTemplateAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.presenter.TagPrintPresenter;
import com.jallevel.cashier.retail.desktop.core.tagprint.util.LabelPrintSP;
import com.jallevel.cashier.retail.desktop.databinding.DialogTagTemplateBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * @Description 标签模板
 */
public class TagTemplateDialog extends BasicBindingDialogFragment<DialogTagTemplateBinding> {

    public static void start(FragmentManager fragmentManager) {
        new TagTemplateDialog().show(fragmentManager);
    }

    private TagPrintPresenter presenter;
    private TagTemplateAdapter adapter;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_tag_template);
    }

    @Override
    public void initData() {
        setMargin(10, 10);
        initNavigationBar();
        presenter = new TagPrintPresenter();
        adapter = new TagTemplateAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is queried as soon as the dialog opens, so templates appear without any user
        // action.
        updateList();
    }

    @Override
    public void bindListener() {
        navigationbar.setLeftImageViewClickListener(view -> dismiss());
        adapter.setOnItemClickListener((labelTemplate, position) -> {
            // Cancelling only closes the prompt; the id is written only from the confirm branch.
            getUIView().showConfirmDialog(String.format("是否将%s设置为默认模板", labelTemplate.getTempName()), (di, confirmView) -> {
                di.dismiss();
            }, (dialog, confirmView) -> {
                dialog.dismiss();
                updateDefault(labelTemplate.getId());
            });
        });
    }

    private void initNavigationBar() {
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setTitle("价签模版设置");
        navigationbar.setRightImageViewShow(false);
        navigationbar.setLeftImageViewShow(true);
    }

    private void updateDefault(String id) {
        // The default is kept only in LabelPrintSP, and this path sends nothing through the
        // presenter.
        LabelPrintSP.putTagDefaultTemplate(id);
        getUIView().showMsgDialog("设置成功");
        // Reloading rebuilds the rows after the change instead of editing the tapped row in place.
        updateList();
    }

    private void updateList() {
        // Loading stays on screen until onEnd, and each successful result replaces the adapter's
        // rows because the refresh flag is true.
        presenter.getTagList().bindLife(this).toAsyncSubscribe(new XSubscribe<List<LabelTemplate>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("模板查询中...");
            }

            @Override
            public void onXNext(List<LabelTemplate> datas) {
                adapter.completeLoad(datas, true);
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
