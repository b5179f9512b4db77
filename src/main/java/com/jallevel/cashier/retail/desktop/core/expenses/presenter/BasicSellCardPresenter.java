/*
 * Shared checks inherited by the card and coupon sale presenters: a face-value match check that
 * reports failures through the given view, a duplicate card-number lookup, and a time comparison
 * against now. None of these calls the network.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.presenter;

import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

public class BasicSellCardPresenter extends RouteProxyPresenter {

    public boolean verifyCardFaceValue(UIView view, double cardFace, String inputAmount) {
        // A face value of 0 skips both checks and returns true for any input.
        if (cardFace != 0) {
            // shengyu is the difference of cardFace and the entered amount. Face 100 with input
            // 120 gives -20 and the exceed dialog, input 50 gives 50 and the only-100 dialog, and
            // input 100 gives 0 and passes.
            double shengyu = MathUtil.subtract(-1, cardFace, inputAmount).doubleValue();
            if (shengyu < 0) {
                view.showMsgDialog(String.format("该卡面值为%s元,输入金额不可超过卡面值", cardFace));
                return false;
            }
            if (shengyu != 0) {
                view.showMsgDialog(String.format("该卡只能充值%s元", cardFace));
                return false;
            }
        }
        return true;
    }
    /**
     * 过滤添加重复卡号
     */
    public boolean isAddCard(List<AngerSellCardEntity.LstCardDTO> lstCard, AngerSellCardEntity.LstCardDTO item) {
        // Returns true when the card number is already in the list, so true means reject; an empty
        // list returns false.
        for (int i = 0; i < lstCard.size(); i++) {
            if (StringUtil.equals(lstCard.get(i).getStrCardNo(), item.getStrCardNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 卡状态
     */
    public boolean cardValidity(String strCardNo) {
        // The argument is read as a time by DateUtils.getMillis; a moment equal to now still
        // counts as valid.
        long validity = DateUtils.getMillis(strCardNo) - DateUtils.getCurrentTime();
        if (validity < 0) {
            return false;
        }
        return true;
    }
}
