/*
 * Turns an empty successful list into an error. The exception thrown inside doOnSuccess reaches
 * subscribers as onError, and non-empty lists pass through unchanged.
 */
package app.ui3

import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException

class NonEmptyListTransformer<T> : SingleTransformer<List<T>, List<T>> {

    override fun apply(upstream: Single<List<T>>): SingleSource<List<T>> {
        return upstream.doOnSuccess { checkNotEmpty(it) }
    }

    companion object {
        private fun checkNotEmpty(list: List<*>) {
            if (list.isEmpty()) {
                throw EmptyListException()
            }
        }
    }
}
