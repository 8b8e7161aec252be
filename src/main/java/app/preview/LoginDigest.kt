package app.preview

import app.thermal2.ThermalSettings
import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator
import hik.common.businesscommon.utils.KeystoreCipher
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the camera's Digest challenge with the account of the current login, read when the
 * challenge comes (its password kept encrypted, as the device login keeps it).
 */
object LoginDigest : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val login = ThermalSettings.instance.getLoginModel()
        return DigestAuthenticator(Credentials(login.username, KeystoreCipher().decrypt(login.passwd))).authenticate(route, response)
    }
}

