/*
 * Declares no members, so it carries only the IComponentConfigService contract.
 */
package com.jalrinix.layout.layoutmanage.component.service;

public interface IComponentConfigServiceExtend extends IComponentConfigService{

}
