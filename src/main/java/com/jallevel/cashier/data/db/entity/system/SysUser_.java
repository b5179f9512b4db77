/*
 * Describes the system_user table and binds SysUser objects into prepared statements for the
 * entity operator library. Its seven text columns follow allProperties order. Unlike the
 * composite-key mappings, user_id is the single id property and compositePK is null, so callers
 * choose the key through getIdProperty. Insert applies per-column defaults to null fields, update
 * binds null as NULL and appends user_id for the WHERE clause, and delete binds user_id alone.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class SysUser_ implements Entity<SysUser> {

	public static final String description="系统用户";
	public static final String tableName="system_user";

	public static final Class<?> entityClass=SysUser.class;
	
	/**
	 * user_id is the only descriptor here with true in the fifth argument, and it is the one
	 * getIdProperty returns.
	 */
	public static final Property user_id=new Property("system_user","user_id","user_id",String.class,true,null);
	public static final Property mer_id=new Property("system_user","mer_id","mer_id",String.class,false,null);
	public static final Property user_name=new Property("system_user","user_name","user_name",String.class,false,null);
	public static final Property user_pass=new Property("system_user","user_pass","user_pass",String.class,false,null);
	public static final Property role_id=new Property("system_user","role_id","role_id",String.class,false,null);
	public static final Property issyy=new Property("system_user","issyy","issyy",String.class,false,null);
	public static final Property isvalid=new Property("system_user","isvalid","isvalid",String.class,false,null);
	
	/**
	 * Bind positions: user_id is 1, mer_id 2, user_name 3, user_pass 4, role_id 5, issyy 6,
	 * isvalid 7.
	 */
	public static final List<Property> allProperties=Arrays.asList(user_id,mer_id,user_name,user_pass,role_id,issyy,isvalid);
	/**
	 * Null rather than an empty list, so code reading getCompositePK has to check for null before
	 * iterating.
	 */
	public static final List<Property> compositePK=null;
	
	@Override
	public String getTableName() {
		return "system_user";
	}
	@Override
	public String getDescription() {
		return "系统用户";
	}
	/**
	 * Returns user_id, which is the single key used by the delete and update WHERE bindings.
	 */
	@Override
	public Property getIdProperty() {
		return user_id;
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
	 * Fills positions 1 to 7. A non-null getter value wins, else the Property's defaultValue if
	 * set, else NULL. For example, a user whose isvalid is null, with no isvalid default, gets
	 * NULL at position 7.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, SysUser stmtValue) {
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

		if (stmtValue.getMer_id()==null) {
			if (mer_id.defaultValue!=null) {
				stmt.bindText (2,  mer_id.defaultValue);
			}
			else {
				stmt.bindNull (2);
			}
		}
		else{
			stmt.bindText(2, stmtValue.getMer_id());
		}

		if (stmtValue.getUser_name()==null) {
			if (user_name.defaultValue!=null) {
				stmt.bindText (3,  user_name.defaultValue);
			}
			else {
				stmt.bindNull (3);
			}
		}
		else{
			stmt.bindText(3, stmtValue.getUser_name());
		}

		if (stmtValue.getUser_pass()==null) {
			if (user_pass.defaultValue!=null) {
				stmt.bindText (4,  user_pass.defaultValue);
			}
			else {
				stmt.bindNull (4);
			}
		}
		else{
			stmt.bindText(4, stmtValue.getUser_pass());
		}

		if (stmtValue.getRole_id()==null) {
			if (role_id.defaultValue!=null) {
				stmt.bindText (5,  role_id.defaultValue);
			}
			else {
				stmt.bindNull (5);
			}
		}
		else{
			stmt.bindText(5, stmtValue.getRole_id());
		}

		if (stmtValue.getIssyy()==null) {
			if (issyy.defaultValue!=null) {
				stmt.bindText (6,  issyy.defaultValue);
			}
			else {
				stmt.bindNull (6);
			}
		}
		else{
			stmt.bindText(6, stmtValue.getIssyy());
		}

		if (stmtValue.getIsvalid()==null) {
			if (isvalid.defaultValue!=null) {
				stmt.bindText (7,  isvalid.defaultValue);
			}
			else {
				stmt.bindNull (7);
			}
		}
		else{
			stmt.bindText(7, stmtValue.getIsvalid());
		}
	}
	/**
	 * Binds user_id at position 1 without a null check.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, SysUser stmtValue) {
		stmt.bindText (1,   stmtValue.getUser_id());
	}
	/**
	 * Positions 1 to 7 take the new values, with NULL for null and no default fallback. Position 8
	 * (7 plus 1) then repeats user_id for the WHERE clause. Because SET and WHERE read the same
	 * getter, this method never changes a row's user_id.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, SysUser stmtValue) {
		if (stmtValue.getUser_id()==null) {
			stmt.bindNull (1);
		}
		else{
			stmt.bindText(1, stmtValue.getUser_id());
		}

		if (stmtValue.getMer_id()==null) {
			stmt.bindNull (2);
		}
		else{
			stmt.bindText(2, stmtValue.getMer_id());
		}

		if (stmtValue.getUser_name()==null) {
			stmt.bindNull (3);
		}
		else{
			stmt.bindText(3, stmtValue.getUser_name());
		}

		if (stmtValue.getUser_pass()==null) {
			stmt.bindNull (4);
		}
		else{
			stmt.bindText(4, stmtValue.getUser_pass());
		}

		if (stmtValue.getRole_id()==null) {
			stmt.bindNull (5);
		}
		else{
			stmt.bindText(5, stmtValue.getRole_id());
		}

		if (stmtValue.getIssyy()==null) {
			stmt.bindNull (6);
		}
		else{
			stmt.bindText(6, stmtValue.getIssyy());
		}

		if (stmtValue.getIsvalid()==null) {
			stmt.bindNull (7);
		}
		else{
			stmt.bindText(7, stmtValue.getIsvalid());
		}

		stmt.bindText (8,   stmtValue.getUser_id());
	}

	/**
	 * Shared instance; the class holds no per-instance state.
	 */
	public static final SysUser_ _instance=new SysUser_();
	
}
