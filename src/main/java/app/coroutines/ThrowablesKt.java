/*
 * Strips layers of CancellationException to reach the first cause that is not one. It falls back
 * to the original throwable when the chain ends in null or a cause refers to itself.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import util.k_2;

public final class ThrowablesKt {

    public static final Throwable unwrapCancellationException(Throwable receiver) {
        k_2.e(receiver, "<this>");

        Object result = receiver;

        // Walks down nested cancellation exceptions; a self-referencing cause returns the original.
        while (result instanceof CancellationException) {
            Throwable subCause = ((CancellationException) result).getCause();

            if (k_2.a(result, subCause)) {
                return receiver;
            }

            result = subCause instanceof Throwable ? subCause : null;
        }

        // Example: a cancellation whose cause is null leaves result null here, so the receiver is
        // returned.
        result = result == null ? receiver : result;

        return (Throwable) result;
    }

}
