/*
 * Lists the two invitee filter choices, each with a string value.
 */
package com.quavivik.services.consumer.view.referral.invitee

enum class DradaNexRankFilterType(val value: String) {
    TRANSACTION_DONE("true"),
    NO_TRANSACTION_YET("false")
}
