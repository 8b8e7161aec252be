/*
 * A single-field text editing screen that reads a title, the previous value and a tip from its
 * arguments and shows them in a toolbar, an input field and a tip label. It then puts the cursor
 * at the end of the field and opens the keyboard. The toolbar's confirm item posts the typed text
 * as a fragment result, navigates up and logs an analytics event. The back arrow navigates up
 * without a result. The view binding exists only between onCreateView and onDestroyView, and every
 * view access goes through it.
 */
package hik.common.yyrj.businesscommon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import analytics.ThermalDeviceHelper
import analytics.TrackerProvider
import com.dalsabex.library.custom.Utf8ByteLengthInputFilter
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal2.ViewIds
import app.android.ext.hideKeyboard
import app.android.ext.showKeyboard
import hik.common.yyrj.businesscommon.databinding.FragmentEditInputBinding
import app.ui2.findTitleTextView
/**
 * 文本编辑页，title、inputData（过去的值）、tip 通过 arguments 传入
 */
class EditInputFragment : SystemUiFragment() {
    private var _binding: FragmentEditInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private lateinit var title: String
    private lateinit var inputData: String
    private lateinit var tip: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be present or the lateinit fields stay unset and onViewCreated throws; a
        // missing key only yields an empty string.
        arguments?.let { bundle ->
            title = bundle.getString("title") ?: ""
            inputData = bundle.getString("inputData") ?: ""
            tip = bundle.getString("tip") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditInputBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initData()
        with(binding) {
            toolbar.setTitle(title)
            etName.setText(inputData)
            etName.hint=inputData
            // Assigning the array replaces any filters set in the layout with this single length
            // filter.
            etName.filters = arrayOf(Utf8ByteLengthInputFilter(30))
            tvTip.text=tip
            // Posting defers the focus and keyboard request until the field is attached, so the
            // keyboard request is not lost.
            etName.post {
                etName.focusInputAtEnd()
            }
        }
    }

    private fun initData() {
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.findTitleTextView()?.paint?.isFakeBoldText=true
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
            // onRootTouch returns false, so touches outside the field still reach other handlers
            // after the keyboard is hidden.
            root.setOnTouchListener { v, _ -> onRootTouch(v) }
        }
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Any other menu item is ignored but still reported as handled, because the method always
        // returns true.
        when (item.itemId) {
            ViewIds.toolbar_btn -> {
                val inputData = binding.etName.text.toString()
                val resultBundle = Bundle().apply {
                    putString("RESULT_DATA_KEY", inputData)
                }
                // The result is set before navigateUp so the previous destination's listener for
                // REQUEST_DATA_KEY receives RESULT_DATA_KEY.
                setFragmentResult("REQUEST_DATA_KEY", resultBundle)
                findNavController().navigateUp()
                // The event is tagged with the type name of the currently selected device, not
                // anything about the edited text.
                TrackerProvider.getTracker().trackEvent("Home_DeviceInfo_AlterName", Bundle().apply {
                    putString("DeviceKind", ThermalDeviceHelper.getDeviceTypeName(ThermalSettings.getSelectedDeviceInfo().deviceType))
                })
            }
        }
        return true
    }

    private fun onRootTouch(view: View): Boolean {
        view.hideKeyboard()
        return false
    }

    private fun EditText.focusInputAtEnd() {
        // Placing the selection at length() puts the cursor after the last character, for example
        // at index 5 for "Alpha".
        setSelection(length())
        showKeyboard()
    }

    companion object

}
