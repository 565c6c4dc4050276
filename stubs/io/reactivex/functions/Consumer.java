package io.reactivex.functions;

/** Stand-in for RxJava 2's Consumer. */
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
