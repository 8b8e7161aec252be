package hik.common.businesscommon.utils

class NetworkHelper {
    /**
     * Empty companion; extensions on NetworkHelper.Companion are called as NetworkHelper.name().
     */
    companion object
}
