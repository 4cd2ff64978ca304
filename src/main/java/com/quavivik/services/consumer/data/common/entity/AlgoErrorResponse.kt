/*
 * Reads one error body shape and exposes it through ErrorResponse, so callers can handle it like
 * any other error type. Gson fills the nested message and metadata objects, and the overriding
 * getters read through them, so each getter returns null when its nested object or field is
 * missing. The companion constants set the JSON keys, and "id" is used twice, once in each nested
 * object.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

class AlgoErrorResponse(
    @SerializedName(SERIALIZED_NAME_ERROR_ID)
    val errorId: Int? = null,
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    val errorMessage: ErrorMessageResponse? = null,
    @SerializedName(SERIALIZED_NAME_METADATA)
    private val metadata: MetadataResponse? = null
) : ErrorResponse {

    /**
     * The user-facing text comes from the "id" key inside the nested message object, not from a
     * top-level string.
     */
    override val message: String?
        get() = errorMessage?.indonesianMessage

    override val ineligibleSkus: List<IneligibleSkuResponse?>?
        get() = metadata?.ineligibleSku

    override val expiredDuration: Long?
        get() = errorMessage?.expiredDuration

    override val claimId: Long?
        get() = errorMessage?.claimId

    /**
     * This converts the Int to Long to match the interface type, and null stays null.
     */
    override val id: Long?
        get() = errorId?.toLong()

    class ErrorMessageResponse(
        @SerializedName(SERIALIZED_NAME_ID_MESSAGE)
        val indonesianMessage: String? = null,
        @SerializedName(SERIALIZED_NAME_CLAIM_ID)
        val claimId: Long? = null,
        @SerializedName(SERIALIZED_NAME_EXP_DURATION)
        val expiredDuration: Long? = null
    )

    class MetadataResponse(
        @SerializedName(SERIALIZED_NAME_INELIGIBLE_SKU)
        val ineligibleSku: List<IneligibleSkuResponse?>? = null
    )

    /**
     * Only name can be read outside this class. The id and sku values are parsed but kept private.
     */
    class IneligibleSkuResponse(
        @SerializedName(SERIALIZED_NAME_SKU_ID)
        private val id: Int? = null,
        @SerializedName(SERIALIZED_NAME_SKU)
        private val sku: String? = null,
        @SerializedName(SERIALIZED_NAME_SKU_NAME)
        val name: String? = null
    )

    companion object {
        private const val SERIALIZED_NAME_ERROR_ID = "error_id"
        private const val SERIALIZED_NAME_MESSAGE = "message"
        private const val SERIALIZED_NAME_ID_MESSAGE = "id"
        private const val SERIALIZED_NAME_CLAIM_ID = "claim_id"
        private const val SERIALIZED_NAME_METADATA = "metadata"
        private const val SERIALIZED_NAME_INELIGIBLE_SKU = "ineligible_sku"
        private const val SERIALIZED_NAME_SKU_ID = "id"
        private const val SERIALIZED_NAME_SKU = "sku"
        private const val SERIALIZED_NAME_SKU_NAME = "name"
        private const val SERIALIZED_NAME_EXP_DURATION = "exp_duration"
    }
}
