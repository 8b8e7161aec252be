/*
 * Shows the first-run privacy consent screen and moves on to either the guide or the device
 * screen. onCreateView records the current version through the view model, builds the consent text
 * with clickable links, and wires the two buttons. Agree stores consent, initializes the SDK,
 * navigates, marks the first launch done, reapplies the activity's orientation and syncs the
 * version. "Remind later" only navigates. onStart draws the screen edge to edge with light system
 * bars.
 */
package com.hikvision.thermal.ui.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.thermal2.SystemUiFragment
import app.thermal3.FragmentDialogHelper
import app.usb.DeviceManager
import com.guardExpert.thgStart.R
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.MainActivity
import com.hikvision.thermal.databinding.FragmentPrivacyBinding
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.SdkLaterInit
import hik.common.businesscommon.utils.openPrivacyPage
import privacy.PrivacyViewModel

class PrivacyFragment : SystemUiFragment() {


    companion object {}

    private val viewModel by viewModels<PrivacyViewModel>()

    private lateinit var binding: FragmentPrivacyBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself; binding must be set
        // before setupPrivacyText and bindClicks, which use it.
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)

        //更新版本状态
        viewModel.setCurrentVersion()

        //隐私文本
        setupPrivacyText()

        bindClicks()
        return binding.root
    }

    /**
     * 点击同意
     */
    private fun bindClicks() {
        // Consent is saved before initSdk runs; the first-launch flag, orientation and version
        // sync are updated after navigation is requested.
        binding.agree.setOnClickListener {
            //保存用户选择(已经同意)
            BusinessCommon.instance.saveAgreePrivacy(true)

            SdkLaterInit.getInstance().initSdk()

            //跳转下一页面
            navigateNext()

            DeviceManager.setFirstLaunchDone(true)
            (requireActivity() as MainActivity).initOrientation()
            viewModel.syncVersion()
        }

        // Nothing is saved here: consent, SDK init and the first-launch flag stay as they were.
        binding.remindLater.setOnClickListener {
            navigateNext()
        }
    }

    /**
     * hasDevice false leads to the guide screen, true to the device screen; both go through
     * navigateSafely.
     */
    private fun navigateNext() {
        if (!BusinessCommon.instance.hasDevice()) {
            findNavController().navigateSafely(R.id.action_privacyFragment_to_guideFragment)
        } else {
            findNavController().navigateSafely(R.id.action_privacyFragment_to_deviceFragment)
        }
    }

    private fun setupPrivacyText() {
        // The first handler serves the service agreement link and the trailing lambda serves the
        // privacy policy link. Each opens in-app content when consent is already stored or the
        // build is overseas. For example, a non-overseas user who has not agreed and taps the
        // first link gets openPrivacyPage(view, 1).
        val spannableStringBuilder =
            FragmentDialogHelper.buildPrivacyText(this, { view: View ->
                val isServiceAgreed =
                    BusinessCommon.instance.isPrivacyAgreed() || BuildConfig.isOverseasVersion
                if (isServiceAgreed) {
                    PrivacyContentFragment.start(requireContext(), "privacy.serviceAgreement")
                } else {
                    openPrivacyPage(view, 1)
                }
            }) { view: View ->
                val isServiceAgreed =
                    BusinessCommon.instance.isPrivacyAgreed() || BuildConfig.isOverseasVersion
                if (isServiceAgreed) {
                    PrivacyContentFragment.start(requireContext())
                } else {
                    openPrivacyPage(view, 0)
                }
            }
        // A null result falls back to the plain brief text without links; LinkMovementMethod is
        // needed for the span clicks to fire.
        if (spannableStringBuilder != null) {
            binding.content.setText(spannableStringBuilder)
            binding.content.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.content.setText(getString(R.string.HMVPrivacyBriefContentSub))
        }
        // The shown flag is set on every view creation, whether or not the user agrees.
        BusinessCommon.instance.setPrivacyShown(true)
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.parseColor("#F7F7F7")
        // onStart runs after onCreateView, so binding is set here.
        val insetsController = WindowCompat.getInsetsController(window, binding.root)
        // Content draws behind the transparent status bar; the light-appearance flags give dark
        // icons on the light bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true
    }
}
