/*
 * Collects a log-upload form and hands it to AppLogViewModel for sending. When the view is
 * created, four slide-sheet pickers are built up front. Picking an entry writes its text into the
 * matching form field and recolors it; for problem type, platform and project type it also sets a
 * flag that updateUploadButtonState checks before enabling upload. On upload, the current time in
 * milliseconds is signed with SHA256withRSA, and the signature, timestamp, file at
 * AppConfig.savePath and form texts go into a LogData passed to viewerUploadLog, whose result
 * LiveData reveals a success or failure panel.
 */
package com.example.pm_applog_businesscmp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import color.ColorRes
import app.log.LogTypeAdapter
import app.valsavel.AppConfig
import app.valsavel.Result2
import com.example.pm_applog_businesscmp.data.LogData
import com.example.pm_applog_businesscmp.databinding.DialogDeviceSnTypeBinding
import com.example.pm_applog_businesscmp.databinding.DialogLogProblemPlatformBinding
import com.example.pm_applog_businesscmp.databinding.DialogLogProblemTypeBinding
import com.example.pm_applog_businesscmp.databinding.DialogLogProjectTypeBinding
import com.example.pm_applog_businesscmp.databinding.FragmentAppLogUploadBinding
import com.example.pm_applog_businesscmp.viewmodel.AppLogViewModel
import java.io.File
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import sheet.SlideSheetDialog

/**
 * Every dialog and binding field is lateinit and is filled in onCreateView or onViewCreated, so
 * none may be touched before the view exists.
 */
class AppLogUploadFragment : Fragment() {
    companion object {

    }

    private lateinit var binding: FragmentAppLogUploadBinding

    private lateinit var appLogViewModel: AppLogViewModel

    private lateinit var problemTypeDialog: SlideSheetDialog
    private lateinit var problemPlatformDialog: SlideSheetDialog
    private lateinit var projectTypeDialog: SlideSheetDialog
    private lateinit var deviceSnDialog: SlideSheetDialog

    private lateinit var dialogProblemTypeBinding: DialogLogProblemTypeBinding
    private lateinit var dialogProblemPlatformBinding: DialogLogProblemPlatformBinding
    private lateinit var dialogProjectTypeBinding: DialogLogProjectTypeBinding
    private lateinit var dialogDeviceSnTypeBinding: DialogDeviceSnTypeBinding

    /**
     * Each flag is set to true only by a pick in its dialog and is never cleared here. Device SN
     * has no flag, so it is not needed to enable upload.
     */
    private var problemTypeSelected = false
    private var problemPlatformSelected = false
    private var projectTypeSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the fragment keeps the same view model, and its lists and upload LiveData,
        // across view recreation and configuration changes.
        appLogViewModel = ViewModelProvider(this)[AppLogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppLogUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDialogs must run before the click listeners can fire, because each listener calls
        // show() on a lateinit dialog that setupDialogs assigns.
        setupDialogs()
        bindClickListeners()
        observeUploadResult()
    }

    @SuppressLint("SetTextI18n")
    private fun observeUploadResult() {
        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed and is
        // registered again for a new view.
        appLogViewModel.viewerLogUploadResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result2.Success -> {
                    binding.uploadSucceedContainer.visibility = View.VISIBLE
                }

                is Result2.Failure -> {
                    binding.uploadFailContainer.visibility = View.VISIBLE
                    // Code and message are joined with one space, e.g. code 500 and message
                    // "Server error" show as "500 Server error".
                    binding.errorMessage.text = result.code.toString() + " " + result.message
                }

                is Result2.Idle -> {
                    /*no op*/
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            problemTypeContainer.setOnClickListener {
                problemTypeDialog.show()
            }
            problemPlatformContainer.setOnClickListener {
                problemPlatformDialog.show()
            }
            projectTypeContainer.setOnClickListener {
                projectTypeDialog.show()
            }
            deviceSnContainer.setOnClickListener {
                deviceSnDialog.show()
            }
            btnUpload.setOnClickListener {
                // The same timestamp string is both signed and sent in LogData, so the signature
                // covers exactly the timestamp value in the request.
                val timeStamp = System.currentTimeMillis().toString()
                val logPath = AppConfig.savePath
                // signRequest returns null on any failure, and then an empty string is sent as the
                // signature.
                val checkSign = signRequest("PRIVATE_KEY_PLACEHOLDER", timeStamp) ?: ""
                StringBuilder().append("checkViewerSign: ").append(checkSign)
                StringBuilder().append("checkViewerTimeStamp: ").append(timeStamp)
                val file = File(logPath)
                val uploadBean = LogData(
                    file,
                    binding.problemType.text.toString(),
                    binding.problemPlatform.text.toString(),
                    binding.projectType.text.toString(),
                    binding.deviceSn.text.toString(),
                    binding.etDescribe.text.toString(),
                    binding.etProjectName.text.toString(),
                    checkSign,
                    timeStamp
                )
                // The result arrives later through viewerLogUploadResult, handled in
                // observeUploadResult.
                appLogViewModel.viewerUploadLog(uploadBean)
            }
        }
    }

    private fun showProblemTypeDialog() {
        // Inflated with a null parent because the dialog, via setContentView, becomes the owner of
        // the root view.
        dialogProblemTypeBinding =
            DialogLogProblemTypeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        problemTypeDialog = SlideSheetDialog(requireContext())
        problemTypeDialog.setContentView(dialogProblemTypeBinding.root)
        // Outside taps don't close the sheet, so it closes only through cancel or a pick, and both
        // paths re-run updateUploadButtonState.
        problemTypeDialog.setCanceledOnTouchOutside(false)

        dialogProblemTypeBinding.apply {
            cancel.setOnClickListener {
                updateUploadButtonState()
                problemTypeDialog.dismiss()
            }
            logContainer.layoutManager = LinearLayoutManager(logContainer.context)
            logContainer.adapter =
                LogTypeAdapter(appLogViewModel.problemTypeList) {
                    binding.problemType.apply {
                        text = it
                        setTextColor(resources.getColor(ColorRes.selectedText))
                    }
                    problemTypeSelected = true
                    updateUploadButtonState()
                    problemTypeDialog.dismiss()
                }
        }
    }

    private fun showProblemPlatformDialog() {
        dialogProblemPlatformBinding =
            DialogLogProblemPlatformBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        problemPlatformDialog = SlideSheetDialog(requireContext())
        problemPlatformDialog.setContentView(dialogProblemPlatformBinding.root)
        problemPlatformDialog.setCanceledOnTouchOutside(false)

        dialogProblemPlatformBinding.apply {
            cancel.setOnClickListener {
                updateUploadButtonState()
                problemPlatformDialog.dismiss()
            }
            logContainer.layoutManager = LinearLayoutManager(logContainer.context)
            logContainer.adapter =
                LogTypeAdapter(appLogViewModel.problemPlatformList) {
                    binding.problemPlatform.apply {
                        text = it
                        setTextColor(resources.getColor(ColorRes.selectedText))
                    }
                    problemPlatformSelected = true
                    updateUploadButtonState()
                    problemPlatformDialog.dismiss()
                }
        }
    }

    private fun showProjectTypeDialog() {
        dialogProjectTypeBinding =
            DialogLogProjectTypeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        projectTypeDialog = SlideSheetDialog(requireContext())
        projectTypeDialog.setContentView(dialogProjectTypeBinding.root)
        projectTypeDialog.setCanceledOnTouchOutside(false)

        dialogProjectTypeBinding.apply {
            cancel.setOnClickListener {
                updateUploadButtonState()
                projectTypeDialog.dismiss()
            }
            logContainer.layoutManager = LinearLayoutManager(logContainer.context)
            logContainer.adapter =
                LogTypeAdapter(appLogViewModel.projectTypeList) {
                    binding.projectType.apply {
                        text = it
                        setTextColor(resources.getColor(ColorRes.selectedText))
                    }
                    projectTypeSelected = true
                    updateUploadButtonState()
                    projectTypeDialog.dismiss()
                }
        }
    }

    private fun showDeviceSnDialog() {
        // Clearing first means rebuilding the list does not duplicate entries. filterNotNull drops
        // null history items. The list is a snapshot of AppConfig.history taken when setupDialogs
        // runs, not when the dialog opens.
        appLogViewModel.deviceSnList.clear()
        AppConfig.history.filterNotNull().forEach {
            appLogViewModel.deviceSnList.add(it)
        }

        dialogDeviceSnTypeBinding =
            DialogDeviceSnTypeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        deviceSnDialog = SlideSheetDialog(requireContext())
        deviceSnDialog.setContentView(dialogDeviceSnTypeBinding.root)
        deviceSnDialog.setCanceledOnTouchOutside(false)

        dialogDeviceSnTypeBinding.apply {
            cancel.setOnClickListener {
                deviceSnDialog.dismiss()
            }
            // With no history, only the noDevice view is shown and snContainer gets no adapter, so
            // nothing can be picked.
            if (appLogViewModel.deviceSnList.size == 0) {
                noDevice.visibility = View.VISIBLE
            } else {
                snContainer.layoutManager = LinearLayoutManager(snContainer.context)
                snContainer.adapter =
                    LogTypeAdapter(appLogViewModel.deviceSnList) {
                        binding.deviceSn.apply {
                            text = it
                            setTextColor(resources.getColor(ColorRes.selectedText))
                        }
                        // No flag is set and the button state is not updated, because device SN
                        // does not count toward enabling upload.
                        deviceSnDialog.dismiss()
                    }
            }
        }
    }

    /**
     * Despite their names, these methods only build and wire each dialog; display happens later in
     * the click listeners.
     */
    private fun setupDialogs() {
        showProblemTypeDialog()
        showProblemPlatformDialog()
        showProjectTypeDialog()
        showDeviceSnDialog()
    }

    // 签名请求函数
    private fun signRequest(privateKeyBase64: String, requestData: String): String? {
        // Parses the key, signs the UTF-8 bytes of requestData with SHA256withRSA and returns the
        // signature as standard Base64. Any exception thrown along the way is printed and turned
        // into null.
        return try {
            // 1. 解析 Base64 格式的私钥
            val privateKey = parsePrivateKey(privateKeyBase64)
            // 2. 初始化签名对象（使用 SHA256 哈希）
            val signature = Signature.getInstance("SHA256withRSA")
            // 3. 用私钥初始化签名
            signature.initSign(privateKey)
            // 4. 传入请求数据生成签名
            signature.update(requestData.toByteArray())
            // 5. 生成 Base64 编码的签名
            val signedBytes = signature.sign()
            Base64.getEncoder().encodeToString(signedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 解析 Base64 格式的私钥
    private fun parsePrivateKey(privateKeyBase64: String): PrivateKey? {
        return try {
            // The input must be standard Base64 of a PKCS#8 DER-encoded RSA private key. Bad
            // Base64 or key bytes throw, which is caught here and returned as null.
            val privateKeyBytes = Base64.getDecoder().decode(privateKeyBase64)
            val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePrivate(keySpec)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @SuppressLint("ResourceType")
    fun updateUploadButtonState() {
        // Upload is enabled only when all three pick flags are true. For example, after picking a
        // problem type and a platform but no project type, the button stays disabled with the
        // unselected text color.
        if (problemTypeSelected && problemPlatformSelected && projectTypeSelected) {
            binding.btnUpload.isEnabled = true
            // isSelected is set together with isEnabled, so selected-state styling in the layout
            // tracks whether upload is allowed.
            binding.btnUpload.isSelected = true
            binding.btnUpload.setTextColor(resources.getColor(ColorRes.selectedText))
        } else {
            binding.btnUpload.isEnabled = false
            binding.btnUpload.isSelected = false
            binding.btnUpload.setTextColor(resources.getColor(ColorRes.unselectedText))
        }
    }
}
