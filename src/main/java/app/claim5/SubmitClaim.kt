/*
 * Immutable value pairing a claim id with an optional external claim id.
 */
package app.claim5

data class SubmitClaim(val claimId: String, val externalClaimId: String?)
