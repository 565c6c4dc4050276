/** Stand-in for grpc-okhttp's logged HTTP/2 settings (imported as OkHttpFrameLogger$SettingParams): the RFC 7540 settings and their ids. */
package io.grpc.okhttp;

public enum OkHttpFrameLogger$SettingParams {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(3),
    INITIAL_WINDOW_SIZE(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6);

    private final int bit;

    OkHttpFrameLogger$SettingParams(int bit) {
        this.bit = bit;
    }

    public int getBit() {
        return bit;
    }
}
