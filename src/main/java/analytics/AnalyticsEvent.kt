/*
 * Describes an analytics event as a name plus a Bundle of parameters.
 */
package analytics

import android.os.Bundle

interface AnalyticsEvent {
    val name: String
    val parameters: Bundle
}
