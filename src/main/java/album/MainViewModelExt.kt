package album

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.MainViewModel
import app.thermal3.FragmentDialogHelper

/** The hosting activity's MainViewModel, as the album viewers reach it. */
fun FragmentDialogHelper.getMainViewModel(fragment: Fragment): MainViewModel =
    ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java]

/** The save-to-album tip's "open": the Settings tab, where saving to the phone's album is switched on. */
fun app.thermal2.SharedViewModel.openSaveSetting() = setSelectedPage(2)
