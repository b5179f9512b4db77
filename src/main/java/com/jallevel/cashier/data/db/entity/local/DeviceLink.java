/*
 * Plain serializable record for one device connection entry. It holds merchant and store
 * identifiers, a custom name, use and connection-way codes, target strings, a paper spec, a print
 * count and an enabled flag. DeviceLink_ binds these fields to the device_link table, keyed by id.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 绑定端口的连接方式、名称
 */
@Description("硬件设备连接")
public class DeviceLink implements Serializable {
    /**
     * Boxed so it can be null before the row is inserted. DeviceLink_ binds NULL or a default for
     * it on insert, but it unboxes it for delete and update, so it must be set there.
     */
    private Long id;//主键
    private String mer_id;
    private String store_no;
    private String name;    // 绑定端口的自定义名称
    /**
     * These primitive codes start at 0 on a new object and are always bound as they are, never as
     * NULL.
     */
    private int use;// 用途
    private int link_way;   // 连接方式
    private String link_target_name; // 连接目标名称
    private String link_target; // 连接目标
    private String link_target2;    // 连接配置2，这里不会解析
    private String paper_spec;  // 打印规格
    /**
     * These start at 1 and true, so a freshly constructed link stores print count 1 and enabled 1
     * unless a setter changes them.
     */
    private int print_num = 1;  // 对打印设备，打印对象份数
    private boolean is_enabled = true;  // 是否启动,默认开启

    public DeviceLink() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLink_way() {
        return link_way;
    }

    public void setLink_way(int link_way) {
        this.link_way = link_way;
    }

    public String getLink_target() {
        return link_target;
    }

    public void setLink_target(String link_target) {
        this.link_target = link_target;
    }

    public String getLink_target_name() {
        return link_target_name;
    }

    public void setLink_target_name(String link_target_name) {
        this.link_target_name = link_target_name;
    }

    public String getStore_no() {
        return store_no;
    }

    public void setStore_no(String store_no) {
        this.store_no = store_no;
    }

    public String getLink_target2() {
        return link_target2;
    }

    public void setLink_target2(String link_target2) {
        this.link_target2 = link_target2;
    }

    public String getPaper_spec() {
        return paper_spec;
    }

    public void setPaper_spec(String paper_spec) {
        this.paper_spec = paper_spec;
    }

    public int getPrint_num() {
        return print_num;
    }

    public void setPrint_num(int print_num) {
        this.print_num = print_num;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public boolean isIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(boolean is_enabled) {
        this.is_enabled = is_enabled;
    }
}
