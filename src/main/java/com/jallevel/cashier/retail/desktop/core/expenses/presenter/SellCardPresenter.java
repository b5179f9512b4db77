/*
 * Talks to the server for selling value cards and builds the request objects for it. Newer calls
 * go through the inherited post with a path and send a SellCardPrintBo built by getSellCardsDto.
 * The deprecated calls form-post to API.Url.webApi() with an action code plus a data value. The
 * four insert*List helpers each return a one-element list of expense or sale records filled from
 * the session context CTX and stored settings SP. The face-value, duplicate and expiry checks come
 * from BasicSellCardPresenter.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerMidInfoEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerResultEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.ExpensesEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.request.DataEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.request.ExpenseEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.core.expenses.model.MemberInfoEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.model.SellingCardsResultEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SellCardPresenter extends BasicSellCardPresenter {

    //获取费用列表
    public XObservable<List<ExpensesEntity>> requestExpenses(boolean backTop) {
        // The filter is built as its own params and sent as a JSON string under data, next to the
        // action code GetCostList.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            RequestParams data = new RequestParams();
            data.put("code", "GetCostList");
            data.put("data", JsonConverter.toJson(params));
            XResult<List<ExpensesEntity>> result = Requester.create().url(API.Url.webApi()).postForm(data).request(new TypeReference<XResult<List<ExpensesEntity>>>() {
            });
            // Unlike the other requests here, success is judged by result.isSuccess() rather than
            // by comparing the code with WEB_API_SUCCESS.
            if (!result.isSuccess()) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 查询中间数
     */
    public XObservable<AngerMidInfoEntity> requestMidInfo(String unitiveCode) {
        // This runs at call time, outside the observable, so a null unitiveCode fails immediately.
        // Every ';' and '?' is removed; for example, ';8800123?' becomes '8800123'.
        String replace = unitiveCode.replace(";", "").replace("?", "");
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.putRoot("unitiveCode", replace);
            RequestParams params = new RequestParams();
            params.put("code", "PhysicalCard/SellCards/Card-Query");
            // Here data is passed as a RequestData object rather than being serialized to a JSON
            // string first, as requestExpenses does.
            params.put("data", data);
            XResult<AngerMidInfoEntity> result = Requester.create().url(API.Url.webApi()).postForm(params).request(new TypeReference<XResult<AngerMidInfoEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    public XObservable<MemberInfoEntity> queryCardInfo(String unitiveCode) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // The code is sent unchanged, without the ';' and '?' stripping done in
            // requestMidInfo.
            params.put("unitiveCode", unitiveCode);
            XResult<MemberInfoEntity> result = post("/ValueCard/Info", params, new TypeReference<XResult<MemberInfoEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    public XObservable<List<SellingCardsResultEntity> > sellCards(SellCardPrintBo params) {
        return XObservable.create(() -> {
            // Uses the post overload whose first argument is pay_biz. The body is the
            // SellCardPrintBo as given, typically built by getSellCardsDto.
            XResult<List<SellingCardsResultEntity>> result = post("pay_biz","/ValueCard/SellingCards", params, new TypeReference<XResult<List<SellingCardsResultEntity>>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * Copies each card's number and amount into the card list in the given order, then fills the
     * terminal, user, store and shift from CTX. A new req_id is generated on each call, so
     * building the request twice gives two different ids. source is always "1" and generateExpense
     * is always true.
     */
    public SellCardPrintBo getSellCardsDto(List<AngerSellCardEntity.LstCardDTO> lstCard, List<PayListDTO> payList, String idKey, String expense_id, String yyy) {
        List<SellCardPrintBo.CardListDTO> cardList = new ArrayList<>();
        for (AngerSellCardEntity.LstCardDTO bean : lstCard) {
            SellCardPrintBo.CardListDTO card = new SellCardPrintBo.CardListDTO();
            card.setCardNo(bean.getStrCardNo());
            card.setAmount(bean.getDecAmount());
            cardList.add(card);
        }

        SellCardPrintBo entity = new SellCardPrintBo();
        entity.setReq_id(IdGenerator.getUUID());
        entity.setId_key(idKey);
        entity.setSyjh(CTX.get().getCashDevNo());
        entity.setSyyh(CTX.get().getUserId());
        entity.setLsdh(CTX.get().getStoreNo());
        entity.setSource("1");
        entity.setCardList(cardList);
        entity.setGenerateExpense(true);
        entity.setBc(CTX.get().getShiftNo());
        entity.setPayList(payList);
        entity.setExpense_id(expense_id);
        entity.setYyy(yyy);
        return entity;
    }

    /**
     * Legacy sale call: MER_ID and the whole sale entity go into a JSON string under data with the
     * action code PhysicalCard/SellCards. The timeout is raised to 90 seconds for this request.
     */
    @Deprecated
    //售卡
    public XObservable<AngerMidInfoEntity> requestSellCards(AngerSellCardEntity data) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("ObjectData", data);
            RequestParams object = new RequestParams();
            object.put("code", "PhysicalCard/SellCards");
            object.put("data", JsonConverter.toJson(params));
            XResult<AngerMidInfoEntity> result = Requester.create().url(API.Url.webApi()).postForm(object).timeout(90, TimeUnit.SECONDS).request(new TypeReference<XResult<AngerMidInfoEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 记录明细
     */
    @Deprecated
    public XObservable<AngerResultEntity> saveRecords(ExpenseEntity data) {
        // Posts the expense as JSON wrapped under the key expense, with the action code
        // SaveCostDetail; no timeout is set here, unlike the two other legacy calls.
        return XObservable.create(new XObservableOnSubscribe<AngerResultEntity>() {
            @Override
            public AngerResultEntity run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "SaveCostDetail");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("expense", data);
                params.put("data", JsonConverter.toJson(jsonObject));
                XResult<AngerResultEntity> result = Requester.create().url(API.Url.webApi()).postForm(params).request(new TypeReference<XResult<AngerResultEntity>>() {
                });
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }


    /**
     * Asks for the state of a legacy sale by its strGuid using the action code
     * PhysicalCard/SellCards-Status, also with a 90-second timeout.
     */
    @Deprecated
    //查询售卡状态
    public XObservable<AngerMidInfoEntity> queryState(String strGuid) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            JSONObject data = new JSONObject();
            data.put("strGuid", strGuid);
            params.put("ObjectData", data);
            RequestParams object = new RequestParams();
            object.put("code", "PhysicalCard/SellCards-Status");
            object.put("data", JsonConverter.toJson(params));
            XResult<AngerMidInfoEntity> result = Requester.create().url(API.Url.webApi()).postForm(object).timeout(90, TimeUnit.SECONDS).request(new TypeReference<XResult<AngerMidInfoEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }


    public List<DataEntity.ExpenseMX> insertExpenseMXList(PayMethod method, String orderBarcode, ExpensesEntity entity, String je, String shouKaScan, String inviter) {
        List<DataEntity.ExpenseMX> expenseMX = new ArrayList<>();
        DataEntity.ExpenseMX data = new DataEntity.ExpenseMX();
        data.setBC(CTX.get().getShiftNo());
        data.setSYYH(CTX.get().getUserId());
        data.setSYYMC(CTX.get().getUserName());
        data.setLSDH(CTX.get().getStoreNo());
        // The store name is left null when SP holds no store, instead of failing.
        data.setLSDMC(SP.getStore() != null ? SP.getStore().getCwmc() : null);
        data.setEXPENSE_ID(entity.getEXPENSE_ID());
        data.setEXPENSE_NAME(entity.getEXPENSE_NAME());
        data.setSJ(ObjectUtil.toDouble(je));
        data.setJE(ObjectUtil.toDouble(je));
        data.setFKFS_ID(method.getFkfs_id());
        data.setFKFS_NAME(method.getFkfsmc());
        data.setMER_ID(CTX.get().getMerId());
        data.setSYJH(CTX.get().getCashDevNo());
        data.setAJCARDNO(shouKaScan);
        // NETPAYMODE is copied from the device parameter map under that key, whatever the map
        // returns for it.
        data.setNETPAYMODE(CTX.get().getDevParamsMap().get("NETPAYMODE"));
        data.setCLFS(method.getClfs());
        data.setTRANSID(orderBarcode);
        data.setInviter(inviter);
        expenseMX.add(data);
        return expenseMX;
    }

    /**
     * Builds one payment row for the given method; the method supplies the id, the name and CLFS.
     */
    public List<DataEntity.ExpenseFKFS> insertExpenseFKFSList(PayMethod method, String fkid, String je) {
        List<DataEntity.ExpenseFKFS> payList = new ArrayList<>();
        DataEntity.ExpenseFKFS data = new DataEntity.ExpenseFKFS();
        data.setMER_ID(CTX.get().getMerId());
        data.setFKFS_ID(method.getFkfs_id());
        data.setFKFS_NAME(method.getFkfsmc());
        // fkid is written to both FKID and MEMO2; je is the amount.
        data.setFKID(fkid);
        data.setJE(ObjectUtil.toDouble(je));
        data.setCLFS(method.getClfs());
        data.setNETPAYMODE(CTX.get().getDevParamsMap().get("NETPAYMODE"));
        data.setMEMO2(fkid);
        payList.add(data);
        return payList;
    }

    /**
     * Builds one sale header row: zje goes to ZBJE while je fills both YSJE and SSJE, BS is fixed
     * at 1, and LSH takes the serial number from SP. For zje "100" and je "95", the row holds
     * 100.0, 95.0 and 95.0.
     */
    public List<DataEntity.SaleZB> insertSaleZBList(String zje, String je) {
        List<DataEntity.SaleZB> saleZB = new ArrayList<>();
        DataEntity.SaleZB data = new DataEntity.SaleZB();
        data.setMER_ID(CTX.get().getMerId());
        data.setSYJH(CTX.get().getCashDevNo());
        data.setLSH(SP.getSerialNo());
        data.setSYYH(CTX.get().getUserId());
        data.setLSDH(CTX.get().getStoreNo());
        data.setBC(CTX.get().getShiftNo());
        data.setZBJE(ObjectUtil.toDouble(zje));
        data.setBS(1d);
        data.setYSJE(ObjectUtil.toDouble(je));
        data.setSSJE(ObjectUtil.toDouble(je));
        saleZB.add(data);
        return saleZB;
    }

    /**
     * Builds one sale line that holds only the merchant, the SPBM of the chosen expense, and the
     * amount as SSJE.
     */
    public List<DataEntity.SaleMX> insertSaleMXList(ExpensesEntity entity, String je) {
        List<DataEntity.SaleMX> saleMX = new ArrayList<>();
        DataEntity.SaleMX data = new DataEntity.SaleMX();
        data.setMER_ID(CTX.get().getMerId());
        data.setSPBM(entity.getSPBM());
        data.setSSJE(ObjectUtil.toDouble(je));
        saleMX.add(data);
        return saleMX;
    }
}
