/*
 * Each instance plays one of several unrelated roles, numbered here by the value the constructor
 * stores in $r8$classId, and the four Object fields hold different types per role, so every method
 * casts them and works only on an instance built by the matching constructor. The roles shown
 * include waiting up to 500 time units for an analytics "_ae" callback after logging an event,
 * parking duplicate network requests by key until the first finishes, validating key, IV, tag and
 * hash-type settings before building zzgfu or zzgow objects, parsing a JSON server response,
 * invoking a script engine callback, retrying a fetch with delays, and wiring provider graphs.
 */
package io.grpc.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzx;
import com.google.android.gms.ads.internal.util.zzbs;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.Hex;
import com.google.android.gms.internal.ads.zzaoy;
import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapm;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbjo;
import com.google.android.gms.internal.ads.zzbmw;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbnz;
import com.google.android.gms.internal.ads.zzboj;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzbya;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbyl;
import com.google.android.gms.internal.ads.zzbyn;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzchd;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzcho;
import com.google.android.gms.internal.ads.zzcih;
import com.google.android.gms.internal.ads.zzcjo;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzcqx;
import com.google.android.gms.internal.ads.zzcvs;
import com.google.android.gms.internal.ads.zzcxf;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzdre;
import com.google.android.gms.internal.ads.zzdst;
import com.google.android.gms.internal.ads.zzebk;
import com.google.android.gms.internal.ads.zzecz;
import com.google.android.gms.internal.ads.zzedc;
import com.google.android.gms.internal.ads.zzeii;
import com.google.android.gms.internal.ads.zzepk;
import com.google.android.gms.internal.ads.zzesn;
import com.google.android.gms.internal.ads.zzevy;
import com.google.android.gms.internal.ads.zzfbo;
import com.google.android.gms.internal.ads.zzfbp;
import com.google.android.gms.internal.ads.zzfbr;
import com.google.android.gms.internal.ads.zzfbs;
import com.google.android.gms.internal.ads.zzfby;
import com.google.android.gms.internal.ads.zzfca;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzffs;
import com.google.android.gms.internal.ads.zzfgh;
import com.google.android.gms.internal.ads.zzfin;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfir;
import com.google.android.gms.internal.ads.zzgcl;
import com.google.android.gms.internal.ads.zzgct;
import com.google.android.gms.internal.ads.zzgcw;
import com.google.android.gms.internal.ads.zzgcy;
import com.google.android.gms.internal.ads.zzgdi;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgfs;
import com.google.android.gms.internal.ads.zzgfu;
import com.google.android.gms.internal.ads.zzgot;
import com.google.android.gms.internal.ads.zzgou;
import com.google.android.gms.internal.ads.zzgow;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.ads.zzheq;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhev;
import com.google.android.gms.internal.ads.zzhff;
import com.google.android.gms.internal.ads.zzlk;
import com.google.android.gms.internal.ads.zzqo;
import com.google.android.gms.internal.ads.zzvj;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzar;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzaw;
import com.google.android.gms.internal.measurement.zzbv;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzgr$zzd;
import com.google.android.gms.internal.measurement.zzl;
import com.google.android.gms.internal.measurement.zzz;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.squareup.picasso.LruCache;

import io.grpc.okhttp.internal.framed.Settings;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.internal.SoftPool;

/**
 * Each interface method relies on the fields of one role: logEvent and onEvent on role 15, zza_5
 * on role 5. The four request-queue methods are synchronized on this instance, so the map in
 * timeProvider is only touched under that monitor.
 */
public class CallTracer
    implements zzapl, zzcaf, zzffs, AnalyticsEventReceiver, AnalyticsEventLogger {
  /**
   * Singleton set by zzd(Context); it stays null until that method first runs, and every later
   * call returns it unchanged.
   */
  public static CallTracer zza;

  /** Selects which of the merged behaviours this instance provides. */
  public int $r8$classId;

  /**
   * For the request-queue roles timeProvider holds the key map; for the size builders
   * timeProvider, callsStarted and callsSucceeded hold key size, IV or tag size, and tag size or
   * hash type; for a parsed response they hold ad configs, the common block and actions. Reading a
   * field as the wrong type throws ClassCastException.
   */
  public Object callsStarted;
  public Object callsSucceeded;
  public Object callsFailed;
  public Object timeProvider;

  /**
   * Role 1: each input is wrapped with zzhes.zza and combined into three providers through
   * zzheq.zzc; zzd(Context) later reads callsStarted as a zzbxv and callsFailed as a zzbyn, which
   * come from the two zzbxw factories built here.
   */
  public CallTracer(Context context, Clock timeProvider, zzj adUtil, zzbyi service) {
    $r8$classId = 1;
    this.timeProvider = timeProvider;
    zzhes contextFactory = zzhes.zza(context);
    zzhes utilFactory = zzhes.zza(adUtil);
    callsStarted = zzheq.zzc(new zzbxw(contextFactory, utilFactory, 0));
    zzhes clockFactory = zzhes.zza(timeProvider);
    zzhes serviceFactory = zzhes.zza(service);
    zzheq combinedProvider = zzheq.zzc(new zzbxy(clockFactory, utilFactory, serviceFactory, 0));
    callsSucceeded = combinedProvider;
    // callsFailed is built from a zzbya over the clock and the combined provider, so it reuses the
    // same provider stored in callsSucceeded instead of building another.
    zzbya clockDependency = new zzbya(clockFactory, combinedProvider);
    callsFailed = zzheq.zzc(new zzbxw(contextFactory, clockDependency, 1));
  }

  /**
   * Role 15: the whole log-and-wait sequence runs under the lock object created in the
   * constructor, so only one latch exists at a time and onEvent can only release the call that is
   * currently waiting.
   */
  @Override
  public void logEvent(Bundle bundle) {
    synchronized (callsSucceeded) {
      Logger logger = Logger.DEFAULT_LOGGER;
      logger.v("Logging event _ae to Firebase Analytics with params " + bundle);
      // The latch must exist before the bundle is forwarded, otherwise an "_ae" callback arriving
      // during logEvent would find callsFailed null and be ignored by onEvent.
      callsFailed = new CountDownLatch(1);
      ((LruCache) timeProvider).logEvent(bundle);
      logger.v("Awaiting app exception callback from Analytics...");
      try {
        // callsStarted is the TimeUnit passed to the constructor, so the wait is 500 of those
        // units; a timeout only logs a warning and the method returns normally either way.
        if (((CountDownLatch) callsFailed).await(500, (TimeUnit) callsStarted)) {
          logger.v("App exception callback received from Analytics listener.");
        } else {
          logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
        }
      } catch (InterruptedException e) {
        Log.e("FirebaseCrashlytics",
            "Interrupted while awaiting app exception callback from Analytics listener.", null);
      }
      // Clearing the latch makes any late "_ae" callback a no-op in onEvent.
      callsFailed = null;
    }
  }

  /**
   * Role 2: returns true when a request for the same URL is already in flight and parks this one;
   * returns false when the caller must send it to the network. Example with A, B, C for one URL: A
   * stores url→null and returns false; B makes url→[B]; C makes url→[B, C].
   */
  public synchronized boolean maybeAddToWaitingRequests(JsonObjectRequest request) {
    String mUrl = request.mUrl;
    // containsKey, not a null check, decides "in flight": a key with a null value means one
    // request is out and nobody waits yet.
    if (((HashMap) timeProvider).containsKey(mUrl)) {
      List list = (List) ((HashMap) timeProvider).get(mUrl);
      if (list == null) {
        list = new ArrayList<>();
      }
      request.addMarker("waiting-for-response");
      list.add(request);
      ((HashMap) timeProvider).put(mUrl, list);
      if (VolleyLog.DEBUG) {
        VolleyLog.d("Request for cacheKey=%s is in flight, putting on hold.", mUrl);
      }
      return true;
    }
    ((HashMap) timeProvider).put(mUrl, null);
    // The listener is assigned under the request's own mLock$1, the same monitor taken for the
    // promoted request in onNoUsableResponseReceived.
    synchronized (request.mLock$1) {
      request.mRequestCompleteListener = this;
    }
    if (VolleyLog.DEBUG) {
      VolleyLog.d("new request, sending to network %s", mUrl);
    }
    return false;
  }

  @Override
  public void onEvent(String name, Bundle bundle) {
    // The field is read once into a local because logEvent may set it to null between the check
    // and the countDown.
    CountDownLatch callsFailed = (CountDownLatch) this.callsFailed;
    if (callsFailed == null) {
      return;
    }
    // Only the "_ae" event releases the waiter; other event names are ignored even while a latch
    // is pending.
    if ("_ae".equals(name)) {
      callsFailed.countDown();
    }
  }

  /**
   * Continuing the example, if A ends without a usable response the entry [B, C] is removed, B is
   * taken, url→[C] is stored back, and B is queued as the new in-flight request with this as its
   * listener. If nobody waits, the key is simply removed, so the next request for that URL goes
   * straight to the network.
   */
  public synchronized void onNoUsableResponseReceived(JsonObjectRequest request) {
    String mUrl = request.mUrl;
    List list = (List) ((HashMap) timeProvider).remove(mUrl);
    if (list != null && !list.isEmpty()) {
      if (VolleyLog.DEBUG) {
        VolleyLog.v("%d waiting requests for cacheKey=%s; resend to network", list.size(), mUrl);
      }
      JsonObjectRequest nextRequest = (JsonObjectRequest) list.remove(0);
      ((HashMap) timeProvider).put(mUrl, list);
      synchronized (nextRequest.mLock$1) {
        nextRequest.mRequestCompleteListener = this;
      }
      // Queueing needs both the CacheDispatcher in callsSucceeded and the queue in callsFailed.
      if (callsSucceeded != null) {
        BlockingQueue callsFailed = (PriorityBlockingQueue) this.callsFailed;
        if (callsFailed != null) {
          try {
            callsFailed.put(nextRequest);
          } catch (InterruptedException e) {
            VolleyLog.e("Couldn't add request to queue. %s", e.toString());
            // The interrupt flag is restored for the caller, and the dispatcher is told to quit.
            Thread.currentThread().interrupt();
            ((CacheDispatcher) callsSucceeded).quit();
          }
        }
      }
    }
  }

  /**
   * Role 14: runs each statement in order and returns the last result, or zzaq.zzc when no
   * statements are given. zzg.zza is called with the stored environment after every statement.
   */
  public zzaq zza(zzvj environment, zzgr$zzd... statements) {
    zzaq result = zzaq.zzc;
    for (zzgr$zzd statement : statements) {
      result = zzg.zza(statement);
      zzg.zza((zzvj) callsSucceeded);
      // Only zzat or zzar results are passed through the SoftPool with the caller's environment;
      // other result types are kept as returned.
      if (result instanceof zzat || result instanceof zzar) {
        result = ((SoftPool) timeProvider).zza(environment, result);
      }
    }
    return result;
  }

  /**
   * Role 12 accepts only 16, 24 or 32, the AES key sizes in bytes; every other role stores the
   * value unchecked, so such a size is only checked when zze_3 builds, which requires at least 16.
   */
  public void zzb(int i) throws InvalidAlgorithmParameterException {
    switch ($r8$classId) {
      case 12:
        if (i != 16 && i != 24 && i != 32) {
          throw new InvalidAlgorithmParameterException(String.format(
              "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
              Integer.valueOf(i)));
        }
        // The int is autoboxed to Integer, which is what zze and zze_3 cast timeProvider back to.
        timeProvider = i;
        return;
      default:
        timeProvider = i;
        return;
    }
  }

  /**
   * Sets the tag size that zze requires, fixed at 16; without this call zze throws "Tag size is
   * not set".
   */
  public void zzc() {
    callsSucceeded = 16;
  }

  public zzcxf zzd(Set set) {
    return new zzcxf(set);
  }

  /**
   * Checks key, IV and tag sizes in that order and reports the first one still unset; only
   * nullness is checked here.
   */
  public zzgfu zze() throws GeneralSecurityException {
    Integer timeProvider = (Integer) this.timeProvider;
    if (timeProvider == null) {
      throw new GeneralSecurityException("Key size is not set");
    }
    if (callsStarted == null) {
      throw new GeneralSecurityException("IV size is not set");
    }
    if (callsSucceeded == null) {
      throw new GeneralSecurityException("Tag size is not set");
    }
    int keySize = timeProvider;
    int ivSize = (Integer) callsStarted;
    zzgfs callsFailed = (zzgfs) this.callsFailed;
    return new zzgfu(keySize, ivSize, callsFailed);
  }

  /**
   * Stores a size in callsStarted with no check; unlike zza(int), which accepts only 12 or 16, any
   * int passes, and zze_3 later reads this field as the tag size that must be at least 10.
   */
  public void zzc(int i) {
    callsStarted = i;
  }

  /** Returns the shared instance, creating and wiring it on first use. */
  public static synchronized CallTracer zzd(Context context) {
    // An existing instance is returned without rewiring, so the context passed on later calls is
    // ignored.
    CallTracer instance = CallTracer.zza;
    if (instance != null) {
      return instance;
    }
    // Only the application context is kept, and both zzbcl.zza and the zzj util receive it before
    // the constructor runs.
    Context applicationContext = context.getApplicationContext();
    zzbcl.zza(applicationContext);
    zzj adUtil = zzv.zzp().zzi();
    adUtil.zzp(applicationContext);
    Clock clock = zzv.zzC();
    zzbyi service = zzv.zzo();
    zzlk.zzc(service, zzbyi.class);
    // The singleton is assigned before the listener and collector wiring below, which read their
    // providers through CallTracer.zza.
    CallTracer.zza = new CallTracer(applicationContext, clock, adUtil, service);
    // zzb() on the callsStarted provider yields the zzbxv built in the constructor; it is
    // registered for future preference changes and then called directly so current values are read
    // immediately.
    zzbxv preferenceListener = (zzbxv) ((zzheq) CallTracer.zza.callsStarted).zzb();
    SharedPreferences preferences = preferenceListener.zzb;
    preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    // The cookie-consent key is always replayed, then flag zzbcl.zzaL picks whether the TC string
    // key or the purpose-consents key is replayed; only one of the two is.
    preferenceListener.onSharedPreferenceChanged(preferences, "gad_has_consent_for_cookies");
    zzbbw tcStringFlag = zzbcl.zzaL;
    if ((Boolean) zzbe.zzc().zza(tcStringFlag)) {
      preferenceListener.onSharedPreferenceChanged(preferences, "IABTCF_TCString");
    } else {
      preferenceListener.onSharedPreferenceChanged(preferences, "IABTCF_PurposeConsents");
    }
    // The collector work only happens when flag zzbcl.zzaE is on; each key of the map parsed from
    // the zzaF string is passed to zzc, then one zzbyl task holding the whole map is added.
    zzbyn collector = (zzbyn) ((zzheq) CallTracer.zza.callsFailed).zzb();
    zzbbw collectFlag = zzbcl.zzaE;
    if ((Boolean) zzbe.zzc().zza(collectFlag)) {
      zzv.zzq();
      zzbbw keysFlag = zzbcl.zzaF;
      Map map = zzs.zzw((String) zzbe.zzc().zza(keysFlag));
      for (String key : (Set<String>) map.keySet()) {
        collector.zzc(key);
      }
      zzbyl collectorTask = new zzbyl(collector, map);
      // The task is appended to zzb while holding the collector's own monitor.
      synchronized (collector) {
        collector.zzb.add(collectorTask);
      }
    }
    return CallTracer.zza;
  }

  /**
   * Role 4 version of maybeAddToWaitingRequests, keyed by request.zzj() instead of the URL and
   * registering this through zzu; the same rule holds: true means parked, false means send now.
   */
  public synchronized boolean zzc(zzapm request) {
    HashMap timeProvider = (HashMap) this.timeProvider;
    String cacheKey = request.zzj();
    if (timeProvider.containsKey(cacheKey)) {
      List list = (List) ((HashMap) this.timeProvider).get(cacheKey);
      if (list == null) {
        list = new ArrayList<>();
      }
      request.zzm("waiting-for-response");
      list.add(request);
      ((HashMap) this.timeProvider).put(cacheKey, list);
      if (zzapy.zzb) {
        zzapy.zza("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
      }
      return true;
    }
    ((HashMap) this.timeProvider).put(cacheKey, null);
    request.zzu(this);
    if (zzapy.zzb) {
      zzapy.zza("new request, sending to network %s", cacheKey);
    }
    return false;
  }

  public CallTracer(View callsStarted, zzcex callsFailed, zzcqx timeProvider, zzfbp callsSucceeded) {
    $r8$classId = 7;
    this.callsStarted = callsStarted;
    this.callsFailed = callsFailed;
    this.timeProvider = timeProvider;
    this.callsSucceeded = callsSucceeded;
  }

  /**
   * Role 5, used by zza_5: callsFailed is the zzbok, timeProvider the zzbnm, callsStarted the
   * argument object and callsSucceeded the zzcab.
   */
  public CallTracer(zzbok callsFailed, zzbnm timeProvider, Object callsStarted, zzcab callsSucceeded) {
    $r8$classId = 5;
    this.timeProvider = timeProvider;
    this.callsStarted = callsStarted;
    this.callsSucceeded = callsSucceeded;
    this.callsFailed = callsFailed;
  }

  /**
   * Builds a role-10 instance from the reader; the reader is closed in every case, success
   * included, and IO, state, JSON, number and assertion errors are all rethrown as zzfbs with the
   * cause kept.
   */
  public static CallTracer zza(Reader reader, zzbvk requestInfo) throws zzfbs {
    try {
      return new CallTracer(new JsonReader(reader), requestInfo);
    } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
      throw new zzfbs("unable to parse ServerResponse", e);
    } finally {
      Hex.closeQuietly(reader);
    }
  }

  /**
   * Role 6: callsStarted and timeProvider keep the arguments, callsSucceeded wraps a zzdst over
   * callsStarted.zzz, and callsFailed is a zzepk provider over callsStarted.zze and the provider
   * set built below.
   */
  public CallTracer(zzcih callsStarted, Settings timeProvider) {
    $r8$classId = 6;
    this.callsStarted = callsStarted;
    this.timeProvider = timeProvider;
    zzheq baseProvider = callsStarted.zzz;
    callsSucceeded = zzheq.zzc(new zzdst(baseProvider, 23));
    // Each zzevy is given an index and the Settings object; indexes 0 through 5 are used in this
    // constructor.
    zzevy value1Provider = new zzevy(1, timeProvider);
    zzevy value2Provider = new zzevy(2, timeProvider);
    zzevy value4Provider = new zzevy(4, timeProvider);
    zzche componentProvider = callsStarted.zzh;
    zzheq sharedProvider = callsStarted.zze;
    new zzcni(componentProvider, sharedProvider, value1Provider, value2Provider, value4Provider);
    new zzchd(componentProvider, 25);
    zzevy value0Provider = new zzevy(0, timeProvider);
    new zzcjo(value0Provider, 24);
    new zzcho(sharedProvider, componentProvider, 7);
    zzevy value3Provider = new zzevy(3, timeProvider);
    zzheq stageProvider = callsStarted.zzal;
    new zzcni(stageProvider, value3Provider, value4Provider, value0Provider, sharedProvider, 17);
    new zzesn(value0Provider, stageProvider, sharedProvider, 2);
    zzevy value5Provider = new zzevy(5, timeProvider);
    zzheq gmsSignalsProvider = zzheq.zzc(zzdo.zza$3_2);
    zzheq buildUrlProvider = zzheq.zzc(zzgxj.zza$3_2);
    zzheq httpProvider = zzheq.zzc(zzgxj.zza$4_2);
    zzheq preProcessProvider = zzheq.zzc(zzdo.zza$4_2);
    // The map is a LinkedHashMap, so the four stages keep the order they are put in: GMS_SIGNALS,
    // BUILD_URL, HTTP, PRE_PROCESS.
    LinkedHashMap map = zzqo.zzb_3(4);
    zzfgh gmsSignals = zzfgh.GMS_SIGNALS;
    zzlk.zza(gmsSignalsProvider, "provider");
    map.put(gmsSignals, gmsSignalsProvider);
    zzfgh buildUrl = zzfgh.BUILD_URL;
    zzlk.zza(buildUrlProvider, "provider");
    map.put(buildUrl, buildUrlProvider);
    zzfgh http = zzfgh.HTTP;
    zzlk.zza(httpProvider, "provider");
    map.put(http, httpProvider);
    zzfgh preProcess = zzfgh.PRE_PROCESS;
    zzlk.zza(preProcessProvider, "provider");
    map.put(preProcess, preProcessProvider);
    zzhev stageMap = new zzhev(map);
    zzche componentProvider2 = callsStarted.zzh;
    zzheq stageMapProvider = zzheq.zzc(new zzbxy(value5Provider, componentProvider2, stageMap, 13));
    // The set has no individual providers and one collection provider, the stage-map provider, so
    // its contents come only from that map-based source.
    List individualProviders = Collections.emptyList();
    List collectionProviders = new ArrayList<>(1);
    collectionProviders.add(stageMapProvider);
    zzhff providerSet = new zzhff(individualProviders, collectionProviders);
    zzcvs setDependency = new zzcvs(providerSet, 23);
    zzheq sharedProvider2 = callsStarted.zze;
    callsFailed = zzheq.zzc(new zzepk(sharedProvider2, setDependency));
  }

  /**
   * Checks run in a fixed order: key size, tag size and hash type must be set, the key must be at
   * least 16 bytes, the tag at least 10, and the tag may not exceed the hash bound: 20 for SHA1,
   * 28 for SHA224, 32 for SHA256, 48 for SHA384, 64 for SHA512. Example: key 32 with tag 33 fails
   * under SHA256 but passes under SHA384.
   */
  public zzgow zze_3() throws GeneralSecurityException {
    Integer timeProvider = (Integer) this.timeProvider;
    if (timeProvider == null) {
      throw new GeneralSecurityException("key size is not set");
    }
    if (this.callsStarted == null) {
      throw new GeneralSecurityException("tag size is not set");
    }
    if (this.callsSucceeded == null) {
      throw new GeneralSecurityException("hash type is not set");
    }
    if (timeProvider.intValue() < 16) {
      throw new InvalidAlgorithmParameterException(String.format(
          "Invalid key size in bytes %d; must be at least 16 bytes",
          (Integer) this.timeProvider));
    }
    Integer callsStarted = (Integer) this.callsStarted;
    int intValue = callsStarted;
    zzgot callsSucceeded = (zzgot) this.callsSucceeded;
    // The minimum tag check runs before the hash type is recognized, so an unknown hash with a
    // 5-byte tag reports the tag size, not the hash.
    if (intValue < 10) {
      throw new GeneralSecurityException(String.format(
          "Invalid tag size in bytes %d; must be at least 10 bytes", callsStarted));
    }
    if (callsSucceeded == zzgot.zza) {
      if (intValue > 20) {
        throw new GeneralSecurityException(String.format(
            "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", callsStarted));
      }
    } else if (callsSucceeded == zzgot.zzb) {
      if (intValue > 28) {
        throw new GeneralSecurityException(String.format(
            "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", callsStarted));
      }
    } else if (callsSucceeded == zzgot.zzc) {
      if (intValue > 32) {
        throw new GeneralSecurityException(String.format(
            "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", callsStarted));
      }
    } else if (callsSucceeded == zzgot.zzd) {
      if (intValue > 48) {
        throw new GeneralSecurityException(String.format(
            "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", callsStarted));
      }
    } else {
      if (callsSucceeded != zzgot.zze) {
        throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
      }
      if (intValue > 64) {
        throw new GeneralSecurityException(String.format(
            "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", callsStarted));
      }
    }
    return new zzgow((Integer) this.timeProvider, (Integer) this.callsStarted, (zzgou) callsFailed,
        (zzgot) this.callsSucceeded);
  }

  /**
   * Passes the zzfca in callsStarted, the zzfbo and the zzecz to the zzedc held in zzb of the
   * zzeii stored in timeProvider.
   */
  @Override
  public void zza() throws zzfcq {
    zzedc listener = (zzedc) ((zzeii) timeProvider).zzb;
    zzfbo callsSucceeded = (zzfbo) this.callsSucceeded;
    zzecz callsFailed = (zzecz) this.callsFailed;
    listener.zzb((zzfca) callsStarted, callsSucceeded, callsFailed);
  }

  /**
   * Role 4 counterpart of onNoUsableResponseReceived: the first waiter for request.zzj() becomes
   * in flight and is put straight on the queue in callsSucceeded; with no waiters the key is
   * dropped.
   */
  public synchronized void zza(zzapm request) {
    HashMap timeProvider = (HashMap) this.timeProvider;
    String cacheKey = request.zzj();
    List list = (List) timeProvider.remove(cacheKey);
    if (list != null && !list.isEmpty()) {
      if (zzapy.zzb) {
        zzapy.zzd("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
      }
      zzapm nextRequest = (zzapm) list.remove(0);
      ((HashMap) this.timeProvider).put(cacheKey, list);
      nextRequest.zzu(this);
      try {
        ((BlockingQueue) callsSucceeded).put(nextRequest);
      } catch (InterruptedException e) {
        // On interruption the thread's flag is restored, then the zzaoy in callsStarted gets zze
        // set to true before its interrupt() is called.
        zzapy.zzb("Couldn't add request to queue. %s", e.toString());
        Thread.currentThread().interrupt();
        zzaoy callsStarted = (zzaoy) this.callsStarted;
        callsStarted.zze = true;
        callsStarted.interrupt();
      }
    }
  }

  /**
   * Stores the four values as given under the caller's classId, with no checks.
   */
  public CallTracer(Object timeProvider, Object callsStarted, Object callsSucceeded, Object callsFailed, int classId) {
    $r8$classId = classId;
    this.timeProvider = timeProvider;
    this.callsStarted = callsStarted;
    this.callsSucceeded = callsSucceeded;
    this.callsFailed = callsFailed;
  }

  /**
   * Role 10: reads one top-level object in which "responses" and "actions" are parsed and any
   * other key is skipped; results land in timeProvider (ad configs), callsStarted (common block)
   * and callsSucceeded (actions).
   */
  public CallTracer(JsonReader reader, zzbvk callsFailed) throws IOException, JSONException {
    $r8$classId = 10;
    this.callsFailed = callsFailed;
    // With flag zzck on and a request info present, its zzm bundle gets the parse start time in
    // milliseconds; a null bundle skips this step.
    zzbbw parseStartFlag = zzbcl.zzck;
    if ((Boolean) zzbe.zzc().zza(parseStartFlag) && callsFailed != null) {
      Bundle bundle = callsFailed.zzm;
      if (bundle != null) {
        String key = zzdre.SERVER_RESPONSE_PARSE_START.zza();
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
      }
    }
    // Ad configs default to an immutable empty list when "ad_configs" is absent.
    List adConfigs = Collections.emptyList();
    ArrayList actions = new ArrayList<>();
    reader.beginObject();
    zzfbr common = null;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if ("responses".equals(name)) {
        // "responses" must be an array holding exactly one object: a second element makes endArray
        // throw and an empty array makes beginObject throw, both turned into zzfbs by zza(Reader,
        // zzbvk).
        reader.beginArray();
        reader.beginObject();
        while (reader.hasNext()) {
          String key = reader.nextName();
          // A repeated "ad_configs" key replaces the earlier list instead of adding to it.
          if ("ad_configs".equals(key)) {
            ArrayList configs = new ArrayList<>();
            adConfigs = configs;
            reader.beginArray();
            while (reader.hasNext()) {
              configs.add(new zzfbo(reader));
            }
            reader.endArray();
            continue;
          }
          if (key.equals("common")) {
            common = new zzfbr(reader);
            zzbbw normalizationFlag = zzbcl.zzcl;
            // With flag zzcl on, the common block's zzs and zzt values are copied into the bundle
            // as normalization start and end.
            if ((Boolean) zzbe.zzc().zza(normalizationFlag) && callsFailed != null) {
              BaseBundle bundle = callsFailed.zzm;
              if (bundle != null) {
                bundle.putLong(zzdre.NORMALIZATION_AD_RESPONSE_START.zza(), common.zzs);
                bundle.putLong(zzdre.NORMALIZATION_AD_RESPONSE_END.zza(), common.zzt);
              }
            }
            continue;
          }
          reader.skipValue();
        }
        reader.endObject();
        reader.endArray();
        continue;
      }
      if (name.equals("actions")) {
        reader.beginArray();
        while (reader.hasNext()) {
          reader.beginObject();
          String actionName = null;
          JSONObject info = null;
          // Within each action, "name" and "info" may come in any order; other fields are skipped.
          while (reader.hasNext()) {
            String field = reader.nextName();
            if ("name".equals(field)) {
              actionName = reader.nextString();
              continue;
            }
            if ("info".equals(field)) {
              info = zzbs.zzi(reader);
              continue;
            }
            reader.skipValue();
          }
          // Actions without a name are dropped; info stays null when absent.
          if (actionName != null) {
            actions.add(new zzfby(actionName, info));
          }
          reader.endObject();
        }
        reader.endArray();
        continue;
      }
      reader.skipValue();
    }
    callsSucceeded = actions;
    timeProvider = adConfigs;
    // A missing "common" block is replaced by one parsed from "{}", so callsStarted is never null
    // after construction.
    callsStarted = common == null ? new zzfbr(new JsonReader(new StringReader("{}"))) : common;
  }

  /**
   * Role 5: once the engine promise resolves, registers a fresh callback id for a zzboj built from
   * the stored zzbok, zzbnm and zzcab, then sends an object with "id" and "args" to the engine
   * with the string in callsFailed.zzd.
   */
  @Override
  public void zza_5(Object o) {
    zzbmw engine = (zzbnt) o;
    zze.zza("callJs > getEngine: Promise fulfilled");
    Object callsStarted = this.callsStarted;
    zzcab callsSucceeded = (zzcab) this.callsSucceeded;
    zzbok callsFailed = (zzbok) this.callsFailed;
    zzbnm timeProvider = (zzbnm) this.timeProvider;
    try {
      zzv.zzq();
      // A random UUID gives each invocation its own id in zzbjo.zzo_2.
      String callbackId = UUID.randomUUID().toString();
      zzbjo.zzo_2.zzc(callbackId, new zzboj(callsFailed, timeProvider, callsSucceeded));
      JSONObject message = new JSONObject();
      message.put("id", callbackId);
      message.put("args", ((zzbnz) callsFailed.zzb).zzb_3(callsStarted));
      engine.zzl((String) callsFailed.zzd, message);
    } catch (Exception e) {
      // Any exception, from registration or message building alike, is reported to the zzcab and
      // logged; the finally makes timeProvider.zzb() run even if reporting itself throws.
      try {
        callsSucceeded.zzd(e);
        zzo.zzh("Unable to invokeJavascript", e);
      } finally {
        timeProvider.zzb();
      }
    }
  }

  /**
   * Once attempt exceeds timeProvider.zzc(), no request is made: with a zzfir present and
   * timeProvider.zzd() true the URL is handed to its writer and BUFFERED is returned, otherwise
   * RETRIABLE_FAILURE.
   */
  public ListenableFuture zze(int attempt, long delayMillis, String url) {
    zzx timeProvider = (zzx) this.timeProvider;
    if (attempt > timeProvider.zzc()) {
      zzfir callsFailed = (zzfir) this.callsFailed;
      zzgcl result;
      if (callsFailed != null && timeProvider.zzd()) {
        long currentTimeMillis = zzv.zzC().currentTimeMillis();
        DiskBasedCache entry = new DiskBasedCache("", 2, url, currentTimeMillis);
        zzebk writer = callsFailed.zza;
        writer.zze(new zzge(10, writer, entry));
        result = zzlk.zzh(zzt.BUFFERED);
      } else {
        result = zzlk.zzh(zzt.RETRIABLE_FAILURE);
      }
      return result;
    }
    // With flag zziv on, the attempt number becomes the first query parameter "pa" and the
    // original query follows it: query "x=1" at attempt 2 gives "?pa=2&x=1"; with no query the
    // result ends at "pa=2".
    zzbbw attemptParamFlag = zzbcl.zziv;
    String requestUrl;
    if ((Boolean) zzbe.zzc().zza(attemptParamFlag)) {
      Uri uri = Uri.parse(url);
      String encodedQuery = uri.getEncodedQuery();
      Uri.Builder builder = uri.buildUpon().clearQuery();
      builder.appendQueryParameter("pa", Integer.toString(attempt));
      requestUrl = String.valueOf(builder.build()) + (encodedQuery == null ? "" : "&" + encodedQuery);
    } else {
      requestUrl = url;
    }
    // The retry callback receives the original url, not requestUrl, along with this attempt and
    // delay.
    zzfip retryCallback = new zzfip(this, attempt, delayMillis, url);
    zzgct callsSucceeded = (zzgct) this.callsSucceeded;
    // A zero delay submits the fetch right away on the executor in callsSucceeded; any other delay
    // schedules it on that executor's zza scheduler after delayMillis milliseconds, wrapped so the
    // returned future covers both the task and its schedule.
    if (delayMillis == 0L) {
      zzfin fetchTask = new zzfin(this, requestUrl, 1);
      return zzlk.zzn(((zzbzu) callsSucceeded).zzb(fetchTask), retryCallback, callsSucceeded);
    }
    zzfin fetchTask = new zzfin(this, requestUrl, 0);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    zzgcy scheduler = (zzgcy) callsSucceeded;
    zzgdi task = new zzgdi(fetchTask);
    ScheduledFuture future = scheduler.zza.schedule(task, delayMillis, unit);
    return zzlk.zzn(new zzgcw(task, future), retryCallback, callsSucceeded);
  }

  /**
   * Accepts only 12- or 16-byte IVs and stores them where zze reads the IV size.
   */
  public void zza(int i) throws GeneralSecurityException {
    if (i != 12 && i != 16) {
      throw new GeneralSecurityException(String.format(
          "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
          Integer.valueOf(i)));
    }
    callsStarted = i;
  }

  /**
   * Role 4: a fresh map of waiting requests per instance; callsSucceeded is the queue that
   * zza(zzapm) feeds and callsStarted the zzaoy it interrupts on failure.
   */
  public CallTracer(zzaoy callsStarted, PriorityBlockingQueue callsSucceeded, zzavg callsFailed) {
    $r8$classId = 4;
    timeProvider = new HashMap<>();
    this.callsFailed = callsFailed;
    this.callsStarted = callsStarted;
    this.callsSucceeded = callsSucceeded;
  }

  /**
   * Shorthand for role 3 with method "GET" and a null third value.
   */
  public CallTracer(String s) {
    this(s, "GET", null);
  }

  public CallTracer(String callsStarted, String callsSucceeded, String callsFailed) {
    $r8$classId = 3;
    this.callsStarted = callsStarted;
    this.callsSucceeded = callsSucceeded;
    this.callsFailed = callsFailed;
  }

  /**
   * Roles 12 and 13 start with every size unset, so zze or zze_3 throw until the setters run; role
   * 14 builds an interpreter environment; any other id gets three fresh GrpcAttributes values and
   * the system time provider.
   */
  public CallTracer(int classId) {
    $r8$classId = classId;
    switch (classId) {
      case 12:
        timeProvider = null;
        callsStarted = null;
        callsSucceeded = null;
        callsFailed = zzgfs.zzc;
        return;
      case 13:
        timeProvider = null;
        callsStarted = null;
        callsSucceeded = null;
        callsFailed = zzgou.zzd;
        return;
      case 14:
        {
          // Commands are registered in groups numbered 0 to 5 and 7, each through pool.zza; group
          // 6 is set as the pool's initializer instead.
          SoftPool pool = new SoftPool(11);
          pool.threadLocalStack = new HashMap<>();
          pool.initializer = new zzaw(6);
          zzaw bitwiseGroup = new zzaw(0);
          ArrayList bitwiseCommands = bitwiseGroup.zza;
          bitwiseCommands.add(zzbv.BITWISE_AND);
          bitwiseCommands.add(zzbv.BITWISE_LEFT_SHIFT);
          bitwiseCommands.add(zzbv.BITWISE_NOT);
          bitwiseCommands.add(zzbv.BITWISE_OR);
          bitwiseCommands.add(zzbv.BITWISE_RIGHT_SHIFT);
          bitwiseCommands.add(zzbv.BITWISE_UNSIGNED_RIGHT_SHIFT);
          bitwiseCommands.add(zzbv.BITWISE_XOR);
          pool.zza(bitwiseGroup);
          zzaw comparisonGroup = new zzaw(1);
          ArrayList comparisonCommands = comparisonGroup.zza;
          comparisonCommands.add(zzbv.EQUALS);
          comparisonCommands.add(zzbv.GREATER_THAN);
          comparisonCommands.add(zzbv.GREATER_THAN_EQUALS);
          comparisonCommands.add(zzbv.IDENTITY_EQUALS);
          comparisonCommands.add(zzbv.IDENTITY_NOT_EQUALS);
          comparisonCommands.add(zzbv.LESS_THAN);
          comparisonCommands.add(zzbv.LESS_THAN_EQUALS);
          comparisonCommands.add(zzbv.NOT_EQUALS);
          pool.zza(comparisonGroup);
          zzaw controlGroup = new zzaw(2);
          ArrayList controlCommands = controlGroup.zza;
          controlCommands.add(zzbv.APPLY);
          controlCommands.add(zzbv.BLOCK);
          controlCommands.add(zzbv.BREAK);
          controlCommands.add(zzbv.CASE);
          controlCommands.add(zzbv.DEFAULT);
          controlCommands.add(zzbv.CONTINUE);
          controlCommands.add(zzbv.DEFINE_FUNCTION);
          controlCommands.add(zzbv.FN);
          controlCommands.add(zzbv.IF);
          controlCommands.add(zzbv.QUOTE);
          controlCommands.add(zzbv.RETURN);
          controlCommands.add(zzbv.SWITCH);
          controlCommands.add(zzbv.TERNARY);
          pool.zza(controlGroup);
          zzaw logicalGroup = new zzaw(3);
          ArrayList logicalCommands = logicalGroup.zza;
          logicalCommands.add(zzbv.AND);
          logicalCommands.add(zzbv.NOT);
          logicalCommands.add(zzbv.OR);
          pool.zza(logicalGroup);
          zzaw loopGroup = new zzaw(4);
          ArrayList loopCommands = loopGroup.zza;
          loopCommands.add(zzbv.FOR_IN);
          loopCommands.add(zzbv.FOR_IN_CONST);
          loopCommands.add(zzbv.FOR_IN_LET);
          loopCommands.add(zzbv.FOR_LET);
          loopCommands.add(zzbv.FOR_OF);
          loopCommands.add(zzbv.FOR_OF_CONST);
          loopCommands.add(zzbv.FOR_OF_LET);
          loopCommands.add(zzbv.WHILE);
          pool.zza(loopGroup);
          zzaw mathGroup = new zzaw(5);
          ArrayList mathCommands = mathGroup.zza;
          mathCommands.add(zzbv.ADD);
          mathCommands.add(zzbv.DIVIDE);
          mathCommands.add(zzbv.MODULUS);
          mathCommands.add(zzbv.MULTIPLY);
          mathCommands.add(zzbv.NEGATE);
          mathCommands.add(zzbv.POST_DECREMENT);
          mathCommands.add(zzbv.POST_INCREMENT);
          mathCommands.add(zzbv.PRE_DECREMENT);
          mathCommands.add(zzbv.PRE_INCREMENT);
          mathCommands.add(zzbv.SUBTRACT);
          pool.zza(mathGroup);
          zzaw miscGroup = new zzaw(7);
          ArrayList miscCommands = miscGroup.zza;
          miscCommands.add(zzbv.ASSIGN);
          miscCommands.add(zzbv.CONST);
          miscCommands.add(zzbv.CREATE_ARRAY);
          miscCommands.add(zzbv.CREATE_OBJECT);
          miscCommands.add(zzbv.EXPRESSION_LIST);
          miscCommands.add(zzbv.GET);
          miscCommands.add(zzbv.GET_INDEX);
          miscCommands.add(zzbv.GET_PROPERTY);
          miscCommands.add(zzbv.NULL);
          miscCommands.add(zzbv.SET_PROPERTY);
          miscCommands.add(zzbv.TYPEOF);
          miscCommands.add(zzbv.UNDEFINED);
          miscCommands.add(zzbv.VAR);
          pool.zza(miscGroup);
          timeProvider = pool;
          // The environment is created only after every group is registered with the pool;
          // callsSucceeded holds it and callsStarted holds what its zza() returns.
          zzvj environment = new zzvj(null, pool);
          callsSucceeded = environment;
          callsStarted = environment.zza();
          zzl moduleRegistry = new zzl();
          moduleRegistry.zza_3 = new HashMap<>();
          callsFailed = moduleRegistry;
          // "require" resolves through the module registry, whose only entry here is
          // "internal.platform".
          environment.zzc("require", new zzz(moduleRegistry));
          com.google.android.gms.internal.measurement.zze platform =
              new com.google.android.gms.internal.measurement.zze();
          ((HashMap) moduleRegistry.zza_3).put("internal.platform", platform);
          // "runtime.counter" starts at 0.0 as a double.
          environment.zzc("runtime.counter", new zzai(Double.valueOf(0.0)));
          return;
        }
      default:
        {
          GrpcUtil$3 systemTime = GrpcUtil$3.SYSTEM_TIME_PROVIDER;
          callsStarted = GrpcAttributes.create();
          callsSucceeded = GrpcAttributes.create();
          callsFailed = GrpcAttributes.create();
          timeProvider = systemTime;
          return;
        }
    }
  }

  /**
   * Role 15: callsSucceeded gets a lock object of its own that logEvent synchronizes on;
   * timeProvider receives the events and callsStarted sets the unit of the 500 wait.
   */
  public CallTracer(LruCache timeProvider, TimeUnit callsStarted) {
    $r8$classId = 15;
    callsSucceeded = new Object();
    this.timeProvider = timeProvider;
    this.callsStarted = callsStarted;
  }

  /**
   * Role 2: a fresh map per instance, with the CacheDispatcher in callsSucceeded and, in
   * callsFailed, the queue that onNoUsableResponseReceived feeds.
   */
  public CallTracer(CacheDispatcher callsSucceeded, PriorityBlockingQueue callsFailed, ExecutorDelivery callsStarted) {
    $r8$classId = 2;
    timeProvider = new HashMap<>();
    this.callsStarted = callsStarted;
    this.callsSucceeded = callsSucceeded;
    this.callsFailed = callsFailed;
  }
}
