/*
 * Holds constants that name the interface component term and an inheritance name, each given in an
 * English and a Russian spelling.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class ComponentTerms {

    private ComponentTerms() {
    }

    public static final Term INTERFACE_COMPONENT_TERM = Term.term(
            "InterfaceComponent",
            "КомпонентИнтерфейса");
    public static final QNames INHERITS_QNAME = QNames.inStd(
            "Inherits",
            "Наследует");
}
