package app.database

import com.google.gson.annotations.SerializedName

/**
 * Gson body of the answer to a guest shipment: the invoice and the group ids (regular and COD),
 * each with the URL-encoded hash and key that open its payment without a login. Every field stays
 * null when its key is absent from the JSON.
 */
class GuestShipmentRequest {

    @SerializedName("invoice_id")
    var invoiceId: String? = null
        private set

    @SerializedName("hash_invoice")
    var hashInvoice: String? = null
        private set

    @SerializedName("key_invoice")
    var keyInvoice: String? = null
        private set

    @SerializedName("group_id")
    var groupId: String? = null
        private set

    @SerializedName("hash_group")
    var hashGroup: String? = null
        private set

    @SerializedName("key_group")
    var keyGroup: String? = null
        private set

    @SerializedName("group_id_cod")
    var groupIdCod: String? = null
        private set

    @SerializedName("hash_group_cod")
    var hashGroupCod: String? = null
        private set

    @SerializedName("key_group_cod")
    var keyGroupCod: String? = null
        private set
}
