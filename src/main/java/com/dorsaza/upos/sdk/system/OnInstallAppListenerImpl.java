package com.dorsaza.upos.sdk.system;

/**
 * 安装应用结果监听
 */
public class OnInstallAppListenerImpl {
}
