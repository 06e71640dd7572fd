/*
 * Sealed outcome type with exactly two cases: Success holding a value, or Failure holding an
 * ErrorType. Both compare by their single field, so two Successes with equal values, or two
 * Failures with the same error, are equal. The base constructor is private, and subclasses reach
 * it through the public DefaultConstructorMarker constructor by passing null.
 */
package network.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.Intrinsics;

public abstract sealed class Result<T> permits Result.Success, Result.Failure {
    public static final class Success<T> extends Result<T> {
        private final T value;

        public Success(T value) {
            // super(null) picks the marker constructor, and the null marker is never read.
            super(null);
            Intrinsics.e(value, "value");
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }

        /** getValue under the name DashboardViewModel calls. */
        public final T get() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success<?> success = (Success) other;
            if (!Intrinsics.a(this.value, success.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, so equal values give equal hashes.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    public static final class Failure<T> extends Result<T> {
        private final ErrorType error;

        public Failure(ErrorType error) {
            super(null);
            Intrinsics.e(error, "error");
            this.error = error;
        }

        public final ErrorType getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure<?> failure = (Failure) other;
            // Enum constants are singletons, so identity comparison is enough.
            return this.error == failure.error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(error=" + this.error + ')';
        }
    }

    private Result() {
    }

    /**
     * Only the permitted Success and Failure can call this, since the class is sealed.
     */
    public Result(DefaultConstructorMarker constructor) {
        this();
    }
}
