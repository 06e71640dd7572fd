/*
 * Defines the sending pipeline for an HTTP client call, with three phases handed to Pipeline's
 * constructor in the order Before, State, After. The phases are static objects shared by every
 * instance, and Companion exposes only the After phase.
 */
package http.client;

import pipeline.Pipeline;
import pipeline.PipelinePhase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import call.HttpClientCall;

public final class HttpSendPipeline extends Pipeline<HttpResponse, HttpClientCall> {
    private static final PipelinePhase AfterPhase;
    private static final PipelinePhase BeforePhase;
    public static final Companion Companion;
    private static final PipelinePhase StatePhase;
    private final boolean developmentMode;

    public HttpSendPipeline(boolean developmentMode) {
        super(BeforePhase, StatePhase, AfterPhase);
        this.developmentMode = developmentMode;
    }

    @Override
    public boolean getDevelopmentMode() {
        return this.developmentMode;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructor) {
            this();
        }

        public final PipelinePhase getAfterPhase() {
            return HttpSendPipeline.AfterPhase;
        }
    }

    static {
        Companion = new Companion(null);
        BeforePhase = new PipelinePhase("Before");
        StatePhase = new PipelinePhase("State");
        AfterPhase = new PipelinePhase("After");
    }

    public HttpSendPipeline() {
        this(false, 1, null);
    }

    public HttpSendPipeline(boolean developmentMode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i marks developmentMode as defaulted and forces false; the no-argument
        // constructor passes 1, so it gets false.
        this((i & 1) != 0 ? false : developmentMode);
    }
}
