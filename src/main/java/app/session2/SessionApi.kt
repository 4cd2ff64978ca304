/*
 * Declares getting a session token as a Single and logging out as a Completable.
 */
package app.session2

import io.reactivex.Completable
import io.reactivex.Single

interface SessionApi {
    fun getSessionToken(): Single<String>
    fun logout(): Completable
}
