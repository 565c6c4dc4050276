package io.reactivex.internal.operators.flowable;

/** Stand-in for RxJava 2's FlowableCreate: its emitter type, which LruCache feeds. */
public final class FlowableCreate {
    private FlowableCreate() {}

    public abstract static class BaseEmitter<T> {
        public abstract void onNext(T t);
    }
}
