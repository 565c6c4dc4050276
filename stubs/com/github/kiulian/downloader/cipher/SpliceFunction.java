package com.github.kiulian.downloader.cipher;

/**
 * Stand-in for java-youtube-downloader's cipher functions: which step of a signature cipher a
 * script fragment stands for (0 splice, 1 reverse, 2 and 3 swap).
 */
public class SpliceFunction {
    public final int kind;

    public SpliceFunction(int kind) {
        this.kind = kind;
    }
}
