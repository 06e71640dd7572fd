@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.HttpCallValidator
import io.ktor.util.AttributeKey
import io.ktor.client.features.HttpResponseValidator as KtorHttpResponseValidator

/** Ktor's response exceptions: the response and its text, by status class. */
typealias ResponseException = io.ktor.client.features.ResponseException
typealias RedirectResponseException = io.ktor.client.features.RedirectResponseException
typealias ClientRequestException = io.ktor.client.features.ClientRequestException
typealias ServerResponseException = io.ktor.client.features.ServerResponseException

/** Ktor's (internal) per-call flag for whether the response status is checked. */
val ExpectSuccessAttributeKey: AttributeKey<Boolean>
    get() = io.ktor.client.features.ExpectSuccessAttributeKey

/** Installs Ktor's HttpCallValidator with the given configuration. */
fun HttpClientConfig<*>.HttpResponseValidator(block: HttpCallValidator.Config.() -> Unit) = KtorHttpResponseValidator(block)
