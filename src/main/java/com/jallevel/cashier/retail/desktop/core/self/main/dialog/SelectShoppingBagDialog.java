/*
 * Shows a dialog that lists the store's shopping bags and hands the one the user taps back to the
 * caller. start creates the dialog, stores the caller's callback and shows it. initData sizes the
 * dialog, creates the list adapter and starts loading. The loaded list, an empty result or an
 * error each switch the placeholder view to a matching state. A tap on a row closes the dialog and
 * then passes that row's ShoppingBag to the callback.
 */
package com.jallevel.cashier.retail.desktop.core.self.main.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.ShoppingBag;
import com.jallevel.cashier.data.cloud.presenter.BasicsParmasPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.self.main.adapter.ShoppingBagAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectShoppingBagBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.PlaceHolderView;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 功能描述：购物袋选择
 **/
public class SelectShoppingBagDialog extends BasicBindingDialogFragment<DialogSelectShoppingBagBinding> {
    /**
     * Created with the dialog and used only by updateUI to fetch the bag list.
     */
    private final BasicsParmasPresenter presenter = new BasicsParmasPresenter();
    private ShoppingBagAdapter adapter;
    private SimpleCallback<ShoppingBag> callback;

    /**
     * The callback is set before the dialog is shown, so it is already in place when the user taps
     * a row; a null callback only means the tap closes the dialog.
     */
    public static void start(FragmentManager fragmentManager, SimpleCallback<ShoppingBag> callback) {
        SelectShoppingBagDialog dialog = new SelectShoppingBagDialog();
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_select_shopping_bag);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("选择购物袋");
        navigationbar.setTitleTextViewShow(true);
        // The placeholder has to be bound to the list view before getPlaceHolderView is styled
        // below and before updateUI sets its loading, empty or error state.
        super.setPlaceHolderTarget(binding.srvView);
        // In portrait the dialog keeps a 25-unit margin on each side of the screen; in landscape
        // it gets a fixed width of 400 instead.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(25);
        } else {
            super.setWidth(400);
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.content_padding);
        super.getPlaceHolderView().setPadding(padding, padding, padding, padding);
        super.getPlaceHolderView().setEmptyImageSize(100, 100);
        adapter = new ShoppingBagAdapter();
        binding.srvView.setAdapter(adapter);
        // Loading starts only after the adapter is attached, because onXNext hands the result
        // straight to adapter.
        updateUI();
    }

    @Override
    public void bindListener() {
        // The dialog closes before the callback runs, so anything the callback opens is not
        // layered under this dialog.
        adapter.setOnItemClickListener((model, position) -> {
            dismiss();
            if (null != callback) {
                callback.onCompleted(model);
            }
        });
    }

    private void updateUI() {
        // The request takes the merchant id and store number from the shared CTX context and is
        // bound to this dialog's lifecycle through bindLife.
        presenter.getShoppingBagList(CTX.get().getMerId(), CTX.get().getStoreNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ShoppingBag>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getPlaceHolderView().setState(PlaceHolderView.State.LOADING_DATA);
                    }

                    @Override
                    public void onXNext(List<ShoppingBag> model) {
                        // A null or empty result shows the empty state with its own text, but the
                        // list is still handed to completeLoad below.
                        if (ObjectUtil.isEmpty(model)) {
                            getPlaceHolderView().setState(PlaceHolderView.State.EMPTY_DATA, "暂无购物袋");
                        } else {
                            getPlaceHolderView().setState(PlaceHolderView.State.SHOW_DATA);
                        }
                        // This runs for both branches, so the adapter always receives the latest
                        // result, even an empty one.
                        adapter.completeLoad(model);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // On failure the placeholder shows the exception's message and the adapter
                        // is left as it was.
                        getPlaceHolderView().setState(PlaceHolderView.State.ERROR, e.getMessage());
                    }
                });
    }
}
