package app.ui3

import c10.a0_2
import c10.b0_2
import c10.w_2
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException

class NonEmptyListTransformer<T> : b0_2<List<T>, List<T>> {

    override fun a(upstream: w_2<List<T>>): a0_2<List<T>> {
        return upstream.h { checkNotEmpty(it) }
    }

    companion object {
        /**
         * Throws EmptyListException for an empty list and otherwise returns without touching it.
         */
        private fun checkNotEmpty(list: List<*>) {
            if (list.isEmpty()) {
                throw EmptyListException()
            }
        }
    }
}
