// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.user

class Member internal constructor(userId: String, nickname: String, profileUrl: String) : User(userId, nickname, profileUrl)
