package hik.common.yyrj.businesscommon

/**
 * Starts what waits for the user's privacy consent: once it is given, the SDKs that a visitor
 * start left out (see SdkLaterInit) are set up. One instance for the process.
 */
class ApiInitializer private constructor() {

    fun init() {
        SdkLaterInit.getInstance().initSdk()
    }

    companion object {
        private val instanceLazy = lazy { ApiInitializer() }

        fun getInstance(): ApiInitializer = instanceLazy.value
    }
}
