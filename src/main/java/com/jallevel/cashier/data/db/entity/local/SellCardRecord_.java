/*
 * Maps SellCardRecord objects onto the sell_card_record table for the entity API. Static Property
 * descriptors name its seventeen columns, allProperties fixes their order, and compositePK marks
 * mer_id, lsdh and id_key as the row key. The three bind methods copy getter values into a
 * prepared SQLiteStatement by position, so the placeholders of the insert, delete and update
 * statements must follow the order used here. Insert falls back to a Property's defaultValue for a
 * null field, update writes NULL instead, and delete binds only the key.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class SellCardRecord_ implements Entity<SellCardRecord> {
    /**
     * Table name passed to every Property below, tying each descriptor to sell_card_record.
     */
    public final static String tableName = "sell_card_record";
      /**@see SellCardRecord*/
    public final static String description = "售卡记录";
    /**
     * Each descriptor gets the column name twice, a Java type, false and null. The Java type
     * matches the bind call used for that column below: text for String, a 0 or 1 long for Boolean
     * and a plain long for int.
     */
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class,false, null) ;
    public final static Property lsdh = new Property(tableName, "lsdh", "lsdh", String.class,false, null) ;
    public final static Property id_key = new Property(tableName, "id_key", "id_key", String.class,false, null) ;
    public final static Property req_id = new Property(tableName, "req_id", "req_id", String.class,false, null) ;
    public final static Property syjh = new Property(tableName, "syjh", "syjh", String.class,false, null) ;
    public final static Property syyh = new Property(tableName, "syyh", "syyh", String.class,false, null) ;
    public final static Property bz = new Property(tableName, "bz", "bz", String.class,false, null) ;
    public final static Property source = new Property(tableName, "source", "source", String.class,false, null) ;
    public final static Property cardJson = new Property(tableName, "cardJson", "cardJson", String.class,false, null) ;
    /**
     * Boolean column stored as an integer; on the object it is read through getGenerateExpense,
     * without the is prefix.
     */
    public final static Property isGenerateExpense = new Property(tableName, "isGenerateExpense", "isGenerateExpense", Boolean.class,false, null) ;
    public final static Property bc = new Property(tableName, "bc", "bc", String.class,false, null) ;
    public final static Property expense_id = new Property(tableName, "expense_id", "expense_id", String.class,false, null) ;
    public final static Property payJson = new Property(tableName, "payJson", "payJson", String.class,false, null) ;
    public final static Property plan_id = new Property(tableName, "plan_id", "plan_id", String.class,false, null) ;
    public final static Property plan_xh = new Property(tableName, "plan_xh", "plan_xh", String.class,false, null) ;
    public final static Property yyy = new Property(tableName, "yyy", "yyy", String.class,false, null) ;
    /**
     * Declared with the primitive int type, so it has no null case and is bound as a plain long in
     * both insert and update.
     */
    public final static Property uploadState = new Property(tableName, "uploadState", "uploadState", int.class,false, null) ;
    /**
     * Shared instance for code that needs an Entity<SellCardRecord> without creating one.
     */
    public static final SellCardRecord_ _instance = new SellCardRecord_();
    public static final Class<?> entityClass = SellCardRecord.class;
    
    /**
     * Column order for the table. The bind indexes 1 to 17 in the insert and update methods follow
     * this same order, so adding or moving a column here means changing the indexes in every bind
     * method to match.
     */
    public static final List<Property> allProperties =  Arrays.asList(mer_id,lsdh,id_key,req_id,syjh,syyh,bz,source,cardJson,isGenerateExpense,bc,expense_id,payJson,plan_id,plan_xh,yyy,uploadState);
    /**
     * The row is identified by these three columns together, which is why getIdProperty returns
     * null and why the delete and update bindings end with these three values in this order.
     */
    public static final List<Property> compositePK =  Arrays.asList(mer_id,lsdh,id_key);
    @Override
    public Property getIdProperty(){
        return null;
    }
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
     * Binds all seventeen columns at positions 1 to 17 for an insert. For each nullable column a
     * null field takes the Property's defaultValue when one is set, and NULL otherwise. A default
     * therefore only applies through this method, since the update binding ignores defaults.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, SellCardRecord stmtValue) {
        /**mer_id,String*/
        if(stmtValue.getMer_id()==null){
            if(SellCardRecord_.mer_id.defaultValue!= null){
                stmt.bindText(1, SellCardRecord_.mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else{
            stmt.bindText(1, stmtValue.getMer_id());
        }
        /**lsdh,String*/
        if(stmtValue.getLsdh()==null){
            if(SellCardRecord_.lsdh.defaultValue!= null){
                stmt.bindText(2, SellCardRecord_.lsdh.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else{
            stmt.bindText(2, stmtValue.getLsdh());
        }
        /**id_key,String*/
        if(stmtValue.getId_key()==null){
            if(SellCardRecord_.id_key.defaultValue!= null){
                stmt.bindText(3, SellCardRecord_.id_key.defaultValue);
            }else {
                stmt.bindNull(3);
            }
        }else{
            stmt.bindText(3, stmtValue.getId_key());
        }
        /**req_id,String*/
        if(stmtValue.getReq_id()==null){
            if(SellCardRecord_.req_id.defaultValue!= null){
                stmt.bindText(4, SellCardRecord_.req_id.defaultValue);
            }else {
                stmt.bindNull(4);
            }
        }else{
            stmt.bindText(4, stmtValue.getReq_id());
        }
        /**syjh,String*/
        if(stmtValue.getSyjh()==null){
            if(SellCardRecord_.syjh.defaultValue!= null){
                stmt.bindText(5, SellCardRecord_.syjh.defaultValue);
            }else {
                stmt.bindNull(5);
            }
        }else{
            stmt.bindText(5, stmtValue.getSyjh());
        }
        /**syyh,String*/
        if(stmtValue.getSyyh()==null){
            if(SellCardRecord_.syyh.defaultValue!= null){
                stmt.bindText(6, SellCardRecord_.syyh.defaultValue);
            }else {
                stmt.bindNull(6);
            }
        }else{
            stmt.bindText(6, stmtValue.getSyyh());
        }
        /**bz,String*/
        if(stmtValue.getBz()==null){
            if(SellCardRecord_.bz.defaultValue!= null){
                stmt.bindText(7, SellCardRecord_.bz.defaultValue);
            }else {
                stmt.bindNull(7);
            }
        }else{
            stmt.bindText(7, stmtValue.getBz());
        }
        /**source,String*/
        if(stmtValue.getSource()==null){
            if(SellCardRecord_.source.defaultValue!= null){
                stmt.bindText(8, SellCardRecord_.source.defaultValue);
            }else {
                stmt.bindNull(8);
            }
        }else{
            stmt.bindText(8, stmtValue.getSource());
        }
        /**cardJson,String*/
        if(stmtValue.getCardJson()==null){
            if(SellCardRecord_.cardJson.defaultValue!= null){
                stmt.bindText(9, SellCardRecord_.cardJson.defaultValue);
            }else {
                stmt.bindNull(9);
            }
        }else{
            stmt.bindText(9, stmtValue.getCardJson());
        }
        /**generateExpense,Boolean*/
        if(stmtValue.getGenerateExpense()==null){
            if(SellCardRecord_.isGenerateExpense.defaultValue!= null){
                stmt.bindLong(10, "1".equals(SellCardRecord_.isGenerateExpense.defaultValue) ? 1 : 0);
            }else {
                stmt.bindNull(10);
            }
        }else{
            // Non-null value is unboxed here and written as 1 for true, 0 for false.
            stmt.bindLong(10, stmtValue.getGenerateExpense() ? 1 : 0);
        }
        /**bc,String*/
        if(stmtValue.getBc()==null){
            if(SellCardRecord_.bc.defaultValue!= null){
                stmt.bindText(11, SellCardRecord_.bc.defaultValue);
            }else {
                stmt.bindNull(11);
            }
        }else{
            stmt.bindText(11, stmtValue.getBc());
        }
        /**expense_id,String*/
        if(stmtValue.getExpense_id()==null){
            if(SellCardRecord_.expense_id.defaultValue!= null){
                stmt.bindText(12, SellCardRecord_.expense_id.defaultValue);
            }else {
                stmt.bindNull(12);
            }
        }else{
            stmt.bindText(12, stmtValue.getExpense_id());
        }
        /**payJson,String*/
        if(stmtValue.getPayJson()==null){
            if(SellCardRecord_.payJson.defaultValue!= null){
                stmt.bindText(13, SellCardRecord_.payJson.defaultValue);
            }else {
                stmt.bindNull(13);
            }
        }else{
            stmt.bindText(13, stmtValue.getPayJson());
        }
        /**plan_id,String*/
        if(stmtValue.getPlan_id()==null){
            if(SellCardRecord_.plan_id.defaultValue!= null){
                stmt.bindText(14, SellCardRecord_.plan_id.defaultValue);
            }else {
                stmt.bindNull(14);
            }
        }else{
            stmt.bindText(14, stmtValue.getPlan_id());
        }
        /**plan_xh,String*/
        if(stmtValue.getPlan_xh()==null){
            if(SellCardRecord_.plan_xh.defaultValue!= null){
                stmt.bindText(15, SellCardRecord_.plan_xh.defaultValue);
            }else {
                stmt.bindNull(15);
            }
        }else{
            stmt.bindText(15, stmtValue.getPlan_xh());
        }
        /**yyy,String*/
        if(stmtValue.getYyy()==null){
            if(SellCardRecord_.yyy.defaultValue!= null){
                stmt.bindText(16, SellCardRecord_.yyy.defaultValue);
            }else {
                stmt.bindNull(16);
            }
        }else{
            stmt.bindText(16, stmtValue.getYyy());
        }
        /**uploadState,int*/
        stmt.bindLong(17, stmtValue.getUploadState());
    }
    
    /**
     * Binds only the three key columns, at positions 1 to 3 in compositePK order, so the delete
     * statement needs exactly these placeholders. No other field of stmtValue is read, and unlike
     * the other two methods there is no null check on these values.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, SellCardRecord stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getLsdh());
        stmt.bindText(3, stmtValue.getId_key());
    }
    
    /**
     * Binds the seventeen new column values at 1 to 17, then the three key values again at 18 to
     * 20 to match the row. Null fields become NULL directly, with no default fallback. Example:
     * with mer_id "M1", lsdh "L1" and id_key "K1", positions 1 to 3 and 18 to 20 both carry M1,
     * L1, K1.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, SellCardRecord stmtValue) {
        /**mer_id,String*/
        if(stmtValue.getMer_id()==null){
            stmt.bindNull(1);
        }else{
            stmt.bindText(1, stmtValue.getMer_id());
        }
        /**lsdh,String*/
        if(stmtValue.getLsdh()==null){
            stmt.bindNull(2);
        }else{
            stmt.bindText(2, stmtValue.getLsdh());
        }
        /**id_key,String*/
        if(stmtValue.getId_key()==null){
            stmt.bindNull(3);
        }else{
            stmt.bindText(3, stmtValue.getId_key());
        }
        /**req_id,String*/
        if(stmtValue.getReq_id()==null){
            stmt.bindNull(4);
        }else{
            stmt.bindText(4, stmtValue.getReq_id());
        }
        /**syjh,String*/
        if(stmtValue.getSyjh()==null){
            stmt.bindNull(5);
        }else{
            stmt.bindText(5, stmtValue.getSyjh());
        }
        /**syyh,String*/
        if(stmtValue.getSyyh()==null){
            stmt.bindNull(6);
        }else{
            stmt.bindText(6, stmtValue.getSyyh());
        }
        /**bz,String*/
        if(stmtValue.getBz()==null){
            stmt.bindNull(7);
        }else{
            stmt.bindText(7, stmtValue.getBz());
        }
        /**source,String*/
        if(stmtValue.getSource()==null){
            stmt.bindNull(8);
        }else{
            stmt.bindText(8, stmtValue.getSource());
        }
        /**cardJson,String*/
        if(stmtValue.getCardJson()==null){
            stmt.bindNull(9);
        }else{
            stmt.bindText(9, stmtValue.getCardJson());
        }
        /**generateExpense,Boolean*/
        if(stmtValue.getGenerateExpense()==null){
            stmt.bindNull(10);
        }else{
            stmt.bindLong(10, stmtValue.getGenerateExpense() ? 1 : 0);
        }
        /**bc,String*/
        if(stmtValue.getBc()==null){
            stmt.bindNull(11);
        }else{
            stmt.bindText(11, stmtValue.getBc());
        }
        /**expense_id,String*/
        if(stmtValue.getExpense_id()==null){
            stmt.bindNull(12);
        }else{
            stmt.bindText(12, stmtValue.getExpense_id());
        }
        /**payJson,String*/
        if(stmtValue.getPayJson()==null){
            stmt.bindNull(13);
        }else{
            stmt.bindText(13, stmtValue.getPayJson());
        }
        /**plan_id,String*/
        if(stmtValue.getPlan_id()==null){
            stmt.bindNull(14);
        }else{
            stmt.bindText(14, stmtValue.getPlan_id());
        }
        /**plan_xh,String*/
        if(stmtValue.getPlan_xh()==null){
            stmt.bindNull(15);
        }else{
            stmt.bindText(15, stmtValue.getPlan_xh());
        }
        /**yyy,String*/
        if(stmtValue.getYyy()==null){
            stmt.bindNull(16);
        }else{
            stmt.bindText(16, stmtValue.getYyy());
        }
        /**uploadState,int*/
        stmt.bindLong(17, stmtValue.getUploadState());
    
        // The match values come from the same object as the new values. The row updated is
        // therefore the one whose key already equals the object's current key. Changing a key
        // field on the object and then updating looks for a row with the new key; it does not move
        // the old row.
        stmt.bindText(18, stmtValue.getMer_id());
        stmt.bindText(19, stmtValue.getLsdh());
        stmt.bindText(20, stmtValue.getId_key());
    }
 
    
}
