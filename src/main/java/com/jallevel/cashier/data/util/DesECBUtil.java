/*
 * Builds a link string. The values sh, date and price, today's date as yyyyMMdd and DZFP_SH are
 * joined with commas and encoded with DZFP_QR_KEY via DesUtils.encode. The result gets a trailing
 * == and is URL-encoded, then placed between DZFP_QR_URL and DZFP_QR_ID.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DesECBUtil {

    private static final String TAG = "DesECBUtil";

    public static  String getDes(String price, String date, String sh, String DZFP_QR_ID, String DZFP_QR_KEY, String DZFP_QR_URL, String DZFP_SH) {


        String jyh = date;
        String cwbm = sh;


        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(DZFP_QR_URL)) {
            // Every caret in the URL prefix and the ID suffix becomes an ampersand before the link
            // is assembled.
            DZFP_QR_URL = DZFP_QR_URL.replaceAll("\\^", "&");
        }
        if (!TextUtils.isEmpty(DZFP_QR_ID)) {
            DZFP_QR_ID = DZFP_QR_ID.replaceAll("\\^", "&");
        }
        String des = cwbm + "," + jyh + "," + price + "," + DateUtils.getCurrentTime("yyyyMMdd") + "," + DZFP_SH;
        LogUtil.dTag(TAG, "加密befor:" + des);
        // If encoding throws, nothing is appended, so the method returns an empty string rather
        // than a partial link.
        try {
            String s = DesUtils.encode(DZFP_QR_KEY, des.getBytes());
            LogUtil.dTag(TAG, "加密after:" + s);
            String encode = UrlEncode(s + "==");
            LogUtil.dTag(TAG, "加密next:" + encode);
            sb.append(DZFP_QR_URL).append(encode).append(DZFP_QR_ID);
        } catch (Exception e) {
            LogUtil.i(e.getMessage());
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 编码
     */
    public static String UrlEncode(String source) {
        String result = source;
        try {
            result = URLEncoder.encode(source, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

}
