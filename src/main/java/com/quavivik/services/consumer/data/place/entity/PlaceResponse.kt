/*
 * Gson model of a single place result with administrative address parts, coordinates, identifiers
 * and type tags. Every field is nullable and starts as null, so any key missing from the JSON
 * simply stays null. equals, hashCode and toString all treat null as an ordinary value.
 */
package com.quavivik.services.consumer.data.place.entity

import com.google.gson.annotations.SerializedName

class PlaceResponse {
    @SerializedName("country")
    var country: String? = null

    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("formatted_address")
    var formattedAddress: String? = null

    @SerializedName("lat")
    var lat: Double? = null

    /**
     * The JSON key is "lon" while the property is named lng; the annotation, not the property
     * name, decides which key is read.
     */
    @SerializedName("lon")
    var lng: Double? = null

    @SerializedName("place_id")
    var placeId: String? = null

    @SerializedName("place_name")
    var placeName: String? = null

    /**
     * postalCode is private, so it is visible only to Gson and to this class's equals, hashCode
     * and toString.
     */
    @SerializedName("postal_code")
    private var postalCode: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("sub_district")
    var subDistrict: String? = null

    @SerializedName("types")
    var types: List<String>? = null

    @SerializedName("village")
    var village: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceResponse) return false

        if (country != other.country) return false
        if (countryCode != other.countryCode) return false
        if (province != other.province) return false
        if (district != other.district) return false
        if (subDistrict != other.subDistrict) return false
        if (village != other.village) return false
        if (formattedAddress != other.formattedAddress) return false
        // types compares list contents in order, so the same tags in a different order make two
        // places unequal.
        if (types != other.types) return false
        if (placeId != other.placeId) return false
        if (postalCode != other.postalCode) return false
        if (placeName != other.placeName) return false
        // Casting to Any? makes Kotlin compare the boxed values with equals instead of IEEE rules.
        // As a result, two NaN values are equal and 0.0 differs from -0.0, in line with the
        // hashCode below; two nulls are also equal.
        if (lat as Any? != other.lat) return false
        if (lng as Any? != other.lng) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the 31 multiplier, so a fresh instance with every
        // field null hashes to 0.
        var result = country?.hashCode() ?: 0
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (subDistrict?.hashCode() ?: 0)
        result = 31 * result + (village?.hashCode() ?: 0)
        result = 31 * result + (formattedAddress?.hashCode() ?: 0)
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (placeName?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlaceResponse(" +
            "country=$country, " +
            "countryCode=$countryCode, " +
            "province=$province, " +
            "district=$district, " +
            "subDistrict=$subDistrict, " +
            "village=$village, " +
            "formattedAddress=$formattedAddress, " +
            "types=$types, " +
            "placeId=$placeId, " +
            "postalCode=$postalCode, " +
            "placeName=$placeName, " +
            "lat=$lat, " +
            "lng=$lng)"
    }
}
