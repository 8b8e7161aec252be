/*
 * Shows a bottom sheet that lists ItemSelectBean entries under an optional title and reports the
 * entry the user taps. newInstance puts the title, the list and the showSelect flag into the
 * arguments bundle and stores the listener directly on the fragment. onCreate reads the bundle
 * back into fields, and onViewCreated builds the list from them. A tap marks only that entry as
 * selected, redraws the list, passes the entry to the listener and closes the sheet, while the
 * negative button just closes it. Touches outside the sheet do not cancel it.
 */
package hik.common.yyrj.businesscommon.itemselect

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import hik.common.yyrj.businesscommon.databinding.FragmentDialogBottomSheetItemSelectBinding
import app.thermal2.ColorResources
import app.thermal2.StyleResources

class ItemSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "ItemSelectBottomSheetDialogFragment"

        const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        const val ARG_ITEM_SELECT_LIST = "ARG_ITEM_SELECT_LIST"
        const val ARG_SHOW_SELECT = "ARG_SHOW_SELECT"

        fun newInstance(
            titleText: String,
            itemSelectList: ArrayList<ItemSelectBean>,
            showSelect: Boolean = true,
            listener: ((ItemSelectBean) -> Unit)?
        ): ItemSelectBottomSheetDialogFragment {
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, titleText)
            args.putParcelableArrayList(ARG_ITEM_SELECT_LIST, itemSelectList)
            args.putBoolean(ARG_SHOW_SELECT, showSelect)
            val fragment = ItemSelectBottomSheetDialogFragment()
            fragment.arguments = args
            // The listener is kept only in a field; unlike the title, list and flag, it is not
            // stored in the arguments bundle.
            fragment.onListener = listener
            return fragment
        }
    }

    private var _binding: FragmentDialogBottomSheetItemSelectBinding? = null
    private val binding get() = _binding!!

    private lateinit var titleText: String
    private var itemSelectList: ArrayList<ItemSelectBean> = arrayListOf()
    private var onListener: ((ItemSelectBean) -> Unit)? = null
    private var showSelect = false
    private lateinit var itemSelectRVAdapter: ItemSelectRVAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing title becomes an empty string, and onViewCreated then hides the title
            // view.
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
            // If the list is absent, the field keeps its empty default, so the sheet shows no
            // rows.
            it.getParcelableArrayList<ItemSelectBean>(ARG_ITEM_SELECT_LIST)?.let { list ->
                itemSelectList = list
            }
            showSelect = it.getBoolean(ARG_SHOW_SELECT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), StyleResources.bottomSheetDialogStyle)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDialogBottomSheetItemSelectBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views after they are
        // destroyed; reading binding before onCreateView or after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.text = titleText
        binding.tvTitle.visibility =
            if (TextUtils.isEmpty(titleText)) View.GONE else View.VISIBLE
        binding.btnNegative.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val context = requireContext()
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.itemAnimator = DefaultItemAnimator()
        val materialDividerItemDecoration = MaterialDividerItemDecoration(
            context, linearLayoutManager.orientation
        )
        materialDividerItemDecoration.setDividerColorResource(
            context,
            ColorResources.dividerColor
        )
        // The thickness is in pixels, so the divider stays one pixel wide at every screen density.
        materialDividerItemDecoration.dividerThickness = 1
        binding.rvList.addItemDecoration(materialDividerItemDecoration)
        itemSelectRVAdapter = ItemSelectRVAdapter(showSelect)
        // For example, with three items and position 1 tapped, the flags become false, true, false
        // before the refresh, and the listener receives the middle item.
        itemSelectRVAdapter.onItemClickListener = { _, position ->
            itemSelectList.forEachIndexed { index, data -> data.select = index == position }
            itemSelectRVAdapter.refreshDataList(itemSelectList)
            onListener?.invoke(itemSelectList[position])
            dismissAllowingStateLoss()
        }
        binding.rvList.adapter = itemSelectRVAdapter
        itemSelectRVAdapter.refreshDataList(itemSelectList)
    }
}
