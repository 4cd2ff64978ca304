// Stand-in for the Sendbird Chat SDK's bundled Gson (not served here): these names are Gson's own classes.
package com.sendbird.android.shadow.com.google.gson

typealias JsonArray = com.google.gson.JsonArray
typealias JsonElement = com.google.gson.JsonElement
typealias JsonNull = com.google.gson.JsonNull
typealias JsonObject = com.google.gson.JsonObject
typealias JsonParseException = com.google.gson.JsonParseException
typealias JsonPrimitive = com.google.gson.JsonPrimitive
typealias JsonSyntaxException = com.google.gson.JsonSyntaxException
