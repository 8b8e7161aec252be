/*
 * Saves an access token and a refresh token in TokenStore, the access token first.
 */
package app.device.viewmodel

import app.thermal2.TokenStore

object SaveTokensAction : (String, String) -> Unit {
    override fun invoke(accessToken: String, refreshToken: String) {
        TokenStore.setAccessToken(accessToken)
        TokenStore.setRefreshToken(refreshToken)
    }
}
