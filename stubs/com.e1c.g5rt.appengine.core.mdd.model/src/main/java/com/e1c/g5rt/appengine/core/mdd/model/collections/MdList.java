// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Collections;
import java.util.List;

/** A list held by runtime metadata. */
public interface MdList<E> extends List<E> {

    static <E> MdList<E> empty() {
        return MdCollections.freeze(Collections.emptyList());
    }
}
