/*
 * Shows a privacy agreement as a bottom dialog that the user cannot cancel, with two tappable
 * policy titles that each open an activity and two buttons that close the dialog and then run a
 * callback the caller supplied. Callers normally use showDialog, which sets both callbacks through
 * chained setters before show() adds the dialog in a transaction placed on the back stack.
 * onCreateView inflates the layout and wires the buttons and the styled text. onResume makes the
 * window background and the system bars transparent, and onStop hides the dialog.
 */
package app.dialog5

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.BaseBottomDialog
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.privacy.ActivateBusinessActivity
import com.hikvision.thermal.ui.privacy.PrivacyContentActivity
import hik.common.yyrj.businesscommon.databinding.ActivateBusinessAgreementBinding

class PrivacyAgreementDialog : BaseBottomDialog() {

    private lateinit var binding: ActivateBusinessAgreementBinding
    private var fragmentManager: FragmentManager? = null
    /**
     * Both callbacks stay null until their setter is called; the click handlers use safe calls, so
     * an unset callback makes its button only close the dialog.
     */
    private var leftListener: (() -> Unit)? = null
    private var rightListener: (() -> Unit)? = null

    // 设置左侧按钮点击监听器
    fun setLeftListener(leftListener: () -> Unit): PrivacyAgreementDialog {
        // Returns the same instance so setters and show can be chained, as showDialog does.
        this.leftListener = leftListener
        return this
    }

    // 设置右侧按钮点击监听器
    fun setRightListener(rightListener: () -> Unit): PrivacyAgreementDialog {
        this.rightListener = rightListener
        return this
    }

    // 使用DataBinding来设置布局文件
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivateBusinessAgreementBinding.inflate(inflater)
        // Binding expressions in the layout observe data against this dialog fragment's lifecycle.
        binding.lifecycleOwner = this
        setupViews()
        return binding.root
    }

    // 设置视图和点击事件
    private fun setupViews() {
        // 设置“拒绝”按钮点击监听器
        binding.disagree.setOnClickListener { handleDisagreeClick(it) }
        // 设置“同意”按钮点击监听器
        binding.agree.setOnClickListener { handleAgreeClick(it) }
        // 设置为不可取消
        setCancelable(false)
        // 设置隐私政策文本
        setupPrivacyText()
    }

    // 处理“拒绝”按钮点击事件
    private fun handleDisagreeClick(view: View) {
        // The dismissal is requested before the callback runs, so the callback runs after the
        // dialog has started closing.
        dismiss()
        leftListener?.invoke()
    }

    // 处理“同意”按钮点击事件
    private fun handleAgreeClick(view: View) {
        dismiss()
        rightListener?.invoke()
    }

    // 设置隐私政策文本
    private fun setupPrivacyText() {
        // 基础隐私政策文本
        val basePrivacyText =
            "根据《常见类型移动互联网应用程序必要个人信息范围规定》，本APP不属于常见类型APP，" +
                    "本APP基本业务功能为智能设备管理、智能设备应用（视频预览、语音对讲、图库、远程相册），" +
                    "需要提供的必要个人信息为：智能设备信息，网络信息。\n"

        // Contains pocLabel verbatim, which the indexOf lookup below depends on.
        val pocText =
            "基本业务功能之外的其他功能属于扩展业务功能，请您在使用我们的服务前仔细阅读" +
                    "《示例应用隐私政策一扩展业务功能》，这将帮助您了解我们如何收集、处理您的个人信息:\n"

        val ipsText = "1、当您使用客户服务或其他响应用户功能时，您需要您提供您的姓名、电话、邮箱、地址，" +
                "我们还会视情况收集并依照相关政策保存您与我们的通信/通话记录及相关内容（您的联系信息、反馈的问题或建议）。\n" +
                "2、我们会努力采取各种安全技术保护您的个人信息，未经您的同意，" +
                "我们不会从第三方获取、共享或对外提供您的信息;\n" +
                "3、我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，" +
                "我们也为您提供联系我们的渠道。\n"
        val viewPolicyText = "您可以通过【设置-隐私管理-个人信息与隐私保护】查看《示例应用隐私政策》。\n"
        val pocLabel = "《示例应用隐私政策一扩展业务功能》"
        val ipsLabel = "《示例应用隐私政策》"
        // 完整隐私政策文本
        val completeText = basePrivacyText + pocText +
                ipsText + viewPolicyText
        // 定义各个部分的起始位置
        val start1 = completeText.indexOf(pocLabel)
        // indexOf returns the first match or -1, so each label must appear in completeText for
        // setSpan to receive a valid range.
        val end1 = start1 + pocLabel.length
        // 使用SpannableStringBuilder来设置文本属性
        val spannableBuilder = SpannableStringBuilder(completeText)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // requireActivity throws if the fragment is no longer attached when the link is
                // tapped.
                requireActivity().startActivity(
                    Intent(requireActivity(), ActivateBusinessActivity::class.java)
                )
            }
        }
        // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end extends the span, but text
        // inserted at its start does not.
        spannableBuilder.setSpan(clickableSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#1075E4")), start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The first match falls in viewPolicyText, because pocLabel continues with 一 instead of
        // the closing 》 and therefore does not contain ipsLabel.
        val start2 = completeText.indexOf(ipsLabel)
        val end2 = start2 + ipsLabel.length

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireActivity().startActivity(
                    Intent(requireActivity(), PrivacyContentActivity::class.java)
                )
            }
        }
        spannableBuilder.setSpan(clickableSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#1075E4")), start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // 设置TextView的文本内容
        binding.privacyContent.text = spannableBuilder
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        binding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawableResource(R.color.transparent)
        // 设置状态栏的颜色
        window?.statusBarColor = Color.TRANSPARENT // 设置为透明
        // 设置导航栏的颜色
        window?.navigationBarColor = Color.TRANSPARENT // 设置为透明
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog window whenever the fragment stops.
        dialog?.hide()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        fragmentManager = manager
        val fragmentTransaction = manager.beginTransaction()
        // Puts the add transaction on the back stack, so popping the stack removes the dialog.
        fragmentTransaction.addToBackStack(null)
        // This overload commits the transaction itself.
        this.show(fragmentTransaction, tag)
    }

    companion object {
        // 显示对话框的静态方法
        fun showDialog(
            fragmentManager: FragmentManager,
            leftBtnClickListener: (() -> Unit)?,
            rightBtnClickListener: (() -> Unit)?,
        ) {
            // The nullable callbacks are wrapped in non-null lambdas because the setters accept
            // only non-null functions.
            PrivacyAgreementDialog()
                .setLeftListener { leftBtnClickListener?.invoke() }
                .setRightListener { rightBtnClickListener?.invoke() }
                .show(fragmentManager, "PrivacyAgreementDialog")
        }
    }
}
