/*
 * Shows the software license agreement text, read from an asset whose file name comes from a
 * string resource. The view is inflated with its binding, the title is set, and the close button
 * triggers back navigation. When the view is created, the whole asset is read and put into the
 * text view.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentSoftwareLicensingBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SoftwareLicenseFragment : Fragment(){

    private lateinit var binding: FragmentSoftwareLicensingBinding
    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }
    /**
     * Reads the entire asset as UTF-8 through an 8 KB buffer, and use closes the reader even on
     * the early return. On an IOException, such as a missing file, it prints the trace and returns
     * "", so the screen shows empty text.
     */
    private fun readAssetText(fileName: String): String {
        try {
            val stream = resources.assets.open(fileName)
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8 * 1024).use {reader ->
                return reader.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSoftwareLicensingBinding.inflate(inflater, container, false)
        binding.title.tvTitle.setText(getString(R.string.SoftwareLicenseAgreement))
        binding.title.ivClose.setOnClickListener(this::onBackClick)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fileName = getString(R.string.software_permission_name)
        val mainModeWindow = readAssetText(fileName)
        binding.softwarePermission.text = mainModeWindow
    }
}
