/*
 * Channel URL and a required limit for a participant list query, with no defaults.
 */
package app.params

data class ParticipantListQueryParams @JvmOverloads constructor(
    val channelUrl: String,
    val limit: Int
)
