/*
 * Contract that returns a user's Channel list, keyed by user id, as a Single.
 */
package user

import io.reactivex.Single
import app.channel2.Channel

interface UserListApi {
  fun getUserItems(userId: String) : Single<List<Channel>>

}
