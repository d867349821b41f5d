/** Stands in for the platform module com.e1c.g5rt.appengine.core.commons. */
module com.e1c.g5rt.appengine.core.commons {
    requires transitive com.e1c.g5rt.serialization;
    requires transitive javax.inject;
    exports com.e1c.g5rt.appengine.core.commons.di;
    exports com.e1c.g5rt.appengine.core.commons.spi;
}
