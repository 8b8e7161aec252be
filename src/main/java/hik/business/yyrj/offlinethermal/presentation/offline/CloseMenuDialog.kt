/*
 * Function object that dismisses the given temperature input dialog when invoked.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import app.ixsavel.setting.TemperatureInputDialog

internal class CloseMenuDialog(private val dialog: TemperatureInputDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
