package app.session2

import c10.a_2
import c10.w_2

/**
 * Session endpoints: fetch a token as a String, and log out.
 */
interface SessionApi {
    fun getSessionToken(): w_2<String>
    fun logout(): a_2
}
