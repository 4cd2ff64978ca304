// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.stats

// Stats are never uploaded here, so they are dropped.
class StatCollector {
    fun append(stat: Any) {}
}
