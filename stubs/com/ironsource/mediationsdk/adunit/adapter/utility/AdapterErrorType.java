package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for IronSource's adapter error types (the two the banner forwarder maps to). */
public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_NO_FILL,
    ADAPTER_ERROR_TYPE_INTERNAL
}
