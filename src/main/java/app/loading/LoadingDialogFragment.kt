/*
 * Shows a full-screen, non-cancelable loading dialog with a tip and an icon, rotated to match a
 * given angle. While the dialog is added, callers can change the tip or the angle.
 * showSuccessAutoDismiss swaps in a success tip and icon and then dismisses the dialog. Delayed
 * steps run on one main-thread Handler, which onDestroyView clears and drops, cancelling anything
 * still pending.
 */
package app.loading

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.usb.DrawableIds
import app.anim.sightRotate
import com.dalsabex.viewercommon.databinding.DialogLoadingBinding

class LoadingDialogFragment(private var contentTip: String = "", private var degree:Int =0) : DialogFragment() {
    private var binding: DialogLoadingBinding ? = null
    /**
     * Throws if read while binding is null, outside onCreateView to onDestroyView; callers check
     * isAdded first.
     */
    private val getBinding: DialogLoadingBinding get() = binding!!

    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * With the defaults, the success tip and icon appear after 300 ms and the dialog dismisses 200
     * ms later, 500 ms in all. If the fragment is no longer added at the first step, nothing more
     * happens and endAction never runs. At the second step, endAction runs even when dismissal is
     * skipped.
     */
    fun showSuccessAutoDismiss(
        successTip: String,
        showDuration: Long =300,
        autoDismissDelayed: Long = 200,
        endAction: (() -> Unit)? = null
    ) {
        "zzzs showSuccessAutoDismiss: 1111 ${showDuration}"
        handler?.postDelayed({
            if(!isAdded){
                return@postDelayed
            }
            getBinding.tip.text = successTip
            getBinding.icon.setImageResource(DrawableIds.successIcon)
            handler?.postDelayed({
                "zzzs showSuccessAutoDismiss: autoDismissDelayed ${autoDismissDelayed}"
                if(isAdded) {
                    dismissAllowingStateLoss()
                }
                endAction?.invoke()
            }, autoDismissDelayed)
        }, showDuration)
    }
    fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    /**
     * Before the dialog is added, the new tip is neither shown nor stored, so onCreateView still
     * shows the constructor's tip.
     */
    fun setLoadingTip(loadingTip: String) {
        if(!isAdded){
            return
        }
        contentTip = loadingTip
        getBinding.tip.text = contentTip
    }
    fun rotateContent(degree: Int){
        if(!isAdded){
            return
        }
        this.degree = degree
        getBinding.root.sightRotate(degree)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        getBinding.tip.text = contentTip
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = getBinding.root
        // The view turns opposite to the given angle: 90 gives 270, and 270 or any other unlisted
        // value gives 90.
        view.rotation = when(degree){
            0 -> 0f
            90 -> 270f
            180 -> 180f
            else -> 90f
        }

        // Back presses and outside taps do not close the dialog; only the dismiss calls do.
        setCancelable(false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancelling and nulling the handler means pending showSuccessAutoDismiss steps never
        // fire, and later calls on this instance post nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // The window fills the screen, so the centred content on its transparent background covers
        // what lies behind it.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    companion object {

    }
}
