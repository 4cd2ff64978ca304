/*
 * Builds a Gson instance with default settings, because the builder is given no options.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {
    fun createGson(): Gson = GsonBuilder().create()

}
