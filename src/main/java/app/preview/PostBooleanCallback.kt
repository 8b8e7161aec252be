/*
 * Posts each received Boolean to the view model's distanceAbleLiveData. postValue allows calls
 * from any thread.
 */
package app.preview

internal class PostBooleanCallback(
    private val viewModel: OnlineViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        postFlag(value)
    }

    private fun postFlag(value: Boolean) {
        viewModel.distanceAbleLiveData.postValue(value)
    }
}
