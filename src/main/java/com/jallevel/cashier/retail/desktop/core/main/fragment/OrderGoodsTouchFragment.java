/*
 * Runs the touch-screen cashier order screen: cart rows are shown by an adapter that also acts as
 * the cart operator, with a quantity selector, a search box, a function menu and a settle button
 * around it. Search results, picks from the search popup and picks from the embedded goods
 * selector all end in findGoods with a goods code, while a WeChat or Alipay pay code typed into
 * search goes straight to settlement. A scale is opened or closed in onStart depending on refund
 * state and weigh config, reads in onResume and stops in onStop. Its latest stable weight is
 * handed to the host callback and to getScaleWeigh. bindListener relies on the adapters and popup
 * that initData creates.
 */
package com.jallevel.cashier.retail.desktop.core.main.fragment;

import android.text.TextUtils;

import com.jallevel.cashier.biz.common.window.SearchGoodsResultWindow;
import com.jallevel.cashier.biz.goodsselect.GoodsSelectFragment;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.electronicscale.ElectronicScale;
import com.jallevel.cashier.common.electronicscale.ScaleCallback;
import com.jallevel.cashier.common.electronicscale.impl.SunMiScaleImpl;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.widget.DishNumSelectView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.adapter.FuncMenuAdapter;
import com.jallevel.cashier.retail.desktop.core.main.adapter.OrderGoodsTouchAdapter;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.ICartGoodsHandle;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.IErrorOrderTrigger;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsTouchBinding;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.PayCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsTouchFragment extends BaseCashierFragment<FragmentOrderGoodsTouchBinding>
    implements ICartGoodsHandle, IErrorOrderTrigger {
  /**
   * Set only by init, so getCurrentFragment returns the most recently created instance, whether or
   * not it is still attached.
   */
  private static OrderGoodsTouchFragment _currentOrderGoodsTouchFragment;
  private OrderGoodsTouchAdapter orderGoodsAdapter;
  private CashierFragmentCallback callback;
  private SearchGoodsResultWindow searchGoodsResultWindow;
  private FuncMenuAdapter funcMenuAdapter;

  /**
   * The callback is assigned straight onto the new instance, and everything that reports weights
   * or asks about fast pay reads it later.
   */
  public static OrderGoodsTouchFragment init(CashierFragmentCallback callback) {
    OrderGoodsTouchFragment fragment = new OrderGoodsTouchFragment();
    _currentOrderGoodsTouchFragment = fragment;
    fragment.callback = callback;
    return fragment;
  }

  public static OrderGoodsTouchFragment getCurrentFragment() {
    return _currentOrderGoodsTouchFragment;
  }

  @Override
  public int getCartGoodsRowCount() {
    // Depends on initData having already created the adapter.
    return orderGoodsAdapter.getItemCount();
  }

  @Override
  public void TriggerErrorOrder(ShoppingOrder order) {
    for (ShoppingGoods goods : order.getGoodsList()) {
      getShopCartOperate().addItem(goods);
    }

    OrderGoodsTotalResult result = new OrderGoodsTotalResult();
    result.setTotalNum(order.getTotalNum());
    result.setActualMoney(order.getActualMoney());
    result.setManualSwipeZeroMoney(order.getManualSwipeZeroMoney());
    result.setShouldMoney(order.getShouldMoney());
    result.setTotalCateNum(order.getGoodsList().size());
    updatePriceUI(result);

    // The quantity selector shows the last row's quantity with trailing zeros removed, so a
    // quantity of 3.0 displays as 3.
    if (order.getGoodsList().size() > 0) {
      binding.dishNumView.setCurrentNum(
          ObjectUtil.toDouble(
              MathUtil.replaceEndZero(
                  order.getGoodsList().get(order.getGoodsList().size() - 1).getSl())));
    }
  }

  @Override
  public void DeleteOrder() {
    Log.operate("删除订单", String.format("id_key = %s", getOrder().getIdKey()));
    // 把当前订单加入不确认表
    DB.get().saleOrderDao().saveNotConfirmOrder(1, getOrder(), getOrder().getGoodsList());
    PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
    applyOrder(null);
    binding.dishNumView.setCurrentNum(1);
  }

  @Override
  public void initLayoutView() {
    setContentView(R.layout.fragment_order_goods_touch);
  }

  protected void onReceiveMessageEvent(EventData event) {
    super.onReceiveMessageEvent(event);
    // Only "scale_zero" is handled, and it is ignored when no scale is open.
    switch (event.getType()) {
      case "scale_zero":
        if (this.electronicScale != null) {
          this.electronicScale.zero();
        }
        break;
    }
  }

  public void initData() {
    searchGoodsResultWindow = new SearchGoodsResultWindow(getContext());
    // Both adapters are created before super.initData(), so getShopCartOperate already returns a
    // live adapter while the base class runs.
    orderGoodsAdapter = new OrderGoodsTouchAdapter();
    binding.tableViewSelectedGoods.getRecyclerView().setAdapter(orderGoodsAdapter);

    // 功能菜单
    funcMenuAdapter = new FuncMenuAdapter();
    binding.srvMenu.setAdapter(funcMenuAdapter);

    super.initData();

    // The menu is loaded only after the base initialisation, with labels that onClickCashierFunc
    // matches as text.
    funcMenuAdapter.completeLoad(getGoodsFuncMenu(), true);
    getOrder().setTakeCateringNo(DataUtil.getTakeCateringNo());
    stepGoodsSelectFragment();
  }

  public void bindListener() {
    super.bindListener();

    binding.dishNumView.setCallback(
        new DishNumSelectView.Callback() {
          // The typed string is parsed again here, and the num argument is not used.
          public void onSelectNumber(boolean isInput, String number, double num) {
            // 直接录入数量
            updateNumber(getShopCartOperate().getSelectItem(), ObjectUtil.toDouble(number));
          }

          public void showInputNumUI() {
            onClickCashierFunc(getShopCartOperate().getSelectItem(), "数量");
          }

          // Direct entry is refused outright for by-order refunds. Fresh-barcode rows and rows
          // whose price record holds a "zkm" entry cannot be changed, and each of those cases
          // shows a warning.
          public boolean validateInputNum() {
            if (getOrder().getOrderType() == MType.OrderType.BY_ORDER_REFUND) {
              return false;
            }

            ShoppingGoods goods = orderGoodsAdapter.getSelectItem();
            if (null == goods) {
              return false;
            }
            if (goods.isFreshBarcode()) {
              getUIView().showWarningMsg("不能修改生鲜条码商品");
              return false;
            }
            if (goods.getPriceRecordMap().containsKey("zkm")) {
              getUIView().showWarningMsg("不能修改折扣码商品");
              return false;
            }
            return true;
          }

          public boolean validateReduce() {
            ShoppingGoods goods = orderGoodsAdapter.getSelectItem();
            if (null == goods) {
              return false;
            }

            if (goods.isFreshBarcode()) {
              getUIView().showWarningMsg("不能修改生鲜条码商品");
              return false;
            }
            if (goods.getPriceRecordMap().containsKey("zkm")) {
              getUIView().showWarningMsg("不能修改折扣码商品");
              return false;
            }

            // 验证减少数量后的起售量
            double curNum = MathUtil.subtract(-1, goods.getSl(), 1).doubleValue();
            if (goods.getStartSaleNum() > 1D && curNum < goods.getStartSaleNum()) {
              getUIView()
                  .showWarningMsg(
                      String.format(
                          "不能低于起售量%s",
                          MathUtil.replaceEndZero(goods.getStartSaleNum())));
              return false;
            }

            // A quantity of 1 or less is not reduced further, and no message is shown.
            if (goods.getSl() <= 1D) {
              return false;
            }
            return true;
          }

          public boolean validateAdd() {
            ShoppingGoods goods = orderGoodsAdapter.getSelectItem();
            if (null == goods) {
              return false;
            }

            if (goods.isFreshBarcode()) {
              getUIView().showWarningMsg("不能修改生鲜条码商品");
              return false;
            }
            if (goods.getPriceRecordMap().containsKey("zkm")) {
              getUIView().showWarningMsg("不能修改折扣码商品");
              return false;
            }

            // 退单不能超过可退数量
            if (getOrder().getOrderType() == MType.OrderType.BY_ORDER_REFUND
                && goods.getOriginNum() >= 0D
                && (goods.getSl() + 1D) > goods.getOriginNum()) {
              getUIView().showWarningMsg("退货数量不能大于原单商品可退数量");
              return false;
            }

            return true;
          }
        });

    binding.svSearch.setCallback(
        new SearchView.Callback() {
          public boolean isShowToUser() {
            return isUserVisible();
          }

          // Partial input opens the suggestion popup at the width of the search view. Complete
          // input is first tested as a pay code; if fast pay is off, the code is dropped and no
          // goods lookup happens.
          public void result(boolean isAll, String text) {
            if (!isAll) {
              searchGoodsResultWindow.startSearchGoodsList(
                  OrderGoodsTouchFragment.this,
                  binding.svSearch,
                  binding.svSearch.getMeasuredWidth(),
                  text);
              return;
            }
            // 闪付开启了，并且条码是微信或支付宝付款码，就直接跳到结算
            if (SP.isShopCarScanPay()
                && (PayCodeUtil.isWechatPayCode(text) || PayCodeUtil.isAliPayCode(text))) {
              // Even when the text is a pay code, settlement only starts if the host callback
              // allows fast pay.
              if (callback.isCanFastPay()) {
                // 跳转到收款窗口
                toSettlement(text);
              }
              return;
            }
            findGoods(text);
          }
        });

    searchGoodsResultWindow.setCallback(
        new SearchGoodsResultWindow.Callback() {
          public void result(Goods goods) {
            findGoods(goods.getSpbm());
          }

          // When the popup finds nothing, the typed code is still tried as a goods code.
          public void onEmptyResult(String pymCode) {
            findGoods(pymCode);
          }
        });

    funcMenuAdapter.setOnItemClickListener(
        (item, position) -> onClickCashierFunc(getShopCartOperate().getSelectItem(), item));

    // 结算
    binding.bvSettle.setOnClickListener(
        v -> {
          FastClickCheck.check(v);
          toSettlement(null);
        });
  }

  protected void onUserVisible(boolean visible) {
    super.onUserVisible(visible);
    if (visible) {
      // Moves focus to the search box whenever the screen becomes visible, so typed text goes
      // there.
      binding.svSearch.getEditText().requestFocus();
    }
  }

  public void onStart() {
    // 退货或未开启电子秤时关闭电子秤
    if (getOrder().isRefund() || !SP.getWeighConfig().isOpenScale()) {
      if (this.electronicScale != null) {
        this.electronicScale.close();
        this.electronicScale = null;
        this.curScaleWeigh = null;
        this.curIsScaleStable = false;
      }
    } else if (this.electronicScale == null) {
      // 重新启动
      initElectronicScale();
    }

    super.onStart();
  }

  public void onResume() {
    if (this.electronicScale != null) {
      // Reading restarts on resume to match the stopReadWeigh call in onStop.
      this.electronicScale.notifyReadWeigh();
    }
    super.onResume();
  }

  public void onStop() {
    if (this.electronicScale != null) {
      this.electronicScale.stopReadWeigh();
    }

    super.onStop();
  }

  public void onDestroy() {
    if (this.electronicScale != null) {
      this.electronicScale.close();
      this.electronicScale = null;
    }
    super.onDestroy();
  }

  protected void onPendingOrderFinish(long orderId) {}

  // region 电子秤相关

  // 当前电子秤上的重量
  private String curScaleWeigh;
  // 当前重量是否稳定
  private boolean curIsScaleStable;
  // 电子秤
  private ElectronicScale electronicScale;

  /** 初始化电子秤 */
  private void initElectronicScale() {
    if (this.electronicScale != null) {
      return;
    }

    // Only one scale instance exists at a time, because the early return above stops a second one
    // from being created.
    this.electronicScale = new SunMiScaleImpl();
    this.electronicScale.setCallback(
        new ScaleCallback() {
          public void onWeighSuccess(boolean isStable, int weight, int unit) {
            curIsScaleStable = isStable;
            // The raw weight is divided by 1000 to three decimals, so a reading of 1250 becomes
            // "1.250". That string is both stored and forwarded to the host.
            curScaleWeigh = MathUtil.divide(3, weight, 1000).toPlainString();
            // 把当前电子秤数据回调出去
            callback.onResultWeigh(curIsScaleStable, curScaleWeigh);
          }

          public void onError(String error) {
            getUIView().showErrorMsg(error);
          }
        });
  }

  // endregion

  private void stepGoodsSelectFragment() {
    // Passes whether the order is a by-order refund. Goods picked in the selector go to findGoods
    // by their goods code, and the selector is placed in content_right.
    GoodsSelectFragment selectFragment =
        GoodsSelectFragment.init(
            false, getOrder().getOrderType() == MType.OrderType.BY_ORDER_REFUND, true, 3, goods -> findGoods(goods.getSpbm()));
    FragmentUtil.add(getChildFragmentManager(), selectFragment, R.id.content_right);
  }

  protected List<String> getGoodsFuncMenu() {
    List<String> resultList = new ArrayList<>();
    // "属性" is added first, and only when goods attributes are switched on in config.
    if (SP.isOpenGoodsAttr()) {
      resultList.add("属性");
    }
    resultList.add("改价");
    resultList.add("行清");
    resultList.add("详情");
    resultList.add("挂单");
    resultList.add("取单");
    resultList.add("删单");
    resultList.add("备注");

    return resultList;
  }

  protected MemberView getMemberView() {
    return binding.memberView;
  }

  public ShopCartOperate getShopCartOperate() {
    return orderGoodsAdapter;
  }

  public String getScaleWeigh(ShoppingGoods goods) {
    // Refund orders skip the scale and always use a quantity of "1".
    if (getOrder().isRefund()) {
      // 退单数量默认1
      return "1";
    }
    // Callers must handle null, which is returned after an error message when the last reading was
    // unstable or none has arrived.
    if (!curIsScaleStable || TextUtils.isEmpty(curScaleWeigh)) {
      getUIView().showErrorMsg("当前重量不稳定");
      return null;
    }
    return curScaleWeigh;
  }

  protected void updatePriceUI(OrderGoodsTotalResult result) {
    super.updatePriceUI(result);
    // The settle button shows two lines: "退款" or "结算", then the actual money.
    binding.bvSettle.setText(
        String.format(
            "%s\n%s", getOrder().isRefund() ? "退款" : "结算", MathUtil.formatNum(result.getActualMoney())));
    // The total quantity is shown to three decimals, so weighed goods keep their fractional
    // weight.
    binding.tvNum.setText(MathUtil.scaleNum(3, result.getTotalNum()).toPlainString());
    binding.tvJs.setText(String.valueOf(result.getTotalCateNum()));
    // Shows the discount as should money minus actual money to two decimals. For example, 100 and
    // 92.5 give 7.50.
    binding.tvDis.setText(
        MathUtil.subtract(2, result.getShouldMoney(), result.getActualMoney()).toPlainString());
  }

  protected void updateGoodsNumUI() {
    ShoppingGoods last = getShopCartOperate().getSelectItem();

    // The selector falls back to 1 when nothing is selected or the cart is empty. Otherwise it
    // shows the selected row's quantity with trailing zeros removed.
    if (null == last || orderGoodsAdapter.getItemCount() == 0) {
      binding.dishNumView.setCurrentNum(1);
    } else {
      binding.dishNumView.setCurrentNum(
          ObjectUtil.toDouble(MathUtil.replaceEndZero(last.getSl())));
    }
  }

  protected void updateLastTradeUI(String lastOrder, String lastActual, String lastChange) {
    binding.tvLastOrder.setText(lastOrder);
    binding.tvLastActual.setText(lastActual);
    binding.tvLastChange.setText(lastChange);
  }
}
