/*
 * Maps Store objects to the bmzx_cwb table for the entity operator library. Static Property
 * descriptors name its sixteen text columns, allProperties fixes their order, and compositePK
 * makes cwbm plus mer_id the key, with no single id property. The three bind methods copy a
 * Store's getter values into a prepared SQLiteStatement by 1-based position, following
 * allProperties order. The SQL built for insert, update and delete must therefore list its
 * placeholders in that same order. The class holds no instance state, and callers share _instance.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class Store_ implements Entity<Store> {

	/**
	 * Same text as getDescription returns; since the two are written separately, changing one
	 * without the other lets the static field and the interface method disagree.
	 */
	public static final String description="门店信息";
	/**
	 * getTableName returns this name as its own literal, so renaming the table means changing
	 * both, and also the first argument of every Property below.
	 */
	public static final String tableName="bmzx_cwb";

	public static final Class<?> entityClass=Store.class;
	
	/**
	 * Each descriptor passes the table, the column name twice and String.class, so every column of
	 * this table is bound as text or NULL. None of them has true in the fifth argument.
	 */
	public static final Property cwbm=new Property("bmzx_cwb","cwbm","cwbm",String.class,false,null);
	public static final Property mer_id=new Property("bmzx_cwb","mer_id","mer_id",String.class,false,null);
	public static final Property cwmc=new Property("bmzx_cwb","cwmc","cwmc",String.class,false,null);
	public static final Property cwdd=new Property("bmzx_cwb","cwdd","cwdd",String.class,false,null);
	public static final Property tel=new Property("bmzx_cwb","tel","tel",String.class,false,null);
	public static final Property z_syjh=new Property("bmzx_cwb","z_syjh","z_syjh",String.class,false,null);
	public static final Property hccs_mode=new Property("bmzx_cwb","hccs_mode","hccs_mode",String.class,false,null);
	public static final Property yst_serverUrl=new Property("bmzx_cwb","yst_serverUrl","yst_serverUrl",String.class,false,null);
	public static final Property yst_privateKey=new Property("bmzx_cwb","yst_privateKey","yst_privateKey",String.class,false,null);
	public static final Property zfb_id_merch=new Property("bmzx_cwb","zfb_id_merch","zfb_id_merch",String.class,false,null);
	public static final Property zfb_id_part=new Property("bmzx_cwb","zfb_id_part","zfb_id_part",String.class,false,null);
	public static final Property zfb_appid=new Property("bmzx_cwb","zfb_appid","zfb_appid",String.class,false,null);
	public static final Property wx_appid=new Property("bmzx_cwb","wx_appid","wx_appid",String.class,false,null);
	public static final Property wx_id_mch=new Property("bmzx_cwb","wx_id_mch","wx_id_mch",String.class,false,null);
	public static final Property wx_sub_appid=new Property("bmzx_cwb","wx_sub_appid","wx_sub_appid",String.class,false,null);
	public static final Property wx_sub_mch=new Property("bmzx_cwb","wx_sub_mch","wx_sub_mch",String.class,false,null);
	
	/**
	 * This order defines the bind positions: cwbm is 1, mer_id 2, cwmc 3, and so on to wx_sub_mch
	 * at 16. Adding a property anywhere but the end shifts every later position in all three bind
	 * methods.
	 */
	public static final List<Property> allProperties=Arrays.asList(cwbm,mer_id,cwmc,cwdd,tel,z_syjh,hccs_mode,yst_serverUrl,yst_privateKey,zfb_id_merch,zfb_id_part,zfb_appid,wx_appid,wx_id_mch,wx_sub_appid,wx_sub_mch);
	/**
	 * Key order here, cwbm then mer_id, is the order in which bindDeleteAdapterValue and the tail
	 * of bindUpdateAdapterValue bind the key values.
	 */
	public static final List<Property> compositePK=Arrays.asList(cwbm,mer_id);
	
	@Override
	public String getTableName() {
		return "bmzx_cwb";
	}
	@Override
	public String getDescription() {
		return "门店信息";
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
	 * Returns null because the key is composite; callers have to use getCompositePK for this
	 * entity.
	 */
	@Override
	public Property getIdProperty() {
		return null;
	}
	/**
	 * Fills positions 1 to 16. For each column a non-null getter value wins; otherwise the
	 * Property's defaultValue is bound if it is set, and otherwise NULL. For example, a Store
	 * whose tel is null, with no tel default, gets NULL at position 5.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, Store stmtValue) {
		if (stmtValue.getCwbm()==null) {
			if (cwbm.defaultValue!=null) {
				stmt.bindText (1,  cwbm.defaultValue);
			}
			else {
				stmt.bindNull (1);
			}
		}
		else{
			stmt.bindText(1, stmtValue.getCwbm());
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

		if (stmtValue.getCwmc()==null) {
			if (cwmc.defaultValue!=null) {
				stmt.bindText (3,  cwmc.defaultValue);
			}
			else {
				stmt.bindNull (3);
			}
		}
		else{
			stmt.bindText(3, stmtValue.getCwmc());
		}

		if (stmtValue.getCwdd()==null) {
			if (cwdd.defaultValue!=null) {
				stmt.bindText (4,  cwdd.defaultValue);
			}
			else {
				stmt.bindNull (4);
			}
		}
		else{
			stmt.bindText(4, stmtValue.getCwdd());
		}

		if (stmtValue.getTel()==null) {
			if (tel.defaultValue!=null) {
				stmt.bindText (5,  tel.defaultValue);
			}
			else {
				stmt.bindNull (5);
			}
		}
		else{
			stmt.bindText(5, stmtValue.getTel());
		}

		if (stmtValue.getZ_syjh()==null) {
			if (z_syjh.defaultValue!=null) {
				stmt.bindText (6,  z_syjh.defaultValue);
			}
			else {
				stmt.bindNull (6);
			}
		}
		else{
			stmt.bindText(6, stmtValue.getZ_syjh());
		}

		if (stmtValue.getHccs_mode()==null) {
			if (hccs_mode.defaultValue!=null) {
				stmt.bindText (7,  hccs_mode.defaultValue);
			}
			else {
				stmt.bindNull (7);
			}
		}
		else{
			stmt.bindText(7, stmtValue.getHccs_mode());
		}

		if (stmtValue.getYst_serverUrl()==null) {
			if (yst_serverUrl.defaultValue!=null) {
				stmt.bindText (8,  yst_serverUrl.defaultValue);
			}
			else {
				stmt.bindNull (8);
			}
		}
		else{
			stmt.bindText(8, stmtValue.getYst_serverUrl());
		}

		if (stmtValue.getYst_privateKey()==null) {
			if (yst_privateKey.defaultValue!=null) {
				stmt.bindText (9,  yst_privateKey.defaultValue);
			}
			else {
				stmt.bindNull (9);
			}
		}
		else{
			stmt.bindText(9, stmtValue.getYst_privateKey());
		}

		if (stmtValue.getZfb_id_merch()==null) {
			if (zfb_id_merch.defaultValue!=null) {
				stmt.bindText (10,  zfb_id_merch.defaultValue);
			}
			else {
				stmt.bindNull (10);
			}
		}
		else{
			stmt.bindText(10, stmtValue.getZfb_id_merch());
		}

		if (stmtValue.getZfb_id_part()==null) {
			if (zfb_id_part.defaultValue!=null) {
				stmt.bindText (11,  zfb_id_part.defaultValue);
			}
			else {
				stmt.bindNull (11);
			}
		}
		else{
			stmt.bindText(11, stmtValue.getZfb_id_part());
		}

		if (stmtValue.getZfb_appid()==null) {
			if (zfb_appid.defaultValue!=null) {
				stmt.bindText (12,  zfb_appid.defaultValue);
			}
			else {
				stmt.bindNull (12);
			}
		}
		else{
			stmt.bindText(12, stmtValue.getZfb_appid());
		}

		if (stmtValue.getWx_appid()==null) {
			if (wx_appid.defaultValue!=null) {
				stmt.bindText (13,  wx_appid.defaultValue);
			}
			else {
				stmt.bindNull (13);
			}
		}
		else{
			stmt.bindText(13, stmtValue.getWx_appid());
		}

		if (stmtValue.getWx_id_mch()==null) {
			if (wx_id_mch.defaultValue!=null) {
				stmt.bindText (14,  wx_id_mch.defaultValue);
			}
			else {
				stmt.bindNull (14);
			}
		}
		else{
			stmt.bindText(14, stmtValue.getWx_id_mch());
		}

		if (stmtValue.getWx_sub_appid()==null) {
			if (wx_sub_appid.defaultValue!=null) {
				stmt.bindText (15,  wx_sub_appid.defaultValue);
			}
			else {
				stmt.bindNull (15);
			}
		}
		else{
			stmt.bindText(15, stmtValue.getWx_sub_appid());
		}

		if (stmtValue.getWx_sub_mch()==null) {
			if (wx_sub_mch.defaultValue!=null) {
				stmt.bindText (16,  wx_sub_mch.defaultValue);
			}
			else {
				stmt.bindNull (16);
			}
		}
		else{
			stmt.bindText(16, stmtValue.getWx_sub_mch());
		}
	}
	/**
	 * Binds only the two key columns at positions 1 and 2, with no null check, so both getters are
	 * expected to return values for the WHERE clause to match a row.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, Store stmtValue) {
		stmt.bindText (1,   stmtValue.getCwbm());
		stmt.bindText (2,   stmtValue.getMer_id());
	}
	/**
	 * Binds the sixteen new column values at positions 1 to 16, then the key again at 17 and 18
	 * (16 plus 1 and 2) for the WHERE clause. Unlike insertion, a null getter value binds NULL and
	 * ignores defaultValue, so clearing a field in the object clears that column.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, Store stmtValue) {
		if (stmtValue.getCwbm()==null) {
			stmt.bindNull (1);
		}
		else{
			stmt.bindText(1, stmtValue.getCwbm());
		}

		if (stmtValue.getMer_id()==null) {
			stmt.bindNull (2);
		}
		else{
			stmt.bindText(2, stmtValue.getMer_id());
		}

		if (stmtValue.getCwmc()==null) {
			stmt.bindNull (3);
		}
		else{
			stmt.bindText(3, stmtValue.getCwmc());
		}

		if (stmtValue.getCwdd()==null) {
			stmt.bindNull (4);
		}
		else{
			stmt.bindText(4, stmtValue.getCwdd());
		}

		if (stmtValue.getTel()==null) {
			stmt.bindNull (5);
		}
		else{
			stmt.bindText(5, stmtValue.getTel());
		}

		if (stmtValue.getZ_syjh()==null) {
			stmt.bindNull (6);
		}
		else{
			stmt.bindText(6, stmtValue.getZ_syjh());
		}

		if (stmtValue.getHccs_mode()==null) {
			stmt.bindNull (7);
		}
		else{
			stmt.bindText(7, stmtValue.getHccs_mode());
		}

		if (stmtValue.getYst_serverUrl()==null) {
			stmt.bindNull (8);
		}
		else{
			stmt.bindText(8, stmtValue.getYst_serverUrl());
		}

		if (stmtValue.getYst_privateKey()==null) {
			stmt.bindNull (9);
		}
		else{
			stmt.bindText(9, stmtValue.getYst_privateKey());
		}

		if (stmtValue.getZfb_id_merch()==null) {
			stmt.bindNull (10);
		}
		else{
			stmt.bindText(10, stmtValue.getZfb_id_merch());
		}

		if (stmtValue.getZfb_id_part()==null) {
			stmt.bindNull (11);
		}
		else{
			stmt.bindText(11, stmtValue.getZfb_id_part());
		}

		if (stmtValue.getZfb_appid()==null) {
			stmt.bindNull (12);
		}
		else{
			stmt.bindText(12, stmtValue.getZfb_appid());
		}

		if (stmtValue.getWx_appid()==null) {
			stmt.bindNull (13);
		}
		else{
			stmt.bindText(13, stmtValue.getWx_appid());
		}

		if (stmtValue.getWx_id_mch()==null) {
			stmt.bindNull (14);
		}
		else{
			stmt.bindText(14, stmtValue.getWx_id_mch());
		}

		if (stmtValue.getWx_sub_appid()==null) {
			stmt.bindNull (15);
		}
		else{
			stmt.bindText(15, stmtValue.getWx_sub_appid());
		}

		if (stmtValue.getWx_sub_mch()==null) {
			stmt.bindNull (16);
		}
		else{
			stmt.bindText(16, stmtValue.getWx_sub_mch());
		}

		// These repeat cwbm and mer_id from the same object that supplied the SET values. Changing
		// the key fields in the object therefore makes the update look for a row with the new key;
		// it does not rename the old row.
		stmt.bindText (17,   stmtValue.getCwbm());
		stmt.bindText (18,   stmtValue.getMer_id());
	}

	/**
	 * Single shared instance; the class has no per-instance fields, so one object can serve every
	 * caller.
	 */
	public static final Store_ _instance=new Store_();
	
}
