/*
 * Shows a full-screen guide overlay with a title, a tip, an icon block and a point-and-line marker
 * placed at a spot the caller gives, closed by an OK button. newInstance packs the title, tip,
 * position and icon size into the arguments bundle, onCreate copies them into fields, and
 * onViewCreated applies them to the binding. The icon resource is passed separately through
 * setIconRes and read once in onViewCreated.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import hik.common.yyrj.uicommon.databinding.FragmentDialogGuideBinding

class GuideDialog : BaseDialogFragment() {
    private lateinit var binding: FragmentDialogGuideBinding

    private var title: String = ""
    private var tip: String = ""
    private var layoutX: Int = 0
    private var layoutY: Int = 0
    private var imgWidth: Int = 0
    private var imgHeight: Int = 0
    /**
     * Stays -1 unless setIconRes runs before the view is created. It is not in the arguments, and
     * any value not above zero leaves the layout's own image.
     */
    private var iconRes: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE) ?: ""
            tip = it.getString(ARG_TIP) ?: ""
            layoutX = it.getInt(ARG_LAYOUT_X)
            layoutY = it.getInt(ARG_LAYOUT_Y)
            imgWidth = it.getInt(ARG_IMG_WIDTH)
            imgHeight = it.getInt(ARG_IMG_HEIGHT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogGuideBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setNavigationBarColor(Color.BLACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTip.text = tip

        if (iconRes > 0) {
            binding.ivIcon.setImageResource(iconRes)
        }

        // Both sizes must be positive, so passing 0 for either keeps the XML size; for example,
        // 120 and 80 give a 120 by 80 pixel icon.
        if (imgWidth > 0 && imgHeight > 0) {
            val params = binding.ivIcon.layoutParams
            params.width = imgWidth
            params.height = imgHeight
            binding.ivIcon.layoutParams = params
        }

        // The icon block and the marker's x are set to layoutX. The marker, line and tip instead
        // add layoutY to the y they already read, which keeps their offset from the icon: if
        // ivPoint reads y 24 and layoutY is 300, it ends at 324.
        binding.layoutIcon.x = layoutX.toFloat()
        binding.layoutIcon.y = layoutY.toFloat()

        binding.ivPoint.x = layoutX.toFloat()
        binding.ivPoint.y += layoutY.toFloat()

        binding.ivLine.x = layoutX.toFloat()
        binding.ivLine.y += layoutY.toFloat()

        binding.layoutTip.y += layoutY.toFloat()

        binding.btnOk.setOnClickListener { onOkClick(it) }
    }

    private fun onOkClick(view: View) {
        // Unlike plain dismiss, this does not throw once the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun setIconRes(resId: Int) {
        this.iconRes = resId
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TIP = "ARG_TIP"
        private const val ARG_LAYOUT_X = "ARG_LAYOUT_X"
        private const val ARG_LAYOUT_Y = "ARG_LAYOUT_Y"
        private const val ARG_IMG_WIDTH = "ARG_IMG_WIDTH"
        private const val ARG_IMG_HEIGHT = "ARG_IMG_HEIGHT"

        fun newInstance(
            title: String,
            tip: String,
            layoutX: Int,
            layoutY: Int,
            imgWidth: Int,
            imgHeight: Int
        ): GuideDialog {
            // The values go into arguments so that a dialog recreated through the no-argument
            // constructor reads them again in onCreate.
            return GuideDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_TIP, tip)
                    putInt(ARG_LAYOUT_X, layoutX)
                    putInt(ARG_LAYOUT_Y, layoutY)
                    putInt(ARG_IMG_WIDTH, imgWidth)
                    putInt(ARG_IMG_HEIGHT, imgHeight)
                }
            }
        }
    }

    override fun getHeightPercent(): Float = 100f

    override fun getWidthPercent(): Float = 100f
}
