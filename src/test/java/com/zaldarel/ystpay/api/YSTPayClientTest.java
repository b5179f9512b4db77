/*
 * Checks the YST scan-pay client against a local gateway stub that is built with the same key.
 * setUp starts the stub and points YSTConfig at its URL with the key Base64-encoded. tearDown
 * stops the stub after each test.
 */
package com.zaldarel.ystpay.api;

import static org.junit.Assert.assertEquals;

import com.zaldarel.ystpay.api.object.req.ScanpayRequest;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;
import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.server.YSTGatewayStub;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class YSTPayClientTest {

    /**
     * The same key is given raw to the stub and Base64-encoded to the client config, so both sides
     * share it.
     */
    private static final String KEY = "1234567890abcdef";

    private YSTGatewayStub gateway;

    @Before
    public void setUp() throws Exception {
        gateway = new YSTGatewayStub(KEY);
        // 门店配置中的私钥为Base64编码
        YSTConfig.initYST(gateway.getUrl(), Base64.encodeBase64String(KEY.getBytes(StandardCharsets.UTF_8)));
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void scanPayIsSignedSentAndAnsweredUnpaid() throws Exception {
        ScanpayRequest request = new ScanpayRequest();
        request.setAuthCode("134567890123456789");
        // The total fee is an integer, and the echo check compares this exact number.
        request.setTotalFee(1234);
        request.setAccount("S001");
        request.setRequestSequence("T20240101001");

        ScanpayResponse response = YSTPayClient.executeUnitivePay(request);

        // The answer must have result "N" and status "F", the unpaid reply the client hands back.
        assertEquals("N", response.getResult());
        assertEquals("F", response.getStatus());
        // 金额由网关解密请求后带回，说明签名、加密和报文都被网关读出
        assertEquals(Integer.valueOf(1234), response.getTotalFee());
    }
}
