/*
 * Reports the outcome of an operation applied to several tables at once, split into a successful
 * list and a fail list of Item entries. getFailMessage turns the fail list into one text joined
 * with HTML <br/> breaks. The successful list is only stored and returned.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;
import java.util.List;

public class BatchOperateTableResult implements Serializable {

    /**
     * Returns null when fail is null or empty, so callers must check for null before using the
     * result. Otherwise it starts with a fixed prefix and adds one "<br/>czname:msg" segment per
     * failed item, in list order. For two items named A and B with messages x and y, the result is
     * the prefix followed by "<br/>A:x<br/>B:y". A null czname or msg is appended as the text
     * null.
     */
    public String getFailMessage() {
        if (fail != null && !fail.isEmpty()) {
            StringBuilder sb = new StringBuilder("以下桌台操作失败:");
            for (Item item : fail) {
                sb.append("<br/>");
                sb.append(item.getCzname());
                sb.append(":");
                sb.append(item.getMsg());
            }
            return sb.toString();
        }
        return null;
    }

    public static class Item implements Serializable {

        private int czrs_e;
        private String czh;
        private String czname;
        private int jcrs;
        private String msg;

        public int getCzrs_e() {
            return czrs_e;
        }

        public void setCzrs_e(int czrs_e) {
            this.czrs_e = czrs_e;
        }

        public String getCzh() {
            return czh;
        }

        public void setCzh(String czh) {
            this.czh = czh;
        }

        public String getCzname() {
            return czname;
        }

        public void setCzname(String czname) {
            this.czname = czname;
        }

        public int getJcrs() {
            return jcrs;
        }

        public void setJcrs(int jcrs) {
            this.jcrs = jcrs;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Both lists default to null; getFailMessage reads only fail.
     */
    private List<Item> successful;
    private List<Item> fail;

    public List<Item> getSuccessful() {
        return successful;
    }

    public void setSuccessful(List<Item> successful) {
        this.successful = successful;
    }

    public List<Item> getFail() {
        return fail;
    }

    public void setFail(List<Item> fail) {
        this.fail = fail;
    }


}
