/*
 * Shows a help screen for connection setup. Each tappable tip image opens the same guide-detail
 * destination, with an integer "id" argument that picks the guide. onCreateView inflates the
 * binding first, then calls updateTipVisibility to choose the Wi-Fi or BLE tip set from the
 * fragment arguments, then wires up the title, the close button and the debounced tip clicks. The
 * order matters because updateTipVisibility reads the lateinit binding.
 */
package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentConnectConfigInfoBinding
import app.android.ext.navigateSafely
import app.dialog6.bindDebounceClick
class ConnectConfigInfoFragment : SystemUiFragment() {

    companion object {}

    /**
     * This is assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, and that includes calling updateTipVisibility before
     * inflation.
     */
    private lateinit var binding: FragmentConnectConfigInfoBinding

    // When opened from the BLE flow, the Wi-Fi guide entries are replaced by the BLE ones.
    fun updateTipVisibility() {
        // Only the exact string "1" triggers the swap. Null arguments, a missing key or any other
        // value leave every view at its layout default, and nothing here ever makes the Wi-Fi
        // views visible again.
        if (arguments?.getString("FROM_BLE_FRAGMENT") == "1") {
            binding.ivConnetTip1.visibility = View.GONE
            binding.tvConnetTitle1.visibility = View.GONE
            binding.tvConnetTip1.visibility = View.GONE
            binding.ivConnetTipArr1.visibility = View.GONE
            binding.ivConnetTip2.visibility = View.GONE
            binding.tvConnetTitle2.visibility = View.GONE
            binding.tvConnetTip2.visibility = View.GONE
            binding.ivConnetTipArr2.visibility = View.GONE
            binding.ivConnetTip3.visibility = View.GONE
            binding.tvConnetTitle3.visibility = View.GONE
            binding.tvConnetTip3.visibility = View.GONE
            binding.ivConnetTipArr3.visibility = View.GONE
            binding.ivBLEConnetTip1.visibility = View.VISIBLE
            binding.tvBLEConnetTitle1.visibility = View.VISIBLE
            binding.tvBLEConnetTip1.visibility = View.VISIBLE
            binding.ivBLEConnetTipArr1.visibility = View.VISIBLE
            binding.ivBLEConnetTip2.visibility = View.VISIBLE
            binding.tvBLEConnetTitle2.visibility = View.VISIBLE
            binding.tvBLEConnetTip2.visibility = View.VISIBLE
            binding.ivBLEConnetTipArr2.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectConfigInfoBinding.inflate(inflater, container, false).apply {
            // Setting the fragment as lifecycleOwner lets any LiveData expressions in the layout
            // follow this fragment's lifecycle.
            this.lifecycleOwner = this@ConnectConfigInfoFragment
        }
        // This has to come after the binding assignment above, because the method writes to views
        // held by the binding.
        updateTipVisibility()
        binding.title.tvTitle.text = getString(R.string.ConnectionConfigurationDescription)
        binding.title.ivClose.setOnClickListener {
            // Close pops this screen off the navigation back stack and does not pass any result
            // back.
            findNavController().navigateUp()
        }
        binding.ivConnetTip1.bindDebounceClick {
            val bundle = bundleOf()
            // The three Wi-Fi tips pass ids 0, 1 and 2 in order, so the guide screen can tell
            // which one was tapped.
            bundle.putInt("id", 0)
            findNavController().navigateSafely(R.id.action_fragmentConnectConfigInfo_to_guideDetailFragment,
                bundle
            )
        }
        binding.ivConnetTip2.bindDebounceClick {
            val bundle = bundleOf()
            bundle.putInt("id", 1)
            findNavController().navigateSafely(R.id.action_fragmentConnectConfigInfo_to_guideDetailFragment,
                bundle
            )
        }
        binding.ivConnetTip3.bindDebounceClick {
            val bundle = bundleOf()
            bundle.putInt("id", 2)
            findNavController().navigateSafely(R.id.action_fragmentConnectConfigInfo_to_guideDetailFragment,
                bundle
            )
        }

        binding.ivBLEConnetTip1.bindDebounceClick {
            val bundle = bundleOf()
            // The BLE tips continue the numbering after the Wi-Fi ids and pass 3.
            bundle.putInt("id", 3)
            findNavController().navigate(
                R.id.action_fragmentConnectConfigInfo_to_guideDetailFragment,
                bundle
            )
        }

        binding.ivBLEConnetTip2.bindDebounceClick {
            val bundle = bundleOf()
            bundle.putInt("id", 3)
            findNavController().navigate(
                R.id.action_fragmentConnectConfigInfo_to_guideDetailFragment,
                bundle
            )
        }

        // The root view comes from the binding inflated with attachToRoot false, so the fragment
        // framework attaches it to the container.
        return binding.root
    }

}
