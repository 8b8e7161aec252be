/*
 * Shows each HistoryVersion as one row whose text is a localized label holding the version name,
 * and passes taps to the caller with the row index and the item.
 */
package privacy2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.databinding.ItemHistoryVersionBinding

class HistoryVersionAdapter(
    private val type: Int,
    private val privacyVersions: List<HistoryVersion>,
    private val onItemClickListener: (Int, HistoryVersion) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<HistoryVersion>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<HistoryVersion>, position: Int) {
        // The item is looked up by bindingAdapterPosition instead of the position argument, and
        // that same index is later handed to the click listener.
        val adapterPosition = holder.bindingAdapterPosition
        val privacyVersion = privacyVersions[adapterPosition]

        (holder.binding as ItemHistoryVersionBinding).apply {
            versionName.let {
                // type 0 selects PrivacyHistoryItem and any other value selects
                // PrivacyServiceProtocolItem. The version name fills the string's format argument.
                it.context.getString(
                    if (type == 0) R.string.PrivacyHistoryItem else R.string.PrivacyServiceProtocolItem,
                    privacyVersion.versionName
                ).let { text -> it.text = text }
            }

            // The lambda captures the index and item as they were at bind time, so a tap reports
            // the values from the last bind of this holder.
            root.setOnClickListener { onItemClickListener(adapterPosition, privacyVersion) }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemHistoryVersionBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { BindingViewHolder<HistoryVersion>(it) }

    override fun getItemCount() = privacyVersions.size
}
