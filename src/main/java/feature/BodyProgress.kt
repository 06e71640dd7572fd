/*
 * Wraps request and response bodies so upload and download progress can be watched, but only for
 * calls that carry the matching listener attribute. The companion installer builds a BodyProgress
 * and binds two interceptors on the client. One runs in a new phase right after request rendering
 * and swaps the rendered body for an ObservableContent. The other runs in the receive pipeline's
 * After phase and replaces the call's response and request with the copy from
 * withObservableDownload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package feature

import io.ktor.client.HttpClient
import observable.ObservableContent
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase

/**
 * 插件，实现BodyProgress功能
 */
class  BodyProgress {
    
    companion object Installer: HttpClientFeature<Unit, BodyProgress> {
        override val key: AttributeKey<BodyProgress> = AttributeKey("BodyProgress")
        
        override fun install(feature: BodyProgress, scope: HttpClient) {
            with(feature) {
                scope.bindHandlers()
            }
        }

        override fun prepare(block: Unit.() -> Unit): BodyProgress = BodyProgress()
    }
    
    private fun HttpClient.bindHandlers() {
        val label = PipelinePhase("ObservableContent")
        
        // Placing the phase after Render means the subject is already rendered content when the
        // cast to OutgoingContent happens.
        requestPipeline.insertPhaseAfter(HttpRequestPipeline.Render, label)
        requestPipeline.intercept(label) { body ->
            // 检查是否启用监控
            val contentHandler = context.attributes.getOrNull(UploadProgressListenerAttributeKey)
            // Returning without proceedWith leaves the body unwrapped for calls with no upload
            // listener.
            if (contentHandler == null) return@intercept

            // 创建监控内容
            val content = ObservableContent(
                body as OutgoingContent,
                context.executionContext,
                contentHandler
            )
            proceedWith(content)
        }
        
        receivePipeline.intercept(HttpReceivePipeline.After) {
            // 检查是否启用监控
            val contentHandler = context.request.attributes.getOrNull(DownloadProgressListenerAttributeKey)
            if (contentHandler == null) return@intercept
            
            // 更新响应内容
            val updated = context.withObservableDownload(contentHandler)
            // Both response and request are reassigned on the call so that later stages use the
            // wrapped objects.
            context.apply {
                response = updated.response
                request = updated.request
            }
            proceedWith(context.response)
        }
    }
}
