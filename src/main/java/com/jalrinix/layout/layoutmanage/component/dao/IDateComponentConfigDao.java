package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/** 
 * 日期组件配置信息
 *
 */
public interface IDateComponentConfigDao extends IDaoSupport {

}
