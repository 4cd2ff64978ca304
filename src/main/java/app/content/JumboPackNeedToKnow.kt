/*
 * Bundles a list of NeedToKnow entries with an isActive flag.
 */
package app.content

data class JumboPackNeedToKnow(
    val isActive: Boolean,
    val data: List<NeedToKnow>,
)
