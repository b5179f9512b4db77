/*
 * Supplies the RabbitMQ connection settings and the names each subscription uses: connection name,
 * exchange, queue and routing key. Each name is formatted from the merchant id and store number
 * read from CTX on every call, so the names follow the current context rather than being fixed
 * when the class loads. Catering names end with the unique device id from DeviceUtil, and remote
 * command names end with the cashier device number.
 */
package com.jallevel.cashier.data.mq;

import com.jallevel.cashier.data.util.CTX;
import com.rabbitmq.client.BuiltinExchangeType;
import com.bribenex.library.basic.util.DeviceUtil;

public interface MQ {

    interface Connect {

        String HOST = "203.0.113.10";

        String USERNAME = "<MQ_USERNAME>";

        String PASSWORD = "<MQ_PASSWORD>";

        int PORT = 5672;

        /**
         * A direct exchange delivers a message only to bindings whose key equals its routing key,
         * so the "_key" routing keys must match the publisher's exactly.
         */
        BuiltinExchangeType EXCHANGE_TYPE = BuiltinExchangeType.DIRECT;
    }


    interface Subscribe {

        interface Catering {

            static String getProvidedName() {
                // With merchant M1, store S2 and device D3 this gives "order_dish:M1_S2_D3". The
                // routing key below gives "order_dish.M1_S2_D3_key", and the exchange and the
                // queue share the single name "order_dish.M1_S2_D3".
                return String.format("order_dish:%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), DeviceUtil.getUniqueDeviceId());
            }

            static String getRoutingKey() {
                return String.format("order_dish.%s_%s_%s_key", CTX.get().getMerId(), CTX.get().getStoreNo(), DeviceUtil.getUniqueDeviceId());
            }

            static String getExchange() {
                return String.format("order_dish.%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), DeviceUtil.getUniqueDeviceId());
            }

            static String getQueueName() {
                return String.format("order_dish.%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), DeviceUtil.getUniqueDeviceId());
            }
        }

        interface RemoteCmd {

            static String getProvidedName() {
                return String.format("remote_cmd:%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
            }

            /**
             * Request names use the remote_cmd_req prefix, kept apart from the remote_cmd_rec
             * names in Rec that LaunchMQTask subscribes to.
             */
            interface Req {
                static String getRoutingKey() {
                    return String.format("remote_cmd_req.%s_%s_%s_key", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
                }

                static String getExchange() {
                    return String.format("remote_cmd_req.%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
                }
            }

            interface Rec {

                /**
                 * With merchant M1, store S2 and cashier device C7 this gives
                 * "remote_cmd_rec.M1_S2_C7", which is also the exchange name; the routing key
                 * appends "_key".
                 */
                static String getQueueName() {
                    return String.format("remote_cmd_rec.%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
                }

                static String getRoutingKey() {
                    return String.format("remote_cmd_rec.%s_%s_%s_key", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
                }

                static String getExchange() {
                    return String.format("remote_cmd_rec.%s_%s_%s", CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getCashDevNo());
                }
            }
        }
    }

}
