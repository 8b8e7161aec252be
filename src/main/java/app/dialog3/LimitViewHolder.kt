/*
 * Holds the inflated row binding for LimitListAdapter's rows.
 */
package app.dialog3

import androidx.recyclerview.widget.RecyclerView
import hik.common.yyrj.businesscommon.databinding.ItemLimitListBinding

class LimitViewHolder(val binding: ItemLimitListBinding) : RecyclerView.ViewHolder(binding.root) {

}
