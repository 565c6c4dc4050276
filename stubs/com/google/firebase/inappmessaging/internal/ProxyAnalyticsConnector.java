package com.google.firebase.inappmessaging.internal;

/** Stand-in for in-app messaging's ProxyAnalyticsConnector: holds the provider it was given (instance); forwards nothing. */
public class ProxyAnalyticsConnector {
    public Object instance;
}
