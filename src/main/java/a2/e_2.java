package a2;

import com.badoo.reaktive.utils.HandleSourceErrorKt;
import kotlin.Unit;

/** Reaktive's utils: c = handleReaktiveError. */
public final class e_2 {
    private e_2() {
    }

    public static void c(Throwable error, td.l_2<? super Throwable, ?> onError) {
        HandleSourceErrorKt.handleReaktiveError(error, e -> {
            onError.N(e);
            return Unit.INSTANCE;
        });
    }
}
