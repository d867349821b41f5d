// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import java8.util.function.Function;

/** Generates the types of a project element from its type-gen info. */
public interface TypeProvider {

    Set<Term> getComponentTerms();

    Collection<GeneratedType> generateTypes(ITypeGenInfo info, Function<String, G5TypeSpec> byName,
            Function<QName, G5TypeSpec> byQName);
}
