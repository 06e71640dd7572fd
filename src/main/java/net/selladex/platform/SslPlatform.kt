package net.selladex.platform

import he.b0_2
import javax.net.ssl.SSLSocket

/** A TLS provider's socket hooks: ALPN protocols in and the selected protocol out. */
interface SslPlatform {

  fun isAvailable(): Boolean

  fun isSupported(sslSocket: SSLSocket): Boolean

  fun getSelectedProtocol(sslSocket: SSLSocket): String?

  fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<b0_2>)
}
