/*
 * Pulls incremental changes from a cloud change-log table (qtsy_download_log) into the local
 * database, one table at a time. onTaskStart caches the merchant, store and device ids and a
 * cutoff three days back, then maps each pullable table name to its Entity. runEvent asks the
 * cloud how many log rows each tracked table has past its stored sequence number (xh). It fully
 * re-pulls a table with 5000 or more pending rows, or one with no TableUpdate record. Every other
 * table goes through updateTable, which re-reads changed rows by their key condition, saves or
 * deletes them locally, and advances the stored xh page by page. handleSyncData takes over some
 * tables to rebuild their child tables, and event-bus messages are posted so screens reload.
 */
package com.jallevel.cashier.data.db.update;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.presenter.CloudSqlPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.ad.AdPlan;
import com.jallevel.cashier.data.db.entity.ad.AdResource;
import com.jallevel.cashier.data.db.entity.ad.AdResource_;
import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.jallevel.cashier.data.db.entity.catering.StallCate;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut_;
import com.jallevel.cashier.data.db.entity.catering.StallCate_;
import com.jallevel.cashier.data.db.entity.catering.StallDish;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut_;
import com.jallevel.cashier.data.db.entity.catering.StallDish_;
import com.jallevel.cashier.data.db.entity.local.TableUpdate;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail_;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude_;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate_;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplate;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode_;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate;
import com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate_;
import com.jallevel.cashier.data.db.model.DownloadLog;
import com.jallevel.cashier.data.db.model.DownloadLogTotal;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each run processes a single Long item, the current time, which runEvent never reads. All real
 * progress is kept in TableUpdate rows in the local database.
 */
public class UpdateBaseDataTask extends ProcessTask<Long> {

    /**
     * Keys are lower-cased table names, so log rows that spell a table name in another case still
     * find their Entity. The map is filled on the first start only and reused by later runs on the
     * same instance.
     */
    private final ArrayMap<String, Entity> tableMap = new ArrayMap<>();
    private final DataPullPresenter dataPullPresenter = new DataPullPresenter();
    private final CloudSqlPresenter cloudSqlPresenter = new CloudSqlPresenter();
    // 日志翻页，每页数量
    private final int LOG_PAGE_SIZE = 100;
    /**
     * These are reassigned at every task start and read by every SQL builder below. They must be
     * set before runEvent, which the ProcessTask call order provides through onTaskStart.
     */
    private String merId, storeNo, cashierDevNo, updateMaxDate;

    // 只有有网的时候，才执行监听任务
    @Override
    protected boolean isCanStartTask() {
        return NetUtil.isConnected();
    }

    // 任务开始时，初始化一些基本参数
    @Override
    protected void onTaskStart() {
        // Reading these afresh on each start means a change of merchant, store or device takes
        // effect on the next run without rebuilding the task.
        merId = CTX.get().getMerId();
        storeNo = CTX.get().getStoreNo();
        cashierDevNo = CTX.get().getCashDevNo();
        // The cutoff is three days back, taken from DateUtils.getDayTimeStamp(-3) and formatted to
        // match the to_date mask in getLogBaseCondition. Log rows with an older dtime are never
        // counted or fetched.
        updateMaxDate = DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss", DateUtils.getDayTimeStamp(-3));

        // An entity class the database has no Entity for is skipped. Its log rows then find no
        // match in tableMap and are ignored.
        if (tableMap.isEmpty()) {
            for (Class<?> entityClass : DataPullPresenter.getAllPullEntity()) {
                Entity entity = DB.get().getEntity(entityClass);
                if (entity == null) continue;
                tableMap.put(StringUtil.lowerCase(entity.getTableName()), entity);
            }
        }
    }

    @Override
    protected List<Long> getTaskDataList() {
        // A single-element list makes the framework call runEvent exactly once per run. The
        // timestamp only gives the item an identity.
        return Collections.singletonList(System.currentTimeMillis());
    }

    @Override
    protected boolean runEvent(Long task) throws Throwable {
        // 没有数据，直接返回
        if (tableMap.isEmpty()) return true;

        // Collects tables for incremental update. Tables sent to a full pull are not added here,
        // so they get no update event from the switch below.
        List<Entity> needUpdateEntity = new ArrayList<>();
        // Passing false makes a failed count query come back as null rather than throw. Null is
        // the signal used just below.
        List<DownloadLogTotal> logTotalList = getDownloadLogTotal().toSyncSubscribe(false);

        // Null means the count query failed, and it differs from an empty list. An empty list
        // comes back when no TableUpdate rows exist, and then nothing is updated. On null, every
        // mapped table still goes through the TableUpdate check below, not straight to a full
        // pull.
        if (logTotalList == null) {
            // 日志的调取遇到异常，更新所有表
            needUpdateEntity.addAll(tableMap.values());
        } else {
            Entity entity;
            for (DownloadLogTotal total : logTotalList) {
                // Groups with no pending rows, or naming a table not in tableMap, are skipped.
                if (total.getCount() <= 0) continue;
                entity = tableMap.get(StringUtil.lowerCase(total.getTableName()));
                if (entity == null) continue;
                // 更新条数大于5000条之后，直接全量更新
                if (total.getCount() >= 5000) {
                    Log.save("auto_update_tab", String.format("%s表更新数据已超过5000条，直接转为全量更新该表", entity.getTableName()));
                    // Blocks until the full pull finishes and throws on failure, which ends this
                    // run through the catch below.
                    dataPullPresenter.pull(Collections.singletonList(entity.getEntityClass()), false, null).toSyncSubscribe(true);
                } else {
                    needUpdateEntity.add(entity);
                }
            }
        }
        // 不存在更新表，直接返回
        if (ObjectUtil.isEmpty(needUpdateEntity)) return true;

        try {
            for (Entity entity : needUpdateEntity) {
                // TableUpdate rows are keyed by the exact table name and hold the last applied log
                // xh for that table.
                TableUpdate update = RoomOperator.op(TableUpdate.class).findById(entity.getTableName());
                // A table with no record has no starting xh, so it can only be pulled in full. It
                // is also skipped for the UI events below.
                if (update == null) {
                    // 表未被记录，全量更新
                    dataPullPresenter.pull(Collections.singletonList(entity.getEntityClass()), false, null).toSyncSubscribe(true);
                    continue;
                }
                // Returns only after every pending log page for this table has been applied.
                updateTable(entity, update);

                // 更新后，处理后续逻辑
                switch (entity.getTableName()) {
                    case "bmzx_spb":
                        EventBusUtil.post("update_goods_list_ui");
                        break;
                    case "bmzx_lbb":
                    case "bmzx_stru_lbb":
                        EventBusUtil.post("update_goods_cate_list_ui");
                        break;
                    case "qtsy_disp_plan":
                    case "qtsy_disp_plan_cfg":
                        EventBusUtil.post("update_ad_data");
                        break;
                    case "bmzx_stru_dtbm":
                    case "bmzx_stru_menu":
                    case "bmzx_stru_menu_mx":
                    case "bmzx_stru_menu_lbb":
                        EventBusUtil.post("update_menu_goods_cate_list_ui");
                        break;
                    case "qtsy_syjb":
                        EventBusUtil.post("notify_open_sec_screen");
                        break;
                    case "qtsy_syjcs_modal_code":
                    case "system_user_syylimit":
                    case "bmzx_spgroup":
                        // 刷新设备参数缓存
                        CTX.get().updateDevParamsMap();
                        break;
                }
            }
        } catch (Throwable t) {
            // The error is logged and rethrown so the task framework sees the failure. Tables
            // already handled keep their saved xh, so a later run resumes after them.
            Log.save("auto_update_tab", t.toString());
            throw t;
        }

        return true;
    }

    /**
     * Applies one page of at most LOG_PAGE_SIZE log rows newer than update.getXh(), saves the
     * highest xh seen, then calls itself until a page comes back empty. For example, with a stored
     * xh of 10 and a page holding xh 11 to 110, xh 110 is saved and the next call reads rows above
     * 110.
     */
    private void updateTable(Entity entity, TableUpdate update) {
        // 获取更新日志列表
        List<DownloadLog> logList = getDownloadLogList(entity.getTableName(), update.getXh());
        if (ObjectUtil.isEmpty(logList)) return;
        // 中间变量，插入后若更新日志又有新数据，则重新递归该日志
        long xh = update.getXh();

        for (DownloadLog it : logList) {
            // The page is ordered by dtime first, so xh is not guaranteed to rise. Taking the
            // maximum keeps the saved value at the highest row applied.
            xh = Math.max(it.getXh(), xh);
            // A null status becomes an empty string and matches no case. Such a row changes
            // nothing locally but still advances xh.
            switch (ObjectUtil.getOrDefault(it.getStatus(), "").toLowerCase()) {
                case "insert":
                case "update":
                    String sql = getSql(entity, it);
                    // Current row contents are re-read from the cloud using the log row's key
                    // condition instead of being taken from the log itself. An empty result skips
                    // to the next log row.
                    List result = (List) cloudSqlPresenter.execQuerySql(merId, entity.getEntityClass(), sql).toSyncSubscribe(true);
                    if (ObjectUtil.isEmpty(result)) continue;
                    // handleSyncData may write the rows itself and hand back an empty list, in
                    // which case nothing more is saved here.
                    result = handleSyncData(entity.getTableName(), it, result);
                    if (ObjectUtil.isNotEmpty(result)) {
                        RoomOperator.op(entity.getEntityClass()).save(result);
                    }
                    break;
                case "delete":
                    // Unlike getSql, the key condition is used exactly as stored, so it must carry
                    // its own WHERE keyword for this statement to be valid.
                    RoomOperator.db().getOpenHelper().getWritableDatabase().execSQL(String.format("delete from %s %s", entity.getTableName(), it.getPrimary_key()));
                    break;
            }
        }

        // 更新表记录
        update.setXh(xh);
        update.setUpdate_time(new Date());
        RoomOperator.op(TableUpdate.class).save(update);

        // The recursion stops when getDownloadLogList returns an empty list, since the early
        // return at the top fires.
        updateTable(entity, update);
    }

    /**
     * Intercepts rows for some tables before they are saved. For each intercepted table the rows
     * are converted, written or filtered here, and the same list object is cleared so the caller
     * saves nothing or only what is put back. Tables not listed come back unchanged.
     */
    private List handleSyncData(String table, DownloadLog log, List data) {
        switch (table) {
            case "qtsy_syjb":
                // The raw list is cleared after conversion because it is the very list updateTable
                // saves, so only rows re-added below survive.
                List<CashierDev> devList = JsonConverter.toObjectList(data, CashierDev.class);
                data.clear();
                for (CashierDev dev : devList) {
                    // Only the record for this device under this merchant is kept, and it is also
                    // stored through SP.setCashierDev. Rows for other devices are dropped, and the
                    // loop stops at the first match.
                    if (StringUtil.equalsValue(cashierDevNo, dev.getSyjh())
                            && StringUtil.equalsValue(dev.getMer_id(), merId)) {
                        // 设置新的收银设备
                        SP.setCashierDev(dev);
                        data.add(dev);
                        break;
                    }
                }
                break;
            case "bmzx_cwb":
                List<Store> storeList = JsonConverter.toObjectList(data, Store.class);
                data.clear();
                for (Store store : storeList) {
                    // Same rule for stores: only the row whose store code and merchant match the
                    // cached ones is kept and stored through SP.setStore.
                    if (StringUtil.equalsValue(store.getCwbm(), storeNo)
                            && StringUtil.equalsValue(store.getMer_id(), merId)) {
                        // 设置新的门店
                        SP.setStore(store);
                        data.add(store);
                        break;
                    }
                }
                break;
            case "qtsy_fkfs_modal":
                List<PayMethodTemplate> templateList = JsonConverter.toObjectList(data, PayMethodTemplate.class);
                data.clear();
                // The templates themselves are not saved from here because data was cleared. Only
                // their code rows are rebuilt.
                syncPayMethodTemplate(templateList);
                break;
            case "qtsy_dkbm":
                List<Stall> stallList = JsonConverter.toObjectList(data, Stall.class);
                data.clear();
                syncStall(stallList);
                break;
            case "qtsy_prn_plan":
                List<TicketTemplatePlan> planList = JsonConverter.toObjectList(data, TicketTemplatePlan.class);
                data.clear();
                syncTicketTemplate(planList);
                break;
            case "qtsy_disp_plan":
                List<AdPlan> adPlanList = JsonConverter.toObjectList(data, AdPlan.class);
                data.clear();
                syncAd(adPlanList);
                break;
            case "qtsy_plan":
                List<Plan> items = JsonConverter.toObjectList(data, Plan.class);
                for (Plan it : items) {
                    // The flag comes from the log row, not from the plan row. Only the string "1"
                    // re-syncs the plan; any other value, null included, removes it locally.
                    if ("1".equals(log.getYxj())) {
                        // 直接同步
                        syncPlan(it);
                    } else {
                        // 删除方案及其明细
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(Plan.class).delete(it);
                            RoomOperator.op(PlanDetail.class).deleteBuilder()
                                    .equal(PlanDetail_.mer_id, it.getMer_id())
                                    .equal(PlanDetail_.plan_id, it.getPlan_id())
                                    .delete();
                            RoomOperator.op(PlanExclude.class).deleteBuilder()
                                    .equal(PlanExclude_.mer_id, it.getMer_id())
                                    .equal(PlanExclude_.plan_id, it.getPlan_id())
                                    .delete();
                            RoomOperator.op(PlanRebate.class).deleteBuilder()
                                    .equal(PlanRebate_.mer_id, it.getMer_id())
                                    .equal(PlanRebate_.plan_id, it.getPlan_id())
                                    .delete();
                        });

                    }
                }
                // Cleared after the loop because every plan has already been written or deleted
                // above.
                data.clear();
                break;
        }


        return data;
    }

    /**
     * For each template, fetches the code rows of its mode_id from qtsy_fkfs_modal_code and
     * replaces the local rows for that merchant and mode_id. The parameter name aside, the list
     * holds PayMethodTemplate objects.
     */
    private void syncPayMethodTemplate(List<PayMethodTemplate> stallList) {
        StringBuilder sql = new StringBuilder();
        String[] childTables = new String[]{"qtsy_fkfs_modal_code"};
        // 遍历所有子表归属
        for (PayMethodTemplate stall : stallList) {
            for (String table : childTables) {
                // The builder is reused across iterations, so it is emptied before each query.
                sql.setLength(0);
                switch (table) {
                    case "qtsy_fkfs_modal_code":
                        sql.append("SELECT MER_ID, MODE_ID, FKFS_ID FROM ");
                        sql.append(table);
                        sql.append(" WHERE ");
                        sql.append("MER_ID=");
                        sql.append(String.format("'%s' ", merId));
                        sql.append("AND MODE_ID=");
                        sql.append(String.format("'%s' ", stall.getMode_id()));

                        // The cloud query runs before the transaction, so the transaction only
                        // covers local writes.
                        List<PayMethodTemplateCode> dones = cloudSqlPresenter.execQuerySql(merId, PayMethodTemplateCode.class, sql.toString()).toSyncSubscribe(true);

                        // The delete and the save sit in one runInTx call, so the old code set for
                        // this mode_id is replaced as one step.
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(PayMethodTemplateCode.class).deleteBuilder()
                                    .equal(PayMethodTemplateCode_.mer_id, merId)
                                    .equal(PayMethodTemplateCode_.mode_id, stall.getMode_id())
                                    .delete();
                            RoomOperator.op(PayMethodTemplateCode.class).save(dones);
                        });

                        break;
                }
            }
        }

    }

    /**
     * For each stall code (dkbm), re-fetches its rows from four child tables and replaces the
     * local rows for the same merchant and dkbm. For example, three stalls give twelve cloud
     * queries and twelve transactions, one per stall and table.
     */
    private void syncStall(List<Stall> stallList) {
        StringBuilder sql = new StringBuilder();
        String[] childTables = new String[]{"qtsy_dkbm_lbb", "qtsy_dkbm_lbb_out", "qtsy_dkbm_spb", "qtsy_dkbm_spb_out"};
        // 遍历所有子表归属
        for (Stall stall : stallList) {
            // Each case builds a query of the form "select * from <table> where mer_id = '<merId>'
            // and dkbm = '<dkbm>' " before clearing and rewriting that child table.
            for (String table : childTables) {
                sql.setLength(0);
                switch (table) {
                    case "qtsy_dkbm_lbb":
                        sql.append("select * from ");
                        sql.append(table);
                        sql.append(" ");
                        sql.append("where ");
                        sql.append(String.format("mer_id = '%s' ", merId));
                        sql.append("and ");
                        sql.append(String.format("dkbm = '%s' ", stall.getDkbm()));
                        List<StallCate> lbbList = cloudSqlPresenter.execQuerySql(merId, StallCate.class, sql.toString()).toSyncSubscribe(true);
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(StallCate.class).deleteBuilder()
                                    .equal(StallCate_.mer_id, merId)
                                    .equal(StallCate_.dkbm, stall.getDkbm())
                                    .delete();
                            RoomOperator.op(StallCate.class).save(lbbList);
                        });
                        break;
                    case "qtsy_dkbm_lbb_out":
                        sql.append("select * from ");
                        sql.append(table);
                        sql.append(" ");
                        sql.append("where ");
                        sql.append(String.format("mer_id = '%s' ", merId));
                        sql.append("and ");
                        sql.append(String.format("dkbm = '%s' ", stall.getDkbm()));
                        List<StallCateOut> menuList = cloudSqlPresenter.execQuerySql(merId, StallCateOut.class, sql.toString()).toSyncSubscribe(true);
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(StallCateOut.class).deleteBuilder()
                                    .equal(StallCateOut_.mer_id, merId)
                                    .equal(StallCateOut_.dkbm, stall.getDkbm())
                                    .delete();
                            RoomOperator.op(StallCateOut.class).save(menuList);
                        });
                        break;
                    case "qtsy_dkbm_spb":
                        sql.append("select * from ");
                        sql.append(table);
                        sql.append(" ");
                        sql.append("where ");
                        sql.append(String.format("mer_id = '%s' ", merId));
                        sql.append("and ");
                        sql.append(String.format("dkbm = '%s' ", stall.getDkbm()));
                        List<StallDish> spbList = cloudSqlPresenter.execQuerySql(merId, StallDish.class, sql.toString()).toSyncSubscribe(true);
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(StallDish.class).deleteBuilder()
                                    .equal(StallDish_.mer_id, merId)
                                    .equal(StallDish_.dkbm, stall.getDkbm())
                                    .delete();
                            RoomOperator.op(StallDish.class).save(spbList);
                        });
                        break;
                    case "qtsy_dkbm_spb_out":
                        sql.append("select * from ");
                        sql.append(table);
                        sql.append(" ");
                        sql.append("where ");
                        sql.append(String.format("mer_id = '%s' ", merId));
                        sql.append("and ");
                        sql.append(String.format("dkbm = '%s' ", stall.getDkbm()));
                        List<StallDishOut> spbOutList = cloudSqlPresenter.execQuerySql(merId, StallDishOut.class, sql.toString()).toSyncSubscribe(true);
                        RoomOperator.runInTx(() -> {
                            RoomOperator.op(StallDishOut.class).deleteBuilder()
                                    .equal(StallDishOut_.mer_id, merId)
                                    .equal(StallDishOut_.dkbm, stall.getDkbm())
                                    .delete();
                            RoomOperator.op(StallDishOut.class).save(spbOutList);
                        });
                        break;
                }
            }
        }

    }

    /**
     * Builds one IN query over the xh values of all given print plans, and the same xh list drives
     * the local delete. For example, plans with xh 7 and 9 give "... and XH in('7','9') ". Local
     * templates with those xh values are replaced, and the plans themselves are saved too.
     */
    private void syncTicketTemplate(List<TicketTemplatePlan> planList) {
        StringBuilder sql = new StringBuilder("select * from QTSY_PRN_LIST where MER_ID = '");
        sql.append(merId);
        sql.append("' and XH in(");

        List<Long> dones = new ArrayList<>();
        for (int i = 0, size = planList.size(); i < size; i++) {
            dones.add(planList.get(i).getXh());
            sql.append("'");
            sql.append(planList.get(i).getXh());
            sql.append("'");
            // A comma goes only between items, so the last value is followed directly by the
            // closing parenthesis.
            if (i < size - 1) {
                sql.append(",");
            }
        }
        sql.append(") ");

        List<TicketTemplate> items = cloudSqlPresenter.execQuerySql(merId, TicketTemplate.class, sql.toString()).toSyncSubscribe(true);
        // Deleting before saving drops template lines that were removed in the cloud, since only
        // the freshly fetched items are written back.
        RoomOperator.runInTx(() -> {
            RoomOperator.op(TicketTemplate.class).deleteBuilder()
                    .equal(TicketTemplate_.mer_id, merId)
                    .in(TicketTemplate_.xh, dones)
                    .delete();
            RoomOperator.op(TicketTemplatePlan.class).save(planList);
            RoomOperator.op(TicketTemplate.class).save(items);
        });
    }

    /**
     * Mirrors syncTicketTemplate, keyed by prog_id. Ad resources for the given programmes are
     * fetched together, the local ones are deleted, and the plans and fetched resources are saved.
     */
    private void syncAd(List<AdPlan> planList) {
        StringBuilder sql = new StringBuilder("select * from QTSY_DISP_PLAN_CFG where MER_ID = '");
        sql.append(merId);
        sql.append("' and PROG_ID in(");

        List<String> dones = new ArrayList<>();
        for (int i = 0, size = planList.size(); i < size; i++) {
            dones.add(planList.get(i).getProg_id());
            sql.append("'");
            sql.append(planList.get(i).getProg_id());
            sql.append("'");
            if (i < size - 1) {
                sql.append(",");
            }
        }
        sql.append(") ");

        List<AdResource> items = cloudSqlPresenter.execQuerySql(merId, AdResource.class, sql.toString()).toSyncSubscribe(true);
        RoomOperator.runInTx(() -> {
            RoomOperator.op(AdResource.class).deleteBuilder()
                    .equal(AdResource_.mer_id, merId)
                    .in(AdResource_.prog_id, dones)
                    .delete();
            RoomOperator.op(AdPlan.class).save(planList);
            RoomOperator.op(AdResource.class).save(items);
        });
    }

    /**
     * Re-fetches a plan's detail, exclude and rebate rows in three cloud queries. It then replaces
     * the local rows in one transaction and saves the plan row passed in. The local delete matches
     * on the cached merId, while the removal path in handleSyncData matches on the plan's own
     * mer_id.
     */
    private void syncPlan(Plan plan) {
        StringBuilder sql = new StringBuilder();
        List<PlanDetail> planDetails;
        List<PlanExclude> planExcludes;
        List<PlanRebate> planRebates;

        // plan detail
        sql.setLength(0);
        sql.append("select * from qtsy_plan_mx ");
        sql.append(String.format("where plan_id = '%s' and mer_id = '%s' ", plan.getPlan_id(), merId));
        sql.append(" order by plan_id asc");
        // The three queries run one after another and block. A failure in any of them throws
        // before the transaction, leaving the local rows untouched.
        planDetails = cloudSqlPresenter.execQuerySql(merId, PlanDetail.class, sql.toString()).toSyncSubscribe(true);

        // plan exclude
        sql.setLength(0);
        sql.append("select * from ");
        sql.append("qtsy_plan_fb");
        sql.append(" ");
        sql.append(String.format("where plan_id = '%s' and mer_id = '%s' ", plan.getPlan_id(), merId));
        sql.append(" ");
        sql.append("order by xh asc");
        planExcludes = cloudSqlPresenter.execQuerySql(merId, PlanExclude.class, sql.toString()).toSyncSubscribe(true);

        // plan rebate
        sql.setLength(0);
        sql.append("select * from ");
        sql.append("qtsy_plan_flbz");
        sql.append(" ");
        sql.append(String.format("where plan_id = '%s' and mer_id = '%s' ", plan.getPlan_id(), merId));
        sql.append(" ");
        sql.append("order by xh , fl_id asc");
        planRebates = cloudSqlPresenter.execQuerySql(merId, PlanRebate.class, sql.toString()).toSyncSubscribe(true);

        // Children are deleted by merchant and plan_id before saving, so rows removed in the cloud
        // disappear locally as well.
        RoomOperator.runInTx(() -> {
            RoomOperator.op(PlanDetail.class).deleteBuilder()
                    .equal(PlanDetail_.mer_id, merId)
                    .equal(PlanDetail_.plan_id, plan.getPlan_id())
                    .delete();
            RoomOperator.op(PlanExclude.class).deleteBuilder()
                    .equal(PlanExclude_.mer_id, merId)
                    .equal(PlanExclude_.plan_id, plan.getPlan_id())
                    .delete();
            RoomOperator.op(PlanRebate.class).deleteBuilder()
                    .equal(PlanRebate_.mer_id, merId)
                    .equal(PlanRebate_.plan_id, plan.getPlan_id())
                    .delete();
            RoomOperator.op(Plan.class).save(plan);
            RoomOperator.op(PlanDetail.class).save(planDetails);
            RoomOperator.op(PlanExclude.class).save(planExcludes);
            RoomOperator.op(PlanRebate.class).save(planRebates);
        });
    }

    /**
     * Builds the query that re-reads changed rows for a log entry. The WHERE keyword is removed
     * from the log's key condition so it can follow this query's own WHERE. For example, "WHERE
     * SPBM='1'" becomes " SPBM='1'". Only the exact spellings "WHERE" and "where" are removed.
     */
    private String getSql(Entity entity, DownloadLog it) {
        StringBuilder sql = new StringBuilder();
        String primary = StringUtil.replaceEach(it.getPrimary_key(), new String[]{"WHERE", "where"}, new String[]{"", ""});
        switch (entity.getTableName()) {
            case "bmzx_spb":
                // Goods rows are joined to the price row for this store in BMZX_LSDSPB. Because
                // the B conditions sit in the outer WHERE, only goods that have a row for the
                // cached store come back.
                sql.append("SELECT A.*,B.SJ,B.SDDZ_SJ,B.KL,B.WSJJ,B.M_HSJJ as HSJJ,B.JXS,NVL(B.is_xs,'1') AS is_xs,B.SPBM AS M_SPBM,B.HYJ,B.CSBM,B.JYFS,B.WSSC,B.GZBM FROM (SELECT SPBM,TM,SPMC,PYM,GGXH,JLDW,LBBM,PPBM,SPLX,SPZT,BZQTS,SXJJFS,SCCD,SPHH,MER_ID,BZGG,ZDSP,ISQTZK,ISQTGJ,STRU_LBBM FROM BMZX_SPB WHERE ");
                sql.append(primary);
                sql.append(") A LEFT JOIN BMZX_LSDSPB B ON B.SPBM=A.SPBM  WHERE B.MER_ID=A.MER_ID AND B.CWBM='");
                sql.append(storeNo);
                sql.append("'");
                break;
            case "qtsy_syjb":
                // Only these columns are selected, so the CashierDev objects made from them in
                // handleSyncData carry just these fields.
                sql.append("select mer_id,syjh,syjmc,bc,modal_id,mode_id,mode_id_self,adv_src,prn_xh from qtsy_syjb where ");
                sql.append(primary);
                break;
            case "bmzx_cwb":
                sql.append("select mer_id,cwbm,cwmc,cwdd,tel,yst_serverurl,yst_privatekey,z_syjh,hccs_mode,zfb_id_merch,zfb_id_part,zfb_appid,wx_appid,wx_id_mch,wx_sub_appid,wx_sub_mch from bmzx_cwb where ");
                sql.append(primary);
                break;
            case "bmzx_lbb":
                sql.append("select lbbm,lbmc,bzqsxyj,jfje,mer_id from bmzx_lbb where ");
                sql.append(primary);
                break;
            case "qtsy_plan":
                // Rows whose plan_lx starts with '5' are excluded from the sync.
                sql.append("select * from qtsy_plan where");
                sql.append(primary);
                sql.append(" and substr(plan_lx, 0, 1) != '5'");
                break;
            default:
                // Any other table is re-read with all columns through the stripped key condition.
                sql.append("select * from ");
                sql.append(entity.getTableName());
                sql.append(" where ");
                sql.append(primary);
                break;
        }


        return sql.toString();
    }

    // 按表名统计待更新日志条数
    private XObservable<List<DownloadLogTotal>> getDownloadLogTotal() {
        return XObservable.create(() -> {
            List<TableUpdate> updateList = RoomOperator.op(TableUpdate.class).findAll();
            // 无需更新任何表，直接返回空数据
            if (ObjectUtil.isEmpty(updateList)) return new ArrayList<DownloadLogTotal>();

            StringBuilder sql = new StringBuilder("select count(*) as count, table_name as tableName ");
            sql.append(getLogBaseCondition());
            sql.append(" and ( ");
            for (int i = 0, size = updateList.size(); i < size; i++) {
                TableUpdate update = updateList.get(i);
                // Both sides are lower-cased, so the match ignores the case of stored table names.
                sql.append(String.format("(lower(table_name) = lower('%s') and xh > %s )", update.getTable_name(), update.getXh()));
                sql.append(" ");
                if (i < size - 1) {
                    sql.append("or ");
                }
            }
            sql.append(") group by table_name");

            // Errors from this query are logged by doOnError before reaching the subscriber in
            // runEvent.
            return cloudSqlPresenter.execQuerySql(merId, DownloadLogTotal.class, sql.toString()).toSyncSubscribe(true);
        }).with(observable -> observable.doOnError(throwable -> Log.save("auto_update_tab", String.format("获取更新日志表按表统计列表失败: %s", throwable))));
    }

    // 根据表名及序号获取更新日志
    private List<DownloadLog> getDownloadLogList(String tableName, long xh) {
        String baseCondition = getLogBaseCondition();
        String tableCondition = String.format("and lower(table_name) = lower('%s')", tableName);
        StringBuilder sql = new StringBuilder();
        sql.append("select * ");
        sql.append(baseCondition);
        sql.append(" and xh > " + xh + " ");
        sql.append(tableCondition);
        sql.append(" order by dtime asc,xh asc offset 0 rows fetch next " + LOG_PAGE_SIZE + " rows only");
        return cloudSqlPresenter.execQuerySql(merId, DownloadLog.class, sql.toString()).toSyncSubscribe(true);
    }

    // 条件
    private String getLogBaseCondition() {
        // Returns a clause that starts at "from", so callers prepend their own select list. A log
        // row applies to this store when lsdh is null, contains the store code, or equals a single
        // '%' (the doubled %% in the format string produces one).
        return String.format("from qtsy_download_log where mer_id = '%s' and (lsdh is null or instr(lsdh, '%s') > 0 or lsdh = '%%') and dtime >= to_date('%s', 'YYYY-MM-DD HH24:MI:SS') ", merId, storeNo, updateMaxDate);
    }

    /**
     * Nothing to remove, since the item is only a timestamp and progress is held in TableUpdate.
     */
    @Override
    protected void removeTaskData(Long task) {

    }

    @Override
    protected FailDataStrategy getFailDataStrategy(Long task) {
        // Whatever the framework does with a failed item, the next run starts from the xh values
        // saved in TableUpdate, not from the item.
        return FailDataStrategy.ABANDON_THIS;
    }

}
