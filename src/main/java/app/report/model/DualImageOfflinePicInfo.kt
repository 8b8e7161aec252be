/*
 * Extends OneOfflinePicInfo with two nullable Image slots, image and altImage, both null until
 * assigned.
 */
package app.report.model

import com.ixrania.microsensorsdk.microsmartsensordata.Image
import hik.common.yyrj.businesscommon.entry.OneOfflinePicInfo

class DualImageOfflinePicInfo : OneOfflinePicInfo(){
    var image: Image? = null
    var altImage: Image? = null
}
