// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

/** A type provider that generates types. */
public interface TypeGenerator extends TypeProvider {
}
