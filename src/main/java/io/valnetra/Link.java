/*
 * Link implements several unrelated callback interfaces in one class, and its int kind chooses
 * behaviour only in zza_3 and toString. zza_3 maps kinds 1 to 9 to a value read through one of
 * several static holders, and any other kind goes to a default holder. getTrimmedStackTrace caps a
 * trace at 1024 frames by keeping both ends. onApplyWindowInsets adds the system window insets to
 * a view's relative padding. The log-store methods keep nothing, and apply returns its argument.
 */
package io.valnetra;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzoh;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.crashlytics.internal.metadata.FileLogStore;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.events.EventHandler;

import io.reactivex.functions.Function;

public final class Link implements EventHandler, FileLogStore, zzfv, Function, StackTraceTrimmingStrategy, ViewUtils.OnApplyWindowInsetsListener {
    public static Link singleton;
    /**
     * Fixed at construction. zza_3 treats any value outside 1 to 9, including 0 or negatives, as
     * its default branch.
     */
    public final int kind;

    public Link(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is ever opened: writeToLog discards every message and getLogAsString returns null.
     */
    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public void closeLogFile() {
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Identity mapping: the same reference comes back, with no copy and no null check.
        return obj;
    }

    @Override // com.google.android.gms.measurement.internal.zzfv
    public Object zza_3() {
        // Each branch first fetches a holder from a static supplier and calls getClass on it, so a
        // null holder throws NullPointerException before the field is read.
        switch (this.kind) {
            case 1:
                ((zznw) zznu.zza.get()).getClass();
                return (String) zznw.zzaq.zza();
            case 2:
                ((zznw) zznu.zza.get()).getClass();
                return (String) zznw.zzab.zza();
            case 3:
                ((zznw) zznu.zza.get()).getClass();
                return (String) zznw.zzat.zza();
            case 4:
                ((zznw) zznu.zza.get()).getClass();
                // The Long is narrowed to int by a cast, so a value outside int range wraps; for
                // example 4294967297L becomes 1.
                return Integer.valueOf((int) ((Long) zznw.zzu.zza()).longValue());
            case 5: {
                ((zznw) zznu.zza.get()).getClass();
                Boolean flag = (Boolean) zznw.zzaa.zza();
                // getClass on the Boolean throws NullPointerException if the read returned null,
                // so this branch never hands back null.
                flag.getClass();
                return flag;
            }
            case 6: {
                ((zzoj) zzoh.zza.get()).getClass();
                Boolean flag = (Boolean) zzoj.zza.zza();
                flag.getClass();
                return flag;
            }
            case 7: {
                ((zzpt) zzpr.zza.get()).getClass();
                Boolean flag = (Boolean) zzpt.zza.zza();
                flag.getClass();
                return flag;
            }
            case 8: {
                ((zzpa) zzoy.zza.get()).getClass();
                Boolean flag = (Boolean) zzpa.zze.zza();
                flag.getClass();
                return flag;
            }
            case 9: {
                ((zzpn) zzpl.zza.get()).getClass();
                Boolean flag = (Boolean) zzpn.zzc.zza();
                flag.getClass();
                return flag;
            }
            // Reached for every kind other than 1 to 9, including 18, the kind that toString
            // names.
            default: {
                ((zzpn) zzpl.zza.get()).getClass();
                Boolean flag = (Boolean) zzpn.zzb.zza();
                flag.getClass();
                return flag;
            }
        }
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public void writeToLog(long timestamp, String message) {
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
    public String getLogAsString() {
        // Callers get null, not an empty string, when asking for the log.
        return null;
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // A null array throws NullPointerException here.
        int length = stackTrace.length;
        // Traces of 1024 frames or fewer come back as the same array object, not a copy.
        if (length <= 1024) {
            return stackTrace;
        }
        // keep the first 512 and the last 512 frames
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, trimmed, 0, 512);
        // For a trace of 3000 frames, this copies source indices 2488 to 2999 into slots 512 to
        // 1023, so the 1976 middle frames are dropped.
        System.arraycopy(stackTrace, length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override // com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The padding object is updated in place, so the caller sees the padded values after the
        // call. Its top value is passed through unchanged.
        relativePadding.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + relativePadding.bottom;
        // In right-to-left layouts start is the right edge, so the right inset goes to
        // start and the left inset to end.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        int start = (isRtl ? systemWindowInsetRight : systemWindowInsetLeft) + relativePadding.start;
        relativePadding.start = start;
        int initialEnd = relativePadding.end;
        // In a left-to-right layout with insets of 0 on the left and 48 on the right, and padding
        // start 16 and end 16, the result is start 16 and end 64. A right-to-left layout gives
        // start 64 and end 16.
        int end = initialEnd + (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);
        relativePadding.end = end;
        ViewCompat.setPaddingRelative(view, start, relativePadding.top, end, relativePadding.bottom);
        // The insets object is returned unchanged.
        return windowInsetsCompat;
    }

    @Override
    public String toString() {
        // Only kind 18 has its own name; every other kind uses Object's class-and-hash form.
        switch (this.kind) {
            case 18:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
