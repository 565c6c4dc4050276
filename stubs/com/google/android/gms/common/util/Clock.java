/* Stand-in for Play services' Clock: a type only here (the ads code passes one around). */
package com.google.android.gms.common.util;

public interface Clock {
}
