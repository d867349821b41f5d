// Stands in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Where a type lives. */
public enum EnvironmentKind {
    CLIENT
}
