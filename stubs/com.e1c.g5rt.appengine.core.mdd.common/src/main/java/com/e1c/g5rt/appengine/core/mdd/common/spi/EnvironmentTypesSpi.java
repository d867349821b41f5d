// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

/** A metadata provider that gives environment types. */
public interface EnvironmentTypesSpi extends MetadataProvider {
}
