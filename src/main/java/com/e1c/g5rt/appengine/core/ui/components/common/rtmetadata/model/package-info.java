/**
 * Makes parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;
