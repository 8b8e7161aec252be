/*
 * Runs the first-launch introduction: a ViewPager2 of GuideBean pages with a matching indicator, a
 * skip button, and a confirm button that appears on the last page. onCreateView builds the page
 * list before the pager and buttons, because setupPager sizes the indicator from guideBeans. Both
 * the page content and the system bar settings applied in onStart depend on the build flag and on
 * ThermalSettings flavor checks. Skip and confirm both lead to completeGuide, which records the
 * launch, moves to the device screen and then retries the USB logic if DeviceManager marked it as
 * pending.
 */
package com.hikvision.thermal.ui.guide

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.android.ext.navigateSafely
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.thermal3.fragmentViewModel
import com.guardExpert.thgStart.R
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.databinding.FragmentGuideBinding
import guide.GuideAdapter
import guide.GuideBean
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.SystemUI

class GuideFragment : SystemUiFragment() {

    private lateinit var guideBeans: MutableList<GuideBean>
    private lateinit var binding: FragmentGuideBinding

    /**
     * Acts only when DeviceManager reports a pending USB retry. It asks MainActivity to rerun that
     * logic and then clears the flag, so the retry happens once. The cast requires the host
     * activity to be MainActivity.
     */
    private fun retryUsbLogicIfNeeded() {
        val message = "additionalLogicCheck_PrivacyPolicyAgreeAfterMainAtyCreated ${DeviceManager.isUsbRetryPending()}"
        if (DeviceManager.isUsbRetryPending()) {
            (requireActivity() as MainActivity).toRetryUsbLogic()
            DeviceManager.setUsbRetryPending(false)
        }
    }

    private fun completeGuide() {
        // The steps run in this order: the launch state is recorded, the app navigates to the
        // device fragment, then the USB retry check runs.
        BusinessCommon.instance.appLaunched(true)
        findNavController().navigateSafely(R.id.action_guideFragment_to_deviceFragment)
        retryUsbLogicIfNeeded()
    }

    /**
     * Overseas builds with the Yn flavor get four pages from string resources. Other overseas
     * builds get the same four images with different strings, plus a registration page first when
     * isOverseas() is true, making five pages. Non-overseas builds get four pages with hard-coded
     * Chinese text.
     */
    private fun loadGuideItems() {
        guideBeans = ArrayList()
        if (BuildConfig.isOverseasVersion) {
            if (ThermalSettings.instance.isYnFlavor()) {
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_01,
                        resources.getString(R.string.HMVHSFGuideTitleOne),
                        resources.getString(R.string.HMVHSFGuideDescOne)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_02,
                        resources.getString(R.string.HMVHSFGuideTitleTwo),
                        resources.getString(R.string.HMVHSFGuideDescTwo)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_03,
                        resources.getString(R.string.HMVHSFGuideTitleThird),
                        resources.getString(R.string.HMVHSFGuideDescThird)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_04,
                        resources.getString(R.string.HMVHSFGuideTitleFour),
                        resources.getString(R.string.HMVHSFGuideDescFour)
                    )
                )
            }
            else {
                // Added first, so the registration page is page 0 whenever it is shown.
                if (ThermalSettings.instance.isOverseas()) {
                    //显示注册指引
                    guideBeans.add(
                        GuideBean(
                            R.drawable.guide_image_en_register,
                            resources.getString(R.string.HSRegisteDeviceButtonTitle),
                            resources.getString(R.string.HMVRegisterCanExtendedWarranty)
                        )
                    )
                }
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_01,
                        resources.getString(R.string.QuickTempMeasurementOnRealtimeScreen),
                        resources.getString(R.string.RealtimeMonitoringOfTheHighestTemperatureTheLowestTemperatureZone)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_02,
                        resources.getString(R.string.AccurateTemp),
                        resources.getString(R.string.AdjustEmissivityAndTempRange)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_03,
                        resources.getString(R.string.PersonalPseudoChange),
                        resources.getString(R.string.MatchDifferentScene)
                    )
                )
                guideBeans.add(
                    GuideBean(
                        R.drawable.guide_image_04,
                        resources.getString(R.string.DIYImageStyle),
                        resources.getString(R.string.AdjustSharpness)
                    )
                )
            }
        }
        else {
            // These titles are literal strings rather than string resources, so they do not change
            // with the device locale.
            guideBeans.add(GuideBean(R.drawable.guide_image_01, "实时画面快速测温", "实时监测目标最高温最低温"))
            guideBeans.add(GuideBean(R.drawable.guide_image_02, "精确测温", "调整发射率和测温距离"))
            guideBeans.add(GuideBean(R.drawable.guide_image_03, "个性化伪彩自由切换", "匹配不同的应用场景"))
            guideBeans.add(GuideBean(R.drawable.guide_image_04, "DIY 图像风格(Mini Series)", "对比度亮度锐度自由调整"))
        }
    }

    private fun setupPager() {
        val indicator = binding.indicator
        // The indicator count comes from the list built in loadGuideItems. That must run first, or
        // reading the lateinit guideBeans throws.
        indicator.indexCount = guideBeans.size
        val adapter = GuideAdapter(guideBeans)
        binding.guidePager.adapter = adapter
        // Keeps one page on each side of the current one attached to the pager.
        binding.guidePager.offscreenPageLimit = 1
        binding.guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val buff = "position: $position"
                binding.indicator.currentIndex = position
                // Example: with five pages the last index is 4; with four pages it is 3.
                val currentPositionIsLast = position == guideBeans.size - 1
                val isYn = ThermalSettings.instance.isYnFlavor()
                // The Yn flavor keeps the indicator on every page. Other flavors hide it on the
                // last page, where the confirm button replaces the skip button.
                if (isYn) {
                    indicator.visibility = View.VISIBLE
                } else {
                    indicator.visibility = if (currentPositionIsLast) View.GONE else View.VISIBLE
                }
                binding.skip.visibility = if (currentPositionIsLast) View.GONE else View.VISIBLE
                binding.confirm.visibility = if (currentPositionIsLast) View.VISIBLE else View.GONE
                // Only the Yn flavor overrides the confirm label; other flavors keep the layout's
                // text.
                if (currentPositionIsLast) {
                    if (isYn) {
                        binding.confirm.text = "Start"
                    }
                }
            }
        })
    }

    private fun setupButtons() {
        binding.skip.setOnClickListener {
            onSkipClick(it)
        }
        binding.confirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * Skip and confirm take the same path, so leaving early has the same effect as finishing the
     * last page.
     */
    private fun onSkipClick(view: View) {
        completeGuide()
    }

    private fun onConfirmClick(view: View) {
        completeGuide()
    }

    /**
     * The guide list, pager and buttons are built again each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        loadGuideItems()
        setupPager()
        setupButtons()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // System bar settings follow the same build and flavor split as the page content. Only the
        // Yn flavor sets a non-zero colour, and only non-overseas builds pass true for the last
        // two flags.
        val systemUI = if (BuildConfig.isOverseasVersion) {
            if (ThermalSettings.instance.isYnFlavor()) {
                SystemUI(Color.parseColor("#cde3da"), 0, false, false, false)
            }
            else {
                SystemUI(0, 0, false, false, false)
            }
        }
        else {
            SystemUI(0, 0, false, true, true)
        }
        // Applied in onStart, so the settings are set again each time the fragment becomes
        // visible.
        fragmentViewModel().setSystemUi(systemUI)
    }
}
