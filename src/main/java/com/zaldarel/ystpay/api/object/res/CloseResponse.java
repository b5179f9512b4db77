/*
 * Adds no fields, so a close result carries only BasicResponse state, under root element data.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class CloseResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
}
