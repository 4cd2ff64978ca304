package app.command

import com.google.gson.JsonParser

/**
 * One module-wide JsonParser instance, created once and shared by every caller.
 */
internal val builder = JsonParser()
