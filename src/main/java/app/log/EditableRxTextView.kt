package app.log

import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * Text changes of a field whose subscriber writes the text back into it: each change is emitted as
 * a copy of the text, and writing back the same text is not emitted again.
 */
object EditableRxTextView {

    @JvmStatic
    fun textChanges(view: TextView): Observable<CharSequence> =
        RxTextView.textChanges(view).map<CharSequence> { it.toString() }.distinctUntilChanged()
}
