/*
 * A dialog that creates a new often-goods category, or edits the one passed to start, with the
 * title and fields prefilled in edit mode. Saving reads the trimmed inputs, then validates and
 * writes them through XObservable asynchronously, with a loading indicator while it runs. On
 * success it closes the dialog and hands the saved category to the callback. Validation failures
 * are thrown as SimpleException and shown as error messages by onXError.
 */
package com.jallevel.cashier.biz.oftengoods.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogAddOftenCategoryBinding;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class OftenAddCategoryDialog extends BasicBindingDialogFragment<DialogAddOftenCategoryBinding> {

    private SimpleCallback<OftenGoodsCate> callback;
    private OftenGoodsCate selectCate;

    /**
     * Create mode: selectCate stays null, so the duplicate-name check runs and the DAO receives
     * null.
     */
    public static void start(FragmentManager manager, SimpleCallback<OftenGoodsCate> callback) {
        OftenAddCategoryDialog dialog = new OftenAddCategoryDialog();
        dialog.callback = callback;
        dialog.show(manager);
    }

    /**
     * Edit mode: cate is prefilled into the fields and passed to the DAO on save, and the
     * duplicate-name check is skipped.
     */
    public static void start(FragmentManager manager, OftenGoodsCate cate, SimpleCallback<OftenGoodsCate> callback) {
        OftenAddCategoryDialog dialog = new OftenAddCategoryDialog();
        dialog.callback = callback;
        dialog.selectCate = cate;
        dialog.show(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_add_often_category);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("新增分类");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setVisibility(View.VISIBLE);
        // Portrait uses side margins of 20, and landscape a fixed width of 400, in whatever units
        // the base dialog applies.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(20);
        } else {
            super.setWidth(400);
        }
        if (selectCate != null) {
            navigationbar.setTitle("编辑分类");
            binding.inputName.setText(selectCate.getCate_name());
            binding.inputSort.setText(String.valueOf(selectCate.getSort()));
        }
    }

    @Override
    public void bindListener() {
        binding.bvSave.setOnClickListener(v -> {
            FastClickCheck.check(v);
            save();
        });
    }

    private void save() {
        // Inputs are read and trimmed on the UI thread before the chain starts, so the work inside
        // XObservable.create never touches views.
        String name = binding.inputName.getText().trim();
        String sort = binding.inputSort.getText().trim();
        XObservable.create(() -> {
            // Name is checked before sort, so a form with both fields empty reports only the empty
            // name.
            if (StringUtil.isEmpty(name)) {
                throw new SimpleException("名称不能为空");
            }
            if (StringUtil.isEmpty(sort)) {
                throw new SimpleException("排序不能为空");
            }
            // Editing an existing category skips the duplicate-name check
            if (selectCate != null) {
                return true;
            }
            // The duplicate check is scoped to the current merchant id and store number from CTX.
            boolean isExists = DB.get().oftenGoodsDao().isExistsOftenCate(CTX.get().getMerId(), CTX.get().getStoreNo(), name);
            if (isExists) {
                throw new SimpleException("当前分类已经存在");
            }
            return true;
        }).to(unused -> {
            // Runs only when validation returns without throwing, and discards its boolean. The
            // DAO gets selectCate (null when creating) and the sort as a raw string. Its returned
            // category becomes the value passed to onXNext.
            return DB.get().oftenGoodsDao().saveOftenGoodsCate(selectCate, name, sort);
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<OftenGoodsCate>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(OftenGoodsCate cate) {
                getUIView().dismissLoading();
                getUIView().showMsg("保存成功");
                // The dialog is dismissed before the callback runs, so the caller receives the
                // saved category after the dialog has closed.
                OftenAddCategoryDialog.this.dismiss();
                if (callback != null) {
                    callback.onCompleted(cate);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                // Shows the SimpleException text for validation failures, or the message of any
                // database error.
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }
}
