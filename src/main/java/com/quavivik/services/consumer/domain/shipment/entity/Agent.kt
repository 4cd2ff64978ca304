/*
 * Describes an agent with a code, label, address, phone and coordinates. It converts to a Parcel,
 * to a Google Maps LatLng, or to a JSON string. Parcelling writes and reads the fields in one
 * fixed order, with the phone number embedded inline, while the nested converter uses Gson for
 * JSON.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class Agent(
    val agentId: Long,
    val agentCode: String,
    val nameLabel: String,
    val address: String,
    val phone: PhoneNumber,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * The PhoneNumber creator reads its fields straight from the middle of this stream, so they
     * must line up with what phone.writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PhoneNumber.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(agentId)
        parcel.writeString(agentCode)
        parcel.writeString(nameLabel)
        parcel.writeString(address)
        phone.writeToParcel(parcel, flags)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Agent> {
        override fun createFromParcel(parcel: Parcel): Agent {
            return Agent(parcel)
        }

        override fun newArray(size: Int): Array<Agent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new LatLng from the stored latitude and longitude on each call.
     */
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    class AgentJsonConverter {
        /**
         * A null agent returns null without creating a Gson. Otherwise Gson serializes every
         * property, including the nested phone.
         */
        fun toJson5(agent: Agent?): String? {
            return agent?.let {
                val gson = Gson()
                gson.toJson(it)
            }
        }

        /**
         * A null string returns null. Otherwise Gson maps the JSON fields onto an Agent.
         */
        fun fromJson5(json: String?): Agent? {
            return json?.let {
                val gson = Gson()
                gson.fromJson(json, Agent::class.java)
            }
        }
    }
}
