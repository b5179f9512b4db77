/*
 * Declares the Room operations that one entity table needs; Room generates the method bodies from
 * the annotations. insert uses ABORT, so a key conflict fails the call, while save uses REPLACE,
 * so the conflicting row is replaced; both return row ids. delete and update match rows by primary
 * key and return the number of rows affected. The @RawQuery methods run a prepared
 * SupportSQLiteQuery and map the result to T or to an int.
 */
package com.bribenex.room.operator.api.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * 各 Dao 的基类：实体的插入、保存（主键冲突时替换）、删除、更新，以及原始查询。实现由 Room 生成。
 */
public abstract class Dao<T> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract Long insert(T entity);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract Long[] insert(T[] entities);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insert(List<T> entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long save(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] save(T[] entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> save(List<T> entities);

    @Delete
    public abstract int delete(T entity);

    @Delete
    public abstract int delete(T[] entities);

    @Delete
    public abstract int delete(List<T> entities);

    @Update
    public abstract int update(T entity);

    @Update
    public abstract int update(T[] entities);

    @Update
    public abstract int update(List<T> entities);

    @RawQuery
    public abstract List<T> resultList(SupportSQLiteQuery query);

    @RawQuery
    public abstract T resultOne(SupportSQLiteQuery query);

    @RawQuery
    public abstract int resultRowNum(SupportSQLiteQuery query);
}
