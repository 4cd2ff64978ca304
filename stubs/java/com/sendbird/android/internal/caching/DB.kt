// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.caching

import android.content.Context

// The local message cache database; the stand-in keeps no cache, so it only records whether it was opened.
class DB {
    private var opened = false

    fun isOpened(): Boolean = opened

    // The data access object for the caller's table; no cache is kept, so there are no tables to hand out.
    fun <T> dao(): T? = null

    // handler stands for the app's schema callbacks, which a cache-less stand-in does not run.
    fun open(context: Context, handler: Any?) {
        opened = true
    }
}
