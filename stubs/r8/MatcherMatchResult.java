package r8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' app set ID scheduler, which R8 renamed to Kotlin's internal
 * MatcherMatchResult: the shared instance (zza) and its executors and context. There is no app
 * set ID here, so its task fails.
 */
public final class MatcherMatchResult {
    public static MatcherMatchResult zza;
    public Object groups;
    public Object groupValues_;
    public Object matcher;

    public Task getAppSetIdInfo() {
        return Tasks.forException(new Exception("No app set ID"));
    }
}
