/*
 * Pairs the type a response is expected to become with the response object itself, and compares
 * and hashes on both fields. One constructor converts a reflect.TypeInfo into a call.TypeInfo and
 * delegates to the other. getResponse and getResponseObject return the same field.
 */
package http.client;

import util.Intrinsics;

import call.TypeInfo;

public final class HttpResponseContainer {
    private final TypeInfo expectedType;
    private final Object response;

    public HttpResponseContainer(reflect.TypeInfo expectedTypeRepresentation, Object response) {
        // Java requires the this(...) call first, so the checks below run only after b(), a() and
        // c() have been read.
        this(new TypeInfo(expectedTypeRepresentation.b(), expectedTypeRepresentation.a(), expectedTypeRepresentation.c()), response);
        Intrinsics.e(expectedTypeRepresentation, "expectedType");
        Intrinsics.e(response, "response");
    }

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        Intrinsics.e(expectedType, "expectedType");
        Intrinsics.e(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    public final TypeInfo getExpectedType() {
        return this.expectedType;
    }

    public final Object getResponse() {
        return this.response;
    }

    public final Object getResponseObject() {
        return this.response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) other;
        return Intrinsics.a(this.expectedType, httpResponseContainer.expectedType) && Intrinsics.a(this.response, httpResponseContainer.response);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.expectedType.hashCode() * 31) + this.response.hashCode();
    }

    @Override
    public String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }
}
