/*
 * Sends calls through a server-side proxy. Every get or post builds a form whose "code" names the
 * GET or POST proxy and whose "data" is the JSON text of a RequestData. That RequestData carries
 * the route, operSource 1 and any params. The form is posted to the webApi URL. Tagged overloads
 * set a tag on the Requester before it runs, and failures surface as the Throwable from request.
 */
package com.jallevel.cashier.data.cloud.common;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;

public class RouteProxyPresenter {
    public final String CODE_GET = "ErpApiProxy/Get";
    public final String CODE_POST = "ErpApiProxy/Post";
    protected <T> T get(String route, Object params, TypeReference<T> type) throws Throwable {
        return request(CODE_GET, route, params, type);
    }
    protected <T> T get(Object tag, String route, Object params, TypeReference<T> type) throws Throwable {
        return request(CODE_GET, route, params).tag(tag).request(type);
    }

    protected <T> T post(String route, Object params, TypeReference<T> type) throws Throwable {
        return request(CODE_POST, route, params, type);
    }
    protected <T> T post(String tag,String route, Object params, TypeReference<T> type) throws Throwable {
        return request(CODE_POST, route, params).tag(tag).request(type);
    }

    protected <T> T request(String code, String route, Object params, TypeReference<T> type) throws Throwable {
       return request(code,route,params).request(type);
    }

    /**
     * The route and params go into RequestData's nested data map, while operSource goes at its
     * root. Params that ObjectUtil.isNotEmpty rejects are left out entirely.
     */
    protected Requester request(String code, String route, Object params){
        RequestParams me = new RequestParams();
        me.put("code", code);

        RequestData data = new RequestData();
        data.put("route", route);
        data.putRoot("operSource", 1);
        if (ObjectUtil.isNotEmpty(params)) {
            data.put("pars", params);
        }
        // The payload is embedded as a JSON string, so the form carries it as one text field.
        me.put("data", data.toString());

        // The HTTP call is a form post in both cases. GET versus POST is conveyed only by the
        // "code" field.
        return Requester.create().url(API.Url.webApi()).postForm(me);
    }

}
