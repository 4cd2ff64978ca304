package filter

/**
 * Adds the query parameters that ask the server for the parts of each message that [filter]
 * keeps; every flag is sent, true or false.
 */
fun MutableMap<String, String>.putMessageFilter(filter: MessageFilter) {
    put("with_sorted_meta_array", filter.includeMetaArray.toString())
    put("include_reactions", filter.includeReactions.toString())
    put("include_thread_info", filter.includeThreadInfo.toString())
    put("include_parent_message_info", filter.includeParentMessageInfo.toString())
    put("include_poll_details", filter.includePollDetails.toString())
}
