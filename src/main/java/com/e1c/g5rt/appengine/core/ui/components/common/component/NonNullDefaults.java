package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Package-private marker that exists only to carry the non-null parameter default.
 */
@ParametersAreNonnullByDefault
interface NonNullDefaults {
}
