/*
 * Decides whether the current user may perform an action identified by a permission code, and
 * reports the result through a callback. A local check reads the user's permission row from the
 * database. When that row allows the action, the callback completes at once with the stored value,
 * marked as the user's own. Otherwise, or when a server check is forced, it opens
 * CashierAuthDialog so another user can scan an authorisation code. CTX supplies the user and
 * merchant ids and whether data has been downloaded.
 */
package com.jallevel.cashier.biz.auth;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.StringUtil;

public final class CashierAuthCheck {
  private CashierAuthCheck() {
  }

  /**
   * Runs the local check first and falls back to the dialog only when that check refuses.
   */
  public static void check(FragmentManager fragmentManager, String permissionId, SimpleCallback<CashierAuth> callback) {
    check(fragmentManager, permissionId, false, callback);
  }

  /**
   * 验证权限
   *
   * @param isCallAuth      是否强制调用验证，如果 true 则不支持单机授权
   */
  public static void check(FragmentManager fragmentManager, String permissionId, boolean isCallAuth, SimpleCallback<CashierAuth> callback) {
    // With isCallAuth true the local steps are skipped, and the dialog always opens.
    if (!isCallAuth) {
      // Before data is downloaded there is no local permission table to read, so the action is
      // allowed with a null value. calculateMinMoney then gives "0" and getMinDisRate gives 0.
      if (!CTX.get().isDownloadedData()) {
        callback.onCompleted(new CashierAuth(permissionId, null, true));
        return;
      }
      // checkAuth passes a null row only when the merchant id is empty, so the value falls back to
      // null in that case.
      SysUserPermission curUserPermission = getCurUserPermission(permissionId);
      if (checkAuth(curUserPermission)) {
        callback.onCompleted(new CashierAuth(permissionId, curUserPermission != null ? curUserPermission.getValue() : null, true));
        return;
      }
    }
    // The dialog completes the callback only after a successful scan, and its result keeps
    // isSelfPermission false. A refused or failed scan leaves the callback uncalled.
    CashierAuthDialog.start(fragmentManager, CTX.get().getMerId(), permissionId, callback);
  }

  /**
   * Looks up the row for the current user id and this permission code.
   */
  private static SysUserPermission getCurUserPermission(String permissionId) {
    String curUserId = CTX.get().getUserId();
    return DB.get().userDao().getSysUserPermissionByLimitId(curUserId, permissionId);
  }

  private static boolean checkAuth(SysUserPermission curUserPermission) {
    // An empty merchant id grants every permission without looking at the row.
    if (TextUtils.isEmpty(CTX.get().getMerId())) {
      return true;
    }
    // Otherwise the row must exist and its allow field must equal "1".
    return curUserPermission != null && StringUtil.equals(curUserPermission.getAllow(), "1");
  }

  /**
   * Holds the permission codes passed as permissionId. Store actions use codes from 02 onward and
   * the group action uses 01, and every code in this interface is distinct.
   */
  public interface AuthKey {
    //*****************门店*************************
    //销售机/小程序->打印重结账小票
    String REPRINT_CASHIER_TICKET = "02";
    //销售机/小程序->查询挑卡余额
    String QUERY_PICK_CARD_BALANCE = "03";
    //销售机/小程序->挂单/取单
    String HANGING_UN_HANGING = "04";
    //销售机/小程序->打开钱箱
    String OPEN_CASH_BOX = "05";
    //销售机/小程序->收银对账
    String CASHIER_RECONCILIATION = "06";
    //销售机/小程序->打印查询未回执的小票
    String PRINTING_UNACKNOWLEDGED_RECEIPTS = "07";
    //销售机/小程序->修改售价
    String CHANGE_SALE_PRICE = "08";
    //销售机/小程序->打印查询销售报表/小票
    String PRINT_SALE_REPORT = "09";
    //销售机/小程序->接待折扣
    String RECEPTION_DISCOUNT = "10";
    //销售机/小程序->统计现金
    String STAT_CASH = "11";
    //销售机/小程序->退款
    String ORDER_REFUND = "12";
    //销售机/小程序->收银端接待-盘点-进入
    String RECEPTION_INVENTORY = "13";
    //销售机/小程序->取消订单
    String CANCEL_ORDER = "14";
    //销售机/小程序->绑定会员
    String BIND_MEMBER = "15";
    //销售机/小程序->清空购物车
    String CLEAR_SHOP_CAR = "16";
    //销售机/小程序->订单改价
    String ORDER_DISCOUNT = "17";
    //销售机/小程序->交班报表
    String SHIFT_HANDOVER = "18";
    //销售机/小程序->当日统计报表
    String LOCAL_STAT = "19";
    //销售机/小程序->订货
    String REQUIRE_GOODS = "29";
    //销售机/小程序->数据更新
    String DATA_UDPATE = "30";
    //销售机/小程序->会员注册
    String MEMBER_REGISTER = "31";
    //销售机/小程序->会员充值
    String MEMBER_RECHARGE = "32";
    //销售机/小程序->预开挑
    String PRE_CASHIER_PICK = "33";
    //销售机/小程序->预开银
    String PRE_CASHIER = "34";
    //销售机/小程序->设置
    String SETTING = "35";
    //销售机/小程序->外卖订单
    String ONLINE_ORDER = "36";
    String ELM_PICK = "37";
    String MEI_TUAN_PICK = "38";
    //销售机/小程序->换数
    String CHANGE_NUM = "39";
    //销售机/小程序->e百货订单
    String E_BAI = "40";
    //销售机/小程序->有赞订单
    String YOU_ZAN = "41";
    //销售机/小程序->退货单录入
    String DELIVERY_REFUND = "42";
    //销售机/小程序->送货单确认
    String DELIVERY_CONFIRM = "43";
    //销售机/小程序->门店调拨单确认
    String TRANSFER_CONFIRM = "44";
    //销售机/小程序->赠送
    String GOODS_GIVE = "45";
    //销售机/小程序->会员注册、迁移
    String MEMBER_RECOIL = "50";
    //销售机/小程序->配送单录入
    String DELIVERY = "51";
    //销售机/小程序->设置编辑
    String SETTING_EDIT = "52";
    //销售机/小程序->免单
    String FREE_CHARGE_ORDER = "54";
    //销售机/小程序->调货
    String DISPATCH_GOODS = "26";
    //销售机/小程序->换桌
    String CHANGE_TABLE = "46";
    //销售机/小程序->退菜
    String RETURN_DISH = "47";
    //销售机/小程序->合并订单
    String MERGE_TABLE = "48";
    //销售机/小程序->入库调整价格
    String RECEPTION_WAREHOUSING_CHANGE_PRICE = "49";
    //销售机/小程序->价签标签打印
    String FLAG_PRICE_LABEL = "23";
    //销售机/小程序->商品变价单
    String CHANGE_PRICE_DOC = "25";
    //销售机/小程序->查询库存
    String QUERY_INVENTORY = "24";
    //销售机/小程序->入库单
    String WAREHOUSING = "20";
    //销售机/小程序-> 商品编辑
    String GOODS_EDIT = "22";
    //销售机/小程序-> 新增商品
    String GOODS_ADD = "21";
    //销售机/小程序->厂家退货
    String RETURN_FACTORY = "28";
    //销售机/小程序->报损
    String REPORTING_LOSSES = "27";
    //销售机/小程序->强制退款
    String FORCE_REFUND = "58";
    //销售机/小程序->确认收款
    String CONFIRM_RECEIVE_MONEY = "57";
    //销售机/小程序->结账成功但是挂起后，再次支付
    String SETTLE_FINISH_ERROR = "55";
    //销售机/小程序->手动抹零
    String MANUAL_SWIPE_ZERO = "53";
    //*****************门店*************************


    //*****************集团*************************
    //删除商品
    String DELETE_GOODS = "01";
    //*****************集团*************************
  }
}
