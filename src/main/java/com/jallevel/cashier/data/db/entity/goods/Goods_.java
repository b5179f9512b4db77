/*
 * Holds the table metadata for Goods and binds Goods values into SQLite statements for insert,
 * update and delete. It declares 33 column descriptors, a two-column composite key made of spbm
 * and mer_id, and the table name and description, all as static fields. The interface getters
 * return those statics unchanged. Each binder fills 1-based parameter indexes in the same order as
 * allProperties, so any statement bound here needs its placeholders in that order. The update
 * binder then appends the two key columns after the 33 column values.
 */
package com.jallevel.cashier.data.db.entity.goods;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 商品
 */
public  class	Goods_	implements Entity<Goods> {
	
	public static final String description = "商品" ;
	
	/**
	 * Table name that getTableName returns; every Property below is built with it as its first
	 * argument.
	 */
	public static final String tableName = "bmzx_spb" ;
	
	/**
	 * Column descriptors in bind order: a descriptor's position in allProperties is its 1-based
	 * parameter index in the insert and update binders. For example, sj is the 15th entry and is
	 * bound at index 15.
	 */
	public static final Property spbm = new Property(tableName,"spbm","spbm",String.class,false,null);
	public static final Property mer_id = new Property(tableName,"mer_id","mer_id",String.class,false,null);
	public static final Property tm = new Property(tableName,"tm","tm",String.class,false,null);
	public static final Property spmc = new Property(tableName,"spmc","spmc",String.class,false,null);
	public static final Property pym = new Property(tableName,"pym","pym",String.class,false,null);
	public static final Property ggxh = new Property(tableName,"ggxh","ggxh",String.class,false,null);
	public static final Property jldw = new Property(tableName,"jldw","jldw",String.class,false,null);
	public static final Property lbbm = new Property(tableName,"lbbm","lbbm",String.class,false,null);
	public static final Property csbm = new Property(tableName,"csbm","csbm",String.class,false,null);
	public static final Property ppbm = new Property(tableName,"ppbm","ppbm",String.class,false,null);
	public static final Property splx = new Property(tableName,"splx","splx",String.class,false,null);
	public static final Property spzt = new Property(tableName,"spzt","spzt",String.class,false,null);
	public static final Property gzbm = new Property(tableName,"gzbm","gzbm",String.class,false,null);
	public static final Property jyfs = new Property(tableName,"jyfs","jyfs",String.class,false,null);
	/**
	 * The first Double column. Columns 15 through 21 (sj to hyj) are the Double group and are
	 * bound with bindDouble rather than bindText.
	 */
	public static final Property sj = new Property(tableName,"sj","sj",Double.class,false,null);
	public static final Property sddz_sj = new Property(tableName,"sddz_sj","sddz_sj",Double.class,false,null);
	public static final Property kl = new Property(tableName,"kl","kl",Double.class,false,null);
	public static final Property wsjj = new Property(tableName,"wsjj","wsjj",Double.class,false,null);
	public static final Property hsjj = new Property(tableName,"hsjj","hsjj",Double.class,false,null);
	public static final Property jxs = new Property(tableName,"jxs","jxs",Double.class,false,null);
	public static final Property hyj = new Property(tableName,"hyj","hyj",Double.class,false,null);
	public static final Property bzgg = new Property(tableName,"bzgg","bzgg",String.class,false,null);
	public static final Property sxjjfs = new Property(tableName,"sxjjfs","sxjjfs",String.class,false,null);
	public static final Property is_xs = new Property(tableName,"is_xs","is_xs",String.class,false,null);
	public static final Property sccd = new Property(tableName,"sccd","sccd",String.class,false,null);
	public static final Property sphh = new Property(tableName,"sphh","sphh",String.class,false,null);
	public static final Property zdsp = new Property(tableName,"zdsp","zdsp",String.class,false,null);
	public static final Property wssc = new Property(tableName,"wssc","wssc",String.class,false,null);
	public static final Property isqtzk = new Property(tableName,"isqtzk","isqtzk",String.class,false,null);
	public static final Property isqtgj = new Property(tableName,"isqtgj","isqtgj",String.class,false,null);
	public static final Property stru_lbbm = new Property(tableName,"stru_lbbm","stru_lbbm",String.class,false,null);
	/**
	 * The only Long column, bound at index 32 with bindLong.
	 */
	public static final Property bzqts = new Property(tableName,"bzqts","bzqts",Long.class,false,null);
	/**
	 * Declared as String even though other numeric-looking columns use Double or Long, so it is
	 * bound as text at index 33.
	 */
	public static final Property inventoryNum = new Property(tableName,"inventoryNum","inventoryNum",String.class,false,null);

	
	/**
	 * Shared instance that exposes the static metadata through the Entity<Goods> methods. It is
	 * created during static initialization before entityClass, allProperties and compositePK are
	 * assigned. That is harmless because the getters read those static fields when called, not
	 * when the instance is constructed.
	 */
	public static final Goods_ _instance = new Goods_();
	
	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Class<?> getEntityClass() {
		// Reads the static entityClass declared further down; by the time any caller can reach
		// this method, class initialization has set it to Goods.class.
		return entityClass;
	}
	
	
	public static final Class<?> entityClass = Goods.class;
	
	/**
	 * Fixed-size list from Arrays.asList, so add or remove calls on it throw
	 * UnsupportedOperationException. Reordering it without reordering the binders would put values
	 * in the wrong columns.
	 */
	public static final List<Property> allProperties = Arrays.asList(
	spbm,
	mer_id,
	tm,
	spmc,
	pym,
	ggxh,
	jldw,
	lbbm,
	csbm,
	ppbm,
	splx,
	spzt,
	gzbm,
	jyfs,
	sj,
	sddz_sj,
	kl,
	wsjj,
	hsjj,
	jxs,
	hyj,
	bzgg,
	sxjjfs,
	is_xs,
	sccd,
	sphh,
	zdsp,
	wssc,
	isqtzk,
	isqtgj,
	stru_lbbm,
	bzqts,
	inventoryNum);

	/**
	 * Key columns, which are also the first two entries of allProperties. The delete binder binds
	 * them at indexes 1 and 2, and the update binder binds them again at 34 and 35.
	 */
	public static final List<Property> compositePK = Arrays.asList(
			spbm,
			mer_id);
	
	@Override
	public List<Property> getAllProperties() {
		return allProperties;
	}

	@Override
	public List<Property> getCompositePK() {
		return compositePK;
	}

	/**
	 * The table has no single id column; row identity comes from compositePK, so this always
	 * returns null.
	 */
	@Override
	public Property getIdProperty() {
		return null;
	}
	
	/**
	 * Binds all 33 columns in order. A non-null field is bound directly. A null field falls back
	 * to the Property's defaultValue string when one is set, and otherwise to SQL NULL.
	 */
	@Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, Goods stmtValue){
			// Same three-way pattern for every column. For example, a Goods with spbm "A1" binds
			// text "A1" at 1, while a null spbm binds either spbm.defaultValue or NULL.
			if(stmtValue.getSpbm()==null){
				if(spbm.defaultValue!=null){
					stmt.bindText(1,spbm.defaultValue);
				}else{
					stmt.bindNull(1);
				}
			}else{
				stmt.bindText(1,stmtValue.getSpbm());
			}
			if(stmtValue.getMer_id()==null){
				if(mer_id.defaultValue!=null){
					stmt.bindText(2,mer_id.defaultValue);
				}else{
					stmt.bindNull(2);
				}
			}else{
				stmt.bindText(2,stmtValue.getMer_id());
			}
			if(stmtValue.getTm()==null){
				if(tm.defaultValue!=null){
					stmt.bindText(3,tm.defaultValue);
				}else{
					stmt.bindNull(3);
				}
			}else{
				stmt.bindText(3,stmtValue.getTm());
			}
			if(stmtValue.getSpmc()==null){
				if(spmc.defaultValue!=null){
					stmt.bindText(4,spmc.defaultValue);
				}else{
					stmt.bindNull(4);
				}
			}else{
				stmt.bindText(4,stmtValue.getSpmc());
			}
			if(stmtValue.getPym()==null){
				if(pym.defaultValue!=null){
					stmt.bindText(5,pym.defaultValue);
				}else{
					stmt.bindNull(5);
				}
			}else{
				stmt.bindText(5,stmtValue.getPym());
			}
			if(stmtValue.getGgxh()==null){
				if(ggxh.defaultValue!=null){
					stmt.bindText(6,ggxh.defaultValue);
				}else{
					stmt.bindNull(6);
				}
			}else{
				stmt.bindText(6,stmtValue.getGgxh());
			}
			if(stmtValue.getJldw()==null){
				if(jldw.defaultValue!=null){
					stmt.bindText(7,jldw.defaultValue);
				}else{
					stmt.bindNull(7);
				}
			}else{
				stmt.bindText(7,stmtValue.getJldw());
			}
			if(stmtValue.getLbbm()==null){
				if(lbbm.defaultValue!=null){
					stmt.bindText(8,lbbm.defaultValue);
				}else{
					stmt.bindNull(8);
				}
			}else{
				stmt.bindText(8,stmtValue.getLbbm());
			}
			if(stmtValue.getCsbm()==null){
				if(csbm.defaultValue!=null){
					stmt.bindText(9,csbm.defaultValue);
				}else{
					stmt.bindNull(9);
				}
			}else{
				stmt.bindText(9,stmtValue.getCsbm());
			}
			if(stmtValue.getPpbm()==null){
				if(ppbm.defaultValue!=null){
					stmt.bindText(10,ppbm.defaultValue);
				}else{
					stmt.bindNull(10);
				}
			}else{
				stmt.bindText(10,stmtValue.getPpbm());
			}
			if(stmtValue.getSplx()==null){
				if(splx.defaultValue!=null){
					stmt.bindText(11,splx.defaultValue);
				}else{
					stmt.bindNull(11);
				}
			}else{
				stmt.bindText(11,stmtValue.getSplx());
			}
			if(stmtValue.getSpzt()==null){
				if(spzt.defaultValue!=null){
					stmt.bindText(12,spzt.defaultValue);
				}else{
					stmt.bindNull(12);
				}
			}else{
				stmt.bindText(12,stmtValue.getSpzt());
			}
			if(stmtValue.getGzbm()==null){
				if(gzbm.defaultValue!=null){
					stmt.bindText(13,gzbm.defaultValue);
				}else{
					stmt.bindNull(13);
				}
			}else{
				stmt.bindText(13,stmtValue.getGzbm());
			}
			if(stmtValue.getJyfs()==null){
				if(jyfs.defaultValue!=null){
					stmt.bindText(14,jyfs.defaultValue);
				}else{
					stmt.bindNull(14);
				}
			}else{
				stmt.bindText(14,stmtValue.getJyfs());
			}
			// Defaults are stored as strings, so numeric columns parse them first.
			// Double.parseDouble throws NumberFormatException for a non-numeric default and
			// NullPointerException never occurs here, because null is checked first.
			if(stmtValue.getSj()==null){
				if(sj.defaultValue!=null){
					stmt.bindDouble(15,Double.parseDouble(sj.defaultValue));
				}else{
					stmt.bindNull(15);
				}
			}else{
				// The Double is auto-unboxed for bindDouble, which is safe because the null case
				// was handled above.
				stmt.bindDouble(15,stmtValue.getSj());
			}
			if(stmtValue.getSddz_sj()==null){
				if(sddz_sj.defaultValue!=null){
					stmt.bindDouble(16,Double.parseDouble(sddz_sj.defaultValue));
				}else{
					stmt.bindNull(16);
				}
			}else{
				stmt.bindDouble(16,stmtValue.getSddz_sj());
			}
			if(stmtValue.getKl()==null){
				if(kl.defaultValue!=null){
					stmt.bindDouble(17,Double.parseDouble(kl.defaultValue));
				}else{
					stmt.bindNull(17);
				}
			}else{
				stmt.bindDouble(17,stmtValue.getKl());
			}
			if(stmtValue.getWsjj()==null){
				if(wsjj.defaultValue!=null){
					stmt.bindDouble(18,Double.parseDouble(wsjj.defaultValue));
				}else{
					stmt.bindNull(18);
				}
			}else{
				stmt.bindDouble(18,stmtValue.getWsjj());
			}
			if(stmtValue.getHsjj()==null){
				if(hsjj.defaultValue!=null){
					stmt.bindDouble(19,Double.parseDouble(hsjj.defaultValue));
				}else{
					stmt.bindNull(19);
				}
			}else{
				stmt.bindDouble(19,stmtValue.getHsjj());
			}
			if(stmtValue.getJxs()==null){
				if(jxs.defaultValue!=null){
					stmt.bindDouble(20,Double.parseDouble(jxs.defaultValue));
				}else{
					stmt.bindNull(20);
				}
			}else{
				stmt.bindDouble(20,stmtValue.getJxs());
			}
			if(stmtValue.getHyj()==null){
				if(hyj.defaultValue!=null){
					stmt.bindDouble(21,Double.parseDouble(hyj.defaultValue));
				}else{
					stmt.bindNull(21);
				}
			}else{
				stmt.bindDouble(21,stmtValue.getHyj());
			}
			if(stmtValue.getBzgg()==null){
				if(bzgg.defaultValue!=null){
					stmt.bindText(22,bzgg.defaultValue);
				}else{
					stmt.bindNull(22);
				}
			}else{
				stmt.bindText(22,stmtValue.getBzgg());
			}
			if(stmtValue.getSxjjfs()==null){
				if(sxjjfs.defaultValue!=null){
					stmt.bindText(23,sxjjfs.defaultValue);
				}else{
					stmt.bindNull(23);
				}
			}else{
				stmt.bindText(23,stmtValue.getSxjjfs());
			}
			if(stmtValue.getIs_xs()==null){
				if(is_xs.defaultValue!=null){
					stmt.bindText(24,is_xs.defaultValue);
				}else{
					stmt.bindNull(24);
				}
			}else{
				stmt.bindText(24,stmtValue.getIs_xs());
			}
			if(stmtValue.getSccd()==null){
				if(sccd.defaultValue!=null){
					stmt.bindText(25,sccd.defaultValue);
				}else{
					stmt.bindNull(25);
				}
			}else{
				stmt.bindText(25,stmtValue.getSccd());
			}
			if(stmtValue.getSphh()==null){
				if(sphh.defaultValue!=null){
					stmt.bindText(26,sphh.defaultValue);
				}else{
					stmt.bindNull(26);
				}
			}else{
				stmt.bindText(26,stmtValue.getSphh());
			}
			if(stmtValue.getZdsp()==null){
				if(zdsp.defaultValue!=null){
					stmt.bindText(27,zdsp.defaultValue);
				}else{
					stmt.bindNull(27);
				}
			}else{
				stmt.bindText(27,stmtValue.getZdsp());
			}
			if(stmtValue.getWssc()==null){
				if(wssc.defaultValue!=null){
					stmt.bindText(28,wssc.defaultValue);
				}else{
					stmt.bindNull(28);
				}
			}else{
				stmt.bindText(28,stmtValue.getWssc());
			}
			if(stmtValue.getIsqtzk()==null){
				if(isqtzk.defaultValue!=null){
					stmt.bindText(29,isqtzk.defaultValue);
				}else{
					stmt.bindNull(29);
				}
			}else{
				stmt.bindText(29,stmtValue.getIsqtzk());
			}
			if(stmtValue.getIsqtgj()==null){
				if(isqtgj.defaultValue!=null){
					stmt.bindText(30,isqtgj.defaultValue);
				}else{
					stmt.bindNull(30);
				}
			}else{
				stmt.bindText(30,stmtValue.getIsqtgj());
			}
			if(stmtValue.getStru_lbbm()==null){
				if(stru_lbbm.defaultValue!=null){
					stmt.bindText(31,stru_lbbm.defaultValue);
				}else{
					stmt.bindNull(31);
				}
			}else{
				stmt.bindText(31,stmtValue.getStru_lbbm());
			}
			// Long default parsed with Long.parseLong; a default such as "7" binds 7, while "7.5"
			// throws NumberFormatException.
			if(stmtValue.getBzqts()==null){
				if(bzqts.defaultValue!=null){
					stmt.bindLong(32,Long.parseLong(bzqts.defaultValue));
				}else{
					stmt.bindNull(32);
				}
			}else{
				// Auto-unboxed Long, reached only when getBzqts() is non-null.
				stmt.bindLong(32,stmtValue.getBzqts());
			}
			// Last column, index 33, which equals the size of allProperties.
			if(stmtValue.getInventoryNum()==null){
				if(inventoryNum.defaultValue!=null){
					stmt.bindText(33,inventoryNum.defaultValue);
				}else{
					stmt.bindNull(33);
				}
			}else{
				stmt.bindText(33,stmtValue.getInventoryNum());
			}
	}

	/**
	 * Binds only the composite key, spbm at 1 and mer_id at 2, with no null check or default
	 * fallback. The statement is expected to match rows by those two columns.
	 */
	@Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, Goods stmtValue){
		stmt.bindText(1,stmtValue.getSpbm());
		stmt.bindText(2,stmtValue.getMer_id());
	}

	/**
	 * Binds 35 parameters: the 33 column values at 1–33, followed by the key at 34–35. Unlike
	 * insertion, a null field is always written as NULL, even when its Property has a
	 * defaultValue.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, Goods stmtValue) {
		// Column values for the SET part follow the allProperties order, so spbm and mer_id are
		// also rewritten with their current values.
		if(stmtValue.getSpbm()==null){
			stmt.bindNull(1);
		}else{
			stmt.bindText(1,stmtValue.getSpbm());
		}
		if(stmtValue.getMer_id()==null){
			stmt.bindNull(2);
		}else{
			stmt.bindText(2,stmtValue.getMer_id());
		}
		if(stmtValue.getTm()==null){
			stmt.bindNull(3);
		}else{
			stmt.bindText(3,stmtValue.getTm());
		}
		if(stmtValue.getSpmc()==null){
			stmt.bindNull(4);
		}else{
			stmt.bindText(4,stmtValue.getSpmc());
		}
		if(stmtValue.getPym()==null){
			stmt.bindNull(5);
		}else{
			stmt.bindText(5,stmtValue.getPym());
		}
		if(stmtValue.getGgxh()==null){
			stmt.bindNull(6);
		}else{
			stmt.bindText(6,stmtValue.getGgxh());
		}
		if(stmtValue.getJldw()==null){
			stmt.bindNull(7);
		}else{
			stmt.bindText(7,stmtValue.getJldw());
		}
		if(stmtValue.getLbbm()==null){
			stmt.bindNull(8);
		}else{
			stmt.bindText(8,stmtValue.getLbbm());
		}
		if(stmtValue.getCsbm()==null){
			stmt.bindNull(9);
		}else{
			stmt.bindText(9,stmtValue.getCsbm());
		}
		if(stmtValue.getPpbm()==null){
			stmt.bindNull(10);
		}else{
			stmt.bindText(10,stmtValue.getPpbm());
		}
		if(stmtValue.getSplx()==null){
			stmt.bindNull(11);
		}else{
			stmt.bindText(11,stmtValue.getSplx());
		}
		if(stmtValue.getSpzt()==null){
			stmt.bindNull(12);
		}else{
			stmt.bindText(12,stmtValue.getSpzt());
		}
		if(stmtValue.getGzbm()==null){
			stmt.bindNull(13);
		}else{
			stmt.bindText(13,stmtValue.getGzbm());
		}
		if(stmtValue.getJyfs()==null){
			stmt.bindNull(14);
		}else{
			stmt.bindText(14,stmtValue.getJyfs());
		}
		// Double columns again occupy 15–21, matching the insertion binder's indexes.
		if(stmtValue.getSj()==null){
			stmt.bindNull(15);
		}else{
			stmt.bindDouble(15,stmtValue.getSj());
		}
		if(stmtValue.getSddz_sj()==null){
			stmt.bindNull(16);
		}else{
			stmt.bindDouble(16,stmtValue.getSddz_sj());
		}
		if(stmtValue.getKl()==null){
			stmt.bindNull(17);
		}else{
			stmt.bindDouble(17,stmtValue.getKl());
		}
		if(stmtValue.getWsjj()==null){
			stmt.bindNull(18);
		}else{
			stmt.bindDouble(18,stmtValue.getWsjj());
		}
		if(stmtValue.getHsjj()==null){
			stmt.bindNull(19);
		}else{
			stmt.bindDouble(19,stmtValue.getHsjj());
		}
		if(stmtValue.getJxs()==null){
			stmt.bindNull(20);
		}else{
			stmt.bindDouble(20,stmtValue.getJxs());
		}
		if(stmtValue.getHyj()==null){
			stmt.bindNull(21);
		}else{
			stmt.bindDouble(21,stmtValue.getHyj());
		}
		if(stmtValue.getBzgg()==null){
			stmt.bindNull(22);
		}else{
			stmt.bindText(22,stmtValue.getBzgg());
		}
		if(stmtValue.getSxjjfs()==null){
			stmt.bindNull(23);
		}else{
			stmt.bindText(23,stmtValue.getSxjjfs());
		}
		if(stmtValue.getIs_xs()==null){
			stmt.bindNull(24);
		}else{
			stmt.bindText(24,stmtValue.getIs_xs());
		}
		if(stmtValue.getSccd()==null){
			stmt.bindNull(25);
		}else{
			stmt.bindText(25,stmtValue.getSccd());
		}
		if(stmtValue.getSphh()==null){
			stmt.bindNull(26);
		}else{
			stmt.bindText(26,stmtValue.getSphh());
		}
		if(stmtValue.getZdsp()==null){
			stmt.bindNull(27);
		}else{
			stmt.bindText(27,stmtValue.getZdsp());
		}
		if(stmtValue.getWssc()==null){
			stmt.bindNull(28);
		}else{
			stmt.bindText(28,stmtValue.getWssc());
		}
		if(stmtValue.getIsqtzk()==null){
			stmt.bindNull(29);
		}else{
			stmt.bindText(29,stmtValue.getIsqtzk());
		}
		if(stmtValue.getIsqtgj()==null){
			stmt.bindNull(30);
		}else{
			stmt.bindText(30,stmtValue.getIsqtgj());
		}
		if(stmtValue.getStru_lbbm()==null){
			stmt.bindNull(31);
		}else{
			stmt.bindText(31,stmtValue.getStru_lbbm());
		}
		// bzqts uses bindLong at 32, as in insertion, but without the parsed-default fallback.
		if(stmtValue.getBzqts()==null){
			stmt.bindNull(32);
		}else{
			stmt.bindLong(32,stmtValue.getBzqts());
		}
		if(stmtValue.getInventoryNum()==null){
			stmt.bindNull(33);
		}else{
			stmt.bindText(33,stmtValue.getInventoryNum());
		}
		// Key parameters for matching the row, taken from the same getters as indexes 1 and 2.
		// Changing spbm or mer_id on the entity therefore changes both the written value and the
		// match key. For example, setting spbm to "B2" binds "B2" at both 1 and 34, so the row
		// whose key is "B2" is updated, not the old one.
		stmt.bindText(34,stmtValue.getSpbm());
		// mer_id completes the two-column key; with spbm at 34 this makes 35 parameters in total.
		stmt.bindText(35,stmtValue.getMer_id());
	}
	
}
