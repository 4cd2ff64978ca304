/*
 * Gson turns one incoming-package JSON object into this class, matching each property to the
 * snake_case key named in its @SerializedName. Every property is nullable, so a missing key or a
 * JSON null leaves it null, and callers must check before use. Gson also builds the nested redeem,
 * agent drop-off and history objects and the TariffProductType enum, and it reads createdAt using
 * the Gson instance's date format.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

/**
 * isRedeemAble and redeemData are separate keys that nothing here links, so one can be set while
 * the other is null. A product_type string that matches no TariffProductType constant comes back
 * as null.
 */
data class PackageToMeDataResponse(
    @SerializedName("package_id")
    val packageId: String?,
    @SerializedName("shipment_id")
    val shipmentId: String?,
    @SerializedName("status_id")
    val statusId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("sender_name")
    val senderName: String?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("is_redeem_able")
    val isRedeemAble: Boolean?,
    @SerializedName("redeem_data")
    val redeemData: RedeemPointResponse?,
    @SerializedName("is_cod_return")
    val isCodReturn: Boolean?,
    @SerializedName("origin_package_id")
    val originPackageId: String?,
    @SerializedName("is_marketplace")
    val isMarketPlace: Boolean?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("product_type")
    val productType: TariffProductType?,
    @SerializedName("agent_dropoff")
    val agentDropoff: NearestAgentResponse.AgentResponse?,
    @SerializedName("history")
    val history: TalvoTixResponse?,
)
