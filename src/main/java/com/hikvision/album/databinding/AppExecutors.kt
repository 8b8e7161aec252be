package com.hikvision.album.databinding

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors that list adapters hand their background work to; diskIO runs one task at a time.
 */
class AppExecutors(private val diskIO: Executor = Executors.newSingleThreadExecutor()) {
    fun diskIO(): Executor = diskIO
}
