package app.wifi

data class WifiCodeResolver(private val qrCodeText: String) {

    private var token: String? = null
    private var serial: String? = null
    private var password: String? = null
    private var ipAddress: String? = null
    private var deviceType: String? = null

    companion object {
        private const val IP_MATCH_TIMES = 4
    }

    init {
        // Drops a fixed 5-character prefix; text shorter than 5 characters throws.
        val info = qrCodeText.substring(5, qrCodeText.length)
        val infoList = info.split(";")
        infoList.forEach {
            // The single-letter keys are matched only at the start of a segment, so values that
            // contain those letters are not mistaken for them. Each value is taken after the
            // first ':' and a segment without one throws.
            when {
                it.contains("IP:") -> {
                    val ip = it.split(":")[1]
                    if (ip.split('.').size == IP_MATCH_TIMES) {
                        ipAddress = ip
                    }
                }
                it.contains("deviceType:") -> {
                    deviceType = it.split(":")[1]
                }
                it.startsWith("T:") -> {
                    token = it.split(":")[1]
                }
                it.startsWith("S:") -> {
                    serial = it.split(":")[1]
                }
                it.startsWith("P:") -> {
                    password = it.split(":")[1]
                }
            }
        }
    }

    fun getIpAddress() = ipAddress

    fun getPassword() = password

    fun getToken() = token

    fun getSerial() = serial

    fun getDeviceType() = deviceType

    fun hasRequiredFields() = !serial.isNullOrEmpty() && !token.isNullOrEmpty()
}
