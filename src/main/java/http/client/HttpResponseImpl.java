/*
 * Concrete response built once from a call and its HttpResponseData. The constructor copies the
 * coroutine context, status, protocol version, timestamps, headers and body into final fields, and
 * the getters return those fields without further work.
 */
package http.client;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.ByteReadChannel;

import request.HttpResponseData;

import http.Headers;
import http.HttpProtocolVersion;
import http.HttpStatusCode;

import date.GMTDate;

import util.Intrinsics;

import call.HttpClientCall;

public final class HttpResponseImpl extends HttpResponse {
    private final HttpClientCall call;
    private final CoroutineContext coroutineContext;
    private final GMTDate requestTime;
    private final ByteReadChannel body;
    private final GMTDate responseTime;
    private final HttpProtocolVersion version;
    private final Headers headers;
    private final HttpStatusCode status;

    public HttpResponseImpl(HttpClientCall call, HttpResponseData responseData) {
        Intrinsics.e(call, "call");
        Intrinsics.e(responseData, "responseData");
        this.call = call;
        // This value backs getCoroutineContext, which HttpResponseKt.completeResponse reads to
        // find the Job.
        this.coroutineContext = responseData.b();
        this.status = responseData.f();
        this.version = responseData.g();
        this.requestTime = responseData.d();
        this.responseTime = responseData.e();
        Object content = responseData.a();
        // Only content that is a ByteReadChannel is kept; any other content object, or null, gives
        // ByteReadChannel.Companion.getEmpty() as the body.
        ByteReadChannel channel = content instanceof ByteReadChannel ? (ByteReadChannel) content : null;
        this.body = channel == null ? ByteReadChannel.Companion.getEmpty() : channel;
        this.headers = responseData.c();
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public ByteReadChannel getBody() {
        return this.body;
    }

    @Override
    public GMTDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public GMTDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return this.version;
    }
}
