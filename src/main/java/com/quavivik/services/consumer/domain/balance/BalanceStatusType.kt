/*
 * Lists the possible balance statuses, each carrying a string identical to its constant name.
 */
package com.quavivik.services.consumer.domain.balance

enum class BalanceStatusType(val value: String) {
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    PENDING("PENDING"),
    CANCELLED("CANCELLED"),
    REQUESTED("REQUESTED"),
    EXPIRED("EXPIRED")
}
