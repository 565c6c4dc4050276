package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import java.io.Writer;
import java.util.Map;

/** Stand-in for Firebase's JSON encoder context: encodes nothing, so the output stays empty. */
public class JsonValueObjectEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders,
            Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonValueObjectEncoderContext add(Object value) {
        return this;
    }

    public void maybeUnNest() {
    }
}
