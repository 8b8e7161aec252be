/*
 * Shows a bottom-anchored dialog that can't be cancelled and that reports the chosen button
 * through one callback. onCreate sets the style, and onCreateView inflates the binding, wires all
 * three buttons and shows either the cancel and confirm pair or the single confirm button. It then
 * applies the optional colours, and onStart pins the window to the bottom with a dim behind it.
 * Each click dismisses the dialog first and then passes the listener 0 for cancel or 1 for either
 * confirm button. setSureBtn1TextColor only takes effect if it is called before the view is
 * created.
 */
package app.dialog6

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseArgsDialog
import hik.common.yyrj.uicommon.databinding.DialogCommonBottomBinding

/**
 * Bottom dialog with either a cancel and confirm pair or a single confirm button. Constructor
 * values are copied into fields below and only read when the view is built. The defaults give the
 * no-argument constructor that a restore uses; restored, the dialog has lost them and closes.
 */
class BottomDialogFragment(
    private val title: String = "",
    rightButtonColor: Int = 0,
    private val content: String? = null,
    leftButtonShow: Boolean? = true,
    rightButtonText: String? = null,
    isGravityLeft: Boolean = false,
    leftButtonColor: Int? = null,
    leftButtonTextColor: Int? = null,
    rightButtonTextColor: Int? = null,
    onKnownClickListener: ((v: View, index: Int) -> Unit)? = null
): BaseArgsDialog() {

    /* *
     * 确定按钮背景
     * */
    private var rightButtonColor = 0

    /* *
     * 左侧按钮是否显示
     * */
    private var leftButtonShow: Boolean? = true

    /* *
     * 右侧按钮文本
     * */
    private var rightButtonText:String? = null

    /* *
     * 内容是否靠左
     * */
    private var isGravityLeft:Boolean = false

    //左侧按钮背景色
    private var leftButtonColor : Int? = null
    //左侧按钮文本色
    private var leftButtonTextColor : Int? = null
    //右侧按钮文本色
    private var rightButtonTextColor : Int? = null
    //单个确定按钮文本色（颜色值）
    private var sureBtn1TextColor : Int? = null

    //点击回调：0 为取消，1 为确定
    private var onKnownClickListener: ((v: View, index: Int) -> Unit)? = null

    init {
        this.rightButtonColor = rightButtonColor
        this.leftButtonShow = leftButtonShow
        this.rightButtonText = rightButtonText
        this.isGravityLeft = isGravityLeft
        this.leftButtonColor = leftButtonColor
        this.leftButtonTextColor = leftButtonTextColor
        this.rightButtonTextColor = rightButtonTextColor
        this.onKnownClickListener = onKnownClickListener
    }

    /**
     * Assigned in onCreateView, so any read before the view exists throws.
     */
    lateinit var binding: DialogCommonBottomBinding

    private val TAG = "DialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style reaches the dialog window.
        setStyle(STYLE_NORMAL, R.style.bottom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment adds the returned root itself.
        binding = DialogCommonBottomBinding.inflate(inflater, container, false)
        binding.cancelBtn.setOnClickListener { onCancelClicked(it) }
        binding.sureBtn.setOnClickListener { onSureClicked(it) }
        binding.sureBtn1.setOnClickListener { onSureOneClicked(it) }
        if (title.isEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = title
        }
        // Only non-null content makes tvContent visible, so an empty string still shows an empty
        // view, while null leaves the layout's own visibility.
        if (content != null) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        // true gives the cancel and sureBtn pair, and false gives sureBtn1 alone. rightButtonColor
        // is a background resource for whichever confirm button shows, and the default 0 clears
        // its background.
        if (leftButtonShow!!) {   //确认，取消
            binding.cancelBtn.visibility = View.VISIBLE
            binding.sureBtn.visibility = View.VISIBLE
            binding.sureBtn.setBackgroundResource(rightButtonColor)
        } else {   //确认
            binding.sureBtn1.visibility = View.VISIBLE
            binding.sureBtn1.setBackgroundResource(rightButtonColor)

        }

        // Only switches to left, otherwise the layout's gravity stays.
        if(isGravityLeft){
            binding.tvContent.gravity = Gravity.LEFT
        }

        // leftButtonColor is a drawable or colour resource id used as a background.
        if(leftButtonColor != null){
            binding.cancelBtn.setBackgroundResource(leftButtonColor!!)
        }

        // Text colours here are colour resource ids resolved through resources, whereas
        // sureBtn1TextColor below is already a colour value and is passed as is.
        if (leftButtonTextColor != null) {
            binding.cancelBtn.setTextColor(getResources().getColor(leftButtonTextColor!!))
        }

        if (rightButtonTextColor != null) {
            binding.sureBtn.setTextColor(getResources().getColor(rightButtonTextColor!!))
        }

        sureBtn1TextColor?.let { binding.sureBtn1.setTextColor(it) }



        // A transparent window background lets only the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do nothing, so the dialog closes only through a button.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog exists, and repeated on every start; 0.7f dims the
        // screen behind to 70%.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0.7f)
    }

    /**
     * Kept until onCreateView applies it, so it can be set before the dialog is shown.
     */
    fun setSureBtn1TextColor(color: Int) {
        sureBtn1TextColor = color
    }


    /**
     * Dismisses before the callback, so the listener runs with the dialog already closing; v comes
     * from a click and so is non-null.
     */
    private fun onCancelClicked(v: View?) {
        dismiss()
        onKnownClickListener?.invoke(v!!,0)
    }

    private fun onSureClicked(v: View?) {
        dismiss()
        onKnownClickListener?.invoke(v!!,1)
    }

    /**
     * Reports 1 exactly like sureBtn, so the listener can't tell the two confirm buttons apart.
     */
    private fun onSureOneClicked(v: View?) {
        dismiss()
        onKnownClickListener?.invoke(v!!,1)
    }
}
