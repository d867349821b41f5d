// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.UiModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

/** Gives the host the models and dependencies of the component types it knows. */
public interface UiModelContributor {

    boolean isComponentSpec(G5TypeSpec spec);

    Set<G5TypeSpec> collectDependencies(G5TypeSpec componentSpec, Set<QName> processedTypes,
            RtMetadataSnapshot snapshot, Context context);

    UiModel getComponentModel(G5TypeSpec componentSpec, RtMetadataSnapshot snapshot);

    /** The host's dependency walk. */
    interface Context {

        Set<G5TypeSpec> getDependencies(G5TypeSpec spec, Set<QName> processedTypes, RtMetadataSnapshot snapshot);

        ValueResolver getValueResolver();
    }

    /** Finds the type specs that a value model refers to. */
    interface ValueResolver {

        Set<G5TypeSpec> resolveSpecs(Object value, RtMetadataSnapshot snapshot);
    }
}
