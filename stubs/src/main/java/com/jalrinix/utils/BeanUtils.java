/*
 * Stand-in for the framework's bean utilities: Spring's BeanUtils under the framework's name.
 */
package com.jalrinix.utils;

public abstract class BeanUtils extends org.springframework.beans.BeanUtils {
}
