/*
 * Returns a new text-change observable for the given view on each call.
 */
package app.ui3

import android.widget.TextView

object TextChangesFactory {

    fun textChanges(view: TextView): com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> {
        return TextViewChangeObservable(view)
    }
}
