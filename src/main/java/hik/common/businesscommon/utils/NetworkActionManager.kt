/*
 * Watches connectivity broadcasts during the life of a given Lifecycle and passes the detected
 * network type to a callback. Building the object adds the observer at once. On create, the
 * observer registers the receiver on the owner's context; on destroy, it unregisters it. The
 * receiver asks NetworkTypeDetector for the current type on each connectivity change and hands it
 * to onAction.
 */
package hik.common.businesscommon.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.android.ext.getContextOrNull

/**
 * Listens for connectivity change broadcasts while the given lifecycle is alive
 * and reports the current network type.
 */
class NetworkActionManager(
    private val lifecycle: Lifecycle,
    private val onAction:(type:NetworkType)->Unit
) {
    companion object {}

    /**
     * Pause and resume do nothing, so broadcasts keep arriving while the owner is paused.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // Above API 33 the flag overload with RECEIVER_EXPORTED is used; older versions use
            // the plain overload. If no context is found, nothing is registered.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                owner.getContextOrNull()?.registerReceiver(broadcastReceiver,intentFilter,Context.RECEIVER_EXPORTED)
            }else{
                owner.getContextOrNull()?.registerReceiver(broadcastReceiver,intentFilter)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        // Any exception from unregistering is swallowed, so a receiver that was never registered
        // does not crash destroy.
        override fun onDestroy(owner: LifecycleOwner) {
            try {
                owner.getContextOrNull()?.unregisterReceiver(broadcastReceiver)
            }catch (e:Exception){
                // the receiver may not be registered
            }
            // Only a Fragment owner has the observer removed here.
            if (owner !is FragmentActivity){
                if (owner is Fragment) {
                    owner.lifecycle.removeObserver(this)
                }
            }
        }
    }
    private val broadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other action are ignored.
            when(intent.action){
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    val type = NetworkTypeDetector.getNetworkType(context)
                    onAction(type)
                }
            }
        }

    }
    /**
     * Adding to a lifecycle already past CREATED replays onCreate at once, so this comes after the
     * receiver is set.
     */
    init {
        lifecycle.addObserver(lifecycleObserver)
    }
}
