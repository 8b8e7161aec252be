/*
 * Shows a web page in a WebView under a toolbar titled from the fragment arguments "url" and
 * "title". The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package hik.common.yyrj.businesscommon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.thermal2.SystemUiFragment
import hik.common.yyrj.businesscommon.databinding.FragmentWebViewBinding
import app.ui2.findTitleTextView
class WebViewFragment : SystemUiFragment() {
    
    companion object {}
    
    /**
     * Nulled in `onDestroyView`; `mBinding` throws if read outside the view's lifetime.
     */
    private var binding: FragmentWebViewBinding? = null
    private val mBinding: FragmentWebViewBinding
        get() = binding!!
    /**
     * Assigned only when arguments exist, so the fragment must be given arguments before
     * `onViewCreated` reads these.
     */
    private lateinit var url: String
    private lateinit var title: String
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key yields an empty string.
            url = arguments?.getString("url") ?: ""
            title = arguments?.getString("title") ?: ""
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            mBinding.toolbar.findTitleTextView()?.paint?.isFakeBoldText = true
            // The back arrow pops the navigation stack.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // JavaScript and pinch zoom are on, with no on-screen zoom buttons. File access is
            // allowed, but file URLs cannot reach other files or origins.
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.settings.allowFileAccess = true
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            // 标题支持
            toolbar.title = title
            webView.loadUrl(url)
        }
    }
    
}
