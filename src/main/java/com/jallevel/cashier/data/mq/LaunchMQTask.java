/*
 * Connects to the RabbitMQ broker through the shared MQClient singleton and opens the consumer
 * channels for order and remote-command messages, posting each connection phase as a status string
 * on the "mq_state" event bus topic. getTaskDataList hands the base task a single timestamp item,
 * which runEvent receives. runEvent connects only when the client reports no usable connection,
 * then re-subscribes any channel that is null or closed. The shutdown listener attached after a
 * successful connect starts a polling loop that watches for the connection to come back. stop
 * tears down the polling loop, both channels, the listener and the connection.
 */
package com.jallevel.cashier.data.mq;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.mq.common.ConnectConfig;
import com.jallevel.cashier.data.mq.common.MQClient;
import com.jallevel.cashier.data.util.CTX;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ShutdownListener;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.task.PollingTaskScheduler;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ThreadUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class LaunchMQTask extends ProcessTask<Long> {

    private final String TAG = "mq_receive_task";

    private Channel orderReceiveChannel;
    private Channel remoteCmdChannel;

    private final PollingTaskScheduler pollingTaskScheduler = new PollingTaskScheduler.Builder().build();

    /**
     * Reacts only when the shutdown message equals "connection error" (ignoring case); any other
     * shutdown cause is ignored. The scheduler is stopped before starting so an earlier poll loop
     * is ended before a new one begins.
     */
    private final ShutdownListener shutdownListener = e -> {
        if ("connection error".equalsIgnoreCase(e.getMessage())) {
            LogUtil.eTag(TAG, "-------------MQ 已断开连接-------------");
            EventBusUtil.post("mq_state", "重连中");
            pollingTaskScheduler.stop();
            pollingTaskScheduler.start(new PollingTaskScheduler.PollingRunnable() {
                @Override
                public boolean run() {
                    // Returns true while the client still has no usable connection, and false only
                    // after logging and posting the connected state.
                    if (!MQClient.get().isAvailableConnect()) {
                        return true;
                    }
                    LogUtil.dTag(TAG, "-------------MQ 恢复连接成功-------------");
                    EventBusUtil.post("mq_state", "已连接");
                    return false;
                }

                @Override
                public void onException(Throwable e) {

                }
            });
        }
    };

    @Override
    protected List<Long> getTaskDataList() {
        return List.of(
                System.currentTimeMillis()
        );
    }

    @Override
    protected boolean runEvent(Long data) throws Throwable {
        // The listener is removed from the old connection first, so that connection's shutdown
        // cannot start a poll loop and the listener is not attached twice after reconnecting.
        if (!MQClient.get().isAvailableConnect()) {
            if (MQClient.get().getConnection() != null) {
                MQClient.get().getConnection().removeShutdownListener(shutdownListener);
            }
            LogUtil.dTag(TAG, "-------------MQ 开始连接-------------");
            EventBusUtil.post("mq_state", "连接中");
            final ConnectConfig connectConfig = new ConnectConfig();
            connectConfig.setHost(SP.getMQHost());
            connectConfig.setUsername(MQ.Connect.USERNAME);
            connectConfig.setPassword(MQ.Connect.PASSWORD);
            connectConfig.setPort(MQ.Connect.PORT);
            // In catering mode the client name is the order_dish name built with the unique device
            // id; otherwise it is the remote_cmd name built with the cashier device number.
            connectConfig.setClientProvidedName(DataEnv.isCatering() ? MQ.Subscribe.Catering.getProvidedName() : MQ.Subscribe.RemoteCmd.getProvidedName());
            connectConfig.setCashierDevicesNo(CTX.get().getCashDevNo());
            MQClient.get().init(connectConfig);
            // On an IO or timeout failure the state becomes "重连中" and the exception is rethrown to
            // the caller, so no listener is attached and no channel is subscribed.
            try {
                Connection connection = MQClient.get().connect();
                LogUtil.dTag(TAG, "-------------MQ 连接成功-------------");
                EventBusUtil.post("mq_state", "已连接");
                connection.addShutdownListener(shutdownListener);
            } catch (IOException | TimeoutException e) {
                EventBusUtil.post("mq_state", "重连中");
                throw e;
            }
        }
        LogUtil.dTag(TAG, "-------------MQ 开始订阅通道-------------");
        EventBusUtil.post("mq_state", "连接中.");
        // The order channel exists only in catering mode, and the null-or-closed check keeps an
        // open channel on repeated runs instead of subscribing twice.
        if (DataEnv.isCatering()) {
            if (orderReceiveChannel == null || !orderReceiveChannel.isOpen()) {
                //订单接收通道
                orderReceiveChannel = MQClient.get().subscribe(
                        MQ.Subscribe.Catering.getQueueName(),
                        MQ.Subscribe.Catering.getExchange(),
                        MQ.Connect.EXCHANGE_TYPE,
                        MQ.Subscribe.Catering.getRoutingKey(),
                        false,
                        new OrderReceiveHandler()
                );
            }
        }
        // The remote command channel is subscribed in every mode, with the same reuse rule as the
        // order channel.
        if (remoteCmdChannel == null || !remoteCmdChannel.isOpen()) {
            //远程指令接收消息通道
            remoteCmdChannel = MQClient.get().subscribe(
                    MQ.Subscribe.RemoteCmd.Rec.getQueueName(),
                    MQ.Subscribe.RemoteCmd.Rec.getExchange(),
                    MQ.Connect.EXCHANGE_TYPE,
                    MQ.Subscribe.RemoteCmd.Rec.getRoutingKey(),
                    true,
                    new RemoteCmdHandler()
            );
        }
        LogUtil.dTag(TAG, "-------------MQ 订阅通道成功-------------");
        EventBusUtil.post("mq_state", "已连接.");
        return true;
    }

    @Override
    protected void removeTaskData(Long data) {

    }

    /**
     * super.stop runs on the calling thread, while the teardown runs on a pooled thread so that
     * closing channels and the connection does not block the caller. Each close has its own try,
     * so one failure does not skip the rest. The channel fields are not cleared, but closed
     * channels report isOpen as false, so a later runEvent subscribes again.
     */
    @Override
    public synchronized void stop() {
        super.stop();
        ThreadUtil.getCachedPool().execute(() -> {
            if (pollingTaskScheduler != null) {
                pollingTaskScheduler.stop();
            }
            if (orderReceiveChannel != null) {
                try {
                    orderReceiveChannel.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (remoteCmdChannel != null) {
                try {
                    remoteCmdChannel.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            try {
                if (MQClient.get().getConnection() != null) {
                    MQClient.get().getConnection().removeShutdownListener(shutdownListener);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // disconnect sits in finally so the connection is dropped even if removing the
                // listener throws.
                MQClient.get().disconnect();
            }
        });
    }
}
