/*
 * Serializable holder for an id, an id_key, an int dq_state and a list of nested Dish records,
 * each Dish carrying four strings. Every member is a plain getter or setter with no checks. Unset
 * strings and the list stay null, and dq_state stays 0.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import java.io.Serializable;
import java.util.List;

public class DishWakeStateDTO implements Serializable {
    private String id;
    private String id_key;
    private int dq_state;
    /**
     * Stored and returned by reference, so changes a caller makes to the list after setDish show
     * through this object.
     */
    private List<Dish> dish;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public int getDq_state() {
        return dq_state;
    }

    public void setDq_state(int dq_state) {
        this.dq_state = dq_state;
    }

    public List<Dish> getDish() {
        return dish;
    }

    public void setDish(List<Dish> dish) {
        this.dish = dish;
    }

    /**
     * Static nested, so a Dish can be built and serialized without an outer instance.
     */
    public static class Dish implements Serializable {
        private String spbm;
        private String xh;
        private String lbbm;
        private String ran_id;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getLbbm() {
            return lbbm;
        }

        public void setLbbm(String lbbm) {
            this.lbbm = lbbm;
        }

        public String getRan_id() {
            return ran_id;
        }

        public void setRan_id(String ran_id) {
            this.ran_id = ran_id;
        }
    }
}
