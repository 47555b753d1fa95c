/*
 * Stand-in for the framework's query commond without search fields.
 */
package com.jalrinix.core.ui.commond.impl;

public class DefaultQueryCommond extends BasePageQueryCommond {
}
