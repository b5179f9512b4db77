/*
 * Holds the string keys of the member functions and one check, isValid, that decides whether a
 * function may be used for a given member. The decision rests on the key, the member's validity
 * period and the member's status.
 */
package com.jallevel.cashier.retail.desktop.core.member.common;

import android.text.TextUtils;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.config.MType;

public interface FuncKey {
    String access_record = "access_record";// 门禁记录
    String cost_record = "cost_record";// 消费记录
    String member_query = "member_query";// 资料查询
    String num_query = "num_query";// 次卡查询

    String member_recharge = "member_recharge";// 会员充值
    String change_card = "change_card";// 调整卡
    String point_exchange = "point_exchange";// 积分兑换
    String point_clear = "point_clear";// 积分清零
    String delay_time = "delay_time";// 会员延期
    String update_password = "update_password";// 修改密码
    String num_write_off = "num_write_off";// 次卡核销
    String num_recharge = "num_recharge";// 次卡充值

    String unlock = "unlock";// 解锁会员
    String report_loss = "report_loss";// 会员挂失
    String pick = "pick";// 会员取卡
    String bind_value_card = "bind_value_card";// 绑定储值卡
    String deposit = "deposit";// 押金结算



    /**
     * Returns false for a null member or an empty key. Every key except delay_time also needs
     * checkPeriodValidity to pass, and then the status decides: ISSUE allows everything but
     * unlock, FREEZE allows the four query keys and unlock, and TO_VOID allows only the four query
     * keys. Example: a frozen member within the period asking for member_recharge gets false,
     * while the same member asking for unlock gets true.
     */
    static boolean isValid(MemberEntity targetUser, String key) {
        if ((targetUser == null) || TextUtils.isEmpty(key)) {
            return false;
        } else {
            // 除会员延期外，其余功能均要求会员在有效期内
            if (!key.equals(delay_time) && !targetUser.checkPeriodValidity()) {
                return false;
            } else if (targetUser.getStatus() == MType.MemberState.ISSUE) {
                // 状态1：除解锁外均可用
                switch (key) {
                    case unlock:
                        return false;
                    default:
                        return true;
                }
            } else if (targetUser.getStatus() == MType.MemberState.FREEZE) {
                // 状态2：仅查询类功能及解锁
                switch (key) {
                    case cost_record:
                    case access_record:
                    case member_query:
                    case num_query:
                    case unlock:
                        return true;
                    default:
                        return false;
                }
            } else if (targetUser.getStatus() == MType.MemberState.TO_VOID) {
                // 状态4：仅查询类功能
                switch (key) {
                    case cost_record:
                    case access_record:
                    case member_query:
                    case num_query:
                        return true;
                    default:
                        return false;
                }
            } else {
                // Any status not handled above blocks every function, including the query keys.
                return false;
            }
        }
    }
}
