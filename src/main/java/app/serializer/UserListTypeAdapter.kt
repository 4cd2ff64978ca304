/*
 * Reads an Either as a User list first, falling back to a string list.
 */
package app.serializer

import com.sendbird.android.user.User

class UserListTypeAdapter : PairTypeAdapter<List<User?>?, List<String?>?>()
