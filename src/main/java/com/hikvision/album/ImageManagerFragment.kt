package com.hikvision.album

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import album.AlbumListViewModel
import album.AlbumType2
import album.AlbumVerticalAdapter
import album.ViewResIds
import album.pager.AlbumHorizontalViewModel
import app.album.AlbumViewModelFactory
import app.thermal3.FragmentDialogHelper
import com.hikvision.album.albumhorizon.AlbumHorizontalFragment
import com.hikvision.album.databinding.FragmentGalleryBinding
import com.hikvision.album.pdf.PdfDataDecomposeViewModel
import hik.common.yyrj.uicommon.R
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * The Gallery tab: the app's photos and videos grouped by date, filtered by all / pictures /
 * videos. In edit mode items are selected (by item or by date) and then deleted, exported to the
 * system album, shared, renamed (1 to 16 items) or made into a report (Normal or History).
 */
class ImageManagerFragment : Fragment() {

    companion object {
        const val TAG = "ImageManagerFragment"
        const val SPAN_COUNT = 4
    }

    lateinit var binding: FragmentGalleryBinding
    lateinit var mManagerListViewModel: AlbumListViewModel
    lateinit var horizontalViewModel: AlbumHorizontalViewModel
    private lateinit var pdfDataViewModel: PdfDataDecomposeViewModel
    lateinit var statusDialog: AlertDialog
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var albumAdapter: AlbumVerticalAdapter

    /**
     * The report type that TabChangeAction saves: the Normal tab keeps the selection's kind (set by
     * generatePdf), the History tab sets 3.
     */
    private val reportType = Ref.IntRef()
    private var detailShowing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = AlbumViewModelFactory.getInstance(requireActivity().application)
        mManagerListViewModel = ViewModelProvider(requireActivity(), factory)[AlbumListViewModel::class.java]
        horizontalViewModel = ViewModelProvider(requireActivity(), factory)[AlbumHorizontalViewModel::class.java]
        pdfDataViewModel = ViewModelProvider(requireActivity(), factory)[PdfDataDecomposeViewModel::class.java]
        binding.item = mManagerListViewModel
        statusDialog = AlertDialog.Builder(requireContext()).setMessage(R.string.ContentIsLoadingNow).setCancelable(false).create()

        initRecyclerView()
        initClickListeners()
        observeViewModel()
        refreshTabStyles()
        mManagerListViewModel.loadAlbums(requireContext().filesDir.absolutePath, requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    private fun initRecyclerView() {
        albumAdapter = AlbumVerticalAdapter({ mManagerListViewModel.onSelectionChanged() }) { _, action, position ->
            if (action == 1) openViewer(position)
        }
        val width = resources.displayMetrics.widthPixels / SPAN_COUNT
        albumAdapter.itemWidth = width
        albumAdapter.itemHeight = width
        binding.albumRV.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.albumRV.adapter = albumAdapter
        albumAdapter.albums = mManagerListViewModel.displayModels
    }

    private fun initClickListeners() {
        binding.rlAll.setOnClickListener { changeFilter(0) }
        binding.rlPic.setOnClickListener { changeFilter(1) }
        binding.rlVideo.setOnClickListener { changeFilter(2) }
        binding.ivSelect.setOnClickListener { mManagerListViewModel.setEditMode(true) }
        binding.tvCancelSelect.setOnClickListener { mManagerListViewModel.setEditMode(false) }
        binding.ivDelete.setOnClickListener { confirmDelete(it) }
        binding.ivSave.setOnClickListener { ExportAction(this, it).invoke() }
        binding.ivShare.setOnClickListener {
            mManagerListViewModel.shareItems(mManagerListViewModel.selectedItems(), requireActivity())
        }
        binding.root.findViewById<View>(R.id.tvRename).setOnClickListener { SelectionCheckAction(2, this).invoke() }
    }

    private fun observeViewModel() {
        mManagerListViewModel.albumModels.observe(viewLifecycleOwner) {
            albumAdapter.albums = mManagerListViewModel.displayModels
        }
        mManagerListViewModel.isEditMode.observe(viewLifecycleOwner) {
            albumAdapter.notifyDataSetChanged()
        }
        // the Report button (bound to AlbumListViewModel.editPdf)
        mManagerListViewModel.editPdfEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { generatePdf() }
        }
        mManagerListViewModel.navigateEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showReportTypeDialog() }
        }
        mManagerListViewModel.toastEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { mManagerListViewModel.loadAlbums(requireContext().filesDir.absolutePath, requireContext()) }
        }
    }

    private fun changeFilter(type: Int) {
        mManagerListViewModel.filterType = type
        albumAdapter.albums = mManagerListViewModel.displayModels
        refreshTabStyles()
    }

    /**
     * Marks the filter tab in use: its indicator shows and its label is selected.
     */
    fun refreshTabStyles() {
        val type = mManagerListViewModel.filterType
        binding.allIndicator.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        binding.picIndicator.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        binding.videoIndicator.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        binding.tvAll.isSelected = type == 0
        binding.tvPic.isSelected = type == 1
        binding.tvVideo.isSelected = type == 2
    }

    /**
     * Shows the full-screen viewer on the item at the adapter position (headers are not pages),
     * with the places of the shown cells for its closing animation; its analysis and report
     * buttons lead to the analysis page and the report's basic information, an acoustic leak's
     * price to the gas leakage settings.
     */
    private fun openViewer(position: Int) {
        val rows = mManagerListViewModel.displayModels
        val row = rows.getOrNull(position)?.takeIf { !it.enabled } ?: return
        val page = rows.subList(0, position).count { !it.enabled }
        horizontalViewModel.currentPosition = page
        val grid = binding.albumRV.layoutManager as GridLayoutManager
        val first = grid.findFirstVisibleItemPosition().coerceAtLeast(0)
        val last = grid.findLastVisibleItemPosition().coerceAtLeast(first)
        val cell = placeOf(grid.findViewByPosition(position))
        setDetailShowing(true)
        AlbumHorizontalFragment(
            row.fileName.get(), row.filePath.get(), cell[0], cell[1], cell[2], cell[3],
            position, page, rows.map { if (it.enabled) 0 else 1 },
            (first..last).map { placeOf(grid.findViewByPosition(it)) }, first, last,
            toOffline = { path -> findNavController().navigate(ViewResIds.actionToAnalysis, bundleOf("FILE_PATH" to path)) },
            toPDF = { type -> FragmentDialogHelper.fragmentViewModel(this).setPair(Pair(type, false)) },
            // the gas leakage settings, whose close shows the viewer again (showImageDetailDialog)
            ldPriceClick = { FragmentDialogHelper.fragmentViewModel(this).setListener {} }
        ).show(childFragmentManager, AlbumHorizontalFragment::class.java.simpleName)
    }

    /** A cell's [left, top, width, height] on the screen (zeros when it is not shown). */
    private fun placeOf(view: View?): IntArray {
        view ?: return IntArray(4)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return intArrayOf(at[0], at[1], view.width, view.height)
    }

    private fun confirmDelete(view: View) {
        if (mManagerListViewModel.selectLimit == 0) return
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.AreYouSureToDeleteTheSelectedItem)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.Delete) { _, _ -> ManagerActionListener(this).invoke(view, 1) }
            .show()
    }

    fun showErrorMessage(message: String, type: Int) {
        Toast.makeText(requireContext(), message, if (type == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }

    /**
     * Renames the selected files (and their thumbnails) to the entered name, numbered when more
     * than one, keeping folder and extension; the capture time that the list sorts by (the
     * name's first 14 digits) stays in front. Then reloads the list.
     */
    fun launchRenameDialog() {
        val input = EditText(requireContext())
        input.setHint(R.string.PictureName)
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.Confirm) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isNotEmpty()) renameSelected(name)
            }
            .show()
    }

    fun renameSelected(name: String) {
        val selected = mManagerListViewModel.selectedItems()
        selected.forEachIndexed { index, item ->
            val file = File(item.thumbnail.get() ?: return@forEachIndexed)
            val time = file.name.substringBefore('.').filter { it.isDigit() }.take(14)
            val newBase = time + "_" + if (selected.size == 1) name else "${name}_${index + 1}"
            val target = File(file.parentFile, newBase + file.name.substring(file.name.indexOf('.').coerceAtLeast(0)))
            if (file.exists() && !target.exists() && file.renameTo(target)) {
                item.dirName.get()?.let { thumbPath ->
                    val thumb = File(thumbPath)
                    if (thumb.exists()) thumb.renameTo(File(thumb.parentFile, newBase + thumb.name.substring(thumb.name.indexOf('.').coerceAtLeast(0))))
                }
            }
        }
        mManagerListViewModel.setEditMode(false)
        mManagerListViewModel.loadAlbums(requireContext().filesDir.absolutePath, requireContext())
    }

    fun setDetailShowing(showing: Boolean) {
        detailShowing = showing
    }

    /**
     * Shows the viewer again on the page it showed last, when a page opened from it (the report's
     * basic information, the gas leakage settings) closes; a report started from the list
     * (TabChangeAction) leaves it closed.
     */
    fun showImageDetailDialog() {
        if (!detailShowing) return
        val rows = mManagerListViewModel.displayModels
        rows.indices.filter { !rows[it].enabled }.getOrNull(horizontalViewModel.currentPosition)?.let { openViewer(it) }
    }

    /**
     * A report takes 1 to 16 pictures of one kind (no videos). As the viewer does, the selection is
     * handed to the decomposition and its kind (PD 0, LD 1, thermal 2) is the Normal report's type;
     * plain pictures make no report. The choice of Normal or History follows.
     */
    fun generatePdf() {
        val selected = mManagerListViewModel.selectedItems()
        val kinds = selected.map { listOf(AlbumType2.PD, AlbumType2.LD, AlbumType2.THERMAL).indexOf(it.albumType) }.distinct()
        when {
            selected.isEmpty() -> return
            selected.any { it.albumType == AlbumType2.VIDEO } || kinds.size > 1 ->
                showErrorMessage(getString(R.string.NotSupporMultiTypeToReport), 0)
            selected.size > 16 -> showErrorMessage(getString(R.string.HotPictureCountTint), 0)
            kinds.single() < 0 -> showErrorMessage(getString(R.string.HotPictureFailedTint), 0)
            else -> {
                pdfDataViewModel.tempList = selected
                reportType.element = kinds.single()
                PageSizeAction(this).invoke(binding.ivPdf, 1)
            }
        }
    }

    private fun showReportTypeDialog() {
        val tabs = arrayOf(getString(R.string.HMVGeneralThermalReport), getString(R.string.HMVHistoricalTempCurveReport))
        AlertDialog.Builder(requireContext())
            .setItems(tabs) { _, which -> TabChangeAction(reportType, this).invoke(which + 1) }
            .show()
    }
}
