/*
 * Shows the bundled license text in a titled screen with a close button. onCreateView inflates the
 * binding and wires the title and close action. onActivityCreated, which the lifecycle calls
 * later, fills the text view from the asset. The binding is therefore set before it is used.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentOpenSourceBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OpenSourceLicenseFragment : Fragment() {
    private lateinit var binding: FragmentOpenSourceBinding

    private fun onCloseClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * use closes the reader after reading the asset as UTF-8. On an IOException the trace is
     * printed and an empty string is returned, so the view shows no text.
     */
    private fun readAssetText(assetName:String):String {
        try {
            val inputStream = resources.assets.open(assetName)
            return BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.openSourceTV.setText(readAssetText("license.txt"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenSourceBinding.inflate(inflater, container, false)
        binding.title.tvTitle.setText(getString(R.string.OpenSourceLicense))
        // The method reference fits View.OnClickListener, and pressing close sends a back press to
        // the host activity.
        binding.title.ivClose.setOnClickListener(this::onCloseClick)
        return binding.root
    }

}
