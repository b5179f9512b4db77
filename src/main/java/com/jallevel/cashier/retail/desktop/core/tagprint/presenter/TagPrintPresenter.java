/*
 * Loads the data behind label printing. Bill lists, the goods on a bill, promotion goods and print
 * templates come from the cloud service through the inherited post or get. Suppliers, categories
 * and goods come from the local database. Each query is wrapped in an XObservable, and a failed
 * cloud result is thrown as a SimpleException carrying the server message. Goods lists from bills,
 * promotions and typed codes pass through removeDuplicates, which keys rows on the entity id built
 * from goods code and bill code.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.DataRows;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.data.cloud.model.LabelTemplate;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer_;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud.TagLbEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud.TagOrderEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.dto.TagCodeDTO;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 标签列表查询
 */
public class TagPrintPresenter extends RouteProxyPresenter {
    /**
     * 查询单据关联的商品信息列表
     *
     * @param billNo   单据编码
     * @param billType 单据类型(CXD:促销计划|CGD:采购单|RKD:入库单|TJD:调价单|DBD:调拨单)
     */
    public XObservable<List<TagLocalGoodsEntity>> getGoodsList(String billNo, String billType) {
        // The lambda picks an endpoint and a bill-number parameter from billType, posts once, and
        // returns the de-duplicated goods rows.
        return XObservable.create(() -> {
            String url = null;
            RequestParams params = new RequestParams();
            params.put("currentPage", 1);
            // Page 1 with a page size of 9999 asks for up to 9999 goods rows of the bill in a
            // single request.
            params.put("pageSize", 9999);
            // Each bill type sends the bill number under its own parameter name. A type outside
            // the five cases leaves url null, which the check below turns into an exception. A
            // null billType fails in the String switch itself with a NullPointerException.
            switch (billType) {
                case "CGD":
                    params.put("cgdh", billNo);
                    url = "/Procure/bill/commoditys_list";
                    break;
                case "CXD":
                    params.put("plan_id", billNo);
                    url = "/plan/bill/commoditys_list";
                    break;
                case "DBD":
                    params.put("dbdh", billNo);
                    url = "/transferOrder/bill/commoditys_list";
                    break;
                case "RKD":
                    params.put("rkdh", billNo);
                    url = "/PurchaseWarehouse/bill/commoditys_list";
                    break;
                case "TJD":
                    params.put("tjdh", billNo);
                    url = "/PriceAdjustment/bill/commoditys_list";
                    break;
            }
            if (StringUtil.isEmpty(url)) {
                throw new SimpleException("请求地址为空");
            }
            // The anonymous TypeReference subclass keeps the full generic type, so the JSON body
            // is parsed into XResult of DataRows of TagLocalGoodsEntity.
            XResult<DataRows<List<TagLocalGoodsEntity>>> baseResponse = post(url, params, new TypeReference<XResult<DataRows<List<TagLocalGoodsEntity>>>>() {});
            if (!baseResponse.isSuccess()) {
                throw new SimpleException(baseResponse.getMsg());
            } else {
                // Every row is stamped with the requested bill number before de-duplication,
                // because getId joins goods code and bill code. The same item from two different
                // bills therefore keeps two separate ids.
                for (TagLocalGoodsEntity vo : baseResponse.getData().getRows()) {
                    vo.setDh(billNo);
                }
                return removeDuplicates(baseResponse.getData().getRows());
            }
        });
    }

    /**
     * 查询本地供应商
     */
    public XObservable<List<Manufacturer>> getSupplierList() {
        // Only suppliers whose mer_id equals the current merchant id from CTX are returned.
        return XObservable.create(() -> RoomOperator.op(Manufacturer.class)
                .query()
                .equal(Manufacturer_.mer_id, CTX.get().getMerId())
                .build()
                .find());
    }

    /**
     * 根据父节点code获取下一节点的分类
     *
     * @param id 父节点code
     */
    public XObservable<List<TagLbEntity>> getCategoryNode(String id) {
        return XObservable.create(() -> {
            // Reads the direct children of the category whose code is id, for the current
            // merchant. It copies only lbmc and lbbm into new TagLbEntity rows, and no children
            // gives an empty list.
            List<GoodsCate> list = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), id);
            List<TagLbEntity> pageList = new ArrayList<>();
            for (GoodsCate item : list) {
                TagLbEntity categoryEntity = new TagLbEntity();
                categoryEntity.setLbmc(item.getLbmc());
                categoryEntity.setLbbm(item.getLbbm());
                pageList.add(categoryEntity);
            }
            return pageList;
        });
    }

    /**
     * 查询云商品列表数据
     *
     * @param title        商品信息
     * @param supplierCode 供应商
     * @param categoryCode 分类
     * @param offset       页码
     */
    public XObservable<List<LabelGoods>> getCloudGoodsList(String title, String supplierCode, String categoryCode, int offset) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("cwbm", CTX.get().getStoreNo());
            params.put("csbm", supplierCode);
            params.put("unite_code", title);
            params.put("lbbm", categoryCode);
            params.put("isPlu", true);
            // offset is a 1-based page number turned into a row offset at 15 rows per page. Page 1
            // sends 0 and page 3 sends 30.
            params.put("limit", 15);
            params.put("offset", (offset - 1) * 15);
            XResult<DataRows<List<LabelGoods>>> response = post("/store_commodity/List", params, new TypeReference<XResult<DataRows<List<LabelGoods>>>>() {});
            if (response.isSuccess()) {
                return response.getData().getRows();
            } else {
                throw new SimpleException(response.getMsg());
            }
        });
    }

    /**
     * 查询本地商品列表数据
     *
     * @param title        商品信息
     * @param supplierCode 供应商
     * @param categoryCode 分类编码
     * @param offset       页码
     */
    public XObservable<List<TagLocalGoodsEntity>> getLocalGoodsList(String title, String supplierCode, String categoryCode, Integer offset) {
        // Unlike the cloud query, offset goes to the local page query unchanged, with a page size
        // of 15. The rows are converted through JSON into TagLocalGoodsEntity. They are neither
        // de-duplicated nor given a bill number.
        return XObservable.create(() -> JsonConverter.toObjectList(DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(), supplierCode, categoryCode,
                1, title, null, offset, 15, false, false, false), TagLocalGoodsEntity.class));
    }

    /**
     * 查询单据列表
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param timeType  时间类型 / 单据状态
     * @param billNo    单据号
     * @param billType  单据类型(CXD:促销计划|CGD:采购单|RKD:入库单|TJD:调价单|DBD:调拨单)
     * @param offset    分页
     */
    public XObservable<List<TagOrderEntity>> getOrderList(String startTime, String endTime, String timeType, String billNo, String billType, int offset) {
        // Routes by bill type like the bill goods query. Here offset is used directly as
        // currentPage with 15 rows per page, and an unknown billType throws before any request is
        // made.
        return XObservable.create(() -> {
            String url;
            RequestParams params = new RequestParams();
            params.put("sdate", startTime);
            params.put("edate", endTime);
            params.put("currentPage", offset);
            params.put("pageSize", 15);
            // timeType is sent only for CXD, under the name timeType, and for TJD, under the name
            // r_state. The other bill types ignore it.
            switch (billType) {
                case "CXD":
                    params.put("plan_id", billNo);
                    params.put("timeType", timeType);
                    url = "/PromotionActivity/bill/query/association-goods";
                    break;
                case "CGD":
                    params.put("cgdh", billNo);
                    url = "/Procure/list";
                    break;
                case "RKD":
                    params.put("rkdh", billNo);
                    url = "/PurchaseWarehouse/list";
                    break;
                case "TJD":
                    params.put("tjdh", billNo);
                    params.put("r_state", timeType);
                    url = "/PriceAdjustment/list";
                    break;
                case "DBD":
                    params.put("dbdh", billNo);
                    url = "/transferOrder/list";
                    break;
                default:
                    throw new SimpleException("没有该单据类型");
            }
            XResult<DataRows<List<TagOrderEntity>>> response = post(url, params, new TypeReference<XResult<DataRows<List<TagOrderEntity>>>>() {});
            if (response.isSuccess()) {
                return response.getData().getRows();
            } else {
                throw new SimpleException(response.getMsg());
            }
        });
    }

    /**
     * 查询商标签打印模板
     */
    public XObservable<List<LabelTemplate>> getTagList() {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("billType", "bjq");
            params.put("MER_ID", CTX.get().getMerId());
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("id", null);
            params.put("isDefault", null);
            // The response data is a plain list of templates, without the DataRows wrapper the
            // list queries use.
            XResult<List<LabelTemplate>> baseResponse = post("/Print/PrintTemplateList", params,
                    new TypeReference<XResult<List<LabelTemplate>>>() {});
            if (baseResponse.isSuccess()) {
                return baseResponse.getData();
            } else {
                throw new SimpleException(baseResponse.getMsg());
            }
        });
    }

    /**
     * 修改默认标签模板
     */
    public XObservable<String> updateDefaultTemplate(String id) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("id", id);
            // This endpoint is called with get, and on success the server message is returned
            // instead of any data.
            XResult<String> response = get("/Print/SetDefaultTagPrintTemplate", params,
                    new TypeReference<XResult<String>>() {});
            if (response.isSuccess()) {
                return response.getMsg();
            } else {
                throw new SimpleException(response.getMsg());
            }
        });
    }

    /**
     * 查询促销商品
     *
     * @param limitType 限时查询
     */
    public XObservable<List<TagLocalGoodsEntity>> getBargainGoodsList(int limitType, String sDate, String eDate) {
        return XObservable.create(() -> {
            // plan_lx is sent as an array holding one plan type code. limitType goes along as
            // timeType together with the date range.
            String[] planTypeList = {"0011"};
            RequestParams params = new RequestParams();
            params.put("currentPage", 1);
            params.put("pageSize", 9999);
            params.put("plan_lx", planTypeList);
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("sdate", sDate);
            params.put("edate", eDate);
            params.put("timeType", limitType);
            XResult<DataRows<List<TagLocalGoodsEntity>>> response = post("/PromotionActivity/TimeInterval/goods", params,
                    new TypeReference<XResult<DataRows<List<TagLocalGoodsEntity>>>>() {});
            if (response.isSuccess()) {
                // Rows are de-duplicated by getId but not stamped with a bill number here, so
                // their ids use whatever dh the response carries.
                return removeDuplicates(response.getData().getRows());
            } else {
                throw new SimpleException(response.getMsg());
            }
        });
    }

    /**
     * 利用输入信息,查询商品信息
     *
     * @param tagCodeDTO 传送数据对象
     */
    public XObservable<List<TagLocalGoodsEntity>> getGoodsList(TagCodeDTO tagCodeDTO) {
        return XObservable.create(() -> {
            // Stops with an exception before any lookup when ObjectUtil reports the DTO or its
            // order type as empty.
            if (ObjectUtil.isEmpty(tagCodeDTO)) {
                throw new SimpleException("数据传输对象异常");
            }
            if (ObjectUtil.isEmpty(tagCodeDTO.getOrderType())) {
                throw new SimpleException("传输类型异常");
            }
            List<TagLocalGoodsEntity> goodsList = new ArrayList<>();
            // With order type GOODS, each code is looked up in local goods with no paging. Any
            // other type treats the code as a bill number of that type and reuses the single-bill
            // query through toSyncSubscribe.
            for (String code : tagCodeDTO.getCodes()) {
                if (ObjectUtil.eq("GOODS", tagCodeDTO.getOrderType())) {
                    goodsList.addAll(JsonConverter.toObjectList(DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(), null, null,
                            1, code, null, null, null, false, false, false), TagLocalGoodsEntity.class));
                } else {
                    goodsList.addAll(getGoodsList(code, tagCodeDTO.getOrderType()).toSyncSubscribe(false));
                }
            }
            // The merged rows are de-duplicated again, so rows collapse only when goods code and
            // bill code both match.
            return removeDuplicates(goodsList);
        });
    }

    /**
     * Keeps the first entity seen for each getId value and drops the later ones. For rows with ids
     * 1001-A, 1001-A and 1002-A, the result holds the first 1001-A row and the 1002-A row. Output
     * follows HashMap iteration order, not input order.
     */
    private List<TagLocalGoodsEntity> removeDuplicates(List<TagLocalGoodsEntity> list) {
        final List<TagLocalGoodsEntity> newList = new ArrayList<>();
        final HashMap<String, TagLocalGoodsEntity> map = new HashMap<>();
        for (TagLocalGoodsEntity localGoodsRows : list) {
            if (map.get(localGoodsRows.getId()) == null) {
                map.put(localGoodsRows.getId(), localGoodsRows);
            }
        }
        for (String key : map.keySet()) {
            newList.add(map.get(key));
        }
        return newList;
    }
}
