/*
 * Function object returning a new MicroSmartSensorDataExtension.JPEG on each call, usable wherever
 * a no-argument factory lambda is expected.
 */
package app.sensor

import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension

object JpegFactory : () -> MicroSmartSensorDataExtension.JPEG {
    override fun invoke(): MicroSmartSensorDataExtension.JPEG {
        return MicroSmartSensorDataExtension.JPEG()
    }
}
