package app.ui3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * A lifecycle-aware observable for one-off events such as navigation: each non-null value is
 * delivered to the observer once and the value is then reset to null.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (t != null) {
                observer.onChanged(t)
                // Clearing after delivery keeps a later observer from receiving the same event
                // again.
                value = null
            }
        }
    }

    /**
     * Sets [data]. An observer that is not active yet, such as one of a stopped screen, gets it
     * once it becomes active; observe clears it after delivery.
     */
    fun setEvent(data: T) {
        value = data
    }
}
