/*
 * Pairs a Status with optional data and, for errors, a Throwable; the companion factories fill
 * these fields for success, error and loading.
 */
package hik.common.yyrj.businesscommon.data

data class Resource<out T>(val status: Status, val data: T?, val exception: Throwable? = null) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(concreteException: Throwable?, data: T? = null): Resource<T> {
            return Resource(
                    Status.ERROR,
                    data, concreteException
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        /**
         * Unlike loading(), this carries no data, and each call builds a new instance rather than
         * sharing one.
         */
        fun <T> start() : Resource<T> = Resource(Status.LOADING, null)
    }
}
