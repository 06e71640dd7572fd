package pipeline

/** Ktor's PipelinePhase under the app's name: wraps a phase of the given name. */
class PipelinePhase(name: String) {
    @JvmField
    val phase = io.ktor.util.pipeline.PipelinePhase(name)
}
