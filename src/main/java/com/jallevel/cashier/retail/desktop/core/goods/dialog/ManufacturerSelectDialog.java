/*
 * Lists the current merchant's manufacturers 10 per page, with search, pull-to-refresh and
 * load-more, and passes the clicked one to a callback. `start` shows it as a dialog; `init` only
 * builds an instance for the caller to host. A null `getDialog()` is treated as the hosted case,
 * which hides the navigation bar and skips dismissing. The shared `pageNo` field is reset on
 * refresh and advanced after each non-empty page.
 */
package com.jallevel.cashier.retail.desktop.core.goods.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogManufacturerSelectBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ManufacturerSelectDialog extends BasicBindingDialogFragment<DialogManufacturerSelectBinding> {

    private ListAdapter adapter;
    private SimpleCallback<Manufacturer> callback;
    /**
     * The next page number to request; it starts at 1.
     */
    private int pageNo = 1;

    public static void start(FragmentManager fragmentManager, SimpleCallback<Manufacturer> callback) {
        ManufacturerSelectDialog dialog = new ManufacturerSelectDialog();
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    /**
     * Unlike `start`, this does not show anything; the caller decides how the instance is hosted.
     */
    public static ManufacturerSelectDialog init(SimpleCallback<Manufacturer> callback) {
        ManufacturerSelectDialog dialog = new ManufacturerSelectDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_manufacturer_select);
    }

    @Override
    public void initData() {
        // Title and sizing apply only when shown as a dialog; otherwise the navigation bar is
        // hidden.
        if (getDialog() != null) {
            navigationbar.setVisibility(View.VISIBLE);
            navigationbar.setTitle("厂商选择");
            navigationbar.setTitleTextViewShow(true);
            if (AppContext.isScreenPortrait()) {
                setMarginLeftRight(15);
            } else {
                setWidth(400);
            }
        } else {
            navigationbar.setVisibility(View.GONE);
        }

        adapter = new ListAdapter();
        binding.refreshLayout.setAdapter(adapter);

        // The first load is a refresh with no search text.
        updateUI(true, null);
    }

    @Override
    public void bindListener() {
        // Every search submission restarts from page 1.
        binding.searchView.setCallback((isCheckBoxChecked, newText) -> updateUI(true, newText));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateUI(true, binding.searchView.getText());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current search text and requests `pageNo`.
                updateUI(false, binding.searchView.getText());
            }
        });
        // Dismissal is attempted only when there is a dialog; the callback runs in both cases.
        adapter.setOnItemClickListener((data, position) -> {
            if (getDialog() != null) {
                dismissAllowingStateLoss();
            }
            if (callback != null) {
                callback.onCompleted(data);
            }
        });
    }

    /**
     * A refresh resets `pageNo` to 1, and a load-more keeps it. After a result, `pageNo` advances
     * only if rows came back. For example, a refresh returning 10 rows sets it to 2, and the next
     * load-more requests page 2. If that page is empty, `pageNo` stays 2, so a further load-more
     * asks for page 2 again.
     */
    private void updateUI(final boolean isRefresh, final String searchText) {
        pageNo = isRefresh ? 1 : pageNo;
        XObservable.create(() -> DB.get().manufacturerDao().findManufacturerPage(CTX.get().getMerId(), pageNo, 10, searchText))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<Manufacturer>>() {
                    @Override
                    public void onXNext(List<Manufacturer> manufacturerList) {
                        // `isRefresh` is passed through so the adapter can tell a reload from an
                        // append.
                        adapter.completeLoad(manufacturerList, isRefresh);
                        pageNo = ObjectUtil.isNotEmpty(manufacturerList) ? (pageNo + 1) : pageNo;

                        //update ui
                        binding.refreshLayout.completeLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());

                        //update ui
                        binding.refreshLayout.completeLoading();
                    }
                });
    }

    private static class ListAdapter extends BasicBindingAdapter<Manufacturer> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_simple_text;
        }

        @Override
        protected void convert(@NonNull BasicViewHolder holder, final Manufacturer data, int position) {
            // Each row shows `"[csbm]csmc"`.
            holder.setText(R.id.tv_text, String.format("[%s]%s", data.getCsbm(), data.getCsmc()));
        }
    }

}
