// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The types generated together from one type-gen info. */
public interface GeneratorInfo {

    <T extends GeneratedType> List<T> getTypes(TypeClass<T> typeClass);

    Collection<GeneratedType> getAllTypes();

    final class Simple implements GeneratorInfo {

        private final List<GeneratedType> types;

        public Simple(List<GeneratedType> types) {
            this.types = types;
        }

        @Override
        public <T extends GeneratedType> List<T> getTypes(TypeClass<T> typeClass) {
            List<T> result = new ArrayList<>();
            for (GeneratedType type : types) {
                if (type.getTypeClass() == typeClass) {
                    result.add(typeClass.getTypeClass().cast(type));
                }
            }
            return result;
        }

        @Override
        public Collection<GeneratedType> getAllTypes() {
            return Collections.unmodifiableList(types);
        }
    }
}
