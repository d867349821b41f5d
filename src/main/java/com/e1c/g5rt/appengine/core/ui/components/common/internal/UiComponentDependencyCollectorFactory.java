/*
 * Dagger Factory that builds UiComponentDependencyCollector from four injected providers. Each get
 * call goes through createInstance, which asks every provider for a value and passes them to
 * newInstance, so each call yields a new collector. The static create and newInstance methods let
 * wiring code obtain a factory or a collector without going through the injector.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.ComponentModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ComponentSpi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class UiComponentDependencyCollectorFactory implements Factory<UiComponentDependencyCollector> {

	// Providers are queried on every createInstance call, not once at construction.
	private final Provider<IRtMetadataResolver> metadataResolverProvider;
	private final Provider<ComponentModelFactory> factoryProvider;
	private final Provider<ComponentSpi> spiProvider;
	private final Provider<TypeProviders> typeProvidersProvider;

	public UiComponentDependencyCollectorFactory(
			Provider<IRtMetadataResolver> metadataResolverProvider,
			Provider<ComponentModelFactory> factoryProvider,
			Provider<ComponentSpi> spiProvider,
			Provider<TypeProviders> typeProvidersProvider) {
		this.metadataResolverProvider = metadataResolverProvider;
		this.factoryProvider = factoryProvider;
		this.spiProvider = spiProvider;
		this.typeProvidersProvider = typeProvidersProvider;
	}

	public UiComponentDependencyCollector createInstance() {
		return newInstance(metadataResolverProvider.get(), factoryProvider.get(), spiProvider.get(),
				typeProvidersProvider.get());
	}

	public static UiComponentDependencyCollectorFactory create(
			Provider<IRtMetadataResolver> metadataResolverProvider,
			Provider<ComponentModelFactory> factoryProvider,
			Provider<ComponentSpi> spiProvider,
			Provider<TypeProviders> typeProvidersProvider) {
		return new UiComponentDependencyCollectorFactory(metadataResolverProvider, factoryProvider, spiProvider,
				typeProvidersProvider);
	}

	// Sits in the collector's package, so it can reach the package-private constructor on behalf
	// of callers elsewhere.
	public static UiComponentDependencyCollector newInstance(
			IRtMetadataResolver metadataResolver,
			ComponentModelFactory factory,
			ComponentSpi spi,
			TypeProviders typeProviders) {
		return new UiComponentDependencyCollector(metadataResolver, factory, spi, typeProviders);
	}

	// Builds a new collector on each call, so no instance is cached.
	@Override
	public UiComponentDependencyCollector get() {
		return createInstance();
	}
}
