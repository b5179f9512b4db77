/*
 * Wraps the member digital-card cloud endpoints as XObservable calls. Each method builds its
 * request, posts it through the inherited post helper with a fastjson TypeReference naming the
 * exact XResult shape, and turns any non-success code into a SimpleException carrying the server
 * message. The two category methods reshape their results into selectable ItemDTO lists that start
 * with a "全部" entry. The paged list methods unwrap DataRows to plain rows. The class declares no
 * fields of its own, so its methods do not depend on being called in any order.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.DataRows;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.member.NumCard;
import com.jallevel.cashier.data.cloud.model.member.NumCardHx;
import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.NumCardCate;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.UserCardOperate;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.UserNumCard;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.UserPackage;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.BuyNumCardReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.NumCardHxReq;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：数字卡
 */
public class NumCardPresenter extends RouteProxyPresenter {

    /**
     * 获取数字卡类别列表（首项为“全部”）
     */
    public XObservable<List<ItemDTO<NumCardCate>>> getNumCardCateList() {
        // The thrown SimpleException is the only failure signal callers get; the raw XResult and
        // its code never leave this lambda.
        return XObservable.create(() -> {
            // Null params posts with no body fields. The anonymous TypeReference subclass keeps
            // the full generic type so fastjson can deserialize the nested NumCardCate list.
            XResult<List<NumCardCate>> listXResult = post("SecondaryCard/Items/Class", null, new TypeReference<XResult<List<NumCardCate>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            return listXResult.getData();
        }).to(input -> {
            // The result is always one longer than the server list: three categories give four
            // items.
            List<ItemDTO<NumCardCate>> output = new ArrayList<>();
            // Index 0 is always the "全部" entry with a null payload, so taking the payload of that
            // entry yields a null NumCardCate rather than a real category.
            output.add(new ItemDTO<>("全部", null, true));
            for (NumCardCate item : input) {
                // Each category is labelled by getClaName and carries the whole NumCardCate as its
                // payload, in server order. The third argument is true for every entry, including
                // the "全部" one.
                output.add(new ItemDTO<>(item.getClaName(), item, true));
            }
            return output;
        });
    }

    /**
     * 获取数字卡套餐类别列表（首项为“全部”）
     */
    public XObservable<List<ItemDTO<NumCardCate>>> getNumCardPackageCateList() {
        // Mirrors getNumCardCateList step for step, and only the endpoint differs. A change to the
        // list shaping has to be made in both methods to keep them alike.
        return XObservable.create(() -> {
            XResult<List<NumCardCate>> listXResult = post("SecondaryCard/SetMeal/Class", null, new TypeReference<XResult<List<NumCardCate>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            return listXResult.getData();
        }).to(input -> {
            List<ItemDTO<NumCardCate>> output = new ArrayList<>();
            output.add(new ItemDTO<>("全部", null, true));
            for (NumCardCate item : input) {
                output.add(new ItemDTO<>(item.getClaName(), item, true));
            }
            return output;
        });
    }

    /**
     * 获取数字卡列表
     *
     * @param lsdh        零售单号
     * @param claCode     数字卡类别编号
     * @param itemCode    产品编码
     * @param currentPage 页号
     * @param pageSize    页大小
     * @param itemType    项目类型
     */
    public XObservable<List<NumCard>> getNumCardList(String lsdh, String claCode, String itemCode, int currentPage, int pageSize, Integer itemType) {
        return XObservable.create(() -> {
            // All filters go into one RequestParams under the server's key names. currentPage and
            // pageSize are sent unchanged, so their numbering is whatever the endpoint uses.
            RequestParams params = new RequestParams();
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("claCode", claCode);
            params.put("itemCode", ObjectUtil.getValueOrDefault(itemCode, null));
            params.put("lsdh", lsdh);
            params.put("itemType", itemType);
            XResult<DataRows<List<NumCard>>> listXResult = post("SecondaryCard/Items/list", params, new TypeReference<XResult<DataRows<List<NumCard>>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            // Only the rows are returned, and any other DataRows content is dropped. No empty-list
            // substitution is done here, unlike the per-user list methods below.
            return listXResult.getData().getRows();
        });
    }

    /**
     * 获取数字卡套餐列表
     *
     * @param lsdh        零售单号
     * @param claCode     数字卡套餐类别编号
     * @param packageNo   套餐编码
     * @param currentPage 页号
     * @param pageSize    页大小
     */
    public XObservable<List<NumCardPackage>> getNumCardPackageList(String lsdh, String claCode, String packageNo, int currentPage, int pageSize) {
        return XObservable.create(() -> {
            // Same request shape as getNumCardList, except that packageNo replaces itemCode and
            // there is no itemType filter.
            RequestParams params = new RequestParams();
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("claCode", claCode);
            params.put("packageNo", ObjectUtil.getValueOrDefault(packageNo, null));
            params.put("lsdh", lsdh);
            XResult<DataRows<List<NumCardPackage>>> listXResult = post("SecondaryCard/SetMeal/List", params, new TypeReference<XResult<DataRows<List<NumCardPackage>>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            return listXResult.getData().getRows();
        });
    }

    /**
     * 购买数字卡
     */
    public XObservable<Boolean> buyNumCard(BuyNumCardReq req) {
        return XObservable.create(() -> {
            // This is the only request in the class that uses the post overload with a leading
            // "pay_biz" argument. The String data in the response is not read.
            XResult<String> xResult = post("pay_biz", "SecondaryCard/Buy", req, new TypeReference<XResult<String>>() {
            });
            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }
            // Success is reported only as true. A failed purchase never yields false; it throws
            // the SimpleException above instead.
            return true;
        });
    }

    /**
     * 获取用户已购数字卡列表
     *
     * @param unitiveCode     用户注册账号
     * @param currentPage     页号
     * @param pageSize        页大小
     * @param beginCreateDate 起始创建日期
     * @param endCreateDate   截止创建日期
     * @param qrCode          数字卡项目编号
     * @param itemType        项目类型
     */
    public XObservable<List<UserNumCard>> getUserNumCardList(String unitiveCode, int currentPage, int pageSize, String beginCreateDate, String endCreateDate, String qrCode, Integer itemType) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("unitiveCode", unitiveCode);
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            // The creation-date bounds go out under the keys sdate and edate, exactly as given,
            // with no time suffix added.
            params.put("sdate", beginCreateDate);
            params.put("edate", endCreateDate);
            params.put("qrCode", ObjectUtil.getValueOrDefault(qrCode, null));
            params.put("itemType", itemType);
            XResult<DataRows<List<UserNumCard>>> listXResult = post("SecondaryCard/Customer/items", params, new TypeReference<XResult<DataRows<List<UserNumCard>>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            // A success response with null rows becomes an empty list, so callers can iterate the
            // result without a null check.
            if (listXResult.getData().getRows() == null) {
                return new ArrayList<>();
            }
            return listXResult.getData().getRows();
        });
    }

    /**
     * 核销数字卡
     *
     * @param req 核销请求实体
     */
    public XObservable<List<NumCardHx>> writeOffNumCard(NumCardHxReq req) {
        return XObservable.create(() -> {
            // The whole request object is posted as the body, and the NumCardHx list in data is
            // returned unchanged.
            XResult<List<NumCardHx>> listXResult = post("SecondaryCard/Customer/Use", req, new TypeReference<XResult<List<NumCardHx>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            return listXResult.getData();
        });
    }

    /**
     * 获取用户已购套餐列表
     *
     * @param unitiveCode     用户注册账号
     * @param currentPage     页号
     * @param pageSize        页大小
     * @param beginCreateDate 起始创建日期
     * @param endCreateDate   截止创建日期
     * @param qrCode          数字卡套餐编号
     * @param itemType        项目类型
     */
    public XObservable<List<UserPackage>> getUserPackageList(String unitiveCode, int currentPage, int pageSize, String beginCreateDate, String endCreateDate, String qrCode, Integer itemType) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("unitiveCode", unitiveCode);
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("sdate", beginCreateDate);
            params.put("edate", endCreateDate);
            // qrCode is put as-is here, whereas getUserNumCardList first passes it through
            // ObjectUtil.getValueOrDefault.
            params.put("qrCode", qrCode);
            params.put("itemType", itemType);
            XResult<DataRows<List<UserPackage>>> listXResult = post("SecondaryCard/Customer/SetMeal", params, new TypeReference<XResult<DataRows<List<UserPackage>>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            if (listXResult.getData().getRows() == null) {
                return new ArrayList<>();
            }
            return listXResult.getData().getRows();
        });
    }

    /**
     * 获取用户可用卡核销明细
     *
     * @param unitiveCode     用户注册账号
     * @param currentPage     页号
     * @param pageSize        页大小
     * @param beginCreateDate 起始创建日期
     * @param endCreateDate   截止创建日期
     * @param qrCode          二维码
     * @param itemType        项目类型
     */
    public XObservable<List<UserCardOperate>> getUserCardOperateList(String unitiveCode, int currentPage, int pageSize, String beginCreateDate, String endCreateDate, String qrCode, Integer itemType) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("unitiveCode", unitiveCode);
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("sdate", beginCreateDate);
            params.put("edate", endCreateDate);
            params.put("qrCode", qrCode);
            params.put("itemType", itemType);
            // Same parameter set and null-rows handling as getUserPackageList; only the endpoint
            // and the row type differ.
            XResult<DataRows<List<UserCardOperate>>> listXResult = post("SecondaryCard/Customer/Oper-Details", params, new TypeReference<XResult<DataRows<List<UserCardOperate>>>>() {
            });
            if (listXResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(listXResult.getMsg());
            }
            if (listXResult.getData().getRows() == null) {
                return new ArrayList<>();
            }
            return listXResult.getData().getRows();
        });
    }
}
