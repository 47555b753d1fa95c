/*
 * Stand-in for the framework's audit annotation: names the module a service audits.
 */
package com.jalrinix.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AuditModule {
	String value();
}
