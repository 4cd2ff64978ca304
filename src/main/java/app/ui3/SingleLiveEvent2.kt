/*
 * setValue raises the pending flag before passing the value to LiveData. Each observer registered
 * through observe is wrapped so that it sees a value only while the flag is still raised.
 */
package app.ui3

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each new value only once, to a single observer.
 */
class SingleLiveEvent2<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // This only warns; the new observer is still registered, but the shared flag lets just one
        // be called.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner) { notifyIfPending(this, observer, it) }
    }

    override fun setValue(t: T) {
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private val TAG = SingleLiveEvent2::class.java.simpleName

        private fun <T> notifyIfPending(
            event: SingleLiveEvent2<T>,
            observer: Observer<in T>,
            it: T
        ) {
            // compareAndSet clears the flag atomically, so a redelivery after a lifecycle restart
            // is dropped.
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }
}
