/*
 * Describes one mapped database column (owning table, Java field name, column name, Java type, id
 * flag and default value) and builds query pieces from it through a fluent API. The function
 * methods (alias, count, round, replace and the rest) decorate a copy of the property with at most
 * one alias and one Function, so the original column descriptor stays undecorated and can be
 * reused. The first decorator applied to an original creates a clone flagged as such; later
 * decorators on that clone change it in place, so a chain such as prop.max().alias("m") builds up
 * on a single object. The condition methods wrap an Expression made from this property, an
 * ExpressionType and its operands into a PropertyCondition. Date operands are turned into epoch
 * milliseconds, and ChildQuery operands pass their SQL instead of an operand array.
 */
package com.bribenex.room.operator.api;

import android.text.TextUtils;

import com.bribenex.room.operator.api.builder.ChildQuery;
import com.bribenex.room.operator.api.condition.PropertyCondition;
import com.bribenex.room.operator.api.statement.element.Expression;
import com.bribenex.room.operator.api.statement.element.Function;
import com.bribenex.room.operator.api.type.ExpressionType;
import com.bribenex.room.operator.api.type.FuncType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Instances are Serializable; the descriptor fields are final, while alias and function are the
 * only mutable state and are set only on clones.
 */
public class Property implements Serializable {

    /**
     * Name of the mapped Java field; note the public constructor takes tableName first and
     * javaName second.
     */
    public final String javaName;
    public final String tableName;
    /**
     * Column name used by toString; it is also what update puts into its error messages.
     */
    public final String name;
    public final Class<?> type;
    public final boolean isId;
    /**
     * Default value is held as a String, whatever the column type is.
     */
    public final String defaultValue;


    /**
     * Public entry point for column descriptors; it always creates a non-clone, so any decorator
     * called on the result first makes a copy.
     */
    public Property(String tableName, String javaName, String name,
                    Class<?> type, boolean isId, String defaultValue) {
        this(tableName, javaName, name, type, isId, defaultValue, false);
    }
    /**
     * Copies only the six descriptor fields, so a new clone starts with no alias and no function
     * even if it was copied from something decorated.
     */
    private Property(String tableName, String javaName, String name, Class<?> type,
                     boolean isId, String defaultValue, boolean clone) {
        this.tableName = tableName;
        this.javaName = javaName;
        this.name = name;
        this.type = type;
        this.isId = isId;
        this.defaultValue = defaultValue;
        isClone = clone;
    }

    /**
     * True only for objects made by getOrClone; this flag decides whether decorators copy or
     * modify in place.
     */
    private final boolean isClone;
    /**
     * Example: on an original p, p.count() returns a new clone c holding count, and c.alias("n")
     * then changes c itself. Calling p.count() twice gives two separate clones, each with its own
     * count, and throws nothing.
     */
    private Property getOrClone() {
        return isClone ? this : new Property(tableName, javaName, name, type, isId, defaultValue, true);
    }


    /**
     * Set at most once per clone by update; a second non-empty alias on the same clone throws.
     */
    private String alias;
    /**
     * Set at most once per clone by update; stays null for plain columns and for alias-only
     * clones.
     */
    private Function function;
    public String getAlias() {
        return alias;
    }
    public Function getFunction() {
        return function;
    }

    /**
     * Changes the given property and returns it. A null or empty alias leaves the alias as it is,
     * so alias(null) still returns a clone. A null funcType leaves the function as it is, so each
     * public caller changes only one of the two.
     */
    private Property update(Property property,
                              String alias, FuncType funcType, Object[] funcArgs) {
        // Only a non-empty alias is applied; TextUtils.isEmpty treats null and "" alike.
        if( TextUtils.isEmpty(alias) == false ) {
            if(TextUtils.isEmpty(property.alias)) {
                property.alias = alias;
            }else {
                String se = String.format("%s字段属性已存在别名%s", property.name, property.alias);
                throw new IllegalArgumentException(se);
            }
        }
        // Only one function per property: p.max().min() applies max to a new clone, then min finds
        // that clone's function already set and throws.
        if( funcType != null ) {
            if(property.function == null) {
                // The Function keeps a reference to the decorated property itself; funcArgs is
                // null for the argument-free functions.
                property.function = new Function(funcType, property, funcArgs);
            }else {
                String se = String.format("%s字段属性已存在指定函数%s", property.name, property.function.type.name());
                throw new IllegalArgumentException(se);
            }
        }
        return property;
    }

    /**
     * Returns a clone carrying the alias; on an existing clone the alias is added to whatever
     * function it already has.
     */
    public Property alias(String alias) {
        return update(getOrClone(), alias, null, null);
    }
    public Property count() {
        return update(getOrClone(), null, FuncType.count, null);
    }
    public Property max() {
        return update(getOrClone(), null, FuncType.max, null);
    }
    public Property min() {
        return update(getOrClone(), null, FuncType.min, null);
    }
    public Property avg() {
        return update(getOrClone(), null, FuncType.avg, null);
    }
    /**
     * The scale is the only function argument here, unlike round, which puts the property ahead of
     * the scale.
     */
    public Property avg(int scale) {
        return update(getOrClone(), null, FuncType.avg, new Object[]{scale});
    }
    public Property sum() {
        return update(getOrClone(), null, FuncType.sum, null);
    }
    public Property sum(int scale) {
        return update(getOrClone(), null, FuncType.sum, new Object[]{scale});
    }
    public Property abs() {
        return update(getOrClone(), null, FuncType.abs, null);
    }
    public Property upper() {
        return update(getOrClone(), null, FuncType.upper, null);
    }
    public Property lower() {
        return update(getOrClone(), null, FuncType.lower, null);
    }
    public Property length() {
        return update(getOrClone(), null, FuncType.length, null);
    }
    /**
     * The format string is passed as the only function argument; the property is not put into the
     * argument array.
     */
    public Property formatTime(String format) {
        return update(getOrClone(), null, FuncType.strFTime, new Object[]{format});
    }
    public Property dateTime() {
        return update(getOrClone(), null, FuncType.dateTime, null);
    }
    public Property date() {
        return update(getOrClone(), null, FuncType.date, null);
    }
    public Property time() {
        return update(getOrClone(), null, FuncType.time, null);
    }
    public Property trim() {
        return update(getOrClone(), null, FuncType.trim, null);
    }
    public Property ifNull(Object replacementValue) {
        // ifNull, round, subStr, lTrim, rTrim and replace put the decorated clone as the first
        // element of the arguments, followed by their own values in parameter order, e.g.
        // subStr(2, 5) gives {prop, 2, 5}.
        Property prop = getOrClone();
        return update(prop, null, FuncType.ifNull, new Object[]{prop, replacementValue});
    }
    public Property round(int scale) {
        Property prop = getOrClone();
        return update(prop, null, FuncType.round, new Object[]{prop, scale});
    }
    public Property subStr(int start, int length) {
        Property prop = getOrClone();
        return update(prop, null, FuncType.subStr, new Object[]{prop, start, length});
    }
    public Property lTrim(Object lTrimString) {
        Property prop = getOrClone();
        return update(prop, null, FuncType.lTrim, new Object[]{prop, lTrimString});
    }
    public Property rTrim(Object rTrimString) {
        Property prop = getOrClone();
        return update(prop, null, FuncType.rTrim, new Object[]{prop, rTrimString});
    }
    public Property replace(Object oldSubStr, Object newSubStr) {
        Property prop = getOrClone();
        return update(prop, null, FuncType.replace, new Object[]{prop, oldSubStr, newSubStr});
    }

    /**
     * Gives only the column name, leaving out the table, alias and function, so a decorated clone
     * prints the same as its original.
     */
    @Override
    public String toString() {
        return name;
    }




    //is null
    public PropertyCondition isNull() {
        // No operand array is passed; the expression needs only the property and its type.
        Expression expression = new Expression(this, ExpressionType.isNull);
        return new PropertyCondition( expression );
    }
    public PropertyCondition notNull() {
        Expression expression = new Expression(this, ExpressionType.notNull);
        return new PropertyCondition( expression );
    }


    //compare
    public PropertyCondition equal(Property comparedProperty) {
        // The Property overloads pass true as a fourth constructor argument, and only they do so;
        // the literal overloads use the three-argument form with the value in a one-element array.
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    /**
     * Any int, short or byte argument widens to long and lands in this overload; float widens to
     * the double overload below.
     */
    public PropertyCondition equal(long value) {
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(double value) {
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(String value) {
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(boolean value) {
        // The boolean is boxed and passed as it is; it is not turned into a number here.
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(Date value) {
        // The Date becomes epoch milliseconds through getTime, so the column is compared as a
        // long; a null Date throws NullPointerException before any Expression is made.
        Expression expression = new Expression(this, ExpressionType.equal, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition equal(ChildQuery childQuery) {
        // The ChildQuery SQL is passed as the third argument on its own rather than wrapped in an
        // Object array; a null childQuery throws NullPointerException.
        Expression expression = new Expression(this, ExpressionType.equal, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    public PropertyCondition notEqual(Property comparedProperty) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(long value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(double value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(String value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(boolean value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(Date value) {
        Expression expression = new Expression(this, ExpressionType.notEqual, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition notEqual(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.notEqual, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    /**
     * The ordering comparisons offer no boolean overload, unlike equal and notEqual; the other
     * operand kinds are treated the same way as in equal.
     */
    public PropertyCondition less(Property comparedProperty) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(long value) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(double value) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(String value) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(Date value) {
        Expression expression = new Expression(this, ExpressionType.less, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition less(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.less, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    public PropertyCondition lessOrEqual(Property comparedProperty) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(long value) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(double value) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(String value) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(Date value) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition lessOrEqual(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.lessOrEqual, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    public PropertyCondition greater(Property comparedProperty) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(long value) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(double value) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(String value) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(Date value) {
        Expression expression = new Expression(this, ExpressionType.greater, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greater(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.greater, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    public PropertyCondition greaterOrEqual(Property comparedProperty) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{comparedProperty}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(long value) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(double value) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(byte[] value) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(String value) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{value});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(Date value) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, new Object[]{value.getTime()});
        return new PropertyCondition( expression );
    }
    public PropertyCondition greaterOrEqual(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.greaterOrEqual, childQuery.getSql());
        return new PropertyCondition( expression );
    }

    public PropertyCondition between(long value1, long value2) {
        // The bounds are stored in the order given, with no check that value1 is not greater than
        // value2.
        Expression expression = new Expression(this, ExpressionType.between, new Object[]{value1, value2});
        return new PropertyCondition( expression );
    }
    public PropertyCondition between(double value1, double value2) {
        Expression expression = new Expression(this, ExpressionType.between, new Object[]{value1, value2});
        return new PropertyCondition( expression );
    }
    public PropertyCondition between(Date value1, Date value2) {
        // Both bounds become epoch milliseconds, matching how the Date comparison overloads store
        // their values.
        Expression expression = new Expression(this, ExpressionType.between, new Object[]{value1.getTime(), value2.getTime()});
        return new PropertyCondition( expression );
    }

    public PropertyCondition in(Integer... values) {
        // Arrays.asList(...).toArray() turns the boxed varargs into an Object array; calling with
        // no values gives an empty array, and null elements are kept.
        Expression expression = new Expression(this, ExpressionType.in,
                Arrays.asList(values).toArray());
        return new PropertyCondition( expression );
    }
    public PropertyCondition in(Long... values) {
        Expression expression = new Expression(this, ExpressionType.in,
                Arrays.asList(values).toArray());
        return new PropertyCondition( expression );
    }
    public PropertyCondition in(String... values) {
        Expression expression = new Expression(this, ExpressionType.in,
                Arrays.asList(values).toArray());
        return new PropertyCondition( expression );
    }
    public PropertyCondition in(Collection<?> values) {
        // Collection.toArray snapshots the current elements in the collection's own iteration
        // order; a null collection throws NullPointerException.
        Expression expression = new Expression(this, ExpressionType.in, values.toArray());
        return new PropertyCondition( expression );
    }
    public PropertyCondition in(ChildQuery childQuery) {
        Expression expression = new Expression(this, ExpressionType.in,
                childQuery.getSql());
        return new PropertyCondition( expression );
    }


    //like
    public PropertyCondition like(String like) {
        // The pattern string is passed unchanged; no wildcard characters are added here, so the
        // caller supplies any that are wanted.
        Expression expression = new Expression(this, ExpressionType.like, new Object[]{like});
        return new PropertyCondition( expression );
    }
    public PropertyCondition like(ChildQuery likeChildQuery) {
        Expression expression = new Expression(this, ExpressionType.like,
                likeChildQuery.getSql());
        return new PropertyCondition( expression );
    }
    public PropertyCondition like(Property likeProp) {
        Expression expression = new Expression(this, ExpressionType.like,
                new Object[]{likeProp}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition contains(String containsStr) {
        // contains, startWith and endWith each use their own ExpressionType with the plain string,
        // so this class adds no wildcards for them either.
        Expression expression = new Expression(this, ExpressionType.contains, new Object[]{containsStr});
        return new PropertyCondition( expression );
    }
    public PropertyCondition contains(ChildQuery containsChildQuery) {
        Expression expression = new Expression(this, ExpressionType.contains,
                containsChildQuery.getSql());
        return new PropertyCondition( expression );
    }
    public PropertyCondition contains(Property containsProp) {
        Expression expression = new Expression(this, ExpressionType.contains,
                new Object[]{containsProp}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition startWith(String startWithStr) {
        Expression expression = new Expression(this, ExpressionType.startWith, new Object[]{startWithStr});
        return new PropertyCondition( expression );
    }
    public PropertyCondition startWith(ChildQuery startWithChildQuery) {
        Expression expression = new Expression(this, ExpressionType.startWith,
                startWithChildQuery.getSql());
        return new PropertyCondition( expression );
    }
    public PropertyCondition startWith(Property startWithProp) {
        Expression expression = new Expression(this, ExpressionType.startWith,
                new Object[]{startWithProp}, true);
        return new PropertyCondition( expression );
    }
    public PropertyCondition endWith(String endWithStr) {
        Expression expression = new Expression(this, ExpressionType.endWith, new Object[]{endWithStr});
        return new PropertyCondition( expression );
    }
    public PropertyCondition endWith(ChildQuery endWithChildQuery) {
        Expression expression = new Expression(this, ExpressionType.endWith,
                endWithChildQuery.getSql());
        return new PropertyCondition( expression );
    }
    public PropertyCondition endWith(Property endWithProp) {
        Expression expression = new Expression(this, ExpressionType.endWith,
                new Object[]{endWithProp}, true);
        return new PropertyCondition( expression );
    }
    /**
     * The regular expression string is passed unchanged as the only operand; nothing here checks
     * whether it is valid.
     */
    public PropertyCondition regExp(String regExpStr) {
        Expression expression = new Expression(this, ExpressionType.regExp, new Object[]{regExpStr});
        return new PropertyCondition( expression );
    }
    public PropertyCondition regExp(ChildQuery regExpChildQuery) {
        Expression expression = new Expression(this, ExpressionType.regExp,
                regExpChildQuery.getSql());
        return new PropertyCondition( expression );
    }
    public PropertyCondition regExp(Property regExpProp) {
        Expression expression = new Expression(this, ExpressionType.regExp,
                new Object[]{regExpProp}, true);
        return new PropertyCondition( expression );
    }
}
