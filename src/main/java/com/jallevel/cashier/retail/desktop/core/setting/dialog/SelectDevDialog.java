/*
 * Shows a searchable, paged picker of cash registers for one store and hands the tapped one back
 * through a callback. SqlPageController drives the list: it calls getSql for each query and loads
 * CashierDev rows into SelectDevAdapter. Each query is rebuilt from the user's merchant id, the
 * given store number and the search box text. The listeners set up in bindListener use the adapter
 * and controller created in initData, so both must exist before the first click.
 */
package com.jallevel.cashier.retail.desktop.core.setting.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.setting.adapter.SelectDevAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectDevBinding;
import com.jallevel.cashier.retail.desktop.utils.pageController.SqlPageController;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.simple.SimpleCallback;

public class SelectDevDialog extends BasicBindingDialog<DialogSelectDevBinding> implements SqlPageController.SqlPageCallback {

    private Activity activity;

    private String storeNo;
    private SelectDevAdapter holder;
    private SimpleCallback<CashierDev> callback;
    private SqlPageController pageController;
    /**
     * Reused for every query; getSql empties it first so each call returns only the new statement.
     */
    private StringBuilder sql = new StringBuilder();

    public static void start(Context context, String storeNo, SimpleCallback<CashierDev> callback) {
        new SelectDevDialog(context, storeNo, callback).show();
    }

    public SelectDevDialog(Context context, String storeNo, SimpleCallback<CashierDev> callback) {
        super(context);
        // The context is cast to Activity, so start must be given an Activity context or the
        // constructor throws ClassCastException.
        this.activity = (Activity) context;
        this.storeNo = storeNo;
        this.callback = callback;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_select_dev);
    }

    @Override
    public void initData() {
        binding.navigationBar.setTitle("收银机选择");
        binding.navigationBar.setTitleTextViewShow(true);
        setWidth(400);
        holder = new SelectDevAdapter();
        pageController = new SqlPageController(this,
                binding.mXRecyclerView,
                holder,
                CashierDev.class,
                this,
                activity);
        pageController.refresh();
    }

    @Override
    public void bindListener() {
        binding.navigationBar.getRightImageView().setOnClickListener(v -> dismiss());
        binding.btnSearch.setOnClickListener(v -> pageController.refresh());
        // The dialog closes before the item is delivered, so the callback runs with the picker
        // already gone.
        holder.setOnItemClickListener((item, position) -> {
            dismiss();
            callback.onCompleted(item);
        });
    }

    @Override
    public String getSql() {
        sql.setLength(0);
        sql.append("SELECT * FROM QTSY_SYJB WHERE ")
                .append("MER_ID='").append(SP.getUser().getMer_id()).append("'") // 商户号
                .append(" AND LSDH='").append(escape(storeNo)).append("'"); // 连锁店号
        sql.append(" AND STATUS<>'3' "); // 状态为3的不显示
        String content = binding.edContent.getText().toString().trim();
        // Blank search text adds no filter; otherwise registers whose SYJH contains the text
        // match, e.g. typing 12 gives SYJH LIKE '%12%'.
        if (!TextUtils.isEmpty(content))
            sql.append("AND SYJH LIKE '%").append(escape(content)).append("%' ");
        // The fixed ORDER BY keeps OFFSET/FETCH pages from overlapping; the controller's page
        // value is inserted as the OFFSET row count and INDEX_COUNT as the page size.
        sql.append("ORDER BY SYJH ASC ") // 正序
                .append("OFFSET  ").append(pageController.page).append(" ")
                .append("ROWS ").append("FETCH NEXT ").append(pageController.INDEX_COUNT).append(" ROWS ONLY"); // 分页参数
        return sql.toString();
    }

    // 转义单引号，防止输入内容破坏SQL语句
    private static String escape(String value) {
        // For example O'Neil becomes O''Neil. A null value passes through unchanged, and
        // StringBuilder then appends it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean isSetResult() {
        // Reports the dialog's current visibility to the page controller through the callback
        // interface.
        return isShowing();
    }
}
