/** Stands in for the platform module com.e1c.g5rt.appengine.core.contracts.common. */
module com.e1c.g5rt.appengine.core.contracts.common {
    requires transitive com.e1c.g5rt.types;
    exports com.e1c.g5rt.appengine.core.contracts.common.types;
}
