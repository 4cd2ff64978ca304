// Stand-in for the Sendbird Chat SDK's bundled Gson (not served here): this name is Gson's own enum.
package com.sendbird.android.shadow.com.google.gson.stream

typealias JsonToken = com.google.gson.stream.JsonToken
