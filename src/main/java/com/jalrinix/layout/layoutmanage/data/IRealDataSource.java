/*
 * Adds no members to IDataSource and exists only as a distinct type.
 */
package com.jalrinix.layout.layoutmanage.data;

public interface IRealDataSource extends IDataSource {

}
