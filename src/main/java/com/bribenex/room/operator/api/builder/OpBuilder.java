/*
 * Entity-bound entry point for writing and reading one Room table. Inserts, saves, updates and
 * entity deletes run through DBUtil.performBlocking on a writable connection inside a transaction,
 * using insert, update or delete adapters from SQLiteHelper; saves differ from inserts only by the
 * REPLACE conflict mode. Id-based deletes, finds and aggregates instead build a DeleteSQL or
 * SelectSQL, set its where, page or function fields and pass it to SQLiteHelper. Joins collected
 * in joinList go to every QueryBuilder that query() creates, while DeleteBuilder and SetBuilder
 * receive only the database and entity.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.OnConflictStrategy;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.helper.SQLiteHelper;
import com.bribenex.room.operator.api.statement.DeleteSQL;
import com.bribenex.room.operator.api.statement.SelectSQL;
import com.bribenex.room.operator.api.statement.element.Condition;
import com.bribenex.room.operator.api.statement.element.Function;
import com.bribenex.room.operator.api.statement.element.Join;
import com.bribenex.room.operator.api.statement.element.Page;
import com.bribenex.room.operator.api.type.FuncType;
import com.bribenex.room.operator.api.type.JoinType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class OpBuilder<T> {

    /**
     * Join clauses gathered by join(); the list is never cleared, so each later query() call
     * receives all joins added so far.
     */
    final List<Join> joinList = new ArrayList<>();

    final RoomDatabase db;

    /**
     * Table description used to pick adapters and to build statements; its id property is the key
     * for every by-id delete and find.
     */
    final Entity<T> entity;

    public OpBuilder(RoomDatabase db, Entity<T> entity) {
        // A null entity is rejected here because every method depends on it; db is stored without
        // a check.
        if (entity == null) {
            throw new IllegalArgumentException("Entity not found");
        }
        this.db = db;
        this.entity = entity;
    }

    public void insert(T entity) {
        // The arguments ask Room for a writable connection (read-only false) inside a transaction
        // (true), and the call blocks the calling thread until the lambda finishes; all
        // adapter-based writes below use the same pattern.
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    // this.entity is the table description; the bare name entity is the row
                    // parameter, which shadows the field inside this lambda.
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).insert(connection, entity);
                    return null;
                });
    }

    public Long insertAndReturnId(T entity) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).insertAndReturnId(connection, entity);
                });
    }

    @SafeVarargs
    public final void insert(T... entities) {
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).insert(connection, entities);
                    return null;
                });
    }

    /**
     * Ids come back as a boxed Long[] from the adapter's ArrayBox variant, while the Collection
     * overload returns a List<Long>.
     */
    @SafeVarargs
    public final Long[] insertAndReturnIds(T... entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).insertAndReturnIdsArrayBox(connection, entities);
                });
    }

    public void insert(Collection<T> entities) {
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).insert(connection, entities);
                    return null;
                });
    }

    public List<Long> insertAndReturnIds(Collection<T> entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.ABORT).
                            insertAndReturnIdsList(connection, entities);
                });
    }

    /**
     * 主键冲突时替换已有记录。
     */
    public void save(T entity) {
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    // The only difference from insert() is the adapter mode: REPLACE here, ABORT
                    // in insert(). That mode decides the conflict handling described above.
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).insert(connection, entity);
                    return null;
                });
    }

    public Long saveAndReturnId(T entity) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).insertAndReturnId(connection, entity);
                });
    }

    /**
     * Varargs form of save(T); the whole array is written inside one transaction with REPLACE.
     */
    @SafeVarargs
    public final void save(T... entities) {
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).insert(connection, entities);
                    return null;
                });
    }

    @SafeVarargs
    public final Long[] saveAndReturnIds(T... entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).insertAndReturnIdsArrayBox(connection, entities);
                });
    }

    public void save(Collection<T> entities) {
        DBUtil.performBlocking(
                db,
                false,
                true,
                connection -> {
                    SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).insert(connection, entities);
                    return null;
                });
    }

    public List<Long> saveAndReturnIds(Collection<T> entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.getEntityInsertAdapter(this.entity, OnConflictStrategy.REPLACE).
                            insertAndReturnIdsList(connection, entities);
                });
    }

    /**
     * Unlike the entity-based delete(T), these id overloads build a DeleteSQL whose where compares
     * the entity's id property with the given value, and hand it to execDeleteSql instead of an
     * adapter.
     */
    public void deleteById(long id) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        // The false flag pairs with the void return; the AndReturnRowCount twin passes true and
        // returns the int that execDeleteSql yields.
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdAndReturnRowCount(long id) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    public void deleteById(String id) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdAndReturnRowCount(String id) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    /**
     * inId receives the whole varargs array; a call with no ids passes a zero-length array
     * straight to Condition.inId.
     */
    public void deleteByIds(Long... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdsAndReturnRowCount(Long... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    public void deleteByIds(Integer... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdsAndReturnRowCount(Integer... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    public void deleteByIds(String... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdsAndReturnRowCount(String... ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    public void deleteByIds(Collection<?> ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        // toArray() turns the collection into Object[] for inId, so a null collection throws
        // NullPointerException before any statement is built.
        sql.where = Condition.inId(entity.getIdProperty(), ids.toArray());
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public int deleteByIdsAndReturnRowCount(Collection<?> ids) {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids.toArray());
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    /**
     * Deletes by the row object through the delete adapter inside a transaction, returning the int
     * the adapter's handle gives.
     */
    public int delete(T entity) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.<T>getEntityDeleteAdapter(this.entity).handle(connection, entity);
                });
    }

    @SafeVarargs
    public final int delete(T... entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    // Here entity, without this., is the field, since the parameter is named
                    // entities; handleMultiple processes all of them in one transaction.
                    return SQLiteHelper.<T>getEntityDeleteAdapter(entity).handleMultiple(connection, entities);
                });
    }

    public int delete(Collection<T> entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.<T>getEntityDeleteAdapter(entity).handleMultiple(connection, entities);
                });
    }

    public void deleteAll() {
        // No where is assigned here, unlike the id-based deletes.
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        SQLiteHelper.execDeleteSql(db, sql, false);
    }

    public long deleteAllAndReturnRowCount() {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        return SQLiteHelper.execDeleteSql(db, sql, true);
    }

    public DeleteBuilder<T> deleteBuilder() {
        return new DeleteBuilder<>(db, entity);
    }

    public int update(T entity) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    // The update adapter gets mode ABORT, the same mode insert() passes to the
                    // insert adapter.
                    return SQLiteHelper.<T>getEntityUpdateAdapter(this.entity, OnConflictStrategy.ABORT).handle(connection, entity);
                });
    }

    @SafeVarargs
    public final int update(T... entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.<T>getEntityUpdateAdapter(this.entity, OnConflictStrategy.ABORT).handleMultiple(connection, entities);
                });
    }

    public int update(Collection<T> entities) {
        return DBUtil.performBlocking(
                db,
                false,
                true,
                (connection) -> {
                    return SQLiteHelper.<T>getEntityUpdateAdapter(this.entity, OnConflictStrategy.ABORT).handleMultiple(connection, entities);
                });
    }

    /**
     * Returns a fresh SetBuilder on each call; it gets only db and entity, so joinList does not
     * reach it.
     */
    public SetBuilder<T> updateBuilder() {
        return new SetBuilder<>(db, entity);
    }

    public T findById(long id) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        // Runs as a plain query through SQLiteHelper, not through performBlocking like the
        // adapter-based writes.
        return SQLiteHelper.execQuerySqlReturnOne(db, sql);
    }

    public T findById(String id) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.equalId(entity.getIdProperty(), id);
        return SQLiteHelper.execQuerySqlReturnOne(db, sql);
    }

    public List<T> find(Long... ids) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    public List<T> find(Integer... ids) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    public List<T> find(String... ids) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    /**
     * Accepts ids of any element type, as deleteByIds(Collection) does.
     */
    public List<T> find(Collection<?> ids) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.where = Condition.inId(entity.getIdProperty(), ids.toArray());
        return SQLiteHelper.execQuerySql(db, sql);
    }

    /**
     * Raw paging with no ordering set here: limit 10, offset 30 skips 30 rows and returns up to
     * the next 10.
     */
    public List<T> find(int limit, int offset) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.page = new Page(limit, offset);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    public List<T> findPage(int limit, int page) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        // Page numbers start at 1: limit 10, page 3 gives offset (3 - 1) * 10 = 20; page 0 would
        // give offset -10.
        sql.page = new Page(limit, (page - 1) * limit);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    public List<T> findAll() {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        return SQLiteHelper.execQuerySql(db, sql);
    }

    /**
     * Each join method starts a separate JoinBuilder with its own JoinType; its joins reach this
     * builder's query() only after being passed to join().
     */
    public JoinBuilder<T> innerJoin(Entity<?> anotherEntity) {
        return new JoinBuilder<>(JoinType.innerJoin, db, entity, anotherEntity);
    }

    public JoinBuilder<T> leftJoin(Entity<?> anotherEntity) {
        return new JoinBuilder<>(JoinType.leftOuterJoin, db, entity, anotherEntity);
    }

    public JoinBuilder<T> crossJoin(Entity<?> anotherEntity) {
        return new JoinBuilder<>(JoinType.crossJoin, db, entity, anotherEntity);
    }

    public OpBuilder<T> join(JoinBuilder<T> builder) {
        // Appends rather than replaces, so calling join() twice with the same builder adds its
        // joins twice.
        joinList.addAll(builder.joinList);
        return this;
    }

    public QueryBuilder<T> query() {
        // A null property list is passed when no properties are named, and the same joinList
        // object goes to the QueryBuilder.
        return new QueryBuilder<>(db, entity, null, joinList);
    }

    public QueryBuilder<T> query(Property... properties) {
        // Arrays.asList wraps the varargs array in a fixed-size list view, so entries cannot be
        // added to or removed from it.
        return new QueryBuilder<>(db, entity, Arrays.asList(properties), joinList);
    }

    public QueryBuilder<T> query(List<Property> propertyList) {
        return new QueryBuilder<>(db, entity, propertyList, joinList);
    }

    public long count() {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.function = new Function(FuncType.count, null);
        // The result type tells the query helper to read a Long, matching the cast on the next
        // line; the other aggregates use Double.TYPE instead.
        sql.setResultType(Long.class);
        Long count = (Long) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        // A null result is mapped to 0, so a missing value and a real count of 0 look the same to
        // callers.
        return count != null ? count : 0;
    }

    public double max(Property property) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.function = new Function(FuncType.max, property);
        sql.setResultType(Double.TYPE);
        Double count = (Double) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        // Any null from the helper becomes 0, so callers cannot tell a missing maximum from a real
        // 0; min, avg and sum map null the same way.
        return count != null ? count : 0;
    }

    public double min(Property property) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.function = new Function(FuncType.min, property);
        sql.setResultType(Double.TYPE);
        Double count = (Double) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        return count != null ? count : 0;
    }

    public double avg(Property property) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.function = new Function(FuncType.avg, property);
        sql.setResultType(Double.TYPE);
        Double count = (Double) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        return count != null ? count : 0;
    }

    /**
     * Returns the total as a double even for integer columns, since the result type is
     * Double.TYPE.
     */
    public double sum(Property property) {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.function = new Function(FuncType.sum, property);
        sql.setResultType(Double.TYPE);
        Double count = (Double) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        return count != null ? count : 0;
    }
}
