/*
 * Resolves this module's 72 layout resources into their binding classes, in both directions, and
 * lists the other mappers that cover layouts outside this module. A binding request starts with a
 * layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small local number from 1 to
 * 72, and that number picks one switch case in getDataBinder. The case then checks the root view's
 * tag string before it builds the matching binding. getLayoutId goes the other way, from a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns variable
 * ids into names through InnerBrLookup. The static initializers fill every table once, and no
 * method shown writes to them afterwards.
 */
package com.jallevel.cashier.biz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.databinding.ActivityOftenGoodsManageBindingImpl;
import com.jallevel.cashier.biz.databinding.ActivitySecScreenBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogAddOftenCategoryBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogAngerCardPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCardPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCashierAuthBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogConfirmPaySuccessBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCouponPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCrmBalancePayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCrmTicketPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogCustomSwipeAmountBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogDataPullProgressBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogGoodsAttrSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogGoodsDetailBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogKuaiShouCouponPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogMeituanCouponPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogMemberAuthBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogMemberLoginBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogMemberSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogOftenGoodsAddBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogOrderGoodsDetailBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogOrderRemarkBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogOrderZkBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogOtherPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogPayFailBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogRefundErrorHandleBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogScanCodeSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogScanPayCodeBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSelectDeviceLinkBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSetSystemTimeBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSettleDesktopBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSettlePdaBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogShiftHandoverBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSimpleInputBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogSimpleMsgBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogTakeOrderBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogTiktokCouponPayBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogUpdatePriceBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogUploadLogBindingImpl;
import com.jallevel.cashier.biz.databinding.DialogYiCardTongPayBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentCrmCouponPayBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentDeviceLinkAddBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentDeviceLinkManageBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentGoodsSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentPrinterSetBindingImpl;
import com.jallevel.cashier.biz.databinding.FragmentRefundWaySelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemBizMemberTagBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemCateTopBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemCombGoodsBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemCrmTicketDefaultBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemDeviceLinkBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemGoodSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemLogFileBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemOftenGoodsCategoryBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemOftenGoodsSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemOrderGoodsBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemPaidBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemPayCateSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemPaymentSelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemRefundWaySelectBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemSearchGoodsResultBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemSecScreenGoodBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemSelectDeviceLinkBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemSpecSelectSingleBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemTakeOrderLeftBindingImpl;
import com.jallevel.cashier.biz.databinding.ItemTakeOrderRightBindingImpl;
import com.jallevel.cashier.biz.databinding.PresentationSecScreenBindingImpl;
import com.jallevel.cashier.biz.databinding.ViewMemberInfoBindingImpl;
import com.jallevel.cashier.biz.databinding.ViewMemberInfoV2BindingImpl;
import com.jallevel.cashier.biz.databinding.ViewOrderGoodsListBindingImpl;
import com.jallevel.cashier.biz.databinding.ViewRefundReasonBindingImpl;
import com.jallevel.cashier.biz.databinding.WindowSearchGoodsResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the five DataBinderMapper hooks for this module's layouts. Three tables must stay in
 * step: the resource-id-to-local-number table, the switch cases keyed on those numbers, and the
 * tag-to-resource-id map in InnerLayoutIdLookup. If a layout is missing from any one of them, a
 * lookup for it returns null or 0, or the tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean "not one of this module's layouts". A new layout needs a fresh
   * positive number that no other constant uses. Reusing a number would put two equal case labels
   * in the switch, and that does not compile.
   */
  private static final int LAYOUT_ACTIVITYOFTENGOODSMANAGE = 1;

  private static final int LAYOUT_ACTIVITYSECSCREEN = 2;

  private static final int LAYOUT_DIALOGADDOFTENCATEGORY = 3;

  private static final int LAYOUT_DIALOGANGERCARDPAY = 4;

  private static final int LAYOUT_DIALOGCARDPAY = 5;

  private static final int LAYOUT_DIALOGCASHIERAUTH = 6;

  private static final int LAYOUT_DIALOGCONFIRMPAYSUCCESS = 7;

  private static final int LAYOUT_DIALOGCOUPONPAY = 8;

  private static final int LAYOUT_DIALOGCRMBALANCEPAY = 9;

  private static final int LAYOUT_DIALOGCRMTICKETPAY = 10;

  private static final int LAYOUT_DIALOGCUSTOMSWIPEAMOUNT = 11;

  private static final int LAYOUT_DIALOGDATAPULLPROGRESS = 12;

  private static final int LAYOUT_DIALOGGOODSATTRSELECT = 13;

  private static final int LAYOUT_DIALOGGOODSDETAIL = 14;

  private static final int LAYOUT_DIALOGKUAISHOUCOUPONPAY = 15;

  private static final int LAYOUT_DIALOGMEITUANCOUPONPAY = 16;

  private static final int LAYOUT_DIALOGMEMBERAUTH = 17;

  private static final int LAYOUT_DIALOGMEMBERLOGIN = 18;

  private static final int LAYOUT_DIALOGMEMBERSELECT = 19;

  private static final int LAYOUT_DIALOGOFTENGOODSADD = 20;

  private static final int LAYOUT_DIALOGORDERGOODSDETAIL = 21;

  private static final int LAYOUT_DIALOGORDERREMARK = 22;

  private static final int LAYOUT_DIALOGORDERZK = 23;

  private static final int LAYOUT_DIALOGOTHERPAY = 24;

  private static final int LAYOUT_DIALOGPAYFAIL = 25;

  private static final int LAYOUT_DIALOGREFUNDERRORHANDLE = 26;

  private static final int LAYOUT_DIALOGSCANCODESELECT = 27;

  private static final int LAYOUT_DIALOGSCANPAYCODE = 28;

  private static final int LAYOUT_DIALOGSELECTDEVICELINK = 29;

  private static final int LAYOUT_DIALOGSETSYSTEMTIME = 30;

  private static final int LAYOUT_DIALOGSETTLEDESKTOP = 31;

  private static final int LAYOUT_DIALOGSETTLEPDA = 32;

  private static final int LAYOUT_DIALOGSHIFTHANDOVER = 33;

  private static final int LAYOUT_DIALOGSIMPLEINPUT = 34;

  private static final int LAYOUT_DIALOGSIMPLEMSG = 35;

  private static final int LAYOUT_DIALOGTAKEORDER = 36;

  private static final int LAYOUT_DIALOGTIKTOKCOUPONPAY = 37;

  private static final int LAYOUT_DIALOGUPDATEPRICE = 38;

  private static final int LAYOUT_DIALOGUPLOADLOG = 39;

  private static final int LAYOUT_DIALOGYICARDTONGPAY = 40;

  /**
   * The numbers follow the alphabetical order of the layout names, which is why the fragment
   * layouts come together here as 41 to 46. The lookup depends only on the numbers being distinct
   * and positive, not on their order or grouping.
   */
  private static final int LAYOUT_FRAGMENTCRMCOUPONPAY = 41;

  private static final int LAYOUT_FRAGMENTDEVICELINKADD = 42;

  private static final int LAYOUT_FRAGMENTDEVICELINKMANAGE = 43;

  private static final int LAYOUT_FRAGMENTGOODSSELECT = 44;

  private static final int LAYOUT_FRAGMENTPRINTERSET = 45;

  private static final int LAYOUT_FRAGMENTREFUNDWAYSELECT = 46;

  /**
   * The item layouts take 47 to 66. These are the row-level views, and getDataBinder handles them
   * in the same way as the dialogs.
   */
  private static final int LAYOUT_ITEMBIZMEMBERTAG = 47;

  private static final int LAYOUT_ITEMCATETOP = 48;

  private static final int LAYOUT_ITEMCOMBGOODS = 49;

  private static final int LAYOUT_ITEMCRMTICKETDEFAULT = 50;

  private static final int LAYOUT_ITEMDEVICELINK = 51;

  private static final int LAYOUT_ITEMGOODSELECT = 52;

  private static final int LAYOUT_ITEMLOGFILE = 53;

  private static final int LAYOUT_ITEMOFTENGOODSCATEGORY = 54;

  private static final int LAYOUT_ITEMOFTENGOODSSELECT = 55;

  private static final int LAYOUT_ITEMORDERGOODS = 56;

  private static final int LAYOUT_ITEMPAID = 57;

  private static final int LAYOUT_ITEMPAYCATESELECT = 58;

  private static final int LAYOUT_ITEMPAYMENTSELECT = 59;

  private static final int LAYOUT_ITEMREFUNDWAYSELECT = 60;

  private static final int LAYOUT_ITEMSEARCHGOODSRESULT = 61;

  private static final int LAYOUT_ITEMSECSCREENGOOD = 62;

  private static final int LAYOUT_ITEMSELECTDEVICELINK = 63;

  private static final int LAYOUT_ITEMSPECSELECTSINGLE = 64;

  private static final int LAYOUT_ITEMTAKEORDERLEFT = 65;

  private static final int LAYOUT_ITEMTAKEORDERRIGHT = 66;

  /**
   * Numbers 67 to 72 cover the presentation, view and window layouts. A layout is sorted only by
   * its name, so its root type has no effect on how it is looked up.
   */
  private static final int LAYOUT_PRESENTATIONSECSCREEN = 67;

  private static final int LAYOUT_VIEWMEMBERINFO = 68;

  private static final int LAYOUT_VIEWMEMBERINFOV2 = 69;

  private static final int LAYOUT_VIEWORDERGOODSLIST = 70;

  private static final int LAYOUT_VIEWREFUNDREASON = 71;

  /**
   * This is the highest local number, and it equals both the count of entries put in the static
   * block below and the capacity passed to the lookup table.
   */
  private static final int LAYOUT_WINDOWSEARCHGOODSRESULT = 72;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so lookups stay logarithmic with no boxing.
   * The 72 only presizes the backing arrays so that the static block fills them without growing
   * them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put links one resource id to its local number. Insertion order does not matter because
    // the array sorts keys on insert. If a layout is left out here, getDataBinder returns null for
    // it even when a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_often_goods_manage, LAYOUT_ACTIVITYOFTENGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sec_screen, LAYOUT_ACTIVITYSECSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_often_category, LAYOUT_DIALOGADDOFTENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anger_card_pay, LAYOUT_DIALOGANGERCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_pay, LAYOUT_DIALOGCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cashier_auth, LAYOUT_DIALOGCASHIERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_pay_success, LAYOUT_DIALOGCONFIRMPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_pay, LAYOUT_DIALOGCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_crm_balance_pay, LAYOUT_DIALOGCRMBALANCEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_crm_ticket_pay, LAYOUT_DIALOGCRMTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_swipe_amount, LAYOUT_DIALOGCUSTOMSWIPEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_pull_progress, LAYOUT_DIALOGDATAPULLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_attr_select, LAYOUT_DIALOGGOODSATTRSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_detail, LAYOUT_DIALOGGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kuai_shou_coupon_pay, LAYOUT_DIALOGKUAISHOUCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meituan_coupon_pay, LAYOUT_DIALOGMEITUANCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_auth, LAYOUT_DIALOGMEMBERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_login, LAYOUT_DIALOGMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_select, LAYOUT_DIALOGMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_often_goods_add, LAYOUT_DIALOGOFTENGOODSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_goods_detail, LAYOUT_DIALOGORDERGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_remark, LAYOUT_DIALOGORDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_zk, LAYOUT_DIALOGORDERZK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_pay, LAYOUT_DIALOGOTHERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_fail, LAYOUT_DIALOGPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_error_handle, LAYOUT_DIALOGREFUNDERRORHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_code_select, LAYOUT_DIALOGSCANCODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_pay_code, LAYOUT_DIALOGSCANPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_device_link, LAYOUT_DIALOGSELECTDEVICELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_system_time, LAYOUT_DIALOGSETSYSTEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settle_desktop, LAYOUT_DIALOGSETTLEDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settle_pda, LAYOUT_DIALOGSETTLEPDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shift_handover, LAYOUT_DIALOGSHIFTHANDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_input, LAYOUT_DIALOGSIMPLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_msg, LAYOUT_DIALOGSIMPLEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_order, LAYOUT_DIALOGTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tiktok_coupon_pay, LAYOUT_DIALOGTIKTOKCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_price, LAYOUT_DIALOGUPDATEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_log, LAYOUT_DIALOGUPLOADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yi_card_tong_pay, LAYOUT_DIALOGYICARDTONGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crm_coupon_pay, LAYOUT_FRAGMENTCRMCOUPONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_link_add, LAYOUT_FRAGMENTDEVICELINKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_link_manage, LAYOUT_FRAGMENTDEVICELINKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_select, LAYOUT_FRAGMENTGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_set, LAYOUT_FRAGMENTPRINTERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_way_select, LAYOUT_FRAGMENTREFUNDWAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biz_member_tag, LAYOUT_ITEMBIZMEMBERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_top, LAYOUT_ITEMCATETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comb_goods, LAYOUT_ITEMCOMBGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crm_ticket_default, LAYOUT_ITEMCRMTICKETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_link, LAYOUT_ITEMDEVICELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_select, LAYOUT_ITEMGOODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_file, LAYOUT_ITEMLOGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_often_goods_category, LAYOUT_ITEMOFTENGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_often_goods_select, LAYOUT_ITEMOFTENGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods, LAYOUT_ITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid, LAYOUT_ITEMPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cate_select, LAYOUT_ITEMPAYCATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_select, LAYOUT_ITEMPAYMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_way_select, LAYOUT_ITEMREFUNDWAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods_result, LAYOUT_ITEMSEARCHGOODSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_screen_good, LAYOUT_ITEMSECSCREENGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_device_link, LAYOUT_ITEMSELECTDEVICELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spec_select_single, LAYOUT_ITEMSPECSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_order_left, LAYOUT_ITEMTAKEORDERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_order_right, LAYOUT_ITEMTAKEORDERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presentation_sec_screen, LAYOUT_PRESENTATIONSECSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_info, LAYOUT_VIEWMEMBERINFO);
    // view_member_info_v2 is a separate resource from view_member_info on the line above, with its
    // own id and its own local number 69, so the two are never confused in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_info_v2, LAYOUT_VIEWMEMBERINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_goods_list, LAYOUT_VIEWORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refund_reason, LAYOUT_VIEWREFUNDREASON);
    // This is the last of the 72 puts. After the static block finishes, the table is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_search_goods_result, LAYOUT_WINDOWSEARCHGOODSRESULT);
  }

  /**
   * Builds the binding for a single root view. The result comes from two checks in a row: the
   * layout id must map to a local number above 0, and the view's tag must equal the exact string
   * expected for that layout. A layout this module does not know gives null; a known layout with a
   * wrong or missing tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The get call yields 0 for any id not put in the static block. For example,
    // R.layout.item_paid gives 57 and leads to case LAYOUT_ITEMPAID, while a resource from another
    // module gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout has been found to belong to this module. This way a
      // foreign layout with no tag still gets null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as a broken view, so this throws a
      // RuntimeException before any per-layout check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A local number that is in the table but has no case here
      // drops out of the switch and reaches return null.
      switch(localizedLayoutId) {
        // Trace for local number 1: R.layout.activity_often_goods_manage maps to 1 and lands here.
        // The view is bound only if its tag is exactly "layout/activity_often_goods_manage_0".
        case  LAYOUT_ACTIVITYOFTENGOODSMANAGE: {
          // The comparison calls equals on the string literal with the tag as its argument, so a
          // tag that is not a String, or a String that differs in any character, fails. The test
          // is exact equality, not a prefix match.
          if ("layout/activity_often_goods_manage_0".equals(tag)) {
            // A new binding object is created on every call, because this method keeps no cache of
            // earlier results. The binding receives both the component and the root view passed
            // in.
            return new ActivityOftenGoodsManageBindingImpl(component, view);
          }
          // The message joins the received tag into the text through string conversion, so the
          // actual value shows up when the tag does not match.
          throw new IllegalArgumentException("The tag for activity_often_goods_manage is invalid. Received: " + tag);
        }
        // activity_sec_screen, item_sec_screen_good and presentation_sec_screen are three separate
        // layouts with separate tags. A view inflated from one of them fails the tag check if it
        // is passed in with another one's layout id.
        case  LAYOUT_ACTIVITYSECSCREEN: {
          if ("layout/activity_sec_screen_0".equals(tag)) {
            return new ActivitySecScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sec_screen is invalid. Received: " + tag);
        }
        // Every case ends in either a return or a throw. Control therefore never falls into the
        // next case, even though no case uses a break.
        case  LAYOUT_DIALOGADDOFTENCATEGORY: {
          if ("layout/dialog_add_often_category_0".equals(tag)) {
            return new DialogAddOftenCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_often_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGERCARDPAY: {
          if ("layout/dialog_anger_card_pay_0".equals(tag)) {
            return new DialogAngerCardPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anger_card_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDPAY: {
          if ("layout/dialog_card_pay_0".equals(tag)) {
            return new DialogCardPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHIERAUTH: {
          if ("layout/dialog_cashier_auth_0".equals(tag)) {
            return new DialogCashierAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cashier_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMPAYSUCCESS: {
          if ("layout/dialog_confirm_pay_success_0".equals(tag)) {
            return new DialogConfirmPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONPAY: {
          if ("layout/dialog_coupon_pay_0".equals(tag)) {
            return new DialogCouponPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCRMBALANCEPAY: {
          if ("layout/dialog_crm_balance_pay_0".equals(tag)) {
            return new DialogCrmBalancePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_crm_balance_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCRMTICKETPAY: {
          if ("layout/dialog_crm_ticket_pay_0".equals(tag)) {
            return new DialogCrmTicketPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_crm_ticket_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSWIPEAMOUNT: {
          if ("layout/dialog_custom_swipe_amount_0".equals(tag)) {
            return new DialogCustomSwipeAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_swipe_amount is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_data_pull_progress maps to 12. A view tagged
        // "layout/dialog_data_pull_progress_0" gets a DialogDataPullProgressBindingImpl, and any
        // other tag throws with that tag in the message.
        case  LAYOUT_DIALOGDATAPULLPROGRESS: {
          if ("layout/dialog_data_pull_progress_0".equals(tag)) {
            return new DialogDataPullProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_pull_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSATTRSELECT: {
          if ("layout/dialog_goods_attr_select_0".equals(tag)) {
            return new DialogGoodsAttrSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_attr_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSDETAIL: {
          if ("layout/dialog_goods_detail_0".equals(tag)) {
            return new DialogGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
        }
        // The tag string, the resource name and the binding class all come from the same layout
        // name. To rename a layout safely, change all three here, plus its put in the static block
        // and its key in InnerLayoutIdLookup.
        case  LAYOUT_DIALOGKUAISHOUCOUPONPAY: {
          if ("layout/dialog_kuai_shou_coupon_pay_0".equals(tag)) {
            return new DialogKuaiShouCouponPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kuai_shou_coupon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEITUANCOUPONPAY: {
          if ("layout/dialog_meituan_coupon_pay_0".equals(tag)) {
            return new DialogMeituanCouponPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meituan_coupon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERAUTH: {
          if ("layout/dialog_member_auth_0".equals(tag)) {
            return new DialogMemberAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERLOGIN: {
          if ("layout/dialog_member_login_0".equals(tag)) {
            return new DialogMemberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERSELECT: {
          if ("layout/dialog_member_select_0".equals(tag)) {
            return new DialogMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFTENGOODSADD: {
          if ("layout/dialog_often_goods_add_0".equals(tag)) {
            return new DialogOftenGoodsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_often_goods_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERGOODSDETAIL: {
          if ("layout/dialog_order_goods_detail_0".equals(tag)) {
            return new DialogOrderGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERREMARK: {
          if ("layout/dialog_order_remark_0".equals(tag)) {
            return new DialogOrderRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_remark is invalid. Received: " + tag);
        }
        // Like every other case, this one compares against one fixed tag and builds one class. No
        // layout here accepts more than one tag string.
        case  LAYOUT_DIALOGORDERZK: {
          if ("layout/dialog_order_zk_0".equals(tag)) {
            return new DialogOrderZkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_zk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERPAY: {
          if ("layout/dialog_other_pay_0".equals(tag)) {
            return new DialogOtherPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFAIL: {
          if ("layout/dialog_pay_fail_0".equals(tag)) {
            return new DialogPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDERRORHANDLE: {
          if ("layout/dialog_refund_error_handle_0".equals(tag)) {
            return new DialogRefundErrorHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_error_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCODESELECT: {
          if ("layout/dialog_scan_code_select_0".equals(tag)) {
            return new DialogScanCodeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_code_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANPAYCODE: {
          if ("layout/dialog_scan_pay_code_0".equals(tag)) {
            return new DialogScanPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_pay_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDEVICELINK: {
          if ("layout/dialog_select_device_link_0".equals(tag)) {
            return new DialogSelectDeviceLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_device_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETSYSTEMTIME: {
          if ("layout/dialog_set_system_time_0".equals(tag)) {
            return new DialogSetSystemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_system_time is invalid. Received: " + tag);
        }
        // dialog_settle_desktop and dialog_settle_pda on the next case are separate layouts with
        // separate binding classes. Passing a desktop-inflated view with the pda layout id fails
        // the tag check and throws.
        case  LAYOUT_DIALOGSETTLEDESKTOP: {
          if ("layout/dialog_settle_desktop_0".equals(tag)) {
            return new DialogSettleDesktopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settle_desktop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTLEPDA: {
          if ("layout/dialog_settle_pda_0".equals(tag)) {
            return new DialogSettlePdaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settle_pda is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHIFTHANDOVER: {
          if ("layout/dialog_shift_handover_0".equals(tag)) {
            return new DialogShiftHandoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shift_handover is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEINPUT: {
          if ("layout/dialog_simple_input_0".equals(tag)) {
            return new DialogSimpleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEMSG: {
          if ("layout/dialog_simple_msg_0".equals(tag)) {
            return new DialogSimpleMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKEORDER: {
          if ("layout/dialog_take_order_0".equals(tag)) {
            return new DialogTakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIKTOKCOUPONPAY: {
          if ("layout/dialog_tiktok_coupon_pay_0".equals(tag)) {
            return new DialogTiktokCouponPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tiktok_coupon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPRICE: {
          if ("layout/dialog_update_price_0".equals(tag)) {
            return new DialogUpdatePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADLOG: {
          if ("layout/dialog_upload_log_0".equals(tag)) {
            return new DialogUploadLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYICARDTONGPAY: {
          if ("layout/dialog_yi_card_tong_pay_0".equals(tag)) {
            return new DialogYiCardTongPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yi_card_tong_pay is invalid. Received: " + tag);
        }
        // The fragment layouts go through the same tag check as the dialogs. The view passed in is
        // the root that carries the layout tag.
        case  LAYOUT_FRAGMENTCRMCOUPONPAY: {
          if ("layout/fragment_crm_coupon_pay_0".equals(tag)) {
            return new FragmentCrmCouponPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crm_coupon_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELINKADD: {
          if ("layout/fragment_device_link_add_0".equals(tag)) {
            return new FragmentDeviceLinkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_link_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELINKMANAGE: {
          if ("layout/fragment_device_link_manage_0".equals(tag)) {
            return new FragmentDeviceLinkManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_link_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSSELECT: {
          if ("layout/fragment_goods_select_0".equals(tag)) {
            return new FragmentGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTERSET: {
          if ("layout/fragment_printer_set_0".equals(tag)) {
            return new FragmentPrinterSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDWAYSELECT: {
          if ("layout/fragment_refund_way_select_0".equals(tag)) {
            return new FragmentRefundWaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_way_select is invalid. Received: " + tag);
        }
        // The item layouts are usually bound once per row view. Each call here gives a fresh
        // binding, so a caller binding many rows holds one binding per view.
        case  LAYOUT_ITEMBIZMEMBERTAG: {
          if ("layout/item_biz_member_tag_0".equals(tag)) {
            return new ItemBizMemberTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biz_member_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATETOP: {
          if ("layout/item_cate_top_0".equals(tag)) {
            return new ItemCateTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cate_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBGOODS: {
          if ("layout/item_comb_goods_0".equals(tag)) {
            return new ItemCombGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comb_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRMTICKETDEFAULT: {
          if ("layout/item_crm_ticket_default_0".equals(tag)) {
            return new ItemCrmTicketDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crm_ticket_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELINK: {
          if ("layout/item_device_link_0".equals(tag)) {
            return new ItemDeviceLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSELECT: {
          if ("layout/item_good_select_0".equals(tag)) {
            return new ItemGoodSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGFILE: {
          if ("layout/item_log_file_0".equals(tag)) {
            return new ItemLogFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFTENGOODSCATEGORY: {
          if ("layout/item_often_goods_category_0".equals(tag)) {
            return new ItemOftenGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_often_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFTENGOODSSELECT: {
          if ("layout/item_often_goods_select_0".equals(tag)) {
            return new ItemOftenGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_often_goods_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERGOODS: {
          if ("layout/item_order_goods_0".equals(tag)) {
            return new ItemOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_paid maps to 57. The tag "layout/item_paid_0" builds an
        // ItemPaidBindingImpl, while a tag such as "layout/item_payment_select_0" reaching this
        // case throws.
        case  LAYOUT_ITEMPAID: {
          if ("layout/item_paid_0".equals(tag)) {
            return new ItemPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCATESELECT: {
          if ("layout/item_pay_cate_select_0".equals(tag)) {
            return new ItemPayCateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cate_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSELECT: {
          if ("layout/item_payment_select_0".equals(tag)) {
            return new ItemPaymentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDWAYSELECT: {
          if ("layout/item_refund_way_select_0".equals(tag)) {
            return new ItemRefundWaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_way_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGOODSRESULT: {
          if ("layout/item_search_goods_result_0".equals(tag)) {
            return new ItemSearchGoodsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECSCREENGOOD: {
          if ("layout/item_sec_screen_good_0".equals(tag)) {
            return new ItemSecScreenGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sec_screen_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDEVICELINK: {
          if ("layout/item_select_device_link_0".equals(tag)) {
            return new ItemSelectDeviceLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_device_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECSELECTSINGLE: {
          if ("layout/item_spec_select_single_0".equals(tag)) {
            return new ItemSpecSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec_select_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEORDERLEFT: {
          if ("layout/item_take_order_left_0".equals(tag)) {
            return new ItemTakeOrderLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_order_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEORDERRIGHT: {
          if ("layout/item_take_order_right_0".equals(tag)) {
            return new ItemTakeOrderRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_order_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTATIONSECSCREEN: {
          if ("layout/presentation_sec_screen_0".equals(tag)) {
            return new PresentationSecScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presentation_sec_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERINFO: {
          if ("layout/view_member_info_0".equals(tag)) {
            return new ViewMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_info is invalid. Received: " + tag);
        }
        // Because the match is exact, a view tagged "layout/view_member_info_0" that arrives with
        // the v2 layout id is rejected here. It does not fall back to the non-v2 binding.
        case  LAYOUT_VIEWMEMBERINFOV2: {
          if ("layout/view_member_info_v2_0".equals(tag)) {
            return new ViewMemberInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERGOODSLIST: {
          if ("layout/view_order_goods_list_0".equals(tag)) {
            return new ViewOrderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREFUNDREASON: {
          if ("layout/view_refund_reason_0".equals(tag)) {
            return new ViewRefundReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_refund_reason is invalid. Received: " + tag);
        }
        // This is the last case, number 72. Each local number from 1 to 72 has exactly one case in
        // this switch.
        case  LAYOUT_WINDOWSEARCHGOODSRESULT: {
          if ("layout/window_search_goods_result_0".equals(tag)) {
            return new WindowSearchGoodsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_search_goods_result is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout: the id was unknown, or its number had no
    // case. Exceptions are kept for layouts that are known but carry a wrong tag.
    return null;
  }

  /**
   * Array form for layouts whose root is spread over several views. Null or empty input gives null
   * at once. For a known layout, only the first view's tag is checked for null, and the method
   * then returns null for every layout because no layout of this module is built from a view array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-means-absent rule as the single-view form. Only views[0] is inspected, so
    // a null tag on any later element is not detected.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. For example,
   * "layout/item_paid_0" gives R.layout.item_paid. A null or unknown tag gives 0, which matches
   * the "absent" value used by the local-number table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not present. The ternary checks for null before
    // unboxing, so an unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by looking it up in InnerBrLookup. Id 0 gives "_all"
   * and id 1 gives "event", and any other id gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns 13 more mappers, each created fresh on every call. They cover the layouts of the
   * androidx base adapters and of the common and library modules this one depends on. The list
   * keeps the order in which the entries are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the number of add calls below, so the list never grows
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The androidx base adapters mapper goes first. The rest are project and library modules, each
    // with its own DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class. Its static block runs only when the
   * class is first used, which happens on the first convertBrIdToString call, so the table is not
   * built until a name is asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These are the only two ids, which is why the capacity above is 2. Adding a variable means
      // adding its id and name here with a put that does not reuse an existing id.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key must equal, character for
   * character, the string its case compares against. If a key and its case drift apart,
   * getLayoutId returns an id whose binding then fails the tag check and throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 72 is rounded up by HashMap to a table of 128 buckets, which gives a resize
     * threshold of 96 at the default 0.75 load factor. All 72 entries therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each entry maps a tag to its resource id. The value is the R.layout id, not the local
      // number, so it can be passed straight back into getDataBinder as its layoutId argument.
      sKeys.put("layout/activity_often_goods_manage_0", R.layout.activity_often_goods_manage);
      sKeys.put("layout/activity_sec_screen_0", R.layout.activity_sec_screen);
      sKeys.put("layout/dialog_add_often_category_0", R.layout.dialog_add_often_category);
      sKeys.put("layout/dialog_anger_card_pay_0", R.layout.dialog_anger_card_pay);
      sKeys.put("layout/dialog_card_pay_0", R.layout.dialog_card_pay);
      sKeys.put("layout/dialog_cashier_auth_0", R.layout.dialog_cashier_auth);
      sKeys.put("layout/dialog_confirm_pay_success_0", R.layout.dialog_confirm_pay_success);
      sKeys.put("layout/dialog_coupon_pay_0", R.layout.dialog_coupon_pay);
      sKeys.put("layout/dialog_crm_balance_pay_0", R.layout.dialog_crm_balance_pay);
      sKeys.put("layout/dialog_crm_ticket_pay_0", R.layout.dialog_crm_ticket_pay);
      sKeys.put("layout/dialog_custom_swipe_amount_0", R.layout.dialog_custom_swipe_amount);
      sKeys.put("layout/dialog_data_pull_progress_0", R.layout.dialog_data_pull_progress);
      sKeys.put("layout/dialog_goods_attr_select_0", R.layout.dialog_goods_attr_select);
      sKeys.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
      sKeys.put("layout/dialog_kuai_shou_coupon_pay_0", R.layout.dialog_kuai_shou_coupon_pay);
      sKeys.put("layout/dialog_meituan_coupon_pay_0", R.layout.dialog_meituan_coupon_pay);
      sKeys.put("layout/dialog_member_auth_0", R.layout.dialog_member_auth);
      sKeys.put("layout/dialog_member_login_0", R.layout.dialog_member_login);
      sKeys.put("layout/dialog_member_select_0", R.layout.dialog_member_select);
      sKeys.put("layout/dialog_often_goods_add_0", R.layout.dialog_often_goods_add);
      sKeys.put("layout/dialog_order_goods_detail_0", R.layout.dialog_order_goods_detail);
      sKeys.put("layout/dialog_order_remark_0", R.layout.dialog_order_remark);
      sKeys.put("layout/dialog_order_zk_0", R.layout.dialog_order_zk);
      sKeys.put("layout/dialog_other_pay_0", R.layout.dialog_other_pay);
      sKeys.put("layout/dialog_pay_fail_0", R.layout.dialog_pay_fail);
      sKeys.put("layout/dialog_refund_error_handle_0", R.layout.dialog_refund_error_handle);
      sKeys.put("layout/dialog_scan_code_select_0", R.layout.dialog_scan_code_select);
      sKeys.put("layout/dialog_scan_pay_code_0", R.layout.dialog_scan_pay_code);
      sKeys.put("layout/dialog_select_device_link_0", R.layout.dialog_select_device_link);
      sKeys.put("layout/dialog_set_system_time_0", R.layout.dialog_set_system_time);
      sKeys.put("layout/dialog_settle_desktop_0", R.layout.dialog_settle_desktop);
      sKeys.put("layout/dialog_settle_pda_0", R.layout.dialog_settle_pda);
      sKeys.put("layout/dialog_shift_handover_0", R.layout.dialog_shift_handover);
      sKeys.put("layout/dialog_simple_input_0", R.layout.dialog_simple_input);
      sKeys.put("layout/dialog_simple_msg_0", R.layout.dialog_simple_msg);
      sKeys.put("layout/dialog_take_order_0", R.layout.dialog_take_order);
      sKeys.put("layout/dialog_tiktok_coupon_pay_0", R.layout.dialog_tiktok_coupon_pay);
      sKeys.put("layout/dialog_update_price_0", R.layout.dialog_update_price);
      sKeys.put("layout/dialog_upload_log_0", R.layout.dialog_upload_log);
      sKeys.put("layout/dialog_yi_card_tong_pay_0", R.layout.dialog_yi_card_tong_pay);
      sKeys.put("layout/fragment_crm_coupon_pay_0", R.layout.fragment_crm_coupon_pay);
      sKeys.put("layout/fragment_device_link_add_0", R.layout.fragment_device_link_add);
      sKeys.put("layout/fragment_device_link_manage_0", R.layout.fragment_device_link_manage);
      sKeys.put("layout/fragment_goods_select_0", R.layout.fragment_goods_select);
      sKeys.put("layout/fragment_printer_set_0", R.layout.fragment_printer_set);
      sKeys.put("layout/fragment_refund_way_select_0", R.layout.fragment_refund_way_select);
      sKeys.put("layout/item_biz_member_tag_0", R.layout.item_biz_member_tag);
      sKeys.put("layout/item_cate_top_0", R.layout.item_cate_top);
      sKeys.put("layout/item_comb_goods_0", R.layout.item_comb_goods);
      sKeys.put("layout/item_crm_ticket_default_0", R.layout.item_crm_ticket_default);
      sKeys.put("layout/item_device_link_0", R.layout.item_device_link);
      sKeys.put("layout/item_good_select_0", R.layout.item_good_select);
      sKeys.put("layout/item_log_file_0", R.layout.item_log_file);
      sKeys.put("layout/item_often_goods_category_0", R.layout.item_often_goods_category);
      sKeys.put("layout/item_often_goods_select_0", R.layout.item_often_goods_select);
      sKeys.put("layout/item_order_goods_0", R.layout.item_order_goods);
      sKeys.put("layout/item_paid_0", R.layout.item_paid);
      sKeys.put("layout/item_pay_cate_select_0", R.layout.item_pay_cate_select);
      sKeys.put("layout/item_payment_select_0", R.layout.item_payment_select);
      sKeys.put("layout/item_refund_way_select_0", R.layout.item_refund_way_select);
      sKeys.put("layout/item_search_goods_result_0", R.layout.item_search_goods_result);
      sKeys.put("layout/item_sec_screen_good_0", R.layout.item_sec_screen_good);
      sKeys.put("layout/item_select_device_link_0", R.layout.item_select_device_link);
      sKeys.put("layout/item_spec_select_single_0", R.layout.item_spec_select_single);
      sKeys.put("layout/item_take_order_left_0", R.layout.item_take_order_left);
      sKeys.put("layout/item_take_order_right_0", R.layout.item_take_order_right);
      sKeys.put("layout/presentation_sec_screen_0", R.layout.presentation_sec_screen);
      sKeys.put("layout/view_member_info_0", R.layout.view_member_info);
      // The v2 member info tag keeps its own key and resource id, separate from the non-v2 entry
      // on the line above, so the two resolve to different layouts.
      sKeys.put("layout/view_member_info_v2_0", R.layout.view_member_info_v2);
      sKeys.put("layout/view_order_goods_list_0", R.layout.view_order_goods_list);
      sKeys.put("layout/view_refund_reason_0", R.layout.view_refund_reason);
      // This is the 72nd key, matching the 72 puts in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table and not the other breaks the round trip between tag and binding.
      sKeys.put("layout/window_search_goods_result_0", R.layout.window_search_goods_result);
    }
  }
}
