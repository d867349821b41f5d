// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.EnvironmentTypes;

/** Adds types to the environments of the host. */
public interface MetadataProvider {

    EnvironmentTypes buildEnvironmentTypes();
}
