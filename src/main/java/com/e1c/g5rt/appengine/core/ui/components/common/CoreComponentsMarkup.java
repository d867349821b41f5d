package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MarkupPackage;

/**
 * Package-private marker: it only carries the markup package name and the non-null parameter
 * default.
 */
@MarkupPackage(
        name = "CoreUiComponentsCommon")
@ParametersAreNonnullByDefault
interface CoreComponentsMarkup {
}
