package hik.common.businesscommon.utils

/**
 * The network that NetworkManager binds the process to: none (NONE), the internet (NETWORK) or
 * the camera's Wi-Fi (CONNECT_DEVICE).
 */
enum class AimNetworkState {
    NONE,
    NETWORK,
    CONNECT_DEVICE
}
