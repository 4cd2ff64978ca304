package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Null emissions are dropped, so the observer only ever receives non-null values.
    observe(owner) { invokeIfNotNull(observer, it) }
}

private fun <T> invokeIfNotNull(observer: (T) -> Unit, value: T?) {
    if (value != null) {
        observer(value)
    }
}
