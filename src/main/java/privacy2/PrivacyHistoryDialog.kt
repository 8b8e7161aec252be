/*
 * Shows the version list as a full-width sheet at the bottom of the screen. onCreateView inflates
 * the layout and wires the list to HistoryVersionAdapter, and onStart then sets the window's
 * gravity, background and width.
 */
package privacy2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseArgsDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import hik.common.yyrj.businesscommon.databinding.DialogPrivacyHistoryBinding
import app.thermal2.StyleResources

/**
 * Lists past versions for one document type; picking a row hands its url to onVersionClickListener
 * and then closes the dialog. The defaults give the no-argument constructor that a restore uses;
 * restored, the dialog has lost its versions and listener and closes.
 */
class PrivacyHistoryDialog(
    private val type: Int = 0,  // 0 隐私政策、1 服务协议
    private val version: List<HistoryVersion> = emptyList(),
    private val onVersionClickListener: (String) -> Unit = {}
) : BaseArgsDialog() {

    companion object {}

    // Set in onCreateView. Reading it before that throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogPrivacyHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrivacyHistoryBinding.inflate(inflater)
        // With a lifecycle owner set, LiveData used in the layout updates the views only while
        // this dialog is active.
        binding.lifecycleOwner = this

        binding.close.setOnClickListener { dismiss() }

        binding.historyVersion.adapter =
            HistoryVersionAdapter(
                type,
                version
            ) { position: Int, privacy: HistoryVersion ->
                onVersionClickListener(privacy.url)
                // The callback runs before dismiss, so it gets the url while the dialog is still
                // showing.
                dismiss()
            }

        val itemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // Paints a light grey line between rows in place of the theme's default divider.
        itemDecoration.setDrawable(ColorDrawable(Color.parseColor("#cdcdcd")))
        binding.historyVersion.addItemDecoration(itemDecoration)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.historyVersion.layoutManager = layoutManager

        // dialog may be null here, for example when the fragment is not shown as a dialog. The
        // safe calls then skip the animation setup.
        dialog?.window?.setWindowAnimations(StyleResources.windowAnimations)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window layout is set in onStart, after the dialog window exists, because values set
        // earlier can be replaced when it is shown.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The attributes are assigned back to the window because the window applies changes only
        // through this setter.
        window?.attributes = layoutParams
    }
}
