package feature

/** Ktor's client feature (plugin) interface: key, prepare and install. */
typealias HttpClientFeature<TConfig, TFeature> = io.ktor.client.features.HttpClientFeature<TConfig, TFeature>
