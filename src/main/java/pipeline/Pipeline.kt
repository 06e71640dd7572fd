package pipeline

/** Ktor's Pipeline under the app's name, with the given phases in order. */
open class Pipeline<TSubject : Any, TContext : Any>(vararg phases: PipelinePhase) :
    io.ktor.util.pipeline.Pipeline<TSubject, TContext>(*Array(phases.size) { phases[it].phase })
