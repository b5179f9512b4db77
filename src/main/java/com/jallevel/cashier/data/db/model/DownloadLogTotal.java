/*
 * Number of pending change log entries for one table, keyed by tableName.
 */
package com.jallevel.cashier.data.db.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 按表统计的待更新日志条数
 */
@Getter
@Setter
public class DownloadLogTotal implements Serializable {

    private String tableName;

    private long count;
}
