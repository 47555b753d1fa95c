/*
 * Stand-in for the framework's audit annotation: keeps a property out of the audit record.
 */
package com.jalrinix.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AuditIgnore {
}
