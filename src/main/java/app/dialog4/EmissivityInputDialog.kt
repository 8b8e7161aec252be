/*
 * Shows a bottom dialog listing emissivity values from 0.01 to 1.00 and returns the confirmed one.
 * onCreateView fills the list and preselects the entry matching the INPUT_VALUE argument before
 * wiring the buttons. Confirm turns the selected position back into its value for the listener,
 * and cancel calls the optional cancel listener; both then dismiss.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBottomDialog
import com.zaltalio.offline.databinding.DialogEmissivityBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class EmissivityInputDialog(
    private val onCancelListener: (() -> Unit)?,
    private val onValueSelectedListener: (Float) -> Unit
) : BaseBottomDialog() {

    /**
     * Labels in list order, so a list position is also an index into this list.
     */
    private val emissivityLabels = mutableListOf<String>()

    private lateinit var binding: DialogEmissivityBinding

    private fun setupList() {
        // 读取初始输入值
        val inputValue = arguments?.getFloat(INPUT_VALUE) ?: 0.05f

        // 生成 0.01 ~ 1.00 的列表 label（位置=索引）
        val symbols = DecimalFormatSymbols(Locale.US)
        val formatter = DecimalFormat("0.00", symbols)
        0.until(100).forEach { index ->
            val emissivity = ((index + 1) / 100f)
            emissivityLabels.add(formatter.format(emissivity))
        }
        binding.list.setItems(emissivityLabels)

        // 规范化 value 为两位小数再匹配列表中的项
        var sel = inputValue
        try {
            // Locale.US keeps a dot separator so the text parses back; for example 0.347 becomes
            // "0.35", which matches index 34.
            sel = String.format(Locale.US, "%.2f", inputValue).toFloat()
        } catch (e: Exception) { }

        // 设定初始选中项
        emissivityLabels.forEachIndexed { idx, label ->
            if (label.toFloat() == sel) {
                // Both sides are parsed from two-decimal text, so float equality holds; an input
                // outside 0.01..1.00, such as 0, matches nothing and sets no position.
                binding.list.setInitPosition(idx)
            }
        }
    }

    private fun bindButtons() {
        binding.cancel.setOnClickListener {
            onCancelClicked(it)
        }

        binding.confirm.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        onCancelListener?.invoke()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        val pos = binding.list.selectedItem
        // The list was filled from emissivityLabels in order, so the position indexes it directly.
        val value = emissivityLabels[pos].toFloat()
        onValueSelectedListener.invoke(value)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEmissivityBinding.inflate(inflater, container, false)
        setupList()
        bindButtons()
        return binding.root
    }

    companion object {
        private const val INPUT_VALUE = "INPUT_VALUE"
    }
}
