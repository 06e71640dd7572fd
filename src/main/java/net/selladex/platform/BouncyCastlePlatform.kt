/*
 * Adapts BouncyCastle JSSE sockets to SslPlatform. It recognises BCSSLSocket instances, reads the
 * application protocol the socket reports, and writes the outgoing protocol list into the socket's
 * parameters. The companion factory matches a socket only when c_2.f.b() returns true and the
 * socket is a BCSSLSocket.
 */
package net.selladex.platform

import he.b0_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.c_2
import okhttp3.internal.platform.h_2
import org.bouncycastle.jsse.BCSSLSocket

/** BouncyCastle platform. */
class BouncyCastlePlatform : SslPlatform {

  override fun isSupported(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Unlike configureProtocols, this method casts without checking, so any other socket type
    // throws ClassCastException.
    val socket = sslSocket as BCSSLSocket
    val applicationProtocol = socket.applicationProtocol
    return when {
      // An empty protocol string is turned into null, so callers see a single value meaning no
      // protocol.
      applicationProtocol.isNullOrEmpty() -> null
      else -> applicationProtocol
    }
  }

  override fun isAvailable() = c_2.f.b()

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<b0_2>) {
    if (isSupported(sslSocket)) {
      val socket = sslSocket as BCSSLSocket
      val parameters = socket.parameters

      // The protocol list goes through h_2.c.b before it is stored as an array.
      val applicationProtocols = h_2.c.b(protocols).toTypedArray()

      parameters.applicationProtocols = applicationProtocols

      // The changed parameters are assigned back to the socket; the protocol change is applied
      // through this assignment.
      socket.parameters = parameters
    }
  }

  companion object Factory {
    val adapterFactory: SslPlatformHolder.Factory =
        object : SslPlatformHolder.Factory {
          override fun matchesSocket(sslSocket: SSLSocket) =
              c_2.f.b() && sslSocket is BCSSLSocket

          override fun create(sslSocket: SSLSocket): SslPlatform = BouncyCastlePlatform()
        }
  }
}
