// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.Namespace;

public final class StdInterfaceNs {

    public static final Namespace STD_INTERFACE = new Namespace("StdInterface");

    private StdInterfaceNs() {
    }
}
