/** Stand-in for grpc-okhttp's HTTP/2 Settings: values indexed by setting id, and which ids are set. */
package io.grpc.okhttp.internal.framed;

public final class Settings {
    public final int[] values = new int[10];
    private int set;

    public boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }
}
