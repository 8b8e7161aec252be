/*
 * Lifecycle observer that links NetworkHelper to an owner. On create it gives NetworkHelper the
 * owner's context; on destroy it unregisters the network callback held in NetworkHelper's config
 * from ConnectivityManager.
 */
package hik.common.businesscommon.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.android.ext.getContextOrNull

class NetworkManager2DefaultLifecycleObserver(): DefaultLifecycleObserver{

    override fun onCreate(owner: LifecycleOwner) {
        owner.getContextOrNull()?.let {
            NetworkHelper.initContext(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only Fragment owners detach the observer here; an activity leaves it attached.
        if (owner !is FragmentActivity){
            if (owner is Fragment) {
                owner.lifecycle.removeObserver(this)
            }
        }
        owner.getContextOrNull()?.run {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(NetworkHelper.getNetworkConfig().networkCallback)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
