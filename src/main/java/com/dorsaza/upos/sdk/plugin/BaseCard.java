/*
 * Base for card plugins. A JS action arrives at doAction or execute and falls through to exec,
 * which by default answers code 8 with "Command not support", so a subclass overrides execute or
 * exec for the actions it handles. powerOn delegates to the abstract init, and release reports 0
 * unless a subclass overrides it.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import org.json.JSONArray;

/**
 * 卡插件实例的基类。CardEntry 以卡类型创建实例，init 时传入的 appId 为卡槽名（如 "RF"、"ICC1"、"PSAM1"）。
 * 子类实现 execute 或 exec 处理卡操作。
 */
public abstract class BaseCard extends HermesPlugin {

	/**
	 * 按卡槽名初始化并上电，atr 用于带回上电数据；返回 0 成功，2 参数错，4/5 为 SDK/服务异常，其余为失败
	 */
	public abstract int init(String cardType, byte[] atr);

	public int release() {
		return 0;
	}

	public HermesPluginResult execute(String action, JSONArray args, HermesCallbackContext callbackContext) {
		// Kept as a separate step from exec so that a subclass can override either level; doAction
		// also ends here.
		return exec(action, args, callbackContext);
	}

	public HermesPluginResult exec(String action, JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		result.setCode(8);
		result.setMessage("Command not support");
		return result;
	}

	public int powerOn(String appId, byte[] atr) {
		// appId is passed on as init's cardType argument, so powerOn("RF", atr) is init("RF", atr)
		// and returns the same status code.
		return init(appId, atr);
	}

	/**
	 * 以给定的 callbackId 向 JS 回送错误
	 */
	protected void sendError(HermesCallbackContext callbackContext, String callbackId, int innerCode, String message) {
		sendCallbackError(callbackContext, callbackId, innerCode, message);
	}

	public HermesPluginResult doAction(String action, JSONArray args, HermesCallbackContext callbackContext) {
		return execute(action, args, callbackContext);
	}
}
