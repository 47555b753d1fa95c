/*
 * Holds one layout column: its name and, for each component placed in it, a list of name-value
 * pairs; LayoutProperty keeps these objects in its column list.
 */
package com.jalrinix.layout.layoutmanage.domain;

import java.util.ArrayList;

public class ColumnProperty {
	
	private  String  columnName;
	
	/**
	 * Stays null until set, because neither constructor creates it.
	 */
	private  ArrayList<ArrayList<NameValuePair>>  componentList;

	public ColumnProperty(){
		
	}
	
	public ColumnProperty(String  columnName){
		this.columnName=columnName;
	}
		
		
	public ArrayList<ArrayList<NameValuePair>>  getComponentList() {
		return componentList;
	}

	public void setComponentList(
			ArrayList<ArrayList<NameValuePair>>  componentList) {
		this.componentList = componentList;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

}
