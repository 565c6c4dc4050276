package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's impression data: a type only. */
public interface ImpressionData {
}
