/*
 * Shows a fixed-size progress dialog with a spinning indicator, a number, and a cancel button. The
 * caller pushes updates through setProgress. The dialog cannot be dismissed by the back key or an
 * outside tap. The cancel button runs the callback and then closes it.
 */
package app.dialog6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.device.DimensionUtils
import hik.common.yyrj.uicommon.databinding.DialogGeneratePdfProgressBinding

class PdfProgressDialog(
    private val cancelCallback: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * The binding is null before the view is created, so setProgress calls made before that are
     * silently dropped.
     */
    private var binding: DialogGeneratePdfProgressBinding? = null

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGeneratePdfProgressBinding.inflate(inflater, container, false)
        binding?.apply {
            // Gives the data-binding layout the view lifecycle so any bound observers follow it.
            lifecycleOwner = this@PdfProgressDialog.viewLifecycleOwner
            cancelBtn.setOnClickListener(::onCancelClick)
        }
        // The root is 343 by 229 dp, converted to pixels for the current screen density.
        val layoutParams = LinearLayout.LayoutParams(
            DimensionUtils.intDpToPx(343),
            DimensionUtils.intDpToPx(229)
        )
        binding!!.llRoot.layoutParams = layoutParams
        // Clearing the window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        // Pivots at the view's center and turns 0 to 360 degrees every 2000 ms. The linear
        // interpolator and infinite repeat make it spin at a constant speed.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 2000
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE

        binding!!.progressCircular.startAnimation(rotateAnimation)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless rotation when the fragment is destroyed.
        binding?.progressCircular?.clearAnimation()
    }
    /**
     * Shows the plain integer, so 42 appears as "42".
     */
    fun setProgress(progress: Int) {
        binding?.progressNum?.text = progress.toString()
    }

}
