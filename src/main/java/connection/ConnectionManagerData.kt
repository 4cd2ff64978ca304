/*
 * Mutable pair of a nullable auth token and WebSocket host URL, compared by value over both
 * fields.
 */
package connection

/**
 * Holds data on an attempt to connect.
 */
internal class ConnectionManagerData(var authToken: String? = null,
                                     var wsHostUrl: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionManagerData) return false

        if (authToken != other.authToken) return false
        if (wsHostUrl != other.wsHostUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields with the 31-multiplier scheme and treats null as 0, matching the
        // fields equals compares.
        var result = authToken?.hashCode() ?: 0
        result = 31 * result + (wsHostUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectionManagerData(authToken=$authToken, wsHostUrl=$wsHostUrl)"
    }

    /**
     * Replaces both fields together; passing null clears either one.
     */
    fun update(authToken: String?,
               wsHostUrl: String?) {
        this.authToken = authToken
        this.wsHostUrl = wsHostUrl
    }
}
