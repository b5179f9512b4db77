/*
 * Wraps one shared RabbitMQ connection. init must store a ConnectConfig before connect, and
 * connect must succeed before subscribe, because each reads the stored field directly. Every
 * subscribe opens its own channel, declares and binds a durable exchange and queue, and decodes
 * each delivery into an MQMessage for a MessageHandler whose boolean result drives
 * acknowledgement.
 */
package com.jallevel.cashier.data.mq.common;

import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeoutException;

/**
 * Description: RabbitMQ 客户端, 全局一个连接, 每个订阅一个通道
 */
public final class MQClient {

    private static final String TAG = "mq_client";

    private static final MQClient instance = new MQClient();

    private ConnectConfig config;

    /**
     * volatile so that isAvailableConnect and getConnection can read it without the lock held by
     * connect and disconnect.
     */
    private volatile Connection connection;

    private MQClient() {
    }

    public static MQClient get() {
        return instance;
    }

    public synchronized void init(ConnectConfig config) {
        this.config = config;
    }

    /**
     * 按 init 的配置建立新连接, 旧连接先关闭; 断线后由客户端自动恢复
     */
    public synchronized Connection connect() throws IOException, TimeoutException {
        // disconnect uses the same monitor, so this call re-enters the lock and drops any previous
        // connection before a new one is made.
        disconnect();
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost(config.getHost());
        factory.setPort(config.getPort());
        factory.setUsername(config.getUsername());
        factory.setPassword(config.getPassword());
        factory.setAutomaticRecoveryEnabled(true);
        // The device number is sent as the cashier_devices_no client property when the connection
        // opens.
        factory.getClientProperties().put("cashier_devices_no", config.getCashierDevicesNo());
        connection = factory.newConnection(config.getClientProvidedName());
        return connection;
    }

    public Connection getConnection() {
        return connection;
    }

    public boolean isAvailableConnect() {
        // A local copy keeps the null check and isOpen on the same object even if another thread
        // disconnects in between.
        Connection c = connection;
        return c != null && c.isOpen();
    }

    public synchronized void disconnect() {
        if (connection != null) {
            try {
                connection.close();
            } catch (Throwable e) {
                LogUtil.eTag(TAG, e.toString());
            }
            // Cleared even when close fails, so a later connect starts fresh.
            connection = null;
        }
    }

    /**
     * 声明交换机和队列并绑定, 然后开始消费。消息体为 MQMessage 的 JSON。
     *
     * @param autoAck true 收到即确认; false 处理成功后确认, 失败的消息丢弃不再投递
     */
    public Channel subscribe(String queueName, String exchange, BuiltinExchangeType exchangeType, String routingKey,
                             boolean autoAck, MessageHandler handler) throws IOException {
        Channel channel = connection.createChannel();
        // The exchange is durable; the queue is durable, non-exclusive and not auto-deleted.
        channel.exchangeDeclare(exchange, exchangeType, true);
        channel.queueDeclare(queueName, true, false, false, null);
        channel.queueBind(queueName, exchange, routingKey);
        channel.basicConsume(queueName, autoAck, (consumerTag, delivery) -> {
            boolean handled = false;
            try {
                MQMessage message = JsonConverter.toObject(new String(delivery.getBody(), StandardCharsets.UTF_8), MQMessage.class);
                // The body is decoded as UTF-8. A null parse or any exception, including one from
                // the handler, leaves handled false and is only logged, so the consumer keeps
                // running.
                handled = message != null && handler.handleMessage(delivery.getEnvelope().getRoutingKey(), message);
            } catch (Throwable e) {
                LogUtil.eTag(TAG, String.format("处理消息失败: %s", e));
            }
            if (!autoAck) {
                // Manual mode acks or nacks just this delivery tag, never earlier ones, because
                // multiple is false.
                long tag = delivery.getEnvelope().getDeliveryTag();
                if (handled) {
                    channel.basicAck(tag, false);
                } else {
                    channel.basicNack(tag, false, false);
                }
            }
        }, consumerTag -> {
        });
        return channel;
    }
}
