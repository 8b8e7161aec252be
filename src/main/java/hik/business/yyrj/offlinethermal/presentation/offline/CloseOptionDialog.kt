/*
 * Function object that dismisses the given temperature range dialog when invoked.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import app.ixsavel.setting.TemperatureRangeDialog

internal class CloseOptionDialog(private val dialog: TemperatureRangeDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
