package com.grack.nanojson;

/** Stand-in for nanojson's JsonWriterException: a value written where it can't go. */
public class JsonWriterException extends RuntimeException {
    public JsonWriterException(String message) {
        super(message);
    }
}
