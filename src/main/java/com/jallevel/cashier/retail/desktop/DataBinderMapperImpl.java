/*
 * Resolves layout resource ids and root-view tags to the ViewDataBinding classes of the 166
 * layouts in this package, and lists the mappers of the packages it depends on. getDataBinder
 * turns an R.layout id into a dense internal id from 1 to 166 through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the root view to carry a tag. It then picks one of four internalGetViewDataBinding
 * helpers by (internalId - 1) / 50, and that helper compares the tag with the one string expected
 * for the layout before it constructs the binding. getLayoutId runs the other way, from that same
 * tag string back to the R.layout id through InnerLayoutIdLookup, and convertBrIdToString names
 * the two binding variable ids kept in InnerBrLookup. Every table is static and filled once by a
 * static initializer, and the class has no instance fields, so all instances share the same
 * read-only state.
 */
package com.jallevel.cashier.retail.desktop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.retail.desktop.databinding.ActivityBasicSellCardBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityGoodsAddOrUpdateBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityGoodsManageBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityLoginBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityMainBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityMemberRechargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumQueryBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumRechargeMainBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumWriteOffBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityPrintTagBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityRefundNotByOrderBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySaleOrderBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySelfMainBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySelfRunningBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySettingBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityTjdGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ActivityTjdMainBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogAngerExpensesListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogAngerSellCardBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogBarginGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogBindValueCardBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogCostOrderDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogCostRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogDelayTimeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogDepositBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogDepositRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogGoodsCateSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogGoodsSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogInputPriceFormBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogManufacturerSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberAddCounponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberEditBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberQueryBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberQueryDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberRegisterBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogMoreFunBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogNumQueryMoreBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogPointClearZeroBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogPointExchangeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogReCardOrChangeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogRechargeOrderDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogRefundByOrderBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogRefundInputBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogReportLossOrUnlockBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogReprintBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectDataUpdateBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectDevBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectShoppingBagBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectStoreBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfCardPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfCouponPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfGuideMemberRegisterBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfKuaiShouCouponPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfMeituanCouponPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfScanPayCodeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfTiktokCouponPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfYiCardTongPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSellCardDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogSettleDesktopRetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogTagTemplateBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogTjdGoodsSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogUpdatePasswordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.DialogValueCardQueryBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCardBalanceBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCardDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCashBoxBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentDeviceBindBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentMemberBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumPackageRechargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumQueryDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumQueryResultBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumRechargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsHalfTouchBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsScanBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsTouchBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointCustomExchangeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointExchangeCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointExchangeGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPointToValueBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagCategoryBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagInvoicesBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeActivityBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeCustomBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSecScreenSetBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfAdBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfPaySuccessBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfSettleBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfShopCartBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSellCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSystemSettingBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.FragmentWriteOffRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.IncludeCardLayoutBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemAddCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemAngerExpensesBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemAngerSellCardBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemBmzxGoodsSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCardBuyRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCardWriteOffRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCostOrderGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCostOrderPayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCostOrderRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCustomExchangeCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemCustomExchangeGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemDepositGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemDepositRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemDetailItemBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemGoodsManageBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemLocalOrderListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMemberFuncBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMemberFuncChildBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMemberQueryBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMenuFunBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMoreFunBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemMoreFuncGroupBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumCardBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumPackageBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumPackageRechargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumQueryDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumWriteOffBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderBtnBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderDesListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderDetailsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodsHalfTouchBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodsScanBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodsTouchBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderPayListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemPointExchangeCouponSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemPointExchangeGoodsSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemPointToValueSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeAcitivtyBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeGiveCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeGiveGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeOrderRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargePayBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeWriteOffRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRefundByOrderGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeActivityCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeCustomCouponBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectDevBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectPullDataBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectStoreBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelfOrderGoodsScanBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelfPaymentSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCardActivityBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCardDetailBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCouponListBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemShoppingBagBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemSimpleTextBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagBargainGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagGoodsDetailsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagOrderBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagTemplateBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTakeGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTakeGoodsRecordBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdGoodsBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdGoodsSelectBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ViewInfoBarBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ViewMemberShowBindingImpl;
import com.jallevel.cashier.retail.desktop.databinding.ViewSelfMemberTouchModeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout below is handled by the same three steps: check the tag, construct the binding,
 * otherwise throw. The near-identical blocks are therefore expected. A change to that pattern has
 * to be repeated in every case of all four helper methods, or the layouts will behave differently
 * depending on which helper owns them.
 */
@SuppressWarnings("Duplicates")
public class DataBinderMapperImpl extends DataBinderMapper{


  /**
   * Internal ids run densely from 1 to 166, in the alphabetical order of the layout names. None
   * may be 0. SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0
   * as a layout this mapper does not handle, so a layout with id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYBASICSELLCARD = 1;


  /**
   * With value 2, getDataBinder computes (2 - 1) / 50 = 0 and hands the view to
   * internalGetViewDataBinding0, which owns ids 1 to 50. The case for this constant therefore has
   * to live in that method.
   */
  private static final int LAYOUT_ACTIVITYGOODSADDORUPDATE = 2;


  /**
   * The value 3 has meaning only inside this class. Outside code passes
   * R.layout.activity_goods_manage, and the static block below translates that resource id into 3
   * before any switch is consulted.
   */
  private static final int LAYOUT_ACTIVITYGOODSMANAGE = 3;


  /**
   * Trace for a login screen: getDataBinder receives R.layout.activity_login, the lookup yields 4,
   * (4 - 1) / 50 = 0 selects the first helper, and the case for 4 checks the tag
   * layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 4;


  /**
   * Trace: getDataBinder(component, view, R.layout.activity_main) looks up 5, confirms the view
   * has a tag, and computes (5 - 1) / 50 = 0. internalGetViewDataBinding0 then returns
   * ActivityMainBindingImpl if the tag equals layout/activity_main_0, and throws otherwise.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;


  /**
   * Value 6 sits between activity_main (5) and activity_num_query (7) because the ids follow the
   * sorted layout names. Renumbering any earlier constant shifts this position, but the value only
   * has to stay unique and keep its case in the bucket that (id - 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYMEMBERRECHARGE = 6;


  private static final int LAYOUT_ACTIVITYNUMQUERY = 7;


  /**
   * activity_num_query sorts before activity_num_recharge_main, so it receives 7 and this one 8.
   * Both fall in bucket 0.
   */
  private static final int LAYOUT_ACTIVITYNUMRECHARGEMAIN = 8;


  private static final int LAYOUT_ACTIVITYNUMWRITEOFF = 9;


  /**
   * (10 - 1) / 50 = 0. The matching tag literal is layout/activity_print_tag_0, and the same
   * string is the key for R.layout.activity_print_tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPRINTTAG = 10;


  /**
   * activity_refund_not_by_order sorts before activity_sale_order because f ranks below s, so this
   * layout takes 11.
   */
  private static final int LAYOUT_ACTIVITYREFUNDNOTBYORDER = 11;


  private static final int LAYOUT_ACTIVITYSALEORDER = 12;


  private static final int LAYOUT_ACTIVITYSELFMAIN = 13;


  /**
   * activity_self_main (13) and activity_self_running (14) share the prefix activity_self_ and are
   * ordered by the next letter, m before r.
   */
  private static final int LAYOUT_ACTIVITYSELFRUNNING = 14;


  private static final int LAYOUT_ACTIVITYSETTING = 15;


  private static final int LAYOUT_ACTIVITYTJDGOODS = 16;


  /**
   * Ids 1 to 17 cover the layouts whose names start with activity_. They all land in the first
   * helper, since (17 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYTJDMAIN = 17;


  /**
   * The dialog_ layouts start here at 18 and end at 63, so they straddle two helpers. Ids 18 to 50
   * go to internalGetViewDataBinding0 and ids 51 to 63 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGANGEREXPENSESLIST = 18;


  private static final int LAYOUT_DIALOGANGERSELLCARD = 19;


  /**
   * The spelling bargin is shared by the R.layout field, the tag checked in
   * internalGetViewDataBinding0 and the key in InnerLayoutIdLookup. All three must stay identical
   * to the layout file name, because the tag test is an exact string match.
   */
  private static final int LAYOUT_DIALOGBARGINGOODS = 20;


  private static final int LAYOUT_DIALOGBINDVALUECARD = 21;


  private static final int LAYOUT_DIALOGCOSTORDERDETAIL = 22;


  private static final int LAYOUT_DIALOGCOSTRECORD = 23;


  private static final int LAYOUT_DIALOGDELAYTIME = 24;


  private static final int LAYOUT_DIALOGDEPOSIT = 25;


  private static final int LAYOUT_DIALOGDEPOSITRECORD = 26;


  private static final int LAYOUT_DIALOGGOODSCATESELECT = 27;


  private static final int LAYOUT_DIALOGGOODSSELECT = 28;


  private static final int LAYOUT_DIALOGINPUTPRICEFORM = 29;


  private static final int LAYOUT_DIALOGMANUFACTURERSELECT = 30;


  /**
   * (31 - 1) / 50 = 0, so the case for this layout sits in internalGetViewDataBinding0, next to
   * its neighbours 30 and 32. The tag it expects keeps the layout name exactly as written, counpon
   * included.
   */
  private static final int LAYOUT_DIALOGMEMBERADDCOUNPON = 31;


  private static final int LAYOUT_DIALOGMEMBEREDIT = 32;


  private static final int LAYOUT_DIALOGMEMBERQUERY = 33;


  private static final int LAYOUT_DIALOGMEMBERQUERYDETAIL = 34;


  private static final int LAYOUT_DIALOGMEMBERREGISTER = 35;


  private static final int LAYOUT_DIALOGMOREFUN = 36;


  private static final int LAYOUT_DIALOGNUMQUERYMORE = 37;


  private static final int LAYOUT_DIALOGPOINTCLEARZERO = 38;


  private static final int LAYOUT_DIALOGPOINTEXCHANGE = 39;


  /**
   * Value 40: dialog_re_card_or_change sorts before dialog_recharge_order_detail because the
   * underscore character ranks below the letter c. That is why this id is one less than
   * LAYOUT_DIALOGRECHARGEORDERDETAIL.
   */
  private static final int LAYOUT_DIALOGRECARDORCHANGE = 40;


  private static final int LAYOUT_DIALOGRECHARGEORDERDETAIL = 41;


  private static final int LAYOUT_DIALOGREFUNDBYORDER = 42;


  private static final int LAYOUT_DIALOGREFUNDINPUT = 43;


  private static final int LAYOUT_DIALOGREPORTLOSSORUNLOCK = 44;


  private static final int LAYOUT_DIALOGREPRINT = 45;


  private static final int LAYOUT_DIALOGSELECTDATAUPDATE = 46;


  private static final int LAYOUT_DIALOGSELECTDEV = 47;


  private static final int LAYOUT_DIALOGSELECTSHOPPINGBAG = 48;


  private static final int LAYOUT_DIALOGSELECTSTORE = 49;


  /**
   * Value 50 is the last id of the first bucket: (50 - 1) / 50 = 0. If this constant became 51
   * while its case stayed in internalGetViewDataBinding0, getDataBinder would route it to
   * internalGetViewDataBinding1, find no case for it there, and return null.
   */
  private static final int LAYOUT_DIALOGSELFCARDPAY = 50;


  /**
   * Value 51 opens the second bucket: (51 - 1) / 50 = 1. This layout and every id up to 100 are
   * built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSELFCOUPONPAY = 51;


  private static final int LAYOUT_DIALOGSELFGUIDEMEMBERREGISTER = 52;


  /**
   * (53 - 1) / 50 = 1, so internalGetViewDataBinding1 compares the view tag with
   * layout/dialog_self_kuai_shou_coupon_pay_0. The underscores of the layout file name carry over
   * unchanged into both the tag and the InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_DIALOGSELFKUAISHOUCOUPONPAY = 53;


  private static final int LAYOUT_DIALOGSELFMEITUANCOUPONPAY = 54;


  private static final int LAYOUT_DIALOGSELFSCANPAYCODE = 55;


  /**
   * The dialog_self_ layouts run from 50 to 57 and are split across helpers. Id 50 is handled in
   * internalGetViewDataBinding0, and ids 51 to 57, including this 56, are handled in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSELFTIKTOKCOUPONPAY = 56;


  private static final int LAYOUT_DIALOGSELFYICARDTONGPAY = 57;


  private static final int LAYOUT_DIALOGSELLCARDDETAIL = 58;


  private static final int LAYOUT_DIALOGSETTLEDESKTOPRETAIL = 59;


  private static final int LAYOUT_DIALOGTAGTEMPLATE = 60;


  private static final int LAYOUT_DIALOGTJDGOODSSELECT = 61;


  private static final int LAYOUT_DIALOGUPDATEPASSWORD = 62;


  /**
   * Value 63 is the last dialog_ layout, and the fragment_ layouts follow at 64. (63 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_DIALOGVALUECARDQUERY = 63;


  /**
   * Ids 64 to 94 belong to the fragment_ layouts. Since (94 - 1) / 50 = 1, all of them, starting
   * with this 64, are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCARDBALANCE = 64;


  private static final int LAYOUT_FRAGMENTCARDDETAIL = 65;


  private static final int LAYOUT_FRAGMENTCASHBOX = 66;


  private static final int LAYOUT_FRAGMENTDEVICEBIND = 67;


  private static final int LAYOUT_FRAGMENTMEMBER = 68;


  private static final int LAYOUT_FRAGMENTNUMPACKAGERECHARGE = 69;


  private static final int LAYOUT_FRAGMENTNUMQUERYDETAIL = 70;


  private static final int LAYOUT_FRAGMENTNUMQUERYRESULT = 71;


  private static final int LAYOUT_FRAGMENTNUMRECHARGE = 72;


  /**
   * (73 - 1) / 50 = 1. The static block must map R.layout.fragment_order_goods_half_touch to 73.
   * Without that put, get would return 0 and this layout's case would never be reached.
   */
  private static final int LAYOUT_FRAGMENTORDERGOODSHALFTOUCH = 73;


  private static final int LAYOUT_FRAGMENTORDERGOODSSCAN = 74;


  private static final int LAYOUT_FRAGMENTORDERGOODSTOUCH = 75;


  private static final int LAYOUT_FRAGMENTPOINTCUSTOMEXCHANGE = 76;


  private static final int LAYOUT_FRAGMENTPOINTEXCHANGECOUPON = 77;


  private static final int LAYOUT_FRAGMENTPOINTEXCHANGEGOODS = 78;


  private static final int LAYOUT_FRAGMENTPOINTTOVALUE = 79;


  private static final int LAYOUT_FRAGMENTPRINTTAGCATEGORY = 80;


  private static final int LAYOUT_FRAGMENTPRINTTAGGOODS = 81;


  private static final int LAYOUT_FRAGMENTPRINTTAGINVOICES = 82;


  /**
   * Value 83: fragment_recharge is a prefix of fragment_recharge_activity,
   * fragment_recharge_custom and fragment_recharge_detail. It therefore sorts first and takes the
   * lowest id of the four, 83 to 86.
   */
  private static final int LAYOUT_FRAGMENTRECHARGE = 83;


  private static final int LAYOUT_FRAGMENTRECHARGEACTIVITY = 84;


  private static final int LAYOUT_FRAGMENTRECHARGECUSTOM = 85;


  private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 86;


  private static final int LAYOUT_FRAGMENTSECSCREENSET = 87;


  private static final int LAYOUT_FRAGMENTSELFAD = 88;


  private static final int LAYOUT_FRAGMENTSELFPAYSUCCESS = 89;


  private static final int LAYOUT_FRAGMENTSELFSETTLE = 90;


  private static final int LAYOUT_FRAGMENTSELFSHOPCART = 91;


  private static final int LAYOUT_FRAGMENTSELLCOUPON = 92;


  private static final int LAYOUT_FRAGMENTSYSTEMSETTING = 93;


  private static final int LAYOUT_FRAGMENTWRITEOFFRECORD = 94;


  /**
   * Value 95 belongs to the only include_ layout. It sits between the fragment_ ids, which end at
   * 94, and the item_ ids, which start at 96.
   */
  private static final int LAYOUT_INCLUDECARDLAYOUT = 95;


  /**
   * Ids 96 to 163 are the item_ layouts, the largest group. They span three helpers:
   * internalGetViewDataBinding1 for 96 to 100, internalGetViewDataBinding2 for 101 to 150, and
   * internalGetViewDataBinding3 for 151 to 163.
   */
  private static final int LAYOUT_ITEMADDCOUPON = 96;


  private static final int LAYOUT_ITEMANGEREXPENSES = 97;


  private static final int LAYOUT_ITEMANGERSELLCARD = 98;


  /**
   * (99 - 1) / 50 = 1. The tag expected for this layout is layout/item_bmzx_goods_select_0, built
   * from the layout name as it stands.
   */
  private static final int LAYOUT_ITEMBMZXGOODSSELECT = 99;


  /**
   * Value 100 is the last id of the second bucket: (100 - 1) / 50 = 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCARDBUYRECORD = 100;


  /**
   * Value 101 starts the third bucket: (101 - 1) / 50 = 2. internalGetViewDataBinding2 handles
   * this layout and every id up to 150.
   */
  private static final int LAYOUT_ITEMCARDWRITEOFFRECORD = 101;


  private static final int LAYOUT_ITEMCOSTORDERGOODS = 102;


  private static final int LAYOUT_ITEMCOSTORDERPAY = 103;


  private static final int LAYOUT_ITEMCOSTORDERRECORD = 104;


  private static final int LAYOUT_ITEMCUSTOMEXCHANGECOUPON = 105;


  private static final int LAYOUT_ITEMCUSTOMEXCHANGEGOODS = 106;


  private static final int LAYOUT_ITEMDEPOSITGOODS = 107;


  private static final int LAYOUT_ITEMDEPOSITRECORD = 108;


  private static final int LAYOUT_ITEMDETAILITEM = 109;


  private static final int LAYOUT_ITEMGOODSMANAGE = 110;


  private static final int LAYOUT_ITEMLOCALORDERLIST = 111;


  private static final int LAYOUT_ITEMMEMBERFUNC = 112;


  private static final int LAYOUT_ITEMMEMBERFUNCCHILD = 113;


  private static final int LAYOUT_ITEMMEMBERQUERY = 114;


  /**
   * (115 - 1) / 50 = 2. item_more_fun at 116 is a separate layout from dialog_more_fun at 36. Each
   * has its own tag and its own binding class.
   */
  private static final int LAYOUT_ITEMMENUFUN = 115;


  private static final int LAYOUT_ITEMMOREFUN = 116;


  private static final int LAYOUT_ITEMMOREFUNCGROUP = 117;


  private static final int LAYOUT_ITEMNUMCARD = 118;


  private static final int LAYOUT_ITEMNUMPACKAGE = 119;


  private static final int LAYOUT_ITEMNUMPACKAGERECHARGE = 120;


  private static final int LAYOUT_ITEMNUMQUERYDETAIL = 121;


  private static final int LAYOUT_ITEMNUMWRITEOFF = 122;


  private static final int LAYOUT_ITEMORDERBTN = 123;


  private static final int LAYOUT_ITEMORDERDESLIST = 124;


  private static final int LAYOUT_ITEMORDERDETAILS = 125;


  private static final int LAYOUT_ITEMORDERGOODLIST = 126;


  private static final int LAYOUT_ITEMORDERGOODSHALFTOUCH = 127;


  private static final int LAYOUT_ITEMORDERGOODSSCAN = 128;


  private static final int LAYOUT_ITEMORDERGOODSTOUCH = 129;


  private static final int LAYOUT_ITEMORDERPAYLIST = 130;


  private static final int LAYOUT_ITEMPOINTEXCHANGECOUPONSELECT = 131;


  private static final int LAYOUT_ITEMPOINTEXCHANGEGOODSSELECT = 132;


  private static final int LAYOUT_ITEMPOINTTOVALUESELECT = 133;


  /**
   * Value 134. The spelling acitivty is used by the R.layout field, by the tag
   * layout/item_recharge_acitivty_0 and by the InnerLayoutIdLookup key. All three have to agree
   * for the exact tag match to pass.
   */
  private static final int LAYOUT_ITEMRECHARGEACITIVTY = 134;


  private static final int LAYOUT_ITEMRECHARGEGIVECOUPON = 135;


  private static final int LAYOUT_ITEMRECHARGEGIVEGOODS = 136;


  private static final int LAYOUT_ITEMRECHARGEORDERRECORD = 137;


  private static final int LAYOUT_ITEMRECHARGEPAY = 138;


  private static final int LAYOUT_ITEMRECHARGEWRITEOFFRECORD = 139;


  private static final int LAYOUT_ITEMREFUNDBYORDERGOODS = 140;


  /**
   * Value 141: item_rercharge sorts after item_refund_by_order_goods (140) because, at the
   * character after item_re, f ranks below r.
   */
  private static final int LAYOUT_ITEMRERCHARGE = 141;


  private static final int LAYOUT_ITEMRERCHARGEACTIVITYCOUPON = 142;


  private static final int LAYOUT_ITEMRERCHARGECUSTOMCOUPON = 143;


  private static final int LAYOUT_ITEMSELECTDEV = 144;


  private static final int LAYOUT_ITEMSELECTPULLDATA = 145;


  private static final int LAYOUT_ITEMSELECTSTORE = 146;


  private static final int LAYOUT_ITEMSELFORDERGOODSSCAN = 147;


  private static final int LAYOUT_ITEMSELFPAYMENTSELECT = 148;


  private static final int LAYOUT_ITEMSELLCARDACTIVITY = 149;


  /**
   * Value 150 closes the third bucket: (150 - 1) / 50 = 2. Its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSELLCARDDETAIL = 150;


  /**
   * Value 151 opens the fourth and last bucket: (151 - 1) / 50 = 3. internalGetViewDataBinding3
   * handles ids 151 to 166, which makes its switch the shortest, with 16 cases.
   */
  private static final int LAYOUT_ITEMSELLCOUPONLIST = 151;


  private static final int LAYOUT_ITEMSHOPPINGBAG = 152;


  private static final int LAYOUT_ITEMSIMPLETEXT = 153;


  private static final int LAYOUT_ITEMTAGBARGAINGOODS = 154;


  private static final int LAYOUT_ITEMTAGGOODS = 155;


  private static final int LAYOUT_ITEMTAGGOODSDETAILS = 156;


  private static final int LAYOUT_ITEMTAGORDER = 157;


  private static final int LAYOUT_ITEMTAGTEMPLATE = 158;


  private static final int LAYOUT_ITEMTAKEGOODS = 159;


  private static final int LAYOUT_ITEMTAKEGOODSRECORD = 160;


  /**
   * (161 - 1) / 50 = 3. item_tjd is a prefix of item_tjd_goods (162) and item_tjd_goods_select
   * (163), so it sorts first of the three.
   */
  private static final int LAYOUT_ITEMTJD = 161;


  private static final int LAYOUT_ITEMTJDGOODS = 162;


  private static final int LAYOUT_ITEMTJDGOODSSELECT = 163;


  /**
   * Ids 164 to 166 are the view_ layouts, the last group in alphabetical order.
   */
  private static final int LAYOUT_VIEWINFOBAR = 164;


  private static final int LAYOUT_VIEWMEMBERSHOW = 165;


  /**
   * 166 is the highest id and equals the number of layouts, which is also the capacity given to
   * both lookup tables; (166 - 1) / 50 = 3 keeps it in the last helper. Ids 167 to 200 would still
   * map to bucket 3. An id of 201 or more would give bucket 4, which getDataBinder's switch does
   * not handle, and the call would end with null.
   */
  private static final int LAYOUT_VIEWSELFMEMBERTOUCHMODE = 166;



  /**
   * Maps each R.layout resource id of this package to its internal id. SparseIntArray keeps its
   * keys sorted and finds them by binary search, and get returns 0 for an absent key. The capacity
   * of 166 matches the number of puts below, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Each put pairs a resource id with one LAYOUT_ constant. R.layout values are fixed outside
    // this class, so their numeric order need not match the internal ids; SparseIntArray sorts the
    // keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_sell_card, LAYOUT_ACTIVITYBASICSELLCARD);
    // A layout missing from this block cannot be bound by getDataBinder even if it has a constant
    // and a switch case. The lookup returns 0, and the method returns null without looking at the
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_add_or_update, LAYOUT_ACTIVITYGOODSADDORUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_manage, LAYOUT_ACTIVITYGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_recharge, LAYOUT_ACTIVITYMEMBERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num_query, LAYOUT_ACTIVITYNUMQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num_recharge_main, LAYOUT_ACTIVITYNUMRECHARGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_num_write_off, LAYOUT_ACTIVITYNUMWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_tag, LAYOUT_ACTIVITYPRINTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_not_by_order, LAYOUT_ACTIVITYREFUNDNOTBYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_order, LAYOUT_ACTIVITYSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_main, LAYOUT_ACTIVITYSELFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_running, LAYOUT_ACTIVITYSELFRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tjd_goods, LAYOUT_ACTIVITYTJDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tjd_main, LAYOUT_ACTIVITYTJDMAIN);
    // The dialog_ entries begin here. A second put with the same resource id would replace the
    // first value, so each R.layout field appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anger_expenses_list, LAYOUT_DIALOGANGEREXPENSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anger_sell_card, LAYOUT_DIALOGANGERSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bargin_goods, LAYOUT_DIALOGBARGINGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_value_card, LAYOUT_DIALOGBINDVALUECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cost_order_detail, LAYOUT_DIALOGCOSTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cost_record, LAYOUT_DIALOGCOSTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delay_time, LAYOUT_DIALOGDELAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit, LAYOUT_DIALOGDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_record, LAYOUT_DIALOGDEPOSITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_cate_select, LAYOUT_DIALOGGOODSCATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_select, LAYOUT_DIALOGGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_price_form, LAYOUT_DIALOGINPUTPRICEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manufacturer_select, LAYOUT_DIALOGMANUFACTURERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_add_counpon, LAYOUT_DIALOGMEMBERADDCOUNPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_edit, LAYOUT_DIALOGMEMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_query, LAYOUT_DIALOGMEMBERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_query_detail, LAYOUT_DIALOGMEMBERQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_register, LAYOUT_DIALOGMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_fun, LAYOUT_DIALOGMOREFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_num_query_more, LAYOUT_DIALOGNUMQUERYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_clear_zero, LAYOUT_DIALOGPOINTCLEARZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_exchange, LAYOUT_DIALOGPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_card_or_change, LAYOUT_DIALOGRECARDORCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_order_detail, LAYOUT_DIALOGRECHARGEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_by_order, LAYOUT_DIALOGREFUNDBYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_input, LAYOUT_DIALOGREFUNDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_loss_or_unlock, LAYOUT_DIALOGREPORTLOSSORUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reprint, LAYOUT_DIALOGREPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_data_update, LAYOUT_DIALOGSELECTDATAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_dev, LAYOUT_DIALOGSELECTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_shopping_bag, LAYOUT_DIALOGSELECTSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_store, LAYOUT_DIALOGSELECTSTORE);
    // Id 50 is the last id that getDataBinder routes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_card_pay, LAYOUT_DIALOGSELFCARDPAY);
    // Id 51 is the first id routed to internalGetViewDataBinding1. The order of the puts does not
    // affect lookups; only the stored values matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_coupon_pay, LAYOUT_DIALOGSELFCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_guide_member_register, LAYOUT_DIALOGSELFGUIDEMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_kuai_shou_coupon_pay, LAYOUT_DIALOGSELFKUAISHOUCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_meituan_coupon_pay, LAYOUT_DIALOGSELFMEITUANCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_scan_pay_code, LAYOUT_DIALOGSELFSCANPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_tiktok_coupon_pay, LAYOUT_DIALOGSELFTIKTOKCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_yi_card_tong_pay, LAYOUT_DIALOGSELFYICARDTONGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sell_card_detail, LAYOUT_DIALOGSELLCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settle_desktop_retail, LAYOUT_DIALOGSETTLEDESKTOPRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_template, LAYOUT_DIALOGTAGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tjd_goods_select, LAYOUT_DIALOGTJDGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_password, LAYOUT_DIALOGUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_value_card_query, LAYOUT_DIALOGVALUECARDQUERY);
    // The fragment_ entries begin here with id 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_balance, LAYOUT_FRAGMENTCARDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_box, LAYOUT_FRAGMENTCASHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_bind, LAYOUT_FRAGMENTDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_num_package_recharge, LAYOUT_FRAGMENTNUMPACKAGERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_num_query_detail, LAYOUT_FRAGMENTNUMQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_num_query_result, LAYOUT_FRAGMENTNUMQUERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_num_recharge, LAYOUT_FRAGMENTNUMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_half_touch, LAYOUT_FRAGMENTORDERGOODSHALFTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_scan, LAYOUT_FRAGMENTORDERGOODSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_touch, LAYOUT_FRAGMENTORDERGOODSTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_custom_exchange, LAYOUT_FRAGMENTPOINTCUSTOMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_exchange_coupon, LAYOUT_FRAGMENTPOINTEXCHANGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_exchange_goods, LAYOUT_FRAGMENTPOINTEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_to_value, LAYOUT_FRAGMENTPOINTTOVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_tag_category, LAYOUT_FRAGMENTPRINTTAGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_tag_goods, LAYOUT_FRAGMENTPRINTTAGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_tag_invoices, LAYOUT_FRAGMENTPRINTTAGINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_activity, LAYOUT_FRAGMENTRECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_custom, LAYOUT_FRAGMENTRECHARGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sec_screen_set, LAYOUT_FRAGMENTSECSCREENSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_ad, LAYOUT_FRAGMENTSELFAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_pay_success, LAYOUT_FRAGMENTSELFPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_settle, LAYOUT_FRAGMENTSELFSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_shop_cart, LAYOUT_FRAGMENTSELFSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_coupon, LAYOUT_FRAGMENTSELLCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_setting, LAYOUT_FRAGMENTSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_off_record, LAYOUT_FRAGMENTWRITEOFFRECORD);
    // The include_ layout gets its own entry and is bound through the same tag test as the other
    // layouts when it is passed to getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_layout, LAYOUT_INCLUDECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_coupon, LAYOUT_ITEMADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anger_expenses, LAYOUT_ITEMANGEREXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anger_sell_card, LAYOUT_ITEMANGERSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bmzx_goods_select, LAYOUT_ITEMBMZXGOODSSELECT);
    // Id 100 is the last id that goes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_buy_record, LAYOUT_ITEMCARDBUYRECORD);
    // Id 101 is the first id that goes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_write_off_record, LAYOUT_ITEMCARDWRITEOFFRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_order_goods, LAYOUT_ITEMCOSTORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_order_pay, LAYOUT_ITEMCOSTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_order_record, LAYOUT_ITEMCOSTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_exchange_coupon, LAYOUT_ITEMCUSTOMEXCHANGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_exchange_goods, LAYOUT_ITEMCUSTOMEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_goods, LAYOUT_ITEMDEPOSITGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_record, LAYOUT_ITEMDEPOSITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_item, LAYOUT_ITEMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_manage, LAYOUT_ITEMGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_order_list, LAYOUT_ITEMLOCALORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_func, LAYOUT_ITEMMEMBERFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_func_child, LAYOUT_ITEMMEMBERFUNCCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_query, LAYOUT_ITEMMEMBERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_fun, LAYOUT_ITEMMENUFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_fun, LAYOUT_ITEMMOREFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_func_group, LAYOUT_ITEMMOREFUNCGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_card, LAYOUT_ITEMNUMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_package, LAYOUT_ITEMNUMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_package_recharge, LAYOUT_ITEMNUMPACKAGERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_query_detail, LAYOUT_ITEMNUMQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_write_off, LAYOUT_ITEMNUMWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_btn, LAYOUT_ITEMORDERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_des_list, LAYOUT_ITEMORDERDESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details, LAYOUT_ITEMORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_good_list, LAYOUT_ITEMORDERGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_half_touch, LAYOUT_ITEMORDERGOODSHALFTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_scan, LAYOUT_ITEMORDERGOODSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_touch, LAYOUT_ITEMORDERGOODSTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay_list, LAYOUT_ITEMORDERPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_exchange_coupon_select, LAYOUT_ITEMPOINTEXCHANGECOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_exchange_goods_select, LAYOUT_ITEMPOINTEXCHANGEGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_to_value_select, LAYOUT_ITEMPOINTTOVALUESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_acitivty, LAYOUT_ITEMRECHARGEACITIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_give_coupon, LAYOUT_ITEMRECHARGEGIVECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_give_goods, LAYOUT_ITEMRECHARGEGIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_order_record, LAYOUT_ITEMRECHARGEORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_pay, LAYOUT_ITEMRECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_write_off_record, LAYOUT_ITEMRECHARGEWRITEOFFRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_by_order_goods, LAYOUT_ITEMREFUNDBYORDERGOODS);
    // Maps R.layout.item_rercharge to 141. The field name must match the layout file exactly, or
    // this line does not compile against R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rercharge, LAYOUT_ITEMRERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rercharge_activity_coupon, LAYOUT_ITEMRERCHARGEACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rercharge_custom_coupon, LAYOUT_ITEMRERCHARGECUSTOMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dev, LAYOUT_ITEMSELECTDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pull_data, LAYOUT_ITEMSELECTPULLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_store, LAYOUT_ITEMSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_order_goods_scan, LAYOUT_ITEMSELFORDERGOODSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_payment_select, LAYOUT_ITEMSELFPAYMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_card_activity, LAYOUT_ITEMSELLCARDACTIVITY);
    // Id 150 is the last id that goes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_card_detail, LAYOUT_ITEMSELLCARDDETAIL);
    // Id 151 is the first id that goes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_coupon_list, LAYOUT_ITEMSELLCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_bag, LAYOUT_ITEMSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_bargain_goods, LAYOUT_ITEMTAGBARGAINGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_goods, LAYOUT_ITEMTAGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_goods_details, LAYOUT_ITEMTAGGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_order, LAYOUT_ITEMTAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_template, LAYOUT_ITEMTAGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_goods, LAYOUT_ITEMTAKEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_goods_record, LAYOUT_ITEMTAKEGOODSRECORD);
    // item_tjd (161) is a separate key from item_tjd_goods (162), even though their names share a
    // prefix. The table compares whole resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tjd, LAYOUT_ITEMTJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tjd_goods, LAYOUT_ITEMTJDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tjd_goods_select, LAYOUT_ITEMTJDGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_bar, LAYOUT_VIEWINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_show, LAYOUT_VIEWMEMBERSHOW);
    // This is the last of the 166 puts. The block runs once, during class initialisation, which
    // finishes before any instance exists, so getDataBinder always reads a filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_self_member_touch_mode, LAYOUT_VIEWSELFMEMBERTOUCHMODE);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the first bucket chosen by getDataBinder. For
   * each id it accepts only the exact tag string of that layout's root view and constructs the
   * matching BindingImpl with the given component and view. Any other tag, including a non-String
   * object, ends in IllegalArgumentException naming the layout and the received tag. Ids outside 1
   * to 50 fall through the switch and yield null. The caller has already rejected a null tag, so
   * tag is never null here.
   */
  @SuppressWarnings("ConstantConditions")
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, not from R.layout, so the case labels below
    // are LAYOUT_ constants rather than resource ids.
    switch (internalId) {
      // Each case block either returns or throws, so control never falls through into the next
      // case even though there is no break.
      case  LAYOUT_ACTIVITYBASICSELLCARD: {
        // The literal is on the left of equals. A tag that is not a String, such as an Integer set
        // with setTag, simply compares false and reaches the throw, with no ClassCastException.
        if ("layout/activity_basic_sell_card_0".equals(tag)) {
          // A new binding object is created on every call. The mapper keeps no cache, so two calls
          // for the same view produce two distinct binding instances.
          return new ActivityBasicSellCardBindingImpl(component, view);
        }
        // Reached when the root tag belongs to a different layout, for example a view tagged
        // layout/activity_main_0 passed together with R.layout.activity_basic_sell_card.
        // Concatenation puts the received tag's toString into the message, which shows what the
        // view actually carried.
        throw new IllegalArgumentException("The tag for activity_basic_sell_card is invalid. Received: " + tag);
      }
      // Id 2. The tag literal differs from the activity_goods_manage case (3) by its whole suffix,
      // so a view from one of these layouts never passes the other's check.
      case  LAYOUT_ACTIVITYGOODSADDORUPDATE: {
        if ("layout/activity_goods_add_or_update_0".equals(tag)) {
          return new ActivityGoodsAddOrUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_add_or_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSMANAGE: {
        if ("layout/activity_goods_manage_0".equals(tag)) {
          return new ActivityGoodsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_manage is invalid. Received: " + tag);
      }
      // Id 4. The returned ActivityLoginBindingImpl receives the same component and view objects
      // that getDataBinder was given.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 6. A view whose tag is layout/activity_member_recharge_0 passes here and nowhere else
      // in the four helpers.
      case  LAYOUT_ACTIVITYMEMBERRECHARGE: {
        if ("layout/activity_member_recharge_0".equals(tag)) {
          return new ActivityMemberRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMQUERY: {
        if ("layout/activity_num_query_0".equals(tag)) {
          return new ActivityNumQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_num_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMRECHARGEMAIN: {
        if ("layout/activity_num_recharge_main_0".equals(tag)) {
          return new ActivityNumRechargeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_num_recharge_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUMWRITEOFF: {
        if ("layout/activity_num_write_off_0".equals(tag)) {
          return new ActivityNumWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_num_write_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTTAG: {
        if ("layout/activity_print_tag_0".equals(tag)) {
          return new ActivityPrintTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_tag is invalid. Received: " + tag);
      }
      // Id 11. The comparison is case-sensitive, so a tag that differs only in letter case still
      // reaches the throw.
      case  LAYOUT_ACTIVITYREFUNDNOTBYORDER: {
        if ("layout/activity_refund_not_by_order_0".equals(tag)) {
          return new ActivityRefundNotByOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_not_by_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALEORDER: {
        if ("layout/activity_sale_order_0".equals(tag)) {
          return new ActivitySaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFMAIN: {
        if ("layout/activity_self_main_0".equals(tag)) {
          return new ActivitySelfMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFRUNNING: {
        if ("layout/activity_self_running_0".equals(tag)) {
          return new ActivitySelfRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_running is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 16. activity_tjd_goods and activity_tjd_main (17) have separate tags, each compared as
      // a whole string.
      case  LAYOUT_ACTIVITYTJDGOODS: {
        if ("layout/activity_tjd_goods_0".equals(tag)) {
          return new ActivityTjdGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tjd_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTJDMAIN: {
        if ("layout/activity_tjd_main_0".equals(tag)) {
          return new ActivityTjdMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tjd_main is invalid. Received: " + tag);
      }
      // This is the first dialog_ case, id 18. Dialog tags follow the same layout/<layout name>_0
      // form as the activity tags above.
      case  LAYOUT_DIALOGANGEREXPENSESLIST: {
        if ("layout/dialog_anger_expenses_list_0".equals(tag)) {
          return new DialogAngerExpensesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anger_expenses_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANGERSELLCARD: {
        if ("layout/dialog_anger_sell_card_0".equals(tag)) {
          return new DialogAngerSellCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anger_sell_card is invalid. Received: " + tag);
      }
      // Id 20. The literal uses the layout name exactly as it stands, bargin included, because the
      // check is an exact match against the root view's tag.
      case  LAYOUT_DIALOGBARGINGOODS: {
        if ("layout/dialog_bargin_goods_0".equals(tag)) {
          return new DialogBarginGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bargin_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDVALUECARD: {
        if ("layout/dialog_bind_value_card_0".equals(tag)) {
          return new DialogBindValueCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_value_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOSTORDERDETAIL: {
        if ("layout/dialog_cost_order_detail_0".equals(tag)) {
          return new DialogCostOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cost_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOSTRECORD: {
        if ("layout/dialog_cost_record_0".equals(tag)) {
          return new DialogCostRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cost_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELAYTIME: {
        if ("layout/dialog_delay_time_0".equals(tag)) {
          return new DialogDelayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delay_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEPOSIT: {
        if ("layout/dialog_deposit_0".equals(tag)) {
          return new DialogDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEPOSITRECORD: {
        if ("layout/dialog_deposit_record_0".equals(tag)) {
          return new DialogDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSCATESELECT: {
        if ("layout/dialog_goods_cate_select_0".equals(tag)) {
          return new DialogGoodsCateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_cate_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSSELECT: {
        if ("layout/dialog_goods_select_0".equals(tag)) {
          return new DialogGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPRICEFORM: {
        if ("layout/dialog_input_price_form_0".equals(tag)) {
          return new DialogInputPriceFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_price_form is invalid. Received: " + tag);
      }
      // Id 30, handled here because (30 - 1) / 50 = 0.
      case  LAYOUT_DIALOGMANUFACTURERSELECT: {
        if ("layout/dialog_manufacturer_select_0".equals(tag)) {
          return new DialogManufacturerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manufacturer_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERADDCOUNPON: {
        if ("layout/dialog_member_add_counpon_0".equals(tag)) {
          return new DialogMemberAddCounponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_add_counpon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBEREDIT: {
        if ("layout/dialog_member_edit_0".equals(tag)) {
          return new DialogMemberEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERQUERY: {
        if ("layout/dialog_member_query_0".equals(tag)) {
          return new DialogMemberQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_query is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERQUERYDETAIL: {
        if ("layout/dialog_member_query_detail_0".equals(tag)) {
          return new DialogMemberQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERREGISTER: {
        if ("layout/dialog_member_register_0".equals(tag)) {
          return new DialogMemberRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREFUN: {
        if ("layout/dialog_more_fun_0".equals(tag)) {
          return new DialogMoreFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMQUERYMORE: {
        if ("layout/dialog_num_query_more_0".equals(tag)) {
          return new DialogNumQueryMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_num_query_more is invalid. Received: " + tag);
      }
      // Id 38. A mismatch here aborts the binding. Nothing in this class catches the exception, so
      // it reaches whoever requested the binding.
      case  LAYOUT_DIALOGPOINTCLEARZERO: {
        if ("layout/dialog_point_clear_zero_0".equals(tag)) {
          return new DialogPointClearZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_clear_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTEXCHANGE: {
        if ("layout/dialog_point_exchange_0".equals(tag)) {
          return new DialogPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECARDORCHANGE: {
        if ("layout/dialog_re_card_or_change_0".equals(tag)) {
          return new DialogReCardOrChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_re_card_or_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEORDERDETAIL: {
        if ("layout/dialog_recharge_order_detail_0".equals(tag)) {
          return new DialogRechargeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDBYORDER: {
        if ("layout/dialog_refund_by_order_0".equals(tag)) {
          return new DialogRefundByOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_by_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDINPUT: {
        if ("layout/dialog_refund_input_0".equals(tag)) {
          return new DialogRefundInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_input is invalid. Received: " + tag);
      }
      // Id 44. The layout name contains or as a word, and it appears unchanged in both the tag and
      // the binding class name.
      case  LAYOUT_DIALOGREPORTLOSSORUNLOCK: {
        if ("layout/dialog_report_loss_or_unlock_0".equals(tag)) {
          return new DialogReportLossOrUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_loss_or_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPRINT: {
        if ("layout/dialog_reprint_0".equals(tag)) {
          return new DialogReprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reprint is invalid. Received: " + tag);
      }
      // Id 46. A tag of the right form but for a neighbouring layout, such as
      // layout/dialog_select_dev_0, still throws here because the strings differ.
      case  LAYOUT_DIALOGSELECTDATAUPDATE: {
        if ("layout/dialog_select_data_update_0".equals(tag)) {
          return new DialogSelectDataUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_data_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDEV: {
        if ("layout/dialog_select_dev_0".equals(tag)) {
          return new DialogSelectDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSHOPPINGBAG: {
        if ("layout/dialog_select_shopping_bag_0".equals(tag)) {
          return new DialogSelectShoppingBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_shopping_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSTORE: {
        if ("layout/dialog_select_store_0".equals(tag)) {
          return new DialogSelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_store is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper. (50 - 1) / 50 = 0 is what routes it here rather
      // than to internalGetViewDataBinding1.
      case  LAYOUT_DIALOGSELFCARDPAY: {
        if ("layout/dialog_self_card_pay_0".equals(tag)) {
          return new DialogSelfCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_card_pay is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder sends only ids 1 to 50
    // here, and each of them has a case, so null comes back only if a constant is renumbered
    // without moving its case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100, which getDataBinder
   * selects when (internalId - 1) / 50 is 1. It covers the dialog_ layouts from 51, every
   * fragment_ layout, the include_ layout and the item_ layouts up to 100. An unmatched tag throws
   * IllegalArgumentException, and an id outside 51 to 100 returns null.
   */
  @SuppressWarnings("ConstantConditions")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // With internalId 51 the switch lands on the first case below. With 50 it would find no case
    // and return null, which is why 50 stays in the previous helper.
    switch (internalId) {
      // Id 51, the first case in this helper: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSELFCOUPONPAY: {
        if ("layout/dialog_self_coupon_pay_0".equals(tag)) {
          return new DialogSelfCouponPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_coupon_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFGUIDEMEMBERREGISTER: {
        if ("layout/dialog_self_guide_member_register_0".equals(tag)) {
          return new DialogSelfGuideMemberRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_guide_member_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFKUAISHOUCOUPONPAY: {
        if ("layout/dialog_self_kuai_shou_coupon_pay_0".equals(tag)) {
          return new DialogSelfKuaiShouCouponPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_kuai_shou_coupon_pay is invalid. Received: " + tag);
      }
      // Id 54. The tag must equal layout/dialog_self_meituan_coupon_pay_0 character for character;
      // String.equals does no trimming or case folding.
      case  LAYOUT_DIALOGSELFMEITUANCOUPONPAY: {
        if ("layout/dialog_self_meituan_coupon_pay_0".equals(tag)) {
          return new DialogSelfMeituanCouponPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_meituan_coupon_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFSCANPAYCODE: {
        if ("layout/dialog_self_scan_pay_code_0".equals(tag)) {
          return new DialogSelfScanPayCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_scan_pay_code is invalid. Received: " + tag);
      }
      // Id 56. Like the other dialog_self_ pay layouts, it has its own binding class and its own
      // tag.
      case  LAYOUT_DIALOGSELFTIKTOKCOUPONPAY: {
        if ("layout/dialog_self_tiktok_coupon_pay_0".equals(tag)) {
          return new DialogSelfTiktokCouponPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_tiktok_coupon_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFYICARDTONGPAY: {
        if ("layout/dialog_self_yi_card_tong_pay_0".equals(tag)) {
          return new DialogSelfYiCardTongPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_yi_card_tong_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELLCARDDETAIL: {
        if ("layout/dialog_sell_card_detail_0".equals(tag)) {
          return new DialogSellCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTLEDESKTOPRETAIL: {
        if ("layout/dialog_settle_desktop_retail_0".equals(tag)) {
          return new DialogSettleDesktopRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settle_desktop_retail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAGTEMPLATE: {
        if ("layout/dialog_tag_template_0".equals(tag)) {
          return new DialogTagTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tag_template is invalid. Received: " + tag);
      }
      // Id 61. Its tag is distinct from item_tjd_goods_select (163), which is handled in
      // internalGetViewDataBinding3.
      case  LAYOUT_DIALOGTJDGOODSSELECT: {
        if ("layout/dialog_tjd_goods_select_0".equals(tag)) {
          return new DialogTjdGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tjd_goods_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEPASSWORD: {
        if ("layout/dialog_update_password_0".equals(tag)) {
          return new DialogUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVALUECARDQUERY: {
        if ("layout/dialog_value_card_query_0".equals(tag)) {
          return new DialogValueCardQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_value_card_query is invalid. Received: " + tag);
      }
      // This is the first fragment_ case, id 64. Fragment bindings go through the same tag test as
      // activity and dialog bindings.
      case  LAYOUT_FRAGMENTCARDBALANCE: {
        if ("layout/fragment_card_balance_0".equals(tag)) {
          return new FragmentCardBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAIL: {
        if ("layout/fragment_card_detail_0".equals(tag)) {
          return new FragmentCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHBOX: {
        if ("layout/fragment_cash_box_0".equals(tag)) {
          return new FragmentCashBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEBIND: {
        if ("layout/fragment_device_bind_0".equals(tag)) {
          return new FragmentDeviceBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      // Id 69. fragment_num_package_recharge and fragment_num_recharge (72) are different layouts
      // with different tags, even though their names overlap.
      case  LAYOUT_FRAGMENTNUMPACKAGERECHARGE: {
        if ("layout/fragment_num_package_recharge_0".equals(tag)) {
          return new FragmentNumPackageRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_num_package_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMQUERYDETAIL: {
        if ("layout/fragment_num_query_detail_0".equals(tag)) {
          return new FragmentNumQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_num_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMQUERYRESULT: {
        if ("layout/fragment_num_query_result_0".equals(tag)) {
          return new FragmentNumQueryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_num_query_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMRECHARGE: {
        if ("layout/fragment_num_recharge_0".equals(tag)) {
          return new FragmentNumRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_num_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERGOODSHALFTOUCH: {
        if ("layout/fragment_order_goods_half_touch_0".equals(tag)) {
          return new FragmentOrderGoodsHalfTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_goods_half_touch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERGOODSSCAN: {
        if ("layout/fragment_order_goods_scan_0".equals(tag)) {
          return new FragmentOrderGoodsScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_goods_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERGOODSTOUCH: {
        if ("layout/fragment_order_goods_touch_0".equals(tag)) {
          return new FragmentOrderGoodsTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_goods_touch is invalid. Received: " + tag);
      }
      // Id 76, followed by the other point layouts at 77 to 79, all in this helper.
      case  LAYOUT_FRAGMENTPOINTCUSTOMEXCHANGE: {
        if ("layout/fragment_point_custom_exchange_0".equals(tag)) {
          return new FragmentPointCustomExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_custom_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTEXCHANGECOUPON: {
        if ("layout/fragment_point_exchange_coupon_0".equals(tag)) {
          return new FragmentPointExchangeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_exchange_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTEXCHANGEGOODS: {
        if ("layout/fragment_point_exchange_goods_0".equals(tag)) {
          return new FragmentPointExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTTOVALUE: {
        if ("layout/fragment_point_to_value_0".equals(tag)) {
          return new FragmentPointToValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_to_value is invalid. Received: " + tag);
      }
      // Id 80. The three fragment_print_tag_ layouts, 80 to 82, are handled consecutively here.
      case  LAYOUT_FRAGMENTPRINTTAGCATEGORY: {
        if ("layout/fragment_print_tag_category_0".equals(tag)) {
          return new FragmentPrintTagCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_tag_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTTAGGOODS: {
        if ("layout/fragment_print_tag_goods_0".equals(tag)) {
          return new FragmentPrintTagGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_tag_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTTAGINVOICES: {
        if ("layout/fragment_print_tag_invoices_0".equals(tag)) {
          return new FragmentPrintTagInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_tag_invoices is invalid. Received: " + tag);
      }
      // fragment_recharge (83) is checked against its own tag. The longer
      // fragment_recharge_activity tag at 84 is a different string, so a view from one layout
      // never passes the other's test.
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEACTIVITY: {
        if ("layout/fragment_recharge_activity_0".equals(tag)) {
          return new FragmentRechargeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGECUSTOM: {
        if ("layout/fragment_recharge_custom_0".equals(tag)) {
          return new FragmentRechargeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
        if ("layout/fragment_recharge_detail_0".equals(tag)) {
          return new FragmentRechargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECSCREENSET: {
        if ("layout/fragment_sec_screen_set_0".equals(tag)) {
          return new FragmentSecScreenSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sec_screen_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFAD: {
        if ("layout/fragment_self_ad_0".equals(tag)) {
          return new FragmentSelfAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_ad is invalid. Received: " + tag);
      }
      // Id 89. (89 - 1) / 50 = 1, which keeps all the fragment_self_ layouts (88 to 91) in this
      // helper.
      case  LAYOUT_FRAGMENTSELFPAYSUCCESS: {
        if ("layout/fragment_self_pay_success_0".equals(tag)) {
          return new FragmentSelfPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFSETTLE: {
        if ("layout/fragment_self_settle_0".equals(tag)) {
          return new FragmentSelfSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFSHOPCART: {
        if ("layout/fragment_self_shop_cart_0".equals(tag)) {
          return new FragmentSelfShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_shop_cart is invalid. Received: " + tag);
      }
      // Id 92. The view passed in must be the root of a fragment_sell_coupon inflation, because
      // only that root carries this tag.
      case  LAYOUT_FRAGMENTSELLCOUPON: {
        if ("layout/fragment_sell_coupon_0".equals(tag)) {
          return new FragmentSellCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMSETTING: {
        if ("layout/fragment_system_setting_0".equals(tag)) {
          return new FragmentSystemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITEOFFRECORD: {
        if ("layout/fragment_write_off_record_0".equals(tag)) {
          return new FragmentWriteOffRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_off_record is invalid. Received: " + tag);
      }
      // Id 95. The root view must carry the tag layout/include_card_layout_0 for this branch to
      // return a binding.
      case  LAYOUT_INCLUDECARDLAYOUT: {
        if ("layout/include_card_layout_0".equals(tag)) {
          return new IncludeCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCOUPON: {
        if ("layout/item_add_coupon_0".equals(tag)) {
          return new ItemAddCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANGEREXPENSES: {
        if ("layout/item_anger_expenses_0".equals(tag)) {
          return new ItemAngerExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anger_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANGERSELLCARD: {
        if ("layout/item_anger_sell_card_0".equals(tag)) {
          return new ItemAngerSellCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anger_sell_card is invalid. Received: " + tag);
      }
      // Id 99, handled here because (99 - 1) / 50 = 1.
      case  LAYOUT_ITEMBMZXGOODSSELECT: {
        if ("layout/item_bmzx_goods_select_0".equals(tag)) {
          return new ItemBmzxGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bmzx_goods_select is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this helper: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMCARDBUYRECORD: {
        if ("layout/item_card_buy_record_0".equals(tag)) {
          return new ItemCardBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_buy_record is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id this switch lacks. getDataBinder sends ids 51 to 100 here, and
    // each of them has a case above.
    return null;
  }

  /**
   * Same contract, for ids 101 to 150, which is bucket 2 in getDataBinder. All of them are item_
   * layouts, from item_card_write_off_record to item_sell_card_detail. Each case accepts one exact
   * tag and constructs the matching binding, any other tag throws IllegalArgumentException, and
   * ids outside the range return null.
   */
  @SuppressWarnings("ConstantConditions")
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The range handled here is fixed by the bucket arithmetic: (101 - 1) / 50 = 2 and (150 - 1) /
    // 50 = 2, while 100 and 151 land in the neighbouring helpers.
    switch (internalId) {
      // Id 101, the first case of the third bucket.
      case  LAYOUT_ITEMCARDWRITEOFFRECORD: {
        if ("layout/item_card_write_off_record_0".equals(tag)) {
          return new ItemCardWriteOffRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_write_off_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSTORDERGOODS: {
        if ("layout/item_cost_order_goods_0".equals(tag)) {
          return new ItemCostOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cost_order_goods is invalid. Received: " + tag);
      }
      // Id 103, handled here because (103 - 1) / 50 = 2. The three item_cost_order_ layouts, 102
      // to 104, sit together.
      case  LAYOUT_ITEMCOSTORDERPAY: {
        if ("layout/item_cost_order_pay_0".equals(tag)) {
          return new ItemCostOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cost_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSTORDERRECORD: {
        if ("layout/item_cost_order_record_0".equals(tag)) {
          return new ItemCostOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cost_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMEXCHANGECOUPON: {
        if ("layout/item_custom_exchange_coupon_0".equals(tag)) {
          return new ItemCustomExchangeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_exchange_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMEXCHANGEGOODS: {
        if ("layout/item_custom_exchange_goods_0".equals(tag)) {
          return new ItemCustomExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITGOODS: {
        if ("layout/item_deposit_goods_0".equals(tag)) {
          return new ItemDepositGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITRECORD: {
        if ("layout/item_deposit_record_0".equals(tag)) {
          return new ItemDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILITEM: {
        if ("layout/item_detail_item_0".equals(tag)) {
          // Id 109. A failed tag test here, as in the other helpers, is not caught inside the
          // mapper.
          return new ItemDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSMANAGE: {
        if ("layout/item_goods_manage_0".equals(tag)) {
          return new ItemGoodsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALORDERLIST: {
        if ("layout/item_local_order_list_0".equals(tag)) {
          return new ItemLocalOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERFUNC: {
        if ("layout/item_member_func_0".equals(tag)) {
          return new ItemMemberFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_func is invalid. Received: " + tag);
      }
      // Id 113. item_member_func (112) and item_member_func_child have separate tags and separate
      // binding classes.
      case  LAYOUT_ITEMMEMBERFUNCCHILD: {
        if ("layout/item_member_func_child_0".equals(tag)) {
          return new ItemMemberFuncChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_func_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERQUERY: {
        if ("layout/item_member_query_0".equals(tag)) {
          return new ItemMemberQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUFUN: {
        if ("layout/item_menu_fun_0".equals(tag)) {
          return new ItemMenuFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREFUN: {
        if ("layout/item_more_fun_0".equals(tag)) {
          return new ItemMoreFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREFUNCGROUP: {
        if ("layout/item_more_func_group_0".equals(tag)) {
          return new ItemMoreFuncGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_func_group is invalid. Received: " + tag);
      }
      // Id 118, the first of the item_num_ layouts, which run to 122.
      case  LAYOUT_ITEMNUMCARD: {
        if ("layout/item_num_card_0".equals(tag)) {
          return new ItemNumCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMPACKAGE: {
        if ("layout/item_num_package_0".equals(tag)) {
          return new ItemNumPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMPACKAGERECHARGE: {
        if ("layout/item_num_package_recharge_0".equals(tag)) {
          return new ItemNumPackageRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num_package_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMQUERYDETAIL: {
        if ("layout/item_num_query_detail_0".equals(tag)) {
          return new ItemNumQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMWRITEOFF: {
        if ("layout/item_num_write_off_0".equals(tag)) {
          return new ItemNumWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_num_write_off is invalid. Received: " + tag);
      }
      // Id 123, the first of the item_order_ layouts, which run to 130.
      case  LAYOUT_ITEMORDERBTN: {
        if ("layout/item_order_btn_0".equals(tag)) {
          return new ItemOrderBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDESLIST: {
        if ("layout/item_order_des_list_0".equals(tag)) {
          return new ItemOrderDesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_des_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILS: {
        if ("layout/item_order_details_0".equals(tag)) {
          return new ItemOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODLIST: {
        if ("layout/item_order_good_list_0".equals(tag)) {
          return new ItemOrderGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_good_list is invalid. Received: " + tag);
      }
      // Id 127. Its tag differs from fragment_order_goods_half_touch (73), which is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMORDERGOODSHALFTOUCH: {
        if ("layout/item_order_goods_half_touch_0".equals(tag)) {
          return new ItemOrderGoodsHalfTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_half_touch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODSSCAN: {
        if ("layout/item_order_goods_scan_0".equals(tag)) {
          return new ItemOrderGoodsScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODSTOUCH: {
        if ("layout/item_order_goods_touch_0".equals(tag)) {
          return new ItemOrderGoodsTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_touch is invalid. Received: " + tag);
      }
      // Id 130, the last item_order_ layout in this helper.
      case  LAYOUT_ITEMORDERPAYLIST: {
        if ("layout/item_order_pay_list_0".equals(tag)) {
          return new ItemOrderPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTEXCHANGECOUPONSELECT: {
        if ("layout/item_point_exchange_coupon_select_0".equals(tag)) {
          return new ItemPointExchangeCouponSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_exchange_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTEXCHANGEGOODSSELECT: {
        if ("layout/item_point_exchange_goods_select_0".equals(tag)) {
          return new ItemPointExchangeGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_exchange_goods_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTTOVALUESELECT: {
        if ("layout/item_point_to_value_select_0".equals(tag)) {
          return new ItemPointToValueSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_to_value_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEACITIVTY: {
        if ("layout/item_recharge_acitivty_0".equals(tag)) {
          return new ItemRechargeAcitivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_acitivty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEGIVECOUPON: {
        if ("layout/item_recharge_give_coupon_0".equals(tag)) {
          return new ItemRechargeGiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_give_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEGIVEGOODS: {
        if ("layout/item_recharge_give_goods_0".equals(tag)) {
          return new ItemRechargeGiveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_give_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEORDERRECORD: {
        if ("layout/item_recharge_order_record_0".equals(tag)) {
          return new ItemRechargeOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_order_record is invalid. Received: " + tag);
      }
      // Id 138. item_recharge_pay and item_recharge_write_off_record (139) are neighbours in both
      // the ids and the switch.
      case  LAYOUT_ITEMRECHARGEPAY: {
        if ("layout/item_recharge_pay_0".equals(tag)) {
          return new ItemRechargePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEWRITEOFFRECORD: {
        if ("layout/item_recharge_write_off_record_0".equals(tag)) {
          return new ItemRechargeWriteOffRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_write_off_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDBYORDERGOODS: {
        if ("layout/item_refund_by_order_goods_0".equals(tag)) {
          return new ItemRefundByOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_by_order_goods is invalid. Received: " + tag);
      }
      // Id 141 expects the tag layout/item_rercharge_0. ItemRerchargeBindingImpl, the R.layout
      // field and this literal share one spelling.
      case  LAYOUT_ITEMRERCHARGE: {
        if ("layout/item_rercharge_0".equals(tag)) {
          return new ItemRerchargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rercharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRERCHARGEACTIVITYCOUPON: {
        if ("layout/item_rercharge_activity_coupon_0".equals(tag)) {
          return new ItemRerchargeActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rercharge_activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRERCHARGECUSTOMCOUPON: {
        if ("layout/item_rercharge_custom_coupon_0".equals(tag)) {
          return new ItemRerchargeCustomCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rercharge_custom_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDEV: {
        if ("layout/item_select_dev_0".equals(tag)) {
          return new ItemSelectDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_dev is invalid. Received: " + tag);
      }
      // Id 145. The tag is compared as a whole, so layout/item_select_pull_data_0 is accepted only
      // here.
      case  LAYOUT_ITEMSELECTPULLDATA: {
        if ("layout/item_select_pull_data_0".equals(tag)) {
          return new ItemSelectPullDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pull_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTORE: {
        if ("layout/item_select_store_0".equals(tag)) {
          return new ItemSelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFORDERGOODSSCAN: {
        if ("layout/item_self_order_goods_scan_0".equals(tag)) {
          return new ItemSelfOrderGoodsScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_order_goods_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFPAYMENTSELECT: {
        if ("layout/item_self_payment_select_0".equals(tag)) {
          return new ItemSelfPaymentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_payment_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELLCARDACTIVITY: {
        if ("layout/item_sell_card_activity_0".equals(tag)) {
          return new ItemSellCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sell_card_activity is invalid. Received: " + tag);
      }
      // Id 150 is the last case here: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMSELLCARDDETAIL: {
        if ("layout/item_sell_card_detail_0".equals(tag)) {
          return new ItemSellCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sell_card_detail is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case here. Ids 101 to 150 each have one.
    return null;
  }

  /**
   * Builds bindings for the last bucket, ids 151 to 166: the remaining item_ layouts and the three
   * view_ layouts. It follows the same check-then-construct rule as the other helpers. Ids 167 to
   * 200 would also be routed here, since (internalId - 1) / 50 = 3, so cases for layouts numbered
   * in that range would belong in this switch.
   */
  @SuppressWarnings("ConstantConditions")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMSELLCOUPONLIST: {
        if ("layout/item_sell_coupon_list_0".equals(tag)) {
          return new ItemSellCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sell_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGBAG: {
        if ("layout/item_shopping_bag_0".equals(tag)) {
          return new ItemShoppingBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_bag is invalid. Received: " + tag);
      }
      // Id 153. Like every case, it constructs a fresh binding on each successful call.
      case  LAYOUT_ITEMSIMPLETEXT: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGBARGAINGOODS: {
        if ("layout/item_tag_bargain_goods_0".equals(tag)) {
          return new ItemTagBargainGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_bargain_goods is invalid. Received: " + tag);
      }
      // Id 155. item_tag_goods and item_tag_goods_details (156) differ only by a suffix, but
      // equals compares whole strings, so neither tag passes the other's case.
      case  LAYOUT_ITEMTAGGOODS: {
        if ("layout/item_tag_goods_0".equals(tag)) {
          return new ItemTagGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGGOODSDETAILS: {
        if ("layout/item_tag_goods_details_0".equals(tag)) {
          return new ItemTagGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGORDER: {
        if ("layout/item_tag_order_0".equals(tag)) {
          return new ItemTagOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGTEMPLATE: {
        if ("layout/item_tag_template_0".equals(tag)) {
          return new ItemTagTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_template is invalid. Received: " + tag);
      }
      // Id 159. Its tag differs from item_take_goods_record (160) by the trailing part of the
      // name.
      case  LAYOUT_ITEMTAKEGOODS: {
        if ("layout/item_take_goods_0".equals(tag)) {
          return new ItemTakeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKEGOODSRECORD: {
        if ("layout/item_take_goods_record_0".equals(tag)) {
          return new ItemTakeGoodsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_goods_record is invalid. Received: " + tag);
      }
      // item_tjd (161) and item_tjd_goods (162) have tags that share a prefix. equals compares
      // whole strings, so layout/item_tjd_goods_0 never matches this case.
      case  LAYOUT_ITEMTJD: {
        if ("layout/item_tjd_0".equals(tag)) {
          return new ItemTjdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tjd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTJDGOODS: {
        if ("layout/item_tjd_goods_0".equals(tag)) {
          return new ItemTjdGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tjd_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTJDGOODSSELECT: {
        if ("layout/item_tjd_goods_select_0".equals(tag)) {
          return new ItemTjdGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tjd_goods_select is invalid. Received: " + tag);
      }
      // This is the first view_ case, id 164. view_ layouts are bound through the same tag test as
      // item_ rows.
      case  LAYOUT_VIEWINFOBAR: {
        if ("layout/view_info_bar_0".equals(tag)) {
          return new ViewInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSHOW: {
        if ("layout/view_member_show_0".equals(tag)) {
          return new ViewMemberShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_show is invalid. Received: " + tag);
      }
      // Id 166 is the highest internal id and the last case across all four helpers.
      case  LAYOUT_VIEWSELFMEMBERTOUCHMODE: {
        if ("layout/view_self_member_touch_mode_0".equals(tag)) {
          return new ViewSelfMemberTouchModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_self_member_touch_mode is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id outside 151 to 166.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the R.layout id into an internal id and returns
   * null when the layout is not one of this package's 166. It throws RuntimeException when the
   * root view has no tag, and otherwise routes to the helper for the id's bucket. Example:
   * internal id 120 gives (120 - 1) / 50 = 2, so internalGetViewDataBinding2 builds
   * ItemNumPackageRechargeBindingImpl if the tag is layout/item_num_package_recharge_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layoutId that was never put in the static block, so an unknown id
    // needs no separate containment check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test separates this package's layouts from all
    // others. For the others, the method skips the tag check and returns null.
    if(internalId > 0) {
      // The tag is read from the root view passed in. Child views are not examined here.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch, which is why the helpers never see null. The
      // message is generic and does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids 1 to 166 into four buckets of at most 50: 1 to 50 gives 0, 51
      // to 100 gives 1, 101 to 150 gives 2, and 151 to 166 gives 3. For internalId 50, (50 - 1) /
      // 50 = 0; for 51, 50 / 50 = 1. This split must agree with the case lists of the four
      // helpers.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Bucket 3 is the highest one reachable with ids up to 166. A higher bucket finds no case
        // and falls through to the final return.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. It is also the result
    // when a bucket above 3 is computed or a helper returns null.
    return null;
  }

  /**
   * Overload for a binding over several root views. It returns null for a null or empty array. For
   * a layout listed in INTERNAL_LAYOUT_ID_LOOKUP, it only checks that the first view has a tag and
   * throws RuntimeException if it does not. It constructs no binding on any path, so whenever it
   * returns, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is read only when the array has at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. 0 means the layout is not in this package's
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is inspected. The later entries of the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the layout belongs to this
    // package.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same strings the
   * helpers check. Returns 0 for a null tag and for any string not in InnerLayoutIdLookup.
   * Example: layout/item_tjd_0 gives R.layout.item_tjd, while layout/item_tjd_1, or item_tjd_0
   * without the layout/ prefix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // initialised by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which fills
    // all 166 entries before get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Unboxing a null Integer would throw
    // NullPointerException, so unknown tags map to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives _all and 1 gives event.
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and its two entries. Later calls reuse the
    // same array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper per dependency: the androidx base adapters mapper first, then 13
   * DataBinderMapperImpl classes from other packages, 14 in all. This class constructs them but
   * delegates no lookups to them itself. Each call builds a new list of new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the 14 add calls below, so the list does not grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The androidx base adapters mapper comes first. ArrayList keeps the insertion order, so the
    // returned list has the same order as these lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This entry and the ones after it are each created with a no-argument constructor. Adding or
    // removing a dependency means changing both this list and the capacity above.
    result.add(new com.jallevel.cashier.biz.DataBinderMapperImpl());
    result.add(new com.jallevel.cashier.common.DataBinderMapperImpl());
    result.add(new com.bribenex.library.basic.DataBinderMapperImpl());
    result.add(new com.bribenex.library.bluetooth.DataBinderMapperImpl());
    result.add(new com.bribenex.library.context.DataBinderMapperImpl());
    result.add(new com.bribenex.library.http.DataBinderMapperImpl());
    result.add(new com.bribenex.library.mediaselector.DataBinderMapperImpl());
    result.add(new com.bribenex.library.permission.DataBinderMapperImpl());
    result.add(new com.bribenex.library.port.connect.DataBinderMapperImpl());
    result.add(new com.bribenex.library.printer.DataBinderMapperImpl());
    result.add(new com.bribenex.library.security.DataBinderMapperImpl());
    result.add(new com.bribenex.library.simplerx.DataBinderMapperImpl());
    result.add(new com.bribenex.room.operator.api.DataBinderMapperImpl());
    // The caller receives a fresh, mutable ArrayList each time. Changing it does not affect later
    // calls.
    return result;
  }

  /**
   * Holder for binding variable names. As a nested static class, its static block runs on the
   * first access to sKeys, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2, for exactly the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all.
      sKeys.put(0, "_all");
      // Id 1 is named event. The ids are the SparseArray keys, so convertBrIdToString(1) returns
      // this string.
      sKeys.put(1, "event");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialised on first access. Its keys
   * must equal, character for character, the literals checked in the four helpers. Then
   * getLayoutId(tag) returns the layout id whose getDataBinder branch accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 166, HashMap sizes its table to 256 buckets, with a resize
     * threshold of 192 under the default 0.75 load factor. The 166 puts below therefore cause no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Keys take the form layout/<layout name>_0, and values are the R.layout fields. This entry
      // pairs with id 1 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_basic_sell_card_0", R.layout.activity_basic_sell_card);
      sKeys.put("layout/activity_goods_add_or_update_0", R.layout.activity_goods_add_or_update);
      sKeys.put("layout/activity_goods_manage_0", R.layout.activity_goods_manage);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_recharge_0", R.layout.activity_member_recharge);
      sKeys.put("layout/activity_num_query_0", R.layout.activity_num_query);
      sKeys.put("layout/activity_num_recharge_main_0", R.layout.activity_num_recharge_main);
      sKeys.put("layout/activity_num_write_off_0", R.layout.activity_num_write_off);
      sKeys.put("layout/activity_print_tag_0", R.layout.activity_print_tag);
      sKeys.put("layout/activity_refund_not_by_order_0", R.layout.activity_refund_not_by_order);
      sKeys.put("layout/activity_sale_order_0", R.layout.activity_sale_order);
      sKeys.put("layout/activity_self_main_0", R.layout.activity_self_main);
      sKeys.put("layout/activity_self_running_0", R.layout.activity_self_running);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tjd_goods_0", R.layout.activity_tjd_goods);
      sKeys.put("layout/activity_tjd_main_0", R.layout.activity_tjd_main);
      // The dialog_ keys begin here. HashMap.put with an existing key replaces its value, so each
      // tag appears once.
      sKeys.put("layout/dialog_anger_expenses_list_0", R.layout.dialog_anger_expenses_list);
      sKeys.put("layout/dialog_anger_sell_card_0", R.layout.dialog_anger_sell_card);
      sKeys.put("layout/dialog_bargin_goods_0", R.layout.dialog_bargin_goods);
      sKeys.put("layout/dialog_bind_value_card_0", R.layout.dialog_bind_value_card);
      sKeys.put("layout/dialog_cost_order_detail_0", R.layout.dialog_cost_order_detail);
      sKeys.put("layout/dialog_cost_record_0", R.layout.dialog_cost_record);
      sKeys.put("layout/dialog_delay_time_0", R.layout.dialog_delay_time);
      sKeys.put("layout/dialog_deposit_0", R.layout.dialog_deposit);
      sKeys.put("layout/dialog_deposit_record_0", R.layout.dialog_deposit_record);
      sKeys.put("layout/dialog_goods_cate_select_0", R.layout.dialog_goods_cate_select);
      sKeys.put("layout/dialog_goods_select_0", R.layout.dialog_goods_select);
      sKeys.put("layout/dialog_input_price_form_0", R.layout.dialog_input_price_form);
      sKeys.put("layout/dialog_manufacturer_select_0", R.layout.dialog_manufacturer_select);
      sKeys.put("layout/dialog_member_add_counpon_0", R.layout.dialog_member_add_counpon);
      sKeys.put("layout/dialog_member_edit_0", R.layout.dialog_member_edit);
      sKeys.put("layout/dialog_member_query_0", R.layout.dialog_member_query);
      sKeys.put("layout/dialog_member_query_detail_0", R.layout.dialog_member_query_detail);
      sKeys.put("layout/dialog_member_register_0", R.layout.dialog_member_register);
      sKeys.put("layout/dialog_more_fun_0", R.layout.dialog_more_fun);
      sKeys.put("layout/dialog_num_query_more_0", R.layout.dialog_num_query_more);
      sKeys.put("layout/dialog_point_clear_zero_0", R.layout.dialog_point_clear_zero);
      sKeys.put("layout/dialog_point_exchange_0", R.layout.dialog_point_exchange);
      sKeys.put("layout/dialog_re_card_or_change_0", R.layout.dialog_re_card_or_change);
      sKeys.put("layout/dialog_recharge_order_detail_0", R.layout.dialog_recharge_order_detail);
      sKeys.put("layout/dialog_refund_by_order_0", R.layout.dialog_refund_by_order);
      sKeys.put("layout/dialog_refund_input_0", R.layout.dialog_refund_input);
      sKeys.put("layout/dialog_report_loss_or_unlock_0", R.layout.dialog_report_loss_or_unlock);
      sKeys.put("layout/dialog_reprint_0", R.layout.dialog_reprint);
      sKeys.put("layout/dialog_select_data_update_0", R.layout.dialog_select_data_update);
      sKeys.put("layout/dialog_select_dev_0", R.layout.dialog_select_dev);
      sKeys.put("layout/dialog_select_shopping_bag_0", R.layout.dialog_select_shopping_bag);
      sKeys.put("layout/dialog_select_store_0", R.layout.dialog_select_store);
      // The tag of internal id 50, the last layout built by internalGetViewDataBinding0.
      sKeys.put("layout/dialog_self_card_pay_0", R.layout.dialog_self_card_pay);
      // The tag of internal id 51, the first layout built by internalGetViewDataBinding1.
      sKeys.put("layout/dialog_self_coupon_pay_0", R.layout.dialog_self_coupon_pay);
      sKeys.put("layout/dialog_self_guide_member_register_0", R.layout.dialog_self_guide_member_register);
      sKeys.put("layout/dialog_self_kuai_shou_coupon_pay_0", R.layout.dialog_self_kuai_shou_coupon_pay);
      sKeys.put("layout/dialog_self_meituan_coupon_pay_0", R.layout.dialog_self_meituan_coupon_pay);
      sKeys.put("layout/dialog_self_scan_pay_code_0", R.layout.dialog_self_scan_pay_code);
      sKeys.put("layout/dialog_self_tiktok_coupon_pay_0", R.layout.dialog_self_tiktok_coupon_pay);
      sKeys.put("layout/dialog_self_yi_card_tong_pay_0", R.layout.dialog_self_yi_card_tong_pay);
      sKeys.put("layout/dialog_sell_card_detail_0", R.layout.dialog_sell_card_detail);
      sKeys.put("layout/dialog_settle_desktop_retail_0", R.layout.dialog_settle_desktop_retail);
      sKeys.put("layout/dialog_tag_template_0", R.layout.dialog_tag_template);
      sKeys.put("layout/dialog_tjd_goods_select_0", R.layout.dialog_tjd_goods_select);
      sKeys.put("layout/dialog_update_password_0", R.layout.dialog_update_password);
      sKeys.put("layout/dialog_value_card_query_0", R.layout.dialog_value_card_query);
      // The fragment_ keys begin here, matching internal ids 64 to 94.
      sKeys.put("layout/fragment_card_balance_0", R.layout.fragment_card_balance);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_cash_box_0", R.layout.fragment_cash_box);
      sKeys.put("layout/fragment_device_bind_0", R.layout.fragment_device_bind);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_num_package_recharge_0", R.layout.fragment_num_package_recharge);
      sKeys.put("layout/fragment_num_query_detail_0", R.layout.fragment_num_query_detail);
      sKeys.put("layout/fragment_num_query_result_0", R.layout.fragment_num_query_result);
      sKeys.put("layout/fragment_num_recharge_0", R.layout.fragment_num_recharge);
      sKeys.put("layout/fragment_order_goods_half_touch_0", R.layout.fragment_order_goods_half_touch);
      sKeys.put("layout/fragment_order_goods_scan_0", R.layout.fragment_order_goods_scan);
      sKeys.put("layout/fragment_order_goods_touch_0", R.layout.fragment_order_goods_touch);
      sKeys.put("layout/fragment_point_custom_exchange_0", R.layout.fragment_point_custom_exchange);
      sKeys.put("layout/fragment_point_exchange_coupon_0", R.layout.fragment_point_exchange_coupon);
      sKeys.put("layout/fragment_point_exchange_goods_0", R.layout.fragment_point_exchange_goods);
      sKeys.put("layout/fragment_point_to_value_0", R.layout.fragment_point_to_value);
      sKeys.put("layout/fragment_print_tag_category_0", R.layout.fragment_print_tag_category);
      sKeys.put("layout/fragment_print_tag_goods_0", R.layout.fragment_print_tag_goods);
      sKeys.put("layout/fragment_print_tag_invoices_0", R.layout.fragment_print_tag_invoices);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_activity_0", R.layout.fragment_recharge_activity);
      sKeys.put("layout/fragment_recharge_custom_0", R.layout.fragment_recharge_custom);
      sKeys.put("layout/fragment_recharge_detail_0", R.layout.fragment_recharge_detail);
      sKeys.put("layout/fragment_sec_screen_set_0", R.layout.fragment_sec_screen_set);
      sKeys.put("layout/fragment_self_ad_0", R.layout.fragment_self_ad);
      sKeys.put("layout/fragment_self_pay_success_0", R.layout.fragment_self_pay_success);
      sKeys.put("layout/fragment_self_settle_0", R.layout.fragment_self_settle);
      sKeys.put("layout/fragment_self_shop_cart_0", R.layout.fragment_self_shop_cart);
      sKeys.put("layout/fragment_sell_coupon_0", R.layout.fragment_sell_coupon);
      sKeys.put("layout/fragment_system_setting_0", R.layout.fragment_system_setting);
      sKeys.put("layout/fragment_write_off_record_0", R.layout.fragment_write_off_record);
      // The include_ tag. getLayoutId resolves it like any other key.
      sKeys.put("layout/include_card_layout_0", R.layout.include_card_layout);
      // The item_ keys begin here, matching internal ids 96 to 163.
      sKeys.put("layout/item_add_coupon_0", R.layout.item_add_coupon);
      sKeys.put("layout/item_anger_expenses_0", R.layout.item_anger_expenses);
      sKeys.put("layout/item_anger_sell_card_0", R.layout.item_anger_sell_card);
      sKeys.put("layout/item_bmzx_goods_select_0", R.layout.item_bmzx_goods_select);
      // The tag of internal id 100, the last layout handled by internalGetViewDataBinding1.
      sKeys.put("layout/item_card_buy_record_0", R.layout.item_card_buy_record);
      // The tag of internal id 101, the first layout handled by internalGetViewDataBinding2.
      sKeys.put("layout/item_card_write_off_record_0", R.layout.item_card_write_off_record);
      sKeys.put("layout/item_cost_order_goods_0", R.layout.item_cost_order_goods);
      sKeys.put("layout/item_cost_order_pay_0", R.layout.item_cost_order_pay);
      sKeys.put("layout/item_cost_order_record_0", R.layout.item_cost_order_record);
      sKeys.put("layout/item_custom_exchange_coupon_0", R.layout.item_custom_exchange_coupon);
      sKeys.put("layout/item_custom_exchange_goods_0", R.layout.item_custom_exchange_goods);
      sKeys.put("layout/item_deposit_goods_0", R.layout.item_deposit_goods);
      sKeys.put("layout/item_deposit_record_0", R.layout.item_deposit_record);
      sKeys.put("layout/item_detail_item_0", R.layout.item_detail_item);
      sKeys.put("layout/item_goods_manage_0", R.layout.item_goods_manage);
      sKeys.put("layout/item_local_order_list_0", R.layout.item_local_order_list);
      sKeys.put("layout/item_member_func_0", R.layout.item_member_func);
      sKeys.put("layout/item_member_func_child_0", R.layout.item_member_func_child);
      sKeys.put("layout/item_member_query_0", R.layout.item_member_query);
      sKeys.put("layout/item_menu_fun_0", R.layout.item_menu_fun);
      sKeys.put("layout/item_more_fun_0", R.layout.item_more_fun);
      sKeys.put("layout/item_more_func_group_0", R.layout.item_more_func_group);
      sKeys.put("layout/item_num_card_0", R.layout.item_num_card);
      sKeys.put("layout/item_num_package_0", R.layout.item_num_package);
      sKeys.put("layout/item_num_package_recharge_0", R.layout.item_num_package_recharge);
      sKeys.put("layout/item_num_query_detail_0", R.layout.item_num_query_detail);
      sKeys.put("layout/item_num_write_off_0", R.layout.item_num_write_off);
      sKeys.put("layout/item_order_btn_0", R.layout.item_order_btn);
      sKeys.put("layout/item_order_des_list_0", R.layout.item_order_des_list);
      sKeys.put("layout/item_order_details_0", R.layout.item_order_details);
      sKeys.put("layout/item_order_good_list_0", R.layout.item_order_good_list);
      sKeys.put("layout/item_order_goods_half_touch_0", R.layout.item_order_goods_half_touch);
      sKeys.put("layout/item_order_goods_scan_0", R.layout.item_order_goods_scan);
      sKeys.put("layout/item_order_goods_touch_0", R.layout.item_order_goods_touch);
      sKeys.put("layout/item_order_pay_list_0", R.layout.item_order_pay_list);
      sKeys.put("layout/item_point_exchange_coupon_select_0", R.layout.item_point_exchange_coupon_select);
      sKeys.put("layout/item_point_exchange_goods_select_0", R.layout.item_point_exchange_goods_select);
      sKeys.put("layout/item_point_to_value_select_0", R.layout.item_point_to_value_select);
      sKeys.put("layout/item_recharge_acitivty_0", R.layout.item_recharge_acitivty);
      sKeys.put("layout/item_recharge_give_coupon_0", R.layout.item_recharge_give_coupon);
      sKeys.put("layout/item_recharge_give_goods_0", R.layout.item_recharge_give_goods);
      sKeys.put("layout/item_recharge_order_record_0", R.layout.item_recharge_order_record);
      sKeys.put("layout/item_recharge_pay_0", R.layout.item_recharge_pay);
      sKeys.put("layout/item_recharge_write_off_record_0", R.layout.item_recharge_write_off_record);
      sKeys.put("layout/item_refund_by_order_goods_0", R.layout.item_refund_by_order_goods);
      // The key spells item_rercharge exactly as the tag literal in internalGetViewDataBinding2
      // does. A mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/item_rercharge_0", R.layout.item_rercharge);
      sKeys.put("layout/item_rercharge_activity_coupon_0", R.layout.item_rercharge_activity_coupon);
      sKeys.put("layout/item_rercharge_custom_coupon_0", R.layout.item_rercharge_custom_coupon);
      sKeys.put("layout/item_select_dev_0", R.layout.item_select_dev);
      sKeys.put("layout/item_select_pull_data_0", R.layout.item_select_pull_data);
      sKeys.put("layout/item_select_store_0", R.layout.item_select_store);
      sKeys.put("layout/item_self_order_goods_scan_0", R.layout.item_self_order_goods_scan);
      sKeys.put("layout/item_self_payment_select_0", R.layout.item_self_payment_select);
      sKeys.put("layout/item_sell_card_activity_0", R.layout.item_sell_card_activity);
      // The tag of internal id 150, the last layout handled by internalGetViewDataBinding2.
      sKeys.put("layout/item_sell_card_detail_0", R.layout.item_sell_card_detail);
      // The tag of internal id 151, the first layout handled by internalGetViewDataBinding3.
      sKeys.put("layout/item_sell_coupon_list_0", R.layout.item_sell_coupon_list);
      sKeys.put("layout/item_shopping_bag_0", R.layout.item_shopping_bag);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      sKeys.put("layout/item_tag_bargain_goods_0", R.layout.item_tag_bargain_goods);
      sKeys.put("layout/item_tag_goods_0", R.layout.item_tag_goods);
      sKeys.put("layout/item_tag_goods_details_0", R.layout.item_tag_goods_details);
      sKeys.put("layout/item_tag_order_0", R.layout.item_tag_order);
      sKeys.put("layout/item_tag_template_0", R.layout.item_tag_template);
      sKeys.put("layout/item_take_goods_0", R.layout.item_take_goods);
      sKeys.put("layout/item_take_goods_record_0", R.layout.item_take_goods_record);
      // item_tjd and item_tjd_goods are separate keys. HashMap matches whole strings, so a lookup
      // never confuses one prefix with another.
      sKeys.put("layout/item_tjd_0", R.layout.item_tjd);
      sKeys.put("layout/item_tjd_goods_0", R.layout.item_tjd_goods);
      sKeys.put("layout/item_tjd_goods_select_0", R.layout.item_tjd_goods_select);
      // The view_ keys begin here, matching internal ids 164 to 166.
      sKeys.put("layout/view_info_bar_0", R.layout.view_info_bar);
      sKeys.put("layout/view_member_show_0", R.layout.view_member_show);
      // This is the last of the 166 entries, one per layout constant and one per put in
      // INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a line in each of those places,
      // plus a case in the helper selected by (id - 1) / 50.
      sKeys.put("layout/view_self_member_touch_mode_0", R.layout.view_self_member_touch_mode);
    }
  }
}
