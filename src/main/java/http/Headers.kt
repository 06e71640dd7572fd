package http

/** Ktor's Headers under the app's name: wraps them and answers as they do. */
class Headers(headers: io.ktor.http.Headers) : io.ktor.http.Headers by headers
