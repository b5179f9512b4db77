/*
 * Declares an empty public class with no fields or methods.
 */
package com.jallevel.cashier.data.db.dao;

public class DataMigrationDao {
}
