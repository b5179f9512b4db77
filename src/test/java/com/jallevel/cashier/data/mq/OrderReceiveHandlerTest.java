/*
 * Sends an order-state message through a real RabbitMQ broker and checks that OrderReceiveHandler
 * posts it to EventBus as an MQ_ORDER_STATE_NOTIFY event carrying the parsed notify. The test
 * registers itself with EventBus, and its subscriber puts each event on a queue that the test
 * thread polls with a timeout.
 */
package com.jallevel.cashier.data.mq;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.bribenex.library.basic.eventbus.EventData;
import com.jallevel.cashier.data.config.EventBusType;
import com.jallevel.cashier.data.mq.common.ConnectConfig;
import com.jallevel.cashier.data.mq.common.MQClient;
import com.jallevel.cashier.data.mq.common.MQMessage;
import com.jallevel.cashier.data.mq.model.OrderStateNotify;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 需要本机 5672 端口上的 RabbitMQ (guest/guest), 由 .ci/run 启动
 */
@RunWith(RobolectricTestRunner.class)
public class OrderReceiveHandlerTest {

    /**
     * A blocking queue lets the test wait up to a timeout for the handler's event.
     */
    private final BlockingQueue<EventData> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(EventData event) {
        events.add(event);
    }

    @Test
    public void orderStateMessageFromBrokerIsPostedToPages() throws Exception {
        ConnectConfig config = new ConnectConfig();
        config.setHost("localhost");
        config.setPort(5672);
        config.setUsername("guest");
        config.setPassword("guest");
        config.setClientProvidedName("order_dish:test");
        MQClient.get().init(config);
        // A name unique to this run serves as exchange, queue and, with _key added, routing key,
        // so runs never share a queue.
        String name = "order_dish.test_" + System.nanoTime();
        // Registered before subscribing, so an event posted as soon as the message arrives is not
        // missed.
        EventBus.getDefault().register(this);
        try (Channel channel = MQClient.get().connect().createChannel()) {
            MQClient.get().subscribe(name, name, BuiltinExchangeType.DIRECT, name + "_key", false, new OrderReceiveHandler());
            MQMessage message = new MQMessage();
            message.setCommandType(OrderReceiveHandler.CMD_ORDER_STATE);
            message.setParameters("{\"mid\":\"M100\",\"czh_list\":[\"T1\"],\"state\":1,\"source\":2,\"oper\":\"张三\"}");
            // Publishes the fastjson-encoded MQMessage on its own channel, to the exchange with
            // the bound routing key.
            channel.basicPublish(name, name + "_key", null, JSON.toJSONBytes(message));

            // If nothing arrives within 10 seconds, event is null and the next line throws,
            // failing the test.
            EventData event = events.poll(10, TimeUnit.SECONDS);
            assertEquals(EventBusType.MQ_ORDER_STATE_NOTIFY, event.getType());
            OrderStateNotify notify = (OrderStateNotify) event.getData();
            assertEquals("M100", notify.getMid());
            assertEquals("T1", notify.getCzh_list().get(0));
            assertEquals(1, notify.getState());
            channel.queueDelete(name);
            channel.exchangeDelete(name);
        } finally {
            // Runs even when an assertion fails, so this object leaves EventBus and the shared
            // MQClient connection is closed.
            EventBus.getDefault().unregister(this);
            MQClient.get().disconnect();
        }
    }
}
