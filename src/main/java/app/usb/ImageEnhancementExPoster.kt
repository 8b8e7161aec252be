/*
 * Posts an ImageEnhancementExBean result to imageEnhancementExState through postValue, returning
 * whatever that call returns.
 */
package app.usb

import com.dalsabex.modulelib.bean.ImageEnhancementExBean
import com.dalsabex.viewercommon.data.SResult

fun ImageEnhancementExPoster(viewModel: UsbModuleViewModel, result: SResult<ImageEnhancementExBean>) =
    viewModel.imageEnhancementExState.postValue(result)
