package app.ui3

import android.view.MotionEvent
import android.widget.TextView

object InputValidator {

    val emailRegex = Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$")

    /**
     * True when the touch lands on the end compound drawable of the view.
     */
    fun isEndDrawableTouched(textView: TextView, motionEvent: MotionEvent): Boolean {
        // Index 2 is the right drawable; touches within its width plus right padding of the right
        // edge count.
        val drawable = textView.compoundDrawables[2]
        return drawable != null && motionEvent.x >= textView.width.minus(drawable.bounds.width()).minus(textView.paddingRight)
    }
}
