/** Stands in for the platform module com.e1c.g5rt.serialization. */
module com.e1c.g5rt.serialization {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.fasterxml.jackson.databind;
    exports com.e1c.g5rt.serialization;
}
