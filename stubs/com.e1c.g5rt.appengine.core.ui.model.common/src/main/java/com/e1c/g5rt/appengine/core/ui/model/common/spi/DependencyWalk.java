// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The host's walk over type dependencies. Each type is walked once, through processedTypes: a
 * component spec through the contributor that knows it, any other spec through its base types.
 */
public final class DependencyWalk implements UiModelContributor.Context {

    private final Set<UiModelContributor> contributors;
    private final UiModelContributor.ValueResolver valueResolver;

    public DependencyWalk(Set<UiModelContributor> contributors, UiModelContributor.ValueResolver valueResolver) {
        this.contributors = contributors;
        this.valueResolver = valueResolver;
    }

    @Override
    public Set<G5TypeSpec> getDependencies(G5TypeSpec spec, Set<QName> processedTypes, RtMetadataSnapshot snapshot) {
        if (!processedTypes.add(spec.getQNames().inDefault())) {
            return Collections.emptySet();
        }
        for (UiModelContributor contributor : contributors) {
            if (contributor.isComponentSpec(spec)) {
                return contributor.collectDependencies(spec, processedTypes, snapshot, this);
            }
        }
        Set<G5TypeSpec> dependencies = new LinkedHashSet<>();
        for (IG5Type baseType : spec.getBaseTypes()) {
            dependencies.add(baseType.getSpec());
            dependencies.addAll(getDependencies(baseType.getSpec(), processedTypes, snapshot));
        }
        return dependencies;
    }

    @Override
    public UiModelContributor.ValueResolver getValueResolver() {
        return valueResolver;
    }
}
