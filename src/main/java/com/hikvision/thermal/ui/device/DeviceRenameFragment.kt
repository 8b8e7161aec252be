package com.hikvision.thermal.ui.device

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import com.guardExpert.thgStart.R
import com.dalsabex.library.custom.Utf8ByteLengthInputFilter
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import com.hikvision.thermal.databinding.FragmentDeviceRenameBinding
import app.viewmodel2.FactoryProvider
import app.android.ext.showKeyboard
import app.ui2.findTitleTextView
import app.device.viewmodel.DeviceViewModel

/**
 * 设备重命名 Fragment
 */
class DeviceRenameFragment : SystemUiFragment() {

    private var _binding: FragmentDeviceRenameBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: DeviceViewModel

    /**
     * Empty when the key is absent; left uninitialized with no arguments, which makes
     * onViewCreated throw.
     */
    private lateinit var deviceName: String

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deviceName = it.getString("ARG_DEVICE_NAME") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 Toolbar
        setupToolbar()

        // 初始化 ViewModel
        val repository = FactoryProvider.createDeviceRepository(DeviceLocalDataSource())
        val factory = FactoryProvider.createDeviceFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DeviceViewModel::class.java]

        // 设置观察者
        setupObservers()

        // 填充设备名称
        with(binding) {
            // Update views with arguments
            etName.setText(deviceName)
            // The hint keeps the current name visible once the field is cleared. The byte filter
            // is set after setText, so only later edits are capped, e.g. 10 CJK characters at 3
            // bytes each.
            etName.hint = deviceName
            
            // Set input filter to limit to 30 bytes (UTF-8 encoding)
            etName.filters = arrayOf<InputFilter>(
                Utf8ByteLengthInputFilter(30)
            )
            
            // Move cursor to end and show keyboard in a posted task
            binding.etName.post {
                // Inside with(binding), this is the binding; posting waits until the view is
                // attached so the selection and keyboard request take effect.
                moveCursorToEnd(this)
            }
        }
    }

    private fun setupToolbar() {
        binding.apply {
            // 设置 Toolbar 标题为粗体
            toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
            // 设置导航点击事件
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // 设置菜单点击事件（完成按钮）
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Every menu item reports the click as handled; only this one saves.
                    R.id.AppbarItemDone -> {
                        saveDeviceName()
                        true
                    }
                    else -> true
                }
            }
        }
    }

    private fun setupObservers() {
    }

    /**
     * Saves the device name and returns to the calling fragment.
     */
    private fun saveDeviceName() {
        // Taken as typed, so an empty or unchanged name is still returned.
        val newName = binding.etName.text.toString()
        
        // Return the new name to the calling fragment via Result API
        val result = android.os.Bundle().apply {
            putString("RESULT_DATA_KEY", newName)
        }
        // Both keys must match the caller's listener; the result is set before leaving.
        setFragmentResult("REQUEST_DATA_KEY", result)
        
        // Navigate back to previous fragment
        findNavController().navigateUp()
    }
    
    /**
     * Moves the cursor to the end of the text in the EditText and shows the keyboard.
     */
    private fun moveCursorToEnd(binding: FragmentDeviceRenameBinding) {
        binding.apply {
            // Move cursor to end
            etName.setSelection(etName.length())
            
            // Show keyboard
            etName.showKeyboard()
        }
    }
}
