package emptyview

import android.view.View
import com.hikvision.thermal.databinding.FragmentDeviceBinding

/**
 * The device home without devices shows the empty tip in place of the list.
 */
object DeviceEmptyViewHelper {
    fun updateEmptyView(binding: FragmentDeviceBinding, isEmpty: Boolean) {
        binding.ivEmptyTip.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvList.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
