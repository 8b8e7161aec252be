/*
 * Shows a small tip dialog with a text and an optional icon that spins continuously while the view
 * exists. The factory stores the initial text in the arguments, onCreate reads it, and
 * onViewCreated displays it and starts the rotation. setTipContent can replace the text later
 * while the view is alive. setTitleIconRes must be called before the view is created, because the
 * icon is chosen only in onViewCreated.
 */
package app.dialog3

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import hik.common.yyrj.businesscommon.databinding.FragmentDialogTipBinding

class TipDialog : BaseDialogFragment() {
    companion object Factory {
        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"

        fun newInstance(
            titleText: String
        ): TipDialog {
            val fragment = TipDialog()
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, titleText)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentDialogTipBinding? = null
    private lateinit var titleText: String
    /**
     * The default of -1 means no icon, since only positive ids are shown.
     */
    private var titleIconRes: Int = -1
    private var iconAnimator: ObjectAnimator? = null

    fun setTipContent(tipContent:String){
        // Calls made before the dialog is added, or after its view is gone, change nothing.
        if(!isAdded){
            return;
        }
        if(binding!=null){
            getBinding().tvTitle.text = tipContent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogTipBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The infinite animator is cancelled before the binding is cleared, so it stops turning
        // the icon view that is being released.
        iconAnimator?.cancel()
        iconAnimator = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().let { binding ->
            binding.tvTitle.apply {
                text = titleText
            }
            // With no positive id the icon is hidden with GONE, so it takes no space in the
            // layout.
            if (titleIconRes > 0) {
                binding.ivTitleIcon.visibility = View.VISIBLE
                binding.ivTitleIcon.setImageResource(titleIconRes)
            } else {
                binding.ivTitleIcon.visibility = View.GONE
            }

            // 加载动画
            val animator = ObjectAnimator.ofFloat(binding.ivTitleIcon, "rotation", 0f, 360f)
            // Example: one full turn from 0 to 360 degrees every 200 ms, restarting without end,
            // even when the icon is hidden.
            animator.duration = 200
            animator.repeatMode = ObjectAnimator.RESTART
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.start()
            // Kept in a field so that onDestroyView can cancel it.
            iconAnimator = animator
        }
    }

    private fun getBinding(): FragmentDialogTipBinding {
        return binding!!
    }

    /**
     * Returns zero in place of the base class's dim amount.
     */
    override fun getDimAmount(): Float {
        return 0F
    }

    /**
     * This only stores the id; it is applied the next time onViewCreated runs.
     */
    fun setTitleIconRes(resId: Int) {
        titleIconRes = resId
    }

    override fun onStart() {
        super.onStart()
    }
}
