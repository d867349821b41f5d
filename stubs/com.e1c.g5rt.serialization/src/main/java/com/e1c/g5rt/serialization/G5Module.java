// Stands in for the platform module com.e1c.g5rt.serialization.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

/**
 * Jackson module that knows the registered types by name. A typed value is written as
 * {"type": name, "value": value}, an untyped one as the value alone; a type is written by its full name.
 */
public final class G5Module extends SimpleModule {

    private static final long serialVersionUID = 1L;

    private G5Module() {
        super("G5Module");
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private final G5Module module = new G5Module();

        public Builder registerSupportForPojoType(SystemSerializationType type, Class<?> pojoClass) {
            module.registerSubtypes(new NamedType(pojoClass, type.getFullName()));
            return this;
        }

        public G5Module build() {
            return module;
        }
    }

    /** Writes a value with the name its class is registered under, or its class name. */
    public static final class SerializeTypedValue extends JsonSerializer<Object> {

        @Override
        public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartObject();
            gen.writeStringField("type", typeName(value.getClass(), provider.getConfig()));
            gen.writeFieldName("value");
            new SerializeUntypedValue().serialize(value, gen, provider);
            gen.writeEndObject();
        }

        private static String typeName(Class<?> valueClass, SerializationConfig config) {
            for (NamedType named : config.getSubtypeResolver().collectAndResolveSubtypesByClass(config,
                    config.introspectClassAnnotations(valueClass).getClassInfo())) {
                if (named.getType() == valueClass && named.hasName()) {
                    return named.getName();
                }
            }
            return valueClass.getSimpleName();
        }
    }

    /** Writes a type by its full name and any other value as Jackson would. */
    public static final class SerializeUntypedValue extends JsonSerializer<Object> {

        @Override
        public void serialize(Object value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            if (value instanceof IG5Type) {
                gen.writeString(((IG5Type) value).getSpec().getQNames().getFullNameInDefault());
            } else {
                provider.defaultSerializeValue(value, gen);
            }
        }
    }
}
