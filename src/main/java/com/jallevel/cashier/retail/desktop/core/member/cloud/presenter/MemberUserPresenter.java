/*
 * Sends member account changes to the backend: registration, card-type lookup, profile edit, loss
 * report and its reversal, card replacement, point clearing, password change, expiry extension and
 * stored-value card binding. Each method checks its required inputs inside XObservable.create,
 * then either builds a RequestParams map or passes a request bean, and posts it to a mumber/ path
 * through the inherited post. It returns true, or the data, only when the result code equals
 * WEB_API_SUCCESS, and otherwise throws a SimpleException with the server message. The class has
 * no fields, so the calls do not depend on each other's order. Where lsdh or syjh are not
 * parameters, they are read from CTX while the request is being built.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.MemberCardType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.MemberEditReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.SmsVerReq;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 会员基础信息
 */
public class MemberUserPresenter extends RouteProxyPresenter {

    /**
     * 会员注册
     */
    public XObservable<Boolean> registerMember(String name, String cardNo, String password, int sex, String idCard,
                                               String phone, String address, String birthday, int expireDate,
                                               String expireTime, String kdj, String openId, String parentCardNo,
                                               String yxy) {
        // Phone is checked before password, so with both empty only the phone message appears. The
        // other strings are optional and pass through ObjectUtil.getValueOrDefault with a null
        // default.
        return XObservable.create(() -> {
            if (ObjectUtil.isEmpty(phone)) throw new SimpleException("请输入手机号码");
            if (ObjectUtil.isEmpty(password)) throw new SimpleException("请输入消费密码");
            RequestParams params = new RequestParams();
            params.put("hykh", ObjectUtil.getValueOrDefault(cardNo, null));//会员卡号
            params.put("xm", ObjectUtil.getValueOrDefault(name, null));//姓名
            // cardNoPrefix here and lrr below are always sent as null values.
            params.put("cardNoPrefix", null);//卡号前缀
            params.put("mm", ObjectUtil.getValueOrDefault(password, null));//密码
            // sex and expireDate are int primitives, so they always carry a number and can never
            // be null.
            params.put("xb", sex);//性别
            params.put("sfzh", ObjectUtil.getValueOrDefault(idCard, null));//身份证号
            params.put("lxdh", ObjectUtil.getValueOrDefault(phone, null));//联系电话
            params.put("lxdz", ObjectUtil.getValueOrDefault(address, null));//联系地址
            params.put("birthday", ObjectUtil.getValueOrDefault(birthday, null));//生日  yyyy-MM-dd
            params.put("lrr", null);//录入人
            params.put("yxrq", expireDate);//有效日期
            params.put("yxdtime", ObjectUtil.getValueOrDefault(expireTime, null));//卡固定年 yyyyMMdd	Date			开始时间
            params.put("kdj", ObjectUtil.getValueOrDefault(kdj, null));//卡到期 yyyyMMdd	Date			到期时间
            params.put("app_openid", ObjectUtil.getValueOrDefault(openId, null));//扫码者openid
            params.put("hykh_up", ObjectUtil.getValueOrDefault(parentCardNo, null));//推荐会员唯一标识
            params.put("yxy", ObjectUtil.getValueOrDefault(yxy, null));//会员卡类型代码
            // lsdh takes CTX's store number and syjh takes getCashDevNo, rather than values from
            // the parameters.
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("syjh", CTX.get().getCashDevNo());
            XResult<String> result = post("mumber/user/register", params,
                    new TypeReference<XResult<String>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 获取会员卡类型
     */
    public XObservable<List<MemberCardType>> getMemberCardTypeList() {
        return XObservable.create(() -> {
            // Sends no parameters, passing null as the body to post.
            XResult<List<MemberCardType>> result = post("mumber/cardtype/list", null,
                    new TypeReference<XResult<List<MemberCardType>>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }

    /**
     * 修改会员信息
     */
    public XObservable<Boolean> updateMember(MemberEditReq editReq) {
        return XObservable.create(() -> {
            // The SMS checks run only when smsVer is set. editReq itself must not be null, or
            // getSmsVer throws a NullPointerException inside the observable.
            if (editReq.getSmsVer() != null) {
                if (TextUtils.isEmpty(editReq.getSmsVer().getPhone())) throw new SimpleException("手机号不能为空");
                if (TextUtils.isEmpty(editReq.getSmsVer().getCode())) throw new SimpleException("验证码不能为空");
            }
            XResult<String> result = post("mumber/user/info/update", editReq, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 挂失
     */
    public XObservable<Boolean> reportLoss(String cardNo, String deviceNo, String serialNo) {
        // None of the three values is checked here, so blank strings reach the server unchanged.
        // unReportLoss sends the same fields to a different path.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("hykh", cardNo);
            params.put("syjh", deviceNo);
            params.put("lsdh", serialNo);
            XResult<String> result = post("mumber/ReportLoss", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 解挂
     */
    public XObservable<Boolean> unReportLoss(String cardNo, String deviceNo, String serialNo) {
        // Mirrors reportLoss field for field and differs only in the mumber/UntieReportLoss path.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("hykh", cardNo);
            params.put("syjh", deviceNo);
            params.put("lsdh", serialNo);
            XResult<String> result = post("mumber/UntieReportLoss", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 换卡
     */
    public XObservable<Boolean> changeCard(String oldCard, String newCard, String serialNo, String deviceNo) {
        // The parameter order here is serialNo then deviceNo, the reverse of reportLoss, so
        // swapping the arguments sends each value under the other key.
        return XObservable.create(() -> {
            // Only the two card numbers are required. serialNo and deviceNo go out unchecked, and
            // lx is fixed at "1".
            if (TextUtils.isEmpty(oldCard)) throw new SimpleException("老卡号不能为空");
            if (TextUtils.isEmpty(newCard)) throw new SimpleException("新卡号不能为空");
            RequestParams params = new RequestParams();
            params.put("old_hykh", oldCard);
            params.put("new_hykh", newCard);
            params.put("lsdh", serialNo);
            params.put("syjh", deviceNo);
            params.put("lx", "1");
            XResult<String> result = post("mumber/ChangeCard", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 积分清零
     */
    public XObservable<Boolean> clearPoint(String cardNos, String time,
                                           String serialNo, String deviceNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // Wraps cardNos in a one-element immutable list, so a comma-joined string still counts
            // as one element. A null cardNos makes List.of throw a NullPointerException inside the
            // observable.
            params.put("hykList", List.of(cardNos));
            params.put("kdjList", null);
            // kdjList is sent as null and mode is fixed at "1", so selection rests on hykList and
            // cutOffTime.
            params.put("mode", "1");
            params.put("cutOffTime", time);
            params.put("lsdh", serialNo);
            params.put("syjh", deviceNo);
            XResult<String> result = post("mumber/points/clear", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 修改密码
     */
    public XObservable<Boolean> updatePassword(String cardNo, String newPsw, String serialNo, String deviceNo,
                                               SmsVerReq sms) {
        return XObservable.create(() -> {
            // Checks run in the order new password, sms object, phone, code, so the first missing
            // piece decides the message. Unlike updateMember, verification is mandatory here.
            if (TextUtils.isEmpty(newPsw)) throw new SimpleException("修改密码不能为空");
            if (sms == null) throw new SimpleException("手机号或验证码不能为空");
            if (TextUtils.isEmpty(sms.getPhone())) throw new SimpleException("手机号不能为空");
            if (TextUtils.isEmpty(sms.getCode())) throw new SimpleException("验证码不能为空");
            RequestParams params = new RequestParams();
            params.put("hykh", cardNo);
            params.put("mm", newPsw);
            params.put("lsdh", serialNo);
            params.put("syjh", deviceNo);
            // The whole SmsVerReq object is placed under smsVer as a nested value.
            params.put("smsVer", sms);
            XResult<String> result = post("mumber/user/info/update-password", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 延期时间
     */
    public XObservable<Boolean> delayTime(String cardNo, String expireType, String expireTime) {
        return XObservable.create(() -> {
            // Fails only when both values are empty. For example, an empty expireType with
            // expireTime set passes, and the empty one is still sent.
            if (TextUtils.isEmpty(expireType) && TextUtils.isEmpty(expireTime)) {
                throw new SimpleException("请选择有效类型或延期时间");
            }
            RequestParams params = new RequestParams();
            params.put("hykh", cardNo);
            params.put("yxrq", expireType);
            params.put("yxdtime", expireTime);
            // lsdh and syjh come from CTX, as in registerMember.
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("syjh", CTX.get().getCashDevNo());
            XResult<String> result = post("mumber/postpone", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 绑定储值卡
     */
    public XObservable<Boolean> bindValueCard(String cardNo, String valueCard, String bindPsw) {
        return XObservable.create(() -> {
            // Only valueCard and bindPsw are required, and cardNo goes out unchecked. No lsdh is
            // sent, only syjh from CTX.
            if (TextUtils.isEmpty(valueCard)) throw new SimpleException("储值卡号不能为空");
            if (TextUtils.isEmpty(bindPsw)) throw new SimpleException("绑卡密码不能为空");
            RequestParams params = new RequestParams();
            params.put("hykh", cardNo);
            params.put("card_no", valueCard);
            params.put("card_bind_pwd", bindPsw);
            params.put("syjh", CTX.get().getCashDevNo());
            XResult<String> result = post("mumber/ValueCard/Bind", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }
}
