/*
 * Room's BizDao implementation that holds the given database; all behaviour comes from the
 * inherited method, and it needs no type converters.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class BizDao_Impl extends BizDao {
  private final RoomDatabase __db;

  public BizDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
