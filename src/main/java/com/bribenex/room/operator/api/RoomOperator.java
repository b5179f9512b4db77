/*
 * Keeps the most recently constructed database in a static field and routes op, runInTx and db
 * through it. The database must therefore be built before any of them is called, or they meet a
 * null instance.
 */
package com.bribenex.room.operator.api;

import android.database.CursorWindow;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.builder.OpBuilder;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * 程序的 Room 数据库的基类。最近创建的实例即 op() 操作的数据库。
 */
public abstract class RoomOperator extends RoomDatabase {

    /** 为 true 时把执行的 SQL 和参数打印到日志 */
    public static boolean PRINT_SQL_LOG = false;

    private static volatile RoomOperator instance;

    public RoomOperator() {
        // Each new instance replaces the previous one for all later static calls.
        instance = this;
    }

    public static RoomOperator db() {
        return instance;
    }

    /**
     * 实体类对应的表描述，没有则返回 null。
     */
    public abstract <T> Entity<T> getEntity(Class<T> tClass);

    public static <T> OpBuilder<T> op(Class<T> tClass) {
        // A null Entity from getEntity is passed into OpBuilder unchanged.
        return new OpBuilder<>(instance, instance.getEntity(tClass));
    }

    public static void runInTx(Runnable runnable) {
        instance.runInTransaction(runnable);
    }

    public static <V> V runInTx(Callable<V> callable) {
        return instance.runInTransaction(callable);
    }

    /**
     * 设置查询游标窗口的大小（字节），使较大的行也能读出。
     */
    public static void setCursorWindowSize(int size) {
        try {
            // Writes a private static field by reflection; any failure is only logged as a
            // warning.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, size);
        } catch (Exception e) {
            Log.w("RoomOperator", "setCursorWindowSize", e);
        }
    }
}
