/*
 * Pairs a field-name string with a display-name string for a grid component, with no backing
 * entity.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;

public class GridComponentFieldsCommond implements ICommond {

	/** 字段名称 */
	private String fieldNames;
	
	/** 字段显示名称 */
	private String fieldDisplayNames;

	/**
	 * Leaves both strings null until they are set.
	 */
	public GridComponentFieldsCommond(){
		
	}
	
	/**
	 * Stores both strings as given, with no check that their entries line up.
	 */
	public GridComponentFieldsCommond(String fieldNames,String fieldDisplayNames){
		this.fieldNames = fieldNames;
		this.fieldDisplayNames = fieldDisplayNames;
	}
	
	/**
	 * No entity stands behind this command, so both entity methods return null.
	 */
	public Serializable getEntityID() {
		return null;
	}

	public IBaseEntity toEntity() {
		return null;
	}
	
	public String getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(String fieldNames) {
		this.fieldNames = fieldNames;
	}

	public String getFieldDisplayNames() {
		return fieldDisplayNames;
	}

	public void setFieldDisplayNames(String fieldDisplayNames) {
		this.fieldDisplayNames = fieldDisplayNames;
	}

}
