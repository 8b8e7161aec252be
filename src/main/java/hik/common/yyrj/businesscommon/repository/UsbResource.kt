package hik.common.yyrj.businesscommon.repository

data class UsbResource<out T>(
    val state: Status,
    val data: T? = null,
    val error: HCUSBError? = null
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private val LOADING: UsbResource<Any> = UsbResource(Status.LOADING)

        @Suppress("UNCHECKED_CAST")
        fun <T> start(): UsbResource<T> = LOADING as UsbResource<T>
    }
}

internal inline fun <T, R> UsbResource<T>.map(transform: (T) -> R): UsbResource<R> = when {
    // A SUCCESS passes its data, null included, to transform; other states are returned unchanged.
    state == Status.SUCCESS -> UsbResource(
        state,
        data = transform(data as T)
    )
    else -> this as UsbResource<R>
}
