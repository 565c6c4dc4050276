/*
 * Tag implements Glide, Play services and Dynamite callbacks in one class, and the int kind
 * chooses what zza_3 returns. The OKSourceVariable constructor also builds the shared networking
 * client as a side effect. accept marshals a Binder call to the app-set service and passes a
 * callback wrapping the caller's TaskCompletionSource. zza_3 maps kinds 11 to 28 to values read
 * through static holders, and every other kind goes to a default holder. The Glide disk cache,
 * decode, reset and cache-key hooks keep nothing and change nothing.
 */
package io.valnetra;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.dortatix.ptvsports.cricket.Sources.OKSourceVariable;
import com.androidnetworking.internal.ANImageLoader;
import com.androidnetworking.internal.InternalNetworking;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option$CacheKeyUpdater;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.appset.zzc;
import com.google.android.gms.internal.appset.zzd;
import com.google.android.gms.internal.appset.zzg;
import com.google.android.gms.internal.appset.zzo;
import com.google.android.gms.internal.appset.zzp;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.consent_sdk.zze;
import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzoa;
import com.google.android.gms.internal.measurement.zzoc;
import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.grpc.Attributes$Builder;
import io.grpc.SynchronizationContext;
import io.grpc.okhttp.internal.OptionalMethod;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class Tag implements Option$CacheKeyUpdater, DiskCache, Downsampler.DecodeCallbacks, VideoDecoder.MediaMetadataRetrieverInitializer, FactoryPools$Resetter, DynamiteModule.VersionPolicy.IVersions, RemoteCall, zzdn, zzfv {
    /**
     * The OKSourceVariable constructor sets 1 and the zzp constructor sets 10, while the int
     * constructor takes any value. Only 11 to 28 get their own branch in zza_3.
     */
    public final int kind;

    public Tag(int kind) {
        this.kind = kind;
    }

    public Tag(zzp ignored) {
        // The argument is not read; the kind is fixed at 10, which zza_3 handles in its default
        // branch.
        this.kind = 10;
    }

    public Tag(OKSourceVariable variable) {
        this.kind = 1;
        // The cache lives under the application's cache directory, in the subdirectory "cache_an".
        Context applicationContext = variable.getApplicationContext();
        // shared networking client with a 10 MB disk cache and 60 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .cache(new Cache(new File(applicationContext.getCacheDir(), "cache_an"), 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        // This overwrites the static InternalNetworking.sHttpClient each time this constructor
        // runs, so the most recently built Tag's client replaces any earlier one. Connect, read
        // and write timeouts all use the same unit.
        InternalNetworking.sHttpClient = builder.connectTimeout(60L, unit).readTimeout(60L, unit)
                .writeTimeout(60L, unit).build();
        // Both getInstance results are discarded; the calls are made only for their effect.
        Attributes$Builder.getInstance();
        ANImageLoader.getInstance();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates with
        // its own type. The declared RuntimeException return lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$IVersions
    public int zza(Context context, String moduleId) {
        // The moduleId is passed through unchanged.
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$IVersions
    public int zzb(Context context, String moduleId, boolean flag) {
        // The flag is forwarded as given to DynamiteModule.zza.
        return DynamiteModule.zza(context, moduleId, flag);
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object client, Object result) {
        try {
            // A client or result of the wrong type throws ClassCastException, which the outer
            // catch rethrows as is.
            BaseGmsClient gmsClient = (zzd) client;
            TaskCompletionSource source = (TaskCompletionSource) result;
            zzg service = (zzg) gmsClient.getService();
            // The request is built with both constructor arguments null.
            Parcelable request = new zza(null, null);
            zzo callback = new zzo(source);
            service.getClass();
            Parcel data = Parcel.obtain();
            // The write order must match what the service reads: interface token, then the int 1
            // marking a non-null parcelable, then the request, then the callback binder.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            // touches zzc so that its static initializer runs
            int clinit = zzc.$r8$clinit;
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 makes a blocking, not one-way, call.
                // readException rethrows any exception the remote side wrote into the reply.
                service.zza.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException and any other failure, including ClassCastException from the casts
            // above, leave this method with their original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.bumptech.glide.load.engine.cache.DiskCache
    public File get(Key key) {
        // Every lookup misses, and put discards every write.
        return null;
    }

    @Override // com.bumptech.glide.load.resource.bitmap.VideoDecoder$MediaMetadataRetrieverInitializer
    public void initialize(MediaMetadataRetriever retriever, Object descriptor) {
        // The descriptor must be a ParcelFileDescriptor or a ClassCastException is thrown.
        retriever.setDataSource(((ParcelFileDescriptor) descriptor).getFileDescriptor());
    }

    @Override // com.bumptech.glide.load.resource.bitmap.Downsampler$DecodeCallbacks
    public void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override // com.bumptech.glide.load.resource.bitmap.Downsampler$DecodeCallbacks
    public void onObtainBounds() {
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools$Resetter
    public void reset(Object object) {
    }

    @Override // com.bumptech.glide.load.engine.cache.DiskCache
    public void put(Key key, OptionalMethod writer) {
    }

    @Override // com.bumptech.glide.load.Option$CacheKeyUpdater
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    @Override // com.google.android.gms.measurement.internal.zzfv
    public Object zza_3() {
        // As in the other branches, each holder is fetched and checked with getClass, which throws
        // NullPointerException on null before its field is read.
        switch (this.kind) {
            case 11: {
                SynchronizationContext syncContext = zzcr.zzb;
                // syncContext is first passed to zzcs.zza, and only then wrapped in a new zze that
                // is returned.
                zzcs.zza(syncContext);
                return new zze(syncContext);
            }
            case 12: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zza.zza();
                // getClass throws NullPointerException if the read returned null, so a
                // Long-returning branch never returns null.
                value.getClass();
                return value;
            }
            case 13: {
                ((zzpa) zzoy.zza.get()).getClass();
                Boolean flag = (Boolean) zzpa.zzb.zza();
                flag.getClass();
                return flag;
            }
            case 14: {
                ((zzpa) zzoy.zza.get()).getClass();
                Boolean flag = (Boolean) zzpa.zzg.zza();
                flag.getClass();
                return flag;
            }
            case 15: {
                ((zzpg) zzpe.zza.get()).getClass();
                Boolean flag = (Boolean) zzpg.zza.zza();
                flag.getClass();
                return flag;
            }
            case 16:
                ((zznw) zznu.zza.get()).getClass();
                // A cast narrows the Long to int; values outside int range wrap.
                return Integer.valueOf((int) ((Long) zznw.zzbg.zza()).longValue());
            case 17:
                ((zznw) zznu.zza.get()).getClass();
                return (String) zznw.zzbm.zza();
            case 18: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzal.zza();
                value.getClass();
                return value;
            }
            case 19:
                ((zznw) zznu.zza.get()).getClass();
                return Integer.valueOf((int) ((Long) zznw.zzag.zza()).longValue());
            case 20: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzax.zza();
                value.getClass();
                return value;
            }
            case 21: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzac.zza();
                value.getClass();
                return value;
            }
            case 22: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzw.zza();
                value.getClass();
                return value;
            }
            case 23: {
                ((zzoc) zzoa.zza.get()).getClass();
                Boolean flag = (Boolean) zzoc.zza.zza();
                flag.getClass();
                return flag;
            }
            case 24: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzk.zza();
                value.getClass();
                return value;
            }
            case 25: {
                ((zznw) zznu.zza.get()).getClass();
                Long value = (Long) zznw.zzae.zza();
                value.getClass();
                return value;
            }
            case 26: {
                ((zzov) zzot.zza.get()).getClass();
                Long value = (Long) zzov.zze.zza();
                value.getClass();
                return value;
            }
            case 27:
                ((zznw) zznu.zza.get()).getClass();
                return Integer.valueOf((int) ((Long) zznw.zzq.zza()).longValue());
            case 28:
                ((zznw) zznu.zza.get()).getClass();
                return Integer.valueOf((int) ((Long) zznw.zzd.zza()).longValue());
            // Covers every kind outside 11 to 28, including kind 1 from the OKSourceVariable
            // constructor and kind 10 from the zzp constructor.
            default:
                ((zznw) zznu.zza.get()).getClass();
                // Same narrowing cast as the other int branches: values outside int range wrap.
                return Integer.valueOf((int) ((Long) zznw.zzv.zza()).longValue());
        }
    }
}
