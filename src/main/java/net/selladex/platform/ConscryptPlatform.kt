/*
 * Adapts Conscrypt sockets to SslPlatform through Conscrypt's static helpers. It checks sockets
 * with Conscrypt.isConscrypt, reads the application protocol, and sets protocols along with
 * session tickets. The factory matches only when d_2.f.c() is true and the socket is a Conscrypt
 * socket.
 */
package net.selladex.platform

import he.b0_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.d_2
import okhttp3.internal.platform.h_2
import org.conscrypt.Conscrypt

/** SSL integration via Conscrypt. */
class ConscryptPlatform : SslPlatform {

  override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A socket that is not a Conscrypt socket gives null here instead of an exception.
    if (!isSupported(sslSocket)) return null
    return Conscrypt.getApplicationProtocol(sslSocket)
  }

  override fun isAvailable() = d_2.f.c()

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<b0_2>) {
    if (isSupported(sslSocket)) {
      // Session tickets are switched on every time protocols are configured on a supported socket.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      // The protocols are converted through h_2.c.b, as in the BouncyCastle adapter.
      val applicationProtocolByteArray = h_2.c.b(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, applicationProtocolByteArray)
    }
  }

  companion object Factory {
    val adapterFactory: SslPlatformHolder.Factory =
        object : SslPlatformHolder.Factory {
          override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            return d_2.f.c() && Conscrypt.isConscrypt(sslSocket)
          }

          override fun create(sslSocket: SSLSocket): SslPlatform = ConscryptPlatform()
        }
  }
}
