/*
 * Pairs a Status with optional data or error; start() returns one shared LOADING instance, cast to
 * whatever type is asked for.
 */
package hik.common.yyrj.businesscommon.data

data class DataResource<out T>(val state : Status, val data : T? = null, val error : Error? = null) {

    companion object {
        private val LOADING = DataResource<Any>(Status.LOADING)
        fun <T> start() : DataResource<T> = LOADING as DataResource<T>
    }

}
