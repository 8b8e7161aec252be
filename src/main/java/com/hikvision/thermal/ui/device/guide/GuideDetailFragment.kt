/*
 * Shows one connection guide, picked by the "id" argument, as a list of step texts beside a
 * BannerPager of images with a page indicator. setupSteps fills the fragment-scoped GuideViewModel
 * with a title, texts and drawable ids, and setupRecycler then builds both adapters from those
 * lists. The fragment is its own page-change listener: each page change marks the matching text as
 * selected and starts or stops the page animation. Animation only applies when the image list
 * begins with -1, and a GuideListener kept in viewModel.callback drives the current page's image.
 */
package com.hikvision.thermal.ui.device.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.GuideListener
import app.thermal2.ThermalSettings
import app.dialog6.bindDebounceClick as setDebounceClick
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentGuideDetailBinding
import app.guide.GuidePagerAdapter
import app.guide.GuideText
import app.guide.GuideTextAdapter
import app.guide.GuideViewModel
import hik.common.yyrj.uicommon.widget.bannerpager.BannerPager
import app.ui.util.isChineseLocale
import logging.Logger
import strings.removeSymbol

class GuideDetailFragment : Fragment(), BannerPager.OnPageChangeListener {

    companion object {}

    /**
     * Assigned in onCreateView; as a lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentGuideDetailBinding
    /**
     * Scoped to this fragment in onCreate, so its lists, position and callback outlive a view
     * rebuild.
     */
    private lateinit var viewModel: GuideViewModel

    private fun setupSteps() {
        // A missing bundle or key gives 0. An id outside 0..4 matches no branch and leaves texts
        // and images as they were.
        viewModel.selectedIndex = arguments?.getInt("id", 0) ?: 0
        val id = viewModel.selectedIndex
        when (id) {
            0 -> {
                // The title string goes through removeSymbol twice, once with the full-width colon
                // and once with the ASCII one.
                binding.title.tvTitle.text =
                    getString(R.string.MethodOne).removeSymbol("\uff1a").removeSymbol(":")
                viewModel.texts = listOf(
                    GuideText(getString(R.string.MethodTwoFristStep)),
                    GuideText(getString(R.string.MethodTwoSecondStep)),
                    GuideText(getString(R.string.MethodTwoThirdStep)),
                )
                // Localized drawables are used only when the locale is Chinese and
                // isAlternateFlavor is false. Otherwise the plain set is used.
                viewModel.images = if (requireContext().isChineseLocale() && !ThermalSettings.instance.isAlternateFlavor()) {
                    listOf(
                        R.drawable.deviceconnect_guide_method2_01_chn,
                        R.drawable.deviceconnect_guide_method2_02_chn,
                        R.drawable.deviceconnect_guide_method2_03_chn,
                    )
                } else {
                    listOf(
                        R.drawable.deviceconnect_guide_method2_01,
                        R.drawable.deviceconnect_guide_method2_02,
                        R.drawable.deviceconnect_guide_method2_03,
                    )
                }
            }
            1 -> {
                binding.title.tvTitle.text =
                    getString(R.string.MethodTwo).removeSymbol("\uff1a").removeSymbol(":")
                viewModel.texts = listOf(
                    GuideText(getString(R.string.MethodOneFristStep)),
                    GuideText(getString(R.string.MethodOneSecondStep)),
                    GuideText(getString(R.string.MethodOneThirdStep)),
                )

                viewModel.images = if (requireContext().isChineseLocale() && !ThermalSettings.instance.isAlternateFlavor()) {
                    listOf(
                        R.drawable.deviceconnect_guide_method1_01_chn,
                        R.drawable.deviceconnect_guide_method1_02_chn,
                        R.drawable.deviceconnect_guide_method1_03_chn,
                    )
                } else {
                    listOf(
                        R.drawable.deviceconnect_guide_method1_01,
                        R.drawable.deviceconnect_guide_method1_02,
                        R.drawable.deviceconnect_guide_method1_03,
                    )
                }
            }
            2 -> {
                binding.title.tvTitle.text =
                    getString(R.string.MethodThree).removeSymbol("\uff1a").removeSymbol(":")
                viewModel.texts = listOf(
                    GuideText(getString(R.string.MethodTwoFristStep)),
                    GuideText(getString(R.string.MethodThreeSecondStep)),
                    GuideText(getString(R.string.MethodThreeThirdStep)),
                )
                viewModel.images = if (requireContext().isChineseLocale() && !ThermalSettings.instance.isAlternateFlavor()) {
                    listOf(
                        R.drawable.deviceconnect_guide_method3_01_chn,
                        R.drawable.deviceconnect_guide_method3_02_chn,
                        R.drawable.deviceconnect_guide_method3_03_chn,
                    )
                } else {
                    listOf(
                        R.drawable.deviceconnect_guide_method3_01,
                        R.drawable.deviceconnect_guide_method3_02,
                        R.drawable.deviceconnect_guide_method3_03,
                    )
                }

            }
            3 -> {
                //蓝牙连接Tip步骤
                binding.title.tvTitle.text = getString(R.string.ConnectionConfigurationDescription)
                // Both entries are -1, so isConnectDeviceBanner is true and these pages are
                // animated rather than shown as drawables.
                viewModel.texts = listOf(
                    GuideText(getString(R.string.BLEMethodOneTipOne, getString(R.string.HikThermal))),
                    GuideText(getString(R.string.BLEMethodOneTipTwo))
                )
                viewModel.images = if (requireContext().isChineseLocale()) {
                    listOf(-1, -1)
                } else {
                    listOf(-1, -1)
                }
            }
            4 -> {
                binding.title.tvTitle.text =
                    getString(R.string.MethodTwo).removeSymbol("\uff1a").removeSymbol(":")
                // No texts here, so the list stays empty and page selection marks nothing. Unlike
                // ids 0 to 2, only the locale picks the drawables.
                viewModel.texts = listOf()
                viewModel.images = if (requireContext().isChineseLocale()) {
                    listOf(
                        R.drawable.deviceconnect_guide_method3_01_chn,
                        R.drawable.deviceconnect_guide_method3_02_chn,
                    )
                } else {
                    listOf(
                        R.drawable.deviceconnect_guide_method3_01,
                        R.drawable.deviceconnect_guide_method3_02,
                    )
                }
            }
        }
        // Highlights the first step before any page change. With an empty text list, nothing is
        // marked.
        viewModel.texts.firstOrNull()?.isSelected?.set(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GuideViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuideDetailBinding.inflate(inflater, container, false)
        // Must run before setupRecycler, because the adapters are built from the texts and images
        // lists as they stand at that moment.
        setupSteps()
        setupRecycler()
        bindCloseButton()
        return binding.root
    }


    override fun onPageScrollStateChanged(state: Int) {
        Logger.d("GuideDetailFragment", "state:$state")
        // Idle restarts the animation for currentPosition. Dragging and settling stop it, so no
        // animation runs while a page is moving.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            startAnimation()
        }

        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            stopAnimation()
        }
        if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            stopAnimation()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // isAutoPlay is a one-shot flag: the first scroll callback starts the animation and clears
        // it, and later callbacks do not restart it.
        if (viewModel.isAutoPlay){
            startAnimation()
            viewModel.isAutoPlay=false
        }
    }
    override fun onPageSelected(position: Int) {

        Logger.d("GuideDetailFragment", "position:$position")
        // startAnimation reads this value to find the page's child view.
        viewModel.currentPosition=position
        // Leaves exactly one step selected. For example, position 1 with three texts gives false,
        // true, false. A position past the last text selects none.
        viewModel.texts.forEachIndexed { i, guide ->
            guide.isSelected.set(i == position)
        }
        // Rebinds the whole list so every row redraws its selection state.
        binding.guideText.adapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll stops while the fragment is paused, and onResume starts it again.
        binding.connectDevicePager.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.connectDevicePager.startAutoScroll()
    }

    override fun onDestroyView() {
        stopAnimation()
        // Clears the listener built for this view's image, because the ViewModel outlives the
        // view.
        viewModel.callback = null
        super.onDestroyView()
    }

    private fun setupRecycler() {
        binding.guideText.apply {
            // The adapter gets the same GuideText objects whose isSelected flags onPageSelected
            // later changes.
            adapter = GuideTextAdapter(viewModel.texts)
            layoutManager = LinearLayoutManager(requireContext())
        }
        setupBanner()
    }
    private fun setupBanner() {
        binding.connectDevicePager.apply {
            setAdapter(GuidePagerAdapter(requireActivity(), viewModel.images))
            setDelayTime(5600)
            setOffscreenPageLimit(1)
            setPagerClipChildren(false)
            // -1 is MATCH_PARENT for both width and height.
            setPagerLayoutParams(LinearLayout.LayoutParams(-1, -1))
            setAutoScroll(false)
            addOnPageChangeListener(this@GuideDetailFragment)
            // Returns at once unless the image list starts with -1.
            startAnimation()

            if (isConnectDeviceBanner()){
                // For animated banners, each attached page's tag must be an Int index. That index
                // is copied onto its ImageView and selects the entry in viewModel.animations.
                setOnItemAttachWindowListener { child ->
                    val tag = child.tag as Int
                    Logger.d("GuideDetailFragment", "onChildViewAttachedToWindow  tag: $tag")
                    val imageView = child.findViewById<ImageView>(R.id.guideImage)
                    imageView.tag=tag
                    GuideListener(context, imageView, viewModel.animations[tag], 10)
                }
            }


            getAdapter()?.let { pagerAdapter ->
                binding.indicator.let {
                    it.setupViewPager(this)
                    it.setIndicatorCount(pagerAdapter.getItemsCount())
                    // The indicator is hidden when the banner has one page or none.
                    it.visibility =
                        if (pagerAdapter.getItemsCount() > 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun startAnimation() {
        if (!isConnectDeviceBanner()){
            return
        }
        binding.connectDevicePager.apply {
            // Looks up the child at currentPosition. If that child or its guideImage is absent,
            // nothing starts and the old callback is kept.
            var childAt: View? = recyclerView?.getChildAt(viewModel.currentPosition)
            var imageView: ImageView? = childAt?.findViewById<ImageView>(R.id.guideImage)
            imageView?.let {
                it.tag=viewModel.currentPosition
                // Replaces any previous callback with a new listener for this position's
                // animation.
                viewModel.callback = GuideListener(requireContext(), it, viewModel.animations[viewModel.currentPosition], 8)
                viewModel.callback?.startAnimation()
            }
        }
    }

    fun stopAnimation() {
        // Does nothing when no animation has been started.
        viewModel.callback?.stopAnimation()
    }


    private fun bindCloseButton() {
        binding.title.ivClose.setDebounceClick {
            // Closing pops this fragment off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    // True when the banner shows -1 placeholders whose pages are animated instead of static images
    private fun isConnectDeviceBanner() = viewModel.images.isNotEmpty() && viewModel.images[0] == -1
}
