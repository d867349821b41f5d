// Stands in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** A set of types, in the order given. */
public final class G5TypeSet extends LinkedHashSet<IG5Type> {

    private static final long serialVersionUID = 1L;

    public static G5TypeSet of(IG5Type... types) {
        G5TypeSet set = new G5TypeSet();
        set.addAll(Arrays.asList(types));
        return set;
    }
}
