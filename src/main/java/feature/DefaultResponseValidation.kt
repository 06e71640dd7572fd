/*
 * Installs a response validator that turns statuses of 300 or more into exceptions carrying the
 * response text, but only when the call's ExpectSuccess attribute is true. The call is saved first
 * so its body can be read for the message. The saved copy is tagged with a private mark so that a
 * later validation pass on it returns early.
 */
package feature

import io.ktor.client.HttpClientConfig
import io.ktor.client.call.save
import io.ktor.client.statement.readText
import io.ktor.util.AttributeKey

private val ValidateMark: AttributeKey<Unit> = AttributeKey("ValidateMark")

/**
 * 添加默认响应验证
 * 负责验证 HTTP 响应状态码并抛出相应异常
 */
fun HttpClientConfig<*>.addDefaultResponseValidation() {
    HttpResponseValidator {
        expectSuccess = this@addDefaultResponseValidation.expectSuccess

        /**
         * 验证响应状态码
         */
        validateResponse { call ->
            // 检查是否启用验证
            val enabled = call.call.attributes[ExpectSuccessAttributeKey]
            if (!enabled) return@validateResponse
            
            val statusCode = call.status.value
            val callData = call.call

            // 跳过成功的响应或已验证过的响应
            if (statusCode < 300 || callData.attributes.contains(ValidateMark)) return@validateResponse
            
            // 保存响应并标记为已验证，避免重复验证
            val validated = callData.save()
            validated.attributes.put(ValidateMark, Unit)
            
            // 验证失败，抛出异常
            val newCall = validated.response

            val text = newCall.readText()

            // For example, 404 gives ClientRequestException, and a status of 600 or more falls
            // through to a plain ResponseException.
            when (statusCode) {
                in 300..399 -> throw RedirectResponseException(newCall, text)
                in 400..499 -> throw ClientRequestException(newCall, text)
                in 500..599 -> throw ServerResponseException(newCall, text)
                else -> throw ResponseException(newCall, text)
            }
        }
    }
}
