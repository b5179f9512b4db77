/*
 * Tests Requester against a local JDK HttpServer on a free port of 127.0.0.1. /api decodes the
 * form body into received and echoes the nested user_id. /slow sleeps 2 seconds, /error answers
 * 500, and /asmx returns a JSON string inside an XML string element. The tests check typed parsing
 * of a form post whose nested params are sent as JSON, and a timeout raised through XObservable's
 * synchronous subscribe. They also check an HttpException carrying the status code, and XML
 * converted into JSON keyed by the root element name.
 */
package com.bribenex.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bribenex.library.http.exception.HttpException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.http.util.Utils;
import com.bribenex.library.simplerx.XObservable;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric: fastjson的Android版本需要Android运行环境
 */
@RunWith(RobolectricTestRunner.class)
public class RequesterTest {

    /**
     * Public fields let fastjson fill the answer without accessors.
     */
    public static class Answer {
        public int code;
        public String msg;
        public Map<String, String> data;
    }

    private HttpServer server;
    /**
     * Written by the /api handler on a pool thread and read by the test after the synchronous
     * request has returned.
     */
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets /slow sleep without holding up other exchanges.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // Limit 2 keeps any '=' inside a value as part of that value.
                String[] kv = pair.split("=", 2);
                received.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            // The nested data parameter arrives as JSON text and is parsed to read user_id.
            JSONObject data = JSON.parseObject(received.get("data"));
            reply(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"data\":{\"user\":\"" + data.getString("user_id") + "\"}}");
        });
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
            reply(exchange, 200, "{}");
        });
        server.createContext("/error", exchange -> reply(exchange, 500, "server error"));
        server.createContext("/asmx", exchange -> reply(exchange, 200,
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">{\"content\":\"1\"}</string>"));
        server.start();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String text) throws java.io.IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Sends an exact length, so the body is not chunked.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @After
    public void tearDown() {
        // Delay 0 stops at once, freeing the port before the next test.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void formPostGivesTypedAnswer() {
        RequestParams data = new RequestParams();
        data.put("user_id", "0001");
        RequestParams params = new RequestParams();
        params.put("code", "Login");
        params.put("data", data);

        Answer answer = Requester.create().url(url("/api")).postForm(params).tag("request")
                .request(new TypeReference<Answer>() {
                });

        assertEquals("Login", received.get("code"));
        // The nested RequestParams is sent as a compact JSON string in the data field.
        assertEquals("{\"user_id\":\"0001\"}", received.get("data"));
        assertEquals(1, answer.code);
        assertEquals("0001", answer.data.get("user"));
    }

    @Test
    public void slowAnswerIsTimeoutThroughSyncSubscribe() {
        try {
            // A 300 ms timeout against the 2 second sleep forces a read timeout, which
            // toSyncSubscribe surfaces as an HttpException.
            XObservable.create(() -> Requester.create().url(url("/slow")).postForm(new RequestParams())
                    .timeout(300, TimeUnit.MILLISECONDS)
                    .request(new TypeReference<Answer>() {
                    })).toSyncSubscribe(true);
            fail();
        } catch (HttpException e) {
            assertTrue(Utils.isTimeout(e));
            // Both checks hold, so the failure is a socket read timeout wrapped in HttpException.
            assertTrue(Utils.isSocketIOTimeout(e));
        }
    }

    @Test
    public void errorAnswerIsHttpException() {
        try {
            Requester.create().url(url("/error")).postForm(new RequestParams()).request(new TypeReference<Answer>() {
            });
            fail();
        } catch (HttpException e) {
            // A 500 status becomes an HttpException with 500 as its code and is not treated as a
            // timeout.
            assertEquals(500, e.getCode());
            assertFalse(Utils.isTimeout(e));
        }
    }

    @Test
    public void xmlAnswerBecomesJsonByRootName() {
        String json = Requester.create().url(url("/asmx")).postForm(new RequestParams())
                .requestXML(new TypeReference<String>() {
                });

        // The JSON maps the root name string to its text, which is itself JSON and is parsed again
        // to read content.
        assertEquals("1", JSON.parseObject(JSON.parseObject(json).getString("string")).getString("content"));
    }
}
