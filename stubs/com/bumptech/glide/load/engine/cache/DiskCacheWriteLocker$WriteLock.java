/** Stand-in for Glide's disk-cache write lock (imported as DiskCacheWriteLocker$WriteLock). */
package com.bumptech.glide.load.engine.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DiskCacheWriteLocker$WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
