/*
 * Gathers column-to-value pairs for a conditional update and hands the map itself to
 * UpdateBuilder, where the pairs become the SET clause.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按条件更新的第一步：设置要更新的字段，build() 后再写条件。
 */
public class SetBuilder<T> {

    private final RoomDatabase db;
    private final Entity<T> entity;
    /**
     * LinkedHashMap keeps the order of the set calls, which fixes the order of the SET columns and
     * their bind arguments. Setting the same property again replaces its value but keeps its first
     * position.
     */
    private final Map<Property, Object> values = new LinkedHashMap<>();

    public SetBuilder(RoomDatabase db, Entity<T> entity) {
        this.db = db;
        this.entity = entity;
    }

    /**
     * value 为布尔时存 1 / 0，为 Date 时存毫秒数，为 Property 时取该字段的值。
     */
    public SetBuilder<T> set(Property property, Object value) {
        values.put(property, value);
        return this;
    }

    public UpdateBuilder<T> build() {
        return new UpdateBuilder<>(db, entity, values);
    }
}
