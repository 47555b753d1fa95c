/*
 * Stand-in for the framework's commond contract: a request-bound view of one entity.
 */
package com.jalrinix.core.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.io.Serializable;

public interface ICommond {

	public Serializable getEntityID();

	public IBaseEntity toEntity();
}
