/*
 * Implements several library callback interfaces in one object: a Glide pool factory, a video
 * metadata-retriever initializer, a clock, a dynamite module version policy and others. classId,
 * set once in the constructor, is the only state; it steers create() and zza_3(), and no other
 * method reads it. create() yields either a LockedResource or a container around a SHA-256 digest,
 * while zza_3() reads one value from Google measurement flag holders. Several methods with
 * animation and shape-edge signatures return fixed values or throw.
 */
package ad.config;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;

import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzzo;
import com.google.android.gms.internal.consent_sdk.zzab;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznr;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zznt;
import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzol;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzoo;
import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.ShapePath;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Shared implementation of several library callbacks; {@code classId} selects the behaviour
 * of {@link #create()} and {@link #zza_3()}.
 */
public class ValueProvider implements FactoryPools.Factory, VideoDecoder.MediaMetadataRetrieverInitializer
        <AssetFileDescriptor>, RequestManagerTreeNode, Clock, DynamiteModule.VersionPolicy, zzdn, zzfv {

    /**
     * Fixed at construction. create() tests only for 4, and zza_3() tests 11 and 13 to 28. Any other
     * id, 4 included, takes zza_3()'s default branch.
     */
    public final int classId;

    public ValueProvider(final int classId) {
        this.classId = classId;
    }

    /**
     * myLooper is null on a thread without a Looper, and equals(null) is false, so the result is
     * true only on the main thread.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * The zzb version, queried with true as the third argument, wins: if it is nonzero, zzc is 1
     * and zza is never queried. Only when it is 0 is zza read, and a nonzero zza sets zzc to -1.
     * For example, zzb 3 gives zzc 1, while zzb 0 and zza 5 give zzc -1. If both are 0, zzc keeps
     * the value the zzzo constructor gave it.
     */
    @Override
    public zzzo selectModule(final Context context, final String name,
                             final DynamiteModule.VersionPolicy.IVersions versions) {
        zzzo result = new zzzo();
        result.zzb = versions.zzb(context, name, true);

        if (result.zzb != 0) {
            result.zzc = 1;
        } else {
            result.zza = versions.zza(context, name);
            if (result.zza != 0) {
                result.zzc = -1;
            }
        }

        return result;
    }

    /**
     * No keyframe is held, so any call throws IllegalStateException, as isCachedValueEnabled does
     * too.
     */
    public Keyframe<Object> getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Always false, so no progress value is ever reported as a change.
     */
    public boolean isValueChanged(final float progress) {
        return false;
    }

    /**
     * Together with getEndProgress this fixes the progress range at 0 to 1.
     */
    public float getStartDelayProgress() {
        return 0.0f;
    }

    public float getEndProgress() {
        return 1.0f;
    }

    public boolean isCachedValueEnabled(final float progress) {
        throw new IllegalStateException("not implemented");
    }

    public boolean isEmpty() {
        return true;
    }

    /**
     * True only when this object is a MarkerEdgeTreatment.
     */
    public boolean forceIntersection() {
        return this instanceof MarkerEdgeTreatment;
    }

    /**
     * Draws the edge as one straight line to (length, 0); center and interpolation are ignored.
     */
    public void getEdgePath(final float length, final float center, final float interpolation, final ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    @Override
    public long getTime() {
        // elapsedRealtime counts from boot, including deep sleep, and wall-clock changes do not
        // alter it, so time differences stay monotonic.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void initialize(final MediaMetadataRetriever retriever, final AssetFileDescriptor assetFileDescriptor) {
        // The offset and length limit the retriever to this descriptor's byte range, so an asset
        // stored inside a larger file is read alone.
        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Each flag case first fetches a holder via get(); the getClass call on it throws
     * NullPointerException if get() returned null, and its result is unused. Then one flag is read
     * and unboxed. Cases 16, 17, 19, 25 and 28 narrow the Long to int, keeping only the low 32
     * bits, so 4294967297 becomes 1. Cases 20 to 24 and the default keep the full long. The
     * primitive is autoboxed again as the returned Object.
     */
    @Override
    public Object zza_3() {
        switch (classId) {
            case 11:
                // Builds a new object instead of reading a flag.
                return new zzab();
            case 13:
                ((zzpa)((zzox)zzoy.zza.get())).getClass();
                return ((Boolean)zzpa.zzh.zza()).booleanValue();
            case 14:
                ((zzpa)((zzox)zzoy.zza.get())).getClass();
                return ((Boolean)zzpa.zzc.zza()).booleanValue();
            case 15:
                ((zzoo)((zzol)zzom.zza.get())).getClass();
                return ((Boolean)zzoo.zza.zza()).booleanValue();
            case 16:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return (int)((Long)zznw.zzbd.zza()).longValue();
            case 17:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return (int)((Long)zznw.zzp.zza()).longValue();
            case 18:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                // The only case that returns a String.
                return (String)zznw.zzaf.zza();
            case 19:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return (int)((Long)zznw.zzah.zza()).longValue();
            case 20:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzai.zza()).longValue();
            case 21:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzaz.zza()).longValue();
            case 22:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzx.zza()).longValue();
            case 23:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzay.zza()).longValue();
            case 24:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzbh.zza()).longValue();
            case 25:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return (int)((Long)zznw.zzr.zza()).longValue();
            case 26:
                ((zznr)((zzns)zznp.zza.get())).getClass();
                return ((Boolean)zznr.zza.zza()).booleanValue();
            case 27:
                ((zzov)((zzow)zzot.zza.get())).getClass();
                // The only case that returns a double.
                return ((Double)zzov.zzc.zza()).doubleValue();
            case 28:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return (int)((Long)zznw.zzo.zza()).longValue();
            // Ids 12, 29 and up, and negatives also land here.
            default:
                ((zznw)((zznt)zznu.zza.get())).getClass();
                return ((Long)zznw.zzaw.zza()).longValue();
        }
    }

    @Override
    public Object create() {
        // Each call builds a new object, so instances are never shared between calls.
        switch (classId) {
            case 4:
                return new LockedResource<>();
            default:
                try {
                    // Every id but 4 gets a container wrapping its own new SHA-256 MessageDigest.
                    return new SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (final NoSuchAlgorithmException exception) {
                    // create() cannot declare the checked exception, so it is rethrown unchecked.
                    // Java platforms must provide SHA-256, so this path should not normally be
                    // reached.
                    throw new RuntimeException(exception);
                }
        }
    }

}
