package okio;

/**
 * Stand-in for an R8 outline class under okio's name (okio has no such class): the name of the gRPC
 * frame logger's direction, which R8 unboxed from an enum to an int (1 INBOUND, 2 OUTBOUND).
 */
public final class FileSystem$$ExternalSyntheticOutline0 {
    private FileSystem$$ExternalSyntheticOutline0() {
    }

    public static String stringValueOf$2(int direction) {
        return direction == 1 ? "INBOUND" : direction == 2 ? "OUTBOUND" : "null";
    }
}
