/*
 * Keeps the session's tokens and auth hooks in one process-wide object: configure installs the
 * saver for locally stored tokens, setToken replaces both tokens and ssoId together, and the
 * refresh URL and body are read to build a refresh call. Only the two tokens are volatile, so
 * writes to them are seen across threads.
 */
package app.auth

import app.network2.ServerUrls

/**
 * @description 用户密码(TOKEN)管理
 */
object TokenManager {
    // 保存accessToken
    @Volatile
    var accessToken: String = ""
        set
    // 保存refreshToken
    @Volatile
    var refreshToken: String = ""
        set
    // 该参数在设置accessToken、refreshToken的时候被一同传入
    var ssoId: String = ""
        private set
    // 应用类型测试还是发布
    var appType: String = "release"
        private set
    // 刷新保存在本地的accessToken、refreshToken 默认空实现
    var localTokenUpdater: (accessToken: String, refreshToken : String) -> Unit = { _, _ -> }
        private set
    // 退出登录
    var logoutAction: () -> Unit = {}
    /**
     * 设置hostUrlType（测试主域或者发布主域）;
     * 设置localTokenUpdater,用于更新本地保存的token
     */
    fun configure(hostUrlType: String, appType: String, updateLocalToken: (String, String) -> Unit) {
        this.appType = hostUrlType
        localTokenUpdater = updateLocalToken
    }

    fun setToken(accessToken: String, refreshToken: String, ssoId: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.ssoId = ssoId
    }

    /**
     * Built once, when the object is first used, so later changes to the auth base URL are not
     * picked up.
     */
    val refreshTokenUrl: String = ServerUrls.getAuthUrl() + "auth/api/v1/refresh-token"

     /**
      * A getter, so each read embeds whatever refreshToken holds at that moment.
      */
     val refreshTokenRequestBody: String
        get() = """{
    "refreshToken": "$refreshToken",
    "clientId": "viewer-client"
}"""

}
