/*
 * Shows found devices as a list of rows. Each row has the device type alias as its name and icon,
 * a shortened serial number and a connect button. The adapter owns one mutable list, and dataList
 * hands out that same list, so edits through it change what getItemCount and binding see. Telling
 * the adapter to redraw after such edits is left to the caller. A connect tap passes the row's
 * device to the click callback given at construction.
 */
package app.devicesearch.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hikvision.thermal.databinding.ListItemSearchDeviceBinding
import hik.common.businesscommon.utils.ClickDebouncer
import hik.common.yyrj.businesscommon.login.SADPDevice
import app.device3.DeviceImageLoader

class SearchDeviceAdapter(
    private var onItemClickListener: (SADPDevice) -> Unit
) : RecyclerView.Adapter<SearchDeviceAdapter.DeviceViewHolder>() {

    class DeviceViewHolder(val binding: ListItemSearchDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    private val tag = "SearchDeviceRVAdapter"
    private var devices: MutableList<SADPDevice> = mutableListOf()
    val dataList: MutableList<SADPDevice>
        get() = devices

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ListItemSearchDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun getItemCount(): Int = devices.size


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        // The row is read at bindingAdapterPosition, which is the holder's current place in this
        // adapter, not from the position argument.
        val device: SADPDevice = devices[holder.bindingAdapterPosition]
        holder.binding.apply {
            tvDeviceName.text = device.deviceTypeAlias ?: ""
            // only the last 9 characters of the serial number are shown
            device.serialNo?.let {
                // Example: the serial "ABCDEFGHIJK" has 11 characters, so the substring starts at
                // index 2 and shows "CDEFGHIJK". A serial of 9 or fewer characters is shown whole.
                tvSerialNumber.text = it.takeIf { it.length > 9 }?.substring(startIndex = it.length - 9) ?: it
            }
            ivDeviceIcon.setImageBitmap(DeviceImageLoader.loadBitmap(device.deviceTypeAlias ?: ""))
            btnConnect.setOnClickListener { view ->
                handleConnectClick(device, view)
            }
        }
    }


    private fun handleConnectClick(data: SADPDevice, view: View) {
        // Taps that ClickDebouncer reports as a double click are dropped, so a quick repeat does
        // not call the listener twice.
        if (ClickDebouncer.isDoubleClick()) return
        onItemClickListener.invoke(data)
    }



}
