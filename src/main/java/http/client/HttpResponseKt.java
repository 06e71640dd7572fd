/*
 * Helpers on HttpResponse: one completes the Job in the response's coroutine context, and the
 * other returns the request of the response's call.
 */
package http.client;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import request.HttpRequest;

import util.Intrinsics;

public final class HttpResponseKt {
    public static final void completeResponse(HttpResponse httpResponse) {
        Intrinsics.e(httpResponse, "<this>");
        CoroutineContext.Element element = httpResponse.getCoroutineContext().get(Job.Key);
        Intrinsics.c(element);
        ((CompletableJob) ((Job) element)).complete();
    }

    public static final HttpRequest requestOf(HttpResponse response) {
        Intrinsics.e(response, "<this>");
        return response.getCall().getRequest();
    }
}
