/*
 * Callable that closes the wrapped temperature range dialog each time it runs.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import app.ixsavel.setting.TemperatureRangeDialog

internal class CloseOptionSheet(private val dialog: TemperatureRangeDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
