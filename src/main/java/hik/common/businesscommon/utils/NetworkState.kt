/*
 * Pairs a Network with its type, availability and a bind flag defaulting to false.
 */
package hik.common.businesscommon.utils

import android.net.Network

data class NetworkState(
    val network: Network,
    var networkType: NetworkType,
    var isNetworkAvailable: Boolean,
    var isBindToNetwork: Boolean = false
)
