/*
 * Abstract HTTP response exposing its call, body channel, request and response times, status and
 * protocol version. getHeaders and getCoroutineContext are left to the implemented HttpMessage and
 * CoroutineScope interfaces.
 */
package http.client;

import coroutines.CoroutineScope;

import io.ktor.utils.io.ByteReadChannel;

import http.HttpMessage;
import http.HttpProtocolVersion;
import http.HttpStatusCode;

import date.GMTDate;

import call.HttpClientCall;

public abstract class HttpResponse implements HttpMessage, CoroutineScope {
    public abstract HttpClientCall getCall();

    public abstract ByteReadChannel getBody();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract HttpStatusCode getStatus();

    public abstract HttpProtocolVersion getVersion();

    @Override
    public String toString() {
        // The first part is whatever H() returns for the request reached through getCall().
        String url = HttpResponseKt.requestOf(this).H();
        return "HttpResponse[" + url + ", " + getStatus() + "]";
    }
}
