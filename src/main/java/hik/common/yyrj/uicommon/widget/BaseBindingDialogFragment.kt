/*
 * Abstract DialogFragment base that inflates the data-binding layout named by the subclass's
 * getLayoutId3 and ties it to the fragment's lifecycle. When the dialog starts, it applies a
 * stored size, background and dim amount to the window. onCreate fills in a default size before
 * onCreateView inflates, and onStart then sizes the window. show first removes this instance from
 * the manager, and does nothing once the manager's state is saved.
 */
package hik.common.yyrj.uicommon.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog6.DrawableRes
import app.media.DensityUtil

abstract class BaseBindingDialogFragment<VDB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VDB

    /**
     * Private with no setter, so outside touches never cancel the dialog from this class.
     */
    private var cancelableOnTouch = false
    private var width = 0
    private var height = 0
    private var dimAmount = 0.6f
    private var backgroundRes = DrawableRes.dialog_window_background
    /**
     * Takes effect only if called before onCreate, because onCreate replaces a zero dimension with
     * its default. For example, setSize(0, 300) gives 256dp in pixels by 300 px.
     */
    fun setSize(w:Int,h:Int) {
        width = w
        height = h
    }

    abstract fun getLayoutId3(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default size, used only where no size was given to setSize.
        if (width == 0) width = DensityUtil.dpToPx(256)
        if (height == 0) height = DensityUtil.dpToPx(168)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because DialogFragment places the returned root in the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId3(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Runs after the dialog and its window exist, so setLayout and the background apply to the
     * shown window.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCanceledOnTouchOutside(cancelableOnTouch)
            dialog.window?.let { window ->
                window.setLayout(width, height)
                window.setBackgroundDrawableResource(backgroundRes)
                // The attributes are read, changed and assigned back, because the window applies a
                // new dim amount only on reassignment.
                val attributes = window.attributes
                attributes.dimAmount = dimAmount //灰色深度
                window.attributes = attributes
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.apply {
            // Committing after the state is saved would throw IllegalStateException, so the call
            // is dropped silently.
            if(isStateSaved){
                return
            }
            // Removes this instance if it is already added, so super.show can add it again under
            // the tag.
            beginTransaction().remove(this@BaseBindingDialogFragment).commit()
            super.show(manager, tag)
        }
    }

    companion object {

    }
}
