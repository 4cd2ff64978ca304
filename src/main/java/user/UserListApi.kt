package user

import c10.w_2
import app.channel2.Channel

interface UserListApi {
  /**
   * Returns the Channel list for the given user id.
   */
  fun getUserItems(userId: String) : w_2<List<Channel>>

}
