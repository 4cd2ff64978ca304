package filter

/**
 * Which optional parts a fetched message keeps: meta arrays, reactions, thread info, the parent
 * message and poll details. Every part is left out unless asked for.
 */
data class MessageFilter @JvmOverloads constructor(
    var includeMetaArray: Boolean = false,
    var includeReactions: Boolean = false,
    var includeThreadInfo: Boolean = false,
    var includeParentMessageInfo: Boolean = false,
    var includePollDetails: Boolean = false,
) {
    fun clone(): MessageFilter = copy()

    /**
     * A new filter with the same flags, so changing it leaves this one as it is.
     */
    fun toFilter(): MessageFilter = copy()

    companion object {
        @JvmField
        val DEFAULT = MessageFilter()
    }
}
