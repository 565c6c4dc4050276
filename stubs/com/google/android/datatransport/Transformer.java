package com.google.android.datatransport;

/** Stand-in for Data Transport's payload transformer (borrowed, smallest form the ads stand-ins need). */
public interface Transformer<T, U> {
    U apply(T value);
}
