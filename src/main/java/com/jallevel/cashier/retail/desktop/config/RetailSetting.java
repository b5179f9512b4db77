/*
 * Keeps the retail "other" settings in one shared instance, loaded lazily as JSON from the SPUtil
 * key-value store. getOtherConfig reads the base key first, then a store-specific key, and finally
 * falls back to a new default object. Whichever value it settles on is written back under the base
 * key through setOtherConfig, which updates the cache and the stored JSON together.
 */
package com.jallevel.cashier.retail.desktop.config;

import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.config.model.OtherConfig;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.http.converter.JsonConverter;

public class RetailSetting {
    private final String OTHER_CONFIG = "other_config";
    private OtherConfig otherConfig;
    private static RetailSetting instance = new RetailSetting();

    public static RetailSetting get() {
        return instance;
    }

    public OtherConfig getOtherConfig() {
        if (otherConfig == null) {
            otherConfig = JsonConverter.toObject(SPUtil.getString(OTHER_CONFIG), OtherConfig.class);
            if (otherConfig == null) {
                // The fallback key is the base key, a hyphen and the current store number; a hit
                // is re-saved under the base key so later loads find it directly.
                otherConfig = JsonConverter.toObject(SPUtil.getString(String.format("%s-%s", OTHER_CONFIG, CTX.get().getStoreNo())), OtherConfig.class);
                if (otherConfig != null)
                    setOtherConfig(otherConfig);
            }
            if (otherConfig == null)
                setOtherConfig(otherConfig = new OtherConfig());
        }
        return otherConfig;
    }

    public void setOtherConfig(OtherConfig otherConfig) {
        this.otherConfig = otherConfig;
        SPUtil.put(OTHER_CONFIG, JsonConverter.toJson(otherConfig));
    }
}
