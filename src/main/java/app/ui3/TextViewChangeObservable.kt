/*
 * Emits a TextView's text as an RxJava stream. Subscribers first get the current text from
 * getInitialValue, then each change from a TextWatcher added in subscribeListener. Disposing the
 * subscription removes that watcher through onDispose on the main thread.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class TextViewChangeObservable(
    private val view: TextView
) : com.jakewharton.rxbinding2.InitialValueObservable<CharSequence>() {

    override fun getInitialValue(): CharSequence {
        return view.text
    }

    override fun subscribeListener(observer: io.reactivex.Observer<in CharSequence>) {
        val changeObserver = TextViewChangeObservable.TextChangeObserver(this.view, observer)
        // onSubscribe comes before the watcher is added, so the observer already holds the
        // disposable when the first change arrives.
        observer.onSubscribe(changeObserver)
        this.view.addTextChangedListener(changeObserver)
    }

    private class TextChangeObserver(
        private val view: TextView,
        private val observer: io.reactivex.Observer<in CharSequence>
    ) : io.reactivex.android.MainThreadDisposable(), TextWatcher {

        private var emitting = false

        override fun onDispose() {
            this.view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
            if (!this.isDisposed && !emitting) {
                // Mark as emitting so observers may edit the text without re-triggering.
                emitting = true
                try {
                    // The live Editable itself is emitted, so a stored reference reflects later
                    // edits.
                    this.observer.onNext(s)
                } finally {
                    // Cleared only after onNext returns, so edits made inside onNext emit nothing.
                    emitting = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
}
