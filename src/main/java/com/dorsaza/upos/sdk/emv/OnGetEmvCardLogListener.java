/*
 * Delivers card log entries with a return code, and can request application selection.
 */
package com.dorsaza.upos.sdk.emv;

import java.util.List;

/**
 * 卡片日志监听
 */
public interface OnGetEmvCardLogListener {
    void onCardLog(int retCode, List<EmvCardLogEntity> logList);
    void onSelApp(List<String> appNameList, boolean isFirstSelect);
}
