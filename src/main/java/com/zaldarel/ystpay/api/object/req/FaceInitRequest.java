/*
 * Face init request message whose constructor fixes request_type to unitive_face_init_request and
 * whose reply type is FaceInitResponse. Its only added element, init_data, is set by the caller.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.FaceInitResponse;

/**
 * 功能：初始化请求
 */
@XmlRootElement(name = "data")
public class FaceInitRequest extends BasicRequest<FaceInitResponse> {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1554373976659685754L;
	
	/**
	 * 功能：初始化数据
	 */
	@XmlElement(name = "init_data")
	protected String initData;
	
	/**
	 * The fixed type is set here because the base setter is protected, not public.
	 */
	public FaceInitRequest() {
		setRequestType("unitive_face_init_request");
	}

	/**
	 * 功能：获取初始化数据
	 */
	public String getInitData() {
		return initData;
	}
	
	/**
	 * 功能：设置初始化数据
	 */
	public void setInitData(String initData) {
		this.initData = initData;
	}
}
