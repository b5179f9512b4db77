/*
 * Plugin base that stores an instance id and a name. getInstanceId returns the id, which stays
 * null until setPluginId is called.
 */
package com.dorsaza.upos.sdk.hermes;

/**
 * 插件实例的基类：由 HermesPluginRegistry 按名称创建，并分配实例 id
 */
public class HermesPlugin extends HermesPluginBase {

	private Integer pluginId;
	/**
	 * pluginName can be set but not read back in this class.
	 */
	private String pluginName;

	public void setPluginId(Integer pluginId) {
		this.pluginId = pluginId;
	}

	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	/**
	 * 实例 id，JS 端在后续调用中以其十进制字符串回传
	 */
	public Integer getInstanceId() {
		return pluginId;
	}
}
