/*
 * Stand-in for the base-data module's type search condition.
 */
package com.jalrinix.module.basedata.domain;

public class BaseDataTypeCondition {

	private String searchParentTypeCode;

	public String getSearchParentTypeCode() {
		return searchParentTypeCode;
	}

	public void setSearchParentTypeCode(String searchParentTypeCode) {
		this.searchParentTypeCode = searchParentTypeCode;
	}
}
