/*
 * Stand-in for the framework's entity marker: every persistent entity implements it.
 */
package com.jalrinix.core.basedao.entity;

import java.io.Serializable;

public interface IBaseEntity extends Serializable {
}
