/**
 * Declares the Java module for UI component support: the modules it reads, the packages it exports
 * and the packages it opens for reflection. Exports give other modules access to public types at
 * compile and run time. Opens gives deep reflective access at run time, and here each opens clause
 * grants it only to named modules.
 */
module com.e1c.g5rt.appengine.core.ui.components.common {
    requires com.fasterxml.jackson.annotation;
    requires com.fasterxml.jackson.databind;
    requires com.google.common;
    // Needed for the Dagger annotations and for dagger.internal types used by the factory classes.
    requires dagger;
    requires java.compiler;
    requires javax.inject;
    // Supplies java8.util.function.Supplier, the type of the values in the builder supplier map.
    requires streamsupport;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.mdd.model;
    requires com.e1c.g5rt.appengine.core.ui.common;
    requires com.e1c.g5rt.appengine.core.ui.model.common;
    requires com.e1c.g5rt.serialization;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
    requires com.e1c.g5rt.appengine.core.contracts.common;
    exports com.e1c.g5rt.appengine.core.ui.components.common;
    exports com.e1c.g5rt.appengine.core.ui.components.common.component;
    exports com.e1c.g5rt.appengine.core.ui.components.common.model;
    exports com.e1c.g5rt.appengine.core.ui.components.common.model.value;
    exports com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;
    exports com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;
    exports com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;
    exports com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value;
    exports com.e1c.g5rt.appengine.core.ui.components.common.types;
    exports com.e1c.g5rt.appengine.core.ui.components.common.types.ui;
    // The internal packages are exported as well, so their package name alone does not keep other
    // modules from using them.
    exports com.e1c.g5rt.appengine.core.ui.components.common.internal;
    exports com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;
    exports com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;
    exports com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;
    // Jackson databind gets reflective access to both model packages so it can read and write
    // their members, including non-public ones.
    opens com.e1c.g5rt.appengine.core.ui.components.common.model
            to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.core.ui.components.common.model.value
            to com.fasterxml.jackson.databind;
    // Each rtmetadata package is opened to the same three metadata modules; a new rtmetadata
    // subpackage would need its own exports and opens lines to be reached the same way.
    opens com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata
            to com.e1c.g5rt.appengine.core.mdd.common,
            com.e1c.g5rt.appengine.core.mdd.generator,
            com.e1c.g5rt.appengine.core.mdd.model;
    opens com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface
            to com.e1c.g5rt.appengine.core.mdd.common,
            com.e1c.g5rt.appengine.core.mdd.generator,
            com.e1c.g5rt.appengine.core.mdd.model;
    opens com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model
            to com.e1c.g5rt.appengine.core.mdd.common,
            com.e1c.g5rt.appengine.core.mdd.generator,
            com.e1c.g5rt.appengine.core.mdd.model;
    opens com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value
            to com.e1c.g5rt.appengine.core.mdd.common,
            com.e1c.g5rt.appengine.core.mdd.generator,
            com.e1c.g5rt.appengine.core.mdd.model;
}
