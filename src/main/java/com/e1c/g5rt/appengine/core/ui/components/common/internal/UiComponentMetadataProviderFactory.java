/*
 * Dagger Factory for UiComponentMetadataProvider, which needs no dependencies. getInstance returns
 * one shared factory, while every get or createInstance call builds a new provider.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked"})
public final class UiComponentMetadataProviderFactory implements Factory<UiComponentMetadataProvider> {

	public UiComponentMetadataProvider createInstance() {
		return newInstance();
	}

	public static UiComponentMetadataProviderFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static UiComponentMetadataProvider newInstance() {
		return new UiComponentMetadataProvider();
	}

	@Override
	public UiComponentMetadataProvider get() {
		return createInstance();
	}

	// The holder class is initialised on first getInstance call, giving a lazily created, single
	// factory without explicit locking.
	private static final class InstanceHolder {
		private static final UiComponentMetadataProviderFactory INSTANCE =
				new UiComponentMetadataProviderFactory();
	}
}
