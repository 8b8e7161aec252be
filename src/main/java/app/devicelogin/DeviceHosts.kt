package app.devicelogin

/**
 * Where the code's fixed device addresses are reached: the Wi-Fi module's own 192.168.8.1, a
 * camera's hot spot 192.168.1.8 and the upgrade's default device 10.15.12.1. Empty (the default)
 * keeps each address as written; runs and tests set it, or the system property
 * "thermal.device.host", to this machine (127.0.0.1), where the stand-in camera answers, with its
 * port in "thermal.device.port".
 */
object DeviceHosts {
    var deviceHostOverride: String = System.getProperty("thermal.device.host", "")

    var devicePortOverride: Int = Integer.getInteger("thermal.device.port", 0)

    private val fixedAddresses = setOf("192.168.8.1", "192.168.1.8", "10.15.12.1")

    private fun overridden(address: String) = deviceHostOverride.isNotEmpty() && address in fixedAddresses

    /** The host to use for [address]. */
    fun deviceHost(address: String): String = if (overridden(address)) deviceHostOverride else address

    /** The SDK port to use for [address], [port] as written. */
    fun devicePort(address: String, port: Int): Int =
        if (overridden(address) && devicePortOverride > 0) devicePortOverride else port

    /** The base of the device's web API: [scheme] on a device, plain HTTP on the stand-in. */
    fun deviceUrl(address: String, scheme: String = "https"): String =
        if (overridden(address)) "http://$deviceHostOverride" + (if (devicePortOverride > 0) ":$devicePortOverride" else "")
        else "$scheme://$address"
}
