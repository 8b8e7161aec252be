package com.dalsabex.viewercommon.data.bean

import streaminfo.StreamInfo

/** One parsed preview frame: its parts and the temperature information it carries (if any). */
data class PreviewStreamInfo(
    val previewInfoData: PreviewInfoDataBean,
    val iStreamInfo: StreamInfo? = null
)
