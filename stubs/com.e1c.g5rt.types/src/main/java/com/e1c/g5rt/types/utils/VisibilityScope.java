// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

public enum VisibilityScope {
    GLOBAL
}
