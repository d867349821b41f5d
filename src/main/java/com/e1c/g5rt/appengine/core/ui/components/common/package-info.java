/**
 * Registers this package as markup package CoreUiComponentsCommon with non-null parameters by
 * default.
 */
@MarkupPackage(
        name = "CoreUiComponentsCommon")
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MarkupPackage;
