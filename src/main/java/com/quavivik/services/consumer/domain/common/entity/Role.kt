/*
 * Defines a fixed set of two roles, each holding a string value equal to its own name.
 */
package com.quavivik.services.consumer.domain.common.entity

enum class Role(val value: String) {
    COURIER("COURIER"),
    CUSTOMER("CUSTOMER")
}
