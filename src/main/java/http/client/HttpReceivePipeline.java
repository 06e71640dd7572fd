/*
 * Defines the response-receiving pipeline for an HTTP client call, with five phases handed to
 * Pipeline's constructor in the order Receive, Parse, Transform, State, After. The phases are
 * static, so every instance shares the same PipelinePhase objects, created once in the static
 * initializer. Companion exposes only the Receive and Parse phases.
 */
package http.client;

import pipeline.Pipeline;
import pipeline.PipelinePhase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import call.HttpClientCall;

public final class HttpReceivePipeline extends Pipeline<HttpResponseContainer, HttpClientCall> {
    private static final PipelinePhase AfterPhase;
    public static final Companion Companion;
    private static final PipelinePhase ParsePhase;
    private static final PipelinePhase ReceivePhase;
    private static final PipelinePhase StatePhase;
    private static final PipelinePhase TransformPhase;
    private final boolean developmentMode;

    public HttpReceivePipeline(boolean developmentMode) {
        super(ReceivePhase, ParsePhase, TransformPhase, StatePhase, AfterPhase);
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

        public final PipelinePhase getReceivePhase() {
            return HttpReceivePipeline.ReceivePhase;
        }

        public final PipelinePhase getParsePhase() {
            return HttpReceivePipeline.ParsePhase;
        }
    }

    static {
        Companion = new Companion(null);
        ReceivePhase = new PipelinePhase("Receive");
        ParsePhase = new PipelinePhase("Parse");
        TransformPhase = new PipelinePhase("Transform");
        StatePhase = new PipelinePhase("State");
        AfterPhase = new PipelinePhase("After");
    }

    public HttpReceivePipeline() {
        this(false, 1, null);
    }

    public HttpReceivePipeline(boolean developmentMode, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i marks developmentMode as defaulted and forces false; the no-argument
        // constructor passes 1, so it gets false.
        this((i & 1) != 0 ? false : developmentMode);
    }
}
