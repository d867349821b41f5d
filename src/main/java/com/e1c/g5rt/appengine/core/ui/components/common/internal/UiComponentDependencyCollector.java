/*
 * Resolves a UI component's model and module from runtime metadata and gathers every type spec the
 * component depends on. collectDependencies first calls resolveComponentModel, then collects specs
 * from the component module, its module dependencies and values, its own properties, its inherited
 * properties and its events. Each spec found is expanded through the caller's
 * Context.getDependencies, which receives the caller's processedTypes set unchanged on every call.
 * getComponentModel reuses the same resolution path but returns only the model part.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.ContractType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.ComponentModelFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentModelData;
import com.e1c.g5rt.appengine.core.ui.components.common.model.ComponentWithModule;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentKind;
import com.e1c.g5rt.appengine.core.ui.model.common.model.UiModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentModelSpi;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleModel;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class UiComponentDependencyCollector implements ComponentModelSpi {

	private final IRtMetadataResolver metadataResolver;
	private final ComponentModelFactory componentFactory;
	private final ComponentSpi componentSpi;
	private final TypeProviders typeProviders;

	/**
	 * Only the injector or the same-package factory can call this package-private constructor; it
	 * just stores the four collaborators.
	 */
	@Inject
	/* package */ UiComponentDependencyCollector(IRtMetadataResolver metadataResolver,
			ComponentModelFactory componentFactory, ComponentSpi componentSpi, TypeProviders typeProviders) {
		this.metadataResolver = metadataResolver;
		this.componentFactory = componentFactory;
		this.componentSpi = componentSpi;
		this.typeProviders = typeProviders;
	}

	/**
	 * Looks up the component's model metadata under the path derived from componentId in the given
	 * snapshot, then builds the model from it and fetches its module. A missing entry raises
	 * IllegalArgumentException, which every other public method here propagates.
	 */
	public ComponentWithModule resolveComponentModel(QName componentId, RtMetadataSnapshot snapshot) {
		IUiComponentModelRtMetadata componentMetadata = metadataResolver.findRtMetadata(
				IUiComponentModelRtMetadata.pathForComponent(componentId), IUiComponentModelRtMetadata.class,
				snapshot);

		if (componentMetadata == null) {
			throw new IllegalArgumentException("There is no component with name " + componentId);
		}

		// Keeps base types whose runtime class is exactly ContractType (a subclass fails equals),
		// in getBaseTypes order, as default-namespace full names; the model factory receives these
		// as the component's contracts.
		List<String> contracts = StreamSupport.stream(componentMetadata.componentType().getBaseTypes())
				.filter(g5Type -> g5Type.getClass().equals(ContractType.class))
				.map(IG5Type::getSpec)
				.map(spec -> spec.getQNames().getFullNameInDefault())
				.collect(Collectors.toList());
		ComponentModel componentModel = componentFactory.createModel(componentMetadata, snapshot, contracts);

		// The module comes from the component type itself, independent of the model built above.
		ModuleModel componentModule = componentSpi.getModule(componentMetadata.componentType(), snapshot);

		return new ComponentWithModule(componentModel, componentModule);
	}

	@Override
	public boolean isComponentSpec(G5TypeSpec spec) {
		// A null spec gives false, since instanceof rejects null.
		return spec instanceof UiComponentKind;
	}

	@Override
	public Set<G5TypeSpec> collectDependencies(G5TypeSpec componentSpec, Set<QName> processedTypes,
			RtMetadataSnapshot snapshot, Context context) {
		if (!isComponentSpec(componentSpec)) {
			throw new IllegalArgumentException(componentSpec.getQNames().getFullNameInDefault());
		}

		QName componentName = componentSpec.getQNames().inDefault();

		// This call throws IllegalArgumentException if the snapshot has no metadata for the
		// component.
		ComponentWithModule componentWithModule = resolveComponentModel(componentName, snapshot);
		// A hash set, so a spec reached by several routes below is kept once.
		Set<G5TypeSpec> dependencies = new HashSet<>();


		ModuleModel componentModule = componentWithModule.getModule();
		// Only what context.getDependencies returns is added; a module spec lands in the result
		// only if that returned set includes it.
		Set<G5TypeSpec> moduleSpecs = componentSpi.getModuleSpecs(componentModule, snapshot);
		for (G5TypeSpec moduleSpec : moduleSpecs) {
			dependencies.addAll(context.getDependencies(moduleSpec, processedTypes, snapshot));
		}

		// The pair's first set holds type specs to expand directly; its second holds raw values
		// that must be turned into specs by the context's value resolver first.
		Pair<Set<G5TypeSpec>, ? extends Set<?>> result =
				componentSpi.getModuleDependencies(componentModule, snapshot);
		for (G5TypeSpec g5TypeSpec : result.getFirst()) {
			dependencies.addAll(context.getDependencies(g5TypeSpec, processedTypes, snapshot));
		}

		for (Object moduleValue : result.getSecond()) {
			Set<G5TypeSpec> specs = context.getValueResolver().resolveSpecs(moduleValue, snapshot);
			for (G5TypeSpec spec : specs) {
				dependencies.addAll(context.getDependencies(spec, processedTypes, snapshot));
			}

		}

		ComponentModel componentModel = componentWithModule.getComponent();
		dependencies.addAll(collectPropertyDependencies(
				componentModel.getComponentData().getProperties(), processedTypes, snapshot, context));

		// Plain substring test on the base type name; when true, inherited command-interface
		// properties whose value is a string are also resolved by name below.
		boolean isStandardClientApplication = componentModel.getComponentData().getBaseType().contains
				("StandardClientApplicationWithSections");

		dependencies.addAll(collectInheritedPropertyDependencies(
				componentModel.getComponentData().getInheritedProperties(), processedTypes, snapshot, context,
				isStandardClientApplication));
		dependencies.addAll(collectEventDependencies(
				componentModel.getComponentData().getEvents(), processedTypes, snapshot, context));
		return dependencies;
	}

	/**
	 * For every property, specs resolved from its value and the inner specs of its declared types
	 * are added both themselves and with their dependencies.
	 */
	private Set<G5TypeSpec> collectPropertyDependencies(List<ComponentModelData.ComponentProperty> properties,
			Set<QName> processedTypes, RtMetadataSnapshot snapshot, Context context) {
		Set<G5TypeSpec> contractSpecs = new HashSet<>();

		for (ComponentModelData.ComponentProperty property : properties) {
			Set<G5TypeSpec> specs = context.getValueResolver().resolveSpecs(property.getValue(), snapshot);
			for (G5TypeSpec spec : specs) {
				contractSpecs.add(spec);
				contractSpecs.addAll(context.getDependencies(spec, processedTypes, snapshot));
			}
			contractSpecs.addAll(context.getValueResolver().resolveSpecs(property.getValue(), snapshot));
			Set<G5TypeSpec> typeContracts = IG5Type.getInnerSpecs(property.getTypes());
			for (G5TypeSpec spec : typeContracts) {
				contractSpecs.add(spec);
				contractSpecs.addAll(context.getDependencies(spec, processedTypes, snapshot));
			}
		}
		return contractSpecs;
	}

	/**
	 * Matches by substring, so any full name containing one of the three fragments counts,
	 * whatever its namespace or suffix.
	 */
	private boolean isCommandInterface(QName interfaceQName) {
		String qName = interfaceQName.getFullName();
		return qName.contains("ActionBarCommandInterface") || qName.contains("NavigationPanelCommandInterface")
				|| qName.contains("SecondaryCommandInterface");
	}

	/**
	 * Works in two phases: first gathers the directly referenced specs, then adds the dependencies
	 * of each one. The result holds both.
	 */
	private Set<G5TypeSpec> collectInheritedPropertyDependencies(Map<QName, Object> inheritedProperties,
			Set<QName> processedTypes, RtMetadataSnapshot snapshot, Context context,
			boolean isStandardClientApplication) {
		Set<G5TypeSpec> contractSpecs = new HashSet<>();

		for (Map.Entry<QName, Object> property : inheritedProperties.entrySet()) {
			QName propertyName = property.getKey();
			Object value = property.getValue();

			// Only string values of command-interface properties qualify; the string is parsed as
			// a qualified name and resolved with the default type provider.
			if (isStandardClientApplication && (isCommandInterface(propertyName)) && value instanceof String) {
				QName interfaceQname = NamespaceUtils.parseQName((String) value);
				Set<G5TypeSpec> interfaceSpecs =
						typeProviders.resolve(interfaceQname, TypeProviderFactory.defaultProvider(), snapshot);
				contractSpecs.addAll(interfaceSpecs);
			}

			// Runs for every entry, including those already resolved by name above.
			contractSpecs.addAll(context.getValueResolver().resolveSpecs(value, snapshot));
		}

		// Copying before the loop lets the loop add to result while iterating contractSpecs, which
		// is never modified during iteration.
		Set<G5TypeSpec> result = new HashSet<>(contractSpecs);
		for (G5TypeSpec contractSpec : contractSpecs) {
			result.addAll(context.getDependencies(contractSpec, processedTypes, snapshot));
		}

		return result;
	}

	/**
	 * Unlike properties, only the dependencies of each event type's inner specs are added, not
	 * those inner specs themselves.
	 */
	private Set<G5TypeSpec> collectEventDependencies(List<ComponentModelData.ComponentEvent> events,
			Set<QName> processedTypes, RtMetadataSnapshot snapshot, Context context) {
		Set<G5TypeSpec> contractSpecs = new HashSet<>();

		for (ComponentModelData.ComponentEvent event : events) {
			Set<G5TypeSpec> typeContracts = IG5Type.getInnerSpecs(event.getEventTypes());
			for (G5TypeSpec typeContract : typeContracts) {
				contractSpecs.addAll(context.getDependencies(typeContract, processedTypes, snapshot));
			}
		}
		return contractSpecs;
	}

	@Override
	public UiModel getComponentModel(G5TypeSpec componentSpec, RtMetadataSnapshot snapshot) {
		QName componentName = componentSpec.getQNames().inDefault();
		// The module resolved alongside the model is discarded.
		return resolveComponentModel(componentName, snapshot).getComponent();
	}
}
