// Stands in for the platform module com.e1c.annotations.
package com.e1c.annotations;

import java.lang.annotation.Documented;

/** The element may be null. */
@Documented
public @interface Nullable {
}
