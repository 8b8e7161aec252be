/*
 * Drives a settings screen. Six switches are kept mutually exclusive and four numeric fields are
 * mirrored into AppConfig. A batch job analyses every file under an import folder and writes the
 * results to a spreadsheet in Downloads. onViewCreated fills the views from AppConfig first and
 * attaches listeners only afterwards, so restoring values writes nothing back and enforces no
 * exclusivity. Turning a switch on makes onSwitchExclusive click every other checked switch off,
 * and that switch's own listener then writes false to its flag. The analyze button walks the
 * folder with findFilePaths, runs each file through one OfflineRepositoryImpl in turn, and appends
 * one row per file while updating a progress counter.
 */
package com.example.pm_applog_businesscmp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bmp.ImageConverter
import app.media.StorageUtil
import app.valsavel.AppConfig
import app.valsavel.ExcelExporter
import com.example.pm_applog_businesscmp.R
import com.example.pm_applog_businesscmp.data.AnalyzeResult
import com.example.pm_applog_businesscmp.databinding.FragmentToolConfigurationBinding
import com.zaltalio.analyzer.sdk.offline.OfflineRepositoryImpl
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.streams.toList

class ToolConfigurationFragment : Fragment() {
    companion object {
    }

    /**
     * Assigned in onCreateView and read by every other method; being lateinit, any access before
     * onCreateView throws.
     */
    private lateinit var binding: FragmentToolConfigurationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentToolConfigurationBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupListeners: the setText and isChecked calls inside it would
        // otherwise fire the watchers and switch listeners, writing back to AppConfig and toggling
        // switches off.
        restoreSettings()
        setupListeners()
        afterSetup()
    }

    private fun afterSetup() {
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun setupListeners() {
        // One repository is created per view setup and shared by every analyze click on this view.
        val offlineRepository = OfflineRepositoryImpl()
        // 设置上传按钮点击事件
        binding.logUpload.setOnClickListener {
            findNavController().navigate(R.id.action_toolConfigurationFragment_to_logUploadFragment)
        }

        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // 设置开关监听器
        binding.doubleTempSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isConnected = isChecked // 双联调试
            // Only turning a switch on triggers exclusivity; the switches it clicks off come back
            // through their own listeners with isChecked false and stop there.
            if (isChecked) onSwitchExclusive(binding.doubleTempSwitch)
        }

        // 设置合模插拔开关监听器
        binding.modulePlugSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isAlarmEnabled = isChecked//模组插拔
            if (isChecked) onSwitchExclusive(binding.modulePlugSwitch)
        }

        // 设置测试流程开关监听器
        binding.testFlowTriggerDevice.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isFrozen = isChecked//机芯自动触发
            // maxSize is reset to 0 on every toggle of this switch, on or off, including when
            // another switch clicks it off.
            AppConfig.maxSize = 0
            if (isChecked) onSwitchExclusive(binding.testFlowTriggerDevice)
        }
        binding.testFlowTriggerAlbum.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isSaved = isChecked//相册追溯自动分析
            if (isChecked) onSwitchExclusive(binding.testFlowTriggerAlbum)
        }
        // 设置测试抓取开关监听器
        binding.testCaptureTrigger.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isReady = isChecked//图片抓取
            if (isChecked) onSwitchExclusive(binding.testCaptureTrigger)
        }
        // 设置测试录制开关监听器
        binding.testVideoTrigger.setOnCheckedChangeListener { _, isChecked ->
            AppConfig.isWarning = isChecked//视频抓取
            if (isChecked) onSwitchExclusive(binding.testVideoTrigger)
        }

        // 设置解析按钮点击事件 批量解析图片
        binding.btnAnalyze.setOnClickListener {
            val filePath = binding.etImport.text.toString()
            // Only the top level is checked. A folder holding just empty subfolders passes, yet
            // findFilePaths then returns no paths, total is 0 and the progress text is never set.
            if (isFolderMissingOrEmpty(filePath)) {
                Toast.makeText(
                    requireContext(),
                    "目标文件夹不存在或为空，请检查是否正确导入解析素材",
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                //需要创建excel
                val fileName = "${AppConfig.createTimestamp()}批量素材离线测温数据.xls"
                // 创建列标题数组
                val columns = arrayOf("素材路径", "处理结果", "测温信息")
                // 创建sheet
                ExcelExporter.storagePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                            File.separator + "analyze"
                // storagePath is assigned just above, and each row later rebuilds the file path
                // from storagePath and this click's fileName, so every row of one run goes to the
                // same file.
                ExcelExporter.createSheetWithColumns(fileName, "批量素材离线测温数据", columns)
                binding.tvAnalyzeResultPath.text = "解析文件路径：${ExcelExporter.storagePath}"
                // Recurses into subfolders; an IO or permission failure surfaces here as a
                // RuntimeException thrown out of the click handler.
                val paths = findFilePaths(filePath)
                // count is incremented for failed and successful files alike. Example: 3 files,
                // the first failing and the second succeeding, shows "2/3".
                var count = 0
                val total = paths.size
                val compositeDisposable = CompositeDisposable()
                // concatMap subscribes each file on the io scheduler only after the previous
                // file's result, so files are analysed one at a time by the one shared analyzer,
                // and rows follow path order.
                compositeDisposable.add(Observable.fromIterable(paths).concatMap { path ->
                    Single.fromCallable {
                        val item = path.toString()
                        // Runs on an io thread. An exception here reaches the error handler below,
                        // which ends the whole stream, so later files are not analysed.
                        val analyzerInitResult = offlineRepository.initBatch(item)
                        AnalyzeResult(analyzerInitResult, item)
                    }
                        .doOnSubscribe {
                        }
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                    .subscribe({ initResult: AnalyzeResult ->
                        if (initResult.analyzerInitResult == null) {
                            // A null init result is recorded as a failed row through writeHeaders,
                            // with the path and the failure text as its two cells and no third
                            // cell.
                            val path = ExcelExporter.storagePath + File.separator + fileName
                            val excelFile2 = File(path)
                            ExcelExporter.writeHeaders(
                                excelFile2,
                                arrayOf(initResult.filePath, "素材解析失败")
                            )
                            count++
                        } else {
                            val sb = StringBuilder()
                            // Appends one buildRuleSummary string per entry of mMeasureRuleStats.
                            // A null analyzerInfoPic or stats map leaves the third cell as an
                            // empty string.
                            initResult.analyzerInitResult?.analyzerInfoPic?.mMeasureRuleStats?.forEach { (rule, stats) ->
                                sb.append(ImageConverter.buildRuleSummary(rule, stats))
                            }
                            val path = ExcelExporter.storagePath + File.separator + fileName
                            val excelFile2 = File(path)
                            ExcelExporter.writeRows(
                                excelFile2,
                                arrayOf(initResult.filePath, "成功", sb.toString())
                            )
                            count++
                        }
                        // concatMap starts the next file only after this file's inner stream
                        // completes, so this release runs on the main thread before the next
                        // initBatch, after failures and successes alike.
                        offlineRepository.release()
                        binding.tvAnalyzeProgress.text =
                            "$count/$total"
                    }) { it: Throwable ->
                        binding.tvAnalyzeProgress.text =
                            "$count/$total 图片解析出现错误: ${it.message}"
                    })
            }
        }

        // 设置文本输入监听器
        binding.etTestFlowDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The check reads the text before the edit and does not block it. With "123456",
                // typing 7 shows the toast but still stores 1234567; deleting a digit from
                // "123456" also shows it.
                if (binding.etTestFlowDevice.text.length >= 6 || binding.etTestFlowDevice.text.toString().contains("-")) {
                    // 如果输入值已达6位或者包含“-”，则toast提示用户 请输入0-999999的整数
                    Toast.makeText(this@ToolConfigurationFragment.requireContext(), "请输入0-999999的整数", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Empty text stores 0. Text that is no Long (a lone '-', too many digits) leaves the
            // stored value as it was.
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    AppConfig.startTime = 0
                } else {
                    // Leading zeros are dropped: "007" stores 7.
                    AppConfig.startTime = s.toString().toLongOrNull() ?: return
                }
            }
        })
        // Follows the same rules as the field above, but stores into endTime.
        binding.etTestFlowAlbum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.etTestFlowAlbum.text.length >= 6 || binding.etTestFlowAlbum.text.toString().contains("-")) {
                    // 如果输入值已达6位或者包含“-”，则toast提示用户 请输入0-999999的整数
                    Toast.makeText(this@ToolConfigurationFragment.requireContext(), "请输入0-999999的整数", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    AppConfig.endTime = 0
                } else {
                    AppConfig.endTime = s.toString().toLongOrNull() ?: return
                }
            }
        })
        // Follows the same rules, but stores into duration.
        binding.etTestCapture.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.etTestCapture.text.length >= 6 || binding.etTestCapture.text.toString().contains("-")) {
                    // 如果输入值已达6位或者包含“-”，则toast提示用户 请输入0-999999的整数
                    Toast.makeText(this@ToolConfigurationFragment.requireContext(), "请输入0-999999的整数", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // s is nullable here. A null s becomes the text "null", which parses to no Long and
            // keeps the stored value.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    AppConfig.duration = 0
                } else {
                    AppConfig.duration = s.toString().toLongOrNull() ?: return
                }
            }
        })
        // Follows the same rules, but stores into lastUpdate.
        binding.etTestVideo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.etTestVideo.text.length >= 6 || binding.etTestVideo.text.toString().contains("-")) {
                    // 如果输入值已达6位或者包含“-”，则toast提示用户 请输入0-999999的整数
                    Toast.makeText(this@ToolConfigurationFragment.requireContext(), "请输入0-999999的整数", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    AppConfig.lastUpdate = 0
                } else {
                    AppConfig.lastUpdate = s.toString().toLongOrNull() ?: return
                }
            }
        })
    }

    private fun isFolderMissingOrEmpty(folderPath: String): Boolean {
        val folder = File(folderPath)
        // Returns false when listFiles yields null on an I/O error, so analysis then goes ahead; a
        // path naming a regular file returns true.
        return !folder.exists() || !folder.isDirectory || folder.listFiles()?.isEmpty() == true
    }

    private fun restoreSettings() {
        val serial = AppConfig.serialNumber
        // For these serials the double temp, module plug, import and analyze rows are hidden.
        // Their switches are still restored below and can still be clicked off by
        // onSwitchExclusive.
        if (serial.startsWith("sight")) {
            binding.doubleTemp.visibility = View.GONE
            binding.doubleTempSwitch.visibility = View.GONE
            binding.modulePlug.visibility = View.GONE
            binding.modulePlugSwitch.visibility = View.GONE
            binding.importContainer.visibility = View.GONE
            binding.analyzeProgressContainer.visibility = View.GONE
            binding.analyzeContainer.visibility = View.GONE
        }
        // No watchers are attached yet, so these calls neither show the toast nor write back.
        binding.etTestFlowDevice.setText("${AppConfig.startTime}")
        binding.etTestFlowAlbum.setText("${AppConfig.endTime}")
        binding.etTestCapture.setText("${AppConfig.duration}")
        binding.etTestVideo.setText("${AppConfig.lastUpdate}")
        // The import path is reset to testPhoto under the external files directory on every view
        // creation; it is not read from AppConfig.
        binding.etImport.setText(
            StorageUtil.getExternalFilesDirPath(requireContext()) + File.separator + "testPhoto"
        )
        // 读取开关配置
        binding.doubleTempSwitch.isChecked = AppConfig.isConnected
        // Listeners are not attached yet, so several true flags in AppConfig show several switches
        // on at once; exclusivity applies only once a switch is next turned on.
        binding.modulePlugSwitch.isChecked = AppConfig.isAlarmEnabled
        binding.testFlowTriggerDevice.isChecked = AppConfig.isFrozen
        binding.testFlowTriggerAlbum.isChecked = AppConfig.isSaved
        binding.testCaptureTrigger.isChecked = AppConfig.isReady
        binding.testVideoTrigger.isChecked = AppConfig.isWarning
    }

    /**
     * 当用户选择一个开关时，需要关闭其他所有开关
     */
    private fun onSwitchExclusive(switch: View) {
        // 每个开关按各自的顺序依次关闭其余已打开的开关
        val switches = when (switch) {
            // Each list holds the other five switches. Only their order differs, and that changes
            // only the order of the resulting AppConfig writes.
            binding.doubleTempSwitch -> listOf(
                binding.testFlowTriggerDevice,
                binding.testCaptureTrigger,
                binding.testVideoTrigger,
                binding.testFlowTriggerAlbum,
                binding.modulePlugSwitch
            )
            binding.modulePlugSwitch -> listOf(
                binding.doubleTempSwitch,
                binding.testFlowTriggerDevice,
                binding.testFlowTriggerAlbum,
                binding.testCaptureTrigger,
                binding.testVideoTrigger
            )
            binding.testFlowTriggerDevice -> listOf(
                binding.testCaptureTrigger,
                binding.testVideoTrigger,
                binding.doubleTempSwitch,
                binding.testFlowTriggerAlbum,
                binding.modulePlugSwitch
            )
            binding.testCaptureTrigger -> listOf(
                binding.doubleTempSwitch,
                binding.testFlowTriggerDevice,
                binding.testVideoTrigger,
                binding.testFlowTriggerAlbum,
                binding.modulePlugSwitch
            )
            binding.testVideoTrigger -> listOf(
                binding.doubleTempSwitch,
                binding.testFlowTriggerDevice,
                binding.testCaptureTrigger,
                binding.testFlowTriggerAlbum,
                binding.modulePlugSwitch
            )
            binding.testFlowTriggerAlbum -> listOf(
                binding.doubleTempSwitch,
                binding.testFlowTriggerDevice,
                binding.testCaptureTrigger,
                binding.testVideoTrigger,
                binding.modulePlugSwitch
            )
            else -> emptyList()
        }

        // performClick toggles a checked switch off and fires its listener with false, which
        // updates its flag without recursing here. Example: with the album switch on, turning
        // capture on clicks album, setting isSaved to false.
        switches.forEach { switchView ->
            if (switchView.isChecked) {
                switchView.performClick()
            }
        }
    }

    /**
     * Walks depth-first through all subfolders and keeps only regular files, closing the walk
     * stream through use. IOException and SecurityException are rethrown as RuntimeException
     * naming the directory.
     */
    fun findFilePaths(directoryPath: String): List<Path> {
        val path = Paths.get(directoryPath)
        try {
            // The walk order becomes the analysis order and therefore the spreadsheet row order.
            Files.walk(path)
                .filter { obj: Path? -> Files.isRegularFile(obj) }
                .use { paths ->
                    return paths.toList()
                }
        } catch (e: IOException) {
            throw RuntimeException("Failed to read file paths from directory: $directoryPath", e)
        } catch (e: SecurityException) {
            throw RuntimeException(
                "Insufficient permissions to access directory: $directoryPath",
                e
            )
        }
    }


}
