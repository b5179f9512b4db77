/*
 * Wraps the cashier's member calls to one cloud web API. These cover member lookup by code or card
 * swipe, discount and stored-value eligibility checks, SMS codes, registration, recharge, level
 * and recharge-activity lists, and card binding, replacement, query, freezing and thawing. Most
 * public methods return an XObservable whose run() body builds a RequestParams form with an
 * operation name under "code" and a JSON string of fields under "data", posts it to
 * API.Url.webApi(), and decodes the reply through a fastjson TypeReference. The class keeps no
 * fields; merchant, store, cashier and device identifiers are read from CTX.get() while run()
 * executes. A reply code other than 1 becomes a SimpleException carrying the server's message, and
 * the stored-value eligibility method also writes a balance state onto each ShoppingGoods it is
 * given.
 */
package com.jallevel.cashier.data.cloud.presenter.member;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberMiniAppQrCodeEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.cloud.model.member.BalanceExcludeGoods;
import com.jallevel.cashier.data.cloud.model.member.GoodsTransmission;
import com.jallevel.cashier.data.cloud.model.member.MemberDisGoods;
import com.jallevel.cashier.data.cloud.model.member.MemberLevelEntity;
import com.jallevel.cashier.data.cloud.model.member.RechargeActivityEntity;
import com.jallevel.cashier.data.cloud.model.member.VipCardInfoEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 会员管理模块
 */
public class MemberPresenter {

    /** 获取商家小程序二维码 */
    public XObservable<String> getMerMiniAppQRCode() {
        // The request is assembled inside run(), so the merchant, user, device and store values
        // are read from CTX.get() each time run() executes rather than when this method is called.
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                // The user check comes first, so no request is sent and no CTX identifiers are
                // read unless a user is logged in.
                if (CTX.get().getUser() == null) throw new SimpleException("未登录用户");

                // The outer form pairs "code", which names the server operation, with "data",
                // which carries the inner fields as one JSON string; every request in this class
                // uses this same two-level shape.
                RequestParams params = new RequestParams();
                params.put("code", "MiniAppQRCode");

                RequestParams data = new RequestParams();
                data.put("mer_id", CTX.get().getMerId());
                data.put("syyh", CTX.get().getUserId());
                data.put("syjh", CTX.get().getCashDevNo());
                data.put("lsdh", CTX.get().getStoreNo());

                params.put("data", JsonConverter.toJson(data));

                // The reply is decoded straight into ResultMemberMiniAppQrCodeEntity, and the
                // three checks below run in order, so a null body, a non-1 code and an empty
                // payload each give their own error message.
                ResultMemberMiniAppQrCodeEntity resultEntity = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<ResultMemberMiniAppQrCodeEntity>() {});
                if (resultEntity == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                if (resultEntity.getCode() != 1) throw new SimpleException(resultEntity.getMsg());
                // TextUtils.isEmpty treats both null and "" as missing, so an empty payload fails
                // here instead of reaching the caller as an empty string.
                if (TextUtils.isEmpty(resultEntity.getData()))
                    throw new SimpleException("未查询到此会员信息");
                // The returned string is the reply's data field exactly as the server sent it;
                // nothing here decodes it.
                return resultEntity.getData();
            }
        });
    }


    /** 通过会员卡号/动态二维码 获取会员信息 */
    public XObservable<ResultMemberEntity> getMember(String code, String merId, String shopNo) {
        // Looks up members by a typed or scanned code and returns the whole reply, which can hold
        // several MemberEntity matches.
        return XObservable.create(new XObservableOnSubscribe<ResultMemberEntity>() {
            @Override
            public ResultMemberEntity run() throws Throwable {
                // A null or empty code is rejected before any cleanup or network call.
                if (TextUtils.isEmpty(code))
                    throw new SimpleException("请请扫描或手动输入卡号/动态码");

                // Every ASCII and full-width semicolon and question mark is stripped wherever it
                // occurs, so input such as ";6200123?" is sent as "6200123". All other characters
                // pass through unchanged.
                String unitiveCode = code.replace(";", "").replace("；", "")
                        .replace("?", "").replace("？", "");


                RequestParams params = new RequestParams();
                params.put("code", "unitiveQueryMumber");

                RequestParams data = new RequestParams();
                data.put("MER_ID", merId);
                data.put("LSDH", shopNo);
                data.put("unitiveCode", unitiveCode);
                // "0" is sent here for swipingCard, whereas getMemberCardInfo sends "1" for the
                // same field under a different operation.
                data.put("swipingCard", "0");
                // BusinessType is derived from DataEnv.isCatering(): 1 in catering mode and 0
                // otherwise.
                data.put("BusinessType", DataEnv.isCatering() ? 1 : 0);

                params.put("data", JsonConverter.toJson(data));

                ResultMemberEntity resultEntity = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<ResultMemberEntity>() {});
                if (resultEntity == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                // Only code 1 counts as success; any other code throws with the server's own
                // message text.
                if (resultEntity.getCode() != 1) throw new SimpleException(resultEntity.getMsg());
                // A successful reply with a null or empty member list is still treated as a
                // failure, so the caller never receives an empty result.
                if (resultEntity.getData() == null || resultEntity.getData().size() == 0)
                    throw new SimpleException("未查询到此会员信息");

                // The platform value arrives once on the reply envelope; copying it onto each
                // MemberEntity lets code that holds only a single member read it.
                for (MemberEntity memberEntity : resultEntity.getData())
                    memberEntity.setPlatform(resultEntity.getPlatform());
                return resultEntity;
            }
        });
    }

    /** 刷卡确认会员信息 */
    public XObservable<MemberEntity> getMemberCardInfo(String cardNo, String merId, String shopNo) {
        // Uses the same request shape as getMember but with the recognition operation and
        // swipingCard "1", and returns just the first member instead of the whole reply.
        return XObservable.create(new XObservableOnSubscribe<MemberEntity>() {
            @Override
            public MemberEntity run() throws Throwable {
                if (TextUtils.isEmpty(cardNo))
                    throw new SimpleException("请请扫描或手动输入卡号");

                // Applies the same stripping of ASCII and full-width ';' and '?' as getMember, so
                // for example "；12345？" becomes "12345".
                String unitiveCode = cardNo.replace(";", "").replace("；", "")
                        .replace("?", "").replace("？", "");


                RequestParams params = new RequestParams();
                params.put("code", "unitiveMumberRecognition");

                RequestParams data = new RequestParams();
                data.put("MER_ID", merId);
                data.put("LSDH", shopNo);
                data.put("unitiveCode", unitiveCode);
                data.put("swipingCard", "1");
                data.put("BusinessType", DataEnv.isCatering() ? 1 : 0);

                params.put("data", JsonConverter.toJson(data));

                ResultMemberEntity resultEntity = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<ResultMemberEntity>() {});
                if (resultEntity == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                if (resultEntity.getCode() != 1) throw new SimpleException(resultEntity.getMsg());
                if (resultEntity.getData() == null || resultEntity.getData().size() == 0)
                    throw new SimpleException("未查询到此会员信息");


                // The emptiness check above guarantees at least one entry, so the first element is
                // present; any further matches are dropped.
                MemberEntity memberEntity = ObjectUtil.getListFirst(resultEntity.getData());
                memberEntity.setPlatform(resultEntity.getPlatform());
                return memberEntity;
            }
        });
    }

    /** 获取会员商品折扣详情 */
    @Deprecated
    public XObservable<List<MemberDisGoods>> getMemberDisGoodsList(String djbm,
                                                             List<String> commodityItems) {
        // Sends the document code djbm and a list of commodity item strings, and waits at most 10
        // seconds for the reply instead of the requester's default.
        return XObservable.create(new XObservableOnSubscribe<List<MemberDisGoods>>() {
            @Override
            public List<MemberDisGoods> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "mumber/commodity/discount");

                RequestParams data = new RequestParams();
                data.put("mer_id", CTX.get().getMerId());
                data.put("syyh", CTX.get().getUserId());
                data.put("syjh", CTX.get().getCashDevNo());
                data.put("lsdh", CTX.get().getStoreNo());
                data.put("djbm", djbm);
                data.put("commodityItems", commodityItems);

                params.put("data", JsonConverter.toJson(data));

                XResult<List<MemberDisGoods>> result = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .timeout(10, TimeUnit.SECONDS)
                        .request(new TypeReference<XResult<List<MemberDisGoods>>>() {});
                if (result == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                if (result.getCode() != 1) throw new SimpleException(result.getMsg());
                // Missing or empty data becomes a new empty ArrayList, so callers can iterate the
                // result without a null check.
                if (ObjectUtil.isEmpty(result.getData())) return new ArrayList<>();
                return result.getData();
            }
        });
    }

    /**
     * 查询订单中可使用储值支付的商品金额
     * @param goodsList 所有商品
     * @param member 会员信息
     * @return 可使用储值支付的总金额
     */
    public XObservable<Double> getOrderCRMBalanceCanPayTotalMoney(List<ShoppingGoods> goodsList,
                                                                  MemberEntity member) {
        // Works out which goods may be paid from the member's stored balance, marks each
        // ShoppingGoods with that outcome and returns the sum of their ssje. The goods objects
        // passed in are modified in place.
        return XObservable.create(new XObservableOnSubscribe<Double>() {
            @Override
            public Double run() throws Throwable {
                // Holds the spbm codes the server reports as payable by balance. It stays empty
                // when there is no member or when the member is forced to use balance, because
                // neither case asks the server.
                Set<String> canPaySpbmSet = new ArraySet<>();

                if (member != null) {
                    // 如果不是强制使用储值支付，则查询可使用储值支付的商品
                    if (!member.isForcedUseBalance()) {
                        // DataUtil converts the goods to GoodsValidateDTO entries, which are sent
                        // under GoodsDetails alongside the common parameter map; here that map is
                        // a fastjson JSONObject rather than RequestParams.
                        List<GoodsValidateDTO> goodsDTOList = DataUtil.getGoodsValidateList(goodsList);

                        RequestParams params = new RequestParams();
                        params.put("code", "Balance/CanPayCommodity");

                        JSONObject data = DataUtil.getCommonParamsMap();
                        data.put("GoodsDetails", goodsDTOList);

                        params.put("data", data.toJSONString());

                        XResult<BalanceExcludeGoods> result = Requester.create().url(API.Url.webApi())
                                .postForm(params)
                                .timeout(10, TimeUnit.SECONDS)
                                .request(new TypeReference<XResult<BalanceExcludeGoods>>() {});
                        // A non-1 reply aborts the whole calculation, so no goods get a state
                        // assigned in that case.
                        if (result.getCode() != 1) throw new SimpleException(result.getMsg());

                        if (ObjectUtil.isNotEmpty(result.getData())
                                && ObjectUtil.isNotEmpty(result.getData().getCommodityNos())) {
                            for (BalanceExcludeGoods.Item item : result.getData().getCommodityNos()) {
                                // Only items flagged isCanPayBalance are added to the set. Items
                                // the server lists but marks as not payable are treated exactly
                                // like items it omits.
                                if (item.isCanPayBalance()) canPaySpbmSet.add(item.getSpbm());
                            }
                        }
                    }
                }

                // The running sum is kept as BigDecimal and converted to double only once, at the
                // end.
                BigDecimal totalCRMBalanceCanPayMoney = BigDecimal.ZERO;
                for (ShoppingGoods goodsEntity : goodsList) {
                    if (member != null) {
                        // With forced balance every item qualifies regardless of the set;
                        // otherwise an item qualifies only if its spbm was returned as payable.
                        // For example, items A (ssje 10.50) and B (ssje 3.25) with only A returned
                        // get states 1 and 2 and a total of 10.50. With forced balance both get
                        // state 1 and the total is 13.75.
                        if (member.isForcedUseBalance() || canPaySpbmSet.contains(goodsEntity.getSpbm())) {
                            goodsEntity.setCrmBalanceState(1);
                            totalCRMBalanceCanPayMoney = MathUtil.add(2, totalCRMBalanceCanPayMoney, Double.valueOf(goodsEntity.getSsje()));
                        } else {
                            // State 2 marks goods the member cannot pay from balance; they add
                            // nothing to the total.
                            goodsEntity.setCrmBalanceState(2);
                        }
                    } else {
                        // Without a member, every item is set to state 0, no request is made and
                        // the total stays 0.
                        goodsEntity.setCrmBalanceState(0);
                    }
                }

                // An empty goods list, or one with no qualifying goods, yields 0.0.
                return totalCRMBalanceCanPayMoney.doubleValue();
            }
        });
    }


    /** 获取会员商品折扣详情 */
    public XObservable<List<MemberDisGoods>> getMemberDisGoodsListV2(String hykh, String id_key,
                                                                   List<GoodsTransmission> commodityItems) {
        // The newer discount lookup identifies the member by hykh and id_key and sends
        // GoodsTransmission entries under commodity_list, again with a 10-second timeout.
        return XObservable.create(new XObservableOnSubscribe<List<MemberDisGoods>>() {
            @Override
            public List<MemberDisGoods> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "mumber/commodity/discount/new");

                RequestParams data = new RequestParams();
                data.put("mer_id", CTX.get().getMerId());
                data.put("syyh", CTX.get().getUserId());
                data.put("syjh", CTX.get().getCashDevNo());
                data.put("lsdh", CTX.get().getStoreNo());
                data.put("hykh", hykh);
                data.put("id_key", id_key);
                data.put("commodity_list", commodityItems);

                params.put("data", JsonConverter.toJson(data));

                XResult<List<MemberDisGoods>> result = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .timeout(10, TimeUnit.SECONDS)
                        .request(new TypeReference<XResult<List<MemberDisGoods>>>() {});
                if (result == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                if (result.getCode() != 1) throw new SimpleException(result.getMsg());
                // As in the older variant, missing discount data yields an empty list rather than
                // null.
                if (ObjectUtil.isEmpty(result.getData())) return new ArrayList<>();
                return result.getData();
            }
        });
    }

    /** 发送CRM会员手机支付短信验证码 */
    public XObservable<Boolean> sendCRMMemberPhonePaySMSCode(String merId, String storeNo, String phone) {
        // The server's data string is ignored. run() only ever returns true, and a null body or a
        // non-1 code is thrown instead.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "unitiveMumberPaySendSms");

                RequestParams data = new RequestParams();
                data.put("MER_ID", merId);
                data.put("LSDH", storeNo);
                data.put("phone", phone);

                params.put("data", JsonConverter.toJson(data));

                XResult<String> result = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<String>>() {});
                if (result == null) throw new SimpleException(ResponseCode.BODY_NULL.getMessage());
                if (result.getCode() != 1) throw new SimpleException(result.getMsg());
                return true;
            }
        });
    }



    /** 发送验证码 */
    public XObservable<String> getSendSms(String mobile){
        // Asks the server to send a code to the given phone, and returns whatever the server
        // placed in the reply's data field.
        return XObservable.create(() -> {
            RequestParams data = new RequestParams();
            data.put("MER_ID", CTX.get().getMerId());
            data.put("LSDH", CTX.get().getStoreNo());
            data.put("phone", mobile);

            RequestParams map = new RequestParams();
            map.put("code", "GetSendSms");
            map.put("data",JsonConverter.toJson(data));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(map)
                    .request(new TypeReference<XResult<String>>(){});
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }


    /** 发送验证码(新) */
    public XObservable<String> getSendCommonSms(String mobile){
        return XObservable.create(() -> {
            RequestParams data = new RequestParams();
            data.put("MER_ID", CTX.get().getMerId());
            data.put("LSDH", CTX.get().getStoreNo());
            data.put("phone", mobile);
            // The fixed flag value "11" is the only field this request adds over getSendSms; the
            // operation name also differs.
            data.put("flag", "11");

            RequestParams map = new RequestParams();
            map.put("code", "SendCommonSms");
            map.put("data",JsonConverter.toJson(data));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(map)
                    .request(new TypeReference<XResult<String>>(){});
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }


    /** 会员注册 */
    public XObservable<String> saveRegister(MemberEntity data, String verificationCode, String YXY, 
                                            String tagType, String code, String tagDesc){
        // Registers a new member from the given MemberEntity plus the SMS verification code. The
        // fields sit directly in one params map, which becomes the JSON under "data".
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("LSDH", CTX.get().getStoreNo());
            // SYYH here carries the cashier's user name, whereas saveRecharge sends the user id
            // under the same key.
            params.put("SYYH", CTX.get().getUserName());
            params.put("verificationCode", verificationCode);
            params.put("phone",data.getLxdh());
            params.put("KDJ",data.getKdj());
            params.put("XM",data.getXm());
            params.put("XB",data.getXb());
            params.put("BIRTHDAY",data.getBirthday());
            params.put("YXDTIME",data.getYxdtime());
            params.put("YXY",YXY);
            // A fresh order number from IdGenerator is attached to each registration attempt, so a
            // retry produces a different orderNo.
            params.put("orderNo", IdGenerator.getOrderNo());
            params.put("tagType", tagType);
            // tagType decides which key receives code: "101" maps to cardNo, "102" to sergeantNo
            // and "103" to deformedNo. Any other non-empty tagType sends code under no key at all,
            // while a null or empty tagType falls back to cardNo.
            if (StringUtil.isNotEmpty(tagType)){
                switch (tagType){
                    case "101":
                        params.put("cardNo", code);
                        break;
                    case "102":
                        params.put("sergeantNo", code);
                        break;
                    case "103":
                        params.put("deformedNo", code);
                        break;
                }
            }else {
                params.put("cardNo", code);
            }
            params.put("tagDesc",tagDesc);

            RequestParams  map = new RequestParams();
            map.put("code", "SaveRegister");
            map.put("data",JsonConverter.toJson(params));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(map)
                    .request(new TypeReference<XResult<String>>(){});
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // On success the caller receives the server's message text, not its data field.
            return result.getMsg();
        });
    }


    /** 获取会员等级 */
    public XObservable<List<MemberLevelEntity>> getGradeList(){
        // Levels come back as a JSON string inside data and are parsed a second time into
        // MemberLevelEntity objects.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());

            RequestParams  map = new RequestParams();
            map.put("code", "GetGradeList");
            map.put("data",JsonConverter.toJson(params));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(map)
                    .request(new TypeReference<XResult<String>>(){});
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // data is parsed only after the code check passes, so a failed reply never reaches the
            // parser.
            return JsonConverter.toObjectList(result.getData(), MemberLevelEntity.class);
        });
    }


    /** 会员充值 */
    public XObservable<String> saveRecharge(
            String val, PayMethod fkfs, String transSeq, String ZSJE,
            String vipCode, String lsh, String kdj, String YXY, String tagType,
            String code, String tagDesc, String NETPAYMODE, String PWD, String ZBJE){
        // Delegates with isSys set to null, which leaves IS_SYS out of the request entirely.
        return saveRecharge(val,fkfs,transSeq, ZSJE,vipCode,lsh,kdj,YXY,tagType,code,tagDesc,NETPAYMODE,PWD,ZBJE,null);
    }

    /**
     * Records a stored-value recharge for vipCode paid with the PayMethod fkfs. fkfs must be
     * non-null, because its id, clfs and name are read while the fields are built.
     */
    public XObservable<String> saveRecharge(
            String val, PayMethod fkfs, String transSeq, String ZSJE,
            String vipCode, String lsh, String kdj, String YXY, String tagType,
            String code, String tagDesc, String NETPAYMODE, String PWD, String ZBJE, Boolean isSys) {
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("MER_ID", CTX.get().getMerId());
                params.put("HYKH", vipCode);
                params.put("LSDH", CTX.get().getStoreNo());
                params.put("LX", "1");
                params.put("LRR", CTX.get().getUserName());
                params.put("SYJH", CTX.get().getCashDevNo());
                params.put("BC", CTX.get().getShiftNo());
                params.put("CZLX", "1");
                params.put("LSH", lsh);
                // The amount val is sent twice, under CZJE and again under SJ.
                params.put("CZJE", val);
                params.put("YHLX", "1");
                params.put("FKFS_ID", fkfs.getFkfs_id());
                params.put("CLFS", fkfs.getClfs());
                params.put("TRANS_SEQ", transSeq);
                params.put("IS_TK", "0");
                params.put("ZSJE", ZSJE);
                params.put("KDJ", kdj);
                params.put("inviter", YXY);
                params.put("tagType", tagType);
                // Uses the same tagType-to-key routing as saveRegister: an unrecognised non-empty
                // tagType adds no card field, and an empty one falls back to cardNo.
                if (StringUtil.isNotEmpty(tagType)) {
                    switch (tagType) {
                        case "101":
                            params.put("cardNo", code);
                            break;
                        case "102":
                            params.put("sergeantNo", code);
                            break;
                        case "103":
                            params.put("deformedNo", code);
                            break;
                    }
                } else {
                    params.put("cardNo", code);
                }
                params.put("tagDesc", tagDesc);
                params.put("SYYH", CTX.get().getUserId());
                // LSDMC is taken from the store record kept in SP, not from CTX like the other
                // identifiers.
                params.put("LSDMC", SP.getStore().getCwmc());
                params.put("SJ", val);
                params.put("FKFS_NAME", fkfs.getFkfsmc());
                params.put("NETPAYMODE", NETPAYMODE);
                params.put("PWD", PWD);
                if (!StringUtil.equals("0", fkfs.getClfs())) {
                    // 处理方式不为 0 时, 补贴金额提交 0
                    params.put("ZBJE", "0");
                }else{
                    // Only when clfs equals "0" does the caller's ZBJE pass through. For example,
                    // ZBJE "5" with clfs "0" is sent as "5", but with any other clfs it is sent as
                    // "0".
                    params.put("ZBJE", ZBJE);
                }

                // IS_SYS is included only when the caller supplied a value, converted to text by
                // ObjectUtil.toString.
                if(isSys!=null){
                    params.put("IS_SYS", ObjectUtil.toString(isSys));
                }

                RequestParams map = new RequestParams();
                map.put("code", "SaveRecharge");
                map.put("data", JsonConverter.toJson(params));
                XResult<String> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                // Returns the reply's data field on success, unlike registration, which returns
                // the message.
                return result.getData();
            }
        });
    }
    /** 获取充值赠送 */
    public XObservable<List<RechargeActivityEntity.FeedbackRule>> getRechargeFeedback() {
        // Loads the recharge bonus rules for the current merchant and store.
        return XObservable.create(new XObservableOnSubscribe<List<RechargeActivityEntity.FeedbackRule>>() {
            @Override
            public List<RechargeActivityEntity.FeedbackRule> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("MER_ID", CTX.get().getMerId());
                params.put("LSDH", CTX.get().getStoreNo());

                RequestParams map = new RequestParams();
                map.put("code", "GetRechargeFeedback");
                map.put("data", JsonConverter.toJson(params));

                XResult<RechargeActivityEntity> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<RechargeActivityEntity>>() {});
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                // A missing activity or a null rules list is reported as an error; an empty rules
                // list is returned as it is.
                if(result.getData() == null || result.getData().getRules() == null)
                    throw new SimpleException("未查询到充值活动");
                return result.getData().getRules();
            }
        });
    }

    /** 会员卡销售/绑定 */
    public XObservable<String> sellCard(String cardCode, String phone){
        // Binds the card cardCode to the account phone and records the cashier's id and name as
        // operator. The server's message is returned on success.
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("MER_ID", CTX.get().getMerId());
                params.put("LSDH", CTX.get().getStoreNo());
                params.put("securityCardNo", cardCode);
                params.put("account", phone);
                params.put("operatorNo", CTX.get().getUserId());
                params.put("operatorName", CTX.get().getUserName());

                RequestParams map = new RequestParams();
                map.put("code", "BindCard");
                map.put("data", JsonConverter.toJson(params));
                XResult<String> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                return result.getMsg();
            }
        });
    }


    /** 会员换卡 */
    public XObservable<String> recoveryCard(String cardCode, String number, String phone, String oldCardPwd){
        // Replaces the card number with the new card cardCode for the same account.
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("MER_ID", CTX.get().getMerId());
                params.put("LSDH", CTX.get().getStoreNo());
                params.put("newSecurityCardNo", cardCode);
                params.put("replaceCardNo", number);
                params.put("account", phone);
                params.put("operatorNo", CTX.get().getUserId());
                params.put("operatorName", CTX.get().getUserName());
                // The password of the card being replaced is sent under PWD.
                params.put("PWD", oldCardPwd);


                RequestParams map = new RequestParams();
                map.put("code", "RecoveryCard");
                map.put("data", JsonConverter.toJson(params));
                XResult<String> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                return result.getMsg();
            }
        });
    }

    /** 查询会员卡信息 */
    public XObservable<VipCardInfoEntity> getCardInfo(String cardCode){
        // Queries card details with cardCode sent under unitiveCode. Unlike in getMember, the code
        // is sent as given, without stripping ';' or '?'.
        return XObservable.create(new XObservableOnSubscribe<VipCardInfoEntity>() {
            @Override
            public VipCardInfoEntity run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("MER_ID", CTX.get().getMerId());
                params.put("LSDH", CTX.get().getStoreNo());
                params.put("unitiveCode", cardCode);


                RequestParams map = new RequestParams();
                map.put("code", "CardInfo");
                map.put("data", JsonConverter.toJson(params));
                XResult<VipCardInfoEntity> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<VipCardInfoEntity>>() {});
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                // The data object is returned as decoded; no emptiness check is applied here.
                return result.getData();
            }
        });
    }

    /** 挂失 */
    public XObservable<String> lossCard(String cardNo, String hykh, String lxdh, String smsCode, String reason) {
        // Freezes the member's card. The fields identify the card, member number, phone and SMS
        // code, plus a free-text reason.
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("mer_id", CTX.get().getMerId());
                params.put("syyh", CTX.get().getUserId());
                params.put("syjh", CTX.get().getCashDevNo());
                params.put("syymc", CTX.get().getUserName());
                params.put("lsdh", CTX.get().getStoreNo());
                params.put("cardNo", cardNo);
                params.put("hykh", hykh);
                params.put("lxdh", lxdh);
                params.put("smsCode", smsCode);
                params.put("reason",reason);

                RequestParams map = new RequestParams();
                map.put("code", "unitiveMumberFrozen");
                map.put("data", JsonConverter.toJson(params));
                // The reply is typed with a Boolean payload, but only its code and message are
                // used.
                XResult<Boolean> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<Boolean>>() {
                        });
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                return result.getMsg();
            }
        });
    }


    /** 解除挂失 */
    public XObservable<String> unLossCard(String cardNo, String hykh, String lxdh, String smsCode) {
        // Reverses lossCard under the thaw operation, using the same identifying fields minus the
        // reason, and returns the server's message on success.
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("mer_id", CTX.get().getMerId());
                params.put("syyh", CTX.get().getUserId());
                params.put("syjh", CTX.get().getCashDevNo());
                params.put("syymc", CTX.get().getUserName());
                params.put("lsdh", CTX.get().getStoreNo());
                params.put("cardNo", cardNo);
                params.put("hykh", hykh);
                params.put("lxdh", lxdh);
                params.put("smsCode", smsCode);

                RequestParams map = new RequestParams();
                map.put("code", "unitiveMumberThaw");
                map.put("data", JsonConverter.toJson(params));
                XResult<Boolean> result = Requester.create().url(API.Url.webApi())
                        .postForm(map)
                        .request(new TypeReference<XResult<Boolean>>() {
                        });
                if (result.getCode() != 1)
                    throw new SimpleException(result.getMsg());
                return result.getMsg();
            }
        });
    }
    
}
