package net.selladex.platform

import javax.net.ssl.SSLSocket

/** Home of Factory, by which a TLS provider makes its SslPlatform for a socket it owns. */
class SslPlatformHolder {

  interface Factory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SslPlatform
  }
}
