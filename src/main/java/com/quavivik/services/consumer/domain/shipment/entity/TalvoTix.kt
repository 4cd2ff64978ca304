/*
 * Models one entry of a shipment's history as read from JSON, and lets it move between Android
 * components as a Parcelable. Gson fills the constructor properties by their serialized names. The
 * two trailing var flags have no serialized name and can be changed after construction.
 * writeToParcel and TalvoTixCreator.createFromParcel are a matched pair: they handle values in the
 * same order, and every nullable field is preceded by an int marker. The nested converter turns a
 * whole list of entries to and from a JSON string.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quavivik.services.consumer.domain.common.entity.Role
import java.util.Date

/**
 * Most string properties are declared non-null. Nullability appears only on the three enum-typed
 * fields and meta, and each of these is parceled behind a 0/1 marker.
 */
class TalvoTix(
  @SerializedName("historyId") val historyId: Long,
  @SerializedName("historyType") val historyType: TalvoTixType?,
  @SerializedName("location") val location: String,
  @SerializedName("city") val city: String,
  @SerializedName("statusId") val statusCode: TalvoTixStatus?,
  @SerializedName("status") val status: String,
  @SerializedName("longStatus") val longStatus: String,
  @SerializedName("actorId") val actorId: String,
  @SerializedName("actorRole") val actorRole: Role?,
  @SerializedName("actorName") val actorName: String,
  @SerializedName("reasonId") val reasonId: String,
  @SerializedName("reason") val reason: String,
  @SerializedName("relationId") val relationId: String,
  @SerializedName("relation") val relation: String,
  @SerializedName("personName") val personName: String,
  @SerializedName("note") val note: String,
  @SerializedName("createdAt") val createdAt: Date,
  @SerializedName("driverNumber") val driverNumber: String,
  @SerializedName("meta") val meta: TalvoTixMetaData?,
  @SerializedName("hasMeta") val hasMeta: Boolean,
  @SerializedName("metaLifeTime") val metaLifeTime: Long,
  var shouldShowDate: Boolean = false,
  var shouldShowConnectingLine: Boolean = true
) : Parcelable {
  /**
   * Compares every constructor property, including the two display flags. Two entries with
   * identical serialized data are therefore unequal when shouldShowDate or
   * shouldShowConnectingLine differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TalvoTix) return false

    if (historyId != other.historyId) return false
    if (historyType != other.historyType) return false
    if (location != other.location) return false
    if (city != other.city) return false
    if (statusCode != other.statusCode) return false
    if (status != other.status) return false
    if (longStatus != other.longStatus) return false
    if (actorId != other.actorId) return false
    if (actorRole != other.actorRole) return false
    if (actorName != other.actorName) return false
    if (reasonId != other.reasonId) return false
    if (reason != other.reason) return false
    if (relationId != other.relationId) return false
    if (relation != other.relation) return false
    if (personName != other.personName) return false
    if (note != other.note) return false
    if (createdAt != other.createdAt) return false
    if (driverNumber != other.driverNumber) return false
    if (meta != other.meta) return false
    if (hasMeta != other.hasMeta) return false
    if (metaLifeTime != other.metaLifeTime) return false
    if (shouldShowDate != other.shouldShowDate) return false
    if (shouldShowConnectingLine != other.shouldShowConnectingLine) return false

    return true
  }

  /**
   * Combines the same fields as equals, in the same order, so equal entries always get the same
   * hash. Null fields add 0 and booleans add 1 or 0. For example, historyId 2 with a null
   * historyType gives 2, then 31 * 2 + 0 = 62.
   */
  override fun hashCode(): Int {
    var result = historyId.hashCode()
    result = 31 * result + (historyType?.hashCode() ?: 0)
    result = 31 * result + location.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + (statusCode?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    result = 31 * result + longStatus.hashCode()
    result = 31 * result + actorId.hashCode()
    result = 31 * result + (actorRole?.hashCode() ?: 0)
    result = 31 * result + actorName.hashCode()
    result = 31 * result + reasonId.hashCode()
    result = 31 * result + reason.hashCode()
    result = 31 * result + relationId.hashCode()
    result = 31 * result + relation.hashCode()
    result = 31 * result + personName.hashCode()
    result = 31 * result + note.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + driverNumber.hashCode()
    result = 31 * result + (meta?.hashCode() ?: 0)
    result = 31 * result + (if (hasMeta) 1 else 0)
    result = 31 * result + metaLifeTime.hashCode()
    result = 31 * result + (if (shouldShowDate) 1 else 0)
    result = 31 * result + (if (shouldShowConnectingLine) 1 else 0)
    return result
  }

  override fun toString(): String =
    "TalvoTix(historyId=$historyId, historyType=$historyType, location=$location, city=$city, statusCode=$statusCode," +
      " status=$status, longStatus=$longStatus, actorId=$actorId, actorRole=$actorRole, actorName=$actorName, reasonId=$reasonId," +
      " reason=$reason, relationId=$relationId, relation=$relation, personName=$personName, note=$note, createdAt=$createdAt," +
      " driverNumber=$driverNumber, meta=$meta, hasMeta=$hasMeta, metaLifeTime=$metaLifeTime, shouldShowDate=$shouldShowDate," +
      " shouldShowConnectingLine=$shouldShowConnectingLine)"

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  /**
   * The write order here must match the read order in createFromParcel. Adding, removing or
   * reordering a field on only one side shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeLong(historyId)
      // A nullable enum is written as a 0 or 1 marker, followed by the constant's name only when
      // present. createFromParcel reads the name only when the marker is not 0.
      if (historyType == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(historyType.name)
      }
      writeString(location)
      writeString(city)
      if (statusCode == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(statusCode.name)
      }
      writeString(status)
      writeString(longStatus)
      writeString(actorId)
      if (actorRole == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(actorRole.name)
      }
      writeString(actorName)
      writeString(reasonId)
      writeString(reason)
      writeString(relationId)
      writeString(relation)
      writeString(personName)
      writeString(note)
      // The Date goes through Java serialization and is cast back to Date on read.
      writeSerializable(createdAt)
      writeString(driverNumber)
      if (meta == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The nested object writes its fields inline with no marker of its own, so
        // TalvoTixMetaData.CREATOR reads them from this same position.
        meta.writeToParcel(out, flags)
      }
      // Booleans are stored as the ints 1 or 0; on read, any nonzero value becomes true.
      writeInt(if (hasMeta) 1 else 0)
      writeLong(metaLifeTime)
      writeInt(if (shouldShowDate) 1 else 0)
      writeInt(if (shouldShowConnectingLine) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TalvoTix> = TalvoTixCreator()
  }

  class TalvoTixCreator : Parcelable.Creator<TalvoTix> {
    /**
     * Reads values back in the exact order writeToParcel wrote them. A 0 marker yields null.
     * Otherwise the following name becomes a constant via valueOf, which throws
     * IllegalArgumentException if no constant has that name. Strings declared non-null are
     * asserted with !!.
     */
    override fun createFromParcel(parcel: Parcel): TalvoTix =
      TalvoTix(
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else TalvoTixType.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else TalvoTixStatus.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else Role.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else TalvoTixMetaData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) false else true },
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) false else true },
        parcel.readInt().let { if (it == 0) false else true }
      )

    /**
     * Allocates an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<TalvoTix?> = arrayOfNulls(size)
  }

  class TalvoTixJsonConverter {
    /**
     * A null list returns null rather than JSON text, and an empty list gives "[]". A new Gson
     * instance is built on every call.
     */
    fun toJson(shipmentHistories: List<TalvoTix>?): String? =
      shipmentHistories?.let { Gson().toJson(it) }

    /**
     * Null input returns null. Otherwise Gson parses the text as a list of TalvoTix using the
     * token class below.
     */
    fun fromJson(json: String?): List<TalvoTix>? =
      json?.let {
        Gson().fromJson(it, TalvoTixListTypeToken().type)
      }

    /**
     * Keeps the element type at runtime so Gson builds TalvoTix items instead of maps. The
     * result is an ArrayList.
     */
    class TalvoTixListTypeToken : TypeToken<ArrayList<TalvoTix>>()
  }
}
