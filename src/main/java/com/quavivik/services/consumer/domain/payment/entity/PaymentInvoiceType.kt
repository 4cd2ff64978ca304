/*
 * Lists the invoice types, each with a string value equal to its name. Each type is mapped to a
 * label string resource, an icon drawable and an analytics event value, and is parcelled by
 * constant name. Only TOP_UP looks at the optional productTypeName, picking a label and icon by
 * comparing it with ProductTypeName values. Any constant without its own branch falls through to
 * the else branch of each mapping.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName

enum class PaymentInvoiceType(val value: String) : Parcelable {
    PACKAGE("PACKAGE"),
    PICKUP("PICKUP"),
    DROPOFF("DROPOFF"),
    PICKUP_WHATSAPP("PICKUP_WHATSAPP"),
    SHOP("SHOP"),
    PICKUP_FAVORITE("PICKUP_FAVORITE"),
    DROPOFF_FAVORITE("DROPOFF_FAVORITE"),
    INDOPAKET("INDOPAKET"),
    PICKUP_COD("PICKUP_COD"),
    DROPOFF_COD("DROPOFF_COD"),
    ADJUSTMENT("ADJUSTMENT"),
    TOP_UP("TOP_UP"),
    RETAIL_COD("RETAIL_COD"),
    PICKUP_BOOSTER("PICKUP_BOOSTER"),
    SUBSCRIPTION("SUBSCRIPTION");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * DROPOFF and INDOPAKET have no branch here, so they get the regular drop-package label from
     * else. DROPOFF_COD and RETAIL_COD share the COD drop label.
     */
    fun getInvoiceTypeCategoryStringRes(productTypeName: String? = null): Int {
        return when (this) {
            PACKAGE -> R.string.package_shipment_type_label
            PICKUP -> R.string.regular_pickup_shipment_type_label
            PICKUP_WHATSAPP -> R.string.whatsapp_pickup_shipment_type_label
            SHOP -> R.string.shop_shipment_type_label
            PICKUP_FAVORITE -> R.string.favorite_pickup_shipment_type_label
            DROPOFF_FAVORITE -> R.string.favorite_drop_package_shipment_type_label
            PICKUP_COD -> R.string.pickup_cod_shipment_type_label
            DROPOFF_COD,
            RETAIL_COD -> R.string.drop_package_cod_shipment_type_label
            ADJUSTMENT -> R.string.payment_adjustment_label
            TOP_UP -> {
                // For example, TOP_UP with productTypeName equal to
                // ProductTypeName.PAKET_DATA.value gives the data-package label. A null or
                // unmatched name gives the general top-up label.
                when (productTypeName) {
                    ProductTypeName.PAKET_DATA.value -> R.string.ppob_payment_top_up_paket_data_label
                    ProductTypeName.LISTRIK_PLN.value -> R.string.ppob_pln_title
                    else -> R.string.ppob_payment_top_up_label
                }
            }
            PICKUP_BOOSTER -> R.string.invoice_type_pickup_booster_label
            SUBSCRIPTION -> R.string.invoice_type_subscription_label
            else -> R.string.regular_drop_package_shipment_type_label
        }
    }

    /**
     * PACKAGE, PICKUP, PICKUP_WHATSAPP, PICKUP_COD and INDOPAKET fall to the circle pickup icon in
     * else. DROPOFF, DROPOFF_COD and RETAIL_COD share icp_paket_circle. ADJUSTMENT uses the
     * non-circle pickup icon.
     */
    fun getInvoiceTypeIconRes(productTypeName: String? = null): Int {
        return when (this) {
            DROPOFF -> R.drawable.icp_paket_circle
            PICKUP_FAVORITE -> R.drawable.icp_pickuptfav
            DROPOFF_FAVORITE -> R.drawable.icp_droppaketfav
            DROPOFF_COD,
            RETAIL_COD -> R.drawable.icp_paket_circle
            SHOP -> R.drawable.icp_oleholeh_circle
            ADJUSTMENT -> R.drawable.icp_jemputpaket
            // As with the label, only the PAKET_DATA and LISTRIK_PLN names pick a dedicated icon.
            // Any other value, including null, gets the smartphone icon.
            TOP_UP -> {
                when (productTypeName) {
                    ProductTypeName.PAKET_DATA.value -> R.drawable.icp_paket_data
                    ProductTypeName.LISTRIK_PLN.value -> R.drawable.icp_pln_listrik
                    else -> R.drawable.ics_f_smartphone_circle
                }
            }
            PICKUP_BOOSTER -> R.drawable.icp_pickup_booster
            SUBSCRIPTION -> R.drawable.ic_max
            else -> R.drawable.icp_jemputpaket_circle
        }
    }

    /**
     * INDOPAKET, ADJUSTMENT, TOP_UP and RETAIL_COD have no value of their own and fall through to
     * else.
     */
    fun getInvoiceTypeMixpanelEventValue(): String {
        return when (this) {
            PICKUP -> "pickup_reguler"
            DROPOFF -> "dropoff_reguler"
            PICKUP_WHATSAPP -> "pickup_whatsapp"
            PICKUP_COD -> "pickup_cod"
            DROPOFF_COD -> "dropoff_cod"
            PICKUP_FAVORITE -> "pickup_favorite"
            DROPOFF_FAVORITE -> "dropoff_favorite"
            SHOP -> "oleholeh"
            PACKAGE -> "shipment"
            PICKUP_BOOSTER -> "pickup_booster"
            SUBSCRIPTION -> "subscription"
            else -> ""
        }
    }

    /**
     * Returns true for exactly four constants. The favorite, WhatsApp, retail COD and booster
     * variants return false.
     */
    fun isPickupOrDropOffOrCod(): Boolean {
        return this == DROPOFF || this == DROPOFF_COD || this == PICKUP || this == PICKUP_COD
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInvoiceType> {
        override fun createFromParcel(parcel: Parcel): PaymentInvoiceType {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and !!
            // throws if the parcelled string was null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentInvoiceType?> {
            return arrayOfNulls(size)
        }
    }
}
