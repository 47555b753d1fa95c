package com.jalrinix.layout.layoutmanage.service;

/**
 * 定义属性值的格式化接口
 */
public interface IValueFormater {

}
