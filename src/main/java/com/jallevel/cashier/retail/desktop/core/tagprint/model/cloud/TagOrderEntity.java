/*
 * Holds an order and its list of label goods, with a separate number field for each order kind
 * plus a general dh. getDh picks one of these number fields, and TagOrderFragment passes that
 * value when it asks for an order's goods.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud;

import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class TagOrderEntity {
    private String dh;
    private List<LabelGoods> items;
    private String dbdh;
    private String cgdh;
    private String plan_id;
    private String tjdh;
    private String rkdh;

    /**
     * Returns the first non-empty value in the order dbdh, cgdh, plan_id, tjdh, rkdh, and falls
     * back to dh only when all five are empty. For example, with dbdh and cgdh null and plan_id
     * set, plan_id is returned even if dh is also set.
     */
    public String getDh() {
        if (ObjectUtil.isNotEmpty(dbdh)) {
            return dbdh;
        } else if (ObjectUtil.isNotEmpty(cgdh)) {
            return cgdh;
        } else if (ObjectUtil.isNotEmpty(plan_id)) {
            return plan_id;
        } else if (ObjectUtil.isNotEmpty(tjdh)) {
            return tjdh;
        } else if (ObjectUtil.isNotEmpty(rkdh)) {
            return rkdh;
        } else {
            return dh;
        }
    }

    /**
     * Sets only the fallback value, so getDh can still return a different field afterwards if any
     * type-specific number is non-empty.
     */
    public void setDh(String dh) {
        this.dh = dh;
    }

    public List<LabelGoods> getItems() {
        return items;
    }

    public void setItems(List<LabelGoods> items) {
        this.items = items;
    }

    public String getDbdh() {
        return dbdh;
    }

    public void setDbdh(String dbdh) {
        this.dbdh = dbdh;
    }

    public String getCgdh() {
        return cgdh;
    }

    public void setCgdh(String cgdh) {
        this.cgdh = cgdh;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTjdh() {
        return tjdh;
    }

    public void setTjdh(String tjdh) {
        this.tjdh = tjdh;
    }

    public String getRkdh() {
        return rkdh;
    }

    public void setRkdh(String rkdh) {
        this.rkdh = rkdh;
    }
}
