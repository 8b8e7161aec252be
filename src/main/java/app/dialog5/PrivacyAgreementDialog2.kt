/*
 * Non-cancelable bottom dialog that asks the user to accept or refuse the privacy agreement. show2
 * builds it and attaches the two callbacks. onCreateView inflates the binding and wires both
 * buttons and the agreement text before returning the view. Each button dismisses first and then
 * runs its callback. The text can hold clickable service-agreement and privacy links, which open
 * either an in-app content page or a privacy page, depending on a shared runtime setting and a
 * build flag.
 */
package app.dialog5

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.BaseBottomDialog
import com.hikvision.thermal.BuildConfig
import app.thermal3.FragmentDialogHelper
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.businesscommon.utils.openPrivacyPage
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.databinding.DialogPrivacyAgreementBinding

/**
 * 隐私政策弹窗，显示隐私政策内容，包括背景样式、内容文本和操作按钮
 */
class PrivacyAgreementDialog2 : BaseBottomDialog() {
    private lateinit var binding: DialogPrivacyAgreementBinding
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null


    // 设置监听器
    private fun setupListeners() {
        // 不同意按钮
        binding.disagree.setOnClickListener { onDisagreeClick(it) }
        // 同意按钮
        binding.agree.setOnClickListener { onAgreeClick(it) }
        // 不可取消
        setCancelable(false)
        // 隐私政策文本
        setupPrivacyText()
    }

    /**
     * 处理不同意按钮点击，关闭弹窗并发出不同意事件
     */
    private fun onDisagreeClick(view: View) {
         // The dialog is dismissed before leftCallback runs; with no listener set, the click only
         // closes the dialog.
         dismiss()
         leftCallback?.invoke()
    }

    /**
     * 处理同意按钮点击，关闭弹窗并发出同意事件
     */
    private fun onAgreeClick(view: View) {
        dismiss()
        rightCallback?.invoke()
    }

    /**
     * 配置隐私政策文字，包含可点击的服务协议和隐私政策链接
     */
    private fun setupPrivacyText() {
        // buildPrivacyText may return null; in that case the plain brief text is shown without
        // links and no movement method is set.
        FragmentDialogHelper.buildPrivacyText(this,
            serviceClick = { v ->
                if (BusinessCommon.getInstance().usesPrivacyContentPage() || BuildConfig.isOverseasVersion) {
                    PrivacyContentFragment.start(requireContext(), "privacy.serviceAgreement")
                } else {
                    openPrivacyPage(v, 1)
                }
            },
            privacyClick = { v ->
                if (BusinessCommon.getInstance().usesPrivacyContentPage() || BuildConfig.isOverseasVersion) {
                    PrivacyContentFragment.start(requireContext())
                } else {
                    openPrivacyPage(v, 0)
                }
            }
        )?.let {
            binding.privacyContent.text = it
            // LinkMovementMethod is required for the clickable spans in the text to receive taps.
            binding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
        } ?: run {
            binding.privacyContent.text = getString(R.string.HMVPrivacyBriefContentSub)
        }
        binding.privacyTip.text = getString(R.string.PrivacySpecialReminder)
    }


    /**
     * 左侧点击监听器和右侧点击监听器
     */
    fun setLeftListener(leftListener: () -> Unit): PrivacyAgreementDialog2 {
          leftCallback = leftListener
        return this
    }
    fun setRightListener(rightListener: () -> Unit): PrivacyAgreementDialog2 {
        rightCallback = rightListener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPrivacyAgreementBinding.inflate(inflater)
        // Lets binding expressions in the layout observe LiveData within this dialog's lifecycle.
        binding.lifecycleOwner = this
        // This call runs after inflation because it uses the binding, and it also makes the dialog
        // non-cancelable.
        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If this instance is already added to the manager, it is first removed synchronously, so
        // that super.show can add it again.
        manager.beginTransaction().remove(this).commitNow()
        super.show(manager, tag)
    }

    companion object {
        /**
         * 显示隐私政策弹窗
         */
        fun show2(fragmentManager: FragmentManager,  leftBtnClickListener: (() -> Unit)?,rightBtnClickListener: (() -> Unit)?) {
            // Null listeners are wrapped in lambdas that do nothing, so the stored callbacks are
            // never null when the dialog is shown this way.
            PrivacyAgreementDialog2()
                .setLeftListener {  leftBtnClickListener?.invoke() }
                .setRightListener {  rightBtnClickListener?.invoke() }
                .show(fragmentManager, "PrivacyAgreementDialog")
        }
    }
}
