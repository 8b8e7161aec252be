/*
 * Lists the scenes held by an activity-scoped SceneModeViewModel in a SceneModeAdapter, and lets
 * the user import or remove entries through that view model. Import progress runs through a
 * loading dialog, which the importResult observer closes once the view model reports the outcome.
 * A manager toggle switches the adapter's mode and swaps the title and hint texts. Every lateinit
 * field is set in setupViews, so nothing may touch them before onViewCreated has run.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.context2.AppContextHolder
import app.devicesearch.ui.SceneModeAdapter
import app.dialog6.LoadingToastDialog
import app.dialog6.bindDebounceClick
import app.thermal4.SceneModeViewModel
import app.ui.util.showLongTip
import app.ui.util.showTitleDialog
import app.viewmodel2.FactoryProvider
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentSceneModeBinding
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment

class SceneModeFragment : Fragment() {

    private lateinit var binding: FragmentSceneModeBinding

    private lateinit var sceneModeViewModel: SceneModeViewModel

    private lateinit var sceneModeAdapter: SceneModeAdapter

    private lateinit var statusDialog: LoadingToastDialog

    private var managerMode: Boolean = false

    private val logTag = "SceneModeFragment"

    private fun setupViews() {
        // Using the activity as owner returns the same view model instance for the whole activity,
        // so its list and import state outlive this fragment's view.
        sceneModeViewModel = ViewModelProvider(
            requireActivity(), FactoryProvider.createNoArgFactory()
        )[SceneModeViewModel::class.java]

        // Shown when an import starts and dismissed only by the importResult observer.
        statusDialog = LoadingToastDialog(requireContext(), R.style.RoundCornerDialog)
            .setTipTextRes(R.string.HMSceneFileImporting)
            .setNotCancelable(false)

        sceneModeAdapter = SceneModeAdapter(requireContext())

        binding.sceneList.adapter = sceneModeAdapter

        val sceneList = sceneModeViewModel.getLastSceneList()
        // Only an empty list changes the layout: the no-data view appears and the import hint and
        // manager button are hidden. A non-empty list keeps the layout's own visibilities.
        when (sceneList.size) {
            0 -> {
                binding.llNodata.visibility = View.VISIBLE
                binding.importTips.visibility = View.GONE
                binding.sceneModeManager.visibility = View.GONE
            }
        }
        sceneModeAdapter.refreshDataList(sceneList)

        // Tapping this adapter callback starts an import of the tapped entry and shows the
        // progress dialog until a result is observed.
        sceneModeAdapter.deleteClickListener = {
            sceneModeViewModel.importSceneMode(it)
            statusDialog.show()
        }

        // The dialog variable is declared before it is assigned, so the confirm lambda can dismiss
        // the dialog it belongs to.
        sceneModeAdapter.importClickListener = {
            var dialog: DialogFragment? = null
            dialog = CommonViewerDialogFragment(
                dialogType = 4, confirmClick = {
                    sceneModeViewModel.deleteSceneMode(it)
                    sceneList.clear()
                    val newList = sceneModeViewModel.getLastSceneList()
                    sceneModeAdapter.refreshDataList(newList)
                    when (newList.size) {
                        // When nothing remains, the no-data view is shown; unlike at setup, the
                        // manager button stays visible here.
                        0 -> {
                            binding.llNodata.visibility = View.VISIBLE
                            binding.importTips.visibility = View.GONE
                        }
                    }
                    dialog?.dismiss()
                }).setTitleText(
                AppContextHolder.getAppContext()
                    .getString(
                        R.string.HMDeleteSceneFileDataAlertTips,
                        getString(R.string.HikThermal),
                        it.deviceType
                    )
            ).setConfirmText(getString(R.string.Confirm))
            dialog?.show(childFragmentManager, "")
        }

        binding.title.tvTitle.text = getString(R.string.SceneModeImportTitle)

        binding.title.ivClose.bindDebounceClick { handleCloseClick(it) }

        binding.sceneModeManager.bindDebounceClick { toggleManagerMode(it) }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. true
        // shows a long success tip, false shows a failure dialog, and context?. skips both once
        // the fragment is detached.
        sceneModeViewModel.importResult.observe(viewLifecycleOwner) {
            statusDialog.dismiss()
            if (it) context?.showLongTip(R.string.HMSceneFileImportSuccess, 0)
            else context?.showTitleDialog(R.string.HMSceneFileImportFailed)
        }

    }

    private fun handleCloseClick(view: View) {
        findNavController().navigateUp()
    }

    private fun toggleManagerMode(view: View) {
        // managerMode starts as false. The first tap sets it to true, which shows the delete hint
        // and manager title; the next tap restores the import texts.
        managerMode = !managerMode
        if (managerMode) {
            binding.sceneAlertText.text = getString(R.string.DeleteSceneAlertTips)
            binding.title.tvTitle.text = getString(R.string.ImportSceneManager)
        } else {
            binding.sceneAlertText.text = getString(R.string.ImportSceneAlertTips)
            binding.title.tvTitle.text = getString(R.string.SceneModeImportTitle)
        }
        // The adapter is switched after the texts, so list and header change on the same tap.
        sceneModeAdapter.setDeleteMode(managerMode)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSceneModeBinding.inflate(inflater, container, false)
        // The binding must exist before onViewCreated calls setupViews, which reads it.
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
