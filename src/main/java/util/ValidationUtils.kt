package util

import android.util.Patterns

object ValidationUtils {

    /**
     * True when the whole text is an email address by the platform's email pattern.
     */
    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
