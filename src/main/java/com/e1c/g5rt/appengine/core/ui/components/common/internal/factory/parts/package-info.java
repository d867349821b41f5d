/**
 * Makes parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;

import com.e1c.annotations.ParametersAreNonnullByDefault;
