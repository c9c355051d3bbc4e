/*
 * Runtime exception that wraps a failure raised during a callback, tagged with an int callbackName
 * and returning the cause it was built with.
 */
package db.sqlite;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override  // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
