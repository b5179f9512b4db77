/*
 * Registers one module's data binding mapper with the merged mapper lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallevel.cashier.retail.desktop.DataBinderMapperImpl());
  }
}
