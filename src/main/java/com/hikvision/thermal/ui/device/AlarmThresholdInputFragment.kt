/*
 * Lets the user edit an alarm temperature threshold for the current USB thermal module, checks it
 * against a range that depends on the unit and device, and saves it as Celsius. onCreate reads the
 * starting value from the arguments. onViewCreated builds the UsbModuleViewModel, observes its two
 * LiveData streams and requests the thermometry basics. When those arrive, the bean is stored on
 * the view model and updateTipText sets minValue and maxValue, which both the text watcher and the
 * done button check against. A valid entry is converted to Celsius and written into the bean's
 * alarm before the bean is saved, and a successful save result navigates back.
 */
package com.hikvision.thermal.ui.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.guardExpert.thgStart.R
import com.dalsabex.modulelib.bean.ThermometryBasicBean
import com.dalsabex.viewercommon.data.SResult
import com.hikvision.thermal.databinding.FragmentAlarmThresholdInputBinding

import app.usb.DeviceManager
import app.usb.UsbModuleViewModel

import app.usb2.UsbModuleFactory

import app.device2.ModuleTypeResolver

import hik.common.yyrj.uicommon.data.ModuleType

import app.thermal2.SystemUiFragment
import app.thermal2.TempUnitConverter

import app.ui2.findTitleTextView
import app.context2.AppContextHolder
import app.offline.NoOpOfflinePicListener


/**
 * 预警阈值输入页面
 * 
 * 功能说明：
 * 1. 显示当前预警阈值，用户可以修改
 * 2. 显示温度范围提示信息
 * 3. 提交前验证温度范围合法性
 * 4. 根据设备类型和模组型号显示不同的 min/max 值
 * 
 * 温度单位说明：
 * 0（摄氏度）：常温范围 30-45℃，工业范围 -20-350℃（F23 模组 -20-650℃）
 * 1（华氏度）：常温范围 86-113℉，工业范围 -4-662℉（F23 模组 -4-1202℉）
 * 2（开尔文）：常温范围 303.2-318.2K，工业范围 253.2-623.2K（F23 模组 253.2-923.2K）
 * 
 * 数据流向：
 * 输入框 → onMenuDoneClick → 转换为摄氏度 → saveThermometryBasic → 保存成功后返回上一页
 */
class AlarmThresholdInputFragment : SystemUiFragment() {

    // 布局视图引用
    private var binding: FragmentAlarmThresholdInputBinding? = null
    
    // USB模组ViewModel实例
    private lateinit var usbModuleViewModel: UsbModuleViewModel

    // 创建 ViewModel 所需的空实现监听器
    private val offlinePicListener = ThresholdViewModelFactory()

    // 当前预警温度值（字符串格式）
    private lateinit var alarmThreshold: String     

    // 最小值（根据温度单位设置）
    private var minValue: Float = 0f
    
    // 最大值（根据温度单位设置）
    private var maxValue: Float = 0f

    /**
     * 创建视图
     * 初始化数据绑定
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentAlarmThresholdInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    
    /**
     * 视图创建完成后的操作
     * 
     * 实现步骤：
     * 1. 调用父类方法
     * 2. 设置工具栏
     * 3. 初始化 ViewModel，观察保存结果和测温基础数据
     * 4. 设置当前阈值到输入框
     * 5. 添加输入监听，实现实时验证
     * 6. 获取测温基础数据
     * 
     * 状态说明：
     * 保存时把展示单位的值转换为摄氏度写回 alarm
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupToolbar()
        
        // 初始化ViewModel
        val repository = UsbModuleFactory.createRepository(offlinePicListener)
        // The factory wraps a repository built around the no-op offline picture listener, because
        // the view model cannot be created without one.
        val factory = UsbModuleFactory.createViewModelFactory(repository)
        // Scoped to this fragment, so the view model and its cached thermometryBasicBean are
        // dropped when the fragment is destroyed.
        usbModuleViewModel = ViewModelProvider(this, factory)[UsbModuleViewModel::class.java]
        
        // 观察数据和事件
        observeViewModel()

        // 设置当前阈值
        requireBinding().etInput.setText(alarmThreshold)
        // The original threshold is also used as the hint, so it stays visible after the user
        // clears the field.
        requireBinding().etInput.hint = alarmThreshold


        //当输入框内容变化时，重新检查并更新提示文本的颜色

        requireBinding().etInput.addTextChangedListener(object : TextWatcher {

            /**
             * 输入框变化后的回调
             * 
             * 实现步骤：
             * 1. 检查输入内容是否有效
             * 2. 设置提示文本颜色（错误颜色或正常颜色）
             * 
             * @param s Editable 实例
             */
            override fun afterTextChanged(s: Editable?){
                s?.let {
                    // Until the thermometry data has loaded, both bounds are still 0, so only an
                    // input of exactly 0 counts as valid at that point.
                    val isAvailable = isThresholdValid(s.toString())
                    val color = AppContextHolder.appContext.getColor(
                        if (isAvailable) R.color.textColorSecondary
                        else R.color.textColorError
                    )
                    // Only the colour of the tip changes while typing; the tip text itself is set
                    // by updateTipText.
                    requireBinding().tvTip.setTextColor(color)
                }
            }

            // 输入内容变化前：空实现
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // 输入内容变化中：空实现
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 获取测温基础参数
        usbModuleViewModel.getThermometryBasic()
    }
    
    /**
     * 生命周期调用函数销毁
     * 
     * 实现步骤：
     * 1. 释放绑定资源，避免内存泄漏
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained. Any requireBinding call after
        // this point throws, and the observers stop first because they are bound to
        // viewLifecycleOwner.
        binding = null
    }

    /**
     * Fragment 创建时调用
     * 
     * 实现步骤：
     * 1. 调用父类方法
     * 2. 获取传递的预警阈值参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取传递的阈值参数
        arguments?.let {
            // The value is taken only when arguments exist, and a missing key becomes an empty
            // string. alarmThreshold is lateinit and onViewCreated reads it, so callers must pass
            // arguments.
            alarmThreshold = it.getString(ARG_ALARM_THRESHOLD) ?: ""
        }
    }
    
    /**
     * 设置工具栏
     * 
     * 实现步骤：
     * 1. 设置标题为粗体
     * 2. 设置返回按钮点击事件
     * 3. 设置菜单项点击事件
     */
    private fun setupToolbar() = requireBinding().apply {
        // 标题加粗
        this.toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
        
        // 返回键按钮
        this.toolbar.setNavigationOnClickListener { navigateBack(it) }
        
        // 菜单项点击事件
        this.toolbar.setOnMenuItemClickListener { this@AlarmThresholdInputFragment.onMenuDoneClick(it) }
    }
    
    /**
     * 导航退出
     * 
     * 实现步骤：
     * 1. 使用导航控制器退回上一个页面
     */
    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }
    
    /**
     * 菜单项完成时调用
     * 
     * 实现步骤：
     * 1. 获取输入框中的内容
     * 2. 检查输入内容是否有效
     * 3. 如果无效，将提示文本设为错误颜色
     * 4. 如果有效：
     *    a. 获取当前温度单位
     *    b. 将输入的值转换为摄氏度
     *    c. 写入测温基础参数
     *    d. 提交保存
     */
    private fun onMenuDoneClick(item: MenuItem): Boolean {
        // Only the done item triggers a save. Every other item id falls through and still reports
        // the click as handled.
        when (item.itemId) {
            R.id.AppbarItemDone -> {
                // 获取输入框内容
                val it = requireBinding().etInput.text.toString()
                
                // 检查输入内容是否有效
                if (!isThresholdValid(it)) {
                    // 显示提示文本
                    val tip = requireBinding().tvTip.text.toString()
                    // An invalid entry only turns the tip red. Returning false skips the
                    // conversion and save, so the page stays open.
                    val color = AppContextHolder.appContext
                        .getColor(R.color.textColorError)
                    requireBinding().tvTip.setTextColor(color)
                    return false
                }
                
                // 获取当前温度单位
                val tempUnitCode = usbModuleViewModel.thermometryBasicBean.temperatureUnit
                
                // 转换为摄氏度的预警温度值
                val alarmTemp_C: String = TempUnitConverter.toCelsius(it, tempUnitCode)

                // The Celsius string replaces the alarm on the same bean that the load observer
                // stored. The other thermometry fields are therefore sent back unchanged.
                usbModuleViewModel.thermometryBasicBean.alarm = alarmTemp_C
                
                // 提交保存
                usbModuleViewModel.setThermometryBasic(usbModuleViewModel.thermometryBasicBean)
            }
        }
        // Reaching here does not mean the save succeeded. Navigation waits for a success result on
        // closeLive.
        return true
    }
    
    /**
     * 检查预警阈值是否有效
     * 
     * 实现步骤：
     * 1. 检查字符串是否为空
     * 2. 尝试将字符串转换为 Float
     * 3. 检查值是否在 min 和 max 之间
     * 4. 返回验证结果
     * 
     * @param alarmThreshold 要检查的阈值字符串
     * @return 是否有效
     */
    private fun isThresholdValid(alarmThreshold: String): Boolean {
        // An empty field is rejected before parsing is attempted.
        if (alarmThreshold.isEmpty())
            return false
        // toFloat throws for text such as "-" or "." while the user is typing, and the catch turns
        // that into false. "NaN" parses but fails both comparisons.
        return try {
            // 尝试转换为 Float
            val alarmThresholdF = alarmThreshold.toFloat()
            
            // 判断是否在 [min, max] 范围内
            if(maxValue >= alarmThresholdF && alarmThresholdF >= minValue) {
                // The bounds are inclusive. For example, with Celsius and a non-industry device,
                // 30 and 45 pass, 37.5 passes, and 45.1 fails.
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // 转换失败，无效数字
            false
        }
    }
    
    /**
     * 观察 ViewModel 的数据变化
     * 
     * 实现步骤：
     * 1. 观察保存结果（成功后返回上一页）
     * 2. 观察测温基础数据（用于获取温度范围）
     */
    private fun observeViewModel() {
        // 保存成功后返回上一页
        usbModuleViewModel.closeLive.observe(viewLifecycleOwner, Observer(NavigateBackObserver()))
        
        // 测温基础数据读取成功后刷新提示文本
        usbModuleViewModel.thermometryBasicLive.observe(viewLifecycleOwner, Observer(ThermometryLoadObserver()))
    }
        
    /**
     * 保存成功后返回上一页
     */
    private inner class NavigateBackObserver : Function1<SResult<String>, Unit> {
        
        /**
         * 处理保存结果
         * 
         * 实现步骤：
         * 1. 成功时返回上一页
         * 2. 错误时不做处理
         */
        override fun invoke(result: SResult<String>) {
            if (result is SResult.Success) {
                // Only a Success result closes the page. Any other result is ignored, and the user
                // can edit and press done again.
                findNavController().navigateUp()
            }
        }
    }
    
    /**
     * 测温基础数据读取成功后刷新提示文本
     */
    private inner class ThermometryLoadObserver : Function1<SResult<ThermometryBasicBean>, Unit> {
        
        /**
         * 处理 SResult<ThermometryBasicBean> 类型的结果
         * 
         * 实现步骤：
         * 1. 成功时：
         *    a. 更新 ViewModel 中的测温基础参数
         *    b. 刷新提示文本（根据温度单位显示）
         * 2. 错误时不做处理
         */
        override fun invoke(result: SResult<ThermometryBasicBean>) {
            if (result is SResult.Success) {
                // Keeping the loaded bean on the view model lets onMenuDoneClick read its
                // temperatureUnit and save it with only the alarm changed.
                usbModuleViewModel.thermometryBasicBean = result.data
                // Bounds are set only here, so validation uses real limits only after the first
                // successful load.
                updateTipText()
            }
        }
    }
    
    /**
     * 刷新提示文本
     * 
     * 实现步骤：
     * 1. 根据温度单位设置不同的温度单位符号和范围
     * 2. 根据设备类型（工业/常规）和模组型号设置不同的温度上下限
     * 3. 组合提示文本
     */
    private fun updateTipText() {
        // Bounds depend on three inputs: the unit code, whether the current device's devType is 1,
        // and whether its module resolves to F23. The tip is the prefix string followed by the
        // floats printed with decimals, for example "-20.0-650.0℃".
        val tempUnitCode = usbModuleViewModel.thermometryBasicBean.temperatureUnit
        
        // 是否在工业环境
        val isIndustryEnv = DeviceManager.getCurrentDevice().devType == 1
        // 是否为 F23 模组
        val isF23 = ModuleTypeResolver.getModuleType(DeviceManager.getCurrentDevice().moduleID) == ModuleType.F2ModuleType.F23
        
        // 按温度单位设置上下限和单位符号
        val unit: String
        // Unit codes other than 0, 1 or 2 leave minValue and maxValue as they were and use an
        // empty unit symbol.
        when(tempUnitCode) {
            // 摄氏度
            0 -> {
                unit =  "℃"
                if(isIndustryEnv) {
                    // With devType 1 the wider range applies. The F23 module raises only the upper
                    // limit.
                    minValue = -20f
                    maxValue = if (isF23) 650f else 350f
                } else {
                    // For any other devType the narrow 30–45 range applies, whatever the module.
                    minValue = 30f
                    maxValue = 45f
                }
            }
            
            // 华氏度
            1 -> {
                unit = "℉"
                if(isIndustryEnv) {
                    // The Fahrenheit limits are the Celsius ones converted with ×1.8+32. For
                    // example, -20 gives -4 and 650 gives 1202.
                    minValue = -4f
                    maxValue = if (isF23) 1202f else 662f
                } else {
                    minValue = 86f
                    maxValue = 113f
                }
            }
            
            // 开尔文
            2 -> {
                unit = "K"
                if(isIndustryEnv) {
                    // The Kelvin limits are the Celsius ones plus 273.2. For example, -20 gives
                    // 253.2 and 650 gives 923.2.
                    minValue = 253.2f
                    maxValue = if (isF23) 923.2f else 623.2f
                } else {
                    minValue = 303.2f
                    maxValue = 318.2f
                }
            }
            
            else -> {unit = ""}
        }

        // 根据设备类型选择提示前缀
        val tipPrefix = if (isIndustryEnv) R.string.ExceptionAlarm else R.string.ScreeningAlarm
        

        // 设置提示文本
        this.requireBinding().tvTip.text = AppContextHolder.appContext.getString(tipPrefix) + 
            "${minValue}-${maxValue}${unit}"
    }

    /**
     * Fragment 参数键名和伴生对象
     */
    companion object {
        /**
         * Whoever opens this page must put the current threshold string under this key.
         */
        private const val ARG_ALARM_THRESHOLD = "ARG_ALARM_THRESHOLD"     // 预警阈值参数键
    }
    
    /**
     * 辅助方法：获取 ViewBinding
     * 
     * @return FragmentAlarmThresholdInputBinding 实例
     */
    private fun requireBinding() = binding!!
    
    /**
     * 空实现的离线图片监听器
     * 
     * 作用：本Fragment不需要离线图片监听功能，使用空实现
     */
    private class ThresholdViewModelFactory : NoOpOfflinePicListener()
}
