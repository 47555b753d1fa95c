package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/** 
 * Iframe区块配置信息
 *
 */
public interface IIframeComponentConfigDao extends IDaoSupport {

}
