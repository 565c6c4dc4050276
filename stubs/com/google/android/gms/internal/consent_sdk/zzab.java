/* Stand-in for the consent SDK's internal zzab: built with no arguments; holds nothing. */
package com.google.android.gms.internal.consent_sdk;

public final class zzab {
}
