package hik.common.yyrj.businesscommon.login.deviceability

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 *
 * 配置参数导出出参配置类
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ExportSceneOutput(val filePath: String? = "")
