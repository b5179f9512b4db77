/*
 * Groups a list of Item entries under one id_key, and each Item holds ran_id, xh and lbbm as
 * Strings. An Item can be built empty and filled through setters, or built in one step with the
 * three-argument constructor.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;
import java.util.List;

public class DemandDish implements Serializable {
    private String id_key;
    private List<Item> items;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item implements Serializable {


        private String ran_id;
        private String xh;
        private String lbbm;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-argument one, so
         * this empty constructor keeps new Item() available.
         */
        public Item() {
        }

        /**
         * Argument order is ran_id, xh, lbbm. All three are Strings, so swapping two arguments
         * still compiles and silently stores values in the wrong fields.
         */
        public Item(String ran_id, String xh, String lbbm) {
            this.ran_id = ran_id;
            this.xh = xh;
            this.lbbm = lbbm;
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

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }
    }
}
