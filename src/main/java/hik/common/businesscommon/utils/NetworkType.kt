package hik.common.businesscommon.utils

/**
 * The kind of a network: a Wi-Fi with internet (NETWORK_WIFI), a Wi-Fi without it, which is the
 * camera's own hotspot (CONNECT_DEVICE), the cellular network (NETWORK_CURRENT), the mobile
 * generations that NetworkTypeDetector tells apart, no network (NETWORK_NO) and any other
 * (NETWORK_UNKNOWN); NETWORK stands for the internet as a whole.
 */
enum class NetworkType {
    NETWORK,
    NETWORK_WIFI,
    NETWORK_CURRENT,
    CONNECT_DEVICE,
    NETWORK_2G,
    NETWORK_3G,
    NETWORK_4G,
    NETWORK_NO,
    NETWORK_UNKNOWN
}
