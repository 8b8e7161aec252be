package outcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The last answer that a background request posted (the parsed capability model, or null when the
 * request failed); observers read it as LiveData.
 */
object Outcome {
    private val latest = MutableLiveData<Any?>()

    val value: LiveData<Any?> get() = latest

    fun post(result: Any?) = latest.postValue(result)
}
