/*
 * Bundles many unrelated roles into one class: each instance picks its role through $r8$classId
 * when it is built and keeps that role's state in two untyped fields, base and newdata, which
 * methods cast to the types their role expects. Roles include copy-on-write building of
 * Attributes, HTTP/2 frame logging, a blocking HTTP request loop with bounded retry, storing an
 * installation record as a JSON file, releasing reference-counted disk-cache write locks, queuing
 * network requests, forwarding Rx observer signals, ad and consent callbacks, trigger registration
 * callbacks with backoff, Crashlytics report and settings continuations, and a cached string
 * lookup. Methods shared between roles, such as onError, onSubscribe, onSuccess, then, toString
 * and zza_3, switch on $r8$classId. The other methods assume the instance was built for their role
 * and cast the fields without checking.
 */
package io.grpc;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ad.config.MultiRoleAdapter;

import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Event;
import com.dortatix.ptvsports.cricket.EventsHighlights.MainActivity;
import com.airbnb.lottie.LottieDrawable$OnVisibleAction$EnumUnboxingSharedUtility;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache$Entry;
import com.android.volley.ClientError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.core.ANExecutor$AndroidNetworkingFutureTask;
import com.androidnetworking.core.DefaultExecutorSupplier;
import com.androidnetworking.internal.InternalRunnable;
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker$WriteLock;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.zzi;
import com.google.android.gms.internal.ads.zzbcq;
import com.google.android.gms.internal.ads.zzvj;
import com.google.android.gms.internal.appset.zzp;
import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzdm;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzgw;
import com.google.android.gms.internal.measurement.zzgx;
import com.google.android.gms.internal.measurement.zzgz;
import com.google.android.gms.internal.measurement.zzhd;
import com.google.android.gms.internal.measurement.zzke;
import com.google.android.gms.internal.pal.zzabi;
import com.google.android.gms.internal.pal.zzabv;
import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzacv;
import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.internal.pal.zzaef;
import com.google.android.gms.internal.pal.zzoz;
import com.google.android.gms.internal.pal.zzpa;
import com.google.android.gms.internal.pal.zzvn;
import com.google.android.gms.internal.pal.zzvo;
import com.google.android.gms.measurement.internal.zzbn;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzkj;
import com.google.android.gms.measurement.internal.zzog;
import com.google.android.gms.stats.zza;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.KeylineState$Keyline;
import com.google.android.material.internal.ViewUtils;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.common.Splitter$1;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$$ExternalSyntheticLambda1;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.settings.SettingsRequest;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager$$ExternalSyntheticLambda10;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule$$ExternalSyntheticLambda1;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.grack.nanojson.JsonBuilder;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import io.appmetrica.analytics.impl.q0$$ExternalSyntheticLambda1;
import io.grpc.internal.CallTracer;
import io.grpc.okhttp.OkHttpClientTransport;
import io.grpc.okhttp.OkHttpFrameLogger$SettingParams;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Settings;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.single.SingleDoOnError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import r8.ResultKt;
import r8.MathKt;
import r8.MatcherMatchResult;

import okio.Buffer;
import okio.ByteString;
import okio.FileSystem$$ExternalSyntheticOutline0;

import org.chromium.net.UploadDataProviders$1;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.internal.SoftPool;

import retrofit2.Utils;

/**
 * Several implemented interfaces declare methods with the same name, such as onError, onSubscribe
 * and onSuccess. One method body therefore serves every role that needs it and picks its branch
 * from $r8$classId.
 */
public class Attributes$Builder implements LevelPlayInterstitialAdListener, AppSetIdClient, UserMessagingPlatform.OnConsentFormLoadSuccessListener, zzdn, zzbm, FutureCallback, OnApplyWindowInsetsListener, AnalyticsConnector.AnalyticsConnectorListener, SuccessContinuation, CompletableObserver, SingleObserver {
    /**
     * Process-wide request queue handed out by getInstance. It is built with classId 1, which
     * falls to the default branch of the int constructor, so it holds a concurrent request set and
     * a sequence counter.
     */
    public static Attributes$Builder sInstance;
    // Selects which of the merged roles this instance plays.
    public final int $r8$classId;
    /**
     * Second role-specific slot. For the attribute builder it holds the pending IdentityHashMap of
     * overrides, and it is null whenever nothing has been set since the last build.
     */
    public Object newdata;
    /**
     * First role-specific slot. For the attribute builder it holds the Attributes being extended,
     * and after build it holds the result.
     */
    public Object base;

    /**
     * General form for roles whose state is passed in ready-made. The argument order is classId,
     * base, newdata, unlike the four-argument constructor below.
     */
    public Attributes$Builder(int classId, Object base, Object newdata) {
        this.$r8$classId = classId;
        this.base = base;
        this.newdata = newdata;
    }

    /**
     * Starts an attribute builder from existing attributes. newdata stays null, so build returns
     * this same Attributes object until set is called.
     */
    public Attributes$Builder(Attributes attributes) {
        this.$r8$classId = 0;
        this.base = attributes;
    }

    /**
     * Frame-logger role. The log* methods write to a Logger named after OkHttpClientTransport at
     * the given level, and only when isEnabled reports that level as loggable.
     */
    public Attributes$Builder(Level level) {
        this.$r8$classId = 26;
        Logger logger = Logger.getLogger(OkHttpClientTransport.class.getName());
        ResultKt.checkNotNull(level, "level");
        this.newdata = level;
        ResultKt.checkNotNull(logger, "logger");
        this.base = logger;
    }

    /**
     * Holds a pair of keylines in order. checkArgument rejects a pair whose first loc is greater
     * than the second: locs 10 and 5 throw IllegalArgumentException, while equal locs are allowed.
     */
    public Attributes$Builder(KeylineState$Keyline before, KeylineState$Keyline after) {
        this.$r8$classId = 19;
        Preconditions.checkArgument(before.loc <= after.loc);
        this.base = before;
        this.newdata = after;
    }

    /**
     * HTTP role used by performRequest. base is the stack that executes requests, and newdata is a
     * fresh HttpResponse that is passed along whenever a response body is read into bytes.
     */
    public Attributes$Builder(zzi httpStack) {
        this.$r8$classId = 3;
        HttpResponse httpResponse = new HttpResponse();
        this.base = httpStack;
        this.newdata = httpResponse;
    }

    /**
     * Installation-file role. base stays null until getDataFile builds the file path from this
     * FirebaseApp.
     */
    public Attributes$Builder(FirebaseApp firebaseApp) {
        this.$r8$classId = 25;
        this.newdata = firebaseApp;
    }

    /**
     * Field-list role for classId 10. base collects the "name=value" strings added by add, and
     * toString prints them after the simple class name of newdata.
     */
    public Attributes$Builder(Object newdata) {
        this.$r8$classId = 10;
        this.newdata = newdata;
        this.base = new ArrayList();
    }

    /**
     * Used by roles that need only one input, which is kept in base; newdata starts null.
     */
    public Attributes$Builder(Object base, int classId) {
        this.$r8$classId = classId;
        this.base = base;
        this.newdata = null;
    }

    /**
     * Works like the general constructor, but newdata comes first; the boolean is never read.
     */
    public Attributes$Builder(Object newdata, Object base, boolean ignored, int classId) {
        this.$r8$classId = classId;
        this.newdata = newdata;
        this.base = base;
    }

    /**
     * Both slots keep their default null. The boolean only tells this overload apart from the
     * int-only one, which fills the slots.
     */
    public Attributes$Builder(int classId, boolean ignored) {
        this.$r8$classId = classId;
    }

    /**
     * Builds the role's own containers instead of receiving them. Any classId other than 6 and 8,
     * including the 1 used by getInstance, gets the request-queue state.
     */
    public Attributes$Builder(int classId) {
        this.$r8$classId = classId;
        switch (classId) {
            // Write-lock registry for release. base maps each safe key to its lock, and the
            // mResponsePoster deque inside newdata serves as a pool of freed locks.
            case 6:
                this.base = new HashMap();
                this.newdata = new ExecutorDelivery(5);
                return;
            case 8:
                this.base = null;
                this.newdata = null;
                return;
            // A concurrent set tolerates addRequest being called from several threads, and the
            // AtomicInteger gives each request a distinct, increasing sequence number.
            default:
                this.base = Collections.newSetFromMap(new ConcurrentHashMap());
                this.newdata = new AtomicInteger();
                return;
        }
    }

    /**
     * Analytics role for classId 24. It wraps the optional provider in a ProxyAnalyticsConnector,
     * sets the connector's instance to that provider and registers a callback for when the
     * provider becomes available. newdata keeps the event subscriber.
     */
    public Attributes$Builder(OptionalProvider optionalProvider, Subscriber subscriber) {
        this.$r8$classId = 24;
        ProxyAnalyticsConnector proxyAnalyticsConnector = new ProxyAnalyticsConnector();
        proxyAnalyticsConnector.instance = optionalProvider;
        optionalProvider.whenAvailable(new TransportClientModule$$ExternalSyntheticLambda1(proxyAnalyticsConnector, 4));
        this.base = proxyAnalyticsConnector;
        this.newdata = subscriber;
    }

    /**
     * base starts null.
     */
    public Attributes$Builder(int classId, Object newdata, boolean ignored) {
        this.$r8$classId = classId;
        this.base = null;
        this.newdata = newdata;
    }

    /**
     * Key-generation role used by zza(zzaby). The class must be a key of the key manager's zzb map
     * or be Void; otherwise the constructor throws IllegalArgumentException and no instance is
     * created.
     */
    public Attributes$Builder(zzpa keyManager, Class cls) {
        this.$r8$classId = 16;
        boolean contains = ((Map) keyManager.zzb).keySet().contains(cls);
        if (contains || Void.class.equals(cls)) {
            this.base = keyManager;
            this.newdata = cls;
            return;
        }
        throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
    }

    /**
     * Sets only the class id, so both slots stay null, as in case 8 of the int constructor.
     */
    public Attributes$Builder(boolean ignored) {
        this.$r8$classId = 8;
    }

    /**
     * App-set-ID role for classId 11. base is the client used by getAppSetIdInfo, and newdata is a
     * scheduler shared by every instance in the process.
     */
    public Attributes$Builder(android.content.Context context) {
        this.$r8$classId = 11;
        zzp appSetClient = new zzp(context, GoogleApiAvailabilityLight.zza);
        this.base = appSetClient;
        MatcherMatchResult scheduler;
        // Lazily creates the shared scheduler that runs a task once a day.
        synchronized (MatcherMatchResult.class) {
            // The null check runs under the class lock, so concurrent constructors create only one
            // scheduler. Contexts passed to later constructions are not used for it.
            if (MatcherMatchResult.zza == null) {
                // The application context is stored instead of the given one, so the shared
                // scheduler does not keep the caller's own context reachable.
                android.content.Context applicationContext = context.getApplicationContext();
                MatcherMatchResult result = new MatcherMatchResult();
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                result.groups = service;
                result.groupValues_ = Executors.newSingleThreadExecutor();
                result.matcher = applicationContext;
                // The first run starts with no delay, and the task then repeats every 86400
                // seconds, which is 24 hours.
                service.scheduleAtFixedRate(new zza(result, 11), 0L, 86400L, TimeUnit.SECONDS);
                MatcherMatchResult.zza = result;
            }
            scheduler = MatcherMatchResult.zza;
        }
        this.newdata = scheduler;
    }

    /**
     * Messenger role for classId 9. The binder's interface descriptor decides which single slot is
     * filled: base gets a platform Messenger, or newdata gets a zzd wrapper.
     */
    public Attributes$Builder(IBinder binder) throws RemoteException {
        this.$r8$classId = 9;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.base = new Messenger(binder);
            this.newdata = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.newdata = new zzd(binder);
            this.base = null;
        } else {
            // Any other descriptor, including null, is logged and rejected, so no instance is
            // created for an unrecognised binder.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Double-checked lazy creation. The unlocked check skips locking once the queue exists, and
     * the second check under the class lock stops two racing callers from creating two queues.
     */
    public static Attributes$Builder getInstance() {
        if (sInstance == null) {
            synchronized (Attributes$Builder.class) {
                if (sInstance == null) {
                    sInstance = new Attributes$Builder(1);
                }
            }
        }
        return sInstance;
    }

    /**
     * Appends one entry in name=value form; for example, add(5, "count") stores "count=5". Entries
     * keep their insertion order, and duplicates are kept.
     */
    public void add(Object obj, String str) {
        ((ArrayList) this.base).add(str + "=" + obj);
    }

    /**
     * Registers the request and submits it for execution. Each step catches and prints its own
     * exceptions, so a failure to add to the set does not stop the submission.
     */
    public void addRequest(ANRequest request) {
        try {
            ((Set) this.base).add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // incrementAndGet makes the first request number 1, and the numbers keep rising across
            // every request of this queue.
            request.sequenceNumber = ((AtomicInteger) this.newdata).incrementAndGet();
            // Priority 4 goes to the immediate executor and every other priority goes to the
            // regular network executor. The returned future is stored on the request.
            if (request.mPriority == 4) {
                request.future = (ANExecutor$AndroidNetworkingFutureTask) ((DefaultExecutorSupplier) MultiRoleAdapter.getInstance().target).mImmediateNetworkExecutor.submit(new InternalRunnable(request));
            } else {
                request.future = (ANExecutor$AndroidNetworkingFutureTask) ((DefaultExecutorSupplier) MultiRoleAdapter.getInstance().target).mNetworkExecutor.submit(new InternalRunnable(request));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Merges the pending overrides into the base attributes and returns the result. If set has not
     * been called since the last build, it returns base itself without allocating.
     */
    public Attributes build() {
        if (this.newdata != null) {
            // Copies only the base entries whose key is not overridden, so values from set win:
            // base {A=1, B=2} with set(B, 3) builds {A=1, B=3}. Keys are matched by identity, not
            // by equals.
            for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) this.base).data.entrySet()) {
                if (!((IdentityHashMap) this.newdata).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.newdata).put((Attributes$Key) entry.getKey(), entry.getValue());
                }
            }
            // The override map itself becomes the storage of the new Attributes.
            this.base = new Attributes((IdentityHashMap) this.newdata);
            // Clearing newdata drops this builder's reference to the built map. A later set
            // therefore starts a fresh map instead of changing the Attributes already returned.
            this.newdata = null;
        }
        return (Attributes) this.base;
    }

    /**
     * Returns a task that waits for the client's own app-set-ID task to finish and then continues
     * through a MultiRoleAdapter with role 16, which receives this instance.
     */
    @Override // com.google.android.gms.appset.AppSetIdClient
    public Task getAppSetIdInfo() {
        return ((zzp) this.base).getAppSetIdInfo().continueWithTask(new MultiRoleAdapter(this, 16));
    }

    /**
     * Resolves the data file once and caches it in base. The check is double-checked under this
     * instance's lock, so concurrent callers share one File.
     */
    public File getDataFile() {
        if (this.base == null) {
            synchronized (this) {
                if (this.base == null) {
                    FirebaseApp firebaseApp = (FirebaseApp) this.newdata;
                    firebaseApp.checkNotDeleted();
                    File filesDir = firebaseApp.applicationContext.getFilesDir();
                    // The file name embeds the app's persistence key: a key k gives
                    // PersistedInstallation.k.json in the app's files directory.
                    this.base = new File(filesDir, "PersistedInstallation." + ((FirebaseApp) this.newdata).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.base;
    }

    /**
     * Serialises the entry to JSON and replaces the data file with it;
     * readPersistedInstallationEntryValue reads the same keys back.
     */
    public void insertOrUpdatePersistedInstallationEntry(AutoValue_PersistedInstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.firebaseInstallationId);
            // Status is stored as the ordinal of registrationStatus, and the reader turns it back
            // by indexing values(5), so the writer and the reader must stay in step.
            json.put("Status", LottieDrawable$OnVisibleAction$EnumUnboxingSharedUtility.ordinal(entry.registrationStatus));
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            FirebaseApp firebaseApp = (FirebaseApp) this.newdata;
            firebaseApp.checkNotDeleted();
            // The JSON is written to a temporary file in the same directory first. The data file
            // is replaced by the rename only after the stream is closed, so it never holds a
            // half-written record.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.applicationContext.getFilesDir());
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            outputStream.write(json.toString().getBytes("UTF-8"));
            outputStream.close();
            // A failed rename becomes an IOException and is caught below in the same way as any
            // other write failure.
            if (!tempFile.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Failures are ignored; the entry is simply not persisted.
        }
    }

    /**
     * Every log* method checks this first, so message strings are built only when the logger
     * accepts the configured level.
     */
    public boolean isEnabled() {
        return ((Logger) this.base).isLoggable((Level) this.newdata);
    }

    /**
     * Logs a DATA frame, for example streamId=3 endStream=true length=10, followed by the buffer's
     * hex from toString(Buffer).
     */
    public void logData(int direction, int streamId, Buffer buffer, int length, boolean endStream) {
        if (isEnabled()) {
            ((Logger) this.base).log((Level) this.newdata, FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + toString(buffer));
        }
    }

    /**
     * Logs a GO_AWAY frame. The debug data is copied into a fresh Buffer so that toString(Buffer)
     * can be reused, which shows at most 64 bytes.
     */
    public void logGoAway(int direction, int lastStreamId, ErrorCode errorCode, ByteString byteString) {
        if (isEnabled()) {
            String message = FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction) + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorCode + " length=" + byteString.size() + " bytes=";
            Buffer buffer = new Buffer();
            buffer.write(byteString);
            ((Logger) this.base).log((Level) this.newdata, message + toString(buffer));
        }
    }

    /**
     * Logs a PING frame with its payload as a decimal number; ack is always written as false.
     */
    public void logPing(int direction, long payload) {
        if (isEnabled()) {
            ((Logger) this.base).log((Level) this.newdata, FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction) + " PING: ack=false bytes=" + payload);
        }
    }

    public void logRstStream(int direction, int streamId, ErrorCode errorCode) {
        if (isEnabled()) {
            ((Logger) this.base).log((Level) this.newdata, FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    /**
     * Logs a SETTINGS frame that lists only the parameters set in this frame.
     */
    public void logSettings(int direction, Settings settings) {
        if (isEnabled()) {
            StringBuilder sb = new StringBuilder().append(FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction));
            sb.append(" SETTINGS: ack=false settings=");
            // An EnumMap prints in the declaration order of the parameter enum, so the output
            // order stays the same whatever order the frame used.
            EnumMap enumMap = new EnumMap(OkHttpFrameLogger$SettingParams.class);
            for (OkHttpFrameLogger$SettingParams param : OkHttpFrameLogger$SettingParams.values()) {
                if (settings.isSet(param.getBit())) {
                    int bit = param.getBit();
                    // A parameter's bit also serves as its index into the settings value array, so
                    // a parameter with bit 4 reads values[4].
                    enumMap.put(param, Integer.valueOf(((int[]) settings.values)[bit]));
                }
            }
            sb.append(enumMap.toString());
            ((Logger) this.base).log((Level) this.newdata, sb.toString());
        }
    }

    /**
     * Logs a WINDOW_UPDATE frame with its stream id and increment.
     */
    public void logWindowsUpdate(int direction, int streamId, long windowSizeIncrement) {
        if (isEnabled()) {
            ((Logger) this.base).log((Level) this.newdata, FileSystem$$ExternalSyntheticOutline0.stringValueOf$2(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
        }
    }

    /**
     * Ad role: base is the activity and newdata is the event to open. After the ad closes,
     * proceedToEvent continues with that event.
     */
    @Override // com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
    public void onAdClosed(LevelPlayAdInfo levelPlayAdInfo) {
        LevelPlayInterstitialAdListener.super.onAdClosed(levelPlayAdInfo);
        MainActivity.proceedToEvent((Event) this.newdata, (Activity) this.base);
    }

    @Override // com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
    public void onAdDisplayed(LevelPlayAdInfo levelPlayAdInfo) {
    }

    @Override // com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
    public void onAdLoadFailed(LevelPlayAdError levelPlayAdError) {
    }

    /**
     * Shows MainActivity's interstitial on the activity in base as soon as a load completes.
     */
    @Override // com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
    public void onAdLoaded(LevelPlayAdInfo levelPlayAdInfo) {
        MainActivity.interstitialAd.showAd((Activity) this.base);
    }

    /**
     * Starts each inset pass from a fresh copy of the padding kept in newdata. The listener in
     * base can then change the copy without altering the stored initial values.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding();
        ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding) this.newdata;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((ViewUtils.OnApplyWindowInsetsListener) this.base).onApplyWindowInsets(view, windowInsetsCompat, padding);
    }

    /**
     * Forwards completion to the downstream observer held in base.
     */
    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        ((CompletableObserver) this.base).onComplete();
    }

    /**
     * Shows the loaded form on the activity in base and reports its dismissal to the listener in
     * newdata.
     */
    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show((Activity) this.base, (ConsentForm.OnConsentFormDismissedListener) this.newdata);
    }

    /**
     * Handles an upstream error for both observer roles, selected by $r8$classId.
     */
    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable th) {
        switch (this.$r8$classId) {
            // classId 28 turns the upstream error into completion, so the downstream sees
            // onComplete. It sees an error only if the getClass check on newdata throws, and then
            // both throwables travel together in a CompositeException.
            case 28:
                CompletableObserver completableObserver = (CompletableObserver) this.base;
                try {
                    ((CompletableFromAction) this.newdata).getClass();
                } catch (Throwable th2) {
                    MathKt.throwIfFatal(th2);
                    completableObserver.onError(new CompositeException(th, th2));
                    return;
                }
                completableObserver.onComplete();
                return;
            // Single role: runs the error consumer of the SingleDoOnError in newdata, then passes
            // the original error downstream. If the consumer itself fails, a CompositeException of
            // both errors is passed instead.
            default:
                try {
                    ((InAppMessageStreamManager$$ExternalSyntheticLambda10) ((SingleDoOnError) this.newdata).onError).accept(th);
                    break;
                } catch (Throwable th3) {
                    MathKt.throwIfFatal(th3);
                    th = new CompositeException(th, th3);
                    break;
                }
        }
        ((SingleObserver) this.base).onError(th);
    }

    /**
     * Failure callback of a trigger registration, where newdata is the registrar and base is the
     * trigger. The failure is sorted into three outcomes: retry later with no delay, retry with a
     * doubling delay, or drop the trigger.
     */
    @Override // com.google.common.util.concurrent.FutureCallback
    public void onFailure(Throwable th) {
        int i;
        zzju registrar = (zzju) this.newdata;
        registrar.zzv();
        registrar.zzh = false;
        zzic inUseObjects = (zzic) registrar.inUseObjects;
        // Classification applies only when flag zzct is on. With the flag off, or with a null
        // message, every failure takes the backoff path (i = 2).
        if (inUseObjects.zzi.zzf(null, zzbn.zzct)) {
            String message = th.getMessage();
            registrar.zzm = false;
            if (message != null) {
                // i = 1 for an IllegalStateException, a message containing "garbage collected", or
                // an exception class named ServiceUnavailableException. If such a message also
                // contains "Background", zzm is set.
                if (!(th instanceof IllegalStateException) && !message.contains("garbage collected") && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // A SecurityException whose message does not end with READ_DEVICE_CONFIG gets
                    // i = 3, and the trigger is dropped. One whose message does end with it falls
                    // to i = 2, like any other error.
                    if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                        i = 3;
                    } else {
                        i = 2;
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.zzm = true;
                    }
                    i = 1;
                }
            } else {
                i = 2;
            }
        } else {
            i = 2;
        }
        zzog trigger = (zzog) this.base;
        // i2 maps i = 1, 2, 3 to the branches 0 (retriable), 1 (backoff) and 2 (drop).
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return;
                }
                // Drop branch: zza_4 records the trigger instead of re-queuing it, and the backoff
                // counter zzi is reset to 1.
                zzgo dropLogger = registrar.zzj();
                zzgt dropAppId = zzgo.zza(inUseObjects.zzh().zzaf());
                dropLogger.zzd.zza("registerTriggerAsync failed. Dropping URI. App ID, Throwable", dropAppId, th);
                zza_4();
                registrar.zzi = 1;
                registrar.zzav();
                return;
            }
            // Backoff branch: the trigger is re-queued in both cases below.
            registrar.zzan().add(trigger);
            // Once zzi exceeds the limit in zzbq, the counter resets to 1 and no retry is
            // scheduled here; the queued trigger waits for a later pass.
            if (registrar.zzi > ((Integer) zzbn.zzbq.zza(null)).intValue()) {
                registrar.zzi = 1;
                zzgo giveUpLogger = registrar.zzj();
                zzgt giveUpAppId = zzgo.zza(inUseObjects.zzh().zzaf());
                zzgt giveUpError = zzgo.zza(th.toString());
                giveUpLogger.zzg.zza("registerTriggerAsync failed. May try later. App ID, throwable", giveUpAppId, giveUpError);
                return;
            }
            zzgo retryLogger = registrar.zzj();
            zzgt retryAppId = zzgo.zza(inUseObjects.zzh().zzaf());
            zzgt retryDelay = zzgo.zza(String.valueOf(registrar.zzi));
            zzgt retryError = zzgo.zza(th.toString());
            retryLogger.zzg.zza("registerTriggerAsync failed. App ID, delay in seconds, throwable", retryAppId, retryDelay, retryError);
            // The delay is the current zzi in seconds. For example, zzi = 4 schedules a retry
            // after 4000 ms and then doubles zzi to 8, so the counter grows 1, 2, 4, 8 until it
            // passes the limit.
            int delaySeconds = registrar.zzi;
            // The scheduled task is created once and reused by later retries.
            if (registrar.zzj == null) {
                registrar.zzj = new zzkj(registrar, inUseObjects, 1);
            }
            registrar.zzj.zza(delaySeconds * 1000L);
            // Exponential backoff for the next attempt.
            registrar.zzi <<= 1;
            return;
        }
        // Retriable branch: logs the failure, resets zzi to 1 and re-queues the trigger without
        // scheduling a delayed retry.
        zzgo retriableLogger = registrar.zzj();
        zzgt retriableAppId = zzgo.zza(inUseObjects.zzh().zzaf());
        zzgt retriableError = zzgo.zza(th.toString());
        retriableLogger.zzg.zza("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", retriableAppId, retriableError);
        registrar.zzi = 1;
        registrar.zzan().add(trigger);
    }

    /**
     * Receives analytics messages. Only bundles with a "name" string are delivered, together with
     * their "params" bundle or an empty one.
     */
    @Override // com.google.firebase.analytics.connector.AnalyticsConnector$AnalyticsConnectorListener
    public void onMessageTriggered(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %s, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String name = bundle.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        AnalyticsEventReceiver receiver;
        // Events whose origin is "clx" go to the base receiver, all others to the second one.
        if (!"clx".equals(params.getString("_o"))) {
            receiver = (Splitter$1) this.newdata;
        } else {
            receiver = (CallTracer) this.base;
        }
        // If no receiver is set for the chosen origin, the event is dropped.
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }

    /**
     * Passes the subscription on to the downstream observer in base, cast to the observer type of
     * this role.
     */
    @Override // io.reactivex.SingleObserver, io.reactivex.CompletableObserver
    public void onSubscribe(Disposable disposable) {
        switch (this.$r8$classId) {
            case 28:
                ((CompletableObserver) this.base).onSubscribe(disposable);
                return;
            default:
                ((SingleObserver) this.base).onSubscribe(disposable);
                return;
        }
    }

    /**
     * classId 18 is the success side of trigger registration: zza_4 records the trigger, zzh is
     * cleared and the backoff counter zzi resets to 1 before zzav runs. Other roles forward the
     * value downstream.
     */
    @Override // io.reactivex.SingleObserver
    public void onSuccess(Object obj) {
        switch (this.$r8$classId) {
            case 18:
                zzju registrar = (zzju) this.newdata;
                registrar.zzv();
                zza_4();
                registrar.zzh = false;
                registrar.zzi = 1;
                registrar.zzj().zzk.zza(((zzog) this.base).zza, "Successfully registered trigger URI");
                registrar.zzav();
                return;
            default:
                ((SingleObserver) this.base).onSuccess(obj);
                return;
        }
    }

    /**
     * Runs the request on the HTTP stack in base and loops until it returns a response or throws.
     * Transport failures and non-2xx statuses share one error path, which decides between retrying
     * and giving up.
     */
    public NetworkResponse performRequest(JsonObjectRequest request) {
        try {
            long requestStart = SystemClock.elapsedRealtime();
            while (true) {
                Collections.emptyList();
                HttpResponse httpResponse = null;
                byte[] responseContents = null;
                IOException ioException;
                try {
                    // With a cached entry, conditional headers let the server answer 304 instead
                    // of sending the body again.
                    Cache$Entry cacheEntry = request.mCacheEntry;
                    Map additionalHeaders;
                    if (cacheEntry == null) {
                        additionalHeaders = Collections.emptyMap();
                    } else {
                        HashMap cacheHeaders = new HashMap();
                        String etag = cacheEntry.etag;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.lastModified;
                        if (lastModified > 0L) {
                            // If-Modified-Since uses the RFC 1123 form in GMT. A lastModified of 0
                            // is skipped, while 1000 ms gives Thu, 01 Jan 1970 00:00:01 GMT.
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        additionalHeaders = cacheHeaders;
                    }
                    httpResponse = ((zzi) this.base).executeRequest(request, additionalHeaders);
                    int statusCode = httpResponse.mStatusCode;
                    List responseHeaders = Collections.unmodifiableList(httpResponse.mHeaders);
                    // A 304 returns early with a response built by getNotModifiedNetworkResponse
                    // from the request and the response headers, without reading a body.
                    if (statusCode == 304) {
                        SystemClock.elapsedRealtime();
                        return MathKt.getNotModifiedNetworkResponse(request, responseHeaders);
                    }
                    // A response without a body yields an empty array, so responseContents is
                    // non-null for every response that gets this far.
                    InputStream content = (InputStream) httpResponse.mContent;
                    if (content != null) {
                        responseContents = MathKt.inputStreamToBytes(content, httpResponse.mContentLength, (HttpResponse) this.newdata);
                    } else {
                        responseContents = new byte[0];
                    }
                    // lifetime counts from before the first attempt, so a retried request reports
                    // its total time.
                    long lifetime = SystemClock.elapsedRealtime() - requestStart;
                    // Slow requests are logged even when debug logging is off.
                    if (VolleyLog.DEBUG || lifetime > 3000L) {
                        Object size = responseContents != null ? Integer.valueOf(responseContents.length) : "null";
                        VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                request, Long.valueOf(lifetime), size, Integer.valueOf(statusCode),
                                Integer.valueOf(request.mRetryPolicy.mCurrentRetryCount));
                    }
                    // A non-2xx status is turned into an IOException so that it joins the same
                    // error path as transport failures. responseContents is already set at this
                    // point, which the handler uses to tell an HTTP error from a failed read.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new NetworkResponse(responseContents, false, responseHeaders);
                } catch (IOException e) {
                    ioException = e;
                }
                JsonBuilder attempt;
                // A timeout is retried under the "socket" label.
                if (ioException instanceof SocketTimeoutException) {
                    attempt = new JsonBuilder(3, "socket", new ParseError());
                } else {
                    String url = request.mUrl;
                    // A malformed URL can never succeed, so it fails at once as a
                    // RuntimeException.
                    if (ioException instanceof MalformedURLException) {
                        throw new RuntimeException("Bad URL " + url, ioException);
                    }
                    // No response object means the connection itself failed, so NoConnectionError
                    // is thrown without a retry.
                    if (httpResponse == null) {
                        throw new NoConnectionError(ioException);
                    }
                    int statusCode = httpResponse.mStatusCode;
                    VolleyLog.e("Unexpected response code %d for %s", Integer.valueOf(statusCode), url);
                    // With a body, 401 and 403 are retried as auth failures, other 4xx codes throw
                    // ClientError, and remaining codes such as 500 throw ParseError; the thrown
                    // cases get no retry.
                    if (responseContents != null) {
                        List responseHeaders = Collections.unmodifiableList(httpResponse.mHeaders);
                        SystemClock.elapsedRealtime();
                        NetworkResponse networkResponse = new NetworkResponse(responseContents, false, responseHeaders);
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientError(networkResponse);
                            }
                            throw new ParseError(networkResponse);
                        }
                        attempt = new JsonBuilder(3, "auth", new AuthFailureError(networkResponse));
                    } else {
                        // A response whose body could not be read is retried under the "network"
                        // label.
                        attempt = new JsonBuilder(3, "network", new ParseError());
                    }
                }
                // The JsonBuilder pairs the marker label in json with the error in root, which is
                // thrown if retries run out.
                String logPrefix = (String) attempt.json;
                DefaultRetryPolicy retryPolicy = request.mRetryPolicy;
                int timeoutMs = retryPolicy.mCurrentTimeoutMs;
                try {
                    VolleyError error = (VolleyError) attempt.root;
                    // Each failure increments the retry count. With the count starting at 0, the
                    // first failure retries and the second gives up. The marker records the
                    // timeout used for the failed attempt.
                    int retryCount = ++retryPolicy.mCurrentRetryCount;
                    // The timeout grows by itself times 1.0, which doubles it: 2500 ms becomes
                    // 5000 ms for the next attempt.
                    retryPolicy.mCurrentTimeoutMs = (int) (timeoutMs * 1.0F) + timeoutMs;
                    if (retryCount > 1) {
                        throw error;
                    }
                } catch (VolleyError e) {
                    request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeoutMs + "]");
                    throw e;
                }
                request.addMarker(logPrefix + "-retry [timeout=" + timeoutMs + "]");
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows checked VolleyErrors and any other throwable unchanged, even
            // though this method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the data file written by insertOrUpdatePersistedInstallationEntry and rebuilds the
     * entry. A missing file or unreadable JSON yields an empty object, so every field falls back
     * to its default.
     */
    public AutoValue_PersistedInstallationEntry readPersistedInstallationEntryValue() {
        JSONObject json;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in chunks of 16384 bytes until read returns a negative count, and collects all the
        // bytes before parsing.
        byte[] buffer = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getDataFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    json = new JSONObject(outputStream.toString());
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        // Absent keys give null strings and zero numbers, so an empty object yields status 0.
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The stored status indexes values(5), so a status outside that array's range throws
        // ArrayIndexOutOfBoundsException.
        int registrationStatus = LottieDrawable$OnVisibleAction$EnumUnboxingSharedUtility.values(5)[status];
        // A zero registration status is rejected with NullPointerException, so the returned entry
        // always carries a non-zero status.
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatus == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AutoValue_PersistedInstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    /**
     * Drops one thread's interest in the write lock for this key and unlocks that lock. The map
     * update happens under this instance's monitor, and the unlock happens after leaving it.
     */
    public void release(String str) {
        DiskCacheWriteLocker$WriteLock writeLock;
        synchronized (this) {
            Object obj = ((HashMap) this.base).get(str);
            // Releasing a key that has no registered lock fails here.
            Utils.checkNotNull(obj, "Argument must not be null");
            writeLock = (DiskCacheWriteLocker$WriteLock) obj;
            int i = writeLock.interestedThreads;
            // The count must be at least 1, so releasing more times than acquired throws instead
            // of letting the count go negative.
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int i2 = i - 1;
            writeLock.interestedThreads = i2;
            // Only the last interested thread removes the entry. With two interested threads, the
            // first release leaves 1 and keeps the lock mapped, and the second reaches 0 and
            // removes it.
            if (i2 == 0) {
                DiskCacheWriteLocker$WriteLock removedLock = (DiskCacheWriteLocker$WriteLock) ((HashMap) this.base).remove(str);
                // The removed object must be the same lock that was counted down; otherwise the
                // map and the counts disagree, and an exception is raised.
                if (!removedLock.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removedLock + ", safeKey: " + str);
                }
                ExecutorDelivery executorDelivery = (ExecutorDelivery) this.newdata;
                synchronized (((ArrayDeque) executorDelivery.mResponsePoster)) {
                    // The freed lock is offered to the pool deque only while the deque holds fewer
                    // than 10 entries.
                    if (((ArrayDeque) executorDelivery.mResponsePoster).size() < 10) {
                        ((ArrayDeque) executorDelivery.mResponsePoster).offer(removedLock);
                    }
                }
            }
        }
        // The underlying lock is released after the bookkeeping, outside the synchronized block.
        writeLock.lock.unlock();
    }

    /**
     * Records an override for the next build. The override map is created on first use with
     * capacity 1, and a later set with the same key object replaces the earlier value.
     */
    public void set(Attributes$Key attributesKey, Object value) {
        if (this.newdata == null) {
            this.newdata = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.newdata).put(attributesKey, value);
    }

    /**
     * SuccessContinuation for two Crashlytics roles: classId 22 acts on the send-or-delete
     * decision, and the default branch fetches and caches settings.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        switch (this.$r8$classId) {
            case 22: {
                Boolean enabled = (Boolean) obj;
                CrashlyticsController crashlyticsController = (CrashlyticsController) this.newdata;
                // On true, the arbiter's completion source is completed and the task in base
                // continues on the common worker. On false, the cached report files are deleted
                // and the method finishes at once.
                if (enabled.booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    MethodDescriptor dataCollectionArbiter = crashlyticsController.dataCollectionArbiter;
                    if (!enabled.booleanValue()) {
                        dataCollectionArbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) dataCollectionArbiter.responseMarshaller).trySetResult(null);
                    CrashlyticsWorker common = crashlyticsController.crashlyticsWorkers.common;
                    Splitter$1 continuation = new Splitter$1(this, 7);
                    return ((Task) this.base).onSuccessTask(common, continuation);
                }
                // Deletion path: first the files matching the app-exception marker filter, then
                // the contents of the three report directories. unsentReportsHandled is completed
                // only after that, so anything waiting on it runs after the deletion.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                CrashlyticsController$$ExternalSyntheticLambda1 markerFilter = CrashlyticsController.APP_EXCEPTION_MARKER_FILTER;
                for (File file : (List<File>) CallOptions.Builder.safeArrayToList(((File) crashlyticsController.fileStore.customOptions).listFiles(markerFilter))) {
                    file.delete();
                }
                CallOptions.Builder fileStore = ((CrashlyticsReportPersistence) crashlyticsController.reportingCoordinator.metadata).fileStore;
                CrashlyticsReportPersistence.deleteFiles(CallOptions.Builder.safeArrayToList(((File) fileStore.waitForReady).listFiles()));
                CrashlyticsReportPersistence.deleteFiles(CallOptions.Builder.safeArrayToList(((File) fileStore.maxInboundMessageSize).listFiles()));
                CrashlyticsReportPersistence.deleteFiles(CallOptions.Builder.safeArrayToList(((File) fileStore.maxOutboundMessageSize).listFiles()));
                crashlyticsController.unsentReportsHandled.trySetResult(null);
                return Tasks.forResult(null);
            }
            default: {
                // Runs the settings fetch on the network executor and blocks on get(). An
                // interruption or a fetch failure propagates as one of the declared exceptions.
                JSONObject settingsJson = (JSONObject) ((CrashlyticsWorkers) this.base).network.executor.submit(new q0$$ExternalSyntheticLambda1(this, 4)).get();
                FileWriter fileWriter = null;
                // A null result skips caching and updating entirely; the returned task completes
                // with null in both cases.
                if (settingsJson != null) {
                    zzbcq settingsController = (zzbcq) this.newdata;
                    com.google.firebase.crashlytics.internal.settings.Settings settings = ((Splitter$1) settingsController.zzb).parseSettingsJson(settingsJson);
                    long expiresAtMillis = settings.expiresAtMillis;
                    UploadDataProviders$1 settingsCache = (UploadDataProviders$1) settingsController.zzd;
                    settingsCache.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                    }
                    try {
                        // expires_at is added to the JSON before it is written, so the cached copy
                        // carries its own expiry. Write failures are only logged.
                        settingsJson.put("expires_at", expiresAtMillis);
                        fileWriter = new FileWriter(settingsCache.val$file);
                        fileWriter.write(settingsJson.toString());
                        fileWriter.flush();
                    } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                    } finally {
                        // The writer is closed whether or not the write succeeded.
                        CommonUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
                    }
                    zzbcq.logSettings("Loaded settings: ", settingsJson);
                    String instanceId = ((SettingsRequest) settingsController.zza).instanceId;
                    // The instance id is saved under existing_instance_identifier in the
                    // "com.google.firebase.crashlytics" preferences, and apply writes it in the
                    // background. The in-memory settings are then replaced, and the pending task
                    // source is completed with them, after the cache file has been written.
                    SharedPreferences.Editor editor = ((android.content.Context) settingsController.zze).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    editor.putString("existing_instance_identifier", instanceId);
                    editor.apply();
                    ((AtomicReference) settingsController.zzh).set(settings);
                    ((TaskCompletionSource) ((AtomicReference) settingsController.zzi).get()).trySetResult(settings);
                }
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Role 10 prints ClassName{a=1, b=2} from the entries collected by add, with no trailing
     * separator. Other roles use the default Object form.
     */
    @Override
    public String toString() {
        switch (this.$r8$classId) {
            case 10:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.newdata.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.base;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Hex dump of a buffer, capped at 64 bytes. Three bytes print as six hex digits, while 100
     * bytes print the first 64 as 128 hex digits followed by "...". snapshot copies the data, so
     * the buffer is not consumed.
     */
    public static String toString(Buffer buffer) {
        long size = buffer.size();
        if (size <= 64L) {
            return buffer.snapshot().hex();
        }
        // Only the first 64 bytes are shown.
        return buffer.snapshot((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Applies one named value: calls zza() on the zzvj in base, stores value under the name held
     * in newdata on the returned object, marks that name TRUE in its zzd map and returns that
     * object.
     */
    @Override // com.google.android.gms.internal.measurement.zzbm
    public zzvj zza(zzaq value) {
        zzvj copy = ((zzvj) this.base).zza();
        String name = (String) this.newdata;
        copy.zza(name, value);
        ((HashMap) copy.zzd).put(name, Boolean.TRUE);
        return copy;
    }

    /**
     * Generates key data for the key manager in base. It parses the format and runs zzd on it
     * before creating the key, then fills a builder with the type URL, the serialized key and the
     * key material type.
     */
    public zzvo zza(zzaby keyFormat) throws GeneralSecurityException {
        zzpa keyManager = (zzpa) this.base;
        try {
            zzoz keyFactory = keyManager.zza();
            zzaef parsedFormat = keyFactory.zzb(keyFormat);
            keyFactory.zzd(parsedFormat);
            zzaef key = keyFactory.zza(parsedFormat);
            zzacv keyDataBuilder = zzvo.zza();
            String typeUrl = keyManager.zzd();
            // Before each of the three setters, the builder's zzb flag is checked; when it is set,
            // zzar$1 runs and the flag is cleared. The check repeats before every write.
            if (keyDataBuilder.zzb) {
                keyDataBuilder.zzar$1();
                keyDataBuilder.zzb = false;
            }
            zzvo.zzh((zzvo) keyDataBuilder.zza, typeUrl);
            zzabv serializedKey = ((zzabi) key).zzaI();
            if (keyDataBuilder.zzb) {
                keyDataBuilder.zzar$1();
                keyDataBuilder.zzb = false;
            }
            zzvo.zzi((zzvo) keyDataBuilder.zza, serializedKey);
            zzvn keyMaterialType = keyManager.zzb();
            if (keyDataBuilder.zzb) {
                keyDataBuilder.zzar$1();
                keyDataBuilder.zzb = false;
            }
            zzvo.zzj((zzvo) keyDataBuilder.zza, keyMaterialType);
            return (zzvo) keyDataBuilder.zzan();
        } catch (zzadi e) {
            // A format that fails to parse surfaces as a GeneralSecurityException, with the
            // original exception as its cause.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Builds a zzl from the Application held by the adapter in base and the value supplied by the
     * zzdm in newdata.
     */
    public zzl zzb() {
        Application application = (Application) ((MultiRoleAdapter) this.base).target;
        zzap consentConfig = (zzap) ((zzdm) this.newdata).zza_3();
        return new zzl(application, consentConfig);
    }

    // Looks up a Gservices string value, loading and caching values by prefix when needed.
    @Override // com.google.android.gms.internal.consent_sdk.zzdn
    public Object zza_3() {
        // classId 13 delegates to zzb; every other role looks up the key held in newdata.
        switch (this.$r8$classId) {
            case 13:
                return zzb();
            default: {
                SoftPool contextHolder = (SoftPool) this.base;
                String key = (String) this.newdata;
                ContentResolver contentResolver = ((android.content.Context) contextHolder.threadLocalStack).getContentResolver();
                zzgx gservices = com.google.android.gms.internal.measurement.zzgt.zza;
                // Fails when the context has no ContentResolver, because both the observer
                // registration and the queries below need one.
                if (contentResolver == null) {
                    gservices.getClass();
                    throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
                }
                Object cacheVersion;
                String result;
                synchronized (gservices) {
                    // On first use, creates the cache, a fresh version token and a content
                    // observer on zzgw.zza that includes descendants. A later call that finds the
                    // zza flag set clears all five maps, replaces the token and sets zzh back to
                    // false.
                    if (((HashMap) gservices.zzb) == null) {
                        ((AtomicBoolean) gservices.zza).set(false);
                        gservices.zzb = new HashMap(16, 1.0f);
                        gservices.zzg = new Object();
                        contentResolver.registerContentObserver(zzgw.zza, true, new zzgz(gservices, 0));
                    } else if (((AtomicBoolean) gservices.zza).getAndSet(false)) {
                        ((HashMap) gservices.zzb).clear();
                        ((HashMap) gservices.zzc).clear();
                        ((HashMap) gservices.zzd).clear();
                        ((HashMap) gservices.zze).clear();
                        ((HashMap) gservices.zzf).clear();
                        gservices.zzg = new Object();
                        gservices.zzh = false;
                    }
                    // The token is captured so that the write-back below can tell whether a reset
                    // happened while the query ran outside the lock.
                    cacheVersion = gservices.zzg;
                    // A cached key is answered at once, and a cached null counts as a known miss
                    // that is returned without querying again.
                    boolean containsKey = ((HashMap) gservices.zzb).containsKey(key);
                    result = null;
                    if (containsKey) {
                        String cached = (String) ((HashMap) gservices.zzb).get(key);
                        if (cached != null) {
                            result = cached;
                        }
                        return result;
                    }
                    // Keys under a configured prefix are never queried one by one. The first such
                    // lookup bulk-loads every prefix, so a prefix foo: with keys foo:a and foo:b
                    // loads both in one query, and later lookups are served from the cache.
                    for (String prefix : (String[]) gservices.zzi) {
                        if (key.startsWith(prefix)) {
                            if (!gservices.zzh) {
                                String[] prefixes = (String[]) gservices.zzi;
                                try {
                                    zzke reader = (zzke) gservices.zzj;
                                    zzke filter = new zzke(2);
                                    reader.getClass();
                                    HashMap values = zzke.zza(contentResolver, prefixes, filter);
                                    // Keys already held in the four other maps are removed from
                                    // the loaded values, so they do not enter the string cache.
                                    if (!values.isEmpty()) {
                                        Set keys = values.keySet();
                                        keys.removeAll(((HashMap) gservices.zzc).keySet());
                                        keys.removeAll(((HashMap) gservices.zzd).keySet());
                                        keys.removeAll(((HashMap) gservices.zze).keySet());
                                        keys.removeAll(((HashMap) gservices.zzf).keySet());
                                    }
                                    if (!values.isEmpty()) {
                                        // An empty cache is replaced by the loaded map outright;
                                        // otherwise the loaded values are merged in.
                                        if (((HashMap) gservices.zzb).isEmpty()) {
                                            gservices.zzb = values;
                                        } else {
                                            ((HashMap) gservices.zzb).putAll(values);
                                        }
                                    }
                                    // zzh is set only after a successful load. After a failure it
                                    // stays false, so the next prefixed lookup retries the bulk
                                    // load.
                                    gservices.zzh = true;
                                } catch (zzhd e) {
                                    // The bulk load failed; only the cache is consulted below.
                                }
                                if (((HashMap) gservices.zzb).containsKey(key)) {
                                    String cached = (String) ((HashMap) gservices.zzb).get(key);
                                    if (cached != null) {
                                        result = cached;
                                    }
                                    return result;
                                }
                            }
                            // A prefixed key that is still not in the cache returns null without a
                            // query and is not cached.
                            return result;
                        }
                    }
                }
                // Keys outside every prefix are queried singly, outside the lock. A query failure
                // returns null without caching anything.
                String value;
                try {
                    ((zzke) gservices.zzj).getClass();
                    value = zzke.zza(contentResolver, key);
                } catch (zzhd e) {
                    return result;
                }
                if (value != null && value.equals(null)) {
                    value = null;
                }
                // The result is cached only if the token is unchanged. A reset during the query
                // leaves the value uncached, although this call still returns it.
                synchronized (gservices) {
                    if (cacheVersion == gservices.zzg) {
                        ((HashMap) gservices.zzb).put(key, value);
                    }
                }
                if (value != null) {
                    result = value;
                }
                return result;
            }
        }
    }

    /**
     * Stores the trigger's zzb value under its zzc key in the URI sources from zzk().zzm(), then
     * writes the whole map back as two parallel arrays.
     */
    public void zza_4() {
        zzju registrar = (zzju) this.newdata;
        SparseArray uriSources = registrar.zzk().zzm();
        zzog trigger = (zzog) this.base;
        // put replaces an existing entry for the same key, so each source keeps only its latest
        // value.
        uriSources.put(trigger.zzc, trigger.zzb);
        zzha preferences = registrar.zzk();
        // Index i of both arrays belongs to the same entry, in the SparseArray's ascending key
        // order. Each value must be a Long, or unboxing fails.
        int[] sources = new int[uriSources.size()];
        long[] timestamps = new long[uriSources.size()];
        for (int i = 0; i < uriSources.size(); i++) {
            sources[i] = uriSources.keyAt(i);
            timestamps[i] = (Long) uriSources.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);
        preferences.zzi.zza(bundle);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
