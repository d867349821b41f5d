// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

/** The environment in which metadata types are known. */
public final class MetadataEnvironment {

    private MetadataEnvironment() {
    }
}
