/*
 * A fixed-width dialog fragment with a title and one button. The title text, button text and click
 * listener are stored by chained setters and applied to the binding in onViewCreated, so the
 * setters must be called before the dialog is shown.
 */
package hik.common.yyrj.uicommon.widget

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import app.ui.util.dpToPx
import app.dialog6.LayoutIds
import hik.common.yyrj.uicommon.databinding.DialogTitleWithOneButtonBinding

class TitleOneButtonDialog : BaseBindingDialogFragment<DialogTitleWithOneButtonBinding>() {
    private var titleText = ""
    private var okText = ""
    private var okListener: ((TitleOneButtonDialog) -> Unit)? = null

    /**
     * Dismisses first and then calls the listener, so the listener runs while the dialog is
     * already closing.
     */
    private fun onOkClicked(view: View) {
        this.dismiss()
        okListener?.invoke(this)
    }

    override fun getLayoutId3() = LayoutIds.ONLY_TEXT_BUTTON

    fun setOkText(text: String) = this.apply {
        this.okText = text
    }

    fun setOkListener(listener: (TitleOneButtonDialog) -> Unit) = this.apply {
        okListener = listener
    }

    fun setTitleText(title: String) = this.apply {
        this.titleText = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width is 256dp converted to pixels for this view; the height wraps the content.
        setSize(view.dpToPx(256f), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.title.text = titleText
        binding.ok.text = okText
        binding.ok.setOnClickListener(this::onOkClicked)
    }
}
