package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext$Element;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public interface Job extends CoroutineContext$Element {

    ChildHandle attachChild(JobSupport jobSupport);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Sequence getChildren();

    Job getParent();

    DisposableHandle invokeOnCompletion(Function1 handler);

    /**
     * When onCancelling is true, the handler fires once cancellation starts, not at final
     * completion. invokeImmediately runs it at once if already there.
     */
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled$1();

    Object join(Continuation continuation);

    boolean start();
}
