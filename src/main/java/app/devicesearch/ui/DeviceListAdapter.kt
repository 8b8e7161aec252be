/*
 * Shows the user's saved devices, one row per DeviceInfoModel, with buttons for connect, preview,
 * gallery, upgrade, settings and register. The adapter does not act on presses itself. Each button
 * calls one of the nullable listener properties with the view and the row position, and an unset
 * listener makes the press do nothing. Status and readiness come from ThermalSettings by serial
 * number at bind time. The list is replaced with refreshDataList or patched one row at a time with
 * replaceData.
 */
package app.devicesearch.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.TrackerProvider
import app.android.ext.setThrottledClickListener
import app.home.DeviceItemBinder
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ListItemDeviceBinding
import hik.common.yyrj.businesscommon.data.DeviceInfoModel

class DeviceListAdapter : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    class DeviceViewHolder(
        val binding: ListItemDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: ((View, Int) -> Unit)? = null
    var previewListener: ((View, Int) -> Unit)? = null
    var galleryListener: ((View, Int) -> Unit)? = null
    var upgradeListener: ((View, Int) -> Unit)? = null
    var settingListener: ((View, Int) -> Unit)? = null
    var connectListener: ((View, Int) -> Unit)? = null
    var deleteListener: ((View, Int) -> Unit)? = null
    var registerListener: ((View, Int) -> Unit)? = null

    private var deviceList: MutableList<DeviceInfoModel> = mutableListOf()

    /**
     * Battery icon shown on ready rows of device type "5". Assigning a new value redraws every
     * row, so the new icon appears at once.
     */
    var statusDrawableId = R.drawable.common_status_battery_green4
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later refreshes and
     * replacements.
     */
    fun getDataList(): List<DeviceInfoModel> {
        return deviceList
    }


    /**
     * Maps deviceType to the name sent with the upgrade tracking event: "1" gives "ThermalCamera",
     * "2" gives "SmartphoneModule", "5" gives "WifiModuleThermalCamera", and any other value gives
     * "other".
     */
    private fun getDeviceKindName(data: DeviceInfoModel): String{
        var eventKey = "other";
        if (data.deviceType == "2") {
            eventKey = "SmartphoneModule"
        } else if (data.deviceType == "1") {
            eventKey = "ThermalCamera"
        } else if (data.deviceType == "5") {
            eventKey = "WifiModuleThermalCamera"
        }
        return eventKey
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        // Uses the holder's current adapter position instead of the parameter. The click lambdas
        // below capture this value and keep it until the row is bound again.
        val position = holder.bindingAdapterPosition
        val data: DeviceInfoModel = getDataList()[position]

        DeviceItemBinder.bindDevice(holder, position, data)

        val binding = holder.binding
        val thermalSettings = ThermalSettings

        thermalSettings.run {
            // Read once per bind, so the connect button acts on this value and not on the status
            // at press time. Status 2 shows a toast, 3 goes to deleteListener, and any other value
            // or null goes to connectListener.
            val deviceStatus: Int? = getDeviceStatus(data.serialNumber)
            val deviceReady = isDeviceReady(data.serialNumber)

            // The battery icon shows only when the device is ready and of type "5". Both other
            // cases hide it, so a recycled row never keeps an icon from another device.
            if (deviceReady) {
                if (data.deviceType == "5") {
                    binding.tvElectricStatus.visibility = View.VISIBLE
                    binding.tvElectricStatus.setImageResource(statusDrawableId)
                } else {
                    binding.tvElectricStatus.visibility = View.GONE
                }
            } else {
                binding.tvElectricStatus.visibility = View.GONE
            }

            // 连接设备按钮
            binding.tvDeviceConnect.setThrottledClickListener { v ->
                when {
                    // 是否连接中
                    deviceStatus?.let { it == 2 } == true -> {
                        ToastUtils.showTextToast("连接中")
                    }

                    deviceStatus?.let { it == 3 } == true -> {
                        deleteListener?.invoke(v, position)
                    }

                    else -> connectListener?.invoke(v, position)
                }
            }

            // Connect and preview use throttled listeners, while the remaining buttons use plain
            // ones.
            binding.tvPreview.setThrottledClickListener { v ->
                previewListener?.invoke(v, position)
            }
            binding.tvGallery.setOnClickListener { v ->
                galleryListener?.invoke(v, position)
            }
            binding.tvUpgrade.setOnClickListener { v ->
                //埋点
                TrackerProvider.getTracker().trackEventWithParam(
                    "Home_Update",
                    "DeivceKind",
                    getDeviceKindName(data)
                )
                upgradeListener?.invoke(v, position)
            }
            binding.tvDeviceSetting.setOnClickListener { v ->
                settingListener?.invoke(v, position)
            }
            binding.tvRegister.setOnClickListener {
                registerListener?.invoke(it, position)
            }
            binding.root.setOnClickListener { v ->
                onItemClickListener?.invoke(v, position)
            }

            val isRegistered = data.isRegister
            // Register shows only for an unregistered device when isOverseas() is true. Otherwise
            // it is hidden.
            binding.tvRegister.visibility = if (isRegistered || !this.isOverseas()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemDeviceBinding.inflate(inflater, parent, false)
        return DeviceViewHolder(binding)
    }

    fun refreshDataList(dataList: List<DeviceInfoModel>) {
        deviceList.clear()
        deviceList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceData(position: Int, data: DeviceInfoModel): Boolean {
        // An out-of-range position returns false and notifies nothing. With three rows, position 3
        // is rejected, while 0 to 2 replace that row and redraw only it.
        return if (position in 0..<deviceList.size) {
            deviceList[position] = data
            notifyItemChanged(position)
            true
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }
}
