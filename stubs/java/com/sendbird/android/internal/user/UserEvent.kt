// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.user

import com.google.gson.JsonObject

// The arguments stand for the SDK context and the event payload; no user event is acted on here.
class UserEvent(context: Any?, json: JsonObject?)
