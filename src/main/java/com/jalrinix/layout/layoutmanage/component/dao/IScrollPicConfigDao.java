package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

/** 
 * 图片组件配置信息
 *
 */
public interface IScrollPicConfigDao extends IDaoSupport {

}
