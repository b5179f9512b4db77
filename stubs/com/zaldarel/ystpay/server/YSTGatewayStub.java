// Stand-in for the YST payment gateway server (the billing service that YSTPayClient calls), which
// can't be had. Listens on loopback at a free port; the client reaches it through its address
// setting, YSTConfig.initYST(getUrl(), key). It checks each request's signature with the given
// private key, decrypts it, and answers every request as unpaid (result N, status F, the
// requested total_fee echoed when there is one), encrypted and signed as the gateway's protocol wants; a request
// whose signature does not match gets "-1".
// Run alone: java ... com.zaldarel.ystpay.server.YSTGatewayStub <16-or-32-char private key>
package com.zaldarel.ystpay.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zaldarel.ystpay.api.security.ProtoclCrypt;
import com.zaldarel.ystpay.api.security.XMLParse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YSTGatewayStub {

    private static final Pattern TOTAL_FEE = Pattern.compile("<total_fee>(.*?)</total_fee>");
    private static final Pattern REQ_SEQ = Pattern.compile("<req_seq>(.*?)</req_seq>");

    private final HttpServer server;
    private final String privateKey;

    public YSTGatewayStub(String privateKey) throws IOException {
        this.privateKey = privateKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ystpay", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ystpay";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        try {
            String dsn = XMLParse.extractDeviceSN(body);
            String plain = new ProtoclCrypt(dsn, privateKey).decryptRequest(body);
            String totalFee = find(TOTAL_FEE, plain);
            String data = "<data><response_type>" + XMLParse.extractRequestType(body).replace("_request", "_response")
                    + "</response_type><req_seq>" + find(REQ_SEQ, plain) + "</req_seq><result>N</result>"
                    + "<code>E00001</code><msg>订单未支付</msg><status>F</status>"
                    + (totalFee.isEmpty() ? "" : "<total_fee>" + totalFee + "</total_fee>") + "</data>";
            answer = new ProtoclCrypt(dsn, dsn).encryptResponse(data);
        } catch (Exception e) {
            answer = "-1";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String find(Pattern pattern, String xml) {
        Matcher matcher = pattern.matcher(xml);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new YSTGatewayStub(args[0]).getUrl());
    }
}
