/** Stand-in for Glide's ExceptionCatchingInputStream: the stored read failure. */
package com.bumptech.glide.util;

import java.io.IOException;

public class ExceptionCatchingInputStream {
    public IOException exception;
}
