/** Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common. */
module com.e1c.g5rt.appengine.core.ui.model.common {
    requires transitive com.e1c.g5rt.appengine.core.mdd.common;
    requires transitive com.e1c.g5rt.serialization;
    exports com.e1c.g5rt.appengine.core.ui.model.common;
    exports com.e1c.g5rt.appengine.core.ui.model.common.model;
    exports com.e1c.g5rt.appengine.core.ui.model.common.model.value;
    exports com.e1c.g5rt.appengine.core.ui.model.common.serialization;
    exports com.e1c.g5rt.appengine.core.ui.model.common.spi;
    opens com.e1c.g5rt.appengine.core.ui.model.common.model to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.core.ui.model.common.spi to com.fasterxml.jackson.databind;
}
