/*
 * Data access for site pages, adding an update of stored configs.
 */
package com.jalrinix.layout.layoutmanage.sitepage.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface ISitePageDao extends IDaoSupport {

	void updatePageConfig(String id, String... configs);

}
