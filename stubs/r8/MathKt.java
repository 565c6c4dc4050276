package r8;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for library helpers that R8 moved into Kotlin's MathKt facade (RxJava's fatal-error
 * rethrow, Volley's network utilities); the merged classes reach them under this class name.
 */
public final class MathKt {
    private MathKt() {
    }

    /** Rethrows the errors that no handler may swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** A 304 answer: no new body (the request's cache entry stands), with the new headers. */
    public static NetworkResponse getNotModifiedNetworkResponse(JsonObjectRequest request, List headers) {
        return new NetworkResponse(null, true, headers);
    }

    /** Reads the whole body; the length is a size hint (-1 when unknown). */
    public static byte[] inputStreamToBytes(InputStream in, int length, HttpResponse pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(length, 256));
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
