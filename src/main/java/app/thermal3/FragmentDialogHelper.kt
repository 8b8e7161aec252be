/*
 * Fragment and Context helpers for screens: reaching the activity-scoped SharedViewModel,
 * consuming Event values from LiveData, mapping HCUSBError codes to toast strings, driving one
 * shared Dialog through a Handler, and building privacy-consent text with clickable and coloured
 * spans. The top-level functions hold the logic, and the FragmentDialogHelper object forwards to
 * them with the fragment as an explicit argument. The dialog and its handler are file-level state
 * shared by every caller, so a dialog must be set before messages 1 or 2 are sent to the handler.
 */
package app.thermal3

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.thermal2.ColorResources
import app.thermal2.SharedViewModel
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.repository.ErrorType
import hik.common.yyrj.businesscommon.repository.HCUSBError
import logging.Logger

/**
 * Observes with viewLifecycleOwner, so it must be called while the fragment has a view. A null
 * liveData observes nothing, and result runs only when getContentIfNotHandled returns non-null.
 */
fun <T> Fragment.observeEvent(liveData: LiveData<Event<T>>?, result: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let(result)
    }
}

// NET SDK 错误码对应的提示文本
private val netSdkErrorStrings: SparseIntArray = SparseIntArray().apply {
    // NET_SDK codes 1, 2 and 3 have strings; any other code misses and shows no toast.
    put(1, R.string.yyrj_businesscommon_kErrorRun)
    put(2, R.string.yyrj_businesscommon_kErrorParam)
    put(3, R.string.yyrj_businesscommon_kNotSupport)
}

/**
 * Empty here, so every DEVICE lookup in showError yields -1 and no toast appears.
 */
private val deviceErrorStrings: SparseIntArray = SparseIntArray()

private val otherErrorStrings: SparseIntArray = SparseIntArray()

/**
 * 获取共享 ViewModel
 */
fun Fragment.fragmentViewModel(): SharedViewModel {
    // Scoped to the activity, so all fragments of one activity get the same instance.
    // requireActivity throws if the fragment is not attached.
    return ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
}

fun Fragment.showError(error: HCUSBError) {
    when (error.type) {
        ErrorType.NET_SDK -> {
            // -1 marks a missing code: error code 2 shows kErrorParam, while code 7 shows nothing.
            val res = netSdkErrorStrings.get(error.errorCode, -1)
            if (res != -1) showToastRes(res)
        }
        ErrorType.DEVICE -> {
            val res = deviceErrorStrings.get(error.errorCode, -1)
            if (res != -1) showToastRes(res)
        }
        ErrorType.OTHER -> {
            // OTHER errors are only logged, never shown to the user.
            Logger.log("ErrorType.OTHER", "other: $error")
        }
        else -> {}
    }
}

fun Fragment.showToastRes(res: Int) {
    ToastUtils.showResourceToast(res)
}

fun Fragment.showToastMessage(message: String) {
    ToastUtils.showTextToast(message)
}

/**
 * The no-argument Handler binds to the Looper of the thread that first initialises this file's
 * state, and that thread must have a Looper.
 */
private val dialogHandler = object : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // what 1 dismisses and what 2 shows the shared dialog. Other codes, or a null dialog, do
        // nothing.
        when (msg.what) {
            1 -> dialog?.dismiss()

            2 -> dialog?.show()
        }
    }
}

/**
 * Replacing this reference does not dismiss a dialog that is already showing.
 */
var dialog: Dialog? = null

fun getHandler(): Handler = dialogHandler

fun Fragment.buildPrivacyText(
    serviceClick: (View) -> Unit,
    privacyClick: (View) -> Unit
): SpannableStringBuilder? {
    return try {
        val contentRes = R.string.HMVPrivacyBriefContentSub
        val name = "示例应用隐私政策"
        val nameRes = "示例应用软件许可与服务协议"
        val s1 = getString(R.string.PrivacyServiceProtocol)
        val s2 = getString(R.string.PrivacyPolicy)
        val textAll = getString(contentRes)
        // When the template literally contains both fixed names it is filled with them, otherwise
        // with the two localized strings; the highlighted words follow the same choice.
        val text =
            if (textAll.contains(name) && textAll.contains(nameRes)) textAll.format(name, nameRes)
            else textAll.format(s1, s2)
        val privacy = if (textAll.contains(name) && textAll.contains(nameRes)) name else s1
        val terms = if (textAll.contains(name) && textAll.contains(nameRes)) nameRes else s2
        // Each start offset is the length of the text before the term's first occurrence, so in
        // "Read A and B" the term "A" gets start 5 and end 6. A term absent from the text gets
        // start equal to text.length, its end runs past the text, and setSpan throws, which makes
        // the function return null.
        val s1Start = text.split(privacy).get(0).length
        val s2Start = text.split(terms).get(0).length
        val s1End = s1Start + privacy.length
        val s2End = s2Start + terms.length
        val spannableString = SpannableStringBuilder(text)

        // For the THG start flavor no spans are added and the plain filled text is returned.
        if (!ThermalSettings.instance.isThgStartFlavor()) {
            // Only the first range is clickable, and it calls serviceClick; the second range is
            // only coloured.
            val operateCaptureClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    serviceClick.invoke(widget)
                }
            }
            spannableString.setSpan(
                operateCaptureClickableSpan, s1Start, s1End,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(ColorResources.ColorMain)),
                s1Start, s1End, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(ColorResources.ColorMain)),
                s2Start, s2End, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        spannableString
    } catch (e: Exception) {
        null
    }
}

/**
 * A null context gives null; a context that is not a FragmentActivity throws ClassCastException.
 */
fun contextViewModel(context: Context?): SharedViewModel? = context?.run {
    ViewModelProvider(this as FragmentActivity).get(SharedViewModel::class.java)
}

/**
 * The functions of this file for callers that reach them through the FragmentDialogHelper name,
 * with the fragment as first argument.
 */
object FragmentDialogHelper {

    fun fragmentViewModel(fragment: Fragment): SharedViewModel = fragment.fragmentViewModel()

    fun contextViewModel(context: Context?): SharedViewModel? = app.thermal3.contextViewModel(context)

    fun getHandler(): Handler = app.thermal3.getHandler()

    /** Sets the one shared dialog that the handler shows and dismisses. */
    fun setDialog(dialog: Dialog?) {
        app.thermal3.dialog = dialog
    }

    fun showError(fragment: Fragment, error: HCUSBError) = fragment.showError(error)

    fun showToastMessage(fragment: Fragment, message: String) = fragment.showToastMessage(message)

    fun <T> observeEvent(fragment: Fragment, liveData: LiveData<Event<T>>?, result: (T) -> Unit) =
        fragment.observeEvent(liveData, result)

    fun buildPrivacyText(
        fragment: Fragment,
        serviceClick: (View) -> Unit,
        privacyClick: (View) -> Unit
    ): SpannableStringBuilder? = fragment.buildPrivacyText(serviceClick, privacyClick)
}
