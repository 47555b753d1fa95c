/*
 * Service contract that adds no methods beyond those inherited from IBaseService.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;

public interface IComponentCustomConfigService extends IBaseService {
}
