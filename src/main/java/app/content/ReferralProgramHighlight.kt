/*
 * Holds display flags for referral highlights and their entries, each with a URL and whether the
 * referral code appears.
 */
package app.content

data class ReferralProgramHighlight(
    val show: Boolean,
    val firstAutoShow: Boolean,
    val highlights: List<Highlight>
) {
    data class Highlight(
        val url: String,
        val showReferralCode: Boolean
    )
}
