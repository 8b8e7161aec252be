package deal

import app.preview3.ThermalDataDispatcher
import app.thermal.preview.StreamInfoBase
import app.thermal.preview.ThermalStreamDecoder

/** The frame parser of a module by its video coding type: NV12 (12) or the YUY2 picture with header. */
object StreamInfoFactory {
    private const val VIDEO_CODING_TYPE_NV12 = 12

    fun create(videoCodingType: Int, isF2V2: Boolean): StreamInfoBase {
        return if (videoCodingType == VIDEO_CODING_TYPE_NV12 || isF2V2) {
            StreamInfoProcessor(ThermalDataDispatcher())
        } else {
            ThermalStreamDecoder(ThermalDataDispatcher())
        }
    }
}
