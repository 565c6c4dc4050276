/** Stand-in for Glide's GroupedLinkedMap: only its LinkedEntry, which the app's SoftPool links itself. */
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.List;

public class GroupedLinkedMap {
    public static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        public LinkedEntry(K key) {
            next = this;
            prev = this;
            this.key = key;
        }
    }
}
