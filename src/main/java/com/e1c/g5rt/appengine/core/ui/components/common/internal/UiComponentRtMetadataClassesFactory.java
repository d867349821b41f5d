/*
 * Dagger Factory for UiComponentRtMetadataClasses. getInstance hands out one shared factory, while
 * each get or createInstance call creates a new, stateless instance.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked"})
public final class UiComponentRtMetadataClassesFactory implements Factory<UiComponentRtMetadataClasses> {

	public UiComponentRtMetadataClasses createInstance() {
		return newInstance();
	}

	public static UiComponentRtMetadataClassesFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static UiComponentRtMetadataClasses newInstance() {
		return new UiComponentRtMetadataClasses();
	}

	@Override
	public UiComponentRtMetadataClasses get() {
		return createInstance();
	}

	// Lazy holder idiom: the JVM creates INSTANCE once, on first access from getInstance.
	private static final class InstanceHolder {
		private static final UiComponentRtMetadataClassesFactory INSTANCE =
				new UiComponentRtMetadataClassesFactory();
	}
}
