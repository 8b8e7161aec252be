/*
 * Lists saved scene-mode entries. Each row shows a device icon and name taken from deviceType, a
 * formatted serial number, the save time and one action button. setDeleteMode switches every row's
 * button between the Import look and the Delete look, and refreshDataList replaces the whole list;
 * both redraw all rows. Presses go to the two nullable listener properties with the row's
 * SceneModeDevice, and an unset listener makes the press do nothing.
 */
package app.devicesearch.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device3.DeviceImageLoader
import app.dialog6.bindDebounceClick
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ListItemSceneModeDeviceBinding
import app.utils.StringUtils

class SceneModeAdapter(private val context: Context) : RecyclerView.Adapter<SceneModeAdapter.SceneModeViewHolder>() {

    private val tag = "SceneModeAdapter"
    var deleteClickListener: ((SceneModeDevice) -> Unit)? =null
    var importClickListener: ((SceneModeDevice) -> Unit)? =null

    /**
     * Shared by all rows. onBindViewHolder reads it to pick the button's text, colours, background
     * and click action.
     */
    private var isDeleteMode: Boolean =false

    fun setDeleteMode(isDelete: Boolean) {
        isDeleteMode = isDelete
        notifyDataSetChanged()
    }
    private var sceneModes: MutableList<SceneModeDevice> = mutableListOf()


    class SceneModeViewHolder(val binding: ListItemSceneModeDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: SceneModeViewHolder, position: Int) {
        val data: SceneModeDevice = sceneModes[position]
        val binding = holder.binding

        // 设备序列号
        binding.tvSerialNumber.text = data.serialNumber
        // The bitmap is loaded synchronously inside each bind, keyed by deviceType.
        val bitmap: Bitmap = DeviceImageLoader.loadBitmap(data.deviceType)
        binding.ivDeviceIcon.setImageBitmap(bitmap)
        binding.tvDeviceName.text = data.deviceType
        // Replaces the plain serial set above, so the row shows the form StringUtils returns for
        // the serial with argument 9.
        val hiddenString = StringUtils.formatSerialNumber(data.serialNumber, 9)
        binding.tvSerialNumber.setText(hiddenString)
        // saveTime is shown as stored, with no formatting.
        binding.tvTime.setText(data.saveTime)

        binding.btnImport.bindDebounceClick {
            deleteClickListener?.let { listener -> listener(data) }
        }
        // Both branches set text, colour, background and click action, so a recycled row never
        // keeps the other mode's look.
        if (isDeleteMode){
            binding.btnImport.setText(context.getString(R.string.Delete))
            binding.btnImport.bindDebounceClick{
                importClickListener?.let {listener -> listener(data) }
            }

            binding.btnImport.setTextColor(context.getColor(com.dalsabex.thermallib.R.color.black))
            binding.btnImport.setBackgroundDrawable(context.getDrawable(R.drawable.viewer_common_gradient_btn_corner22_delete_bg))
        }
        else {
            binding.btnImport.setText(context.getString(R.string.Import))
            binding.btnImport.bindDebounceClick{
                deleteClickListener?.let { listener -> listener(data) }
            }
            binding.btnImport.setTextColor(context.getColor(com.dalsabex.thermallib.R.color.white))
            binding.btnImport.setBackgroundDrawable(context.getDrawable(R.drawable.viewer_common_gradient_btn_corner22_bg))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneModeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSceneModeDeviceBinding.inflate(inflater, parent, false)
        return SceneModeViewHolder(binding)
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, in whichever mode is
     * current.
     */
    fun refreshDataList(dataList: List<SceneModeDevice>) {
        sceneModes.clear()
        sceneModes.addAll(dataList)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return sceneModes.size
    }
}
