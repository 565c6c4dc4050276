package com.grack.nanojson;

import java.util.LinkedHashMap;

/**
 * Stand-in for nanojson's JsonObject, a JSON object as an ordered map (nanojson's jar can't be used:
 * the app's own JsonBuilder takes its class name).
 */
public class JsonObject extends LinkedHashMap<String, Object> {
}
