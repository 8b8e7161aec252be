/*
 * Shows a device's security log in a list. onCreate copies the connection values from the fragment
 * arguments. onViewCreated builds the view model from those values, then setupViews attaches the
 * adapter and requests the log, and finally observeSecurityLog starts listening for results.
 * setupViews needs both the binding from onCreateView and the view model, so that order must be
 * kept.
 */
package securitylog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.devicelogin.SecurityLogRepository
import app.securitylog.SecurityLogAdapter
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.google.gson.GsonBuilder
import com.hikvision.mdns.bean.AuthLoginBean
import com.hikvision.mdns.bean.CMSearchResult
import com.hikvision.mdns.databinding.FragmentSecurityLogBinding
import com.hikvision.mdns.viewmodel.SecurityLogViewModel

class SecurityLogFragment : Fragment() {
    /**
     * Set in onCreateView; touching it earlier throws.
     */
    private lateinit var binding: FragmentSecurityLogBinding

    //data
    private var ip = ""
    private var ssid = ""
    private var username = ""
    private var pwd = ""

    //viewmodel
    private lateinit var securityLogViewModel: SecurityLogViewModel

    //view
    private lateinit var securityLogAdapter: SecurityLogAdapter
    private fun setupViews() {
        securityLogAdapter = SecurityLogAdapter()
        binding.securityLogRecycler.adapter = securityLogAdapter
        // The request is sent before the observer is registered, but LiveData hands its latest
        // value to a new active observer, so a result that arrives in between is not lost.
        securityLogViewModel.getSecurityLog(0, 24)
        try {
            val xmlMapper = XmlMapper()
            val value = "".trim()
            val p: CMSearchResult = xmlMapper.readValue(value, CMSearchResult::class.java)
            val d: String = GsonBuilder().setPrettyPrinting().create().toJson(p)
            "alexTest toJson:$d"
        } catch (e: Exception) {
            e.printStackTrace()
            "alexTest toJson: catch ${e.message}"
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getString gives null for a missing key, and toString then turns that into the text
            // "null", not an empty string.
            ip = getString(paramIp).toString()
            ssid = getString(paramSsid).toString()
            username = getString(paramUsername).toString()
            pwd = getString(paramPwd).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is built directly rather than through a provider, so each view creation
        // makes a new one and it does not survive a configuration change.
        securityLogViewModel =
            SecurityLogViewModel(
                SecurityLogRepository(
                    AuthLoginBean(
                        ip = ip,
                        userName = username,
                        password = pwd
                    )
                )
            )
        setupViews()
        observeSecurityLog()
    }

    private fun observeSecurityLog() {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so
        // observers do not pile up after recreation.
        securityLogViewModel.securityLogData.observe(viewLifecycleOwner) {
            // The first value of the pair is the success flag and the second is the log list.
            val isSuccess = it.first
            val list = it.second
            if (isSuccess) {
                securityLogAdapter.refreshDataList(list)
            } else {
                TAG
            }
        }
    }

    companion object {
        private val TAG = "SecurityLogFragment"
        /**
         * The IP, username and password keys are public so callers can fill the arguments; the
         * SSID key is private.
         */
        val paramIp = "PARAM_IP"
        private val paramSsid = "PARAM_SSID"
        val paramUsername = "PARAM_USERNAME"
        val paramPwd = "PARAM_PWD"
    }
}
