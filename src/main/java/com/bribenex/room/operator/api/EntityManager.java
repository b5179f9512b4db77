/*
 * Keeps a fixed registry that maps each entity class to the shared Entity object exposed by its
 * companion class with a trailing underscore, read through that companion's static _instance
 * field. The static initializer fills one HashMap when EntityManager is first initialized, and
 * nothing else in the class writes to it. getEntity then looks up one class, and getAllEntity
 * returns the values as a fresh list. Callers need no setup call, because the JVM runs the
 * initializer before the first static method call completes.
 */
package com.bribenex.room.operator.api;

import com.jallevel.cashier.data.db.entity.ad.AdPlan;
import com.jallevel.cashier.data.db.entity.ad.AdPlan_;
import com.jallevel.cashier.data.db.entity.ad.AdResource;
import com.jallevel.cashier.data.db.entity.ad.AdResource_;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.jallevel.cashier.data.db.entity.catering.DishCate_;
import com.jallevel.cashier.data.db.entity.catering.GoodsInventory;
import com.jallevel.cashier.data.db.entity.catering.GoodsInventory_;
import com.jallevel.cashier.data.db.entity.catering.GoodsMake;
import com.jallevel.cashier.data.db.entity.catering.GoodsMake_;
import com.jallevel.cashier.data.db.entity.catering.GoodsSpec;
import com.jallevel.cashier.data.db.entity.catering.GoodsSpec_;
import com.jallevel.cashier.data.db.entity.catering.GoodsStructOther;
import com.jallevel.cashier.data.db.entity.catering.GoodsStructOther_;
import com.jallevel.cashier.data.db.entity.catering.GoodsTaste;
import com.jallevel.cashier.data.db.entity.catering.GoodsTaste_;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods_;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder_;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter_;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle_;
import com.jallevel.cashier.data.db.entity.catering.MenuCate;
import com.jallevel.cashier.data.db.entity.catering.MenuCate_;
import com.jallevel.cashier.data.db.entity.catering.MenuDetail;
import com.jallevel.cashier.data.db.entity.catering.MenuDetail_;
import com.jallevel.cashier.data.db.entity.catering.MenuDish;
import com.jallevel.cashier.data.db.entity.catering.MenuDish_;
import com.jallevel.cashier.data.db.entity.catering.MenuTimeInterval;
import com.jallevel.cashier.data.db.entity.catering.MenuTimeInterval_;
import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.jallevel.cashier.data.db.entity.catering.StallCate;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut_;
import com.jallevel.cashier.data.db.entity.catering.StallCate_;
import com.jallevel.cashier.data.db.entity.catering.StallDish;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut_;
import com.jallevel.cashier.data.db.entity.catering.StallDish_;
import com.jallevel.cashier.data.db.entity.catering.Stall_;
import com.jallevel.cashier.data.db.entity.goods.CombGoods;
import com.jallevel.cashier.data.db.entity.goods.CombGoods_;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate_;
import com.jallevel.cashier.data.db.entity.goods.Goods_;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer_;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode_;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.db.entity.local.DeviceLink_;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder_;
import com.jallevel.cashier.data.db.entity.local.HangOrder;
import com.jallevel.cashier.data.db.entity.local.HangOrder_;
import com.jallevel.cashier.data.db.entity.local.OftenGoods;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate_;
import com.jallevel.cashier.data.db.entity.local.OftenGoods_;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.jallevel.cashier.data.db.entity.local.PlanType_;
import com.jallevel.cashier.data.db.entity.local.SellCardRecord;
import com.jallevel.cashier.data.db.entity.local.SellCardRecord_;
import com.jallevel.cashier.data.db.entity.local.TableUpdate;
import com.jallevel.cashier.data.db.entity.local.TableUpdate_;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.order.DisRecord_;
import com.jallevel.cashier.data.db.entity.order.NotConfirmGoods;
import com.jallevel.cashier.data.db.entity.order.NotConfirmGoods_;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale_;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup_;
import com.jallevel.cashier.data.db.entity.order.PayRecord_;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.order.SaleMain_;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.db.entity.other.ShiftLog_;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail_;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude_;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods_;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate_;
import com.jallevel.cashier.data.db.entity.plan.Plan_;
import com.jallevel.cashier.data.db.entity.scale.BarcodeScaleDev;
import com.jallevel.cashier.data.db.entity.scale.BarcodeScaleDev_;
import com.jallevel.cashier.data.db.entity.scale.PluConfig;
import com.jallevel.cashier.data.db.entity.scale.PluConfig_;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.CashierDev_;
import com.jallevel.cashier.data.db.entity.system.CashierParams;
import com.jallevel.cashier.data.db.entity.system.CashierParams_;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate_;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplate;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode_;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplate_;
import com.jallevel.cashier.data.db.entity.system.PayMethod_;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.db.entity.system.Reason_;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.db.entity.system.Store_;
import com.jallevel.cashier.data.db.entity.system.SysUser;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission_;
import com.jallevel.cashier.data.db.entity.system.SysUser_;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate;
import com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan;
import com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan_;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate_;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static members, so the registry is one shared map for the whole class loader rather
 * than one per instance.
 */
public class EntityManager {
    /**
     * Keys are raw Class objects compared by identity, because Class does not override equals. A
     * lookup therefore matches only the exact registered class: a subclass or a runtime-generated
     * subclass of an entity returns null. The map is written only inside the static block below,
     * so every later access is a read.
     */
    private static final HashMap<Class, Entity> entityMap = new HashMap<>();

    static {
        // Reading each companion's _instance triggers that companion class's own static
        // initialization here. If any companion initializer throws, EntityManager fails with
        // ExceptionInInitializerError, and every later use of EntityManager fails with
        // NoClassDefFoundError instead of returning partial results.
        entityMap.put(AdPlan.class, AdPlan_._instance);
        entityMap.put(AdResource.class, AdResource_._instance);
        // The catering registrations run from here through StallDishOut and follow the order of
        // the imports. This order has no effect on lookups or on the order that getAllEntity
        // produces.
        entityMap.put(DishCate.class, DishCate_._instance);
        entityMap.put(GoodsInventory.class, GoodsInventory_._instance);
        entityMap.put(GoodsMake.class, GoodsMake_._instance);
        entityMap.put(GoodsSpec.class, GoodsSpec_._instance);
        entityMap.put(GoodsStructOther.class, GoodsStructOther_._instance);
        entityMap.put(GoodsTaste.class, GoodsTaste_._instance);
        entityMap.put(KitchenGoods.class, KitchenGoods_._instance);
        entityMap.put(KitchenOrder.class, KitchenOrder_._instance);
        entityMap.put(KitchenPrinter.class, KitchenPrinter_._instance);
        entityMap.put(MenuCate.class, MenuCate_._instance);
        entityMap.put(MenuDetail.class, MenuDetail_._instance);
        entityMap.put(MenuDish.class, MenuDish_._instance);
        entityMap.put(MenuTimeInterval.class, MenuTimeInterval_._instance);
        entityMap.put(MQOrderHandle.class, MQOrderHandle_._instance);
        entityMap.put(Stall.class, Stall_._instance);
        entityMap.put(StallCate.class, StallCate_._instance);
        entityMap.put(StallCateOut.class, StallCateOut_._instance);
        entityMap.put(StallDish.class, StallDish_._instance);
        entityMap.put(StallDishOut.class, StallDishOut_._instance);
        // The goods package starts here. Goods is registered separately from CombGoods and
        // GoodsCate, so looking up one of these never returns the Entity of another.
        entityMap.put(CombGoods.class, CombGoods_._instance);
        entityMap.put(Goods.class, Goods_._instance);
        entityMap.put(GoodsCate.class, GoodsCate_._instance);
        entityMap.put(Manufacturer.class, Manufacturer_._instance);
        entityMap.put(MulBarcode.class, MulBarcode_._instance);
        // The locally kept records start here, such as DeviceLink, HangOrder and TableUpdate. A
        // new entity in any package needs its own put line in this block, or getEntity returns
        // null for it and getAllEntity leaves it out.
        entityMap.put(DeviceLink.class, DeviceLink_._instance);
        entityMap.put(ErrorOrder.class, ErrorOrder_._instance);
        entityMap.put(HangOrder.class, HangOrder_._instance);
        entityMap.put(OftenGoods.class, OftenGoods_._instance);
        entityMap.put(OftenGoodsCate.class, OftenGoodsCate_._instance);
        entityMap.put(PlanType.class, PlanType_._instance);
        entityMap.put(SellCardRecord.class, SellCardRecord_._instance);
        entityMap.put(TableUpdate.class, TableUpdate_._instance);
        // The order package starts here. Each sale-related class, such as SaleMain, SaleGoods and
        // PayRecord, has its own key. HashMap.put replaces an earlier value for the same key
        // without warning, so a repeated class here would keep only the last Entity given.
        entityMap.put(DisRecord.class, DisRecord_._instance);
        entityMap.put(NotConfirmGoods.class, NotConfirmGoods_._instance);
        entityMap.put(NotConfirmSale.class, NotConfirmSale_._instance);
        entityMap.put(PayRecord.class, PayRecord_._instance);
        entityMap.put(PayRecordGroup.class, PayRecordGroup_._instance);
        entityMap.put(SaleCombGoods.class, SaleCombGoods_._instance);
        entityMap.put(SaleGoods.class, SaleGoods_._instance);
        entityMap.put(SaleMain.class, SaleMain_._instance);
        entityMap.put(ShiftLog.class, ShiftLog_._instance);
        // The plan package starts here. Plan and its four related classes are separate keys, so
        // code that needs all of them must look up each one by itself or iterate getAllEntity.
        entityMap.put(Plan.class, Plan_._instance);
        entityMap.put(PlanDetail.class, PlanDetail_._instance);
        entityMap.put(PlanExclude.class, PlanExclude_._instance);
        entityMap.put(PlanGoods.class, PlanGoods_._instance);
        entityMap.put(PlanRebate.class, PlanRebate_._instance);
        entityMap.put(BarcodeScaleDev.class, BarcodeScaleDev_._instance);
        entityMap.put(PluConfig.class, PluConfig_._instance);
        // The system package starts here and runs to the end of the block. Together with the lines
        // above, the block registers 62 distinct classes, so the map holds 62 entries once
        // initialization finishes.
        entityMap.put(CashierDev.class, CashierDev_._instance);
        entityMap.put(CashierParams.class, CashierParams_._instance);
        entityMap.put(PayMethod.class, PayMethod_._instance);
        entityMap.put(PayMethodCate.class, PayMethodCate_._instance);
        entityMap.put(PayMethodTemplate.class, PayMethodTemplate_._instance);
        entityMap.put(PayMethodTemplateCode.class, PayMethodTemplateCode_._instance);
        entityMap.put(Reason.class, Reason_._instance);
        entityMap.put(Store.class, Store_._instance);
        entityMap.put(SysUser.class, SysUser_._instance);
        entityMap.put(SysUserPermission.class, SysUserPermission_._instance);
        entityMap.put(TicketTemplate.class, TicketTemplate_._instance);
        entityMap.put(TicketTemplatePlan.class, TicketTemplatePlan_._instance);

    }

    /**
     * Returns the registered Entity for entityClass by a plain HashMap lookup. For an unregistered
     * class it returns null rather than throwing, so callers must check for null. Passing null
     * also returns null, because HashMap accepts a null key and none was stored. For example,
     * getEntity(Goods.class) yields Goods_._instance, while getEntity(Object.class) yields null.
     */
    public static final Entity getEntity(Class entityClass) {
        // The parameter is a raw Class, so the compiler does not check that the argument is an
        // entity type. A wrong class shows up only as a null result.
        return entityMap.get(entityClass);
    }

    /**
     * Builds a new ArrayList from the map's values on each call. Callers may add to, remove from
     * or sort the returned list without changing the registry. Each call allocates a new list, so
     * callers that loop often may want to keep the result.
     */
    public static final ArrayList<Entity> getAllEntity() {
        // The list order is HashMap iteration order, which depends on key hash codes rather than
        // on the order of the put calls above. Callers that need a stable order, for example to
        // create or migrate tables in a fixed sequence, must sort the list themselves.
        return new ArrayList<Entity>(entityMap.values());
    }
}
