/*
 * Describes a terms block whose fields, apart from isShown, may all be null, so readers must check
 * each.
 */
package app.content

data class LinkFormCashbackTNC(
    val isShown: Boolean,
    val title: String?,
    val subtitle: String?,
    val tncLabel: String?,
    val tncContent: List<LinkFormCashbackTNCContent>?,
) {
    data class LinkFormCashbackTNCContent(
        val imageUrl: String?,
        val message: String?,
    )
}
