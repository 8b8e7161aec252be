/*
 * An empty NetworkCallback subclass that overrides nothing, so every event keeps the default
 * no-op.
 */
package hik.common.businesscommon.utils

import android.net.ConnectivityManager

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

}
