package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;

/**
 * 会员卡信息(CardInfo)
 */
public class VipCardInfoEntity implements Serializable {
}
