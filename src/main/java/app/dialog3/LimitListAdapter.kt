/*
 * Lists permission limits, each with an icon and a title, plus a tip line for scene permissions.
 * Each row shows either an auth button, a granted mark or a switch tip. setLimits keeps the full
 * list and derives the displayed one, either only the disabled limits or all of them reordered by
 * EnableOrderComparator, then redraws everything. Taps on a visible auth button go to the listener
 * set by setOnItemClickListener. Both setters return the adapter so calls can be chained.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.databinding.ItemLimitListBinding
import hik.common.app.businesscommon.permision.PermissionLimit
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.getString
import app.comparison.compareValues

class LimitListAdapter :
    RecyclerView.Adapter<LimitViewHolder>() {
    private var listener: ((PermissionLimit) -> Unit)? = null

    private var limits: List<PermissionLimit> = listOf()
    private var displayedLimits: List<PermissionLimit> = listOf()
    private var onlyShowDisabled = false


    fun setLimits(
        limits: List<PermissionLimit>,
        onlyShowDisableLimit: Boolean = false
    ): LimitListAdapter {
        this.limits = limits
        this.onlyShowDisabled = onlyShowDisableLimit
        if (onlyShowDisableLimit) {
            // A null isEnable is neither true nor false here, so such limits are left out of the
            // disabled-only view.
            this.displayedLimits = limits.filter { it.isEnable == false }
        } else {
            this.displayedLimits = limits.sortedWith(EnableOrderComparator())
        }
        notifyDataSetChanged()
        return this
    }


    fun setOnItemClickListener(listener: (PermissionLimit) -> Unit): LimitListAdapter {
        this.listener = listener
        return this
    }

    // enabled limits are placed after the others
    class EnableOrderComparator : Comparator<PermissionLimit> {
        override fun compare(first: PermissionLimit, second: PermissionLimit): Int {
            // A null isEnable counts as not enabled, since only true maps to true.
            return compareValues(first.isEnable == true, second.isEnable == true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LimitViewHolder, position: Int) {
        val data = this.displayedLimits[position]
        holder.binding.apply {
            data.resId?.let { value -> ivIcon.setImageResource(value) }
            tvTitle.text = data.title
            tvTips.text = data.content

            tvTips.visibility = if (data is ScenePermission) View.VISIBLE else View.GONE

            if (data is ScenePermission) {
                // Only a disabled scene permission gets new auth text: granted ones read the
                // ToOpen string and the others read the AgreedTo string. A limit that is not a
                // scene permission always reads ToOpen.
                if (data.isEnable == false) {
                    tvAuth.text =
                        if ((data as ScenePermission).isGrant) getString(R.string.ToOpen) else getString(
                            R.string.AgreedTo
                        )
                }
            } else {
                tvAuth.text = getString(R.string.ToOpen)
            }
            // a disabled limit with id 1002 shows the switch tip instead of the auth button
            if (data.id == 1002 && data.isEnable == false) {
                tvAuth.visibility = View.GONE
                ivGrant.visibility = View.GONE
                ivBluetoothSwitchTips.visibility = View.VISIBLE
            } else {
                // Example: isEnable true shows only the granted mark, false shows only the auth
                // button, and null hides both.
                tvAuth.visibility =
                    if (data.isEnable == false) View.VISIBLE else View.GONE
                ivGrant.visibility = if (data.isEnable == true) View.VISIBLE else View.GONE
                ivBluetoothSwitchTips.visibility = View.GONE

            }
            // The listener follows visibility on every bind, so a recycled row never keeps a click
            // handler from a limit it no longer shows.
            if (tvAuth.visibility == View.VISIBLE) {
                tvAuth.setOnClickListener {
                    handleAuthClick(data, it)
                }
            } else {
                tvAuth.setOnClickListener(null)
            }

        }
    }

    private fun handleAuthClick(data: PermissionLimit, view: View) {
        notifyItemClick(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder {
        return LimitViewHolder(
            ItemLimitListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun notifyItemClick(data: PermissionLimit) {
        this.listener?.invoke(data)
    }

    override fun getItemCount(): Int {
        return displayedLimits.size
    }

}
