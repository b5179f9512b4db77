/*
 * Builds a new map from each JS plugin name to a fully qualified class name in this package. Each
 * value is PKG plus a simple or sub-package class name; for example, "emv_ums" maps to
 * com.dorsaza.upos.sdk.plugin.emv.ums.EmvEntry.
 */
package com.dorsaza.upos.sdk.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 插件名与插件入口类的对应表，HermesPluginManager 据此加载插件
 */
public class PluginConfig {

	private static final String PKG = "com.dorsaza.upos.sdk.plugin.";

	public Map<String, String> getPluginClassNames() {
		// LinkedHashMap keeps entries in the order they are put; putting a name a second time
		// would replace its earlier class.
		Map<String, String> names = new LinkedHashMap<String, String>();
		names.put("androidTools", PKG + "ActivityHandleEntry");
		names.put("app", PKG + "App");
		names.put("app-status-accessor", PKG + "AppStatusAccessor");
		names.put("card", PKG + "CardEntry");
		names.put("cash", PKG + "CashServiceEntry");
		names.put("connectivity_manager", PKG + "ConnectivityManager");
		names.put("led", PKG + "Led");
		names.put("media", PKG + "MediaEntry");
		names.put("pinpad", PKG + "PinPadEntry");
		names.put("postong", PKG + "PosTongEntry");
		names.put("printer", PKG + "PrinterEntry");
		names.put("scanner", PKG + "ScannerEntry");
		names.put("serial-port", PKG + "SerialPortEntry");
		names.put("emv_ums", PKG + "emv.ums.EmvEntry");
		return names;
	}
}
