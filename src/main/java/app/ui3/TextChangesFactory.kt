package app.ui3

import android.widget.TextView

object TextChangesFactory {

    /**
     * Each call wraps the view in a new observable over its text.
     */
    fun textChanges(view: TextView): gc.a_2<CharSequence> {
        return TextViewChangeObservable(view)
    }
}
