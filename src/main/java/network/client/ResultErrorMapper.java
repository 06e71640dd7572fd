/*
 * One shared, stateless function object that prints the throwable's stack trace and returns a
 * Result.Failure with ErrorType.NETWORK. ResultKt.asResult passes it as the error handler.
 */
package network.client;

import kotlin.jvm.functions.Function1;

import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Turns any error of the stream into a network failure.
final class ResultErrorMapper extends Lambda<Result> implements Function1<Throwable, Result> {
    public static final ResultErrorMapper INSTANCE = new ResultErrorMapper();

    ResultErrorMapper() {
        // 1 is the function's arity, matching invoke's single parameter.
        super(1);
    }

    @Override
    public final Result invoke(Throwable throwable) {
        Intrinsics.e(throwable, "e");
        throwable.printStackTrace();
        return new Result.Failure(ErrorType.NETWORK);
    }
}
