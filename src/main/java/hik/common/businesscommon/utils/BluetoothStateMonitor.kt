/*
 * Relays Bluetooth adapter on/off broadcasts to one listener: register stores the listener and
 * registers the inner receiver for state-change intents, and onReceive forwards the EXTRA_STATE
 * integer.
 */
package hik.common.businesscommon.utils

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BluetoothStateMonitor() {
    /**
     * Construction throws when the device has no default Bluetooth adapter, so callers on such
     * devices must catch it.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        ?: throw UnsupportedOperationException("设备不支持蓝牙")

    private var listener: StateListener? = null
    private val stateReceiver = StateReceiver()

    fun register(context: Context, listener: StateListener) {
        this.listener = listener
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(stateReceiver, filter)
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(stateReceiver)
    }

    private inner class StateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A missing extra yields BluetoothAdapter.ERROR, which is still forwarded; only a null
            // intent is dropped.
            val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

            if (state != null) {
                listener?.onStateChanged(state)
            }
        }
    }

    interface StateListener {
        fun onStateChanged(state: Int)
    }


}
