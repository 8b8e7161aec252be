/*
 * X509TrustManager for server certificates. It first runs the platform's default trust check, then
 * walks the chain and rejects any certificate whose expiry time is not after now. Each rejection
 * is a CertificateException, which aborts the TLS handshake.
 */
package app.logupload.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 自定义 X509TrustManager 用于校验服务器证书
 */
class ServerCertificateTrustManager : X509TrustManager {

    // 系统默认的证书校验器，用于校验证书链是否由受信任的证书颁发机构签发
    private val defaultTrustManager: X509TrustManager by lazy {
        // Built on first use from the default algorithm with a null KeyStore, which loads the
        // system's installed CA certificates; the first X509TrustManager found is used.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    // 校验客户端证书
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    // 校验服务器证书
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        if (chain == null || chain.isEmpty()) {
            // A null or empty chain is rejected before the default check is reached.
            throw CertificateException("No certificates found in the chain")
        }
        // This throws if the chain does not lead to a trusted root, so the loop below only sees
        // chains that already passed platform validation.
        defaultTrustManager.checkServerTrusted(chain, authType)

        // 遍历证书链，除了校验证书是否可信、有效、可用，还需要判断证书是否通过已部署域名一致
        for (cert in chain) {
            // 校验证书是否过期
            if (!cert.notAfter.after(Date())) {
                // A certificate whose notAfter equals the current instant already fails, because
                // after() is strict.
                throw CertificateException("Certificate has expired: ${cert.subjectDN}")
            }
            if (!isTrustedAuthority(cert)) {
                throw CertificateException("Certificate is not from a trusted CA")
            }
            // 校验证书域名是否通过
            if (!matchesServerDomain(cert, "server.example.com")) {
                throw CertificateException("Certificate domain does not match the server domain")
            }
        }
    }

    // 校验证书域名是否与服务器域名一致
    private fun matchesServerDomain(cert: X509Certificate, domain: String): Boolean {
        // 这里需要实现具体的域名校验逻辑
        return true
    }

    // 校验证书是否由受信任的证书颁发机构签发
    private fun isTrustedAuthority(cert: X509Certificate): Boolean {
        // 这里需要实现具体的证书颁发机构校验逻辑
        return true
    }

    // 获取可接受的证书颁发者列表
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
