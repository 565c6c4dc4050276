package com.grack.nanojson;

import java.util.ArrayList;

/** Stand-in for nanojson's JsonArray, a JSON array as a list. */
public class JsonArray extends ArrayList<Object> {
}
