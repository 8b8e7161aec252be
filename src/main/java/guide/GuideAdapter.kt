/*
 * Feeds a fixed list of guide entries to a RecyclerView, one data-bound item per entry. Binding
 * sets the bean and flushes pending bindings at once, so the texts are in place before the
 * description's sizing is adjusted. For a Portuguese app locale on the first page, auto-size is
 * switched off and a fixed 15sp is used. Everywhere else uniform auto-size applies.
 */
package guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingViewHolder
import com.hikvision.thermal.databinding.ItemAppGuideBinding
import hik.common.businesscommon.utils.LanguageUtils

class GuideAdapter(private val guideBeans: List<GuideBean>) :
    RecyclerView.Adapter<BindingViewHolder>() {

    companion object {}

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemAppGuideBinding
        binding.guideBean = guideBeans[position]
        binding.executePendingBindings()

        val context = binding.root.context
        val local = LanguageUtils.getAppLocale(context).language
        // The check ignores case, so both "pt" and "PT" match. Only position 0 is affected.
        if (local.startsWith("pt", true) && position == 0) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.description,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            // The textSize property is set in scaled pixels (sp).
            binding.description.textSize = 15f
        } else {
            // Auto-size is reset in this branch as well, because a recycled holder may still carry
            // the fixed-size setting from position 0.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.description,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemAppGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount() = guideBeans.size
}
