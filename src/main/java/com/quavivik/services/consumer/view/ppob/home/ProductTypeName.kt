/*
 * Product type names as they are compared against order data, each with a lowercase label from
 * getProductTypeNameMixpanelValue.
 */
package com.quavivik.services.consumer.view.ppob.home

enum class ProductTypeName(val value: String) {
    PULSA("Pulsa"),
    LISTRIK_PLN("Listrik PLN"),
    PAKET_DATA("Paket Data");

    fun getProductTypeNameMixpanelValue(): String =
        when (this) {
            PULSA -> "pulsa"
            LISTRIK_PLN -> "listrik pln"
            PAKET_DATA -> "paket data"
        }
}
