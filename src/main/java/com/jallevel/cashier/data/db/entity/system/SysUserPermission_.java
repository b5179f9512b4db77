/*
 * Describes the system_user_syylimit table for the entity operator library and binds
 * SysUserPermission objects into prepared statements. The four text columns follow allProperties
 * order, and the key is user_id plus limit_id, with no single id property.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class SysUserPermission_ implements Entity<SysUserPermission> {

	public static final String description="系统用户权限";
	public static final String tableName="system_user_syylimit";

	public static final Class<?> entityClass=SysUserPermission.class;
	
	public static final Property user_id=new Property("system_user_syylimit","user_id","user_id",String.class,false,null);
	public static final Property limit_id=new Property("system_user_syylimit","limit_id","limit_id",String.class,false,null);
	public static final Property allow=new Property("system_user_syylimit","allow","allow",String.class,false,null);
	public static final Property value=new Property("system_user_syylimit","value","value",String.class,false,null);
	
	/**
	 * Bind positions: user_id is 1, limit_id 2, allow 3, value 4.
	 */
	public static final List<Property> allProperties=Arrays.asList(user_id,limit_id,allow,value);
	/**
	 * Key order user_id then limit_id matches the positions used by the delete binding and the
	 * trailing WHERE binding of update.
	 */
	public static final List<Property> compositePK=Arrays.asList(user_id,limit_id);
	
	@Override
	public String getTableName() {
		return "system_user_syylimit";
	}
	@Override
	public String getDescription() {
		return "系统用户权限";
	}
	@Override
	public Class<?> getEntityClass() {
		return entityClass;
	}
	@Override
	public List<Property> getAllProperties() {
		return allProperties;
	}
	@Override
	public List<Property> getCompositePK() {
		return compositePK;
	}
	/**
	 * Null because the key is composite.
	 */
	@Override
	public Property getIdProperty() {
		return null;
	}
	/**
	 * For each column a non-null getter value is bound, else the Property's defaultValue if set,
	 * else NULL. For example, a permission with allow null and no allow default binds NULL at
	 * position 3.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, SysUserPermission stmtValue) {
		if (stmtValue.getUser_id()==null) {
			if (user_id.defaultValue!=null) {
				stmt.bindText (1,  user_id.defaultValue);
			}
			else {
				stmt.bindNull (1);
			}
		}
		else{
			stmt.bindText(1, stmtValue.getUser_id());
		}

		if (stmtValue.getLimit_id()==null) {
			if (limit_id.defaultValue!=null) {
				stmt.bindText (2,  limit_id.defaultValue);
			}
			else {
				stmt.bindNull (2);
			}
		}
		else{
			stmt.bindText(2, stmtValue.getLimit_id());
		}

		if (stmtValue.getAllow()==null) {
			if (allow.defaultValue!=null) {
				stmt.bindText (3,  allow.defaultValue);
			}
			else {
				stmt.bindNull (3);
			}
		}
		else{
			stmt.bindText(3, stmtValue.getAllow());
		}

		if (stmtValue.getValue()==null) {
			if (value.defaultValue!=null) {
				stmt.bindText (4,  value.defaultValue);
			}
			else {
				stmt.bindNull (4);
			}
		}
		else{
			stmt.bindText(4, stmtValue.getValue());
		}
	}
	/**
	 * Binds both key values at positions 1 and 2 without a null check.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, SysUserPermission stmtValue) {
		stmt.bindText (1,   stmtValue.getUser_id());
		stmt.bindText (2,   stmtValue.getLimit_id());
	}
	/**
	 * Positions 1 to 4 take the new values, with NULL for null and no default fallback. Positions
	 * 5 and 6 (4 plus 1 and 2) then repeat user_id and limit_id for the WHERE clause.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, SysUserPermission stmtValue) {
		if (stmtValue.getUser_id()==null) {
			stmt.bindNull (1);
		}
		else{
			stmt.bindText(1, stmtValue.getUser_id());
		}

		if (stmtValue.getLimit_id()==null) {
			stmt.bindNull (2);
		}
		else{
			stmt.bindText(2, stmtValue.getLimit_id());
		}

		if (stmtValue.getAllow()==null) {
			stmt.bindNull (3);
		}
		else{
			stmt.bindText(3, stmtValue.getAllow());
		}

		if (stmtValue.getValue()==null) {
			stmt.bindNull (4);
		}
		else{
			stmt.bindText(4, stmtValue.getValue());
		}

		stmt.bindText (5,   stmtValue.getUser_id());
		stmt.bindText (6,   stmtValue.getLimit_id());
	}

	/**
	 * Shared stateless instance.
	 */
	public static final SysUserPermission_ _instance=new SysUserPermission_();
	
}
