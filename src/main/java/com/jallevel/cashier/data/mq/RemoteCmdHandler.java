/*
 * Maps remote command types to background tasks. An update-base-data command wakes the base data
 * update task, and the upload command wakes the task that uploads unconfirmed orders. Each known
 * command returns true right after notifying; any other type returns false.
 */
package com.jallevel.cashier.data.mq;

import com.jallevel.cashier.data.mq.common.MQMessage;
import com.jallevel.cashier.data.mq.common.MessageHandler;
import com.jallevel.cashier.data.task.TaskStarter;

/**
 * Description: 远程指令处理, 指令触发对应的后台同步任务立即执行
 */
public class RemoteCmdHandler implements MessageHandler {

    /**
     * 命令类型
     */
    public static final int CMD_UPDATE_BASE_DATA = 1; // 更新基础数据
    public static final int CMD_UPLOAD_NOT_CONFIRM_ORDER = 2; // 上传未确认订单

    @Override
    public boolean handleMessage(String topic, MQMessage mqMessage) {
        switch (mqMessage.getCommandType()) {
            case CMD_UPDATE_BASE_DATA:
                TaskStarter.get().notifyUpdateBaseDataTask();
                return true;
            case CMD_UPLOAD_NOT_CONFIRM_ORDER:
                TaskStarter.get().notifyUploadNotConfirmOrderTask();
                return true;
            default:
                return false;
        }
    }
}
