/*
 * Shows a list of BLEDevice entries, each row with its serial number, an image chosen from the
 * device's electric value, a product icon and a connect button. Callers push a new list through
 * refreshDataList, which copies the entries and redraws every row. Pressing a row's connect button
 * hands that row's BLEDevice to the listener given in the constructor.
 */
package app.devicesearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog6.bindDebounceClick
import app.thermal2.ThermalSettings
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ListItemSearchBleDeviceBinding
import hik.common.yyrj.businesscommon.login.BLEDevice
import hik.common.businesscommon.utils.ElectricImageTool

class BleDeviceAdapter(
    private val onItemClickListener: (BLEDevice) -> Unit
) :
    RecyclerView.Adapter<BleDeviceAdapter.BleDeviceViewHolder>() {

    /**
     * The adapter's own list. refreshDataList fills it, so later changes to the caller's list do
     * not show until the next refresh.
     */
    private var deviceList: MutableList<BLEDevice> = mutableListOf()

    class BleDeviceViewHolder(
        val binding: ListItemSearchBleDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BleDeviceViewHolder, position: Int) {
        val data = deviceList[position]

        val binding = holder.binding
        binding.tvBLESerialNumber.text = data.serialNumber
        binding.tvBLEElectricImage.setImageResource(ElectricImageTool.getElectricImage(data.electric))
        binding.btnBLEConnect.bindDebounceClick { onItemClickListener(data) }

        val thermalSettings = ThermalSettings
        // The icon is picked by build flavor. When neither flag is true, the icon keeps whatever
        // the layout or an earlier bind set.
        thermalSettings.run {
            when {
                isThgStartFlavor -> binding.ivBLEDeviceIcon.setImageResource(R.drawable.common_product_default)
                isYnFlavor -> binding.ivBLEDeviceIcon.setImageResource(R.drawable.finder_x2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BleDeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSearchBleDeviceBinding.inflate(inflater, parent, false)
        return BleDeviceViewHolder(binding)
    }

    fun refreshDataList(dataList: List<BLEDevice>) {
        deviceList.clear()
        deviceList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }
}
