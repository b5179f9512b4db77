/*
 * Shows a searchable, paged picker of stores for the logged-in merchant and returns the tapped
 * Store through a callback. SqlPageController asks getSql for each query and fills
 * SelectStoreAdapter with Store rows. Only rows with R_STATE '1' are listed, and the search box
 * narrows them by a substring of CWBM. Unlike the register picker, it needs no store number. It
 * orders by CWBM so paging stays consistent.
 */
package com.jallevel.cashier.retail.desktop.core.setting.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.setting.adapter.SelectStoreAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectStoreBinding;
import com.jallevel.cashier.retail.desktop.utils.pageController.SqlPageController;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.simple.SimpleCallback;

public class SelectStoreDialog extends BasicBindingDialog<DialogSelectStoreBinding> implements SqlPageController.SqlPageCallback {

    private Activity activity;

    private SelectStoreAdapter holder;
    private SimpleCallback<Store> callback;
    private SqlPageController pageController;
    /**
     * Reused for every query; getSql clears it before building, so no text from an earlier page
     * leaks in.
     */
    private StringBuilder sql = new StringBuilder();

    public static void start(Context context, SimpleCallback<Store> callback) {
        new SelectStoreDialog(context, callback).show();
    }

    public SelectStoreDialog(Context context, SimpleCallback<Store> callback) {
        super(context);
        // The context is cast to Activity, so start must be called with an Activity or
        // construction throws ClassCastException.
        this.activity = (Activity) context;
        this.callback = callback;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_select_store);
    }

    @Override
    public void initData() {
        binding.navigationBar.setTitle("连锁店选择");
        binding.navigationBar.setTitleTextViewShow(true);
        setWidth(400);
        holder = new SelectStoreAdapter();
        pageController = new SqlPageController(this,
                binding.mXRecyclerView,
                holder,
                Store.class,
                this,
                activity);
        pageController.refresh();
    }

    @Override
    public void bindListener() {
        binding.navigationBar.getRightImageView().setOnClickListener(v -> dismiss());
        binding.btnSearch.setOnClickListener(v -> pageController.refresh());
        // Dismissing first means the caller receives the store only after the picker has closed.
        holder.setOnItemClickListener((item, position) -> {
            dismiss();
            callback.onCompleted(item);
        });
    }

    @Override
    public String getSql() {
        sql.setLength(0);
        sql.append("SELECT * FROM BMZX_CWB WHERE ")
                .append("MER_ID='").append(SP.getUser().getMer_id()).append("'") // 商户号
                .append(" AND R_STATE='1' ");
        String content = binding.edContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content))
            sql.append("AND CWBM LIKE '%").append(content.replace("'", "''")).append("%' ");
        // A stable ORDER BY is what lets OFFSET/FETCH return non-overlapping pages as the
        // controller's page value advances.
        sql.append("ORDER BY CWBM ASC ") // 正序
                .append("OFFSET  ").append(pageController.page).append(" ")
                .append("ROWS ").append("FETCH NEXT ").append(pageController.INDEX_COUNT).append(" ROWS ONLY"); // 分页参数
        return sql.toString();
    }

    @Override
    public boolean isSetResult() {
        // Exposes whether the dialog is still showing to the page controller.
        return isShowing();
    }
}
