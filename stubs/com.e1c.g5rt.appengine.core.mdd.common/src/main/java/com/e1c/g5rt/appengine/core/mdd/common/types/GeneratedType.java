// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;

/** A type generated from runtime metadata. */
public interface GeneratedType extends G5TypeSpec {

    TypeClass<? extends GeneratedType> getTypeClass();

    GeneratorInfo getGeneratorInfo();

    EnvironmentKind getEnvironment();

    /** The id of a generated type: its type class name and the element's uuid. */
    static String typeId(TypeClass<?> typeClass, String uuid) {
        return typeClass.getName() + ":" + uuid;
    }
}
