/*
 * Models the flat-rate message settings read from JSON as a tree. A short front message sits
 * beside a detail message, which lists product types, and each product type lists label and price
 * pairs. Every property has a default, so a key missing from the JSON leaves an empty string, an
 * empty list or an empty nested object rather than null. equals and hashCode at each level call
 * the next level down, so two configs match only when the whole tree matches, item by item and in
 * list order.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class FlatRateMessageConfig {
    /**
     * The default object means a missing front_message key still gives callers an object with
     * empty strings to read.
     */
    @SerializedName("front_message")
    var frontMessage: FrontMessageConfig = FrontMessageConfig()
        private set

    @SerializedName("detail_message")
    var detailMessage: DetailMessageConfig = DetailMessageConfig()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlatRateMessageConfig) return false

        if (frontMessage != other.frontMessage) return false
        if (detailMessage != other.detailMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frontMessage.hashCode()
        result = 31 * result + detailMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlatRateMessageConfig(frontMessage=$frontMessage, detailMessage=$detailMessage)"
    }

    /**
     * Three strings for the short message; equality compares all three.
     */
    class FrontMessageConfig {
        @SerializedName("icon")
        var icon: String = ""
            private set

        @SerializedName("message")
        var message: String = ""
            private set

        @SerializedName("message_check_tariff")
        var messageCheckTariff: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FrontMessageConfig) return false

            if (icon != other.icon) return false
            if (message != other.message) return false
            if (messageCheckTariff != other.messageCheckTariff) return false

            return true
        }

        override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + messageCheckTariff.hashCode()
            return result
        }

        override fun toString(): String {
            return "FrontMessageConfig(icon=$icon, message=$message, messageCheckTariff=$messageCheckTariff)"
        }
    }

    /**
     * title and message frame a list of product types. The list keeps the JSON order, which
     * equality also depends on.
     */
    class DetailMessageConfig {
        @SerializedName("title")
        var title: String = ""
            private set

        @SerializedName("message")
        var message: String = ""
            private set

        @SerializedName("product_type")
        var productType: List<FlatRateProductTypeConfig> = emptyList()
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailMessageConfig) return false

            if (title != other.title) return false
            if (message != other.message) return false
            // List equality checks size, then pairs the elements by position using
            // FlatRateProductTypeConfig.equals. The same lists in a different order are unequal.
            if (productType != other.productType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            // The list hash is built from its elements' hashCode overrides, so it agrees with the
            // element-wise equals above.
            result = 31 * result + productType.hashCode()
            return result
        }

        override fun toString(): String {
            return "DetailMessageConfig(title=$title, message=$message, productType=$productType)"
        }
    }

    /**
     * One product type: an icon string plus its price rows.
     */
    class FlatRateProductTypeConfig {
        @SerializedName("product_type_icon")
        var productTypeIcon: String = ""
            private set

        /**
         * The JSON key "price" here holds a list of price rows. Inside FlatRatePriceConfig the
         * same key name holds a single string.
         */
        @SerializedName("price")
        var productTypePrice: List<FlatRatePriceConfig> = emptyList()
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlatRateProductTypeConfig) return false

            if (productTypeIcon != other.productTypeIcon) return false
            if (productTypePrice != other.productTypePrice) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productTypeIcon.hashCode()
            result = 31 * result + productTypePrice.hashCode()
            return result
        }

        override fun toString(): String {
            return "FlatRateProductTypeConfig(productTypeIcon=$productTypeIcon, productTypePrice=$productTypePrice)"
        }
    }

    /**
     * One label and price pair. price is kept as text exactly as it appears in the JSON, with no
     * number parsing.
     */
    class FlatRatePriceConfig {
        @SerializedName("label")
        var label: String = ""
            private set

        @SerializedName("price")
        var price: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlatRatePriceConfig) return false

            if (label != other.label) return false

            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + price.hashCode()
            return result
        }

        override fun toString(): String {
            return "FlatRatePriceConfig(label=$label, price=$price)"
        }
    }
}
