package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/** 
 * 图文区块配置信息
 *
 */
public interface IIllustratedDao extends IDaoSupport {

}
