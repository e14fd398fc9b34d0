// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import io.fotoapparat.log.LoggersKt;

/**
 * A result the camera's thread is still working on.
 */
public class PendingResult<T> {
    private final CompletableFuture<T> future;
    private final LoggersKt.Logger logger;

    public PendingResult(CompletableFuture<T> future, LoggersKt.Logger logger) {
        this.future = future;
        this.logger = logger;
    }

    <R> PendingResult<R> transform(Function<T, R> transformer) {
        return new PendingResult<>(future.thenApply(transformer), logger);
    }

    /**
     * Calls back on the main thread with the result, or with null when it failed.
     */
    public void whenDone(WhenDoneListener<T> listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        future.whenComplete((result, error) -> {
            if (error != null) {
                logger.log("Failed to get the result: " + error);
            }
            mainThread.post(() -> listener.whenDone(error == null ? result : null));
        });
    }

    public interface WhenDoneListener<T> {
        void whenDone(T result);
    }
}
