/*
 * Flow types, matched against the type string from the intent.
 */
package com.quavivik.services.consumer.view.ovo

enum class OVOWebViewType(val value: String) {
    BINDING("BINDING"),
    UNBINDING("UNBINDING"),
    PAYMENT("PAYMENT")
}
