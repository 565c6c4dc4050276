/*
 * Holds an identity-keyed map of attribute keys to values and compares instances by content. Two
 * Attributes are equal when they hold the same key objects with equal values, and the hash sums
 * per-entry hashes, so it does not depend on iteration order. The builder hands over its own map,
 * and EMPTY is the shared empty value.
 */
package io.grpc;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import r8.ExceptionsKt;

public final class Attributes {
    public static final Attributes EMPTY;
    public final IdentityHashMap data;

    static {
        IdentityHashMap map = new IdentityHashMap();
        EMPTY = new Attributes(map);
    }

    public Attributes(IdentityHashMap data) {
        this.data = data;
    }

    /**
     * Key objects must be identical, while values only need to be equal: {K="a"} equals another
     * {K="a"} built with the same K, but not one built with a different key object.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Attributes.class != obj.getClass()) {
            return false;
        }
        Attributes attributes = (Attributes) obj;
        IdentityHashMap ownData = this.data;
        int size = ownData.size();
        IdentityHashMap otherData = attributes.data;
        if (size != otherData.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ownData.entrySet()) {
            if (!otherData.containsKey(entry.getKey())) {
                return false;
            }
            if (!ExceptionsKt.equal(entry.getValue(), otherData.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.data.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }
}
