package hik.common.yyrj.businesscommon.ktx

/**
 * A non-zero result code of the offline picture library (OlmtLib), carried to the error handlers.
 */
class ThermalOfflinePicLibException(val errorCode: Int) : Throwable("offline picture library error $errorCode")
