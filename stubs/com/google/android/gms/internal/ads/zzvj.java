package com.google.android.gms.internal.ads;

/** Borrowed stand-in for Play services' internal ads type zzvj (owned by the ads group): the type only. */
public class zzvj {
}
