// Stands for okhttp3.CertificatePinner: b its certificate chain cleaner (internal there), whose h(hostname, chain) is clean(chain, hostname).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e5

import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

typealias f_2 = CertificatePinner

val CertificatePinner.b: CertificateChainCleaner? get() = certificateChainCleaner

fun CertificateChainCleaner.h(hostname: String, chain: List<*>): List<*> = clean(chain.map { it as Certificate }, hostname)
