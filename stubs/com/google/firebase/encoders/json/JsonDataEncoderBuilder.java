package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's JSON encoder builder: the encoder tables the merged classes read, empty. */
public class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
