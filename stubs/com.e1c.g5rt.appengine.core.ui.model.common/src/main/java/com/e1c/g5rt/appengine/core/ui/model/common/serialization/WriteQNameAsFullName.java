// Stands in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/** Writes a QName as its full name, as a value or as a map key. */
public final class WriteQNameAsFullName {

    private WriteQNameAsFullName() {
    }

    public static final class Serializer extends JsonSerializer<QName> {

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeString(value.getFullName());
        }
    }

    public static final class KeySerializer extends JsonSerializer<QName> {

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeFieldName(value.getFullName());
        }
    }
}
