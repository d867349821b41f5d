// Stands in for the platform module com.e1c.g5rt.serialization.
package com.e1c.g5rt.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The type domains that a typed value may come from. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedTypeDomains {
    String[] value();
}
