/*
 * Builds Room insert, delete and update adapters whose SQL is generated from an Entity's
 * properties, and executes SelectSQL, DeleteSQL or raw UPDATE text on a Room connection. Each
 * execution path renders the statement and its bind list together, logs them, binds the values by
 * position and steps the statement. Query results are read row by row and turned into a
 * JSONObject, a single column value, or a new instance whose fields are filled by column name
 * through reflection.
 */
package com.bribenex.room.operator.api.helper;

import android.util.Log;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.OnConflictStrategy;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.statement.DeleteSQL;
import com.bribenex.room.operator.api.statement.SelectSQL;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 生成实体的 Room 适配器，执行构建好的 SQL（参数绑定），并把结果行映射成对象。
 */
public final class SQLiteHelper {

    private SQLiteHelper() {
    }

    /**
     * @param onConflict Room 的 OnConflictStrategy：1 REPLACE，3 ABORT
     */
    public static <T> EntityInsertAdapter<T> getEntityInsertAdapter(Entity<T> entity, int onConflict) {
        // The SQL lists every entity property in order. For properties id and name with ABORT it
        // is INSERT OR ABORT INTO `t` (`id`,`name`) VALUES (?,?), and bindInsertionAdapterValue
        // fills those placeholders.
        return new EntityInsertAdapter<T>() {
            @Override
            protected String createQuery() {
                StringBuilder columns = new StringBuilder();
                StringBuilder values = new StringBuilder();
                for (Property property : entity.getAllProperties()) {
                    columns.append(columns.length() > 0 ? "," : "").append('`').append(property.name).append('`');
                    values.append(values.length() > 0 ? ",?" : "?");
                }
                return "INSERT OR " + conflict(onConflict) + " INTO `" + entity.getTableName() + "` ("
                        + columns + ") VALUES (" + values + ")";
            }

            @Override
            protected void bind(SQLiteStatement statement, T value) {
                entity.bindInsertionAdapterValue(statement, value);
            }
        };
    }

    public static <T> EntityDeleteOrUpdateAdapter<T> getEntityDeleteAdapter(Entity<T> entity) {
        // Deletes by key only, so the statement has one placeholder per key column from
        // keyCondition.
        return new EntityDeleteOrUpdateAdapter<T>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + entity.getTableName() + "` WHERE " + keyCondition(entity);
            }

            @Override
            protected void bind(SQLiteStatement statement, T value) {
                entity.bindDeleteAdapterValue(statement, value);
            }
        };
    }

    public static <T> EntityDeleteOrUpdateAdapter<T> getEntityUpdateAdapter(Entity<T> entity, int onConflict) {
        return new EntityDeleteOrUpdateAdapter<T>() {
            @Override
            protected String createQuery() {
                // Every property is set, key columns included, and the key placeholders follow all
                // SET placeholders. For a table keyed on id with REPLACE this is UPDATE OR REPLACE
                // `t` SET `id` = ?,`name` = ? WHERE `id` = ?.
                StringBuilder sets = new StringBuilder();
                for (Property property : entity.getAllProperties()) {
                    sets.append(sets.length() > 0 ? "," : "").append('`').append(property.name).append("` = ?");
                }
                return "UPDATE OR " + conflict(onConflict) + " `" + entity.getTableName() + "` SET " + sets
                        + " WHERE " + keyCondition(entity);
            }

            @Override
            protected void bind(SQLiteStatement statement, T value) {
                entity.bindUpdateAdapterValue(statement, value);
            }
        };
    }

    private static String conflict(int onConflict) {
        // Any code other than REPLACE, FAIL or IGNORE falls back to ABORT, so every code yields
        // one of four conflict clauses.
        switch (onConflict) {
            case OnConflictStrategy.REPLACE:
                return "REPLACE";
            case OnConflictStrategy.FAIL:
                return "FAIL";
            case OnConflictStrategy.IGNORE:
                return "IGNORE";
            default:
                return "ABORT";
        }
    }

    private static String keyCondition(Entity<?> entity) {
        List<Property> keys = new ArrayList<>();
        // A single id property takes precedence. Only when there is none are the composite key
        // columns used, joined by AND in list order, for example `a` = ? AND `b` = ?.
        if (entity.getIdProperty() != null) {
            keys.add(entity.getIdProperty());
        } else {
            keys.addAll(entity.getCompositePK());
        }
        StringBuilder sb = new StringBuilder();
        for (Property key : keys) {
            sb.append(sb.length() > 0 ? " AND " : "").append('`').append(key.name).append("` = ?");
        }
        return sb.toString();
    }

    /**
     * @return 删除的行数；returnRowCount 为 false 时返回 0
     */
    public static int execDeleteSql(RoomDatabase db, DeleteSQL<?> sql, boolean returnRowCount) {
        List<Object> args = new ArrayList<>();
        // toSql fills args while it renders, so the text and the list stay in placeholder order.
        String text = sql.toSql(args);
        return execUpdateSql(db, text, args, returnRowCount);
    }

    /**
     * 执行 UPDATE / DELETE。
     */
    public static int execUpdateSql(RoomDatabase db, String sql, List<Object> args, boolean returnRowCount) {
        log(sql, args);
        // Runs as a write, not read-only, inside a transaction. The statement is closed in finally
        // even when step throws.
        return DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement stmt = connection.prepare(sql);
            try {
                bindArgs(stmt, args);
                stmt.step();
            } finally {
                stmt.close();
            }
            // The row count is read on the same connection after the statement has finished. When
            // returnRowCount is false, 0 is returned and the count is not read.
            return returnRowCount ? SQLiteConnectionUtil.getTotalChangedRows(connection) : 0;
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> execQuerySql(RoomDatabase db, SelectSQL<T> sql) {
        return (List<T>) query(db, sql, false);
    }

    @SuppressWarnings("unchecked")
    public static <T> T execQuerySqlReturnOne(RoomDatabase db, SelectSQL<T> sql) {
        List<Object> list = query(db, sql, true);
        // An empty result gives null, so count and the aggregates check for null.
        return list.isEmpty() ? null : (T) list.get(0);
    }

    private static List<Object> query(RoomDatabase db, SelectSQL<?> sql, boolean onlyFirst) {
        List<Object> args = new ArrayList<>();
        // The SQL text and the result type are computed before the connection block, so the block
        // itself only binds, steps and reads.
        String text = sql.toSql(args);
        Class<?> resultType = sql.getResultType();
        log(text, args);
        // Read-only access, without a transaction.
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement stmt = connection.prepare(text);
            try {
                bindArgs(stmt, args);
                List<Object> result = new ArrayList<>();
                while (stmt.step()) {
                    result.add(readRow(stmt, resultType));
                    // With onlyFirst, stepping stops after one row instead of reading the whole
                    // result set.
                    if (onlyFirst) {
                        break;
                    }
                }
                return result;
            } finally {
                stmt.close();
            }
        });
    }

    private static void bindArgs(SQLiteStatement stmt, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            // SQLite parameters are 1-based, so list index 0 binds to the first ?.
            int index = i + 1;
            if (value == null) {
                stmt.bindNull(index);
            } else if (value instanceof Double || value instanceof Float) {
                stmt.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                stmt.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                stmt.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                stmt.bindLong(index, ((Date) value).getTime());
            } else if (value instanceof byte[]) {
                stmt.bindBlob(index, (byte[]) value);
            } else {
                // Any other object, such as a String, binds as its toString text.
                stmt.bindText(index, value.toString());
            }
        }
    }

    /**
     * 按结果类型读取当前行：JSONObject 按列名取全部列；String、数字、布尔取第一列；
     * 其它类型按列名（别名）写入同名字段。
     */
    private static Object readRow(SQLiteStatement stmt, Class<?> type) {
        // The JSONObject keys are the result column names, or their aliases where given, and the
        // values are typed by columnValue.
        if (type == JSONObject.class) {
            JSONObject json = new JSONObject();
            for (int i = 0; i < stmt.getColumnCount(); i++) {
                json.put(stmt.getColumnName(i), columnValue(stmt, i));
            }
            return json;
        }
        if (isSimple(type)) {
            // Simple types read only column 0; any further columns are ignored.
            return readColumn(stmt, 0, type);
        }
        try {
            // The type needs a no-arg constructor reachable through getDeclaredConstructor. A
            // missing or failing constructor ends in the IllegalStateException below.
            Object object = type.getDeclaredConstructor().newInstance();
            for (int i = 0; i < stmt.getColumnCount(); i++) {
                Field field = findField(type, stmt.getColumnName(i));
                // Columns with no matching field, and NULL columns, are skipped, so those fields
                // keep the values the constructor gave them.
                if (field == null || stmt.isNull(i)) {
                    continue;
                }
                field.setAccessible(true);
                field.set(object, readColumn(stmt, i, field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("不能把查询结果映射为 " + type.getName(), e);
        }
    }

    /**
     * Date and byte[] are not simple types, so they are handled only as field types, not as a
     * whole result type.
     */
    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class;
    }

    private static Object columnValue(SQLiteStatement stmt, int i) {
        // Picks the Java type from the stored type of this value: INTEGER becomes Long, FLOAT
        // Double, BLOB byte[], NULL null, and anything else String.
        switch (stmt.getColumnType(i)) {
            case SQLite.SQLITE_DATA_INTEGER:
                return stmt.getLong(i);
            case SQLite.SQLITE_DATA_FLOAT:
                return stmt.getDouble(i);
            case SQLite.SQLITE_DATA_BLOB:
                return stmt.getBlob(i);
            case SQLite.SQLITE_DATA_NULL:
                return null;
            default:
                return stmt.getText(i);
        }
    }

    private static Object readColumn(SQLiteStatement stmt, int i, Class<?> type) {
        // NULL is checked first, so every branch below reads a non-null value.
        if (stmt.isNull(i)) {
            return null;
        }
        if (type == String.class) {
            return stmt.getText(i);
        } else if (type == long.class || type == Long.class) {
            return stmt.getLong(i);
        } else if (type == int.class || type == Integer.class) {
            // The stored long is cast to int.
            return (int) stmt.getLong(i);
        } else if (type == double.class || type == Double.class) {
            return stmt.getDouble(i);
        } else if (type == float.class || type == Float.class) {
            return (float) stmt.getDouble(i);
        } else if (type == boolean.class || type == Boolean.class) {
            // Any nonzero integer reads as true, which matches the 1 / 0 that bindArgs writes.
            return stmt.getLong(i) != 0;
        } else if (type == Date.class) {
            // Dates are read as epoch milliseconds, the same form bindArgs writes with getTime.
            return new Date(stmt.getLong(i));
        } else if (type == byte[].class) {
            return stmt.getBlob(i);
        }
        // 以 JSON 文本保存的对象
        return JSON.parseObject(stmt.getText(i), type);
    }

    private static Field findField(Class<?> type, String name) {
        // Walks from the class up through its superclasses, stopping before Object, so a field
        // declared in a parent class is also found. The nearest declaration wins.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // A static field with this name is passed over, and the search goes on in the
                // superclass.
                if (!Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static void log(String sql, List<Object> args) {
        // Logs only when RoomOperator.PRINT_SQL_LOG is true; the line shows the SQL followed by
        // the bind list.
        if (RoomOperator.PRINT_SQL_LOG) {
            Log.d("RoomOperator", sql + " " + args);
        }
    }
}
