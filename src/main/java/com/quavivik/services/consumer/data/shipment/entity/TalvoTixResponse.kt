/*
 * Holds one entry of a shipment's history as Gson reads it, with the actor, reason, relation and
 * location carried as text. An optional nested meta object, read into MetaResponse, adds proof
 * entries and time zone details.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an entry that omits a key reads with that property set to null.
 * historyId and metaLifeTime are Long and hasMeta is Boolean, while ids such as statusId and
 * actorId stay strings.
 */
data class TalvoTixResponse(
    @SerializedName("history_id")
    val historyId: Long?,
    @SerializedName("history_type")
    val historyType: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("status_id")
    val statusId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("long_status")
    val longStatus: String?,
    @SerializedName("actor_id")
    val actorId: String?,
    @SerializedName("actor_role")
    val actorRole: String?,
    @SerializedName("actor_name")
    val actorName: String?,
    @SerializedName("reason_id")
    val reasonId: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("relation_id")
    val relationId: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("person_name")
    val personName: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("driver_number")
    val driverNumber: String?,
    @SerializedName("meta")
    val meta: MetaResponse?,
    @SerializedName("has_meta")
    val hasMeta: Boolean?,
    @SerializedName("meta_life_time")
    val metaLifeTime: Long?
) {
    /**
     * Read from the meta key of a history entry. proofs is a list of strings, and gmt, timezone
     * and its label are kept as the text sent.
     */
    data class MetaResponse(
        @SerializedName("proofs")
        val proofs: List<String>?,
        @SerializedName("gmt")
        val gmt: String?,
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("timezone")
        val timeZone: String?,
        @SerializedName("timezone_label")
        val timeZoneLabel: String?
    )
}
