/*
 * Stand-in for the framework's query commond contract: search fields bound from a request, and
 * the list found for them.
 */
package com.jalrinix.core.ui.commond;

import java.util.List;

public interface IQueryCommond {

	public void setResultList(List<?> resultList);
}
