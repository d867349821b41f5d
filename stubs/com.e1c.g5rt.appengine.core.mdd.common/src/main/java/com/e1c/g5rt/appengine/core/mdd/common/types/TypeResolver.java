// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

public final class TypeResolver {

    private TypeResolver() {
    }

    /** Looks each name up by its default name; a name that is not found fails the lookup. */
    public static List<G5TypeSpec> resolveAll(Iterable<QNames> names, Function<QName, G5TypeSpec> types) {
        List<G5TypeSpec> result = new ArrayList<>();
        for (QNames name : names) {
            result.add(types.apply(name.inDefault()));
        }
        return result;
    }
}
