/*
 * Ties a view to a predicate, optional metadata and a priority used to rank failures.
 */
package validation

import android.view.View

class FieldValidation<out T : View>(
    val view: T,
    private val isValid: (T) -> Boolean,
    val data: Map<String, Any>? = null,
    val priority: Int = 0
) {
    fun validate(): Boolean = isValid(view)
}
