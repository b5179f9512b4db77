/*
 * Downloads cloud table rows into the local Room database, table by table, and records how far
 * each table's download log had advanced. go() sizes pages and thread limits from device RAM. It
 * then pulls the user, store and cashier-device classes first and the remaining classes
 * afterwards, each phase blocking until it finishes. For each table, startMultiThreadPull() counts
 * the rows, reads the highest log number, optionally clears the local table, and fetches numbered
 * pages concurrently through startPull() with SQL built by getCloudSql(). Each fetched page goes
 * through onPullSuccess(), which caches the matching store and cashier device in SP and posts UI
 * refresh events.
 */
package com.jallevel.cashier.data.db.update;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.presenter.CloudSqlPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.ad.AdPlan;
import com.jallevel.cashier.data.db.entity.ad.AdResource;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.jallevel.cashier.data.db.entity.catering.GoodsMake;
import com.jallevel.cashier.data.db.entity.catering.GoodsSpec;
import com.jallevel.cashier.data.db.entity.catering.GoodsStructOther;
import com.jallevel.cashier.data.db.entity.catering.GoodsTaste;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.jallevel.cashier.data.db.entity.catering.MenuCate;
import com.jallevel.cashier.data.db.entity.catering.MenuDetail;
import com.jallevel.cashier.data.db.entity.catering.MenuDish;
import com.jallevel.cashier.data.db.entity.catering.MenuTimeInterval;
import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.jallevel.cashier.data.db.entity.catering.StallCate;
import com.jallevel.cashier.data.db.entity.catering.StallCateOut;
import com.jallevel.cashier.data.db.entity.catering.StallDish;
import com.jallevel.cashier.data.db.entity.catering.StallDishOut;
import com.jallevel.cashier.data.db.entity.goods.CombGoods;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.local.TableUpdate;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude;
import com.jallevel.cashier.data.db.entity.plan.PlanGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.CashierParams;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplate;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.db.entity.system.SysUser;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;
import com.jallevel.cashier.data.db.entity.system.TicketTemplate;
import com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.Pager;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.concurrent.ExecuteTask;
import com.bribenex.library.simplerx.concurrent.XObservableConcurrent;
import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instance state is not reset between runs: the size limits keep whatever the last go() call
 * chose, and the identity fields keep any values given to setParams().
 */
public class DataPullPresenter {
    
    /**
     * One instance serves every table and page task, including those running at the same time.
     */
    private final CloudSqlPresenter cloudSqlPresenter = new CloudSqlPresenter();

    /**
     * 分页拉取最大条数
     */
    private int maxPullSize = 1000;
    /**
     * 指定最大分页并发数
     */
    private int pageMaxConcurrency = 3;
    /**
     *  指定表最大并发数量
     */
    private int tableMaxConcurrency = 4;

    /**
     * Read from CTX when the object is built and inserted, quote-escaped, into every query;
     * setParams() must be called before pull() to target a different merchant, store or device.
     */
    private String merId;
    private String storeNo;
    /**
     * Final, so setParams() never changes it; the user queries always use the user id captured in
     * the constructor.
     */
    private final String cashierNo;
    private String cashierDeviceNo;

    /**
     * Size of the full pull list at construction; go() compares against it to decide whether this
     * run counts as a full base-data download.
     */
    private final int totalPullNum; //总拉取数量

    /**
     * The full list depends on DataEnv.isCatering() at this moment, so totalPullNum includes the
     * catering classes only if catering mode is already set.
     */
    public DataPullPresenter() {
        merId = CTX.get().getMerId();
        storeNo = CTX.get().getStoreNo();
        cashierNo = CTX.get().getUserId();
        cashierDeviceNo = CTX.get().getCashDevNo();
        totalPullNum = getAllPullEntity().size();
    }

    /**
     * Leaves cashierNo untouched; only the three given values change in later queries.
     */
    public void setParams(String merId , String storeNo , String cashierDeviceNo){
        this.merId = merId;
        this.storeNo = storeNo;
        this.cashierDeviceNo = cashierDeviceNo;
    }
    /**
     * 同步所有表数据
     */
    public XObservable<Boolean> pull(Callback callback){
        // Runs the full pull with old rows deleted, blocking inside the outer observable until
        // every table is done.
        return XObservable.<Boolean>create(() -> {
            pull(getAllPullEntity(), true, callback).toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * 同步指定表数据
     */
    public XObservable<Boolean> pull(List<Class> entityList, boolean isDeleteAllOld, Callback callback) {

        // Errors are written to the pull_tab log through doOnError; the observable still ends with
        // that error.
        return XObservable.<Boolean>create(() -> go(entityList, isDeleteAllOld, callback)).with(upstream -> upstream.doOnError(throwable -> Log.save("pull_tab", throwable.toString())));
    }

    private boolean go(List<Class> tableList, boolean isDeleteAllOld, Callback callback) throws Throwable {

        try {
            // Total RAM in bytes is shifted down to MB, for example 2147483648 bytes / 1024 / 1024
            // = 2048 MB, which is at least 1700 and selects 1000 rows per page, 4 tables and 3
            // pages at once.
            long ramTotalSpace = DeviceUtil.getRAMTotalSpace();
            long ramTotalMBSpace = (ramTotalSpace / 1024) / 1024;
            if (ramTotalMBSpace >= 1700){
                maxPullSize = 1000;
                tableMaxConcurrency = 4;
                pageMaxConcurrency = 3;
            }else {
                maxPullSize = 500;
                tableMaxConcurrency = 3;
                pageMaxConcurrency = 2;
            }
        }catch (Throwable throwable){
            // If RAM cannot be read, the limits keep their current values, which are the field
            // defaults on a fresh instance.
            Log.save("pull_tab", String.format("获取RAM内存失败: %s", throwable));
        }

        // One counter shared by both phases, so progress continues from where the priority phase
        // stopped instead of restarting.
        AtomicInteger offset = new AtomicInteger(1);
        // Copied because the lists from List.of are unmodifiable and the removals below would
        // otherwise throw.
        List<Class> entityList = new ArrayList<>(tableList);

        //优先拉取
        List<Class> priorityEntityList = new ArrayList<>();
        // SysUser, Store and CashierDev are moved to a separate phase that runs to completion
        // before any other table starts. The qtsy_syjcs_modal_code query reads the cashier device
        // that the qtsy_syjb pull stores in SP, so that device must already be there.
        if (entityList.contains(SysUser.class)){
            priorityEntityList.add(SysUser.class);
            entityList.remove(SysUser.class);
        }
        if (entityList.contains(Store.class)){
            priorityEntityList.add(Store.class);
            entityList.remove(Store.class);
        }
        if (entityList.contains(CashierDev.class)){
            priorityEntityList.add(CashierDev.class);
            entityList.remove(CashierDev.class);
        }

        // Skipped entirely when none of the three priority classes was requested.
        if (ObjectUtil.isNotEmpty(priorityEntityList)) {
            List<ExecuteTask> priorityTaskList = new ArrayList<>();
            for (Class pullClass : priorityEntityList) {
                Entity<?> finalEntity = RoomOperator.db().getEntity(pullClass);
                // Classes without a registered entity get no task, so the progress counter then
                // never reaches tableList.size().
                if (finalEntity == null) {
                    continue;
                }
                priorityTaskList.add(new ExecuteTask(finalEntity.getDescription(), (Object obj) -> {
                    startMultiThreadPull(finalEntity, isDeleteAllOld, callback);
                    return true;
                }));
            }

            // toSyncSubscribe blocks here, so the second phase starts only after every priority
            // table has finished.
            XObservableConcurrent.create(() -> priorityTaskList).
                    maxConcurrency(tableMaxConcurrency)
                    .execute(true, task -> {

                        // Scales the finished-task count against the number of requested classes,
                        // priority ones included, into a 0 to 100 value for the caller.
                        int progress = MathUtil.multiply(0, MathUtil.divide(-1, offset.getAndIncrement(), tableList.size()), 100).intValue();

                        if (callback != null) {
                            callback.totalProgress(progress);
                        }
                    }).toSyncSubscribe(true);
        }

        // Same task shape as the priority phase, built for the remaining classes.
        List<ExecuteTask> taskList = new ArrayList<>();
        for (Class pullClass : entityList) {

            Entity<?> finalEntity = RoomOperator.db().getEntity(pullClass);
            if (finalEntity == null){
                continue;
            }

            taskList.add(new ExecuteTask(finalEntity.getDescription(), (Object obj) -> {
                startMultiThreadPull(finalEntity, isDeleteAllOld, callback);
                return true;
            }));
        }

        // Up to tableMaxConcurrency tables run at once, and each of them runs its own pages
        // concurrently inside its task.
        XObservableConcurrent.create(() -> taskList).
                maxConcurrency(tableMaxConcurrency)
                .execute(true , task -> {

                    int progress = MathUtil.multiply(0, MathUtil.divide(-1, offset.getAndIncrement(), tableList.size()), 100).intValue();

                    if (callback != null) {
                        callback.totalProgress(progress);
                    }
                }).toSyncSubscribe(true);

        // Reached only if every table finished without an exception; otherwise the data-complete
        // flag stays false, as set by startMultiThreadPull().
        SP.saveBaseDataInfo();
        // Only a request at least as large as the full list marks base data as downloaded; partial
        // lists such as the cashier list do not.
        if (tableList.size() >= totalPullNum) {
            CTX.get().updateDownloadBaseDataState();
        }
        SP.setDataComplete(true);

        return true;
    }

    private void onPullSuccess(Entity<?> entity, List dataList , boolean isCanPostEvent) {

        // Arrow cases do not fall through, so only the branch for the page's table runs. Called
        // once per fetched page, so events can be posted several times for one table.
        switch (entity.getTableName()) {
            case "qtsy_syjb" -> { //款台

                // Converts the raw rows to CashierDev and stores the first row whose device number
                // and merchant match this instance. Notifying the second screen happens only on a
                // match.
                List<CashierDev> cashierDevList = JsonConverter.toObjectList(dataList, CashierDev.class);
                for (CashierDev cashierDev : cashierDevList) {
                    if (StringUtil.equalsValue(cashierDeviceNo, cashierDev.getSyjh()) && StringUtil.equalsValue(cashierDev.getMer_id(), merId)) {
                        SP.setCashierDev(cashierDev);

                        EventBusUtil.post("notify_open_sec_screen");
                        break;
                    }
                }
            }
            // Category and menu tables only trigger UI refresh events, and only when
            // isCanPostEvent allows it.
            case "bmzx_lbb" ,"bmzx_stru_lbb" -> {
                if (isCanPostEvent){
                    EventBusUtil.post("update_goods_cate_list_ui");
                }
            }case "bmzx_stru_menu","bmzx_stru_dtbm","bmzx_stru_menu_mx","bmzx_stru_menu_lbb" -> {
                if (isCanPostEvent){
                    EventBusUtil.post("update_menu_goods_cate_list_ui");
                }
            }
            case "qtsy_disp_plan","qtsy_disp_plan_cfg" -> {
                if (isCanPostEvent){
                    EventBusUtil.post("update_ad_data");
                }
            }
            // Reloads the device parameter map after parameter codes arrive.
            case "qtsy_syjcs_modal_code" -> {
                if (isCanPostEvent){
                    CTX.get().updateDevParamsMap();
                }
            }
            // Caches the store whose code and merchant match; rows for other stores are ignored.
            case "bmzx_cwb" -> { //门店
                List<Store> storeList = JsonConverter.toObjectList(dataList, Store.class);
                for (Store store : storeList) {
                    if (StringUtil.equalsValue(store.getCwbm(), storeNo) && StringUtil.equalsValue(store.getMer_id(), merId)) {
                        SP.setStore(store);
                        break;
                    }
                }
            }
            default -> {
            }
        }
    }

    /**
     * Pulls one table completely, rethrowing on a second failure of any step. No TableUpdate row
     * is written for a table whose pull did not finish.
     */
    private void startMultiThreadPull(Entity<?> entity, boolean isDeleteAllOld , Callback callback) {

        int totalNum;

        try {
            // One retry only; if the second count fails too, the exception leaves this method and
            // the table task fails.
            totalNum = getTableCount(entity).toSyncSubscribe(true);
        } catch (Throwable e) {
            Log.save("pull_tab", String.format("获取表记录数量失败：正在重试获取%s表记录数", entity.getTableName()));
            totalNum = getTableCount(entity).toSyncSubscribe(true);        //重试一次
        }
        int dataMaxXh = 0;
        try {
            // Read before any rows are deleted or fetched, and written to TableUpdate only after
            // all pages succeed.
            dataMaxXh = getDataMaxXh(entity, merId, storeNo).toSyncSubscribe(true);
        } catch (Throwable e) {
            Log.save("pull_tab", String.format("获取更新日志表最大序号失败：正在重试获取%s表更新日志表最大序号", entity.getTableName()));
            dataMaxXh = getDataMaxXh(entity, merId, storeNo).toSyncSubscribe(true);    //重试一次
        }


        long finalDataMaxXh = dataMaxXh;

        // Cleared at the start of each table and set back to true only at the end of go(), so an
        // interrupted run leaves it false.
        SP.setDataComplete(false);

        // Deletes happen before the first page is fetched; if a later page fails, the table holds
        // only the pages saved so far.
        if (isDeleteAllOld) {
            RoomOperator.op(entity.getEntityClass()).deleteAll();
        }

        // Ceiling division: 2350 rows with 1000 per page gives 2 full pages plus a remainder of
        // 350, so totalPage is 3.
        int mod = totalNum % maxPullSize;
        int totalPage = totalNum / maxPullSize;
        if (mod != 0) {
            totalPage++;
        }

        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= totalPage; i++) {
            data.add(i);
        }

        // Page numbers are split into batches of 6; each batch must finish before nextPage()
        // supplies the next batch.
        Pager<Integer> pager = new Pager<>(data, 6);
        List<Integer> pageList = pager.page(1);


        AtomicInteger subOffset = new AtomicInteger(1);

        // With zero rows no page numbers exist, so page 1 is still requested once; its empty
        // result is logged and still reaches onPullSuccess.
        if (pageList.isEmpty()) {
            pageList.add(1);
        }

        // For 14 pages the batches would be 1–6, 7–12 and 13–14, each fetched with at most
        // pageMaxConcurrency requests in flight.
        do {

            int finalTotalPage = totalPage;
            List<Integer> finalPageList = pageList;
            // Each page becomes one task named by the entity description, which is also the name
            // passed to subProgress.
            XObservableConcurrent.create(() -> {
                List<ExecuteTask> taskList = new ArrayList<>();

                for (int pageIndex : finalPageList) {
                    taskList.add(new ExecuteTask(entity.getDescription(), (Object obj) -> {
                        startPull(entity, pageIndex, false);
                        return pageIndex;
                    }));
                }
                return taskList;
            }).maxConcurrency(pageMaxConcurrency)
                    .execute(true, task -> {

                        // subOffset counts finished pages across all batches of this table, scaled
                        // against totalPage for the per-table progress.
                        int progress = MathUtil.multiply(0, MathUtil.divide(-1, subOffset.getAndIncrement(), finalTotalPage), 100).intValue();

                        if (callback != null) {
                            callback.subProgress(task.getName(), progress);
                        }
                    }).toSyncSubscribe(true);

            // Assigned before the loop test, so the loop stops once the pager has no further
            // batch.
            pageList = pager.nextPage();
        } while (ObjectUtil.isNotEmpty(pageList));

        // Marks the table as synced up to the log number read before the pull, stamped with the
        // local finish time.
        TableUpdate tableUpdate = new TableUpdate();
        tableUpdate.setTable_name(entity.getTableName());
        tableUpdate.setXh(finalDataMaxXh);
        tableUpdate.setUpdate_time(new Date());
        RoomOperator.op(TableUpdate.class).save(tableUpdate);
    }

    private void startPull(Entity<?> entity, int pageIndex, boolean isRecursionPull) {
        // Clamps to page 1, since the offset clause uses (pageIndex - 1) * maxPullSize and a lower
        // page would give a negative offset.
        pageIndex = Math.max(pageIndex, 1);
        String sql = getCloudSql(entity, pageIndex, false);
        List dataList;
        try {
            // One retry on failure; a second failure propagates and fails the page task.
            dataList = cloudSqlPresenter.execQuerySql(merId, entity.getEntityClass(), sql).toSyncSubscribe(true);
        } catch (Throwable e) {
            Log.save("pull_tab", String.format("拉取表数据失败：正在重试拉取%s表", entity.getTableName()));
            dataList = cloudSqlPresenter.execQuerySql(merId, entity.getEntityClass(), sql).toSyncSubscribe(true);            //失败重试一次
        }
        // Only non-empty pages are saved; an empty first page is logged with its SQL, while empty
        // later pages are not.
        if (ObjectUtil.isNotEmpty(dataList)) {
            RoomOperator.op(entity.getEntityClass()).save(dataList);
        }else if (pageIndex == 1){
            Log.save("pull_tab", String.format("拉取表数据为空: table = %s , sql-> %s", entity.getTableName(), sql));
        }

        //获取一次就不进行每次都增加这个场景数据的动作
        onPullSuccess(entity, dataList , !isRecursionPull || ObjectUtil.isEmpty(dataList));

        // Current callers pass false, so events are posted after every page. In recursive mode
        // they are posted only with the final empty page, and pages are fetched one after another
        // until a page comes back empty.
        if (isRecursionPull) {
            if (ObjectUtil.isEmpty(dataList)) {
                return;
            }
            // Each level of recursion adds a stack frame, one per page of the table.
            startPull(entity, pageIndex + 1, true);      //递归拉取数据
        }
    }
    
    
    /**
     * Builds either the paged row query or, when isSelectCount is set, a count query with the same
     * from and where clauses but without ordering or paging.
     */
    private String getCloudSql(Entity<?> entity , int pageIndex , boolean isSelectCount){
        StringBuilder sql = new StringBuilder();
        // Local copies shadow the fields with quote-escaped versions, so every quoted literal
        // below uses the escaped value.
        String merId = escapeSqlValue(this.merId);
        String storeNo = escapeSqlValue(this.storeNo);
        String cashierNo = escapeSqlValue(this.cashierNo);
        String cashierDeviceNo = escapeSqlValue(this.cashierDeviceNo);

        // For counts, this prefix replaces the select list that each branch would otherwise add.
        if (isSelectCount){
            sql.append("select count(*) as count");
        }
        
        switch (entity.getTableName()){
            
            //----- 活动相关 -----//
            case "qtsy_plan_flbz","qtsy_plan_mx","qtsy_plan_fb":
                // Child rows of plans are joined to qtsy_plan, so their filters match the
                // parent-plan query below and the row count agrees with it.
                if (!isSelectCount){
                    sql.append("select a.* ");
                }
                sql.append(" "+String.format("from %s a , %s b", entity.getTableName(),"qtsy_plan")+" ");
                sql.append("where a.plan_id = b.plan_id and a.mer_id = b.mer_id and b.mer_id = "+String.format("'%s'", merId)+" ");
                // Keeps plans whose end date is no earlier than seven days ago; comparing
                // YYYY-MM-DD strings orders them the same way as the dates.
                sql.append("and to_char(b.plan_date_end, 'YYYY-MM-DD') >= to_char(sysdate-7, 'YYYY-MM-DD') ");
                // Limits plans to those whose cjdd lists this store or contains a % entry.
                sql.append(String.format("and (%s)", getSplitLineMatch("b.cjdd", storeNo)));
                if (!isSelectCount){
                    if (entity.getTableName().equals("qtsy_plan_mx") || entity.getTableName().equals("qtsy_plan_fb")){
                        sql.append(" order by a.plan_id,a.xh asc");
                    }else if (entity.getTableName().equals("qtsy_plan_flbz")){
                        sql.append(" order by a.plan_id,a.xh,a.fl_id asc");
                    }
                }

                break;
            // Same date and store filter as the child tables, applied directly to the plan table.
            case "qtsy_plan":
                if (!isSelectCount){
                    sql.append("select * ");
                }
                sql.append(" from ").append(entity.getTableName());
                sql.append(" where ").append(String.format("mer_id = '%s'", merId));
                sql.append(" and to_char(plan_date_end, 'YYYY-MM-DD') >= to_char(sysdate-7,'YYYY-MM-DD') ");
                sql.append(String.format("and (%s) ", getSplitLineMatch("cjdd", storeNo)));
                if (!isSelectCount){
                    sql.append(" order by ").append("plan_id asc");
                }

                break;

            //----- 名单中心 -----//
            case "system_user":

                // Fetches only the currently signed-in user, filtered by the user id held in
                // cashierNo.
                if (!isSelectCount){
                    sql.append("select mer_id,user_id,user_name,user_pass,role_id,issyy");
                }
                sql.append(" from ").append(entity.getTableName());
                // The in list holds a single quoted value, the escaped cashierNo.
                sql.append(" where ").append(String.format("user_id in('%s') and mer_id = '%s'", cashierNo, merId));
                if (!isSelectCount){
                    sql.append(" order by ").append("user_id asc");
                }
                break;

            //----- 名单中心 -----//
            case "system_user_syylimit":

                // Limit rows are joined to system_user so they are restricted to the same single
                // user and merchant.
                if (!isSelectCount){
                    sql.append("select a.* ");
                }
                sql.append(" "+String.format("from %s a , %s b", entity.getTableName(),"system_user")+" ");
                sql.append("where a.user_id = b.user_id ");
                sql.append(String.format("and b.user_id in('%s')", cashierNo)+" ");
                sql.append(String.format("and b.mer_id = '%s'", merId));

                if (!isSelectCount){
                    sql.append(" order by a.user_id,a.limit_id asc");
                }
                break;
            //----- 基础数据 -----//
            case "qtsy_syjcs_modal_code":
                // Depends on SP already holding a cashier device, which the qtsy_syjb branch of
                // onPullSuccess sets.
                if (!isSelectCount){
                    sql.append("select * ");
                }
                sql.append(" from ").append(entity.getTableName());
                // The modal id is escaped here because it comes from SP rather than from the
                // escaped local copies.
                sql.append(" where ").append(String.format("modal_id = '%s' and mer_id = '%s'", escapeSqlValue(SP.getCashierDev().getModal_id()), merId));
                if (!isSelectCount){
                    sql.append(" order by ").append("var_id asc");
                }
                break;
            // Selects the row for this device number and store, which onPullSuccess then caches.
            case "qtsy_syjb":
                if (!isSelectCount){
                    sql.append("select mer_id,syjh,syjmc,bc,modal_id,mode_id,mode_id_self,adv_src,prn_xh");
                }
                sql.append(" from ").append(entity.getTableName());
                // lsdh carries the store code for this table, while cwbm is used for the store
                // table below.
                sql.append(" where ").append(String.format("syjh = '%s' and lsdh = '%s' and mer_id = '%s'", cashierDeviceNo, storeNo, merId));
                if (!isSelectCount){
                    sql.append(" order by ").append("syjh asc");
                }
                break;
            case "bmzx_csb":
                if (!isSelectCount){
                    sql.append("select mer_id,csbm,ywybm,csmc,csjc,pym,jyfs,r_state");
                }
                sql.append(" from ").append(entity.getTableName());
                sql.append(" where ").append(String.format("mer_id = '%s'", merId));
                if (!isSelectCount){
                    sql.append(" order by ").append("csbm asc");
                }
                break;

            // Pulls only this store's row, which onPullSuccess caches into SP.
            case "bmzx_cwb":
                if (!isSelectCount){
                    sql.append("select mer_id,cwbm,cwmc,yst_serverurl,yst_privatekey,tel,cwdd,z_syjh,hccs_mode,zfb_id_merch,zfb_id_part,zfb_appid,wx_appid,wx_id_mch,wx_sub_appid,wx_sub_mch");
                }
                sql.append(" from ").append(entity.getTableName());
                sql.append(" where ").append(String.format("cwbm = '%s' and mer_id = '%s'", storeNo, merId));
                if (!isSelectCount){
                    sql.append(" order by ").append("cwbm asc");
                }
                break;
            
            // Joins the goods master with the per-store goods table, taking cost, price and sales
            // flags from the store row and the descriptive fields from the master.
            case "bmzx_spb":
                if (!isSelectCount){
                    sql.append("select a.spbm,a.zdsp,a.tm,a.spmc,b.m_wsjj as wsjj,b.m_hsjj as hsjj,b.sj,b.kl,b.is_xs,b.jxs,b.jyfs,b.csbm,b.is_cg,b.shfs,b.is_yh,b.is_th,b.hyj,a.pym,a.ggxh,a.jldw,a.lbbm,a.ppbm,a.splx,a.spzt,a.sxjjfs,a.sphh,b.gzbm,a.sccd,a.bzgg,a.mer_id,b.wssc,a.isqtzk,a.isqtgj,a.stru_ztbm,a.stru_lbbm ");
                }
                // A literal 'b' alias is used, so the store-level table name is fixed here rather
                // than taken from the entity.
                sql.append(" from ").append(String.format("%s a , bmzx_lsdspb b ", entity.getTableName()));
                sql.append(" where a.spbm = b.spbm and a.mer_id = b.mer_id and b.mer_id = "+String.format("'%s'", merId)+" ");
                sql.append("and b.cwbm = "+String.format("'%s'", storeNo));
                if (!isSelectCount){
                    sql.append(" order by ").append("b.spbm asc");
                }
                break;
            // A menu matches when it applies to all stores or lists this store, and also applies
            // to all devices or lists this device.
            case "bmzx_stru_menu":
                if (!isSelectCount){
                    sql.append("select * ");
                }
                sql.append(" from ").append(entity.getTableName());
                sql.append(" where ").append(String.format("mer_id = '%s'", merId));
                // Each split-line test is wrapped in parentheses so its or-chain does not leak
                // into the surrounding and.
                sql.append(" and ").append(String.format("(cwbm_all = '1' or (%s))", getSplitLineMatch("cwbm", storeNo)));
                sql.append(" and ").append(String.format("(syjh_all = '1' or (%s))", getSplitLineMatch("syjh", cashierDeviceNo)));
                if (!isSelectCount){
                    sql.append(" order by ").append("menu_id asc");
                }

                break;
            // Generic query for any other table: all columns for this merchant, with extra store
            // filters for a few listed tables.
            default: { //默认
                if (!isSelectCount){
                    sql.append("select * ");
                }
                sql.append(" from ").append(entity.getTableName());
                sql.append(" where ").append(String.format("mer_id = '%s'", merId));
                // Tables not listed here get the merchant filter only.
                switch (entity.getTableName()){
                    case "plu_dev":
                        sql.append(" and ").append(String.format("lsdh = '%s'", storeNo));
                        break;
                    case "qtsy_disp_plan","qtsy_prn_plan":
                        sql.append(" and ").append(String.format("(%s)", getSplitLineMatch("cjdd", storeNo)));
                        break;
                    case "qtsy_thlx":
                        sql.append(" and ").append(String.format("(%s)", getSplitLineMatch("cwbm", storeNo)));
                        break;
                    case "qtsy_prn_dev","plu_config":
                        sql.append(" and ").append(String.format("cwbm = '%s'", storeNo));
                        break;
                }
                if (!isSelectCount){
                    // A fixed order is needed for offset paging; without it, concurrent page
                    // queries could return overlapping or missing rows.
                    sql.append(orderBy(entity));
                }
            }
        }

        if (!isSelectCount){
            // Page 3 with 500 rows per page gives offset 1000 rows fetch next 500 rows only, which
            // is Oracle-style paging.
            sql.append(" ").append(String.format("offset %s rows fetch next %s rows only", (pageIndex - 1) * maxPullSize, maxPullSize));
        }
        return sql.toString();
    }

    /** 字符串常量中的单引号转义 */
    private static String escapeSqlValue(String value) {
        // Doubles single quotes so a value ends up inside one SQL literal, for example O'Neil
        // becomes O''Neil; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /** 构建竖线分隔的多值字段匹配条件，字段含%表示匹配全部 */
    private String getSplitLineMatch(String columnName , String matchValue){
        // For cjdd and store S01 this matches a value containing %, exactly S01, starting with
        // S01|, ending with |S01, or containing |S01|, so S00|S01|S02 matches. The %% turns into a
        // single % after formatting, and callers pass values that are already escaped.
        return String.format("instr(%s,'%%') > 0" , columnName) +" or "+
                String.format("%s = '%s'" , columnName , matchValue)+" or "+
                String.format("%s like '%s|%%'" , columnName , matchValue)+" or "+
                String.format("%s like '%%|%s'" , columnName , matchValue)+" or "+
                String.format("%s like '%%|%s|%%'" , columnName , matchValue);
    }

    /**
     * Orders by the composite primary key without mer_id, which every generic query already fixes
     * to one value.
     */
    private String orderBy(Entity<?> entity) {

        // Tables without a composite key get no order clause.
        if (ObjectUtil.isEmpty(entity.getCompositePK())) {
            return "";
        }

        List<String> orderFields = new ArrayList<>();
        for (Property property : entity.getCompositePK()) {
            // The check ignores case, so MER_ID is skipped as well.
            if (property.name.equalsIgnoreCase("mer_id")) {
                continue;
            }
            orderFields.add(property.name);
        }
        if (ObjectUtil.isEmpty(orderFields)) {
            return "";
        }
        // For key fields plan_id and xh the join gives plan_id asc ,xh, and the trailing asc
        // completes it as order by plan_id asc ,xh asc.
        String orderSql = String.format(" order by %s", StringUtil.concatBySplit(orderFields, " asc ,"));
        return orderSql + " asc";
    }

    /**
     * Runs the count form of the table's query and reads the single aggregate row.
     */
    private XObservable<Integer> getTableCount(Entity entity){
        return XObservable.create(() -> {
            
            String sql = getCloudSql(entity , 1 , true);
            
            List<JSONObject> list = cloudSqlPresenter.execQuerySql(merId, JSONObject.class, sql).toSyncSubscribe(true);

            // The column is read as COUNT in upper case although the alias is written in lower
            // case, so this relies on the server returning the label in upper case.
            return ObjectUtil.toInt(list.get(0).getString("COUNT"));
        });
    }

    /** 获取数据更新日志表最大的序号 */
    private XObservable<Integer> getDataMaxXh(Entity entity , String merId , String storeNo) {
        // Finds the highest download-log number for this table and merchant, counting entries with
        // no store, the % store, or a store text containing this store code.
        return XObservable.create(() -> {
            // Table names in the log are compared in upper case; nvl turns a missing maximum into
            // 0.
            String sql = "select nvl(max(xh),0) as xh from qtsy_download_log where " + String.format("mer_id = '%s'", escapeSqlValue(merId)) + " " +
                    String.format("and table_name = '%s'", entity.getTableName().toUpperCase()) + " " +
                    String.format("and (lsdh is null or instr(lsdh,'%s') > 0 or lsdh = '%%' ) ", escapeSqlValue(storeNo))+" "+
                    String.format("offset %s rows fetch next %s rows only", 0, 1);
            List<JSONObject> list = cloudSqlPresenter.execQuerySql(merId, JSONObject.class , sql).toSyncSubscribe(true);
            // Also returns 0 if no row comes back at all.
            if (!list.isEmpty()) {
                JSONObject jsonObject = list.get(0);
                String xh = jsonObject.getString("XH");
                return ObjectUtil.toInt(xh);
            }
            return 0;
        });
    }

    //------------------------ 工具方法 --------------------------//

    /**
     * 获取登陆前需要拉取的表数据
     */
    public static List<Class> getLoginPullEntity() {
        // Parameters needed before sign-in; this list is unmodifiable.
        return List.of(CashierParams.class);
    }

    /**
     * 获取收银员数据
     */
    public static List<Class> getCashierPullEntity() {
        // Passing this list to pull() sends SysUser through the priority phase.
        return List.of(
                SysUser.class, //用户
                SysUserPermission.class //用户权限
        );
    }

    /**
     * 获取收银机配置数据
     */
    public static List<Class> getCashierDevPullEntity() {
        // CashierDev is pulled first among these, before the parameter and payment tables.
        return List.of(
                CashierDev.class, //收银机
                PayMethod.class, //付款方式
                PayMethodCate.class, //付款方式类别
                PayMethodTemplate.class, //付款方式模版
                PayMethodTemplateCode.class, //付款方式模版码段

                /* 餐饮表 */
                MenuDish.class
        );
    }

    /** 获取所有表 */
    public static List<Class> getAllPullEntity(){
        // Flattens every group in the map; the order follows ArrayMap's key order, which is by
        // hash rather than insertion.
        List<Class> list = new ArrayList<>();
        for (List<Class> clsList : getPullEntityMap().values()) {
            list.addAll(clsList);
        }
        return list;
    }
    
    public static ArrayMap<String , List<Class>> getPullEntityMap(){
        // Groups classes under display labels, with the three catering groups added only when
        // DataEnv.isCatering() is true at call time.
        ArrayMap<String, List<Class>> arrayMap = new ArrayMap<>();

        arrayMap.put("门店信息", List.of(Store.class));

        arrayMap.put("商品信息", List.of(
                CombGoods.class,
                Goods.class,
                GoodsCate.class , //商品分类
                MulBarcode.class, //多条码
                Manufacturer.class //制造商信息
        ));

        arrayMap.put("商品属性", List.of(
                GoodsMake.class, //商品做法
                GoodsSpec.class, //商品规格
                GoodsStructOther.class, //自定义属性
                GoodsTaste.class //商品口味
        ));

        arrayMap.put("活动信息", List.of(
                Plan.class,
                PlanDetail.class, //商品明细(特价,混搭,组合)
                PlanExclude.class, //活动排除(特价,混搭,组合)
                PlanGoods.class, //商品明细(搭赠)
                PlanRebate.class //商品明细(阶梯返利)
        ));

        arrayMap.put("付款方式", List.of(
                PayMethod.class, //付款方式
                PayMethodCate.class, //付款方式类别
                PayMethodTemplate.class, //付款方式配置
                PayMethodTemplateCode.class //付款方式码段
        ));

        arrayMap.put("收银员数据", List.of(
                SysUser.class, //用户
                SysUserPermission.class //用户权限
        ));

        arrayMap.put("收银配置", List.of(
                Reason.class, //业务原因
                CashierDev.class, //收银机
                CashierParams.class, //收银机传参
                TicketTemplate.class, //小票模版
                TicketTemplatePlan.class //小票模版方案
        ));

        arrayMap.put("广告配置", List.of(
                AdPlan.class,
                AdResource.class
        ));

        // Without catering mode these classes are missing from getAllPullEntity(), so totalPullNum
        // is smaller as well.
        if (DataEnv.isCatering()){
            arrayMap.put("菜品分类", List.of(
                    DishCate.class
            ));
            arrayMap.put("菜谱信息", List.of(
                    MenuCate.class,
                    MenuDetail.class,
                    MenuDish.class,
                    MenuTimeInterval.class
            ));
            arrayMap.put("档口信息", List.of(
                    KitchenPrinter.class,
                    Stall.class,
                    StallCate.class,
                    StallCateOut.class,
                    StallDish.class,
                    StallDishOut.class
            ));
        }

        return arrayMap;
    }

    /**
     * totalProgress is called after each table finishes and subProgress after each page, both from
     * worker tasks rather than from the caller's thread.
     */
    public interface Callback{
        void totalProgress(int progress);
        void subProgress(String tableName , int progress);
    }
    
}
