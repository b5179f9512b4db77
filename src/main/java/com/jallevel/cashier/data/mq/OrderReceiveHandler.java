/*
 * Dispatches catering order messages by command type. A place-order message is deduplicated per
 * batch; the full order is then fetched, stored locally and marked handled, and kitchen printing
 * is triggered. State, table and change-table messages are parsed from JSON and posted on the
 * event bus for screens to refresh. handleMessage returns true for the four known commands and
 * false otherwise, and MQClient turns false into a nack when manual acknowledgement is used.
 */
package com.jallevel.cashier.data.mq;

import com.jallevel.cashier.data.cloud.presenter.catering.OrderPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.EventBusType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.dao.CateringDao;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle;
import com.jallevel.cashier.data.kitchenprint.KitchenPrintUtil;
import com.jallevel.cashier.data.mq.common.MQMessage;
import com.jallevel.cashier.data.mq.common.MessageHandler;
import com.jallevel.cashier.data.mq.model.ChangeTableNotify;
import com.jallevel.cashier.data.mq.model.OrderNotify;
import com.jallevel.cashier.data.mq.model.OrderStateNotify;
import com.jallevel.cashier.data.mq.model.TableStateNotify;
import com.jallevel.cashier.data.task.TaskStarter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.Date;

/**
 * Description: 餐饮订单消息处理。线上下单保存到本地并出厨单, 订单状态、桌台、转台通知转发给界面。
 */
public class OrderReceiveHandler implements MessageHandler {

    /**
     * 命令类型
     */
    public static final int CMD_PLACE_ORDER = 1; // 线上下单, 参数为 OrderNotify
    public static final int CMD_ORDER_STATE = 2; // 订单结算/取消, 参数为 OrderStateNotify
    public static final int CMD_TABLE_STATE = 3; // 桌台状态, 参数为 TableStateNotify
    public static final int CMD_CHANGE_TABLE = 4; // 转台, 参数为 ChangeTableNotify

    /**
     * One presenter instance is reused for every place-order fetch.
     */
    private final OrderPresenter orderPresenter = new OrderPresenter();

    @Override
    public boolean handleMessage(String topic, MQMessage mqMessage) {
        String parameters = mqMessage.getParameters();
        switch (mqMessage.getCommandType()) {
            case CMD_PLACE_ORDER:
                placeOrder(JsonConverter.toObject(parameters, OrderNotify.class));
                return true;
            case CMD_ORDER_STATE:
                // The parsed state notice is posted first, followed by a table list refresh so
                // table views reload after a settle or cancel.
                EventBusUtil.post(EventBusType.MQ_ORDER_STATE_NOTIFY, JsonConverter.toObject(parameters, OrderStateNotify.class));
                EventBusUtil.post(EventBusType.UPDATE_TABLE_LIST);
                return true;
            case CMD_TABLE_STATE:
                EventBusUtil.post(EventBusType.UPDATE_TABLE_LIST, JsonConverter.toObject(parameters, TableStateNotify.class));
                return true;
            case CMD_CHANGE_TABLE:
                ChangeTableNotify notify = JsonConverter.toObject(parameters, ChangeTableNotify.class);
                // The local order is looked up by the notice's id_key. A change-table ticket
                // prints only when that order exists here and transfer mode is on, but the
                // CHANGE_TABLE event is posted in every case.
                KitchenOrder order = DB.get().cateringDao().getKitchenOrder(CTX.get().getMerId(), notify.getId_key());
                if (order != null && CTX.get().isPosTransfer()) {
                    KitchenPrintUtil.submitChangeTableKitchenTask(order, notify).toSyncSubscribe(true);
                }
                EventBusUtil.post(EventBusType.CHANGE_TABLE, notify);
                return true;
            default:
                return false;
        }
    }

    /**
     * 同一订单批次只处理一次: 取单、保存、记录处理, 外卖单交给外卖打印任务, 其它单在中转模式下直接出厨单
     */
    private void placeOrder(OrderNotify push) {
        String merId = CTX.get().getMerId();
        CateringDao dao = DB.get().cateringDao();
        // A batch already recorded for this merchant returns early, so a repeated notice does not
        // save or print the order twice.
        if (dao.isMQOrderHandled(CMD_PLACE_ORDER, merId, push)) {
            return;
        }
        // The handle row is written only after this fetch and the following save return, so if
        // either throws, the batch is not marked handled.
        KitchenOrder order = orderPresenter.getKitchenOrder(push.getId_key(), push.getRan_id()).toSyncSubscribe(true);
        dao.saveMQOrder(order);

        // The row records merchant, order, command and batch, so that isMQOrderHandled can match
        // the same notice later.
        MQOrderHandle handle = new MQOrderHandle();
        handle.setMer_id(merId);
        handle.setId_key(push.getId_key());
        handle.setCmd_type(CMD_PLACE_ORDER);
        handle.setBatch_id(push.getRan_id());
        handle.setHandle_time(new Date());
        RoomOperator.op(MQOrderHandle.class).save(handle);

        if (order.isTakeout()) {
            TaskStarter.get().notifyPrintKitchenTicket();
        } else if (CTX.get().isPosTransfer()) {
            KitchenPrintUtil.submitPrintKitchenTask("线上下单", null, MType.KitTicketType.PLACE_ORDER, order, order.getGoodsDetails(), true).toSyncSubscribe(true);
        }
        // Both events fire for every new order, takeout or not, once it is saved and marked
        // handled.
        EventBusUtil.post(EventBusType.MQ_UPDATE_ORDER_DATA, order);
        EventBusUtil.post(EventBusType.UPDATE_TABLE_LIST);
    }
}
