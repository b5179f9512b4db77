// Stand-in for the UnionPay pay service (com.dorsaza.anypay, the "mastercontrol" app on a UMS
// terminal), a billing service that is not there: the listener told the JSON result of a trade.
package com.dorsaza.anypay.service;

public interface IOnTransEndListener {

    void onEnd(String result);
}
