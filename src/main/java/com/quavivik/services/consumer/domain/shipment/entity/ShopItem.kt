/*
 * Holds one shop item with its quantity and prices, works out its subtotal and discount flag, and
 * converts lists of items to and from JSON with Gson.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopItem(
    val sku: String,
    var quantity: Int,
    val name: String,
    val price: Double,
    val basePrice: Double,
    val image: String,
    val variantValue: String?
) : Parcelable {
    val subtotal: Double
        get() = price * quantity

    /**
     * A basePrice of zero always means no discount; for example, price 9000.0 with basePrice
     * 10000.0 gives true.
     */
    fun hasDiscount(): Boolean {
        return basePrice != 0.toDouble() && price != basePrice
    }

    class ShopItemJsonConverter {

        fun toJson11(shopItem: List<ShopItem>?): String? {
            return if (shopItem == null) null else Gson().toJson(shopItem)
        }

        /**
         * The TypeToken keeps the ArrayList<ShopItem> element type that Gson needs for a generic
         * list; a null input returns null.
         */
        fun fromJson11(json: String?): List<ShopItem>? {
            return if (json == null) null else Gson().fromJson(json, ShopItemListTypeToken().type)
        }

        private class ShopItemListTypeToken : TypeToken<ArrayList<ShopItem>>()

    }
}
