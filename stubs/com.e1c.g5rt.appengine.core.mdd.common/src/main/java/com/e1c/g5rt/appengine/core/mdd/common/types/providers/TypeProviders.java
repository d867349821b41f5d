// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.common.
package com.e1c.g5rt.appengine.core.mdd.common.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.GeneratedType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * The host's types: the built-in ones, and those that the type providers generate from the
 * type-gen infos of a snapshot, in snapshot order.
 */
public final class TypeProviders {

    private final Set<TypeProvider> providers;
    private final Map<QName, G5TypeSpec> builtInTypes = new LinkedHashMap<>();

    public TypeProviders(Set<TypeProvider> providers, Collection<? extends G5TypeSpec> builtInTypes) {
        this.providers = providers;
        for (G5TypeSpec type : builtInTypes) {
            this.builtInTypes.put(type.getQNames().inDefault(), type);
        }
    }

    /** Looks a default name up among the types of the snapshot; an unknown name throws TypeSpecNotFoundException. */
    public Function<QName, G5TypeSpec> lookup(RtMetadataSnapshot snapshot) {
        Map<QName, G5TypeSpec> types = new LinkedHashMap<>(builtInTypes);
        Function<QName, G5TypeSpec> byQName = name -> {
            G5TypeSpec type = types.get(name);
            if (type == null) {
                throw new TypeSpecNotFoundException(name.getFullName());
            }
            return type;
        };
        for (Object metadata : snapshot.values()) {
            if (metadata instanceof ITypeGenInfo) {
                for (TypeProvider provider : providers) {
                    for (GeneratedType type : provider.generateTypes((ITypeGenInfo) metadata,
                            name -> byQName.apply(NamespaceUtils.parseQName(name)), byQName)) {
                        types.put(type.getQNames().inDefault(), type);
                    }
                }
            }
        }
        return byQName;
    }

    public Set<G5TypeSpec> resolve(QName name, TypeProviderFactory factory, RtMetadataSnapshot snapshot) {
        try {
            return Collections.singleton(lookup(snapshot).apply(name));
        } catch (TypeSpecNotFoundException e) {
            return Collections.emptySet();
        }
    }
}
