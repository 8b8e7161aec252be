/*
 * Shows a bottom dialog with two save choices, reports the pick to the caller and then closes
 * itself. The save-as button passes false and the cover button passes true.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.databinding.DialogSaveTipBinding

class SaveTipDialog(private val onCoverClickListener: (Boolean) -> Unit) :
    BaseBottomDialog() {

    companion object {

    }

    private lateinit var binding: DialogSaveTipBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSaveTipBinding.inflate(inflater, container, false)

        binding.saveAs.setOnClickListener {
            onCoverClickListener.invoke(false)
            // The callback runs before dismiss, so the caller gets the choice while the dialog is
            // still showing.
            this@SaveTipDialog.dismiss()
        }

        binding.cover.setOnClickListener {
            onCoverClickListener.invoke(true)
            this@SaveTipDialog.dismiss()
        }

        return binding.root
    }
}
