package kb

import io.ktor.http.Headers

/** Ktor's Headers under a shortened name: wraps them and answers as they do. */
class k_2(headers: Headers) : Headers by headers
