package com.huawei.opendevice.open;

/** Stand-in for Huawei's OAID lookup failure. */
public class OaidException extends Exception {
    public OaidException(String message) {
        super(message);
    }
}
