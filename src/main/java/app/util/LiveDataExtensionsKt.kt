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

/**
 * Emissions reach the observer while the owner is at least started; a null one (a cleared value) is
 * dropped, as the observers take non-null values.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.observe(owner) { invokeIfNotNull(observer, it) }
}

fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}
