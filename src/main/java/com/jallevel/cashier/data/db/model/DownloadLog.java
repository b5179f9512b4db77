/*
 * One pending cloud change log entry: xh orders it, status is insert, update or delete, and
 * primary_key holds the where condition.
 */
package com.jallevel.cashier.data.db.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 云端更新日志 qtsy_download_log
 */
@Getter
@Setter
public class DownloadLog implements Serializable {

    private long xh;

    // insert/update/delete
    private String status;

    // where 条件
    private String primary_key;

    // 方案是否有效
    private String yxj;
}
