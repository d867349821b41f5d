package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Empty interface; it declares no members and only carries the non-null parameters annotation.
 */
@ParametersAreNonnullByDefault
interface ComponentFactoryApi {
}
