/*
 * Relative page paths appended to the base URL, each ending in a slash.
 */
package com.quavivik.services.consumer.view.voucher.uv

enum class MelneLorPathUrl(val value: String) {
    HOME("category/"),
    MY_VOUCHER("my-voucher/"),
    HISTORY("history/")
}
