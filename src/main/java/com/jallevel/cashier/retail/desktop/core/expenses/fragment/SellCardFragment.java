/*
 * Sells prepaid cards against a chosen expense. The cashier scans or types a card number and an
 * amount. Each card is looked up through the presenter, checked, and appended to the adapter's
 * list, and the adapter observer refreshes the count and total label. Commit turns the list total
 * into a settlement order and opens the settle dialog. A "sell_card_activity_finish" event
 * notifies the host through the callback, and initUI clears the expense, the inputs and the list.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.fragment;

import android.text.InputFilter;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerMidInfoEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.ExpensesEntity;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.SellCardSettleHandler;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.SellCardAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogAngerSellCardBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class SellCardFragment extends BasicBindingFragment<DialogAngerSellCardBinding> {

   private SellCardAdapter adapter;
   private SellCardPresenter presenter;
   private ExpensesEntity expensesEntity;
   private CallBack callBack;
   private final SellCardSettleHandler settleHandler = new SellCardSettleHandler();
   /**
    * Rebuilds the summary label on every adapter change: the card count, then
    * adapter.getAllPrice() in yellow, bold, size 26. For example, two cards give "共 2 张，金额："
    * followed by the list total.
    */
   private final SimpleAdapterDataChangeObserver adapterDataObserver = new SimpleAdapterDataChangeObserver() {
      @Override
      public void onDataChanged() {

         SpanUtil.with(binding.tvTotalMoney)
                 .append(String.format("共 %s 张，金额：", adapter.getData().size()))
                 .append(adapter.getAllPrice())
                 .setForegroundColor(AppContext.getColor(R.color.yellow))
                 .setFontSize(26).setBold()
                 .create();
      }
   };

   @Override
   protected void onReceiveMessageEvent(EventData eventData) {
      //售卡完成
      if ("sell_card_activity_finish".equals(eventData.getType())) {
         // Passes null because a finished sale has no single card's info to report. The callback
         // is optional, so nothing happens if none was set.
         if (callBack != null) callBack.updateUi(null);
      }
   }

   public static SellCardFragment init() {
      return new SellCardFragment();
   }

   /**
    * False before initData has created the adapter, and false while the list is empty.
    */
   public boolean isAddCard() {
      return adapter != null && adapter.getData() != null && adapter.getData().size() > 0;
   }

   /**
    * Writes to binding.etMoney, so it needs the view binding to exist. The expense's SJ value
    * becomes the default amount.
    */
   public void setData(ExpensesEntity expensesEntity) {
      this.expensesEntity = expensesEntity;
      binding.etMoney.setText(this.expensesEntity.getSJ());
   }

   public void setCallBack(CallBack callBack) {
      this.callBack = callBack;
   }

   @Override
   public void initLayoutView() {
      this.setContentView(R.layout.dialog_anger_sell_card);
   }

   @Override
   public void initData() {
      super.getUIView().setDefaultIsShowLoadingClose(false);
      presenter = new SellCardPresenter();
      adapter = new SellCardAdapter();
      binding.refreshLayout.setAdapter(adapter);

      // The hint is shown only if setData ran before initData. Otherwise the field relies on the
      // text set by setData.
      if (expensesEntity != null) {
         binding.etMoney.setHint(String.format("当前售卡金额：%s", expensesEntity.getSJ()));
      }

      // Limits the amount field to two decimal places.
      InputFilter[] filters = {new DecimalInputFilter(2)};
      binding.etMoney.setFilters(filters);

      EditTextUtil.editSelectAllSetFocuse(binding.etInput);
   }

   @Override
   public void bindListener() {
      binding.btnAdd.setOnClickListener(v -> {
         FastClickCheck.check(v);
         addCardList();
      });
      binding.btnCommit.setOnClickListener(v -> {
         FastClickCheck.check(v);
         toPay();
      });
      // Paired with the unregister in onDestroy, so the observer lives only as long as this
      // fragment.
      adapter.registerAdapterDataObserver(adapterDataObserver);

      // Watches the card-number field for scanner input, using a 2000 ms frequency limit. Tapping
      // the field shows the keyboard and selects its text.
      ScanCodeUtil.create()
              .setLimitFreqTime(2000L)
              .setClickShowKeyboard(true)
              .setWhenShowKeyboardSelectAll(true)
              .monitor(binding.etInput);

      binding.etMoney.setOnFocusChangeListener((v, hasFocus) -> {
         if (hasFocus) {
            // Deferred by 100 ms so the select-all runs after the current focus event has been
            // handled.
            UIThread.runOnUiThreadDelayed(100L, () -> EditTextUtil.editSelectAllSetFocuse(binding.etMoney));
         }
      });
      binding.etYyy.setOnFocusChangeListener((v, hasFocus) -> {
         if (hasFocus) {
            UIThread.runOnUiThreadDelayed(100L, () -> EditTextUtil.editSelectAllSetFocuse(binding.etYyy));
         }
      });

   }

   /**
    * Clearing expensesEntity makes addCardList refuse new cards until setData is called again.
    * completeLoad(null, true) empties the list.
    */
   public void initUI() {
      expensesEntity = null;
      binding.etInput.setText(null);
      binding.etMoney.setText(null);
      binding.etYyy.setText(null);
      adapter.completeLoad(null, true);
      EditTextUtil.editSelectAllSetFocuse(binding.etInput);
   }

   /**
    * Checks the expense, the card number and the amount in that order, each with its own message
    * and early return. Only then does it start the asynchronous card lookup.
    */
   private void addCardList() {
      if (expensesEntity == null) {
         getUIView().showMsgDialog("请选择充值费用");
         return;
      }
      String midStr = binding.etInput.getText().toString().trim();
      if (StringUtil.isEmpty(midStr)) {
         getUIView().showMsgDialog("请输入卡号");
         return;
      }
      String inputMoney = binding.etMoney.getText().toString().trim();
      if (StringUtil.isEmpty(inputMoney)) {
         getUIView().showMsgDialog("请输入充值金额");
         return;
      }

      presenter.requestMidInfo(midStr)
              .bindLife(this)
              .toAsyncSubscribe(new XSubscribe<AngerMidInfoEntity>() {
                 @Override
                 public void onXSubscribe(Disposable d) {
                    getUIView().showLoading("查询卡信息...");
                 }

                 @Override
                 public void onXNext(AngerMidInfoEntity angerMidInfoEntity) {
                    AngerSellCardEntity.LstCardDTO lstCardDTO = new AngerSellCardEntity.LstCardDTO();
                    lstCardDTO.setStrCardNo(angerMidInfoEntity.getStrCardNo());
                    // Both the card number and the mid take the card number returned by the
                    // lookup.
                    lstCardDTO.setStrMid(angerMidInfoEntity.getStrCardNo());
                    lstCardDTO.setStrCardName(angerMidInfoEntity.getStrCardName());
                    lstCardDTO.setExpenseName(expensesEntity.getEXPENSE_NAME());

                    // Expired cards are rejected before the duplicate check runs against the cards
                    // already listed.
                    boolean cardValidity = presenter.cardValidity(angerMidInfoEntity.getDtEndDate());
                    if (!cardValidity) {
                       getUIView().showMsgDialog("该卡已过期，不可添加");
                       return;
                    }
                    boolean isAddCard = presenter.isAddCard(adapter.getData(), lstCardDTO);
                    if (isAddCard) {
                       getUIView().showMsgDialog("已添加过该卡，不可重复添加");
                       return;
                    }

                    // Feeds each of the three amount rules below; a card passes only if every rule
                    // that applies to the expense accepts it.
                    double decFaceValue = ObjectUtil.toDouble(angerMidInfoEntity.getDecFaceValue());

                    //可修改金额
                    if (expensesEntity.isChange()) {
                       // Any message for a failed face-value check comes from the presenter, so a
                       // failure here just stops the add.
                       boolean b = presenter.verifyCardFaceValue(getUIView(), decFaceValue, inputMoney);
                       if (!b) return;
                    }

                    // 不可改金额
                    if (expensesEntity.isNoChange()) {
                       boolean b = presenter.verifyCardFaceValue(getUIView(), decFaceValue, inputMoney);
                       if (!b) return;

                       // The fixed-price rule also requires the input to equal SJ exactly. For
                       // example, SJ 100 with an input of 90 leaves a difference of 10, so
                       // "单价不能修改" is shown.
                       double v = MathUtil.subtract(-1, expensesEntity.getSJ(), inputMoney).doubleValue();
                       if (v != 0) {
                          getUIView().showMsgDialog("单价不能修改");
                          return;
                       }
                    }

                    //任意金额
                    double v = MathUtil.subtract(-1, decFaceValue, inputMoney).doubleValue();
                    if (expensesEntity.isArbitrarily() && decFaceValue != 0 && v != 0) {
                       getUIView().showMsgDialog(String.format("该卡只能充值%s元", decFaceValue));
                       return;
                    }

                    // The amount is kept as the entered text and is not converted to a number.
                    lstCardDTO.setDecAmount(inputMoney);

                    adapter.addData(lstCardDTO);
                    // The data change triggers the summary observer. Clearing the card field
                    // readies it for the next scan.
                    adapter.notifyDataSetChanged();
                    binding.etInput.setText("");
                 }

                 @Override
                 public void onXError(Throwable e) {
                    getUIView().showMsgDialog(e.getMessage());
                 }

                 @Override
                 public void onEnd() {
                    // Closes the loading indicator opened in onXSubscribe.
                    getUIView().dismissLoading();
                 }
              });
   }

   /**
    * The empty-list check also covers the state after initUI, before expensesEntity is used for
    * the expense id.
    */
   private void toPay() {
      if (adapter.getData() == null || adapter.getData().isEmpty()) {
         getUIView().showMsgDialog("请先添加一张需要充值的卡");
         return;
      }

      double allPrice = ObjectUtil.toDouble(adapter.getAllPrice());
      // Builds the order from a new order number, the label "费用售卡" and the list total. It must run
      // before setExpensesSellCard and before the dialog opens.
      settleHandler.applyOrder(IdGenerator.getOrderNo(), "费用售卡", allPrice, false, null, null);
      // The etYyy text is passed as entered, which may be empty.
      settleHandler.setExpensesSellCard(presenter, adapter.getData(), expensesEntity.getEXPENSE_ID(), binding.etYyy.getText().toString());

      // Shown through the child fragment manager, so the dialog belongs to this fragment.
      SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Guards against onDestroy running before initData has created the adapter.
      if (adapter != null)
         adapter.unregisterAdapterDataObserver(adapterDataObserver);
   }

   /**
    * Lets the host react when a card sale finishes. The argument is null when sent from the finish
    * event.
    */
   public interface CallBack {
      void updateUi(AngerMidInfoEntity angerMidInfoEntity);
   }
}
