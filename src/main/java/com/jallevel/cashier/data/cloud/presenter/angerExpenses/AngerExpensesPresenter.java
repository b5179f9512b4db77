/*
 * Talks to the web API for expense and card requests, and builds the rows of an expense record.
 * The five request methods each post a "code" naming the remote operation plus a JSON "data"
 * payload, emit the response data, and turn a failed response into a SimpleException carrying the
 * server's message. The four insert...List helpers run synchronously, and each fills a single row
 * from the shared CTX context, SP storage, and the given payment method and amounts. queryState
 * posts to the "/query" path under the route used by requestSellCards, passing a GUID; both
 * requests allow 90 seconds.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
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

public class AngerExpensesPresenter {

    // 请求费用列表
    public XObservable<List<ExpensesEntity>> requestExpenses(boolean isRefresh) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            // The payload for the expense list holds only the merchant id from CTX.
            requestParams.put("MER_ID", CTX.get().getMerId());
            RequestParams params = new RequestParams();
            params.put("code", "GetCostList");
            params.put("data", JsonConverter.toJson(requestParams));
            XResult<List<ExpensesEntity>> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<List<ExpensesEntity>>>() {
                    });
            // Success here is judged by isSuccess(), while the other requests in this class
            // compare the code with 1.
            if (!xResult.isSuccess()) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    // 请求卡信息
    public XObservable<AngerMidInfoEntity> requestMidInfo(String code) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            // The card is looked up by the "unitiveCode" key, together with the merchant and store
            // ids taken from CTX.
            requestParams.put("unitiveCode", code);
            requestParams.put("MER_ID", CTX.get().getMerId());
            requestParams.put("LSDH", CTX.get().getStoreNo());
            RequestParams params = new RequestParams();
            params.put("code", "aj/card/midInfo");
            params.put("data", JsonConverter.toJson(requestParams));
            XResult<AngerMidInfoEntity> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<AngerMidInfoEntity>>() {
                    });
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    // 请求售卡操作
    public XObservable<AngerMidInfoEntity> requestSellCards(AngerSellCardEntity cardEntity) {
        return XObservable.create(() -> {
            RequestParams requestGoods = new RequestParams();
            requestGoods.put("MER_ID", CTX.get().getMerId());
            // cardEntity is placed under "ObjectData" next to the merchant id, and the request
            // allows 90 seconds instead of the Requester default.
            requestGoods.put("ObjectData", cardEntity);
            RequestParams params = new RequestParams();
            params.put("code", "aj/card/batch/wthdrawMney");
            params.put("data", JsonConverter.toJson(requestGoods));
            XResult<AngerMidInfoEntity> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(90, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<AngerMidInfoEntity>>() {
                    });
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    // 保存费用登记流水到Service端
    public XObservable<AngerResultEntity> saveRecords(ExpenseEntity data) {
        // The anonymous XObservableOnSubscribe works like the lambdas elsewhere: its run() body
        // performs the request and returns the data.
        return XObservable.create(new XObservableOnSubscribe<AngerResultEntity>() {
            @Override
            public AngerResultEntity run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "SaveCostDetail");
                JSONObject requestData = new JSONObject();
                // The expense is wrapped under the "expense" key of a fastjson JSONObject before
                // being serialized into the "data" field.
                requestData.put("expense", data);
                params.put("data", JsonConverter.toJson(requestData));
                XResult<AngerResultEntity> xResult = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<AngerResultEntity>>() {
                        });
                if (xResult.getCode() != 1) {
                    throw new SimpleException(xResult.getMsg());
                }
                return xResult.getData();
            }
        });
    }

    // 查询GUID状态
    public XObservable<AngerMidInfoEntity> queryState(String strGuid) {
        return XObservable.create(() -> {
            RequestParams requestData = new RequestParams();
            requestData.put("MER_ID", CTX.get().getMerId());
            // The GUID is nested as {"strGuid": ...} under "ObjectData", the same shape
            // requestSellCards uses for its card entity.
            JSONObject otherData = new JSONObject();
            otherData.put("strGuid", strGuid);
            requestData.put("ObjectData", otherData);
            RequestParams params = new RequestParams();
            params.put("code", "aj/card/batch/wthdrawMney/query");
            params.put("data", JsonConverter.toJson(requestData));
            XResult<AngerMidInfoEntity> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(90, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<AngerMidInfoEntity>>() {
                    });
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    /**
     * 生成费用明细
     *
     * @param qtsyFkfs        支付方式
     * @param TRANSID         交易流水号
     * @param selectedExpense 选择费用
     * @param payAmount       支付金额
     * @param angerCode       卡号
     * @param inviter         邀请人
     */
    public List<DataEntity.ExpenseMX> insertExpenseMXList(PayMethod qtsyFkfs, String TRANSID, ExpensesEntity selectedExpense, String payAmount, String angerCode, String inviter) {
        // Builds a list holding exactly one expense-detail row and returns it.
        List<DataEntity.ExpenseMX> items = new ArrayList<>();
        DataEntity.ExpenseMX item = new DataEntity.ExpenseMX();
        // Shift, user, store and device values are read from CTX at call time, so the row reflects
        // the context's current state.
        item.setBC(CTX.get().getShiftNo());
        item.setSYYH(CTX.get().getUserId());
        item.setSYYMC(CTX.get().getUserName());
        item.setLSDH(CTX.get().getStoreNo());
        // The store name is null when SP has no store; otherwise it is the stored store's cwmc.
        item.setLSDMC(SP.getStore() == null ? null : SP.getStore().getCwmc());
        item.setEXPENSE_ID(selectedExpense.getEXPENSE_ID());
        item.setEXPENSE_NAME(selectedExpense.getEXPENSE_NAME());
        // payAmount is parsed once for SJ and again for JE, so both hold the same number; for
        // example, "12.50" gives 12.5 in each.
        item.setSJ(ObjectUtil.toDouble(payAmount));
        item.setJE(ObjectUtil.toDouble(payAmount));
        // The payment method supplies FKFS_ID, FKFS_NAME and CLFS, so qtsyFkfs must not be null.
        item.setFKFS_ID(qtsyFkfs.getFkfs_id());
        item.setFKFS_NAME(qtsyFkfs.getFkfsmc());
        item.setMER_ID(CTX.get().getMerId());
        item.setSYJH(CTX.get().getCashDevNo());
        item.setAJCARDNO(angerCode);
        // NETPAYMODE comes from the device parameter map by key, the same lookup used by the
        // payment-row helper.
        item.setNETPAYMODE(CTX.get().getDevParamsMap().get("NETPAYMODE"));
        item.setCLFS(qtsyFkfs.getClfs());
        item.setTRANSID(TRANSID);
        item.setInviter(inviter);
        items.add(item);
        return items;
    }

    /**
     * 生成费用流水（付款方式）
     *
     * @param qtsyFkfs  付款方式
     * @param code      流水单号
     * @param payAmount 支付金额
     */
    public List<DataEntity.ExpenseFKFS> insertExpenseFKFSList(PayMethod qtsyFkfs, String code, String payAmount) {
        // Builds a list holding exactly one payment row for the expense.
        List<DataEntity.ExpenseFKFS> items = new ArrayList<>();
        DataEntity.ExpenseFKFS item = new DataEntity.ExpenseFKFS();
        item.setMER_ID(CTX.get().getMerId());
        item.setFKFS_ID(qtsyFkfs.getFkfs_id());
        item.setFKFS_NAME(qtsyFkfs.getFkfsmc());
        // The same code value fills both FKID and MEMO2.
        item.setFKID(code);
        item.setJE(ObjectUtil.toDouble(payAmount));
        item.setCLFS(qtsyFkfs.getClfs());
        item.setNETPAYMODE(CTX.get().getDevParamsMap().get("NETPAYMODE"));
        item.setMEMO2(code);
        items.add(item);
        return items;
    }

    /**
     * 生成销售流水（主表）
     *
     * @param zbje      主表合计金额
     * @param payAmount 支付金额
     */
    public List<DataEntity.SaleZB> insertSaleZBList(String zbje, String payAmount) {
        // Builds a list holding exactly one sale header row.
        List<DataEntity.SaleZB> items = new ArrayList<>();
        DataEntity.SaleZB item = new DataEntity.SaleZB();
        item.setMER_ID(CTX.get().getMerId());
        item.setSYJH(CTX.get().getCashDevNo());
        // LSH comes from SP.getSerialNo(); the other ids come from CTX, as in the expense rows.
        item.setLSH(SP.getSerialNo());
        item.setSYYH(CTX.get().getUserId());
        item.setLSDH(CTX.get().getStoreNo());
        item.setBC(CTX.get().getShiftNo());
        // ZBJE takes the separate zbje total, while YSJE and SSJE both take payAmount; for
        // example, zbje "20" and payAmount "15" give 20.0, 15.0 and 15.0.
        item.setZBJE(ObjectUtil.toDouble(zbje));
        // BS is always set to 1.0.
        item.setBS(1.0);
        item.setYSJE(ObjectUtil.toDouble(payAmount));
        item.setSSJE(ObjectUtil.toDouble(payAmount));
        items.add(item);
        return items;
    }

    /**
     * 生成销售流水（明细表）
     *
     * @param expensesEntity 费用明细
     * @param payAmount      支付金额
     */
    public List<DataEntity.SaleMX> insertSaleMXList(ExpensesEntity expensesEntity, String payAmount) {
        // Builds a list holding exactly one sale detail row, linked to the expense by SPBM, with
        // SSJE set to the parsed payAmount.
        List<DataEntity.SaleMX> items = new ArrayList<>();
        DataEntity.SaleMX item = new DataEntity.SaleMX();
        item.setMER_ID(CTX.get().getMerId());
        item.setSPBM(expensesEntity.getSPBM());
        item.setSSJE(ObjectUtil.toDouble(payAmount));
        items.add(item);
        return items;
    }

}
