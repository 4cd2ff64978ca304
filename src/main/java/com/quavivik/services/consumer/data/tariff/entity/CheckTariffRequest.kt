/*
 * Gson-serialized description of one shipment to price: origin, destination, weight, optional
 * dimensions, wood packing, insurance, goods and COD values, and flags describing the requesting
 * page. BulkCheckTariffRequest.data is a list of these.
 */
package com.quavivik.services.consumer.data.tariff.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Weight is typed Any, so Gson writes it by the runtime type of the value passed. Without
 * arguments, id is 0, isNewCod and isDfod are false, shipmentType is an empty string, and token,
 * productType and agentDropoffId are null, which Gson leaves out unless serializeNulls is on.
 */
data class CheckTariffRequest(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("weight")
    val weight: Any,
    @SerializedName("is_wood_package")
    val woodPackage: Boolean,
    @SerializedName("is_insurance")
    val hasInsurance: Boolean,
    @SerializedName("goods_value")
    val goodsValue: Long,
    @SerializedName("commodity")
    val commodity: String,
    @SerializedName("length")
    val length: Double?,
    @SerializedName("width")
    val width: Double?,
    @SerializedName("height")
    val height: Double?,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("check_tariff_page")
    val checkTariffPage: Boolean,
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("cod_value")
    val codValue: Long,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("product_type")
    val productType: TariffProductType? = null,
    @SerializedName("is_new_cod")
    val isNewCod: Boolean = false,
    @SerializedName("is_dfod")
    val isDfod: Boolean = false,
    @SerializedName("shipment_type")
    val shipmentType: String? = "",
    @SerializedName("agent_dropoff_id")
    val agentDropoffId: Long? = null,
)
