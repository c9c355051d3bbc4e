// Stands for okhttp3.Handshake; a() is its peer certificates.
package e5

import okhttp3.Handshake

typealias m_2 = Handshake

fun Handshake.a(): List<*> = peerCertificates
